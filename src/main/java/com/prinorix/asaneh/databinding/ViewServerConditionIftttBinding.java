/*
 * Binds a layout whose ConstraintLayout root contains a single TextView, TextView1. The inflate
 * overloads produce the root and pass it to bind, which requires that one child and wraps it with
 * the root. A missing TextView1 leads to a NullPointerException that carries its resource name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewServerConditionIftttBinding implements ViewBinding {
  /**
   * The layout's root view, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; set once and never changed.
   */
  @NonNull
  public final TextView TextView1;

  private ViewServerConditionIftttBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerConditionIftttBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServerConditionIftttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view even when a parent
    // is given.
    View root = inflater.inflate(R.layout.view_server_condition_ifttt, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServerConditionIftttBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup either returns the binding or breaks to the throw with id set to
    // TextView1.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      return new ViewServerConditionIftttBinding((ConstraintLayout) rootView, TextView1);
    }
    // Turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
