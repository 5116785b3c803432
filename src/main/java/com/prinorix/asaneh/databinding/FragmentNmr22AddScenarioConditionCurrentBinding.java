/*
 * Binds the fragment_nmr22_add_scenario_condition_current layout to typed fields: a Button, two
 * NumberPickerHour views and a TextView under a ConstraintLayout root. Both inflate overloads
 * funnel into bind, which looks the four ids up in order and either returns a complete binding or
 * throws, naming the first id not found.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.NumberPickerHour;

public final class FragmentNmr22AddScenarioConditionCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final NumberPickerHour NumberPickerCurrent;

  @NonNull
  public final NumberPickerHour NumberPickerOperand;

  @NonNull
  public final TextView TextView1;

  /**
   * Private; bind calls it only after all four lookups succeed, so no field is ever null.
   */
  private FragmentNmr22AddScenarioConditionCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull NumberPickerHour NumberPickerCurrent,
      @NonNull NumberPickerHour NumberPickerOperand, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.NumberPickerCurrent = NumberPickerCurrent;
    this.NumberPickerOperand = NumberPickerOperand;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionCurrentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionCurrentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root that bind expects;
    // attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nmr22_add_scenario_condition_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmr22AddScenarioConditionCurrentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both Button1 and TextView1 missing, the
      // message names Button1.
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.NumberPickerCurrent;
      NumberPickerHour NumberPickerCurrent = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerCurrent == null) {
        break missingId;
      }

      id = R.id.NumberPickerOperand;
      NumberPickerHour NumberPickerOperand = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerOperand == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type throws a ClassCastException
      // only once every child view was found.
      return new FragmentNmr22AddScenarioConditionCurrentBinding((ConstraintLayout) rootView,
          Button1, NumberPickerCurrent, NumberPickerOperand, TextView1);
    }
    // Resolves the id to its package:id/entry name, so a missing NumberPickerOperand gives a
    // message ending in id/NumberPickerOperand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
