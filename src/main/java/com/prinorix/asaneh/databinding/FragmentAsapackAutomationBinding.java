/*
 * Binds the automation screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_asapack_automation and hands its root to bind. bind looks up the
 * FloatingActionButton and ListView1 children and wraps them together with the root. Callers may
 * also pass bind a root inflated elsewhere. In either case a missing child stops construction with
 * an exception, so no field is left null.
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

public final class FragmentAsapackAutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final ListView ListView1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentAsapackAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left to the next step. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_asapack_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackAutomationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAsapackAutomationBinding((ConstraintLayout) rootView, FloatingActionButton,
          ListView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
