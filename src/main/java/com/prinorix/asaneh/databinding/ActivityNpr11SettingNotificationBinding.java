/*
 * Binds the notification settings layout to typed fields for eleven child views: one button, four
 * image views and six tpTextView views. bind checks the IDs in declaration order and throws on the
 * first one missing, naming it; otherwise it builds the instance. The inflate methods only create
 * the root before calling bind.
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

public final class ActivityNpr11SettingNotificationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind sets it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the view bind found under the same ID. Because the fields
   * are final, a binding keeps these same references for its whole life.
   */
  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay1Alarm;

  /**
   * The six tp fields are typed as tpTextView, so a layout that used another view class under
   * those IDs would fail in bind with a ClassCastException, not a null check.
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
   * Private constructor. Many parameters share a type, so reordering the arguments in bind would
   * still compile but put views in the wrong fields.
   */
  private ActivityNpr11SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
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
  public static ActivityNpr11SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the new root, then adds it to parent only when
   * asked. If attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static ActivityNpr11SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_npr11_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tpOFF is missing, the eight lookups from ButtonSave through tpDoNothing
   * succeed, the break leaves id at R.id.tpOFF, and tpON and tpSilent are never looked up.
   */
  @NonNull
  public static ActivityNpr11SettingNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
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

      return new ActivityNpr11SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewRelay1, ImageViewRelay1Alarm, tpAlarm,
          tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // id holds the ID of the first lookup that returned null, and the message gives its resource
    // name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
