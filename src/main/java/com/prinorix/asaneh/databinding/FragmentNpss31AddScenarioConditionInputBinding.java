/*
 * Maps the fragment_npss31_add_scenario_condition_input layout to one object with a button, an
 * image and two tpTextView fields, under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind. bind finds the four children by id and either returns a fully filled instance
 * or throws, naming the first missing id. The root has no public field and is reached only through
 * getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNpss31AddScenarioConditionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final tpTextView TextView1;

  @NonNull
  public final tpTextView TextView2;

  private FragmentNpss31AddScenarioConditionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull tpTextView TextView1,
      @NonNull tpTextView TextView2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpss31AddScenarioConditionInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static FragmentNpss31AddScenarioConditionInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflater returns the layout's own root, not the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_npss31_add_scenario_condition_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpss31AddScenarioConditionInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // All four children are required, and the checks go Button1, ImageView1, TextView1, TextView2.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; bind given another view type
      // throws ClassCastException here, after the lookups.
      return new FragmentNpss31AddScenarioConditionInputBinding((ConstraintLayout) rootView, Button1,
          ImageView1, TextView1, TextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
