/*
 * Gives typed access to the views of the activity_nmr22_setting_notification layout. inflate
 * builds the tree from that layout and passes its root to bind. bind finds fifteen required
 * children by id, one button, eight image views and six tpTextView views, and hands them with the
 * root to the private constructor. The instance holds nothing else, and its fields never change
 * after bind returns. A single absent child makes bind throw instead of returning a partial
 * binding.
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

public final class ActivityNmr22SettingNotificationBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another top element fails with ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind only builds an instance after
   * every lookup succeeds, so none of these fields is null on a constructed binding.
   */
  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewCurrent;

  @NonNull
  public final ImageView ImageViewCurrentAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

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
   * Private, so an instance can only come from bind, either directly or through inflate, and every
   * argument has already been found in the tree.
   */
  private ActivityNmr22SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewCurrent,
      @NonNull ImageView ImageViewCurrentAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewCurrent = ImageViewCurrent;
    this.ImageViewCurrentAlarm = ImageViewCurrentAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay2Alarm = ImageViewRelay2Alarm;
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

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityNmr22SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr22SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params that suit
    // parent, and leaves attachment to the explicit step below.
    View root = inflater.inflate(R.layout.activity_nmr22_setting_notification, parent, false);
    // When attachToParent is true, parent must be non-null because the root is added to it
    // directly. The binding is still built from the root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNmr22SettingNotificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.ButtonSave;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. That null is what sends control to the failure path after the block.
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageViewCurrent;
      ImageView ImageViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurrent == null) {
        break missingId;
      }

      id = R.id.ImageViewCurrentAlarm;
      ImageView ImageViewCurrentAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurrentAlarm == null) {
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

      return new ActivityNmr22SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewCurrent, ImageViewCurrentAlarm, ImageViewDevice, ImageViewDeviceAlarm,
          ImageViewRelay1, ImageViewRelay1Alarm, ImageViewRelay2, ImageViewRelay2Alarm, tpAlarm,
          tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // This point is reached only through a break, so id holds the first id not found.
    // getResourceName turns it into the form package:id/entry, for example
    // package:id/ImageViewDevice when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order written above. When several children are absent, only the
    // earliest in that order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
