/*
 * Gives typed access to the views of the activity_asapack_settings layout, whose top view is a
 * ScrollView. inflate builds the tree and passes its root to bind, which checks 17 required
 * children in declaration order and throws at the first id it cannot find. Only when every one is
 * present does the private constructor store them in public final fields, so an instance never
 * holds a null view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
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
 * The class is final and its only constructor is private, so every instance comes out of bind with
 * all views checked.
 */
public final class ActivityAsapackSettingsBinding implements ViewBinding {
  /**
   * The root is a ScrollView here. bind casts to it after the child lookups, so a layout whose top
   * element is another type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button ButtonApply;

  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  @NonNull
  public final Button ButtonSetTime;

  /**
   * LayoutBias is found beneath the ScrollView root and must be a ConstraintLayout; it is as
   * required as any other field.
   */
  @NonNull
  public final ConstraintLayout LayoutBias;

  /**
   * This is the only SeekBar in the binding. Its element in the layout must be a SeekBar or a
   * subclass, or the assignment in bind throws.
   */
  @NonNull
  public final SeekBar SeekBarVolume;

  /**
   * The text fields mix TextView and tpTextView, and each field's declared type is the type the
   * element with that id must satisfy. Changing an element's class in the layout therefore means
   * changing the field type and the matching local in bind.
   */
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemoteControls;

  @NonNull
  public final tpTextView TextViewSMSCenter;

  @NonNull
  public final tpTextView TextViewSecurityDelay;

  @NonNull
  public final TextView TextViewTemperature;

  @NonNull
  public final tpTextView TextViewTouchLock;

  @NonNull
  public final TextView TextViewVolume;

  @NonNull
  public final tpTextView TextViewWIFI;

  /**
   * Called only from bind, after all 17 views were found. Many parameters share tpTextView or
   * Button, so the argument order in bind must match this list; a swap would compile and bind
   * views to the wrong fields.
   */
  private ActivityAsapackSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button ButtonApply, @NonNull Button ButtonDecrease, @NonNull Button ButtonIncrease,
      @NonNull Button ButtonSetTime, @NonNull ConstraintLayout LayoutBias,
      @NonNull SeekBar SeekBarVolume, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemoteControls,
      @NonNull tpTextView TextViewSMSCenter, @NonNull tpTextView TextViewSecurityDelay,
      @NonNull TextView TextViewTemperature, @NonNull tpTextView TextViewTouchLock,
      @NonNull TextView TextViewVolume, @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonApply = ButtonApply;
    this.ButtonDecrease = ButtonDecrease;
    this.ButtonIncrease = ButtonIncrease;
    this.ButtonSetTime = ButtonSetTime;
    this.LayoutBias = LayoutBias;
    this.SeekBarVolume = SeekBarVolume;
    this.TextView1 = TextView1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemoteControls = TextViewRemoteControls;
    this.TextViewSMSCenter = TextViewSMSCenter;
    this.TextViewSecurityDelay = TextViewSecurityDelay;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTouchLock = TextViewTouchLock;
    this.TextViewVolume = TextViewVolume;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAsapackSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a container, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root instead of the parent,
    // which bind requires; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_asapack_settings, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it, and this
    // happens before bind checks the views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every success path returns inside this labeled block, so reaching its end means a lookup
    // failed.
    missingId: {
      // If ButtonApply is present but ButtonDecrease and TextViewWIFI are both absent, the search
      // stops at ButtonDecrease and only that id is reported.
      id = R.id.ButtonApply;
      Button ButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonApply == null) {
        break missingId;
      }

      id = R.id.ButtonDecrease;
      Button ButtonDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonIncrease;
      Button ButtonIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncrease == null) {
        break missingId;
      }

      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.LayoutBias;
      ConstraintLayout LayoutBias = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBias == null) {
        break missingId;
      }

      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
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

      id = R.id.TextViewRemoteControls;
      tpTextView TextViewRemoteControls = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemoteControls == null) {
        break missingId;
      }

      id = R.id.TextViewSMSCenter;
      tpTextView TextViewSMSCenter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMSCenter == null) {
        break missingId;
      }

      id = R.id.TextViewSecurityDelay;
      tpTextView TextViewSecurityDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSecurityDelay == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      TextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.TextViewTouchLock;
      tpTextView TextViewTouchLock = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTouchLock == null) {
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

      // Reached only when all 17 lookups succeeded. The ScrollView cast comes last, so missing ids
      // are reported before a wrong root type.
      return new ActivityAsapackSettingsBinding((ScrollView) rootView, ButtonApply, ButtonDecrease,
          ButtonIncrease, ButtonSetTime, LayoutBias, SeekBarVolume, TextView1, TextViewFirmware,
          TextViewLocation, TextViewNotification, TextViewRemoteControls, TextViewSMSCenter,
          TextViewSecurityDelay, TextViewTemperature, TextViewTouchLock, TextViewVolume,
          TextViewWIFI);
    }
    // The message carries the resource name, such as "com.prinorix.asaneh:id/ButtonApply", not
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it returns a full binding or throws this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
