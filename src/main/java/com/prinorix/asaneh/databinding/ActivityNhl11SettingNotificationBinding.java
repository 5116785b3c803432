/*
 * Holds typed references to the views of the activity_nhl11_setting_notification layout so that
 * callers do not have to look them up again. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. After construction every field is
 * final and non-null, and getRoot returns the same ConstraintLayout that is also exposed as main.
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

public final class ActivityNhl11SettingNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind passes this same object in as main, so both names refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ButtonSave. Like every public view field here, it is non-null once bind has
   * returned.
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
   * Not looked up by id. bind casts the root itself, so main and getRoot() always return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The six tpTextView fields come from ids of the same names. bind checks them in the order they
   * are declared, after the four ImageView fields.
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
   * Private, so instances come only from bind, which stores an argument only after finding it.
   */
  private ActivityNhl11SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ConstraintLayout main,
      @NonNull tpTextView tpAlarm, @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing,
      @NonNull tpTextView tpOFF, @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
    this.main = main;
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
  public static ActivityNhl11SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNhl11SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. When LayoutInflater attaches, it
    // returns the parent instead of the inflated view; adding the view by hand keeps root pointing
    // at the layout's own root for bind. Passing parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_nhl11_setting_notification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView runs on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNhl11SettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this
    // labelled block. When control reaches the code after the block, id therefore holds the first
    // id that failed, and no later lookups have run.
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

      // Cast rather than lookup, because the root is main itself. If the layout's root were not a
      // ConstraintLayout, this throws a ClassCastException instead of the missing-view error
      // below.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all eleven lookups succeeded. The root is cast again here for the
      // rootView field.
      return new ActivityNhl11SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewRelay1, ImageViewRelay1Alarm, main,
          tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tpSilent gives "Missing required view with ID: com.prinorix.asaneh:id/tpSilent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
