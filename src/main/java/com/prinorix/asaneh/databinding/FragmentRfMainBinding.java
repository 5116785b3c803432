/*
 * Wraps the inflated fragment_rf_main layout. Its SwipeRefreshLayout root holds add and remove
 * FloatingActionButtons and a GridView. inflate creates the view tree and bind finds the three
 * children by id, then builds the binding. If any child is missing, bind throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentRfMainBinding implements ViewBinding {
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

  private FragmentRfMainBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentRfMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while the inflater leaves the root unattached; addView
    // attaches it when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_rf_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Taken by a cast because findChildViewById does not match the root itself; a root of
      // another type throws ClassCastException here.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentRfMainBinding((SwipeRefreshLayout) rootView, FloatingActionButtonAdd,
          FloatingActionButtonRemove, GridView1, SwipeRefreshLayout1);
    }
    // id holds the failed lookup, so if GridView1 is absent the message ends with a name of the
    // form package:id/GridView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
