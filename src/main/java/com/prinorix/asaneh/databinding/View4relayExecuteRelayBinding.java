/*
 * Exposes the view_4relay_execute_relay layout as four typed ImageView references plus its root
 * ConstraintLayout. Inflating goes through bind, which checks the ids ImageView1 through
 * ImageView4 in that order and fails on the first one absent, so a returned binding never lacks a
 * view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class View4relayExecuteRelayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  private View4relayExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View4relayExecuteRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, and its root has no parent-derived layout params until it is added
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View4relayExecuteRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root itself; with attachToRoot true, inflate would hand back parent and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.view_4relay_execute_relay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View4relayExecuteRelayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ImageView1;
      // A null result means no view under rootView carries this id; a view of another type throws
      // ClassCastException on assignment instead.
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      return new View4relayExecuteRelayBinding((ConstraintLayout) rootView, ImageView1, ImageView2,
          ImageView3, ImageView4);
    }
    // For ImageView4 missing alone, the message is Missing required view with ID:
    // com.prinorix.asaneh:id/ImageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
