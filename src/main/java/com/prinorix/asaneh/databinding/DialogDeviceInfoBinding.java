/*
 * Maps the views of the dialog_device_info layout onto typed public fields: a Button, nine
 * TextViews and two plain Views. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up twelve ids below that root in a fixed order and throws, naming the first one
 * absent; otherwise it hands all references to the private constructor. Nothing but the root and
 * these references is kept.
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

/**
 * Each instance comes from bind after all twelve lookups succeeded, so the public fields are never
 * null.
 */
public final class DialogDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextViewMAC;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final TextView TextViewPlace;

  @NonNull
  public final TextView TextViewType;

  /**
   * View1 and View2 are plain View, so any element type with these ids is accepted without a cast
   * failure.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  private DialogDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextView5, @NonNull TextView TextViewMAC,
      @NonNull TextView TextViewName, @NonNull TextView TextViewPlace, @NonNull TextView TextViewType,
      @NonNull View View1, @NonNull View View2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextViewMAC = TextViewMAC;
    this.TextViewName = TextViewName;
    this.TextViewPlace = TextViewPlace;
    this.TextViewType = TextViewType;
    this.View1 = View1;
    this.View2 = View2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind expects; a
    // supplied parent only provides layout params before the addView below.
    View root = inflater.inflate(R.layout.dialog_device_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Checks run Button1, TextView1 to TextView5, then MAC, Name, Place, Type, View1, View2; with
    // TextView4 and TextViewName both absent, TextView4 is named.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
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

      id = R.id.TextView5;
      TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextViewMAC;
      TextView TextViewMAC = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMAC == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.TextViewPlace;
      TextView TextViewPlace = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlace == null) {
        break missingId;
      }

      id = R.id.TextViewType;
      TextView TextViewType = ViewBindings.findChildViewById(rootView, id);
      if (TextViewType == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      // All twelve views were found; the cast of rootView throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogDeviceInfoBinding((ConstraintLayout) rootView, Button1, TextView1, TextView2,
          TextView3, TextView4, TextView5, TextViewMAC, TextViewName, TextViewPlace, TextViewType,
          View1, View2);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view surfaces as a NullPointerException, so callers that tolerate a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
