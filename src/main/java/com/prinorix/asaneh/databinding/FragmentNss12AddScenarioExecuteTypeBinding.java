/*
 * Binds the layout fragment_nss12_add_scenario_execute_type to six tpTextView fields under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind, which resolves
 * the six ids one after another and builds the binding only if none is missing. Otherwise bind
 * throws a NullPointerException naming the first absent view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNss12AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRelays;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  @NonNull
  public final tpTextView TextViewSendRF;

  @NonNull
  public final tpTextView TextViewStatus;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentNss12AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRelays, @NonNull tpTextView TextViewSMS,
      @NonNull tpTextView TextViewScenarioEnabled, @NonNull tpTextView TextViewScenarioPlay,
      @NonNull tpTextView TextViewSendRF, @NonNull tpTextView TextViewStatus) {
    this.rootView = rootView;
    this.TextViewRelays = TextViewRelays;
    this.TextViewSMS = TextViewSMS;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
    this.TextViewSendRF = TextViewSendRF;
    this.TextViewStatus = TextViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  @NonNull
  public static FragmentNss12AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; when attachToParent is true the root is added with
   * addView afterwards, so parent must then be non-null or a NullPointerException is thrown.
   */
  @NonNull
  public static FragmentNss12AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nss12_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order Relays, SMS, ScenarioEnabled, ScenarioPlay, SendRF, Status; for
   * example, with TextViewSMS and TextViewStatus both absent, the message names TextViewSMS.
   */
  @NonNull
  public static FragmentNss12AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.TextViewRelays;
      tpTextView TextViewRelays = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelays == null) {
        break missingId;
      }

      id = R.id.TextViewSMS;
      tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMS == null) {
        break missingId;
      }

      id = R.id.TextViewScenarioEnabled;
      tpTextView TextViewScenarioEnabled = ViewBindings.findChildViewById(rootView, id);
      if (TextViewScenarioEnabled == null) {
        break missingId;
      }

      id = R.id.TextViewScenarioPlay;
      tpTextView TextViewScenarioPlay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewScenarioPlay == null) {
        break missingId;
      }

      id = R.id.TextViewSendRF;
      tpTextView TextViewSendRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSendRF == null) {
        break missingId;
      }

      id = R.id.TextViewStatus;
      tpTextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; another type
      // throws a ClassCastException.
      return new FragmentNss12AddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewRelays, TextViewSMS, TextViewScenarioEnabled, TextViewScenarioPlay, TextViewSendRF,
          TextViewStatus);
    }
    // Because id was set just before the failing lookup, the message names that view's resource in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
