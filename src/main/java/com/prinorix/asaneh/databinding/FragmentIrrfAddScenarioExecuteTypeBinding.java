/*
 * Holds four tpTextView children of R.layout.fragment_irrf_add_scenario_execute_type under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires all four
 * IDs, in declaration order, and throws naming the first one missing.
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

public final class FragmentIrrfAddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewIR;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  /**
   * Private so instances come only from bind, which guarantees all four views were found.
   */
  private FragmentIrrfAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewIR, @NonNull tpTextView TextViewRF,
      @NonNull tpTextView TextViewScenarioEnabled, @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewIR = TextViewIR;
    this.TextViewRF = TextViewRF;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIrrfAddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does when asked, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentIrrfAddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_irrf_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrrfAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup: if TextViewIR and TextViewRF are found but
    // TextViewScenarioEnabled is not, id holds R.id.TextViewScenarioEnabled and
    // TextViewScenarioPlay is never searched.
    int id;
    missingId: {
      id = R.id.TextViewIR;
      tpTextView TextViewIR = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIR == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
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

      // The root is cast to ConstraintLayout only after all lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentIrrfAddScenarioExecuteTypeBinding((ConstraintLayout) rootView, TextViewIR,
          TextViewRF, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // Converts the last attempted ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
