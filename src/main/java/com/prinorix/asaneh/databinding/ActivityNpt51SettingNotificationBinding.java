/*
 * Holds typed references to the views of the activity_npt51_setting_notification layout so callers
 * need no lookups of their own. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind finds each of the fifteen required children by id in a fixed
 * order, and only after all of them are found does it call the private constructor. A returned
 * binding therefore never holds a null field; the first id that is not found ends binding with a
 * NullPointerException instead.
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

public final class ActivityNpt51SettingNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed ConstraintLayout because bind casts the given root view to
   * that type; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are read directly by callers; bind has already checked each one for null,
   * so no later null check is needed.
   */
  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewCompressor;

  @NonNull
  public final ImageView ImageViewCompressorAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewFanAlarm;

  @NonNull
  public final ImageView ImageViewTemperature;

  @NonNull
  public final ImageView ImageViewTemperatureAlarm;

  /**
   * Each tp field holds the tpTextView whose id has the same name; like the ImageView fields
   * above, it is set once and never reassigned.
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
   * Only bind calls this, after every lookup has succeeded, so the arguments arrive non-null and
   * in the same order as the lookups.
   */
  private ActivityNpt51SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewCompressor,
      @NonNull ImageView ImageViewCompressorAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewFanAlarm, @NonNull ImageView ImageViewTemperature,
      @NonNull ImageView ImageViewTemperatureAlarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewCompressorAlarm = ImageViewCompressorAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFanAlarm = ImageViewFanAlarm;
    this.ImageViewTemperature = ImageViewTemperature;
    this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the very object bind received as its root, so this is the view to place on screen for
   * this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a parent and is left unattached.
   */
  @NonNull
  public static ActivityNpt51SettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * without a check.
   */
  @NonNull
  public static ActivityNpt51SettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which
    // bind needs to cast; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_npt51_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpt51SettingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one, with ButtonSave reported first.
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageViewCompressor;
      ImageView ImageViewCompressor = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCompressor == null) {
        break missingId;
      }

      id = R.id.ImageViewCompressorAlarm;
      ImageView ImageViewCompressorAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCompressorAlarm == null) {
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

      id = R.id.ImageViewFan;
      ImageView ImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan == null) {
        break missingId;
      }

      id = R.id.ImageViewFanAlarm;
      ImageView ImageViewFanAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFanAlarm == null) {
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

      // Reached only when all fifteen views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityNpt51SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewCompressor, ImageViewCompressorAlarm, ImageViewDevice, ImageViewDeviceAlarm,
          ImageViewFan, ImageViewFanAlarm, ImageViewTemperature, ImageViewTemperatureAlarm, tpAlarm,
          tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Reached only through a break, with id set to the first view not found. getResourceName
    // yields the package:type/entry form, e.g. "Missing required view with ID:
    // com.prinorix.asaneh:id/tpSilent".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
