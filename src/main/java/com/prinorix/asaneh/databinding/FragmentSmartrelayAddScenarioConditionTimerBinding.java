/*
 * Binds the fragment_smartrelay_add_scenario_condition_timer layout to eight typed fields and its
 * ConstraintLayout root. The fields are hour and minute decrease and increase buttons, an EditText
 * for each value, a colon label and a next button. inflate produces the view tree and sends its
 * root to bind. bind checks the ids alphabetically and builds the instance only when every view
 * exists. The binding adds no listeners and no limits on hour or minute values; it only carries
 * the references.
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

public final class FragmentSmartrelayAddScenarioConditionTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four stepping buttons are plain Button references; nothing here connects them to
   * EditTextHour or EditTextMinute, so that link has to be made by whoever uses the binding.
   */
  @NonNull
  public final Button ButtonHourDecrease;

  @NonNull
  public final Button ButtonHourIncrease;

  @NonNull
  public final Button ButtonMinuteDecrease;

  @NonNull
  public final Button ButtonMinuteIncrease;

  @NonNull
  public final Button ButtonNext;

  /**
   * EditTextHour and EditTextMinute stay typed as EditText so their text can be read or set
   * without a cast.
   */
  @NonNull
  public final EditText EditTextHour;

  @NonNull
  public final EditText EditTextMinute;

  @NonNull
  public final TextView TextViewColon;

  private FragmentSmartrelayAddScenarioConditionTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonHourDecrease, @NonNull Button ButtonHourIncrease,
      @NonNull Button ButtonMinuteDecrease, @NonNull Button ButtonMinuteIncrease,
      @NonNull Button ButtonNext, @NonNull EditText EditTextHour, @NonNull EditText EditTextMinute,
      @NonNull TextView TextViewColon) {
    this.rootView = rootView;
    this.ButtonHourDecrease = ButtonHourDecrease;
    this.ButtonHourIncrease = ButtonHourIncrease;
    this.ButtonMinuteDecrease = ButtonMinuteDecrease;
    this.ButtonMinuteIncrease = ButtonMinuteIncrease;
    this.ButtonNext = ButtonNext;
    this.EditTextHour = EditTextHour;
    this.EditTextMinute = EditTextMinute;
    this.TextViewColon = TextViewColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only shapes the layout parameters,
    // and attaching is done by the check below.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_timer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each lookup first stores its id, a break leaves id on the failed view and the error
    // path reports it. If EditTextMinute and TextViewColon were both missing, the message would
    // name EditTextMinute, as it is checked first.
    missingId: {
      id = R.id.ButtonHourDecrease;
      Button ButtonHourDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHourDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonHourIncrease;
      Button ButtonHourIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonHourIncrease == null) {
        break missingId;
      }

      id = R.id.ButtonMinuteDecrease;
      Button ButtonMinuteDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMinuteDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonMinuteIncrease;
      Button ButtonMinuteIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMinuteIncrease == null) {
        break missingId;
      }

      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.EditTextHour;
      EditText EditTextHour = ViewBindings.findChildViewById(rootView, id);
      if (EditTextHour == null) {
        break missingId;
      }

      id = R.id.EditTextMinute;
      EditText EditTextMinute = ViewBindings.findChildViewById(rootView, id);
      if (EditTextMinute == null) {
        break missingId;
      }

      id = R.id.TextViewColon;
      TextView TextViewColon = ViewBindings.findChildViewById(rootView, id);
      if (TextViewColon == null) {
        break missingId;
      }

      // All eight views are known to be non-null here; the cast needs the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentSmartrelayAddScenarioConditionTimerBinding((ConstraintLayout) rootView,
          ButtonHourDecrease, ButtonHourIncrease, ButtonMinuteDecrease, ButtonMinuteIncrease,
          ButtonNext, EditTextHour, EditTextMinute, TextViewColon);
    }
    // getResourceName maps the int id to a readable "package:type/entry" string, e.g.
    // com.prinorix.asaneh:id/ButtonNext, which ends up in the thrown message; an unknown id makes
    // it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
