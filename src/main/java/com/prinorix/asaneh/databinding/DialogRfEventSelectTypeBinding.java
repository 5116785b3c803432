/*
 * Binds the dialog_rf_event_select_type layout to three buttons, a text view and a plain view.
 * inflate creates the tree without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind checks each child by id in a fixed order before building the instance. It
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogRfEventSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * Button1 to Button3 share a type, so the constructor cannot tell them apart except by argument
   * position.
   */
  @NonNull
  public final Button Button2;

  @NonNull
  public final Button Button3;

  @NonNull
  public final TextView TextView1;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View View1;

  private DialogRfEventSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull Button Button2, @NonNull Button Button3,
      @NonNull TextView TextView1, @NonNull View View1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.Button3 = Button3;
    this.TextView1 = TextView1;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfEventSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached and its XML layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfEventSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_rf_event_select_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfEventSelectTypeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // With Button2 and View1 both missing, Button2 is reported because its lookup runs earlier.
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

      id = R.id.Button3;
      Button Button3 = ViewBindings.findChildViewById(rootView, id);
      if (Button3 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // Button1, Button2 and Button3 must keep this order; swapping two would still compile but
      // bind each field to the wrong button.
      return new DialogRfEventSelectTypeBinding((ConstraintLayout) rootView, Button1, Button2,
          Button3, TextView1, View1);
    }
    // Runs only after a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
