/*
 * Binds the row_share_id layout, an ImageView and a TextView inside a ConstraintLayout root.
 * inflate builds the view and calls bind, which resolves both children by id and throws, naming
 * the missing one, if either cannot be found. The binding's final fields give callers the two
 * children, and getRoot gives the row to place.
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

public final class RowShareIdBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another top view fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView1;

  private RowShareIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageView1,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShareIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShareIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives matching layout params while keeping the
    // return value the row; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_share_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShareIdBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // ImageView1 is looked up first, so if both are absent only ImageView1 is named.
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

      // Reached only when both lookups returned views.
      return new RowShareIdBinding((ConstraintLayout) rootView, ImageView1, TextView1);
    }
    // Example: ImageView1 found and TextView1 not gives a message ending in
    // com.prinorix.asaneh:id/TextView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
