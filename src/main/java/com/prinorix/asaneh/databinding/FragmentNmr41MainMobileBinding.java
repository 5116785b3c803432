/*
 * Binds the fragment_nmr41_main_mobile layout to typed fields, using the same ids and field types
 * as FragmentNmr41MainBinding. Control runs from either inflate overload into bind, which checks
 * the ids one by one in declaration order and stops at the first absent one. It reports that id
 * through a NullPointerException. On success every public field is non-null, and the root
 * SwipeRefreshLayout is reachable both from getRoot and as SwipeRefreshLayout1.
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

public final class FragmentNmr41MainMobileBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a SwipeRefreshLayout rather than a plain View, so callers can use its
   * refresh methods without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ImageView ImageViewKey4;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  @NonNull
  public final tpTextView TextViewKey3;

  @NonNull
  public final tpTextView TextViewKey4;

  /**
   * Only bind calls this, and only after all nine child lookups have succeeded.
   */
  private FragmentNmr41MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey3, @NonNull ImageView ImageViewKey4,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView TextViewKey1, @NonNull tpTextView TextViewKey2,
      @NonNull tpTextView TextViewKey3, @NonNull tpTextView TextViewKey4) {
    this.rootView = rootView;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.ImageViewKey4 = ImageViewKey4;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
    this.TextViewKey3 = TextViewKey3;
    this.TextViewKey4 = TextViewKey4;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentNmr41MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr41MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here: with attach set to true, inflate would return parent rather than the
    // layout root, and bind would search the wrong view. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_nmr41_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr41MainMobileBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // On each null lookup, control leaves the block with id set to the missing view's id; only a
    // full pass reaches the return.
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

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey4;
      ImageView ImageViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey4 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // No lookup for the root: it is cast directly, so a layout whose root is not a
      // SwipeRefreshLayout fails with ClassCastException here.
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

      id = R.id.TextViewKey3;
      tpTextView TextViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey3 == null) {
        break missingId;
      }

      // Final required view; if it alone is missing, the exception names TextViewKey4 after all
      // earlier lookups succeeded.
      id = R.id.TextViewKey4;
      tpTextView TextViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey4 == null) {
        break missingId;
      }

      return new FragmentNmr41MainMobileBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, ImageViewKey4, MainLayout, SwipeRefreshLayout1,
          TextViewKey1, TextViewKey2, TextViewKey3, TextViewKey4);
    }
    // Converts the int id into a readable package:id/entry string for the message, for example
    // package:id/ImageViewKey3 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
