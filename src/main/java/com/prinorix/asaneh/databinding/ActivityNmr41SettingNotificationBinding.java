/*
 * Binds the seventeen child views of the activity_nmr41_setting_notification layout, under a
 * ConstraintLayout root, to typed final fields. These are a Button, five pairs of ImageViews (each
 * a plain view and its Alarm counterpart) and six tpTextView fields. Callers inflate through
 * either inflate method or call bind on an existing root. bind checks each ID in declaration order
 * and throws on the first one that is missing, so a returned binding always holds every view.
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
 * Holds only view references and no other state. All fields are final and are filled once by the
 * private constructor.
 */
public final class ActivityNmr41SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewDevice;

  /**
   * Each Alarm ImageView is a separate child with its own ID, looked up independently of its
   * partner, so a missing one fails the whole bind.
   */
  @NonNull
  public final ImageView ImageViewDeviceAlarm;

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
   * The ImageView and tpTextView parameters share types, so the constructor keeps them apart only
   * by position. bind's return statement must list them in this same order.
   */
  private ActivityNmr41SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
      @NonNull ImageView ImageViewRelay4Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay2Alarm = ImageViewRelay2Alarm;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay3Alarm = ImageViewRelay3Alarm;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.ImageViewRelay4Alarm = ImageViewRelay4Alarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNmr41SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr41SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without attaching. Attaching through the inflater would make it return parent, not the
    // layout root that bind needs.
    View view = inflater.inflate(R.layout.activity_nmr41_setting_notification, parent, false);
    // Attaching by hand keeps bind working on the layout root. A true flag requires a non-null
    // parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNmr41SettingNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves the missing one here for the message.
    int id;
    // Each null check breaks out of this labelled block. Leaving it that way skips the return and
    // leads straight to the exception.
    missingId: {
      id = R.id.ButtonSave;
      // The generic lookup is assigned to a typed local, so an existing view of the wrong class
      // raises ClassCastException here instead of the missing-ID error.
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

      // The six tpTextView lookups run last, so a missing one is reported only if all eleven
      // Button and ImageView lookups above succeeded.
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

      // Reached only when all seventeen lookups succeeded. The root cast assumes the layout root
      // is a ConstraintLayout.
      return new ActivityNmr41SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewRelay1, ImageViewRelay1Alarm,
          ImageViewRelay2, ImageViewRelay2Alarm, ImageViewRelay3, ImageViewRelay3Alarm,
          ImageViewRelay4, ImageViewRelay4Alarm, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON,
          tpSilent);
    }
    // For example, if ImageViewRelay2 is absent while the views before it exist, id still equals
    // R.id.ImageViewRelay2 here, and its resource name is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required ID fails at once at bind time, rather than leaving a null field
    // to be met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
