/*
 * Wraps the view_smartrelay_condition_rf layout, binding its single required child, a tpTextView
 * with ID TextViewRF, together with the ConstraintLayout root; inflate builds the tree and bind
 * does the lookup.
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

public final class ViewSmartrelayConditionRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewRF;

  private ViewSmartrelayConditionRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewRF) {
    this.rootView = rootView;
    this.TextViewRF = TextViewRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartrelayConditionRfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartrelayConditionRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root rather than parent because attachToParent is passed as
    // false here; the flag is honoured only by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_smartrelay_condition_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartrelayConditionRfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      // Reached only when TextViewRF was found; otherwise the break skips this line and the code
      // throws with the resource name of R.id.TextViewRF.
      return new ViewSmartrelayConditionRfBinding((ConstraintLayout) rootView, TextViewRF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
