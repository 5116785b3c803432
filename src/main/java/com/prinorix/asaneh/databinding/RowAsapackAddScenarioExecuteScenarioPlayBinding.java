/*
 * Binds a row whose layout consists of a single tpTextView, so the root and the TextView field are
 * the same object. inflate creates the view from its layout and bind wraps it without any child
 * lookups.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * A view binding class for the row_asapack_add_scenario_execute_scenario_play layout file.
 *
 * <p>Handles binding data from the row_asapack_add_scenario_execute_scenario_play.xml file to the variables in the layout.
 */
public final class RowAsapackAddScenarioExecuteScenarioPlayBinding implements ViewBinding {
  @NonNull
  private final tpTextView rootView;

  @NonNull
  public final tpTextView TextView;

  private RowAsapackAddScenarioExecuteScenarioPlayBinding(@NonNull tpTextView rootView,
      @NonNull tpTextView TextView) {
    this.rootView = rootView;
    // Same reference as rootView, because bind passes the cast root for both constructor
    // arguments.
    this.TextView = TextView;
  }

  @Override
  @NonNull
  public tpTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAsapackAddScenarioExecuteScenarioPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackAddScenarioExecuteScenarioPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackAddScenarioExecuteScenarioPlayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds in Java,
    // and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any view type other than tpTextView.
    tpTextView TextView = (tpTextView) rootView;

    return new RowAsapackAddScenarioExecuteScenarioPlayBinding((tpTextView) rootView, TextView);
  }
}
