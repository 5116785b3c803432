/*
 * Wraps the activity_nhl11_setting layout in typed public fields. inflate creates the view tree
 * and delegates to bind. bind resolves seven required children by id in a fixed order, stops at
 * the first absent one and throws a NullPointerException naming it. On success, the private
 * constructor receives those views and the root, which must be a ConstraintLayout and also fills
 * the main field.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNhl11SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonTime;

  @NonNull
  public final CheckBox CheckBoxLedNetwork;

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
   * Not looked up: this is the root itself, identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityNhl11SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTime, @NonNull CheckBox CheckBoxLedNetwork,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
      @NonNull tpTextView TextViewWIFI, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ButtonTime = ButtonTime;
    this.CheckBoxLedNetwork = CheckBoxLedNetwork;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewWIFI = TextViewWIFI;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNhl11SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNhl11SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView below performs
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_nhl11_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNhl11SettingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.ButtonTime;
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxLedNetwork;
      // The view found under this id must be a CheckBox, or the assignment throws
      // ClassCastException.
      CheckBox CheckBoxLedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxLedNetwork == null) {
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

      // The cast happens only after all seven lookups pass, so a missing child is always reported
      // first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNhl11SettingBinding((ConstraintLayout) rootView, ButtonTime,
          CheckBoxLedNetwork, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewRemote, TextViewWIFI, main);
    }
    // id holds the id of the first lookup that returned null. If TextViewRemote and TextViewWIFI
    // were both absent, only TextViewRemote would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
