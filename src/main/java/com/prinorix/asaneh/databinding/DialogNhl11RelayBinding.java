/*
 * Binds the dialog_nhl11_relay layout to eleven typed child views: a button, an edit text, an
 * image, four plain text views and four tpTextView views. The inflate overloads create the tree
 * from that layout and pass it to bind. bind resolves every child by id in declaration order and
 * builds the binding only when all are present. The fields are final and never reassigned, so a
 * binding keeps pointing at the views it was built from for as long as it lives.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class DialogNhl11RelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final TextView TextViewHint;

  @NonNull
  public final tpTextView tpLast;

  @NonNull
  public final tpTextView tpOFF;

  @NonNull
  public final tpTextView tpON;

  @NonNull
  public final tpTextView tpToggle;

  private DialogNhl11RelayBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull EditText EditText1, @NonNull ImageView ImageView1, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextViewDelay, @NonNull TextView TextViewHint,
      @NonNull tpTextView tpLast, @NonNull tpTextView tpOFF, @NonNull tpTextView tpON,
      @NonNull tpTextView tpToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.ImageView1 = ImageView1;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewDelay = TextViewDelay;
    this.TextViewHint = TextViewHint;
    this.tpLast = tpLast;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpToggle = tpToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNhl11RelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the layout_ attributes on the root are not applied until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNhl11RelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is always the root itself and
    // can go straight to bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_nhl11_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNhl11RelayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this block by break is the only path to the exception below. Falling through to its
    // end never happens, because the block ends in a return.
    missingId: {
      id = R.id.Button1;
      // findChildViewById is generic, so assigning its result to Button makes a view of another
      // type under this id fail with ClassCastException rather than being treated as missing.
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      TextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
        break missingId;
      }

      id = R.id.TextViewHint;
      TextView TextViewHint = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHint == null) {
        break missingId;
      }

      // The four tpTextView lookups come last, so a missing one is reported only when every
      // standard widget above was found.
      id = R.id.tpLast;
      tpTextView tpLast = ViewBindings.findChildViewById(rootView, id);
      if (tpLast == null) {
        break missingId;
      }

      id = R.id.tpOFF;
      tpTextView tpOFF = ViewBindings.findChildViewById(rootView, id);
      if (tpOFF == null) {
        break missingId;
      }

      id = R.id.tpON;
      tpTextView tpON = ViewBindings.findChildViewById(rootView, id);
      if (tpON == null) {
        break missingId;
      }

      id = R.id.tpToggle;
      tpTextView tpToggle = ViewBindings.findChildViewById(rootView, id);
      if (tpToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all eleven
      // children exist.
      return new DialogNhl11RelayBinding((ConstraintLayout) rootView, Button1, EditText1, ImageView1,
          TextView3, TextView4, TextViewDelay, TextViewHint, tpLast, tpOFF, tpON, tpToggle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If tpToggle is
    // the only view absent, the message ends with id/tpToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
