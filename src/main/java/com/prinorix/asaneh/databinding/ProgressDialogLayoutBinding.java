/*
 * Wraps the progress_dialog_layout tree, a ConstraintLayout root with a button, an image view, a
 * progress bar and a text view, and exposes each as a final field. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks up the four children in order and
 * builds the object only when every one is present. Any absent child stops bind with a
 * NullPointerException that names its resource id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewBroken;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final TextView TextView1;

  private ProgressDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewBroken, @NonNull ProgressBar ProgressBar1,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewBroken = ImageViewBroken;
    this.ProgressBar1 = ProgressBar1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so it is not attached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The four lookups run Button1, ImageViewBroken, ProgressBar1, TextView1; a layout missing
    // both ProgressBar1 and TextView1 is reported as missing ProgressBar1.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageViewBroken;
      ImageView ImageViewBroken = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBroken == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ProgressDialogLayoutBinding((ConstraintLayout) rootView, Button1, ImageViewBroken,
          ProgressBar1, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
