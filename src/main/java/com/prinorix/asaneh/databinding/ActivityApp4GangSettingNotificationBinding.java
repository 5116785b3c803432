/*
 * Wraps the activity_app4_gang_setting_notification layout in typed references. inflate builds the
 * view tree from that layout and hands its root to bind. bind finds seventeen required children
 * under the root and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. Once built, every field holds a view from that tree, so callers need no null
 * checks; the binding keeps no other state.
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
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityApp4GangSettingNotificationBinding implements ViewBinding {
  /**
   * bind does not look this view up by ID; it only casts it, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  /**
   * The device image and the four key images each have a matching ...Alarm image. All ten are
   * looked up separately, so a layout lacking any one of them makes bind fail.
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

  @NonNull
  public final ImageView ImageViewKey4;

  @NonNull
  public final ImageView ImageViewKey4Alarm;

  /**
   * There are six tpTextView labels, and each is required like the images; this class only holds
   * them and sets no text.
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
   * Most parameters share a type, so a swapped argument order in bind would still compile but
   * would bind the wrong views; keep both lists in field order.
   */
  private ActivityApp4GangSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey1Alarm, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey2Alarm, @NonNull ImageView ImageViewKey3,
      @NonNull ImageView ImageViewKey3Alarm, @NonNull ImageView ImageViewKey4,
      @NonNull ImageView ImageViewKey4Alarm, @NonNull tpTextView tpAlarm,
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
    this.ImageViewKey4 = ImageViewKey4;
    this.ImageViewKey4Alarm = ImageViewKey4Alarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApp4GangSettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no LayoutParams for the root, so the layout_
    // attributes on its top element take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApp4GangSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that suit parent without
    // attaching; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_app4_gang_setting_notification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApp4GangSettingNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id always holds the ID of the current lookup, so on a break it names the missing view. For
      // example, if ImageViewKey2 is absent, id stays R.id.ImageViewKey2, the lookups from
      // Key2Alarm to tpSilent never run, and the message reports that name.
      id = R.id.ButtonSave;
      // The return type is inferred from the local variable, so a child with this ID that is not a
      // Button throws ClassCastException instead of breaking out.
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

      id = R.id.ImageViewKey4;
      ImageView ImageViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey4 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey4Alarm;
      ImageView ImageViewKey4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey4Alarm == null) {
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

      // This is reached only when all seventeen lookups succeed; the cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityApp4GangSettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewKey1, ImageViewKey1Alarm, ImageViewKey2,
          ImageViewKey2Alarm, ImageViewKey3, ImageViewKey3Alarm, ImageViewKey4, ImageViewKey4Alarm,
          tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
