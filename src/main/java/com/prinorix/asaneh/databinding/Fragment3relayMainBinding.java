/*
 * Binds the fragment_3relay_main layout, whose root is a SwipeRefreshLayout, exposing four image
 * views, a nested ConstraintLayout and four text views. inflate builds the tree and hands its root
 * to bind. bind finds the children by id in field order and throws, naming the first missing id,
 * if any is absent. SwipeRefreshLayout1 is not searched for: it is the root itself, so that field
 * and getRoot return the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment3relayMainBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot returns that type and callers can use its refresh
   * methods without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewAutomatic;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * The same object as rootView, exposed as a public field as well.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextViewAutoMode;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  @NonNull
  public final tpTextView TextViewKey3;

  private Fragment3relayMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewAutomatic, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey2, @NonNull ImageView ImageViewKey3,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextViewAutoMode, @NonNull tpTextView TextViewKey1,
      @NonNull tpTextView TextViewKey2, @NonNull tpTextView TextViewKey3) {
    this.rootView = rootView;
    this.ImageViewAutomatic = ImageViewAutomatic;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewAutoMode = TextViewAutoMode;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
    this.TextViewKey3 = TextViewKey3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3relayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the SwipeRefreshLayout at the top of the layout, not the
    // parent. Passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_3relay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id naming the missing view and jumps past the return to the error
    // path. For example, if the three key images are found but MainLayout is not, id holds
    // R.id.MainLayout when the exception is built.
    missingId: {
      id = R.id.ImageViewAutomatic;
      ImageView ImageViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAutomatic == null) {
        break missingId;
      }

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

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because findChildViewById searches
      // only children. It needs no null check, since rootView is non-null here. The cast throws
      // ClassCastException if the root is another type.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewAutoMode;
      TextView TextViewAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutoMode == null) {
        break missingId;
      }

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

      id = R.id.TextViewKey3;
      tpTextView TextViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as SwipeRefreshLayout1.
      return new Fragment3relayMainBinding((SwipeRefreshLayout) rootView, ImageViewAutomatic,
          ImageViewKey1, ImageViewKey2, ImageViewKey3, MainLayout, SwipeRefreshLayout1,
          TextViewAutoMode, TextViewKey1, TextViewKey2, TextViewKey3);
    }
    // Converts the failing id to its resource name so the exception names the absent view, for
    // example one ending in id/MainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
