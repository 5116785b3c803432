/*
 * Gives typed access to the seven views of the fragment_4relay_add_scenario_condition_inputs
 * layout. inflate creates the tree and passes its root to bind. bind finds ButtonNext, the four
 * ImageViews and the two tpTextViews by id, in that order, and builds the binding only when none
 * is missing. Otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class Fragment4relayAddScenarioConditionInputsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final tpTextView textView;

  /**
   * The field shares its name with its class; Java keeps variable and type names apart, so
   * tpTextView still works as a type in the constructor and in bind.
   */
  @NonNull
  public final tpTextView tpTextView;

  private Fragment4relayAddScenarioConditionInputsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull tpTextView textView, @NonNull tpTextView tpTextView) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.textView = textView;
    this.tpTextView = tpTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionInputsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached, and the caller is responsible for adding
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionInputsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent supply the root's layout
    // parameters without inflate returning parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view still leaves root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static Fragment4relayAddScenarioConditionInputsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first absent view is reported: if ImageView3 and tpTextView are both missing, the
    // checks stop at ImageView3 and never reach tpTextView.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      id = R.id.textView;
      tpTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tpTextView;
      tpTextView tpTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpTextView == null) {
        break missingId;
      }

      // All seven lookups have succeeded here; the root itself is not looked up but cast, and that
      // cast throws ClassCastException if the layout's root is another class.
      return new Fragment4relayAddScenarioConditionInputsBinding((ConstraintLayout) rootView,
          ButtonNext, ImageView1, ImageView2, ImageView3, ImageView4, textView, tpTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
