/*
 * Binds the dialog_npr11_relay layout to ten typed views: a button, an image, a seek bar, four
 * text views and three tpTextView views. inflate builds the tree and passes it to bind. bind looks
 * each view up by id in a fixed order and constructs the binding only after all have been found.
 * Callers then use the public fields, and they show the dialog content through getRoot().
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class DialogNpr11RelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final SeekBar SeekBar1;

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

  /**
   * Private, so an instance exists only once bind has found all ten views and none of the fields
   * can be null.
   */
  private DialogNpr11RelayBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageView1, @NonNull SeekBar SeekBar1, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextViewDelay, @NonNull TextView TextViewHint,
      @NonNull tpTextView tpLast, @NonNull tpTextView tpOFF, @NonNull tpTextView tpON) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.SeekBar1 = SeekBar1;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewDelay = TextViewDelay;
    this.TextViewHint = TextViewHint;
    this.tpLast = tpLast;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpr11RelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpr11RelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that root is always the layout's own root,
    // which bind expects. attachToParent set to true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_npr11_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpr11RelayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup and read only after a break. This keeps the reported id
    // equal to the first lookup that came back null, not the last one tried.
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

      id = R.id.SeekBar1;
      // Assigning to SeekBar checks the found view's type. A view of another class under this id
      // throws ClassCastException here instead of counting as missing.
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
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

      // The tpTextView lookups run after the standard widgets. If tpLast is absent, the exception
      // names it even when tpOFF and tpON are also absent.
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

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after all children were found.
      return new DialogNpr11RelayBinding((ConstraintLayout) rootView, Button1, ImageView1, SeekBar1,
          TextView3, TextView4, TextViewDelay, TextViewHint, tpLast, tpOFF, tpON);
    }
    // Builds the message from the resource's full name rather than its integer value, for example
    // a name ending in id/SeekBar1 when the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
