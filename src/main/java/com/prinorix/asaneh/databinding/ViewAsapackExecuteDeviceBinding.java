/*
 * Binds the view_asapack_execute_device layout, two TextViews and one ImageView under a
 * ConstraintLayout root, to public final fields. Both inflate variants inflate the layout and call
 * bind. bind verifies the three children in order and throws a NullPointerException naming the
 * first absent one instead of returning a partial binding.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewAsapackExecuteDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final ImageView imageView2;

  private ViewAsapackExecuteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that parent, when given, only contributes
    // LayoutParams; if parent is null those attributes of the root element are dropped.
    View root = inflater.inflate(R.layout.view_asapack_execute_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // The checks run TextView1, TextView2, then imageView2, and the first null result ends the
    // block.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new ViewAsapackExecuteDeviceBinding((ConstraintLayout) rootView, TextView1, TextView2,
          imageView2);
    }
    // Because id is reassigned before each lookup, here it holds, for example, R.id.imageView2
    // when both TextViews were found but the ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
