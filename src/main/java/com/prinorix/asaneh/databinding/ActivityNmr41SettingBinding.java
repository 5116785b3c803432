/*
 * Binds the activity_nmr41_setting layout, whose root is a SwipeRefreshLayout, to typed fields.
 * These are one Button and five tpTextView children found by ID, plus the root itself exposed a
 * second time as SwipeRefreshLayout1. Both inflate methods end in bind, which stops at the first
 * missing ID and throws.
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

public final class ActivityNmr41SettingBinding implements ViewBinding {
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

  /**
   * SwipeRefreshLayout1 receives the same object as rootView, so getRoot() and SwipeRefreshLayout1
   * always refer to one view.
   */
  private ActivityNmr41SettingBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static ActivityNmr41SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr41SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is done by hand
    // below so that bind receives the inflated root. A true flag with a null parent throws
    // NullPointerException at addView.
    View view = inflater.inflate(R.layout.activity_nmr41_setting, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNmr41SettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the missing ID.
    int id;
    missingId: {
      id = R.id.ButtonTime;
      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself, so the root cannot be found this way and is cast directly below instead.
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout1 view
      SwipeRefreshLayout SwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // A root that is not a SwipeRefreshLayout has already failed with ClassCastException at the
      // cast above, before the remaining text views are checked.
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

      return new ActivityNmr41SettingBinding((SwipeRefreshLayout) rootView, ButtonTime,
          SwipeRefreshLayout, TextViewFirmware, TextViewLocation, TextViewNotification,
          TextViewRemote, TextViewWIFI);
    }
    // On a break, id holds the first absent ID in the order ButtonTime, TextViewFirmware,
    // TextViewLocation, TextViewNotification, TextViewRemote, TextViewWIFI. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
