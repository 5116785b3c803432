/*
 * Binds the row_dialog_version layout, whose ConstraintLayout root holds two required TextViews,
 * TextViewChanges and TextviewName. inflate builds the tree without letting the inflater attach
 * it. bind then looks up both views and, if either is absent, throws naming the first missing id.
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

public final class RowDialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextViewChanges;

  /**
   * Spelled TextviewName with a lowercase v, matching the R.id.TextviewName that bind looks up,
   * unlike TextViewChanges.
   */
  @NonNull
  public final TextView TextviewName;

  private RowDialogVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewChanges, @NonNull TextView TextviewName) {
    this.rootView = rootView;
    this.TextViewChanges = TextViewChanges;
    this.TextviewName = TextviewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies LayoutParams, while attachToRoot false keeps the inflater
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.row_dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // TextViewChanges is checked first, so if both views are missing the message names
    // TextViewChanges only.
    missingId: {
      id = R.id.TextViewChanges;
      TextView TextViewChanges = ViewBindings.findChildViewById(rootView, id);
      if (TextViewChanges == null) {
        break missingId;
      }

      id = R.id.TextviewName;
      TextView TextviewName = ViewBindings.findChildViewById(rootView, id);
      if (TextviewName == null) {
        break missingId;
      }

      return new RowDialogVersionBinding((ConstraintLayout) rootView, TextViewChanges, TextviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
