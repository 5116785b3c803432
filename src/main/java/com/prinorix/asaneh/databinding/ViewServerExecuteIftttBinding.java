/*
 * Wraps the view_server_execute_ifttt layout: inflate creates the tree, and bind finds one
 * ImageView and two TextViews under the ConstraintLayout root, failing as a whole if any of them
 * is absent. The three views are fixed at bind time and exposed as public final fields.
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

public final class ViewServerExecuteIftttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  private ViewServerExecuteIftttBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull TextView TextView1, @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServerExecuteIftttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServerExecuteIftttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added by hand below so that bind
    // receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.view_server_execute_ifttt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServerExecuteIftttBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImageView1;
      // The assigned type drives the cast of the lookup result, so a view with this ID that is not
      // an ImageView throws ClassCastException instead of yielding null.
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

      return new ViewServerExecuteIftttBinding((ConstraintLayout) rootView, ImageView1, TextView1,
          TextView2);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the
    // NullPointerException message is readable; lookups stop at the first missing view, so only
    // that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
