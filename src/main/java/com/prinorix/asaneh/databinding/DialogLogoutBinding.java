/*
 * Binds the dialog_logout layout to typed fields. Both inflate overloads build the view tree and
 * hand it to bind, which finds the cancel button, the logout button and tpTextViewMain by id
 * before it constructs the binding. Callers reach those views through the public final fields and
 * add getRoot() to a dialog or container.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonLogout;

  @NonNull
  public final tpTextView tpTextViewMain;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a view.
   */
  private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonCancel,
      @NonNull Button ButtonLogout, @NonNull tpTextView tpTextViewMain) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonLogout = ButtonLogout;
    this.tpTextViewMain = tpTextViewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a non-null parent only supplies layout parameters.
    // Attaching is done by hand below, which needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so an early exit leaves id on the view that was not found.
    // For example, if only the cancel button exists, id holds R.id.ButtonLogout.
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonLogout;
      Button ButtonLogout = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogout == null) {
        break missingId;
      }

      id = R.id.tpTextViewMain;
      tpTextView tpTextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a ConstraintLayout.
      return new DialogLogoutBinding((ConstraintLayout) rootView, ButtonCancel, ButtonLogout,
          tpTextViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
