/*
 * Binds fragment_2relay_add_scenario_execute_type, whose ConstraintLayout root holds three
 * tpTextView children. inflate creates the tree and passes it to bind. bind resolves the three ids
 * in order and returns an instance only if all three are present; otherwise it throws with the
 * first missing id's name.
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

public final class Fragment2relayAddScenarioExecuteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewScenarioEnabled;

  @NonNull
  public final tpTextView TextViewScenarioPlay;

  private Fragment2relayAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRelay, @NonNull tpTextView TextViewScenarioEnabled,
      @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewRelay = TextViewRelay;
    this.TextViewScenarioEnabled = TextViewScenarioEnabled;
    this.TextViewScenarioPlay = TextViewScenarioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attachToParent true must
    // come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break carries the id that failed. For example, a
    // missing TextViewScenarioEnabled leaves TextViewScenarioPlay unsearched.
    missingId: {
      id = R.id.TextViewRelay;
      // The generic lookup result is cast to tpTextView here, so a view of another class under
      // this id throws ClassCastException.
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

      return new Fragment2relayAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // Converts the integer id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
