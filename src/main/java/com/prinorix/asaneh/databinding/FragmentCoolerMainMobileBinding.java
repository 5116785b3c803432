/*
 * Ties the views of the fragment_cooler_main_mobile layout to typed fields, with the same twelve
 * fields, types and lookup order as FragmentCoolerMainBinding but a different layout resource.
 * bind finds eleven children by id, takes SwipeRefreshLayout1 straight from the SwipeRefreshLayout
 * root, and builds the object only when no lookup comes back empty. Otherwise it throws naming the
 * first missing id, so this layout needs every id the other binding requires, with matching view
 * types.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentCoolerMainMobileBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object as SwipeRefreshLayout1.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ButtonFan;

  @NonNull
  public final ImageView ButtonSpeed;

  @NonNull
  public final ImageView ButtonWater;

  @NonNull
  public final ImageView ImageViewAutomatic;

  @NonNull
  public final LinearLayout LayoutAutomatic;

  @NonNull
  public final LinearLayout LayoutFan;

  @NonNull
  public final LinearLayout LayoutSpeed;

  @NonNull
  public final LinearLayout LayoutWater;

  /**
   * Found by id under the root, so it is a separate ConstraintLayout from the SwipeRefreshLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextViewAutomatic;

  /**
   * Declared as tpTextView, so the layout must hold a view of that class under TextViewTemperature
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewTemperature;

  /**
   * Private; only bind reaches it, after every lookup has returned a view.
   */
  private FragmentCoolerMainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ButtonFan, @NonNull ImageView ButtonSpeed,
      @NonNull ImageView ButtonWater, @NonNull ImageView ImageViewAutomatic,
      @NonNull LinearLayout LayoutAutomatic, @NonNull LinearLayout LayoutFan,
      @NonNull LinearLayout LayoutSpeed, @NonNull LinearLayout LayoutWater,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextViewAutomatic, @NonNull tpTextView TextViewTemperature) {
    this.rootView = rootView;
    this.ButtonFan = ButtonFan;
    this.ButtonSpeed = ButtonSpeed;
    this.ButtonWater = ButtonWater;
    this.ImageViewAutomatic = ImageViewAutomatic;
    this.LayoutAutomatic = LayoutAutomatic;
    this.LayoutFan = LayoutFan;
    this.LayoutSpeed = LayoutSpeed;
    this.LayoutWater = LayoutWater;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewAutomatic = TextViewAutomatic;
    this.TextViewTemperature = TextViewTemperature;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerMainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerMainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only difference from FragmentCoolerMainBinding's inflate;
    // attachToRoot stays false so the layout root, not the parent, comes back.
    View root = inflater.inflate(R.layout.fragment_cooler_main_mobile, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoolerMainMobileBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Each id is written before its lookup, so a break leaves the failing id behind and later ids
    // are never searched.
    missingId: {
      id = R.id.ButtonFan;
      ImageView ButtonFan = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFan == null) {
        break missingId;
      }

      id = R.id.ButtonSpeed;
      ImageView ButtonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSpeed == null) {
        break missingId;
      }

      id = R.id.ButtonWater;
      ImageView ButtonWater = ViewBindings.findChildViewById(rootView, id);
      if (ButtonWater == null) {
        break missingId;
      }

      id = R.id.ImageViewAutomatic;
      ImageView ImageViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAutomatic == null) {
        break missingId;
      }

      id = R.id.LayoutAutomatic;
      LinearLayout LayoutAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAutomatic == null) {
        break missingId;
      }

      id = R.id.LayoutFan;
      LinearLayout LayoutFan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFan == null) {
        break missingId;
      }

      id = R.id.LayoutSpeed;
      LinearLayout LayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSpeed == null) {
        break missingId;
      }

      id = R.id.LayoutWater;
      LinearLayout LayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWater == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, so it cannot trigger the missing-view
      // report; a root of another class throws ClassCastException here.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewAutomatic;
      TextView TextViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomatic == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found views; the root is passed as rootView and again
      // as SwipeRefreshLayout1.
      return new FragmentCoolerMainMobileBinding((SwipeRefreshLayout) rootView, ButtonFan,
          ButtonSpeed, ButtonWater, ImageViewAutomatic, LayoutAutomatic, LayoutFan, LayoutSpeed,
          LayoutWater, MainLayout, SwipeRefreshLayout1, TextViewAutomatic, TextViewTemperature);
    }
    // Example: with every view present except TextViewTemperature, the last check breaks and the
    // message names TextViewTemperature in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
