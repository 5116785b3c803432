/*
 * Binds the activity_ntr21_setting_remote layout: it inflates the layout or takes an existing
 * tree, then exposes six buttons, two nested ConstraintLayouts and two TextViews as final fields.
 * Both inflate overloads pass their new root to bind. bind looks up the ten views by id in a fixed
 * order and reaches the private constructor only when all are present. If any is missing, bind
 * throws a NullPointerException naming that id instead of returning a binding.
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

/**
 * Only bind can construct this class, so any instance holds all ten views.
 */
public final class ActivityNtr21SettingRemoteBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; a root of another class throws a
   * ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonAddRemote;

  /**
   * Each relay has a separate ON and OFF button, and each is looked up and stored on its own.
   */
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

  /**
   * A nested ConstraintLayout found by id among the root's descendants; it is a separate view from
   * the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout LayoutFan;

  @NonNull
  public final ConstraintLayout LayoutWater;

  @NonNull
  public final TextView TextViewFan;

  @NonNull
  public final TextView TextViewWater;

  /**
   * Only bind passes these values, each already checked for null.
   */
  private ActivityNtr21SettingRemoteBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the stored root as it is, with no further lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityNtr21SettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtr21SettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false: the parent only supplies LayoutParams for the root, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ntr21_setting_remote, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ten ids; the order of the checks decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityNtr21SettingRemoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if ButtonAddRemote and ButtonRelay1OFF are found but ButtonRelay1ON is not, the
      // break leaves id at R.id.ButtonRelay1ON, and the fan and water views are never searched.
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

      // Reached only when all ten lookups returned views.
      return new ActivityNtr21SettingRemoteBinding((ConstraintLayout) rootView, ButtonAddRemote,
          ButtonRelay1OFF, ButtonRelay1ON, ButtonRelay2OFF, ButtonRelay2ON, ButtonRemoveRemote,
          LayoutFan, LayoutWater, TextViewFan, TextViewWater);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
