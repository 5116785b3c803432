/*
 * Binds a contact row: a ConstraintLayout root holding one tpTextView with id TextView1. inflate
 * builds the layout and hands the root to bind. bind looks up that single child and either returns
 * the binding or throws with the missing id's name.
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

/**
 * A view binding class for the row_asapack_contact layout file.
 *
 * <p>Handles binding data from the row_asapack_contact.xml file to the variables in the layout.
 */
public final class RowAsapackContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, because bind throws before construction if the lookup finds
   * nothing.
   */
  @NonNull
  public final tpTextView TextView1;

  private RowAsapackContactBinding(@NonNull ConstraintLayout rootView,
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
  public static RowAsapackContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. Attachment happens below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_asapack_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the failure path always reports TextView1's resource name.
    missingId: {
      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The cast requires the row layout's top element to be a ConstraintLayout.
      return new RowAsapackContactBinding((ConstraintLayout) rootView, TextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
