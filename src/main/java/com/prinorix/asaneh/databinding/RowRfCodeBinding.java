/*
 * Wraps the row_rf_code layout in a typed holder. inflate builds the row view, then bind resolves
 * a CheckBox, an ImageView and a TextView beneath it and stops with an exception if any of them is
 * absent. The resulting object keeps the ConstraintLayout root for getRoot and exposes the three
 * children as final fields for the caller to fill.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class RowRfCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextView1;

  private RowRfCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CheckBox1,
      @NonNull ImageView ImageView1, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.CheckBox1 = CheckBox1;
    this.ImageView1 = ImageView1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRfCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRfCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is done separately so the
    // returned binding always wraps the row, never the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_rf_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRfCodeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for reporting: CheckBox1 is checked first, so if it and TextView1 are
      // both missing, only CheckBox1 is named.
      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned views.
      return new RowRfCodeBinding((ConstraintLayout) rootView, CheckBox1, ImageView1, TextView1);
    }
    // id still holds the failed lookup; getResourceName turns it into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
