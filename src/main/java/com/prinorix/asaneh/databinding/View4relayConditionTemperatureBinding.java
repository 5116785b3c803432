/*
 * Binds the view_4relay_condition_temperature layout: one ImageView and three TextViews are found
 * under the root ConstraintLayout by id and kept in public final fields. inflate builds the tree
 * and defers to bind, and bind throws rather than return a partial binding, so callers can use
 * every field without null checks.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class View4relayConditionTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewTemperature;

  private View4relayConditionTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextViewTemperature) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewTemperature = TextViewTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static View4relayConditionTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View4relayConditionTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout, since bind casts it after the lookups.
    View root = inflater.inflate(R.layout.view_4relay_condition_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View4relayConditionTemperatureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      // If a view that is not a TextView carries the TextView1 id, the cast on this assignment
      // throws ClassCastException before the null check runs.
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      TextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      // The cast comes last, so a layout whose views are all present but whose root is another
      // ViewGroup fails with ClassCastException, not the missing-view message.
      return new View4relayConditionTemperatureBinding((ConstraintLayout) rootView, ImageView1,
          TextView1, TextView2, TextViewTemperature);
    }
    // getResourceName turns the int id back into package:type/entry form for the message, for
    // example com.prinorix.asaneh:id/TextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
