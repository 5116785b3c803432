/*
 * Binds fragment_2relay_main, whose root is a SwipeRefreshLayout rather than a ConstraintLayout,
 * and exposes two image views, two tpTextView labels and an inner ConstraintLayout. inflate builds
 * the tree and delegates to bind. bind resolves the child ids in order and throws, naming the
 * first one absent. The root is exposed twice: once as getRoot and once as the public
 * SwipeRefreshLayout1 field, both the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment2relayMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  /**
   * Found by id beneath the root, unlike SwipeRefreshLayout1, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  private Fragment2relayMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView TextViewKey1, @NonNull tpTextView TextViewKey2) {
    this.rootView = rootView;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2relayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2relayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout parameters, and
    // attachToParent true requires one.
    View root = inflater.inflate(R.layout.fragment_2relay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2relayMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so a break reports the first missing view. If ImageViewKey2
    // is absent, the message names ImageViewKey2 and MainLayout onward are skipped.
    missingId: {
      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // No lookup here: the root view is reused, so this step cannot break. id still holds
      // R.id.MainLayout, but that value is read only after a break, so it is never reported for
      // this step. A root of another type throws ClassCastException.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewKey1;
      tpTextView TextViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey1 == null) {
        break missingId;
      }

      id = R.id.TextViewKey2;
      tpTextView TextViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey2 == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as SwipeRefreshLayout1.
      return new Fragment2relayMainBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          ImageViewKey2, MainLayout, SwipeRefreshLayout1, TextViewKey1, TextViewKey2);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
