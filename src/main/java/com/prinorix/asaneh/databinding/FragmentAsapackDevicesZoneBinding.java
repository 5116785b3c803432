/*
 * Binds the zone list layout, R.layout.fragment_asapack_devices_zone, to six typed child
 * references under a LinearLayout root. The controls match the device list's, except the list is
 * looked up under the GridView1 id. inflate creates the view tree and passes its root to bind,
 * which checks each id in declared order and only then calls the private constructor. A failed
 * lookup throws before any instance exists, so a returned binding never has a null field.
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

public final class FragmentAsapackDevicesZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonRemoveAll;

  @NonNull
  public final CheckBox CheckBoxSelectAll;

  /**
   * Typed ListView, so the view found under GridView1 must be a ListView or subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView GridView1;

  @NonNull
  public final LinearLayout LayoutRemoveAll;

  @NonNull
  public final ProgressBar ProgressBar1;

  private FragmentAsapackDevicesZoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonRemoveAll,
      @NonNull CheckBox CheckBoxSelectAll, @NonNull ListView GridView1,
      @NonNull LinearLayout LayoutRemoveAll, @NonNull ProgressBar ProgressBar1) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonRemoveAll = ButtonRemoveAll;
    this.CheckBoxSelectAll = CheckBoxSelectAll;
    this.GridView1 = GridView1;
    this.LayoutRemoveAll = LayoutRemoveAll;
    this.ProgressBar1 = ProgressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackDevicesZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackDevicesZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent only shapes the root's layout params.
    // Attaching happens once, via addView, when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asapack_devices_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackDevicesZoneBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Views found before a break are discarded. For example, with LayoutRemoveAll missing, the
    // first four lookups succeed, id then holds R.id.LayoutRemoveAll, and ProgressBar1 is never
    // searched.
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

      id = R.id.GridView1;
      ListView GridView1 = ViewBindings.findChildViewById(rootView, id);
      if (GridView1 == null) {
        break missingId;
      }

      id = R.id.LayoutRemoveAll;
      LinearLayout LayoutRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRemoveAll == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      return new FragmentAsapackDevicesZoneBinding((LinearLayout) rootView, ButtonCancel,
          ButtonRemoveAll, CheckBoxSelectAll, GridView1, LayoutRemoveAll, ProgressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure callers see for a layout lacking a required child,
    // whether they came through inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
