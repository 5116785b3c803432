/*
 * Maps the views of the dialog_asapack_relay_edit layout onto typed public fields, so callers
 * reach them without searching by id. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all ten ids below that root in a fixed order and throws at the first
 * one that is absent; otherwise it passes every reference to the private constructor. An instance
 * holds only these references and never reassigns them.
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

/**
 * Instances come only from bind, after every lookup succeeded, so each field holds a non-null view
 * of its declared type.
 */
public final class DialogAsapackRelayEditBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final RadioButton ItemOFF;

  @NonNull
  public final RadioButton ItemON;

  @NonNull
  public final RadioButton ItemONOFF;

  @NonNull
  public final RadioGroup RadioGroupLastMode;

  @NonNull
  public final TextView TextView1;

  /**
   * Declared as tpTextView, so the element with this id must be one; otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final TextView TextView3;

  private DialogAsapackRelayEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull EditText EditText1, @NonNull EditText EditText2, @NonNull RadioButton ItemOFF,
      @NonNull RadioButton ItemON, @NonNull RadioButton ItemONOFF,
      @NonNull RadioGroup RadioGroupLastMode, @NonNull TextView TextView1,
      @NonNull tpTextView TextView2, @NonNull TextView TextView3) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.ItemOFF = ItemOFF;
    this.ItemON = ItemON;
    this.ItemONOFF = ItemONOFF;
    this.RadioGroupLastMode = RadioGroupLastMode;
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
  public static DialogAsapackRelayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller receives a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAsapackRelayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent still supplies the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_asapack_relay_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAsapackRelayEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Checks run from Button1 to TextView3 as written: if EditText2 and TextView1 are both absent,
    // the message names only EditText2.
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

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.ItemOFF;
      RadioButton ItemOFF = ViewBindings.findChildViewById(rootView, id);
      if (ItemOFF == null) {
        break missingId;
      }

      id = R.id.ItemON;
      RadioButton ItemON = ViewBindings.findChildViewById(rootView, id);
      if (ItemON == null) {
        break missingId;
      }

      id = R.id.ItemONOFF;
      RadioButton ItemONOFF = ViewBindings.findChildViewById(rootView, id);
      if (ItemONOFF == null) {
        break missingId;
      }

      id = R.id.RadioGroupLastMode;
      RadioGroup RadioGroupLastMode = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroupLastMode == null) {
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

      // Reached only when all ten lookups found their views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DialogAsapackRelayEditBinding((ConstraintLayout) rootView, Button1, EditText1,
          EditText2, ItemOFF, ItemON, ItemONOFF, RadioGroupLastMode, TextView1, TextView2, TextView3
          );
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that guard against a mismatched layout must catch NullPointerException, the type
    // used here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
