/*
 * Maps the views of the dialog_date_layout layout onto typed public fields: a Button,
 * TextViewTitle and seven TextViews named after weekdays. inflate creates the tree and passes its
 * root to bind. bind resolves the nine ids and throws with the first missing one's name; otherwise
 * it builds the binding via the private constructor. Fields are set once and never change.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * bind is the only path to an instance, so every field is a view that existed in the tree.
 */
public final class DialogDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * Fields follow the alphabetical order of their names, not weekday order, and bind checks them
   * in that same order.
   */
  @NonNull
  public final TextView TextViewFriday;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  private DialogDateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull TextView TextViewFriday, @NonNull TextView TextViewMonday,
      @NonNull TextView TextViewSaturday, @NonNull TextView TextViewSunday,
      @NonNull TextView TextViewThursday, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTitle = TextViewTitle;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate hands back the layout root for bind; a given parent still
    // provides the root's layout params.
    View root = inflater.inflate(R.layout.dialog_date_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // Checks run Friday, Monday, Saturday, Sunday, Thursday, Title, Tuesday, Wednesday, so a
    // layout lacking both TextViewSunday and TextViewMonday reports TextViewMonday.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.TextViewFriday;
      TextView TextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFriday == null) {
        break missingId;
      }

      id = R.id.TextViewMonday;
      TextView TextViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMonday == null) {
        break missingId;
      }

      id = R.id.TextViewSaturday;
      TextView TextViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSaturday == null) {
        break missingId;
      }

      id = R.id.TextViewSunday;
      TextView TextViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSunday == null) {
        break missingId;
      }

      id = R.id.TextViewThursday;
      TextView TextViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThursday == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextViewTuesday;
      TextView TextViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTuesday == null) {
        break missingId;
      }

      id = R.id.TextViewWednesday;
      TextView TextViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWednesday == null) {
        break missingId;
      }

      // Reached after all nine lookups; the cast fails with ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new DialogDateLayoutBinding((ConstraintLayout) rootView, Button1, TextViewFriday,
          TextViewMonday, TextViewSaturday, TextViewSunday, TextViewThursday, TextViewTitle,
          TextViewTuesday, TextViewWednesday);
    }
    // Uses the resource name of the failed id, giving a readable message instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
