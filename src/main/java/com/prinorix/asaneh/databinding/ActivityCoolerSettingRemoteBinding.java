/*
 * Gives typed access to the views of the cooler remote settings layout: a ConstraintLayout root
 * holding ten Buttons, four nested ConstraintLayouts and four TextViews. Both inflate overloads
 * funnel into bind, which finds all eighteen views and passes them to the private constructor. An
 * instance keeps final references only. It therefore describes the hierarchy as found at bind time
 * and performs no further lookups.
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

public final class ActivityCoolerSettingRemoteBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonAddRemote;

  @NonNull
  public final Button ButtonAutomaticOFF;

  @NonNull
  public final Button ButtonAutomaticON;

  @NonNull
  public final Button ButtonFanOFF;

  @NonNull
  public final Button ButtonFanON;

  @NonNull
  public final Button ButtonRemoveRemote;

  @NonNull
  public final Button ButtonSpeedOFF;

  @NonNull
  public final Button ButtonSpeedON;

  @NonNull
  public final Button ButtonWaterOFF;

  @NonNull
  public final Button ButtonWaterON;

  /**
   * These four ConstraintLayouts are distinct from the root. They are found by the same search as
   * the buttons, which reaches views at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout LayoutAutomatic;

  @NonNull
  public final ConstraintLayout LayoutFan;

  @NonNull
  public final ConstraintLayout LayoutSpeed;

  @NonNull
  public final ConstraintLayout LayoutWater;

  @NonNull
  public final TextView TextViewAutomatic;

  @NonNull
  public final TextView TextViewFan;

  @NonNull
  public final TextView TextViewSpeed;

  @NonNull
  public final TextView TextViewWater;

  /**
   * Assigns references without checking them. The parameter order must match the call in bind,
   * since many neighbours share the Button type and a reordering would compile yet bind the wrong
   * views.
   */
  private ActivityCoolerSettingRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAddRemote, @NonNull Button ButtonAutomaticOFF,
      @NonNull Button ButtonAutomaticON, @NonNull Button ButtonFanOFF, @NonNull Button ButtonFanON,
      @NonNull Button ButtonRemoveRemote, @NonNull Button ButtonSpeedOFF,
      @NonNull Button ButtonSpeedON, @NonNull Button ButtonWaterOFF, @NonNull Button ButtonWaterON,
      @NonNull ConstraintLayout LayoutAutomatic, @NonNull ConstraintLayout LayoutFan,
      @NonNull ConstraintLayout LayoutSpeed, @NonNull ConstraintLayout LayoutWater,
      @NonNull TextView TextViewAutomatic, @NonNull TextView TextViewFan,
      @NonNull TextView TextViewSpeed, @NonNull TextView TextViewWater) {
    this.rootView = rootView;
    this.ButtonAddRemote = ButtonAddRemote;
    this.ButtonAutomaticOFF = ButtonAutomaticOFF;
    this.ButtonAutomaticON = ButtonAutomaticON;
    this.ButtonFanOFF = ButtonFanOFF;
    this.ButtonFanON = ButtonFanON;
    this.ButtonRemoveRemote = ButtonRemoveRemote;
    this.ButtonSpeedOFF = ButtonSpeedOFF;
    this.ButtonSpeedON = ButtonSpeedON;
    this.ButtonWaterOFF = ButtonWaterOFF;
    this.ButtonWaterON = ButtonWaterON;
    this.LayoutAutomatic = LayoutAutomatic;
    this.LayoutFan = LayoutFan;
    this.LayoutSpeed = LayoutSpeed;
    this.LayoutWater = LayoutWater;
    this.TextViewAutomatic = TextViewAutomatic;
    this.TextViewFan = TextViewFan;
    this.TextViewSpeed = TextViewSpeed;
    this.TextViewWater = TextViewWater;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolerSettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build LayoutParams from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolerSettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root instead of
    // the parent, so bind always sees the intended view. The parent, when given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_cooler_setting_remote, parent, false);
    // Attaching happens here instead. If attachToParent is true, parent must not be null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order with ViewBindings.findChildViewById and builds the
   * binding only if all eighteen are present. Assigning each result to a typed variable means a
   * view of the wrong class under a listed id throws ClassCastException at that step.
   */
  @NonNull
  public static ActivityCoolerSettingRemoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    // Control leaves this labeled block without returning only through a break, so the lines after
    // it run only for a failed lookup.
    missingId: {
      id = R.id.ButtonAddRemote;
      Button ButtonAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRemote == null) {
        break missingId;
      }

      id = R.id.ButtonAutomaticOFF;
      Button ButtonAutomaticOFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAutomaticOFF == null) {
        break missingId;
      }

      id = R.id.ButtonAutomaticON;
      Button ButtonAutomaticON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAutomaticON == null) {
        break missingId;
      }

      id = R.id.ButtonFanOFF;
      Button ButtonFanOFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFanOFF == null) {
        break missingId;
      }

      id = R.id.ButtonFanON;
      Button ButtonFanON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFanON == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveRemote;
      Button ButtonRemoveRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveRemote == null) {
        break missingId;
      }

      id = R.id.ButtonSpeedOFF;
      Button ButtonSpeedOFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpeedOFF == null) {
        break missingId;
      }

      id = R.id.ButtonSpeedON;
      Button ButtonSpeedON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpeedON == null) {
        break missingId;
      }

      id = R.id.ButtonWaterOFF;
      Button ButtonWaterOFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWaterOFF == null) {
        break missingId;
      }

      id = R.id.ButtonWaterON;
      Button ButtonWaterON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWaterON == null) {
        break missingId;
      }

      // Because the lookups stop at the first gap, the order chooses the reported id. If LayoutFan
      // and TextViewWater were both missing, id would be R.id.LayoutFan at the break and only that
      // name would appear.
      id = R.id.LayoutAutomatic;
      ConstraintLayout LayoutAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAutomatic == null) {
        break missingId;
      }

      id = R.id.LayoutFan;
      ConstraintLayout LayoutFan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFan == null) {
        break missingId;
      }

      id = R.id.LayoutSpeed;
      ConstraintLayout LayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSpeed == null) {
        break missingId;
      }

      id = R.id.LayoutWater;
      ConstraintLayout LayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWater == null) {
        break missingId;
      }

      id = R.id.TextViewAutomatic;
      TextView TextViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomatic == null) {
        break missingId;
      }

      id = R.id.TextViewFan;
      TextView TextViewFan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFan == null) {
        break missingId;
      }

      id = R.id.TextViewSpeed;
      TextView TextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSpeed == null) {
        break missingId;
      }

      id = R.id.TextViewWater;
      TextView TextViewWater = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWater == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityCoolerSettingRemoteBinding((ConstraintLayout) rootView, ButtonAddRemote,
          ButtonAutomaticOFF, ButtonAutomaticON, ButtonFanOFF, ButtonFanON, ButtonRemoveRemote,
          ButtonSpeedOFF, ButtonSpeedON, ButtonWaterOFF, ButtonWaterON, LayoutAutomatic, LayoutFan,
          LayoutSpeed, LayoutWater, TextViewAutomatic, TextViewFan, TextViewSpeed, TextViewWater);
    }
    // Converts the id that was current at the break into its resource name, shaped
    // package:id/entry, for example ending in id/LayoutFan.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as NullPointerException naming that resource; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
