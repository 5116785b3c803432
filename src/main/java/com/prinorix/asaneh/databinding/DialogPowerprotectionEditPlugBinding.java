/*
 * Binds the dialog_powerprotection_edit_plug layout to typed fields for ten of its child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id under that root and only then calls the private constructor, so an instance exists only when
 * every child was found. The first id that cannot be found ends bind with a NullPointerException
 * naming that resource. Fields are final and set once, so a binding keeps pointing at the tree it
 * was built from.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class DialogPowerprotectionEditPlugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final View Line1;

  @NonNull
  public final RadioButton RadioButton1;

  @NonNull
  public final RadioButton RadioButton2;

  @NonNull
  public final RadioButton RadioButton3;

  @NonNull
  public final RadioGroup RadioGroup1;

  @NonNull
  public final TextView TextView1;

  /**
   * Typed as tpTextView, so the assignment in bind casts the found child and throws
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final TextView TextView3;

  private DialogPowerprotectionEditPlugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull EditText EditText2, @NonNull View Line1,
      @NonNull RadioButton RadioButton1, @NonNull RadioButton RadioButton2,
      @NonNull RadioButton RadioButton3, @NonNull RadioGroup RadioGroup1,
      @NonNull TextView TextView1, @NonNull tpTextView TextView2, @NonNull TextView TextView3) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText2 = EditText2;
    this.Line1 = Line1;
    this.RadioButton1 = RadioButton1;
    this.RadioButton2 = RadioButton2;
    this.RadioButton3 = RadioButton3;
    this.RadioGroup1 = RadioGroup1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerprotectionEditPlugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from its XML attributes and is
    // added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerprotectionEditPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, so bind receives the ConstraintLayout; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_powerprotection_edit_plug, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerprotectionEditPlugBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookups run in this fixed order, so when several children are missing the message names the
    // first: with Button1 and TextView3 both absent it reports Button1.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.Line1;
      View Line1 = ViewBindings.findChildViewById(rootView, id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.RadioButton1;
      RadioButton RadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton1 == null) {
        break missingId;
      }

      id = R.id.RadioButton2;
      RadioButton RadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton2 == null) {
        break missingId;
      }

      id = R.id.RadioButton3;
      RadioButton RadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton3 == null) {
        break missingId;
      }

      id = R.id.RadioGroup1;
      RadioGroup RadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child was found.
      return new DialogPowerprotectionEditPlugBinding((ConstraintLayout) rootView, Button1,
          EditText2, Line1, RadioButton1, RadioButton2, RadioButton3, RadioGroup1, TextView1,
          TextView2, TextView3);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
