/*
 * Wraps the view_smartrelay_condition_timer layout: bind finds a plain TextView with ID
 * TextViewCounter and a tpTextView with ID TextViewTimer under the ConstraintLayout root, and the
 * binding exposes them as public final fields. inflate builds the tree and delegates to bind, so
 * both paths share the same checks.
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
import com.prinorix.asaneh.tpTextView;

public final class ViewSmartrelayConditionTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, while TextViewTimer is typed as tpTextView; the lookups in bind cast to
   * these exact types.
   */
  @NonNull
  public final TextView TextViewCounter;

  @NonNull
  public final tpTextView TextViewTimer;

  private ViewSmartrelayConditionTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextViewCounter, @NonNull tpTextView TextViewTimer) {
    this.rootView = rootView;
    this.TextViewCounter = TextViewCounter;
    this.TextViewTimer = TextViewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartrelayConditionTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartrelayConditionTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_smartrelay_condition_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartrelayConditionTimerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TextViewCounter;
      TextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      // Checked only after TextViewCounter was found; if the counter is missing, this lookup never
      // runs and the error names TextViewCounter.
      id = R.id.TextViewTimer;
      tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimer == null) {
        break missingId;
      }

      return new ViewSmartrelayConditionTimerBinding((ConstraintLayout) rootView, TextViewCounter,
          TextViewTimer);
    }
    // Reached only through a break; id then holds the failed view's ID, whose resource name is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
