/*
 * Binds the row_asapack_zone_condition layout. inflate builds the tree, and bind finds its one
 * required view, a tpTextView with id TextView1 beneath a ConstraintLayout root, throwing if it is
 * absent.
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

public final class RowAsapackZoneConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextView1;

  private RowAsapackZoneConditionBinding(@NonNull ConstraintLayout rootView,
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
  public static RowAsapackZoneConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackZoneConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. addView
    // attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_asapack_zone_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackZoneConditionBinding bind(@NonNull View rootView) {
    // With only one required view no labeled block is needed. The check throws directly and names
    // the id through getResourceName.
    int id = R.id.TextView1;
    tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
    if (TextView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout.
    return new RowAsapackZoneConditionBinding((ConstraintLayout) rootView, TextView1);
  }
}
