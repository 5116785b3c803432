/*
 * Binds the row_item_condition_device layout, whose root is itself a tpTextView with no children
 * to look up. bind casts the root and stores it twice, as rootView and as TextView1.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class RowItemConditionDeviceBinding implements ViewBinding {
  @NonNull
  private final tpTextView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final tpTextView TextView1;

  private RowItemConditionDeviceBinding(@NonNull tpTextView rootView,
      @NonNull tpTextView TextView1) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public tpTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_condition_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemConditionDeviceBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked @NonNull. Without it, a null would pass
    // both casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a tpTextView.
    tpTextView tpTextView = (tpTextView) rootView;
    return new RowItemConditionDeviceBinding((tpTextView) rootView, tpTextView);
  }
}
