/*
 * Binds the view_asapack_condition_zone layout, a ConstraintLayout root with one TextView and one
 * ImageView, to final fields. inflate builds the view tree and hands it to bind. bind checks the
 * two children in order, TextView1 then imageView, and only builds the object when both are found.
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

public final class ViewAsapackConditionZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final ImageView imageView;

  private ViewAsapackConditionZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackConditionZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackConditionZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_asapack_condition_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackConditionZoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root view of any class other than ConstraintLayout fails this cast with
      // ClassCastException, even when both children were found.
      return new ViewAsapackConditionZoneBinding((ConstraintLayout) rootView, TextView1, imageView);
    }
    // Reached only through break; id is assigned before each lookup, so it names the child that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
