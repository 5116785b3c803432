/*
 * Binds the fragment_nhl11_add_scenario_execute_dance layout to final typed fields: a button, nine
 * ColorSelect views and an inner ConstraintLayout, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also be called directly with a root that was inflated
 * elsewhere. bind looks up every view once, in a fixed order, before the private constructor runs,
 * so every field is non-null for the life of the binding. A view missing from the layout makes
 * bind throw instead of returning a partial binding.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorSelect;

public final class FragmentNhl11AddScenarioExecuteDanceBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to ConstraintLayout; getRoot returns this same instance on
   * every call, so it is what a fragment returns as its view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ColorSelect ColorSelect1;

  @NonNull
  public final ColorSelect Dance1;

  @NonNull
  public final ColorSelect Dance2;

  @NonNull
  public final ColorSelect Dance3;

  @NonNull
  public final ColorSelect Dance4;

  @NonNull
  public final ColorSelect Dance5;

  @NonNull
  public final ColorSelect Dance6;

  @NonNull
  public final ColorSelect Dance7;

  @NonNull
  public final ColorSelect Dance8;

  @NonNull
  public final ConstraintLayout LayoutDances;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNhl11AddScenarioExecuteDanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ColorSelect ColorSelect1, @NonNull ColorSelect Dance1,
      @NonNull ColorSelect Dance2, @NonNull ColorSelect Dance3, @NonNull ColorSelect Dance4,
      @NonNull ColorSelect Dance5, @NonNull ColorSelect Dance6, @NonNull ColorSelect Dance7,
      @NonNull ColorSelect Dance8, @NonNull ConstraintLayout LayoutDances) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ColorSelect1 = ColorSelect1;
    this.Dance1 = Dance1;
    this.Dance2 = Dance2;
    this.Dance3 = Dance3;
    this.Dance4 = Dance4;
    this.Dance5 = Dance5;
    this.Dance6 = Dance6;
    this.Dance7 = Dance7;
    this.Dance8 = Dance8;
    this.LayoutDances = LayoutDances;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteDanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attach is always false
    // here, so the inflater returns the layout root itself rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_dance, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhl11AddScenarioExecuteDanceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Each findChildViewById call searches the children of rootView; the first null result jumps
    // past the constructor to the error code below.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ColorSelect1;
      ColorSelect ColorSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ColorSelect1 == null) {
        break missingId;
      }

      id = R.id.Dance1;
      ColorSelect Dance1 = ViewBindings.findChildViewById(rootView, id);
      if (Dance1 == null) {
        break missingId;
      }

      id = R.id.Dance2;
      ColorSelect Dance2 = ViewBindings.findChildViewById(rootView, id);
      if (Dance2 == null) {
        break missingId;
      }

      id = R.id.Dance3;
      ColorSelect Dance3 = ViewBindings.findChildViewById(rootView, id);
      if (Dance3 == null) {
        break missingId;
      }

      id = R.id.Dance4;
      ColorSelect Dance4 = ViewBindings.findChildViewById(rootView, id);
      if (Dance4 == null) {
        break missingId;
      }

      id = R.id.Dance5;
      ColorSelect Dance5 = ViewBindings.findChildViewById(rootView, id);
      if (Dance5 == null) {
        break missingId;
      }

      id = R.id.Dance6;
      ColorSelect Dance6 = ViewBindings.findChildViewById(rootView, id);
      if (Dance6 == null) {
        break missingId;
      }

      id = R.id.Dance7;
      ColorSelect Dance7 = ViewBindings.findChildViewById(rootView, id);
      if (Dance7 == null) {
        break missingId;
      }

      id = R.id.Dance8;
      ColorSelect Dance8 = ViewBindings.findChildViewById(rootView, id);
      if (Dance8 == null) {
        break missingId;
      }

      id = R.id.LayoutDances;
      ConstraintLayout LayoutDances = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDances == null) {
        break missingId;
          }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentNhl11AddScenarioExecuteDanceBinding((ConstraintLayout) rootView, Button1,
          ColorSelect1, Dance1, Dance2, Dance3, Dance4, Dance5, Dance6, Dance7, Dance8,
          LayoutDances);
    }
    // Example: if Dance3 is absent, the lookups of Button1, ColorSelect1, Dance1 and Dance2
    // succeed and id still holds R.id.Dance3, so the message ends with the full resource name of
    // Dance3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
