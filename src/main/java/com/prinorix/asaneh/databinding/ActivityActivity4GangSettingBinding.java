/*
 * Binds the 4-gang settings layout to 12 typed, final view references. inflate builds the tree
 * from R.layout.activity_activity4_gang_setting and passes the root to bind. bind resolves each id
 * in turn and builds the binding only when all are found, throwing with the first missing id
 * otherwise.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Stores view references only; it reads and sets no check, seek or text state, which is left to
 * the caller.
 */
public final class ActivityActivity4GangSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed tpTextView, as are the Firmware, Location, Notification, Remote and WIFI views, so the
   * layout must use that class or a subclass for them.
   */
  @NonNull
  public final tpTextView ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxLedNetwork;

  @NonNull
  public final CheckBox CheckBoxRevert;

  @NonNull
  public final SeekBar SeekBarBrightness;

  @NonNull
  public final SeekBar SeekBarVolume;

  @NonNull
  public final TextView TextViewBrightness;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final TextView TextViewVolume;

  @NonNull
  public final tpTextView TextViewWIFI;

  /**
   * Private so that bind is the sole creator; it assigns each argument unchecked.
   */
  private ActivityActivity4GangSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView ButtonSetTime, @NonNull CheckBox CheckBoxLedNetwork,
      @NonNull CheckBox CheckBoxRevert, @NonNull SeekBar SeekBarBrightness,
      @NonNull SeekBar SeekBarVolume, @NonNull TextView TextViewBrightness,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
      @NonNull TextView TextViewVolume, @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxLedNetwork = CheckBoxLedNetwork;
    this.CheckBoxRevert = CheckBoxRevert;
    this.SeekBarBrightness = SeekBarBrightness;
    this.SeekBarVolume = SeekBarVolume;
    this.TextViewBrightness = TextViewBrightness;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewVolume = TextViewVolume;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivity4GangSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity4GangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the root is added by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_activity4_gang_setting, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of the root are searched, so the root's own id never counts as a match.
   */
  @NonNull
  public static ActivityActivity4GangSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Lookups follow field order; of several missing views, only the first in this order is
      // reported.
      id = R.id.ButtonSetTime;
      tpTextView ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxLedNetwork;
      CheckBox CheckBoxLedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxLedNetwork == null) {
        break missingId;
      }

      id = R.id.CheckBoxRevert;
      CheckBox CheckBoxRevert = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxRevert == null) {
        break missingId;
      }

      id = R.id.SeekBarBrightness;
      SeekBar SeekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarBrightness == null) {
        break missingId;
      }

      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
        break missingId;
      }

      id = R.id.TextViewBrightness;
      TextView TextViewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBrightness == null) {
        break missingId;
      }

      id = R.id.TextViewFirmware;
      tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFirmware == null) {
        break missingId;
      }

      id = R.id.TextViewLocation;
      tpTextView TextViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLocation == null) {
        break missingId;
      }

      id = R.id.TextViewNotification;
      tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotification == null) {
        break missingId;
      }

      id = R.id.TextViewRemote;
      tpTextView TextViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemote == null) {
        break missingId;
      }

      id = R.id.TextViewVolume;
      TextView TextViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVolume == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all 12
      // lookups succeeded.
      return new ActivityActivity4GangSettingBinding((ConstraintLayout) rootView, ButtonSetTime,
          CheckBoxLedNetwork, CheckBoxRevert, SeekBarBrightness, SeekBarVolume, TextViewBrightness,
          TextViewFirmware, TextViewLocation, TextViewNotification, TextViewRemote, TextViewVolume,
          TextViewWIFI);
    }
    // Converts the id into its resource name. For example, if only SeekBarVolume is missing, the
    // four lookups before it succeed and the message ends with a name of the form
    // package:id/SeekBarVolume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
