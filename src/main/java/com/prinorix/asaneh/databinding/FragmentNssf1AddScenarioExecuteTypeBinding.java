/*
 * Exposes five tpTextView children of the fragment_nssf1_add_scenario_execute_type layout as
 * public final fields. inflate builds the views and always goes through bind, which checks each
 * required id in declaration order. bind constructs the binding with the ConstraintLayout root
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentNssf1AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewDemo;

  @NonNull
  public final tpTextView TextViewMotion;

  @NonNull
  public final tpTextView TextViewONOFF;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  /**
   * Used only by bind, once every lookup has returned a non-null view from the same tree.
   */
  private FragmentNssf1AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewDemo, @NonNull tpTextView TextViewMotion,
      @NonNull tpTextView TextViewONOFF, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewDemo = TextViewDemo;
    this.TextViewMotion = TextViewMotion;
    this.TextViewONOFF = TextViewONOFF;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNssf1AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); placing getRoot into a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNssf1AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout root, not parent, to come back here, so attachToRoot is false. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_nssf1_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNssf1AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view.
    int id;
    // Breaking out skips the return below, so reaching the code after this block always means a
    // lookup failed.
    missingId: {
      id = R.id.TextViewDemo;
      // The generic lookup is cast to tpTextView on assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported as missing.
      tpTextView TextViewDemo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDemo == null) {
        break missingId;
      }

      id = R.id.TextViewMotion;
      tpTextView TextViewMotion = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMotion == null) {
        break missingId;
      }

      id = R.id.TextViewONOFF;
      tpTextView TextViewONOFF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewONOFF == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentNssf1AddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewDemo, TextViewMotion, TextViewONOFF, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // getResourceName yields package:id/entry, so the message reads, for example, Missing required
    // view with ID: com.prinorix.asaneh:id/TextViewDemo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
