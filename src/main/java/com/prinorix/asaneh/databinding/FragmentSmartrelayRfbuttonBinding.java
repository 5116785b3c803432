/*
 * Binds two floating action buttons, a list view, a plain view and the pull-to-refresh container
 * of one inflated layout to final fields. inflate creates the tree and hands it to bind, which
 * looks up the children in field order and throws on the first one missing. The private
 * constructor runs only once every lookup succeeds. The root of this layout is the
 * SwiperRefreshLayout1 view, so rootView and that field are one object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_rfbutton.
 */
public final class FragmentSmartrelayRfbuttonBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to SwiperRefreshLayout1. bind casts its argument, so the
   * root must be a SwipeRefreshLayout.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  /** The view with the ID FloatingActionButtonAdd. */
  @NonNull public final FloatingActionButton FloatingActionButtonAdd;

  /** The view with the ID FloatingActionButtonRemove. */
  @NonNull public final FloatingActionButton FloatingActionButtonRemove;

  /** The view with the ID ListView1. */
  @NonNull public final ListView ListView1;

  /** The view with the ID SwiperRefreshLayout1. */
  @NonNull public final SwipeRefreshLayout SwiperRefreshLayout1;

  /** The view with the ID View1. */
  @NonNull public final View View1;

  private FragmentSmartrelayRfbuttonBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton FloatingActionButtonAdd,
      @NonNull FloatingActionButton FloatingActionButtonRemove, @NonNull ListView ListView1,
      @NonNull SwipeRefreshLayout SwiperRefreshLayout1, @NonNull View View1) {
    this.rootView = rootView;
    this.FloatingActionButtonAdd = FloatingActionButtonAdd;
    this.FloatingActionButtonRemove = FloatingActionButtonRemove;
    this.ListView1 = ListView1;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayRfbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayRfbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayRfbuttonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the exception name the first view not found.
    // findChildViewById searches only below rootView.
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

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The root already carries this ID and child lookups skip the root, so the cast supplies the
      // view and this step cannot fail the search.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      return new FragmentSmartrelayRfbuttonBinding((SwipeRefreshLayout) rootView,
          FloatingActionButtonAdd, FloatingActionButtonRemove, ListView1, SwiperRefreshLayout1,
          View1);
    }
    // Example: with both buttons present but ListView1 missing, id holds R.id.ListView1 and View1
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
