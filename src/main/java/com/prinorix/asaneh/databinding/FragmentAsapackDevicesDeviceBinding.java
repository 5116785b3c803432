/*
 * Binds the single-device list layout, R.layout.fragment_asapack_devices_device, whose root is a
 * LinearLayout. It holds six typed child references: two buttons, a select-all checkbox, the
 * LayoutRemoveAll container, a ListView and a ProgressBar. inflate produces the view tree and
 * passes its root to bind, and bind also works on a root inflated elsewhere. Each lookup must
 * succeed, in declared order, before the private constructor runs, so every public field on an
 * instance is non-null.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackDevicesDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonRemoveAll;

  @NonNull
  public final CheckBox CheckBoxSelectAll;

  @NonNull
  public final LinearLayout LayoutRemoveAll;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final ProgressBar ProgressBar1;

  private FragmentAsapackDevicesDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonRemoveAll,
      @NonNull CheckBox CheckBoxSelectAll, @NonNull LinearLayout LayoutRemoveAll,
      @NonNull ListView ListView1, @NonNull ProgressBar ProgressBar1) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonRemoveAll = ButtonRemoveAll;
    this.CheckBoxSelectAll = CheckBoxSelectAll;
    this.LayoutRemoveAll = LayoutRemoveAll;
    this.ListView1 = ListView1;
    this.ProgressBar1 = ProgressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackDevicesDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackDevicesDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_asapack_devices_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackDevicesDeviceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run ButtonCancel, ButtonRemoveAll, CheckBoxSelectAll, LayoutRemoveAll, ListView1,
    // ProgressBar1. If two are missing, say CheckBoxSelectAll and ProgressBar1, only the first one
    // reached, CheckBoxSelectAll, is reported.
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveAll;
      Button ButtonRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveAll == null) {
        break missingId;
      }

      id = R.id.CheckBoxSelectAll;
      CheckBox CheckBoxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxSelectAll == null) {
        break missingId;
      }

      id = R.id.LayoutRemoveAll;
      LinearLayout LayoutRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRemoveAll == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to layouts whose root is that type. A different root
      // throws ClassCastException, and only after all six lookups have passed.
      return new FragmentAsapackDevicesDeviceBinding((LinearLayout) rootView, ButtonCancel,
          ButtonRemoveAll, CheckBoxSelectAll, LayoutRemoveAll, ListView1, ProgressBar1);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. This
    // line is reached only through a break, so id always refers to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
