/*
 * Wraps the inflated fragment_rf_setting layout. Its ConstraintLayout root holds a set-time
 * Button, an inner ConstraintLayout, a plain View and four tpTextViews for firmware, location,
 * notification and WIFI. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id and builds the binding only when every lookup succeeds. The field
 * SwipeRefreshLayout1 is a ConstraintLayout and is the root itself, so it and rootView are the
 * same object.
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

public final class FragmentRfSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final ConstraintLayout Layout1;

  /**
   * Despite its name, this is typed ConstraintLayout and is set to the root view, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout SwipeRefreshLayout1;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewWIFI;

  @NonNull
  public final View View1;

  /**
   * Private, so only bind constructs it, after each child has passed its null check.
   */
  private FragmentRfSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout SwipeRefreshLayout1, @NonNull tpTextView TextViewFirmware,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewWIFI, @NonNull View View1) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.Layout1 = Layout1;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewWIFI = TextViewWIFI;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rf_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      // Cast from the root, not looked up, because findChildViewById does not match the root
      // itself. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // tpTextView is checked.
      ConstraintLayout SwipeRefreshLayout1 = (ConstraintLayout) rootView;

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

      // View1 is fetched as plain View, so any concrete type in the layout is accepted.
      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      return new FragmentRfSettingBinding((ConstraintLayout) rootView, ButtonSetTime, Layout1,
          SwipeRefreshLayout1, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewWIFI, View1);
    }
    // id holds the last id assigned before the break. For example, if TextViewLocation is missing,
    // the firmware lookup has passed and the message names TextViewLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
