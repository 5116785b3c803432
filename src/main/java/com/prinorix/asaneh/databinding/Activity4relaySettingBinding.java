/*
 * Binds the activity_4relay_setting layout to seven tpTextView fields, ButtonSetTime among them,
 * under a ConstraintLayout root. inflate produces the tree and calls bind. bind searches the root
 * for each id from ButtonSetTime through TextViewWIFI and constructs the binding only if all seven
 * are found. Otherwise bind throws a NullPointerException whose message is the resource name of
 * the first id it could not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Activity4relaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as tpTextView, not Button, so the view under this id must be a tpTextView or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final tpTextView ButtonSetTime;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewWIFI;

  private Activity4relaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView ButtonSetTime, @NonNull tpTextView TextViewFirmware,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull tpTextView TextViewSMS,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewSMS = TextViewSMS;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity4relaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity4relaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are created for it, yet the inflater never
    // attaches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_4relay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity4relaySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // null.
    missingId: {
      id = R.id.ButtonSetTime;
      tpTextView ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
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

      // If only TextViewSMS is absent, the TextViewWIFI lookup is skipped, no binding is built,
      // and the message names R.id.TextViewSMS.
      id = R.id.TextViewSMS;
      tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMS == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new Activity4relaySettingBinding((ConstraintLayout) rootView, ButtonSetTime,
          TextViewFirmware, TextViewLocation, TextViewNotification, TextViewRemote, TextViewSMS,
          TextViewWIFI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
