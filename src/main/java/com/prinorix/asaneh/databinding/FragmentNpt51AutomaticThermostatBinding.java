/*
 * Holds typed references to six child views of the fragment_npt51_automatic_thermostat layout
 * beside its ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind
 * looks up each id in turn and constructs an instance only when all six are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentNpt51AutomaticThermostatBinding implements ViewBinding {
  /**
   * getRoot returns this root, which bind has cast to ConstraintLayout; a tree with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonThermostatApply;

  @NonNull
  public final Button ButtonThresholdDecrease;

  @NonNull
  public final Button ButtonThresholdIncrease;

  @NonNull
  public final EditText EditTextThreshold;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewThermostatReset;

  /**
   * Only bind calls this, after checking every argument against null.
   */
  private FragmentNpt51AutomaticThermostatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonThermostatApply, @NonNull Button ButtonThresholdDecrease,
      @NonNull Button ButtonThresholdIncrease, @NonNull EditText EditTextThreshold,
      @NonNull TextView TextView4, @NonNull TextView TextViewThermostatReset) {
    this.rootView = rootView;
    this.ButtonThermostatApply = ButtonThermostatApply;
    this.ButtonThresholdDecrease = ButtonThresholdDecrease;
    this.ButtonThresholdIncrease = ButtonThresholdIncrease;
    this.EditTextThreshold = EditTextThreshold;
    this.TextView4 = TextView4;
    this.TextViewThermostatReset = TextViewThermostatReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the view stays detached.
   */
  @NonNull
  public static FragmentNpt51AutomaticThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. With attachToParent true the root is added by addView afterwards,
   * which needs a non-null parent.
   */
  @NonNull
  public static FragmentNpt51AutomaticThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npt51_automatic_thermostat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpt51AutomaticThermostatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ASCII order of the field names. For example, if EditTextThreshold were
    // absent, three lookups succeed, id is R.id.EditTextThreshold at the break, and that resource
    // name ends the exception message.
    missingId: {
      id = R.id.ButtonThermostatApply;
      Button ButtonThermostatApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonThermostatApply == null) {
        break missingId;
      }

      id = R.id.ButtonThresholdDecrease;
      Button ButtonThresholdDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonThresholdDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonThresholdIncrease;
      Button ButtonThresholdIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonThresholdIncrease == null) {
        break missingId;
      }

      id = R.id.EditTextThreshold;
      EditText EditTextThreshold = ViewBindings.findChildViewById(rootView, id);
      if (EditTextThreshold == null) {
        break missingId;
      }

      // TextView4 is required like every other field, so deleting that id from the layout makes
      // bind throw.
      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewThermostatReset;
      TextView TextViewThermostatReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThermostatReset == null) {
        break missingId;
      }

      // The root cast happens here, after all six children were found, so a missing child is
      // reported before a wrong root type.
      return new FragmentNpt51AutomaticThermostatBinding((ConstraintLayout) rootView,
          ButtonThermostatApply, ButtonThresholdDecrease, ButtonThresholdIncrease,
          EditTextThreshold, TextView4, TextViewThermostatReset);
    }
    // getResourceName turns the id that failed last into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
