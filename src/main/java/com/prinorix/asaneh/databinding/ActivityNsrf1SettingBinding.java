/*
 * Binds Java code to the settings layout `R.layout.activity_nsrf1_setting`, which holds a button
 * and five text views. `inflate` creates the view tree and passes the root to `bind`, which
 * resolves each required child by id and builds an instance whose final fields hold them. The root
 * is reachable both through `getRoot` and through the public field `main`, which point to the same
 * view. Construction happens only after every lookup has returned a view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

@SuppressWarnings("unchecked")
public final class ActivityNsrf1SettingBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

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
   * The same object as `rootView`, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private so that instances come only from `bind`, where each argument has already been
   * null-checked.
   */
  private ActivityNsrf1SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull tpTextView TextViewFirmware,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull tpTextView TextViewWIFI,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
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
  public static ActivityNsrf1SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsrf1SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The `false` argument keeps the inflater from attaching, so `root` is the layout root rather
    // than the parent. Attaching is done by hand below and requires a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_nsrf1_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsrf1SettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup in the order shown. When more than one child is absent, only the
    // earliest, such as `ButtonSetTime` before `TextViewFirmware`, is reported.
    int id;
    // Any missing child view leaves the block with its id still set
    missingId: {
      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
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

      // The root needs no lookup. This cast, like the one in the constructor call, throws
      // `ClassCastException` if the root is not a `ConstraintLayout`.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNsrf1SettingBinding((ConstraintLayout) rootView, ButtonSetTime,
          TextViewFirmware, TextViewLocation, TextViewNotification, TextViewRemote, TextViewWIFI,
          main);
    }
    // Example: if `TextViewWIFI` is absent, the break leaves `id` at `R.id.TextViewWIFI`.
    // `getResourceName` then converts it to the full package:type/entry name placed after the
    // fixed text of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
