/*
 * Connects the views of the activity_ntr41_wifisetting layout to typed fields. The inflate
 * overloads build the layout and pass its root to bind, which looks up each of the button, two
 * edit texts, image view and two text views by id. The first one missing ends the lookups with a
 * NullPointerException naming its id. The root must be a ConstraintLayout, because bind casts it
 * to one.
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

public final class ActivityNtr41WifisettingBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and returned by getRoot. It is not looked up
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSet;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final EditText EditTextSSID;

  @NonNull
  public final ImageView ImageViewPassword;

  @NonNull
  public final TextView TextViewPassword;

  @NonNull
  public final TextView TextViewSSID;

  private ActivityNtr41WifisettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSet, @NonNull EditText EditTextPassword,
      @NonNull EditText EditTextSSID, @NonNull ImageView ImageViewPassword,
      @NonNull TextView TextViewPassword, @NonNull TextView TextViewSSID) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.EditTextPassword = EditTextPassword;
    this.EditTextSSID = EditTextSSID;
    this.ImageViewPassword = ImageViewPassword;
    this.TextViewPassword = TextViewPassword;
    this.TextViewSSID = TextViewSSID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtr41WifisettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtr41WifisettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // so that bind receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ntr41_wifisetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNtr41WifisettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is updated before each lookup, so a null result breaks out with the id of the first
    // missing view in this order.
    missingId: {
      id = R.id.ButtonSet;
      Button ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.EditTextSSID;
      EditText EditTextSSID = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSSID == null) {
        break missingId;
      }

      id = R.id.ImageViewPassword;
      ImageView ImageViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPassword == null) {
        break missingId;
      }

      id = R.id.TextViewPassword;
      TextView TextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword == null) {
        break missingId;
      }

      id = R.id.TextViewSSID;
      TextView TextViewSSID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSSID == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, but only
      // once all six views have been found.
      return new ActivityNtr41WifisettingBinding((ConstraintLayout) rootView, ButtonSet,
          EditTextPassword, EditTextSSID, ImageViewPassword, TextViewPassword, TextViewSSID);
    }
    // Only reached through a break; id names the first view that was not found, reported by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
