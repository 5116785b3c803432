/*
 * Exposes the ButtonSet button and the ImageViews ImageViewFan through ImageViewFan3 of the
 * activity_npt51_setting_startup layout as public fields. inflate builds the tree and calls bind.
 * bind requires each of the five views by id in a fixed order before constructing the binding, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityNpt51SettingStartupBinding implements ViewBinding {
  /**
   * Root view, kept private and returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSet;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewFan1;

  @NonNull
  public final ImageView ImageViewFan2;

  @NonNull
  public final ImageView ImageViewFan3;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private ActivityNpt51SettingStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSet, @NonNull ImageView ImageViewFan, @NonNull ImageView ImageViewFan1,
      @NonNull ImageView ImageViewFan2, @NonNull ImageView ImageViewFan3) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ActivityNpt51SettingStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpt51SettingStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself. If attachToParent is true,
    // the root is then added through parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_npt51_setting_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpt51SettingStartupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // ButtonSet is checked first, so it is the id reported when it is missing together with any
      // of the ImageViews.
      id = R.id.ButtonSet;
      Button ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.ImageViewFan;
      ImageView ImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan == null) {
        break missingId;
      }

      id = R.id.ImageViewFan1;
      ImageView ImageViewFan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan1 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan2;
      ImageView ImageViewFan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan2 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan3;
      ImageView ImageViewFan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan3 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityNpt51SettingStartupBinding((ConstraintLayout) rootView, ButtonSet,
          ImageViewFan, ImageViewFan1, ImageViewFan2, ImageViewFan3);
    }
    // Example message: "Missing required view with ID: com.prinorix.asaneh:id/ImageViewFan2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
