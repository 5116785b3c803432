/*
 * Binds a floating action button, a list view and a plain view from one inflated layout to final
 * fields. inflate builds the tree and delegates to bind, which looks up the three children in
 * declaration order and throws on the first missing one. The private constructor runs only once
 * all are found.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_automation.
 */
public final class FragmentSmartrelayAutomationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it is given, which must therefore be
   * a ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view with the ID FloatingActionButton. */
  @NonNull public final FloatingActionButton FloatingActionButton;

  /** The view with the ID ListView1. */
  @NonNull public final ListView ListView1;

  /** The view with the ID View2. */
  @NonNull public final View View2;

  private FragmentSmartrelayAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1,
      @NonNull View View2) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.ListView1 = ListView1;
    this.View2 = View2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root. addView attaches it afterwards
    // when requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_smartrelay_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAutomationBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets the exception below name whichever view was missing.
    missingId: {
      id = R.id.FloatingActionButton;
      FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButton == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.View2;
      // Typed as plain View, so any widget carrying the View2 ID satisfies this check.
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      return new FragmentSmartrelayAutomationBinding((ConstraintLayout) rootView,
          FloatingActionButton, ListView1, View2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
