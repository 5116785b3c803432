/*
 * Binds the devices screen layout, R.layout.fragment_asapack_devices, to five typed child
 * references plus its ConstraintLayout root. inflate creates the tree and forwards the root to
 * bind. bind finds FloatingActionButton, FrameDevice1, TabLayout1, appbar and view in that fixed
 * order, and builds the instance only when all five exist. The fields are final and set once, so a
 * binding reflects the views present at bind time.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAsapackDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final FrameLayout FrameDevice1;

  @NonNull
  public final TabLayout TabLayout1;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View view;

  private FragmentAsapackDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull FrameLayout FrameDevice1,
      @NonNull TabLayout TabLayout1, @NonNull AppBarLayout appbar, @NonNull View view) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.FrameDevice1 = FrameDevice1;
    this.TabLayout1 = TabLayout1;
    this.appbar = appbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets the parent supply layout params without
    // the inflater adding the view. The explicit addView below does the attaching, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_asapack_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackDevicesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The label sends every failed null check to the same error path, with id still holding the
    // last id tried. For example, if appbar is absent, id equals R.id.appbar when the break runs,
    // so the message names appbar and view is never looked up.
    missingId: {
      id = R.id.FloatingActionButton;
      FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButton == null) {
        break missingId;
      }

      id = R.id.FrameDevice1;
      FrameLayout FrameDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameDevice1 == null) {
        break missingId;
      }

      id = R.id.TabLayout1;
      TabLayout TabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (TabLayout1 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class under this id is accepted without a cast failure.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentAsapackDevicesBinding((ConstraintLayout) rootView, FloatingActionButton,
          FrameDevice1, TabLayout1, appbar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
