/*
 * Wraps the inflated fragment_powerprotection_rfbutton layout and exposes its add and remove
 * FloatingActionButtons, its ListView, a plain View and the SwipeRefreshLayout root as final
 * fields. inflate produces the root view and bind resolves each required child by id in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has every field set.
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

public final class FragmentPowerprotectionRfbuttonBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButtonAdd;

  @NonNull
  public final FloatingActionButton FloatingActionButtonRemove;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  /**
   * Typed as plain View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View View1;

  private FragmentPowerprotectionRfbuttonBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentPowerprotectionRfbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionRfbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and addView below attaches the root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionRfbuttonBinding bind(@NonNull View rootView) {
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

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById does not match the root itself; a root
      // of another type throws ClassCastException here.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      return new FragmentPowerprotectionRfbuttonBinding((SwipeRefreshLayout) rootView,
          FloatingActionButtonAdd, FloatingActionButtonRemove, ListView1, SwiperRefreshLayout1,
          View1);
    }
    // id still holds the id that failed, so the message ends with its resource name, for example
    // one of the form package:id/ListView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
