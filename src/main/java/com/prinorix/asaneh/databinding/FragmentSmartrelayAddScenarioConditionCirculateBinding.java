/*
 * Binds the fragment_smartrelay_add_scenario_condition_circulate layout to thirteen typed fields
 * plus its ConstraintLayout root. The views are a pair of loop controls (each a decrease button,
 * an increase button, an EditText and a label), a next button, two plain TextViews and two
 * tpTextViews. inflate produces the view tree and forwards its root to bind. bind looks each id up
 * in alphabetical order and builds the instance only if all are present. Nothing is listened to or
 * computed here; the class only holds references for the calling code.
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
import com.prinorix.asaneh.tpTextView;

public final class FragmentSmartrelayAddScenarioConditionCirculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonLoop1Decrease and the three fields after it are stepping controls for the two loops; the
   * binding attaches no click handling, so any behaviour must be wired by whoever holds the
   * binding.
   */
  @NonNull
  public final Button ButtonLoop1Decrease;

  @NonNull
  public final Button ButtonLoop1Increase;

  @NonNull
  public final Button ButtonLoop2Decrease;

  @NonNull
  public final Button ButtonLoop2Increase;

  @NonNull
  public final Button ButtonNext;

  /**
   * The two EditText fields stay typed as EditText so callers can read and set their text without
   * casting.
   */
  @NonNull
  public final EditText EditTextLoop1;

  @NonNull
  public final EditText EditTextLoop2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * TextViewFrom and TextViewTo are tpTextView while the loop labels are plain TextView; bind's
   * local types must agree with the layout, or the assignment throws ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewFrom;

  @NonNull
  public final TextView TextViewLoop1;

  @NonNull
  public final TextView TextViewLoop2;

  @NonNull
  public final tpTextView TextViewTo;

  private FragmentSmartrelayAddScenarioConditionCirculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonLoop1Decrease, @NonNull Button ButtonLoop1Increase,
      @NonNull Button ButtonLoop2Decrease, @NonNull Button ButtonLoop2Increase,
      @NonNull Button ButtonNext, @NonNull EditText EditTextLoop1, @NonNull EditText EditTextLoop2,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull tpTextView TextViewFrom,
      @NonNull TextView TextViewLoop1, @NonNull TextView TextViewLoop2,
      @NonNull tpTextView TextViewTo) {
    this.rootView = rootView;
    this.ButtonLoop1Decrease = ButtonLoop1Decrease;
    this.ButtonLoop1Increase = ButtonLoop1Increase;
    this.ButtonLoop2Decrease = ButtonLoop2Decrease;
    this.ButtonLoop2Increase = ButtonLoop2Increase;
    this.ButtonNext = ButtonNext;
    this.EditTextLoop1 = EditTextLoop1;
    this.EditTextLoop2 = EditTextLoop2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewFrom = TextViewFrom;
    this.TextViewLoop1 = TextViewLoop1;
    this.TextViewLoop2 = TextViewLoop2;
    this.TextViewTo = TextViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionCirculateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no container, so the root is built with no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionCirculateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; attaching is decided
    // separately below, so the layout parameters still come from the parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_circulate, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioConditionCirculateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id, so breaking out leaves id on the view that was not
    // found and the code after the block reports it. With thirteen checks, only the earliest
    // missing one is named; for example, if EditTextLoop2 and TextViewTo were both absent, the
    // error names EditTextLoop2.
    missingId: {
      id = R.id.ButtonLoop1Decrease;
      Button ButtonLoop1Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLoop1Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonLoop1Increase;
      Button ButtonLoop1Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLoop1Increase == null) {
        break missingId;
      }

      id = R.id.ButtonLoop2Decrease;
      Button ButtonLoop2Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLoop2Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonLoop2Increase;
      Button ButtonLoop2Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLoop2Increase == null) {
        break missingId;
      }

      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.EditTextLoop1;
      EditText EditTextLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoop1 == null) {
        break missingId;
      }

      id = R.id.EditTextLoop2;
      EditText EditTextLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextLoop2 == null) {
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

      id = R.id.TextViewFrom;
      tpTextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFrom == null) {
        break missingId;
      }

      id = R.id.TextViewLoop1;
      TextView TextViewLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop1 == null) {
        break missingId;
      }

      id = R.id.TextViewLoop2;
      TextView TextViewLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop2 == null) {
        break missingId;
      }

      id = R.id.TextViewTo;
      tpTextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTo == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; the argument order must match the
      // constructor's parameter order, as several neighbours share a type and a swap would still
      // compile.
      return new FragmentSmartrelayAddScenarioConditionCirculateBinding((ConstraintLayout) rootView,
          ButtonLoop1Decrease, ButtonLoop1Increase, ButtonLoop2Decrease, ButtonLoop2Increase,
          ButtonNext, EditTextLoop1, EditTextLoop2, TextView1, TextView2, TextViewFrom,
          TextViewLoop1, TextViewLoop2, TextViewTo);
    }
    // Turns the int id into a "package:type/entry" name, e.g. com.prinorix.asaneh:id/ButtonNext,
    // for the exception text; an id unknown to the resources makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
