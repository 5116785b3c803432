/*
 * Wraps the inflated fragment_rf_main_mobile layout with the same fields as FragmentRfMainBinding:
 * add and remove FloatingActionButtons, a GridView and the SwipeRefreshLayout root. The inflate
 * overloads inflate this layout and pass the root to bind. bind resolves the three children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRfMainMobileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButtonAdd;

  @NonNull
  public final FloatingActionButton FloatingActionButtonRemove;

  @NonNull
  public final GridView GridView1;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  private FragmentRfMainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton FloatingActionButtonAdd,
      @NonNull FloatingActionButton FloatingActionButtonRemove, @NonNull GridView GridView1,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout1) {
    this.rootView = rootView;
    this.FloatingActionButtonAdd = FloatingActionButtonAdd;
    this.FloatingActionButtonRemove = FloatingActionButtonRemove;
    this.GridView1 = GridView1;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfMainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfMainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent without attaching; the explicit addView then attaches
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rf_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfMainMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run add button, remove button, grid, and the first null ends the block.
      id = R.id.FloatingActionButtonAdd;
      FloatingActionButton FloatingActionButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButtonAdd == null) {
        break missingId;
      }

      id = R.id.FloatingActionButtonRemove;
      FloatingActionButton FloatingActionButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButtonRemove == null) {
        break missingId;
      }

      id = R.id.GridView1;
      GridView GridView1 = ViewBindings.findChildViewById(rootView, id);
      if (GridView1 == null) {
        break missingId;
      }

      // The root is cast, not searched for, since the search covers only its descendants; any
      // other root type throws ClassCastException.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentRfMainMobileBinding((SwipeRefreshLayout) rootView, FloatingActionButtonAdd,
          FloatingActionButtonRemove, GridView1, SwipeRefreshLayout1);
    }
    // For example, if FloatingActionButtonRemove is absent, the message names it and GridView1 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
