/*
 * Binds the action_bar_main layout to one field, a tpTextView named TextViewAsaneh under a
 * ConstraintLayout root, built through inflate and then bind.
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

public final class ActionBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewAsaneh;

  private ActionBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewAsaneh) {
    this.rootView = rootView;
    this.TextViewAsaneh = TextViewAsaneh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The optional
    // addView comes after it and needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextViewAsaneh;
      // The inferred type makes the assignment cast to tpTextView, so a view of another class
      // under this id throws ClassCastException.
      tpTextView TextViewAsaneh = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAsaneh == null) {
        break missingId;
      }

      // Also throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActionBarMainBinding((ConstraintLayout) rootView, TextViewAsaneh);
    }
    // There is only one lookup, so a failure always names "com.prinorix.asaneh:id/TextViewAsaneh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
