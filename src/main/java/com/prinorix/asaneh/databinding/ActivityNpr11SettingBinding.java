/*
 * Binds the settings layout to typed fields for its eleven child views. inflate creates the root
 * and hands it to bind, which checks each ID in turn and throws with the resource name of the
 * first one it cannot find. Only a complete set of views reaches the private constructor.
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

public final class ActivityNpr11SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once, by the constructor, from a view bind has already found. None
   * is null once an instance exists.
   */
  @NonNull
  public final Button ButtonTime;

  /**
   * LayoutBrightness is looked up by its own ID among rootView's children. The root itself is not
   * looked up; bind casts it directly.
   */
  @NonNull
  public final ConstraintLayout LayoutBrightness;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final TextView TextViewBrightness;

  @NonNull
  public final TextView TextViewBrightnessValue;

  /**
   * The six fields from TextViewDelay onward are typed as tpTextView, so bind's lookups for them
   * expect that type rather than plain TextView.
   */
  @NonNull
  public final tpTextView TextViewDelay;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final tpTextView TextViewWIFI;

  /**
   * Private, with bind as its only caller. Argument order matters because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityNpr11SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTime, @NonNull ConstraintLayout LayoutBrightness,
      @NonNull SeekBar SeekBar1, @NonNull TextView TextViewBrightness,
      @NonNull TextView TextViewBrightnessValue, @NonNull tpTextView TextViewDelay,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonTime = ButtonTime;
    this.LayoutBrightness = LayoutBrightness;
    this.SeekBar1 = SeekBar1;
    this.TextViewBrightness = TextViewBrightness;
    this.TextViewBrightnessValue = TextViewBrightnessValue;
    this.TextViewDelay = TextViewDelay;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityNpr11SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root by hand when attachToParent is true, so bind receives
   * the new root rather than the parent. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityNpr11SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_npr11_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all eleven IDs. For example, if SeekBar1 is
   * absent, the ButtonTime and LayoutBrightness lookups succeed, then the break leaves id at
   * R.id.SeekBar1 and the eight later lookups never run.
   */
  @NonNull
  public static ActivityNpr11SettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ButtonTime;
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      id = R.id.LayoutBrightness;
      ConstraintLayout LayoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBrightness == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.TextViewBrightness;
      TextView TextViewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBrightness == null) {
        break missingId;
      }

      id = R.id.TextViewBrightnessValue;
      TextView TextViewBrightnessValue = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBrightnessValue == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      tpTextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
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

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast of rootView happens here, after
      // them.
      return new ActivityNpr11SettingBinding((ConstraintLayout) rootView, ButtonTime,
          LayoutBrightness, SeekBar1, TextViewBrightness, TextViewBrightnessValue, TextViewDelay,
          TextViewFirmware, TextViewLocation, TextViewNotification, TextViewRemote, TextViewWIFI);
    }
    // The message carries the full resource name, such as com.prinorix.asaneh:id/SeekBar1,
    // rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id names the one lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
