/*
 * Wraps a layout whose root is a LinearLayout and exposes it both through getRoot and as the
 * Layout1 field, so the two always hold the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.asaneh.R;

/**
 * A view binding class for the layout file R.layout.home_select_layout.
 */
public final class HomeSelectLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /** The view with the ID Layout1. */
  @NonNull public final LinearLayout Layout1;

  private HomeSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Layout1) {
    this.rootView = rootView;
    this.Layout1 = Layout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the LinearLayout itself for bind to cast. The addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.home_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSelectLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view block. The only checks are this null test and
    // the cast below, which throws ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout Layout1 = (LinearLayout) rootView;

    return new HomeSelectLayoutBinding((LinearLayout) rootView, Layout1);
  }
}
