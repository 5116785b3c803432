/*
 * Binds the activity_2relay_setting layout, whose root is a SwipeRefreshLayout, to a Button, five
 * tpTextView fields and a SwipeRefreshLayout1 field. inflate builds the tree, and bind resolves
 * each id in order. bind constructs the binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id. SwipeRefreshLayout1 is not looked up:
 * it is the root itself, so it and getRoot refer to one object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Activity2relaySettingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button ButtonTime;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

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

  private Activity2relaySettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button ButtonTime, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonTime = ButtonTime;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity2relaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2relaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; with true it must be set, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_2relay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity2relaySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ButtonTime;
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      // The root itself serves as SwipeRefreshLayout1, so no id lookup is made and id keeps the
      // ButtonTime value until the next step. The cast throws ClassCastException if the root is of
      // another type.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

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

      // Both root arguments are the same view, so anything set through SwipeRefreshLayout1 acts on
      // the object getRoot returns.
      return new Activity2relaySettingBinding((SwipeRefreshLayout) rootView, ButtonTime,
          SwipeRefreshLayout1, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewRemote, TextViewWIFI);
    }
    // id is the last value assigned before the break, e.g. R.id.TextViewRemote when that lookup
    // alone fails; getResourceName renders it by name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
