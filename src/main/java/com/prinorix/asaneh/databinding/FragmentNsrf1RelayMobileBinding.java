/*
 * Binds a swipe-to-refresh screen holding sixteen RelayButton views to typed fields, so callers
 * reach each relay without calling findViewById themselves. An instance comes either from inflate,
 * which builds the layout fragment_nsrf1_relay_mobile and hands its root to bind, or from bind
 * called directly on an already inflated view. bind resolves every required child by id and passes
 * them all to the private constructor. If a child is missing it throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned binding is set.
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
import com.prinorix.asaneh.module_nsrf1.RelayButton;

public final class FragmentNsrf1RelayMobileBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as SwiperRefreshLayout1.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The sixteen RelayButton fields are filled once by bind and never reassigned; each holds the
   * child whose id has the same name.
   */
  @NonNull
  public final RelayButton Relay1;

  @NonNull
  public final RelayButton Relay10;

  @NonNull
  public final RelayButton Relay11;

  @NonNull
  public final RelayButton Relay12;

  @NonNull
  public final RelayButton Relay13;

  @NonNull
  public final RelayButton Relay14;

  @NonNull
  public final RelayButton Relay15;

  @NonNull
  public final RelayButton Relay16;

  @NonNull
  public final RelayButton Relay2;

  @NonNull
  public final RelayButton Relay3;

  @NonNull
  public final RelayButton Relay4;

  @NonNull
  public final RelayButton Relay5;

  @NonNull
  public final RelayButton Relay6;

  @NonNull
  public final RelayButton Relay7;

  @NonNull
  public final RelayButton Relay8;

  @NonNull
  public final RelayButton Relay9;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  /**
   * Private, so bind is the only way to build an instance; arguments come in bind's lookup order,
   * with Relay10 to Relay16 before Relay2 because the names are ordered as text.
   */
  private FragmentNsrf1RelayMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelayButton Relay1, @NonNull RelayButton Relay10, @NonNull RelayButton Relay11,
      @NonNull RelayButton Relay12, @NonNull RelayButton Relay13, @NonNull RelayButton Relay14,
      @NonNull RelayButton Relay15, @NonNull RelayButton Relay16, @NonNull RelayButton Relay2,
      @NonNull RelayButton Relay3, @NonNull RelayButton Relay4, @NonNull RelayButton Relay5,
      @NonNull RelayButton Relay6, @NonNull RelayButton Relay7, @NonNull RelayButton Relay8,
      @NonNull RelayButton Relay9, @NonNull SwipeRefreshLayout SwiperRefreshLayout1) {
    this.rootView = rootView;
    this.Relay1 = Relay1;
    this.Relay10 = Relay10;
    this.Relay11 = Relay11;
    this.Relay12 = Relay12;
    this.Relay13 = Relay13;
    this.Relay14 = Relay14;
    this.Relay15 = Relay15;
    this.Relay16 = Relay16;
    this.Relay2 = Relay2;
    this.Relay3 = Relay3;
    this.Relay4 = Relay4;
    this.Relay5 = Relay5;
    this.Relay6 = Relay6;
    this.Relay7 = Relay7;
    this.Relay8 = Relay8;
    this.Relay9 = Relay9;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentNsrf1RelayMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters are built for it, and
   * attaching is done by hand with addView; with attachToParent true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentNsrf1RelayMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nsrf1_relay_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order: Relay1, Relay10 to Relay16, then Relay2 to Relay9. When
   * several are missing the error names the first in that order; for example, if Relay12 and
   * Relay3 are both absent, only Relay12 is reported.
   */
  @NonNull
  public static FragmentNsrf1RelayMobileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.Relay1;
      // findChildViewById is generic, so a view that has this id but is not a RelayButton fails
      // this assignment with a ClassCastException instead of breaking to the error below.
      RelayButton Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (Relay1 == null) {
        break missingId;
      }

      id = R.id.Relay10;
      RelayButton Relay10 = ViewBindings.findChildViewById(rootView, id);
      if (Relay10 == null) {
        break missingId;
      }

      id = R.id.Relay11;
      RelayButton Relay11 = ViewBindings.findChildViewById(rootView, id);
      if (Relay11 == null) {
        break missingId;
      }

      id = R.id.Relay12;
      RelayButton Relay12 = ViewBindings.findChildViewById(rootView, id);
      if (Relay12 == null) {
        break missingId;
      }

      id = R.id.Relay13;
      RelayButton Relay13 = ViewBindings.findChildViewById(rootView, id);
      if (Relay13 == null) {
        break missingId;
      }

      id = R.id.Relay14;
      RelayButton Relay14 = ViewBindings.findChildViewById(rootView, id);
      if (Relay14 == null) {
        break missingId;
      }

      id = R.id.Relay15;
      RelayButton Relay15 = ViewBindings.findChildViewById(rootView, id);
      if (Relay15 == null) {
        break missingId;
      }

      id = R.id.Relay16;
      RelayButton Relay16 = ViewBindings.findChildViewById(rootView, id);
      if (Relay16 == null) {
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

      id = R.id.Relay9;
      RelayButton Relay9 = ViewBindings.findChildViewById(rootView, id);
      if (Relay9 == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout; any other root type makes this cast throw a
      // ClassCastException.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentNsrf1RelayMobileBinding((SwipeRefreshLayout) rootView, Relay1, Relay10,
          Relay11, Relay12, Relay13, Relay14, Relay15, Relay16, Relay2, Relay3, Relay4, Relay5,
          Relay6, Relay7, Relay8, Relay9, SwiperRefreshLayout1);
    }
    // id still holds the lookup that failed, so getResourceName turns it into its package:id/name
    // string, ending for example in id/Relay12, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
