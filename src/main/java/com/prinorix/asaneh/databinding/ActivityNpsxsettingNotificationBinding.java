/*
 * Binds the activity_npsxsetting_notification layout. It exposes a save button, image views named
 * for the device and three keys (each with an Alarm counterpart), and six labels typed as the
 * app's tpTextView. Callers inflate through either inflate overload or wrap an existing tree with
 * bind; both reach the same lookup sequence, which fills every field or throws on the first id it
 * cannot find. Instances are immutable holders of view references and keep nothing else.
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

public final class ActivityNpsxsettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  /**
   * Each plain image view and its Alarm counterpart are found under different ids, and the binding
   * holds them as independent references.
   */
  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey1Alarm;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey2Alarm;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ImageView ImageViewKey3Alarm;

  /**
   * These six fields use the imported tpTextView type; the layout's views with these ids must be
   * of that class, or bind fails with ClassCastException instead of the missing-view error.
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
   * Private, so only bind can build an instance, after finding all views. The fifteen view
   * parameters follow the same order as bind's lookups and its constructor call, and a mismatch
   * between same-typed image views would compile unnoticed.
   */
  private ActivityNpsxsettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey1Alarm, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey2Alarm, @NonNull ImageView ImageViewKey3,
      @NonNull ImageView ImageViewKey3Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey1Alarm = ImageViewKey1Alarm;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey2Alarm = ImageViewKey2Alarm;
    this.ImageViewKey3 = ImageViewKey3;
    this.ImageViewKey3Alarm = ImageViewKey3Alarm;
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
  public static ActivityNpsxsettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsxsettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned view equal
    // to the layout's own root, which bind needs; inflating attached would return parent instead.
    View root = inflater.inflate(R.layout.activity_npsxsetting_notification, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsxsettingNotificationBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can name the id that failed.
    int id;
    missingId: {
      // The block is left by break on the first null lookup; falling through to its end means all
      // fifteen views were found.
      id = R.id.ButtonSave;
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

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey3Alarm;
      ImageView ImageViewKey3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3Alarm == null) {
        break missingId;
      }

      // The lookups switch to the tpTextView labels here; a view under one of these ids that is
      // not a tpTextView raises ClassCastException at assignment rather than the missing-view
      // exception below.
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

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other class
      // throws ClassCastException after every child was found.
      return new ActivityNpsxsettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewKey1, ImageViewKey1Alarm, ImageViewKey2,
          ImageViewKey2Alarm, ImageViewKey3, ImageViewKey3Alarm, tpAlarm, tpChanged, tpDoNothing,
          tpOFF, tpON, tpSilent);
    }
    // For example, if ImageViewKey2Alarm is absent, id still equals R.id.ImageViewKey2Alarm and
    // the message ends with that resource's qualified name, of the form
    // package:id/ImageViewKey2Alarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
