/*
 * Binds the row_smartrelay_contact layout, whose root ConstraintLayout holds one required
 * tpTextView under R.id.TextView1. Either inflate overload leads into bind. bind then either
 * returns a binding with a non-null TextView1 or throws a NullPointerException naming that id.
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

public final class RowSmartrelayContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextView1;

  private RowSmartrelayContactBinding(@NonNull ConstraintLayout rootView,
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
  public static RowSmartrelayContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmartrelayContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row root, then added to parent only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_smartrelay_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmartrelayContactBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      // With a single child, the error message can only name com.prinorix.asaneh:id/TextView1. A
      // view of a class other than tpTextView under that id throws ClassCastException at the
      // assignment above instead.
      if (TextView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new RowSmartrelayContactBinding((ConstraintLayout) rootView, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
