/*
 * Wraps the root ConstraintLayout of factory_reset_layout and exposes no child views, so callers
 * reach the hierarchy only through getRoot after creating the object with inflate or bind.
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

public final class FactoryResetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FactoryResetLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so a non-null parent only supplies layout parameters.
    // Attaching happens below, which means passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.factory_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryResetLayoutBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into an exception naming rootView, before the cast
    // below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the supplied root is not a ConstraintLayout.
    return new FactoryResetLayoutBinding((ConstraintLayout) rootView);
  }
}
