/*
 * Turns the view_asapack_condition_temperature layout into an object holding its root
 * ConstraintLayout, one ImageView and three TextViews. Both inflate overloads end in bind, which
 * fetches each child by resource ID in a fixed order. It then either calls the private constructor
 * or throws naming the first absent ID, so every field of a returned instance is non-null.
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

public final class ViewAsapackConditionTemperatureBinding implements ViewBinding {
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

  private ViewAsapackConditionTemperatureBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ViewAsapackConditionTemperatureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_* attributes get no LayoutParams, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackConditionTemperatureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies LayoutParams and the add is done by
    // hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_asapack_condition_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackConditionTemperatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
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

      id = R.id.TextViewTemperature;
      TextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      return new ViewAsapackConditionTemperatureBinding((ConstraintLayout) rootView, ImageView1,
          TextView1, TextView2, TextViewTemperature);
    }
    // Example: if TextView1 and TextView2 are both absent, the break happens at TextView1, so the
    // message ends in that name, in the package:id/TextView1 form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
