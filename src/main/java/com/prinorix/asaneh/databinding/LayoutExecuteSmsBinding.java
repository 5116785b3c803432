/*
 * Wraps an inflated layout_execute_sms view tree and holds typed references to its button, its two
 * edit fields and its two tpTextView children, so callers use fields instead of repeated id
 * lookups. Callers get an instance from inflate, which inflates the layout and hands the root to
 * bind, or from bind directly on a view tree that already exists. bind resolves every child before
 * the private constructor runs, so no field of an instance is ever null. If a child is missing,
 * bind throws a NullPointerException that names its resource id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class LayoutExecuteSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final EditText EditTextMessage;

  @NonNull
  public final EditText EditTextNumber;

  @NonNull
  public final tpTextView TextViewMessage;

  @NonNull
  public final tpTextView TextViewNumber;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutExecuteSmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonOK,
      @NonNull EditText EditTextMessage, @NonNull EditText EditTextNumber,
      @NonNull tpTextView TextViewMessage, @NonNull tpTextView TextViewNumber) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.EditTextMessage = EditTextMessage;
    this.EditTextNumber = EditTextNumber;
    this.TextViewMessage = TextViewMessage;
    this.TextViewNumber = TextViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExecuteSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater cannot take layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExecuteSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView below does any attaching, so the parent
    // only supplies layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_execute_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExecuteSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.ButtonOK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.EditTextMessage;
      EditText EditTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (EditTextMessage == null) {
        break missingId;
      }

      id = R.id.EditTextNumber;
      EditText EditTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (EditTextNumber == null) {
        break missingId;
      }

      id = R.id.TextViewMessage;
      tpTextView TextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMessage == null) {
        break missingId;
      }

      id = R.id.TextViewNumber;
      tpTextView TextViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new LayoutExecuteSmsBinding((ConstraintLayout) rootView, ButtonOK, EditTextMessage,
          EditTextNumber, TextViewMessage, TextViewNumber);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
