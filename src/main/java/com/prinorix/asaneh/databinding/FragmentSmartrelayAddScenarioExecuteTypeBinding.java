/*
 * Binds the four tpTextView children of one inflated layout to final fields so callers reach them
 * by name. inflate creates the view tree and hands it to bind. bind looks each view up in turn and
 * fails on the first absent one, and only a full set reaches the private constructor. The root is
 * kept separately and returned by getRoot.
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

/**
 * A view binding class for the layout file R.layout.fragment_smartrelay_add_scenario_execute_type.
 */
public final class FragmentSmartrelayAddScenarioExecuteTypeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to ConstraintLayout, so passing a differently
   * typed root throws ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  /** The view with the ID TextViewRF. */
  @NonNull public final tpTextView TextViewRF;

  /** The view with the ID TextViewRelay. */
  @NonNull public final tpTextView TextViewRelay;

  /** The view with the ID TextViewScenarioEnabled. */
  @NonNull public final tpTextView TextViewScenarioEnabled;

  /** The view with the ID TextViewScenarioPlay. */
  @NonNull public final tpTextView TextViewScenarioPlay;

  private FragmentSmartrelayAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewRelay,
      @NonNull tpTextView TextViewScenarioEnabled, @NonNull tpTextView TextViewScenarioPlay) {
    this.rootView = rootView;
    this.TextViewRF = TextViewRF;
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
  public static FragmentSmartrelayAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. Attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartrelayAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. findChildViewById searches only below rootView, so an ID on
    // the root itself would never match.
    missingId: {
      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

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

      return new FragmentSmartrelayAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewRF, TextViewRelay, TextViewScenarioEnabled, TextViewScenarioPlay);
    }
    // Example: if TextViewRF and TextViewRelay are found but TextViewScenarioEnabled is not, id
    // holds R.id.TextViewScenarioEnabled and its resource name,
    // package:id/TextViewScenarioEnabled, ends the message. TextViewScenarioPlay is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
