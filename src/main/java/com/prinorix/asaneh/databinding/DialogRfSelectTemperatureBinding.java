/*
 * Binds the dialog_rf_select_temperature layout to six child views: a button, a text field, a
 * spinner, two text views and a plain view. inflate creates the tree and passes its root to bind;
 * attaching to a parent is done by hand and only on request. bind finds every child by id in
 * declaration order and only then calls the private constructor. The first missing id throws a
 * NullPointerException with that resource's name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogRfSelectTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  /**
   * The typed assignment in bind casts the found child, so a non-Spinner view with this id throws
   * ClassCastException.
   */
  @NonNull
  public final Spinner Spinner1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Declared as View, so a child of any class with this id is accepted.
   */
  @NonNull
  public final View View1;

  /**
   * Called only from bind once all six lookups are non-null; TextView1 and TextView2 share a type,
   * so only argument order keeps them apart.
   */
  private DialogRfSelectTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull EditText EditText1, @NonNull Spinner Spinner1,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull View View1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.Spinner1 = Spinner1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfSelectTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: nothing is attached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfSelectTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rf_select_temperature, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfSelectTemperatureBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // When Spinner1 and TextView2 are both missing, Spinner1 is reported because its check comes
    // third and TextView2's fifth.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.Spinner1;
      Spinner Spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (Spinner1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogRfSelectTemperatureBinding((ConstraintLayout) rootView, Button1, EditText1,
          Spinner1, TextView1, TextView2, View1);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
