/*
 * Binds the four tpTextView children of the fragment_nss31_add_scenario_execute_type layout to
 * public final fields. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id in declaration order and only then calls the private constructor with the
 * ConstraintLayout root. A missing child stops bind with a NullPointerException instead of
 * yielding a partly filled binding.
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

public final class FragmentNss31AddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  @NonNull
  public final tpTextView TextViewStatus;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private FragmentNss31AddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRelay, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay, @NonNull tpTextView TextViewStatus) {
    this.rootView = rootView;
    this.TextViewRelay = TextViewRelay;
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
  public static FragmentNss31AddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNss31AddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind and
    // the root cast depend on. Attaching is done afterward, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNss31AddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view.
    int id;
    // The first missing id in the order below is the one reported; if TextViewRelay and
    // TextViewStatus are both absent, only TextViewRelay is named.
    missingId: {
      id = R.id.TextViewRelay;
      tpTextView TextViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelay == null) {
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

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentNss31AddScenarioExecuteTypeBinding((ConstraintLayout) rootView, TextViewRelay,
          TextViewScenarioEnabled, TextViewScenarioPlay, TextViewStatus);
    }
    // The name has the form package:id/entry, such as com.prinorix.asaneh:id/TextViewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
