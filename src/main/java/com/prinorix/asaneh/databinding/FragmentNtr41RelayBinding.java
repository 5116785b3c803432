/*
 * Binds the fragment_ntr41_relay layout, whose root is a SwipeRefreshLayout, to final fields: four
 * ImageViews, a ConstraintLayout, four tpTextViews, a plain View and the root itself. inflate
 * creates the tree and hands the root to bind. bind resolves ten children by id in field order,
 * stopping at the first one that is absent and throwing with its resource name.
 * SwipeRefreshLayout1 is not looked up; it is the root cast to its type. As a result, it and
 * getRoot refer to the same object.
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

public final class FragmentNtr41RelayBinding implements ViewBinding {
  /**
   * Holds the same instance as SwipeRefreshLayout1.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay3;

  @NonNull
  public final ImageView ImageViewRelay4;

  /**
   * A ConstraintLayout child found by id, distinct from the SwipeRefreshLayout root.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TextView1;

  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final tpTextView TextView3;

  @NonNull
  public final tpTextView TextView4;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View View1;

  private FragmentNtr41RelayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewRelay1, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay3, @NonNull ImageView ImageViewRelay4,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView TextView1, @NonNull tpTextView TextView2, @NonNull tpTextView TextView3,
      @NonNull tpTextView TextView4, @NonNull View View1) {
    this.rootView = rootView;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtr41RelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtr41RelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields parent-based layout params while
    // returning the new root itself. bind needs that root, not the parent. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ntr41_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtr41RelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id on the view that was not found.
      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4;
      ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the children of rootView
      // and would not find the root itself. If the root is not a SwipeRefreshLayout, this cast
      // throws ClassCastException after the first five lookups have already passed.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      tpTextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      tpTextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.View1;
      // Any view type with id View1 is accepted here, since the declared type is View.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as SwipeRefreshLayout1, so both fields
      // hold one object.
      return new FragmentNtr41RelayBinding((SwipeRefreshLayout) rootView, ImageViewRelay1,
          ImageViewRelay2, ImageViewRelay3, ImageViewRelay4, MainLayout, SwipeRefreshLayout1,
          TextView1, TextView2, TextView3, TextView4, View1);
    }
    // For example, if TextView1 through TextView3 were found but TextView4 was not, the message
    // names R.id.TextView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
