/*
 * Binds the row_share_operation layout, a ConstraintLayout root with one CheckBox. inflate builds
 * the row and passes it to bind, which finds the check box by id and throws with its resource name
 * if it is absent, so a returned binding always holds both views.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class RowShareOperationBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CheckBox1;

  private RowShareOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CheckBox1) {
    this.rootView = rootView;
    this.CheckBox1 = CheckBox1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShareOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShareOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_share_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShareOperationBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // A view with this id that is not a CheckBox fails with ClassCastException on assignment,
      // before the null check.
      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      return new RowShareOperationBinding((ConstraintLayout) rootView, CheckBox1);
    }
    // With one lookup, the only possible report is com.prinorix.asaneh:id/CheckBox1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
