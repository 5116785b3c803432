/*
 * Holds typed references to five children of the fragment_server_add_scenario_execute_ifttt
 * layout, whose root is a ConstraintLayout. These are two Buttons, two EditTexts and a TextView.
 * inflate builds the tree and calls bind. bind either returns the holder with every field set or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentServerAddScenarioExecuteIftttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button Button2;

  /**
   * Typed as EditText, so callers can read the entered text directly.
   */
  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final TextView TextView1;

  /**
   * Private; bind calls it only after all five lookups return views, so every field is non-null.
   */
  private FragmentServerAddScenarioExecuteIftttBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull Button Button2, @NonNull EditText EditText1,
      @NonNull EditText EditText2, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteIftttBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteIftttBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the returned view is the layout root rather than parent; a
    // requested attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_execute_ifttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteIftttBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id tracks the current lookup; if Button1 and Button2 exist but EditText1 does not, the break
    // leaves id at R.id.EditText1.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.Button2;
      Button Button2 = ViewBindings.findChildViewById(rootView, id);
      if (Button2 == null) {
        break missingId;
      }

      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or a ClassCastException is thrown.
      return new FragmentServerAddScenarioExecuteIftttBinding((ConstraintLayout) rootView, Button1,
          Button2, EditText1, EditText2, TextView1);
    }
    // The exception message carries the resource name of the missing id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
