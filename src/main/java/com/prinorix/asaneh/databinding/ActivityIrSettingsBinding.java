/*
 * Holds typed references to the views of the activity_ir_settings layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in declaration order and packs them, with the root,
 * into an instance whose fields never change; bind also works alone on a tree inflated elsewhere.
 * If any required view is absent, no instance is built and a NullPointerException names the first
 * missing id.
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

public final class ActivityIrSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxLedNetwork;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewTransmition;

  @NonNull
  public final tpTextView TextViewWIFI;

  @NonNull
  public final View View1;

  /**
   * Private, so instances come only from bind after every view was found non-null; each field is
   * assigned once here and never changes.
   */
  private ActivityIrSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxLedNetwork,
      @NonNull ConstraintLayout Layout1, @NonNull tpTextView TextViewFirmware,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewTransmition, @NonNull tpTextView TextViewWIFI,
      @NonNull View View1) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxLedNetwork = CheckBoxLedNetwork;
    this.Layout1 = Layout1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewTransmition = TextViewTransmition;
    this.TextViewWIFI = TextViewWIFI;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from the parent
    // without adding the view; the add is done separately below. When attachToParent is true,
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ir_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, so with two views missing only the earlier one is reported;
    // for example, if Layout1 is absent, id still holds R.id.Layout1 when the break lands below,
    // and later views are never searched.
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

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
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

      id = R.id.TextViewTransmition;
      tpTextView TextViewTransmition = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTransmition == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityIrSettingsBinding((ConstraintLayout) rootView, ButtonSetTime,
          CheckBoxLedNetwork, Layout1, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewTransmition, TextViewWIFI, View1);
    }
    // Reached only by a break; getResourceName turns the saved id into a name of the form
    // package:id/ButtonSetTime, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
