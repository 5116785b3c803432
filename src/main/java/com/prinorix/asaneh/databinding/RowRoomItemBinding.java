/*
 * Binds the row_room_item layout, a ConstraintLayout root holding one TextView. inflate builds the
 * row and bind looks up the text view by id, throwing if it is absent, so a returned binding
 * always holds both views.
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

public final class RowRoomItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  private RowRoomItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching separately keeps the return value the row,
    // and a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.row_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // id is set before the search so that a miss can still be reported by name after the break.
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      return new RowRoomItemBinding((ConstraintLayout) rootView, TextView1);
    }
    // With only one lookup, this always reports com.prinorix.asaneh:id/TextView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
