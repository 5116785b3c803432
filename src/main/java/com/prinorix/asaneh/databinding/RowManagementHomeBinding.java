/*
 * Binds the row_management_home layout, which holds an ImageView and a tpTextView under a
 * ConstraintLayout root. Inflation always ends in bind. bind resolves both views by id, ImageView1
 * before TextView1, and throws naming the first one that is missing.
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
import com.prinorix.asaneh.tpTextView;

public final class RowManagementHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  /**
   * Declared as tpTextView, so the view with id TextView1 in the layout must be of that class.
   * Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextView1;

  private RowManagementHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull tpTextView TextView1) {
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
  public static RowManagementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root itself, which bind casts to
    // ConstraintLayout. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_management_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagementHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null.
      return new RowManagementHomeBinding((ConstraintLayout) rootView, ImageView1, TextView1);
    }
    // Names the missing view by its resource name. The exception is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
