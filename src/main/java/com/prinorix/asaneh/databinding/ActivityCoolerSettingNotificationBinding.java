/*
 * Gives typed access to the views of the cooler notification settings layout: a ConstraintLayout
 * root holding one Button, twelve ImageViews and six tpTextView views. Callers reach an instance
 * either through one of the inflate overloads or by handing an already inflated root to bind. Both
 * paths end in bind, which resolves every id and passes the views to the private constructor. A
 * built instance holds only final references taken once, so it reflects the hierarchy as it was
 * when bind ran and never searches it again.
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

public final class ActivityCoolerSettingNotificationBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ConstraintLayout, so getRoot hands back exactly
   * the view that was inflated or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewAutomatic;

  @NonNull
  public final ImageView ImageViewAutomaticAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewFanAlarm;

  @NonNull
  public final ImageView ImageViewFast;

  @NonNull
  public final ImageView ImageViewFastAlarm;

  @NonNull
  public final ImageView ImageViewTemperature;

  @NonNull
  public final ImageView ImageViewTemperatureAlarm;

  @NonNull
  public final ImageView ImageViewWater;

  @NonNull
  public final ImageView ImageViewWaterAlarm;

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
   * Stores references only, with no lookups or checks. It is private so that bind, which has
   * already found each view, is the single way to build an instance. The argument order must match
   * the call in bind: most parameters share a type, so a swap would still compile but wire the
   * wrong views to the fields.
   */
  private ActivityCoolerSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewAutomatic,
      @NonNull ImageView ImageViewAutomaticAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewFanAlarm, @NonNull ImageView ImageViewFast,
      @NonNull ImageView ImageViewFastAlarm, @NonNull ImageView ImageViewTemperature,
      @NonNull ImageView ImageViewTemperatureAlarm, @NonNull ImageView ImageViewWater,
      @NonNull ImageView ImageViewWaterAlarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewAutomatic = ImageViewAutomatic;
    this.ImageViewAutomaticAlarm = ImageViewAutomaticAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFanAlarm = ImageViewFanAlarm;
    this.ImageViewFast = ImageViewFast;
    this.ImageViewFastAlarm = ImageViewFastAlarm;
    this.ImageViewTemperature = ImageViewTemperature;
    this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
    this.ImageViewWater = ImageViewWater;
    this.ImageViewWaterAlarm = ImageViewWaterAlarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Fulfils ViewBinding with the narrower ConstraintLayout return type, so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolerSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to build LayoutParams from its layout_
    // attributes, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolerSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind must receive. The parent is still passed so it can
    // supply LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_cooler_setting_notification, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView with ViewBindings.findChildViewById, in declaration
   * order, and stops at the first one that is absent. Each result is assigned to a variable of a
   * concrete type, so a view that exists under the id but has another class fails with
   * ClassCastException rather than being treated as missing.
   */
  @NonNull
  public static ActivityCoolerSettingNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // The only way out of this labeled block without returning is a break, so reaching the lines
    // after it always means a lookup failed.
    missingId: {
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent. With both
      // ImageViewFan and tpON missing, id holds R.id.ImageViewFan at the break and only that name
      // reaches the message.
      id = R.id.ImageViewAutomatic;
      ImageView ImageViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAutomatic == null) {
        break missingId;
      }

      id = R.id.ImageViewAutomaticAlarm;
      ImageView ImageViewAutomaticAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAutomaticAlarm == null) {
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

      id = R.id.ImageViewFast;
      ImageView ImageViewFast = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFast == null) {
        break missingId;
      }

      id = R.id.ImageViewFastAlarm;
      ImageView ImageViewFastAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFastAlarm == null) {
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

      id = R.id.ImageViewWater;
      ImageView ImageViewWater = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWater == null) {
        break missingId;
      }

      id = R.id.ImageViewWaterAlarm;
      ImageView ImageViewWaterAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWaterAlarm == null) {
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

      // The cast runs only after all nineteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityCoolerSettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewAutomatic, ImageViewAutomaticAlarm, ImageViewDevice, ImageViewDeviceAlarm,
          ImageViewFan, ImageViewFanAlarm, ImageViewFast, ImageViewFastAlarm, ImageViewTemperature,
          ImageViewTemperatureAlarm, ImageViewWater, ImageViewWaterAlarm, tpAlarm, tpChanged,
          tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message names the view, for example ending in id/ImageViewFan.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with that name appended, and the
    // caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
