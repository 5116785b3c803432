/*
 * Binds the row_powerprotection_rf_button layout to typed view references. Either inflate method
 * builds the row view and then calls bind. bind looks up a CheckBox, an ImageView and a tpTextView
 * by id and stores them with the ConstraintLayout root in one object whose fields never change.
 * Callers can also skip inflate and pass an already inflated root straight to bind. getRoot
 * returns the view to add to a list or container.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class RowPowerprotectionRfButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageViewMenu;

  @NonNull
  public final tpTextView TextView1;

  private RowPowerprotectionRfButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CheckBox1, @NonNull ImageView ImageViewMenu,
      @NonNull tpTextView TextView1) {
    this.rootView = rootView;
    this.CheckBox1 = CheckBox1;
    this.ImageViewMenu = ImageViewMenu;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPowerprotectionRfButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPowerprotectionRfButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params matching the parent's type
    // without attaching the view. Attaching by hand afterwards keeps the return value the row
    // root, because inflating with attach set to true would return the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPowerprotectionRfButtonBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Each lookup writes id before searching, so the break below always leaves id pointing at
      // the view that was not found.
      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.ImageViewMenu;
      ImageView ImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenu == null) {
        break missingId;
      }

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      return new RowPowerprotectionRfButtonBinding((ConstraintLayout) rootView, CheckBox1,
          ImageViewMenu, TextView1);
    }
    // Reached only through a break. Example: if CheckBox1 is found but ImageViewMenu is not, id is
    // R.id.ImageViewMenu and the message ends with com.prinorix.asaneh:id/ImageViewMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
