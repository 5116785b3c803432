/*
 * Ties the views of the fragment_cooler_automatic_thermostat layout to typed fields: nine buttons,
 * four EditText fields and five TextViews under a ConstraintLayout root. Both inflate methods
 * build the view tree and pass its root to bind. bind finds every required child by id and only
 * then calls the private constructor, so an instance exists only when all eighteen views were
 * found. The fields are final and set once, so the object keeps referring to the tree it was bound
 * to.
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

public final class FragmentCoolerAutomaticThermostatBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; its type is ConstraintLayout because
   * bind casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine Button fields pair up as decrease and increase for fan, speed, threshold and water,
   * plus ButtonThermostatApply; each field takes the name of the id bind found it under.
   */
  @NonNull
  public final Button ButtonFanDecrease;

  @NonNull
  public final Button ButtonFanIncrease;

  @NonNull
  public final Button ButtonSpeedDecrease;

  @NonNull
  public final Button ButtonSpeedIncrease;

  @NonNull
  public final Button ButtonThermostatApply;

  @NonNull
  public final Button ButtonThresholdDecrease;

  @NonNull
  public final Button ButtonThresholdIncrease;

  @NonNull
  public final Button ButtonWaterDecrease;

  @NonNull
  public final Button ButtonWaterIncrease;

  @NonNull
  public final EditText EditTextFan;

  @NonNull
  public final EditText EditTextSpeed;

  @NonNull
  public final EditText EditTextThreshold;

  @NonNull
  public final EditText EditTextWater;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewThermostatReset;

  private FragmentCoolerAutomaticThermostatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonFanDecrease, @NonNull Button ButtonFanIncrease,
      @NonNull Button ButtonSpeedDecrease, @NonNull Button ButtonSpeedIncrease,
      @NonNull Button ButtonThermostatApply, @NonNull Button ButtonThresholdDecrease,
      @NonNull Button ButtonThresholdIncrease, @NonNull Button ButtonWaterDecrease,
      @NonNull Button ButtonWaterIncrease, @NonNull EditText EditTextFan,
      @NonNull EditText EditTextSpeed, @NonNull EditText EditTextThreshold,
      @NonNull EditText EditTextWater, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextView3, @NonNull TextView TextView4,
      @NonNull TextView TextViewThermostatReset) {
    this.rootView = rootView;
    this.ButtonFanDecrease = ButtonFanDecrease;
    this.ButtonFanIncrease = ButtonFanIncrease;
    this.ButtonSpeedDecrease = ButtonSpeedDecrease;
    this.ButtonSpeedIncrease = ButtonSpeedIncrease;
    this.ButtonThermostatApply = ButtonThermostatApply;
    this.ButtonThresholdDecrease = ButtonThresholdDecrease;
    this.ButtonThresholdIncrease = ButtonThresholdIncrease;
    this.ButtonWaterDecrease = ButtonWaterDecrease;
    this.ButtonWaterIncrease = ButtonWaterIncrease;
    this.EditTextFan = EditTextFan;
    this.EditTextSpeed = EditTextSpeed;
    this.EditTextThreshold = EditTextThreshold;
    this.EditTextWater = EditTextWater;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewThermostatReset = TextViewThermostatReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerAutomaticThermostatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerAutomaticThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, still supplies layout params, but
    // inflate returns the layout's own root instead of the parent, and that root is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_cooler_automatic_thermostat, parent, false);
    // A true attachToParent needs a non-null parent, since the addView call on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all eighteen ids.
   */
  @NonNull
  public static FragmentCoolerAutomaticThermostatBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first gap, so only the first missing view is
      // reported even if several are absent.
      id = R.id.ButtonFanDecrease;
      // If the view under this id is not a Button, the assignment throws ClassCastException
      // instead of reaching the missing-view report.
      Button ButtonFanDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFanDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonFanIncrease;
      Button ButtonFanIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFanIncrease == null) {
        break missingId;
      }

      id = R.id.ButtonSpeedDecrease;
      Button ButtonSpeedDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpeedDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonSpeedIncrease;
      Button ButtonSpeedIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpeedIncrease == null) {
        break missingId;
      }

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

      id = R.id.ButtonWaterDecrease;
      Button ButtonWaterDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWaterDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonWaterIncrease;
      Button ButtonWaterIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWaterIncrease == null) {
        break missingId;
      }

      id = R.id.EditTextFan;
      EditText EditTextFan = ViewBindings.findChildViewById(rootView, id);
      if (EditTextFan == null) {
        break missingId;
      }

      id = R.id.EditTextSpeed;
      EditText EditTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSpeed == null) {
        break missingId;
      }

      id = R.id.EditTextThreshold;
      EditText EditTextThreshold = ViewBindings.findChildViewById(rootView, id);
      if (EditTextThreshold == null) {
        break missingId;
      }

      id = R.id.EditTextWater;
      EditText EditTextWater = ViewBindings.findChildViewById(rootView, id);
      if (EditTextWater == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentCoolerAutomaticThermostatBinding((ConstraintLayout) rootView,
          ButtonFanDecrease, ButtonFanIncrease, ButtonSpeedDecrease, ButtonSpeedIncrease,
          ButtonThermostatApply, ButtonThresholdDecrease, ButtonThresholdIncrease,
          ButtonWaterDecrease, ButtonWaterIncrease, EditTextFan, EditTextSpeed, EditTextThreshold,
          EditTextWater, TextView1, TextView2, TextView3, TextView4, TextViewThermostatReset);
    }
    // Only reachable through a break, so id holds the id of the first missing view. Example: with
    // both fan buttons and ButtonSpeedDecrease present but ButtonSpeedIncrease absent, the fourth
    // check breaks and getResourceName yields its full name in package:id/ButtonSpeedIncrease
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException from bind, and so from either inflate, with the
    // missing view's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
