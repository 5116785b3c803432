/*
 * Binds the activity_npr12_settings layout to seven typed children under a ConstraintLayout root
 * through the same inflate-then-bind path. inflate builds the tree, and bind looks each id up in
 * field order and returns a binding only when all are present.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNpr12SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonTime;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewWIFI;

  @NonNull
  public final tpTextView tpBrightness;

  /**
   * Private; only bind calls it, after all seven children were found, so every field is non-null.
   */
  private ActivityNpr12SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTime, @NonNull SeekBar SeekBar1, @NonNull tpTextView TextViewFirmware,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewWIFI, @NonNull tpTextView tpBrightness) {
    this.rootView = rootView;
    this.ButtonTime = ButtonTime;
    this.SeekBar1 = SeekBar1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewWIFI = TextViewWIFI;
    this.tpBrightness = tpBrightness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpr12SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpr12SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own; a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_npr12_settings, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpr12SettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A break out of this block skips the return and reaches the throw, with id holding the id
    // that failed.
    missingId: {
      id = R.id.ButtonTime;
      // Null here means no view beneath rootView has this id; a view of another class under it
      // makes the assignment throw a ClassCastException.
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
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

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // tpBrightness is the last lookup, so a tree missing it passes every earlier check before
      // failing here.
      id = R.id.tpBrightness;
      tpTextView tpBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tpBrightness == null) {
        break missingId;
      }

      // The cast requires the settings layout's root to be a ConstraintLayout.
      return new ActivityNpr12SettingsBinding((ConstraintLayout) rootView, ButtonTime, SeekBar1,
          TextViewFirmware, TextViewLocation, TextViewNotification, TextViewWIFI, tpBrightness);
    }
    // For example, if only SeekBar1 is absent, id is R.id.SeekBar1 and the exception message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
