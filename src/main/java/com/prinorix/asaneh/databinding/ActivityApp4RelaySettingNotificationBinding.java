/*
 * Wraps the activity_app4_relay_setting_notification layout in one object with a typed, non-null
 * field for each of its thirty-one required child views. Control runs from either inflate
 * overload, which builds the tree from the layout, into bind. bind checks the children one by one
 * and either calls the private constructor with all of them or throws a NullPointerException
 * naming the first one missing. The object keeps only these references; the views stay owned by
 * the tree whose root getRoot returns.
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
 * The constructor is private, so bind is the only way to get an instance, and it never yields a
 * partly filled one.
 */
public final class ActivityApp4RelaySettingNotificationBinding implements ViewBinding {
  /**
   * bind stores this root by casting the view it was given, not by an ID lookup, so the layout's
   * outer element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single Button in the layout; like every public field here, it is final and is set once
   * from the bind lookup.
   */
  @NonNull
  public final Button ButtonSave;

  /**
   * Each image in this block has a paired ...Alarm image that comes right after it. The block
   * holds twelve such pairs: Device, External, Humidity, Input1 to Input4, Internal and Relay1 to
   * Relay4, which makes twenty-four ImageView fields.
   */
  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewExternal;

  @NonNull
  public final ImageView ImageViewExternalAlarm;

  @NonNull
  public final ImageView ImageViewHumidity;

  @NonNull
  public final ImageView ImageViewHumidityAlarm;

  /**
   * The four Input images are separate fields, each with its own alarm image, and not an array, so
   * code that handles them by index has to map each number to its field itself.
   */
  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput1Alarm;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput2Alarm;

  @NonNull
  public final ImageView ImageViewInput3;

  @NonNull
  public final ImageView ImageViewInput3Alarm;

  @NonNull
  public final ImageView ImageViewInput4;

  @NonNull
  public final ImageView ImageViewInput4Alarm;

  @NonNull
  public final ImageView ImageViewInternal;

  @NonNull
  public final ImageView ImageViewInternalAlarm;

  /**
   * The Relay1 to Relay4 pairs follow the same pattern as the inputs. Adding a fifth relay would
   * need a new field here, a new constructor parameter and a new lookup in bind, all in matching
   * positions.
   */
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

  /**
   * Six tpTextView labels close the field list; they are required like the images, and this class
   * never changes their content.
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
   * The constructor takes the root plus thirty-one views, thirty-two parameters in all.
   * Twenty-four of them are ImageView, so an argument swapped by mistake would still compile and
   * silently bind the wrong image; the order has to match bind's call.
   */
  private ActivityApp4RelaySettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewExternal,
      @NonNull ImageView ImageViewExternalAlarm, @NonNull ImageView ImageViewHumidity,
      @NonNull ImageView ImageViewHumidityAlarm, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput1Alarm, @NonNull ImageView ImageViewInput2,
      @NonNull ImageView ImageViewInput2Alarm, @NonNull ImageView ImageViewInput3,
      @NonNull ImageView ImageViewInput3Alarm, @NonNull ImageView ImageViewInput4,
      @NonNull ImageView ImageViewInput4Alarm, @NonNull ImageView ImageViewInternal,
      @NonNull ImageView ImageViewInternalAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
      @NonNull ImageView ImageViewRelay4Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    // The constructor only stores what it receives; it does not check for null, because bind has
    // already done so.
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewExternal = ImageViewExternal;
    this.ImageViewExternalAlarm = ImageViewExternalAlarm;
    this.ImageViewHumidity = ImageViewHumidity;
    this.ImageViewHumidityAlarm = ImageViewHumidityAlarm;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput1Alarm = ImageViewInput1Alarm;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput2Alarm = ImageViewInput2Alarm;
    this.ImageViewInput3 = ImageViewInput3;
    this.ImageViewInput3Alarm = ImageViewInput3Alarm;
    this.ImageViewInput4 = ImageViewInput4;
    this.ImageViewInput4Alarm = ImageViewInput4Alarm;
    this.ImageViewInternal = ImageViewInternal;
    this.ImageViewInternalAlarm = ImageViewInternalAlarm;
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
   * Returns the stored root unchanged; repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApp4RelaySettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root then has no LayoutParams from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApp4RelaySettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching is wanted, keeps the inflater from returning parent
    // in place of the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_app4_relay_setting_notification, parent, false);
    // A true attachToParent needs a non-null parent; with a null one, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApp4RelaySettingNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Lookups follow the field order, and id is overwritten before each one. On a break it
      // therefore still holds the ID that failed, and later views are never searched. If
      // ImageViewInput3 is missing, for instance, the ImageViewInput3Alarm through tpSilent
      // lookups are skipped and only Input3 is reported, even if others are missing too.
      id = R.id.ButtonSave;
      // The generic return type is inferred from this Button local, so a child that has the ID but
      // is of another type throws ClassCastException here, not the missing-view exception.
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

      id = R.id.ImageViewExternal;
      ImageView ImageViewExternal = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewExternal == null) {
        break missingId;
      }

      id = R.id.ImageViewExternalAlarm;
      ImageView ImageViewExternalAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewExternalAlarm == null) {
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

      id = R.id.ImageViewInput3;
      ImageView ImageViewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput3Alarm;
      ImageView ImageViewInput3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4;
      ImageView ImageViewInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4Alarm;
      ImageView ImageViewInput4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInternal;
      ImageView ImageViewInternal = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInternal == null) {
        break missingId;
      }

      id = R.id.ImageViewInternalAlarm;
      ImageView ImageViewInternalAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInternalAlarm == null) {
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

      // The six label lookups run last, so a layout missing both an image and a label reports the
      // image.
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

      // This line runs only after all thirty-one lookups succeed; the root cast then throws
      // ClassCastException if the outer element is not a ConstraintLayout.
      return new ActivityApp4RelaySettingNotificationBinding((ConstraintLayout) rootView,
          ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewExternal,
          ImageViewExternalAlarm, ImageViewHumidity, ImageViewHumidityAlarm, ImageViewInput1,
          ImageViewInput1Alarm, ImageViewInput2, ImageViewInput2Alarm, ImageViewInput3,
          ImageViewInput3Alarm, ImageViewInput4, ImageViewInput4Alarm, ImageViewInternal,
          ImageViewInternalAlarm, ImageViewRelay1, ImageViewRelay1Alarm, ImageViewRelay2,
          ImageViewRelay2Alarm, ImageViewRelay3, ImageViewRelay3Alarm, ImageViewRelay4,
          ImageViewRelay4Alarm, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // getResourceName maps the failed numeric ID to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so it always describes a missing child, never a
    // wrongly typed one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
