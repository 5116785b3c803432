/*
 * Wraps the activity_npsxsetting layout, giving callers direct typed handles to its button, check
 * box, seek bar and text views. Either inflate overload builds the view tree and hands it to bind,
 * which resolves every id under the root before the private constructor runs, so a built instance
 * never has a null field. A missing id stops binding with an exception naming that id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityNpsxsettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxLedNetwork;

  @NonNull
  public final SeekBar SeekBarVolume;

  /**
   * Several labels are typed as the app's tpTextView; if the layout declares another view class
   * under one of these ids, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewFirmware;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewLocation;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewNotification;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewRemote;

  @NonNull
  public final TextView TextViewVolume;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewWIFI;

  /**
   * Reachable only from bind. The argument order must match, since five parameters share the
   * tpTextView type and swapping two of them would still compile.
   */
  private ActivityNpsxsettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxLedNetwork,
      @NonNull SeekBar SeekBarVolume, @NonNull com.prinorix.asaneh.tpTextView TextViewFirmware,
      @NonNull com.prinorix.asaneh.tpTextView TextViewLocation,
      @NonNull com.prinorix.asaneh.tpTextView TextViewNotification,
      @NonNull com.prinorix.asaneh.tpTextView TextViewRemote, @NonNull TextView TextViewVolume,
      @NonNull com.prinorix.asaneh.tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxLedNetwork = CheckBoxLedNetwork;
    this.SeekBarVolume = SeekBarVolume;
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
  public static ActivityNpsxsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not applied against a container,
    // and the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsxsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attachment, when asked for, happens in the next
    // step, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_npsxsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsxsettingBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the block knows which one was absent.
    int id;
    missingId: {
      // Ids are checked in the listed order and the first absent one ends the search. For example,
      // without SeekBarVolume the block exits before TextViewFirmware is ever looked up.
      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxLedNetwork;
      CheckBox CheckBoxLedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxLedNetwork == null) {
        break missingId;
      }

      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
        break missingId;
      }

      id = R.id.TextViewFirmware;
      com.prinorix.asaneh.tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFirmware == null) {
        break missingId;
      }

      id = R.id.TextViewLocation;
      com.prinorix.asaneh.tpTextView TextViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLocation == null) {
        break missingId;
      }

      id = R.id.TextViewNotification;
      com.prinorix.asaneh.tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotification == null) {
        break missingId;
      }

      id = R.id.TextViewRemote;
      com.prinorix.asaneh.tpTextView TextViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemote == null) {
        break missingId;
      }

      id = R.id.TextViewVolume;
      TextView TextViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVolume == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      com.prinorix.asaneh.tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root itself must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityNpsxsettingBinding((ConstraintLayout) rootView, ButtonSetTime,
          CheckBoxLedNetwork, SeekBarVolume, TextViewFirmware, TextViewLocation,
          TextViewNotification, TextViewRemote, TextViewVolume, TextViewWIFI);
    }
    // Converts the failing numeric id to its resource name for the message, then throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
