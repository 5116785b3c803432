/*
 * Gives typed access to the 11 named child views of the main settings layout: one button, one seek
 * bar and nine text fields. The inflate overloads build the tree from
 * R.layout.activity_nss12_settings and pass it to bind. bind looks up each id in order and reaches
 * the private constructor only when every view was found, otherwise it throws with the name of the
 * first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Its getRoot returns the same ConstraintLayout that bind cast and stored, so the root of this
 * layout must be of that class.
 */
public final class ActivityNss12SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  /**
   * The seek bar is an android.widget.SeekBar; this class only holds the reference and sets no
   * range or listener on it.
   */
  @NonNull
  public final SeekBar SeekBarVolume;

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
  public final tpTextView TextViewTouchLock;

  /**
   * TextViewVolume is a plain TextView, while the other TextView-named fields are tpTextView, so
   * it is the one text field whose declared class in the layout can be any TextView.
   */
  @NonNull
  public final TextView TextViewVolume;

  @NonNull
  public final tpTextView TextViewWIFI;

  /**
   * Private and called only from bind, after all 11 lookups returned non-null views. Eight
   * parameters are tpTextView, so an argument swap at the call site would compile and attach the
   * wrong labels.
   */
  private ActivityNss12SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull SeekBar SeekBarVolume,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemoteControls,
      @NonNull tpTextView TextViewSMSCenter, @NonNull tpTextView TextViewSecurityDelay,
      @NonNull tpTextView TextViewTouchLock, @NonNull TextView TextViewVolume,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.SeekBarVolume = SeekBarVolume;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemoteControls = TextViewRemoteControls;
    this.TextViewSMSCenter = TextViewSMSCenter;
    this.TextViewSecurityDelay = TextViewSecurityDelay;
    this.TextViewTouchLock = TextViewTouchLock;
    this.TextViewVolume = TextViewVolume;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNss12SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_nss12_settings, parent, false);
    // A true attachToParent needs a non-null parent, because the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNss12SettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed, e.g.
    // R.id.SeekBarVolume when only the seek bar is absent; the code after the block turns that id
    // into the error message.
    missingId: {
      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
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

      // Runs only after all 11 checks have passed, and casts the root to ConstraintLayout, which
      // throws ClassCastException for any other root class.
      return new ActivityNss12SettingsBinding((ConstraintLayout) rootView, ButtonSetTime,
          SeekBarVolume, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewRemoteControls, TextViewSMSCenter, TextViewSecurityDelay, TextViewTouchLock,
          TextViewVolume, TextViewWIFI);
    }
    // Looks up the resource name of the failed id; an id this Resources object does not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
