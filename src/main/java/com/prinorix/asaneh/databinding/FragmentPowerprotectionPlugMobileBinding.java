/*
 * Wraps the inflated fragment_powerprotection_plug_mobile layout and exposes its child views as
 * final fields: six PlugButtons, the main ConstraintLayout, the voltage tpTextView and the
 * SwipeRefreshLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required child by id and builds the object only when every one is found. A
 * missing child makes bind throw a NullPointerException naming that id, so no caller ever receives
 * a half-filled binding.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_powerprotection.PlugButton;
import com.prinorix.asaneh.tpTextView;

public final class FragmentPowerprotectionPlugMobileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final PlugButton Plug1;

  @NonNull
  public final PlugButton Plug2;

  @NonNull
  public final PlugButton Plug3;

  @NonNull
  public final PlugButton Plug4;

  @NonNull
  public final PlugButton Plug5;

  @NonNull
  public final PlugButton Plug6;

  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView TextViewVoltage;

  /**
   * Private, so bind is the only way to build an instance and every field has passed its null
   * check first.
   */
  private FragmentPowerprotectionPlugMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout MainLayout, @NonNull PlugButton Plug1, @NonNull PlugButton Plug2,
      @NonNull PlugButton Plug3, @NonNull PlugButton Plug4, @NonNull PlugButton Plug5,
      @NonNull PlugButton Plug6, @NonNull SwipeRefreshLayout SwiperRefreshLayout1,
      @NonNull tpTextView TextViewVoltage) {
    this.rootView = rootView;
    this.MainLayout = MainLayout;
    this.Plug1 = Plug1;
    this.Plug2 = Plug2;
    this.Plug3 = Plug3;
    this.Plug4 = Plug4;
    this.Plug5 = Plug5;
    this.Plug6 = Plug6;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.TextViewVoltage = TextViewVoltage;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerprotectionPlugMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionPlugMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout
    // parameters without attaching it; the addView below does the attaching. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_powerprotection_plug_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionPlugMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Plug1;
      PlugButton Plug1 = ViewBindings.findChildViewById(rootView, id);
      if (Plug1 == null) {
        break missingId;
      }

      id = R.id.Plug2;
      PlugButton Plug2 = ViewBindings.findChildViewById(rootView, id);
      if (Plug2 == null) {
        break missingId;
      }

      id = R.id.Plug3;
      PlugButton Plug3 = ViewBindings.findChildViewById(rootView, id);
      if (Plug3 == null) {
        break missingId;
      }

      id = R.id.Plug4;
      PlugButton Plug4 = ViewBindings.findChildViewById(rootView, id);
      if (Plug4 == null) {
        break missingId;
      }

      id = R.id.Plug5;
      PlugButton Plug5 = ViewBindings.findChildViewById(rootView, id);
      if (Plug5 == null) {
        break missingId;
      }

      id = R.id.Plug6;
      PlugButton Plug6 = ViewBindings.findChildViewById(rootView, id);
      if (Plug6 == null) {
        break missingId;
      }

      // The root is taken by a cast, not by an id lookup, because findChildViewById searches below
      // the root rather than the root itself. If the root is not a SwipeRefreshLayout, this throws
      // ClassCastException before TextViewVoltage is checked.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewVoltage;
      tpTextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVoltage == null) {
        break missingId;
      }

      return new FragmentPowerprotectionPlugMobileBinding((SwipeRefreshLayout) rootView, MainLayout,
          Plug1, Plug2, Plug3, Plug4, Plug5, Plug6, SwiperRefreshLayout1, TextViewVoltage);
    }
    // Reached only after a break, so id holds the first missing view in lookup order. For example,
    // if both Plug1 and Plug3 are absent, the message names Plug1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
