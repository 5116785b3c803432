/*
 * Wraps a layout whose ConstraintLayout root has no child ids to look up, so the binding holds
 * only the root. inflate builds and optionally attaches the tree as the other bindings here do,
 * then bind checks the root and casts it.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prinorix.asaneh.R;

public final class ActivityUknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUknownBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUknownBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, so a null root gives
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUknownBinding((ConstraintLayout) rootView);
  }
}
