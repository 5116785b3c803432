/*
 * Binds the dialog_version layout to typed references for its root, one button, one list view and
 * one text view. inflate builds the tree and passes its root to bind, which finds the three
 * children by id in order and throws a NullPointerException naming the first one it cannot find,
 * so a returned binding has all four references set.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonOK;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private and reached only from bind after all three lookups succeed.
   */
  private DialogVersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonOK,
      @NonNull ListView ListView1, @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.ListView1 = ListView1;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params of the right type; attaching, when asked for,
    // is done next, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The first miss ends the block with id holding that view's id. For example, if ButtonOK is
    // found but ListView1 is not, id is R.id.ListView1 and TextViewTitle is never looked up.
    missingId: {
      id = R.id.ButtonOK;
      Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException even when all
      // three children exist.
      return new DialogVersionBinding((ConstraintLayout) rootView, ButtonOK, ListView1,
          TextViewTitle);
    }
    // Reached only after a break; the id is rendered as its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
