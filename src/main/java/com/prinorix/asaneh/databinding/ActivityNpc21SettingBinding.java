/*
 * Wraps the activity_npc21_setting layout. The inflate overloads create the view tree and pass its
 * root to bind, which finds nine required child views by ID and stores them in public final fields
 * through the private constructor. If any of the nine is absent, bind throws a
 * NullPointerException naming the first one missing, so a returned binding always has every field
 * set. The root must be a ConstraintLayout because bind casts it.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNpc21SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxLedNetwork;

  @NonNull
  public final ImageView ImageViewCurtain;

  /**
   * Typed tpTextView like the five fields after it. The layout must declare each of these IDs as a
   * tpTextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextView6;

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
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private ActivityNpc21SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxLedNetwork,
      @NonNull ImageView ImageViewCurtain, @NonNull tpTextView TextView6,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxLedNetwork = CheckBoxLedNetwork;
    this.ImageViewCurtain = ImageViewCurtain;
    this.TextView6 = TextView6;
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

  @NonNull
  public static ActivityNpc21SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpc21SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root instead of parent depends on attachToRoot being false;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_npc21_setting, parent, false);
    // Requires a non-null parent when attachToParent is true; with the one-argument inflate,
    // parent is null and this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpc21SettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding the ID that was
    // not found.
    missingId: {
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

      id = R.id.ImageViewCurtain;
      ImageView ImageViewCurtain = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurtain == null) {
        break missingId;
      }

      id = R.id.TextView6;
      tpTextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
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

      // Reached only after all nine views were found; a top view that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNpc21SettingBinding((ConstraintLayout) rootView, ButtonSetTime,
          CheckBoxLedNetwork, ImageViewCurtain, TextView6, TextViewFirmware, TextViewLocation,
          TextViewNotification, TextViewRemote, TextViewWIFI);
    }
    // If CheckBoxLedNetwork is absent, ButtonSetTime was already found and id is
    // R.id.CheckBoxLedNetwork, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
