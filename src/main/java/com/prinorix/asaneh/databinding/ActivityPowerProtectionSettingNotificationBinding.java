/*
 * Binds the view tree of the activity_power_protection_setting_notification layout to typed
 * fields: a save button, a set of image views paired with matching Alarm image views, and several
 * tpTextView labels. inflate builds the tree from the layout and hands it to bind. bind checks
 * each required id in a fixed order and only then calls the private constructor, so a binding
 * either has every field set or is never created. The fields are final and are only read after
 * construction.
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
 * Immutable holder: each field is final and assigned once from the values bind found.
 */
public final class ActivityPowerProtectionSettingNotificationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  /**
   * Each plain image view here is paired with an Alarm counterpart. Both members of every pair are
   * required, so a layout that drops only the Alarm view still fails bind.
   */
  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewPlug1;

  @NonNull
  public final ImageView ImageViewPlug1Alarm;

  @NonNull
  public final ImageView ImageViewPlug2;

  @NonNull
  public final ImageView ImageViewPlug2Alarm;

  @NonNull
  public final ImageView ImageViewPlug3;

  @NonNull
  public final ImageView ImageViewPlug3Alarm;

  @NonNull
  public final ImageView ImageViewPlug4;

  @NonNull
  public final ImageView ImageViewPlug4Alarm;

  @NonNull
  public final ImageView ImageViewPlug5;

  @NonNull
  public final ImageView ImageViewPlug5Alarm;

  @NonNull
  public final ImageView ImageViewPlug6;

  @NonNull
  public final ImageView ImageViewPlug6Alarm;

  @NonNull
  public final ImageView ImageViewVoltage;

  @NonNull
  public final ImageView ImageViewVoltageAlarm;

  /**
   * The tp-prefixed fields use the app's tpTextView class; the cast in bind requires the layout to
   * declare that class, or a subclass, under these ids.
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

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityPowerProtectionSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewPlug1,
      @NonNull ImageView ImageViewPlug1Alarm, @NonNull ImageView ImageViewPlug2,
      @NonNull ImageView ImageViewPlug2Alarm, @NonNull ImageView ImageViewPlug3,
      @NonNull ImageView ImageViewPlug3Alarm, @NonNull ImageView ImageViewPlug4,
      @NonNull ImageView ImageViewPlug4Alarm, @NonNull ImageView ImageViewPlug5,
      @NonNull ImageView ImageViewPlug5Alarm, @NonNull ImageView ImageViewPlug6,
      @NonNull ImageView ImageViewPlug6Alarm, @NonNull ImageView ImageViewVoltage,
      @NonNull ImageView ImageViewVoltageAlarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewPlug1 = ImageViewPlug1;
    this.ImageViewPlug1Alarm = ImageViewPlug1Alarm;
    this.ImageViewPlug2 = ImageViewPlug2;
    this.ImageViewPlug2Alarm = ImageViewPlug2Alarm;
    this.ImageViewPlug3 = ImageViewPlug3;
    this.ImageViewPlug3Alarm = ImageViewPlug3Alarm;
    this.ImageViewPlug4 = ImageViewPlug4;
    this.ImageViewPlug4Alarm = ImageViewPlug4Alarm;
    this.ImageViewPlug5 = ImageViewPlug5;
    this.ImageViewPlug5Alarm = ImageViewPlug5Alarm;
    this.ImageViewPlug6 = ImageViewPlug6;
    this.ImageViewPlug6Alarm = ImageViewPlug6Alarm;
    this.ImageViewVoltage = ImageViewVoltage;
    this.ImageViewVoltageAlarm = ImageViewVoltageAlarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Covariant override of ViewBinding.getRoot that gives the root already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the root.
   */
  @NonNull
  public static ActivityPowerProtectionSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from addView before bind is
   * reached.
   */
  @NonNull
  public static ActivityPowerProtectionSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot stays false
    // so the returned view is the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_power_protection_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind propagates to the caller of inflate.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below among its descendants; otherwise
   * this throws rather than returning.
   */
  @NonNull
  public static ActivityPowerProtectionSettingNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor call, and execution falls through to the
    // error path with id still set to the lookup that failed.
    missingId: {
      // ButtonSave is checked first, so a tree missing both it and some ImageViewPlug ids reports
      // only ButtonSave.
      id = R.id.ButtonSave;
      // The lookup's result is cast to Button on assignment; a non-Button view under this id
      // throws ClassCastException instead of being treated as missing.
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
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

      id = R.id.ImageViewPlug1;
      ImageView ImageViewPlug1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug1 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug1Alarm;
      ImageView ImageViewPlug1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug2;
      ImageView ImageViewPlug2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug2 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug2Alarm;
      ImageView ImageViewPlug2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug2Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug3;
      ImageView ImageViewPlug3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug3 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug3Alarm;
      ImageView ImageViewPlug3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug3Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug4;
      ImageView ImageViewPlug4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug4 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug4Alarm;
      ImageView ImageViewPlug4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug4Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug5;
      ImageView ImageViewPlug5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug5 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug5Alarm;
      ImageView ImageViewPlug5Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug5Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug6;
      ImageView ImageViewPlug6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug6 == null) {
        break missingId;
      }

      id = R.id.ImageViewPlug6Alarm;
      ImageView ImageViewPlug6Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlug6Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewVoltage;
      ImageView ImageViewVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewVoltage == null) {
        break missingId;
      }

      id = R.id.ImageViewVoltageAlarm;
      ImageView ImageViewVoltageAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewVoltageAlarm == null) {
        break missingId;
      }

      // From here on each lookup expects the app's tpTextView class rather than a framework view.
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

      // Last lookup; passing it means all required views were found.
      id = R.id.tpSilent;
      tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
      if (tpSilent == null) {
        break missingId;
      }

      // rootView is cast only now, after every lookup, so a tree that has all ids but a
      // non-ConstraintLayout root fails with ClassCastException.
      return new ActivityPowerProtectionSettingNotificationBinding((ConstraintLayout) rootView,
          ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewPlug1, ImageViewPlug1Alarm,
          ImageViewPlug2, ImageViewPlug2Alarm, ImageViewPlug3, ImageViewPlug3Alarm, ImageViewPlug4,
          ImageViewPlug4Alarm, ImageViewPlug5, ImageViewPlug5Alarm, ImageViewPlug6,
          ImageViewPlug6Alarm, ImageViewVoltage, ImageViewVoltageAlarm, tpAlarm, tpChanged,
          tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
