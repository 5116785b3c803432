/*
 * Binds the dialog_rf_select layout to a list view, a text view and a plain view. The inflate
 * overloads build the tree and pass its root to bind, which finds all three children by id before
 * constructing the binding. A missing child stops bind with a NullPointerException naming its
 * resource. A root that is not a ConstraintLayout fails the cast.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogRfSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The typed lookup in bind throws ClassCastException if the child with this id is not a
   * ListView.
   */
  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextView1;

  /**
   * Plain View, so no cast can fail for this child.
   */
  @NonNull
  public final View View1;

  private DialogRfSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView ListView1, @NonNull TextView TextView1, @NonNull View View1) {
    this.rootView = rootView;
    this.ListView1 = ListView1;
    this.TextView1 = TextView1;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rf_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Checks run ListView1, TextView1, View1, so with TextView1 and View1 both absent the message
    // names TextView1.
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogRfSelectBinding((ConstraintLayout) rootView, ListView1, TextView1, View1);
    }
    // id still holds the lookup that failed, which getResourceName turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
