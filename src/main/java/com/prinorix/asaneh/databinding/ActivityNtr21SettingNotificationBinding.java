/*
 * Binds the activity_ntr21_setting_notification layout to typed fields: a save button, ten
 * ImageViews paired as plain and Alarm variants, and six tpTextView labels. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves all seventeen children
 * by id in a fixed order and throws at the first absent one. After the last lookup succeeds, the
 * private constructor stores the root and every child in final fields.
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

public final class ActivityNtr21SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput1Alarm;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput2Alarm;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey1Alarm;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey2Alarm;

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
   * Private, so bind is its only caller, and bind passes no null argument. Each field is written
   * once here.
   */
  private ActivityNtr21SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput1Alarm, @NonNull ImageView ImageViewInput2,
      @NonNull ImageView ImageViewInput2Alarm, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey1Alarm, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey2Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput1Alarm = ImageViewInput1Alarm;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput2Alarm = ImageViewInput2Alarm;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey1Alarm = ImageViewKey1Alarm;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey2Alarm = ImageViewKey2Alarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the root view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtr21SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. The caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtr21SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the inflater is told not to attach.
    View root = inflater.inflate(R.layout.activity_ntr21_setting_notification, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout. A tree missing one of the seventeen ids yields an
   * exception, never a binding with empty fields.
   */
  @NonNull
  public static ActivityNtr21SettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the failed lookup after a break. For example, if tpOFF and ButtonSave
    // were both absent, the break happens at ButtonSave, the first lookup, and its name goes into
    // the message.
    missingId: {
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      // Each device, input and key image is looked up right before its Alarm counterpart. So if a
      // pair is entirely absent, the plain image is the one reported.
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

      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey1Alarm;
      ImageView ImageViewKey1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2Alarm;
      ImageView ImageViewKey2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2Alarm == null) {
        break missingId;
      }

      // The declared tpTextView type fixes the class these six views must have. A view of another
      // class under one of these ids throws ClassCastException instead of breaking out.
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

      // Only reached after all seventeen lookups succeed. The cast expects the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityNtr21SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewInput1, ImageViewInput1Alarm,
          ImageViewInput2, ImageViewInput2Alarm, ImageViewKey1, ImageViewKey1Alarm, ImageViewKey2,
          ImageViewKey2Alarm, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // For example "com.prinorix.asaneh:id/tpSilent" if that is the first absent view. The
    // message carries the name, not the raw id number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
