/*
 * Holds typed references to the views of the fragment_nmr41_main layout. These are four ImageView
 * and tpTextView pairs numbered 1 to 4, the ConstraintLayout MainLayout and the SwipeRefreshLayout
 * root. inflate creates the tree and passes its root to bind, which finds every child by id and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException with
 * the resource name of the first absent id. All fields are final, so a binding always reflects the
 * single tree it was built from.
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

public final class FragmentNmr41MainBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as SwipeRefreshLayout1.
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
   * Reached only from bind, which passes the cast root twice: once as rootView and once as
   * SwipeRefreshLayout1.
   */
  private FragmentNmr41MainBinding(@NonNull SwipeRefreshLayout rootView,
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
   * Equivalent to inflate(inflater, null, false): the root comes back unattached and without
   * layout params derived from a parent.
   */
  @NonNull
  public static FragmentNmr41MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr41MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because attaching here would make inflate
    // return parent instead of the layout root that bind must search. Attachment is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nmr41_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr41MainBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still set to the view that was not found.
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

      // ImageViewKey4 is required like the others, so a layout without it cannot be bound by this
      // class.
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

      // The root serves as SwipeRefreshLayout1 without a lookup; the cast throws
      // ClassCastException if the root is of another type.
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

      // Last of the nine child lookups; passing it means every field handed to the constructor is
      // non-null.
      id = R.id.TextViewKey4;
      tpTextView TextViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey4 == null) {
        break missingId;
      }

      return new FragmentNmr41MainBinding((SwipeRefreshLayout) rootView, ImageViewKey1,
          ImageViewKey2, ImageViewKey3, ImageViewKey4, MainLayout, SwipeRefreshLayout1,
          TextViewKey1, TextViewKey2, TextViewKey3, TextViewKey4);
    }
    // When MainLayout was the missing view, this yields a name of the form package:id/MainLayout
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
