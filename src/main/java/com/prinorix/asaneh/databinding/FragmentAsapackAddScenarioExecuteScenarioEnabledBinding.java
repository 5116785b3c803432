/*
 * Holds typed references to a button, a Spinner, a SwitchCompat and a TextView in the
 * fragment_asapack_add_scenario_execute_scenario_enabled layout, under a ConstraintLayout root.
 * Callers get an instance only from inflate or bind. inflate creates the tree, and bind finds each
 * of the four children by id, returning the holder when all exist and otherwise throwing with the
 * first missing id.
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

public final class FragmentAsapackAddScenarioExecuteScenarioEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final Spinner Spinner1;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout entry for Switch1 must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat Switch1;

  @NonNull
  public final TextView TextView1;

  private FragmentAsapackAddScenarioExecuteScenarioEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull Spinner Spinner1, @NonNull SwitchCompat Switch1,
      @NonNull TextView TextView1) {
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
  public static FragmentAsapackAddScenarioExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteScenarioEnabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_scenario_enabled, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteScenarioEnabledBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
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

      // Reached only after all four lookups returned non-null views.
      return new FragmentAsapackAddScenarioExecuteScenarioEnabledBinding((ConstraintLayout) rootView,
          ButtonNext, Spinner1, Switch1, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
