/*
 * Gives typed access to the views of the cooler startup settings layout: a ConstraintLayout root
 * holding one Button, three RadioGroups, nine RadioButtons, five TextViews and three plain Views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Every path ends in bind, which looks up all twenty-one views in a fixed order and
 * hands them to the private constructor. The resulting object keeps final references only, so
 * later changes to the hierarchy are not picked up.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityCoolerSettingStartupBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSet;

  @NonNull
  public final RadioButton RadioFanLastRecently;

  @NonNull
  public final RadioButton RadioFanOff;

  @NonNull
  public final RadioButton RadioFanOn;

  /**
   * The groups and their buttons are held as separate fields. Nothing here checks that a given
   * RadioButton lies inside a given RadioGroup, so any such nesting comes from the layout alone.
   */
  @NonNull
  public final RadioGroup RadioGroupFan;

  @NonNull
  public final RadioGroup RadioGroupSpeed;

  @NonNull
  public final RadioGroup RadioGroupWater;

  @NonNull
  public final RadioButton RadioSpeedLastRecently;

  @NonNull
  public final RadioButton RadioSpeedOff;

  @NonNull
  public final RadioButton RadioSpeedOn;

  @NonNull
  public final RadioButton RadioWaterLastRecently;

  @NonNull
  public final RadioButton RadioWaterOff;

  @NonNull
  public final RadioButton RadioWaterOn;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewSpeed;

  /**
   * These three are typed as plain View, so any view class under those ids is accepted. Only their
   * presence is required, and their lookups can never fail with ClassCastException.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  /**
   * Copies references only. The order of its twenty-two parameters must stay in step with the call
   * in bind, because runs of same-typed parameters would still compile if swapped but would bind
   * the wrong views.
   */
  private ActivityCoolerSettingStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSet, @NonNull RadioButton RadioFanLastRecently,
      @NonNull RadioButton RadioFanOff, @NonNull RadioButton RadioFanOn,
      @NonNull RadioGroup RadioGroupFan, @NonNull RadioGroup RadioGroupSpeed,
      @NonNull RadioGroup RadioGroupWater, @NonNull RadioButton RadioSpeedLastRecently,
      @NonNull RadioButton RadioSpeedOff, @NonNull RadioButton RadioSpeedOn,
      @NonNull RadioButton RadioWaterLastRecently, @NonNull RadioButton RadioWaterOff,
      @NonNull RadioButton RadioWaterOn, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextView3, @NonNull TextView TextView4, @NonNull TextView TextViewSpeed,
      @NonNull View View1, @NonNull View View2, @NonNull View View3) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.RadioFanLastRecently = RadioFanLastRecently;
    this.RadioFanOff = RadioFanOff;
    this.RadioFanOn = RadioFanOn;
    this.RadioGroupFan = RadioGroupFan;
    this.RadioGroupSpeed = RadioGroupSpeed;
    this.RadioGroupWater = RadioGroupWater;
    this.RadioSpeedLastRecently = RadioSpeedLastRecently;
    this.RadioSpeedOff = RadioSpeedOff;
    this.RadioSpeedOn = RadioSpeedOn;
    this.RadioWaterLastRecently = RadioWaterLastRecently;
    this.RadioWaterOff = RadioWaterOff;
    this.RadioWaterOn = RadioWaterOn;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewSpeed = TextViewSpeed;
    this.View1 = View1;
    this.View2 = View2;
    this.View3 = View3;
  }

  /**
   * Exposes the stored root with its ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolerSettingStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a parent to produce
    // LayoutParams, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolerSettingStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, which is the view bind must inspect. A non-null parent still provides
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_cooler_setting_startup, parent, false);
    // Attachment is done manually. With attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id beneath rootView via ViewBindings.findChildViewById in declaration
   * order and stops at the first absence. Assignment to a typed local means a view of the wrong
   * class under a typed id throws ClassCastException. The exceptions are the three View fields,
   * which accept any class.
   */
  @NonNull
  public static ActivityCoolerSettingStartupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Leaving this labeled block other than by return happens only through a break. Any code after
    // it is therefore the failure path.
    missingId: {
      id = R.id.ButtonSet;
      Button ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.RadioFanLastRecently;
      RadioButton RadioFanLastRecently = ViewBindings.findChildViewById(rootView, id);
      if (RadioFanLastRecently == null) {
        break missingId;
      }

      id = R.id.RadioFanOff;
      RadioButton RadioFanOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioFanOff == null) {
        break missingId;
      }

      id = R.id.RadioFanOn;
      RadioButton RadioFanOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioFanOn == null) {
        break missingId;
      }

      id = R.id.RadioGroupFan;
      RadioGroup RadioGroupFan = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupFan == null) {
        break missingId;
      }

      id = R.id.RadioGroupSpeed;
      RadioGroup RadioGroupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupSpeed == null) {
        break missingId;
      }

      id = R.id.RadioGroupWater;
      RadioGroup RadioGroupWater = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupWater == null) {
        break missingId;
      }

      // The lookup order settles which id is reported when more than one is missing. With
      // RadioSpeedOff and View2 both absent, id is R.id.RadioSpeedOff at the break, and View2 is
      // never checked.
      id = R.id.RadioSpeedLastRecently;
      RadioButton RadioSpeedLastRecently = ViewBindings.findChildViewById(rootView, id);
      if (RadioSpeedLastRecently == null) {
        break missingId;
      }

      id = R.id.RadioSpeedOff;
      RadioButton RadioSpeedOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioSpeedOff == null) {
        break missingId;
      }

      id = R.id.RadioSpeedOn;
      RadioButton RadioSpeedOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioSpeedOn == null) {
        break missingId;
      }

      id = R.id.RadioWaterLastRecently;
      RadioButton RadioWaterLastRecently = ViewBindings.findChildViewById(rootView, id);
      if (RadioWaterLastRecently == null) {
        break missingId;
      }

      id = R.id.RadioWaterOff;
      RadioButton RadioWaterOff = ViewBindings.findChildViewById(rootView, id);
      if (RadioWaterOff == null) {
        break missingId;
      }

      id = R.id.RadioWaterOn;
      RadioButton RadioWaterOn = ViewBindings.findChildViewById(rootView, id);
      if (RadioWaterOn == null) {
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

      id = R.id.TextViewSpeed;
      TextView TextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSpeed == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups passed. A non-ConstraintLayout root
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityCoolerSettingStartupBinding((ConstraintLayout) rootView, ButtonSet,
          RadioFanLastRecently, RadioFanOff, RadioFanOn, RadioGroupFan, RadioGroupSpeed,
          RadioGroupWater, RadioSpeedLastRecently, RadioSpeedOff, RadioSpeedOn,
          RadioWaterLastRecently, RadioWaterOff, RadioWaterOn, TextView1, TextView2, TextView3,
          TextView4, TextViewSpeed, View1, View2, View3);
    }
    // Looks up the full resource name of the id left at the break, in the form package:id/entry,
    // so the message points at the view, for example ending in id/RadioSpeedOff.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view as NullPointerException carrying that name; callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
