/*
 * Binds the activity_2relay_settings_remote layout to typed fields: a ConstraintLayout root, six
 * buttons, two nested ConstraintLayouts and two text views. Both inflate overloads end in bind.
 * bind looks up each view by id and either builds an instance holding all ten or throws, so it
 * never returns a half-filled binding. Callers read the public fields directly and display
 * getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class Activity2relaySettingsRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonAddRemote;

  @NonNull
  public final Button ButtonRelay1OFF;

  @NonNull
  public final Button ButtonRelay1ON;

  @NonNull
  public final Button ButtonRelay2OFF;

  @NonNull
  public final Button ButtonRelay2ON;

  @NonNull
  public final Button ButtonRemoveRemote;

  @NonNull
  public final ConstraintLayout LayoutFan;

  @NonNull
  public final ConstraintLayout LayoutWater;

  @NonNull
  public final TextView TextViewFan;

  @NonNull
  public final TextView TextViewWater;

  private Activity2relaySettingsRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAddRemote, @NonNull Button ButtonRelay1OFF,
      @NonNull Button ButtonRelay1ON, @NonNull Button ButtonRelay2OFF,
      @NonNull Button ButtonRelay2ON, @NonNull Button ButtonRemoveRemote,
      @NonNull ConstraintLayout LayoutFan, @NonNull ConstraintLayout LayoutWater,
      @NonNull TextView TextViewFan, @NonNull TextView TextViewWater) {
    this.rootView = rootView;
    this.ButtonAddRemote = ButtonAddRemote;
    this.ButtonRelay1OFF = ButtonRelay1OFF;
    this.ButtonRelay1ON = ButtonRelay1ON;
    this.ButtonRelay2OFF = ButtonRelay2OFF;
    this.ButtonRelay2ON = ButtonRelay2ON;
    this.ButtonRemoveRemote = ButtonRemoveRemote;
    this.LayoutFan = LayoutFan;
    this.LayoutWater = LayoutWater;
    this.TextViewFan = TextViewFan;
    this.TextViewWater = TextViewWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root carries no container layout params and the
   * caller must place getRoot itself.
   */
  @NonNull
  public static Activity2relaySettingsRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity2relaySettingsRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // layout root that bind needs; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_2relay_settings_remote, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout. The cast runs only after all ten lookups
   * succeed, so a root lacking an id fails with the NullPointerException below, while a wrong root
   * type that holds every id fails with ClassCastException.
   */
  @NonNull
  public static Activity2relaySettingsRemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that failed; checks
      // run in field order and stop at the first gap.
      id = R.id.ButtonAddRemote;
      Button ButtonAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRemote == null) {
        break missingId;
      }

      id = R.id.ButtonRelay1OFF;
      Button ButtonRelay1OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay1OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay1ON;
      Button ButtonRelay1ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay1ON == null) {
        break missingId;
      }

      id = R.id.ButtonRelay2OFF;
      Button ButtonRelay2OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay2OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay2ON;
      Button ButtonRelay2ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay2ON == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveRemote;
      Button ButtonRemoveRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveRemote == null) {
        break missingId;
      }

      id = R.id.LayoutFan;
      ConstraintLayout LayoutFan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFan == null) {
        break missingId;
      }

      id = R.id.LayoutWater;
      ConstraintLayout LayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWater == null) {
        break missingId;
      }

      id = R.id.TextViewFan;
      TextView TextViewFan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFan == null) {
        break missingId;
      }

      id = R.id.TextViewWater;
      TextView TextViewWater = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWater == null) {
        break missingId;
      }

      return new Activity2relaySettingsRemoteBinding((ConstraintLayout) rootView, ButtonAddRemote,
          ButtonRelay1OFF, ButtonRelay1ON, ButtonRelay2OFF, ButtonRelay2ON, ButtonRemoveRemote,
          LayoutFan, LayoutWater, TextViewFan, TextViewWater);
    }
    // getResourceName turns the int id into its package:type/entry name; if ButtonAddRemote
    // through ButtonRelay2OFF were found but ButtonRelay2ON was not, the message would end in
    // id/ButtonRelay2ON.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive null from bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
