/*
 * Gives typed access to the button, spinner, switch and text view of one inflated layout, so
 * callers skip repeated findViewById calls. Either inflate builds the tree and passes it to bind,
 * or bind is called on an existing tree. bind looks up every required child, and the private
 * constructor only stores what it found. All fields are final, so an instance stays tied to one
 * view tree.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled.
 */
public final class FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to ConstraintLayout, so bind throws
   * ClassCastException when given a view of another type.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view with the ID ButtonNext. */
  @NonNull public final Button ButtonNext;

  /** The view with the ID Spinner1. */
  @NonNull public final Spinner Spinner1;

  /** The view with the ID Switch1. */
  @NonNull public final SwitchCompat Switch1;

  /** The view with the ID TextView1. */
  @NonNull public final TextView TextView1;

  private FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button ButtonNext, @NonNull Spinner Spinner1,
      @NonNull SwitchCompat Switch1, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.Spinner1 = Spinner1;
    this.Switch1 = Switch1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout's own root rather than parent, which is what
    // bind needs, while parent still supplies the root's layout params. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_scenario_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding bind(
      @NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the first missing view
    // in field order.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.Spinner1;
      Spinner Spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (Spinner1 == null) {
        break missingId;
      }

      id = R.id.Switch1;
      SwitchCompat Switch1 = ViewBindings.findChildViewById(rootView, id);
      if (Switch1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      return new FragmentSmartrelayAddScenarioExecuteScenarioEnabledBinding((ConstraintLayout) rootView,
          ButtonNext, Spinner1, Switch1, TextView1);
    }
    // Example: if ButtonNext is found but Spinner1 is absent, id stays at R.id.Spinner1, and the
    // message ends with its resource name, of the form package:id/Spinner1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
