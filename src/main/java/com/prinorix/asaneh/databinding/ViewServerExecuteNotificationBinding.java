/*
 * Wraps the view_server_execute_notification layout, whose only required child is a tpTextView
 * with ID TextView1; inflate creates the tree, and bind checks for that child before building the
 * binding around the ConstraintLayout root.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ViewServerExecuteNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextView1;

  private ViewServerExecuteNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextView1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerExecuteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller supplies
    // them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServerExecuteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_server_execute_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServerExecuteNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break when TextView1 is absent, so control falls through to
    // the throw with id still set to R.id.TextView1; only a successful lookup reaches the return.
    missingId: {
      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      return new ViewServerExecuteNotificationBinding((ConstraintLayout) rootView, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
