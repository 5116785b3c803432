/*
 * Gives typed access to the views of the activity_asapack_setting_notification layout. An instance
 * comes from one of the two inflate methods or from bind. inflate creates the view tree and hands
 * its root to bind, which looks up each required child by resource id in a fixed order and gives
 * up at the first one that is absent. When all lookups succeed, bind passes the views to the
 * private constructor, which stores them in final fields, so an instance never holds a null view
 * and its references never change. getRoot returns the top ConstraintLayout of the tree.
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
 * The class is final and its constructor is private, so bind is the single place where instances
 * are created, and each instance has passed its checks.
 */
public final class ActivityAsapackSettingNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable through getRoot. bind casts the view it receives
   * to ConstraintLayout, so a layout whose top element is some other type fails with a
   * ClassCastException once all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and holds the exact object bind found under the id of the same
   * name, so callers can read it directly but cannot swap it for another view.
   */
  @NonNull
  public final Button ButtonSave;

  /**
   * Image views come in pairs such as ImageViewArm and ImageViewArmAlarm, each with its own id.
   * bind checks both halves separately, so a layout that keeps one and drops the other still
   * fails.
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
  public final ImageView ImageViewHumidity;

  @NonNull
  public final ImageView ImageViewHumidityAlarm;

  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput1Alarm;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput2Alarm;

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

  @NonNull
  public final ImageView ImageViewTemperature;

  @NonNull
  public final ImageView ImageViewTemperatureAlarm;

  /**
   * Layout1 and Layout2 are ConstraintLayouts found beneath the root, and bind requires them like
   * every other field.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  /**
   * The six tp fields are typed tpTextView, so the element with each id must be a tpTextView or a
   * subclass. A plain TextView there would make the assignment in bind throw ClassCastException.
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

  private ActivityAsapackSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewArmAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewDisarm,
      @NonNull ImageView ImageViewDisarmAlarm, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewHomeAlarm, @NonNull ImageView ImageViewHumidity,
      @NonNull ImageView ImageViewHumidityAlarm, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput1Alarm, @NonNull ImageView ImageViewInput2,
      @NonNull ImageView ImageViewInput2Alarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
      @NonNull ImageView ImageViewRelay4Alarm, @NonNull ImageView ImageViewSOS,
      @NonNull ImageView ImageViewSOSAlarm, @NonNull ImageView ImageViewTemperature,
      @NonNull ImageView ImageViewTemperatureAlarm, @NonNull ConstraintLayout Layout1,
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
    this.ImageViewHumidity = ImageViewHumidity;
    this.ImageViewHumidityAlarm = ImageViewHumidityAlarm;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput1Alarm = ImageViewInput1Alarm;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput2Alarm = ImageViewInput2Alarm;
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
    this.ImageViewTemperature = ImageViewTemperature;
    this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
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
    // Returns the same view that was passed to bind, so repeated calls give one object.
    return rootView;
  }

  @NonNull
  public static ActivityAsapackSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container and
    // nothing is attached, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when the caller asks to attach, because with true
    // LayoutInflater returns the parent instead of the new root, and bind needs the root. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_asapack_setting_notification, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the root goes in as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackSettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so leaving it means a lookup failed.
    // Execution then falls to the throw below, with id still holding the failed lookup's id.
    missingId: {
      // Lookups follow field order. If ButtonSave and ImageViewHome are both absent, only
      // R.id.ButtonSave is reported, since the first break ends the search.
      id = R.id.ButtonSave;
      // findChildViewById returns null when no view under rootView has the id; the result type is
      // taken from the assignment, Button here.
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

      id = R.id.ImageViewHumidity;
      ImageView ImageViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHumidity == null) {
        break missingId;
      }

      id = R.id.ImageViewHumidityAlarm;
      ImageView ImageViewHumidityAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHumidityAlarm == null) {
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

      id = R.id.ImageViewTemperature;
      ImageView ImageViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTemperature == null) {
        break missingId;
      }

      id = R.id.ImageViewTemperatureAlarm;
      ImageView ImageViewTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTemperatureAlarm == null) {
        break missingId;
      }

      // The element with this id must be a ConstraintLayout. Another ViewGroup type makes the
      // assignment throw ClassCastException instead of reaching the null check.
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

      // This is the final lookup; passing it means all 35 required views exist, so control reaches
      // the return rather than the break.
      id = R.id.tpSilent;
      tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
      if (tpSilent == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The cast of rootView to ConstraintLayout
      // happens here, after them, so a missing id is reported before a wrong root type.
      return new ActivityAsapackSettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewArm, ImageViewArmAlarm, ImageViewDevice, ImageViewDeviceAlarm, ImageViewDisarm,
          ImageViewDisarmAlarm, ImageViewHome, ImageViewHomeAlarm, ImageViewHumidity,
          ImageViewHumidityAlarm, ImageViewInput1, ImageViewInput1Alarm, ImageViewInput2,
          ImageViewInput2Alarm, ImageViewRelay1, ImageViewRelay1Alarm, ImageViewRelay2,
          ImageViewRelay2Alarm, ImageViewRelay3, ImageViewRelay3Alarm, ImageViewRelay4,
          ImageViewRelay4Alarm, ImageViewSOS, ImageViewSOSAlarm, ImageViewTemperature,
          ImageViewTemperatureAlarm, Layout1, Layout2, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON,
          tpSilent);
    }
    // getResourceName gives the full name, for example "com.prinorix.asaneh:id/ButtonSave", so
    // the message names the view rather than an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either builds a complete binding or throws this unchecked
    // exception, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
