/*
 * Gives typed access to the views of the activity_nss31_settings layout. The inflate methods
 * create the tree and call bind on its root. Bind finds nine required children by id and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNss31SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and non-null, filled once from the views bind found.
   */
  @NonNull
  public final Button ButtonTime;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final tpTextView TextViewFirmware;

  /**
   * TextViewInMinutes and TextViewSirenLength are plain TextView, while the other text fields are
   * tpTextView. Bind looks each one up with its declared type.
   */
  @NonNull
  public final TextView TextViewInMinutes;

  @NonNull
  public final tpTextView TextViewLocation;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final TextView TextViewSirenLength;

  @NonNull
  public final tpTextView TextViewWIFI;

  /**
   * Private, so every instance comes from bind after all nine views are checked.
   */
  private ActivityNss31SettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTime, @NonNull SeekBar SeekBar1,
      @NonNull tpTextView TextViewFirmware, @NonNull TextView TextViewInMinutes,
      @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull TextView TextViewSirenLength,
      @NonNull tpTextView TextViewWIFI) {
    this.rootView = rootView;
    this.ButtonTime = ButtonTime;
    this.SeekBar1 = SeekBar1;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewInMinutes = TextViewInMinutes;
    this.TextViewLocation = TextViewLocation;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewSirenLength = TextViewSirenLength;
    this.TextViewWIFI = TextViewWIFI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNss31SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss31SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout params; the attach step is
    // done below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nss31_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; it is cast in the final return, after all lookups.
   */
  @NonNull
  public static ActivityNss31SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is stored before each lookup so that a break leaves the failing one in id. If only
      // SeekBar1 is missing, id is R.id.SeekBar1.
      id = R.id.ButtonTime;
      Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTime == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.TextViewFirmware;
      tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFirmware == null) {
        break missingId;
      }

      id = R.id.TextViewInMinutes;
      TextView TextViewInMinutes = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInMinutes == null) {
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

      id = R.id.TextViewSirenLength;
      TextView TextViewSirenLength = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSirenLength == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityNss31SettingsBinding((ConstraintLayout) rootView, ButtonTime, SeekBar1,
          TextViewFirmware, TextViewInMinutes, TextViewLocation, TextViewNotification,
          TextViewRemote, TextViewSirenLength, TextViewWIFI);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
