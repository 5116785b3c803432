/*
 * Binds the row_server_execute layout, pairing an ExecuteView from the server package with a
 * delete ImageView under a ConstraintLayout root. inflate creates the row and defers to bind,
 * which finds both children by id and fails with a named exception if either is missing. Callers
 * use ExecuteView1 for content, ImageViewDelete for its control, and getRoot to place the row.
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
import com.prinorix.asaneh.server.ExecuteView;

public final class RowServerExecuteBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a different top view fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final ImageView ImageViewDelete;

  private RowServerExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExecuteView ExecuteView1, @NonNull ImageView ImageViewDelete) {
    this.rootView = rootView;
    this.ExecuteView1 = ExecuteView1;
    this.ImageViewDelete = ImageViewDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServerExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent layout params that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServerExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false sets layout params without attaching; addView below
    // then attaches only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.row_server_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServerExecuteBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // ExecuteView1 is checked first, so if both views are missing the error names ExecuteView1.
      id = R.id.ExecuteView1;
      ExecuteView ExecuteView1 = ViewBindings.findChildViewById(rootView, id);
      if (ExecuteView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewDelete;
      ImageView ImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDelete == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new RowServerExecuteBinding((ConstraintLayout) rootView, ExecuteView1,
          ImageViewDelete);
    }
    // Example: with ExecuteView1 present and ImageViewDelete missing, the message ends with
    // com.prinorix.asaneh:id/ImageViewDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
