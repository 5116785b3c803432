/*
 * Wraps the execute-type layout resource, which has a ConstraintLayout root, and exposes its three
 * tpTextView descendants as final fields. The inflate overloads hand the inflated root to bind.
 * bind resolves each id in turn and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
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

@SuppressWarnings("AnnotateVisibilityMismatch")
public final class FragmentPowerprotectionAddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewPlug;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  /**
   * The three views have the same type and are matched by position, so swapping arguments in bind
   * would compile but mislabel the fields.
   */
  private FragmentPowerprotectionAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewPlug, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewPlug = TextViewPlug;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attachment, if requested, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowerprotectionAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the id being looked up, so a break reports that one. If only
    // TextViewScenarioEnabled is absent, TextViewPlug is found first and TextViewScenarioPlay is
    // never looked up.
    missingId: {
      id = R.id.TextViewPlug;
      tpTextView TextViewPlug = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlug == null) {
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

      // The cast to ConstraintLayout throws a ClassCastException if bind receives a root of
      // another type.
      return new FragmentPowerprotectionAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewPlug, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
