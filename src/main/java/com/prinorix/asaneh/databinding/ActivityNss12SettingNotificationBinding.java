/*
 * Wraps the view tree of the notification-settings layout in an object whose public final fields
 * point straight at 33 named child views, so callers use typed references instead of repeated id
 * lookups. Both inflate overloads build the tree from R.layout.activity_nss12_setting_notification
 * and hand it to bind, which can also be called on a tree built elsewhere. bind resolves every
 * child id in a fixed order and reaches the private constructor only once all of them are found,
 * so no field of a returned binding is null. The object holds no other state, and its fields never
 * change after construction.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root has to be a
 * ConstraintLayout because bind casts it to one.
 */
public final class ActivityNss12SettingNotificationBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and reached only through getRoot, which returns this same
   * object every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  /**
   * The image views come in twelve pairs, a plain one and an Alarm one for each of Arm, Device,
   * Disarm, Home, Input1, Input2, Power, Relay1 to Relay4 and SOS; each view in a pair has its own
   * id, so the two are looked up and held separately.
   */
  @NonNull
  public final ImageView ImageViewArm;

  @NonNull
  public final ImageView ImageViewArmAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewDisarm;

  @NonNull
  public final ImageView ImageViewDisarmAlarm;

  @NonNull
  public final ImageView ImageViewHome;

  @NonNull
  public final ImageView ImageViewHomeAlarm;

  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput1Alarm;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput2Alarm;

  @NonNull
  public final ImageView ImageViewPower;

  @NonNull
  public final ImageView ImageViewPowerAlarm;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay1Alarm;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay2Alarm;

  @NonNull
  public final ImageView ImageViewRelay3;

  @NonNull
  public final ImageView ImageViewRelay3Alarm;

  @NonNull
  public final ImageView ImageViewRelay4;

  @NonNull
  public final ImageView ImageViewRelay4Alarm;

  @NonNull
  public final ImageView ImageViewSOS;

  @NonNull
  public final ImageView ImageViewSOSAlarm;

  /**
   * Layout1 and Layout2 are ConstraintLayouts found by id beneath the root; neither is the root
   * itself, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * The six tp fields use the app's own tpTextView type; because the generic lookup result is cast
   * to that type, a view of another class under one of these ids makes bind throw
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final tpTextView tpAlarm;

  @NonNull
  public final tpTextView tpChanged;

  @NonNull
  public final tpTextView tpDoNothing;

  @NonNull
  public final tpTextView tpOFF;

  @NonNull
  public final tpTextView tpON;

  @NonNull
  public final tpTextView tpSilent;

  private ActivityNss12SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewArmAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewDisarm,
      @NonNull ImageView ImageViewDisarmAlarm, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewHomeAlarm, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput1Alarm, @NonNull ImageView ImageViewInput2,
      @NonNull ImageView ImageViewInput2Alarm, @NonNull ImageView ImageViewPower,
      @NonNull ImageView ImageViewPowerAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
      @NonNull ImageView ImageViewRelay4Alarm, @NonNull ImageView ImageViewSOS,
      @NonNull ImageView ImageViewSOSAlarm, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout Layout2, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewArmAlarm = ImageViewArmAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewDisarm = ImageViewDisarm;
    this.ImageViewDisarmAlarm = ImageViewDisarmAlarm;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewHomeAlarm = ImageViewHomeAlarm;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput1Alarm = ImageViewInput1Alarm;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput2Alarm = ImageViewInput2Alarm;
    this.ImageViewPower = ImageViewPower;
    this.ImageViewPowerAlarm = ImageViewPowerAlarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay2Alarm = ImageViewRelay2Alarm;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay3Alarm = ImageViewRelay3Alarm;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.ImageViewRelay4Alarm = ImageViewRelay4Alarm;
    this.ImageViewSOS = ImageViewSOS;
    this.ImageViewSOSAlarm = ImageViewSOSAlarm;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNss12SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root rather than parent, and bind
    // needs that root because it searches beneath it and casts it.
    View root = inflater.inflate(R.layout.activity_nss12_setting_notification, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so a layout that lacks a required id fails here, and by
    // then the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNss12SettingNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out while id still
    // holds the id just tried, and the only normal way out is the return at its end.
    missingId: {
      // ButtonSave is checked first, so if both it and tpSilent are absent the message names
      // ButtonSave; the report follows this check order, not the order of views in the layout.
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageViewArm;
      ImageView ImageViewArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm == null) {
        break missingId;
      }

      id = R.id.ImageViewArmAlarm;
      ImageView ImageViewArmAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArmAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewDevice;
      ImageView ImageViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDevice == null) {
        break missingId;
      }

      id = R.id.ImageViewDeviceAlarm;
      ImageView ImageViewDeviceAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDeviceAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewDisarm;
      ImageView ImageViewDisarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDisarm == null) {
        break missingId;
      }

      id = R.id.ImageViewDisarmAlarm;
      ImageView ImageViewDisarmAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDisarmAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewHome;
      ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome == null) {
        break missingId;
      }

      id = R.id.ImageViewHomeAlarm;
      ImageView ImageViewHomeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHomeAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput1;
      ImageView ImageViewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput1Alarm;
      ImageView ImageViewInput1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2;
      ImageView ImageViewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2Alarm;
      ImageView ImageViewInput2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPower;
      ImageView ImageViewPower = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPower == null) {
        break missingId;
      }

      id = R.id.ImageViewPowerAlarm;
      ImageView ImageViewPowerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPowerAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1Alarm;
      ImageView ImageViewRelay1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2Alarm;
      ImageView ImageViewRelay2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3Alarm;
      ImageView ImageViewRelay3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4;
      ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4Alarm;
      ImageView ImageViewRelay4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      id = R.id.ImageViewSOSAlarm;
      ImageView ImageViewSOSAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOSAlarm == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      // The tp views are checked last, so a missing one is reported only when every earlier id was
      // found.
      id = R.id.tpAlarm;
      tpTextView tpAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tpAlarm == null) {
        break missingId;
      }

      id = R.id.tpChanged;
      tpTextView tpChanged = ViewBindings.findChildViewById(rootView, id);
      if (tpChanged == null) {
        break missingId;
      }

      id = R.id.tpDoNothing;
      tpTextView tpDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (tpDoNothing == null) {
        break missingId;
      }

      id = R.id.tpOFF;
      tpTextView tpOFF = ViewBindings.findChildViewById(rootView, id);
      if (tpOFF == null) {
        break missingId;
      }

      id = R.id.tpON;
      tpTextView tpON = ViewBindings.findChildViewById(rootView, id);
      if (tpON == null) {
        break missingId;
      }

      id = R.id.tpSilent;
      tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
      if (tpSilent == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the locals are passed in the constructor's
      // parameter order, and the cast here is the point where a non-ConstraintLayout root fails.
      return new ActivityNss12SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewArm, ImageViewArmAlarm, ImageViewDevice, ImageViewDeviceAlarm,
          ImageViewDisarm, ImageViewDisarmAlarm, ImageViewHome, ImageViewHomeAlarm,
          ImageViewInput1, ImageViewInput1Alarm, ImageViewInput2, ImageViewInput2Alarm,
          ImageViewPower, ImageViewPowerAlarm, ImageViewRelay1, ImageViewRelay1Alarm,
          ImageViewRelay2, ImageViewRelay2Alarm, ImageViewRelay3, ImageViewRelay3Alarm,
          ImageViewRelay4, ImageViewRelay4Alarm, ImageViewSOS, ImageViewSOSAlarm, Layout1, Layout2,
          tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // ImageViewHome gives a message ending in id/ImageViewHome; an id unknown to these resources
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so the message is the only thing that says which
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
