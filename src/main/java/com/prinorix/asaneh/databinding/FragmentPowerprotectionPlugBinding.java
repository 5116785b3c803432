/*
 * Wraps the plug layout resource, whose root is a SwipeRefreshLayout, and exposes a nested
 * ConstraintLayout, six PlugButton views and a voltage tpTextView as final fields. The root is
 * also exposed a second time as SwiperRefreshLayout1. The inflate overloads pass the inflated root
 * to bind. bind checks each id in order and either builds the binding or throws naming the first
 * absent id. Fields are fixed once built.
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

@SuppressWarnings("AnnotateVisibilityMismatch")
public final class FragmentPowerprotectionPlugBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot returns that subtype. It holds the same object as
   * SwiperRefreshLayout1.
   */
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

  /**
   * This is not a separate child: bind assigns the root view itself here, so it and getRoot()
   * return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView TextViewVoltage;

  private FragmentPowerprotectionPlugBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentPowerprotectionPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the SwipeRefreshLayout root rather
    // than the parent. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_powerprotection_plug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionPlugBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If MainLayout is absent, the loop breaks here and none of the plug views are looked up.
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

      // The root is taken by casting, not by lookup, because findChildViewById searches only the
      // descendants of the view it is given and would not match the root itself. This cast runs
      // after Plug6 has been found, so a root of another type throws a ClassCastException before
      // TextViewVoltage is checked.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewVoltage;
      tpTextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVoltage == null) {
        break missingId;
      }

      // rootView and SwiperRefreshLayout1 receive the same object, once through a fresh cast and
      // once through the local variable.
      return new FragmentPowerprotectionPlugBinding((SwipeRefreshLayout) rootView, MainLayout, Plug1,
          Plug2, Plug3, Plug4, Plug5, Plug6, SwiperRefreshLayout1, TextViewVoltage);
    }
    // Reached after a break, and id names the first absent view. For example, if only
    // TextViewVoltage is missing, the message ends in id/TextViewVoltage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
