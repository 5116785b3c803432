/*
 * Binds the action_bar_general layout, whose ConstraintLayout root holds an ImageView and a
 * TextView found by id. inflate builds the views and calls bind. bind checks ImageViewIcon first
 * and then TextView1, and returns a binding only when both exist.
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

public final class ActionBarGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewIcon;

  @NonNull
  public final TextView TextView1;

  private ActionBarGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewIcon, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ImageViewIcon = ImageViewIcon;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_general, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ImageViewIcon;
      // The assigned type makes a non-ImageView with this id throw ClassCastException.
      ImageView ImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewIcon == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Casts the root, so bind requires a ConstraintLayout.
      return new ActionBarGeneralBinding((ConstraintLayout) rootView, ImageViewIcon, TextView1);
    }
    // When both views are absent, id still holds R.id.ImageViewIcon because that check breaks
    // first, so the message ends in "com.prinorix.asaneh:id/ImageViewIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
