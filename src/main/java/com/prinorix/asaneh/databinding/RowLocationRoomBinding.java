/*
 * Binds the row_location_room layout: a ConstraintLayout root with one required TextView,
 * TextView1. inflate always passes the new tree through bind, which throws naming the id if that
 * view is missing.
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

public final class RowLocationRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  private RowLocationRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built from the root's layout_ attributes and the
    // row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. The addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_location_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationRoomBinding bind(@NonNull View rootView) {
    int id = R.id.TextView1;
    // Searches only below rootView, so a root that itself had this id would not count as found.
    TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
    if (TextView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a ConstraintLayout.
    return new RowLocationRoomBinding((ConstraintLayout) rootView, TextView1);
  }
}
