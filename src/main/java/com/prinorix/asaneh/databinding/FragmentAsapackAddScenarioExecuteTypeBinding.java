/*
 * Holds typed references to seven tpTextView children of the
 * fragment_asapack_add_scenario_execute_type layout, beneath a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind, which looks up all seven in declaration order.
 * bind constructs the holder only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first id it could not find. The references are final, so one
 * holder always points at the views of the tree it was bound to.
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

public final class FragmentAsapackAddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewCirculateDevices;

  @NonNull
  public final tpTextView TextViewCirculateRelays;

  @NonNull
  public final tpTextView TextViewDevices;

  @NonNull
  public final tpTextView TextViewRelays;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  @NonNull
  public final tpTextView TextViewStatus;

  /**
   * All seven view parameters are tpTextView, so the compiler cannot catch a swapped pair; the
   * order must match the call in bind.
   */
  private FragmentAsapackAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewCirculateDevices, @NonNull tpTextView TextViewCirculateRelays,
      @NonNull tpTextView TextViewDevices, @NonNull tpTextView TextViewRelays,
      @NonNull tpTextView TextViewScenarioEnabled, @NonNull tpTextView TextViewScenarioPlay,
      @NonNull tpTextView TextViewStatus) {
    this.rootView = rootView;
    this.TextViewCirculateDevices = TextViewCirculateDevices;
    this.TextViewCirculateRelays = TextViewCirculateRelays;
    this.TextViewDevices = TextViewDevices;
    this.TextViewRelays = TextViewRelays;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
    this.TextViewStatus = TextViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which
    // keeps the later cast and search valid.
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_type, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups follow field order. If, for example, both TextViewDevices and TextViewStatus are
      // absent, only TextViewDevices is reported, because the break skips the rest.
      id = R.id.TextViewCirculateDevices;
      // A view with this id of a class other than tpTextView throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      tpTextView TextViewCirculateDevices = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculateDevices == null) {
        break missingId;
      }

      id = R.id.TextViewCirculateRelays;
      tpTextView TextViewCirculateRelays = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCirculateRelays == null) {
        break missingId;
      }

      id = R.id.TextViewDevices;
      tpTextView TextViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDevices == null) {
        break missingId;
      }

      id = R.id.TextViewRelays;
      tpTextView TextViewRelays = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelays == null) {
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

      id = R.id.TextViewStatus;
      tpTextView TextViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentAsapackAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewCirculateDevices, TextViewCirculateRelays, TextViewDevices, TextViewRelays,
          TextViewScenarioEnabled, TextViewScenarioPlay, TextViewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
