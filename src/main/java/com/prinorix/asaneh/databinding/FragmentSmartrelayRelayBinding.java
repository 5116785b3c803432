/*
 * Binds eight RelayButton views, a tpTextView, a plain view and the pull-to-refresh container of
 * one inflated layout to final fields. inflate creates the tree and passes it to bind. bind looks
 * the children up in field order, throws on the first missing one, and only then calls the private
 * constructor. The root of this layout is itself the SwiperRefreshLayout1 view, so rootView and
 * that field refer to the same object, and getRoot returns a SwipeRefreshLayout rather than a
 * plain view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_smartrelay.RelayButton;
import com.prinorix.asaneh.tpTextView;

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_relay.
 */
public final class FragmentSmartrelayRelayBinding implements ViewBinding {
  /**
   * Same object as SwiperRefreshLayout1. bind casts the view it receives, so binding a tree whose
   * root is not a SwipeRefreshLayout throws ClassCastException.
   */
  @NonNull private final SwipeRefreshLayout rootView;

  /** The view with the ID Relay1. */
  @NonNull public final RelayButton Relay1;

  /** The view with the ID Relay2. */
  @NonNull public final RelayButton Relay2;

  /** The view with the ID Relay3. */
  @NonNull public final RelayButton Relay3;

  /** The view with the ID Relay4. */
  @NonNull public final RelayButton Relay4;

  /** The view with the ID Relay5. */
  @NonNull public final RelayButton Relay5;

  /** The view with the ID Relay6. */
  @NonNull public final RelayButton Relay6;

  /** The view with the ID Relay7. */
  @NonNull public final RelayButton Relay7;

  /** The view with the ID Relay8. */
  @NonNull public final RelayButton Relay8;

  /** The view with the ID SwiperRefreshLayout1. */
  @NonNull public final SwipeRefreshLayout SwiperRefreshLayout1;

  /** The view with the ID TextViewTemperature. */
  @NonNull public final tpTextView TextViewTemperature;

  /** The view with the ID View1. */
  @NonNull public final View View1;

  private FragmentSmartrelayRelayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelayButton Relay1, @NonNull RelayButton Relay2, @NonNull RelayButton Relay3,
      @NonNull RelayButton Relay4, @NonNull RelayButton Relay5, @NonNull RelayButton Relay6,
      @NonNull RelayButton Relay7, @NonNull RelayButton Relay8,
      @NonNull SwipeRefreshLayout SwiperRefreshLayout1,
      @NonNull tpTextView TextViewTemperature, @NonNull View View1) {
    this.rootView = rootView;
    this.Relay1 = Relay1;
    this.Relay2 = Relay2;
    this.Relay3 = Relay3;
    this.Relay4 = Relay4;
    this.Relay5 = Relay5;
    this.Relay6 = Relay6;
    this.Relay7 = Relay7;
    this.Relay8 = Relay8;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.TextViewTemperature = TextViewTemperature;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartrelayRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The root then gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout's own top view, which bind casts. addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayRelayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves the ID of the first missing view
    // for the message below.
    missingId: {
      // Relay1 through Relay8 are checked in order. If Relay3 is absent, Relay4 to Relay8 and the
      // later views are never searched.
      id = R.id.Relay1;
      RelayButton Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (Relay1 == null) {
        break missingId;
      }

      id = R.id.Relay2;
      RelayButton Relay2 = ViewBindings.findChildViewById(rootView, id);
      if (Relay2 == null) {
        break missingId;
      }

      id = R.id.Relay3;
      RelayButton Relay3 = ViewBindings.findChildViewById(rootView, id);
      if (Relay3 == null) {
        break missingId;
      }

      id = R.id.Relay4;
      RelayButton Relay4 = ViewBindings.findChildViewById(rootView, id);
      if (Relay4 == null) {
        break missingId;
      }

      id = R.id.Relay5;
      RelayButton Relay5 = ViewBindings.findChildViewById(rootView, id);
      if (Relay5 == null) {
        break missingId;
      }

      id = R.id.Relay6;
      RelayButton Relay6 = ViewBindings.findChildViewById(rootView, id);
      if (Relay6 == null) {
        break missingId;
      }

      id = R.id.Relay7;
      RelayButton Relay7 = ViewBindings.findChildViewById(rootView, id);
      if (Relay7 == null) {
        break missingId;
      }

      id = R.id.Relay8;
      RelayButton Relay8 = ViewBindings.findChildViewById(rootView, id);
      if (Relay8 == null) {
        break missingId;
      }

      // findChildViewById only searches descendants of rootView. The container carrying this ID is
      // the root itself, so it is taken by casting instead of a lookup and cannot be reported
      // missing.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      return new FragmentSmartrelayRelayBinding((SwipeRefreshLayout) rootView, Relay1, Relay2,
          Relay3, Relay4, Relay5, Relay6, Relay7, Relay8, SwiperRefreshLayout1, TextViewTemperature,
          View1);
    }
    // Example: a tree lacking TextViewTemperature leaves id at R.id.TextViewTemperature, and the
    // message ends with a name of the form package:id/TextViewTemperature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
