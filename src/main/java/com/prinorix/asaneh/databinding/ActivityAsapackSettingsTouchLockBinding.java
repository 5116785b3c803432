/*
 * Binds the six child views of the activity_asapack_settings_touch_lock layout, one check box,
 * four images and one text view, to final fields. Inflating through either overload ends in bind,
 * which finds each child by id in declaration order and builds the holder only when all six exist,
 * throwing with the first missing id otherwise. No state is kept beyond these references and the
 * root returned by getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityAsapackSettingsTouchLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for the life of the instance, since bind checks each lookup before calling the
   * constructor.
   */
  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageArm;

  @NonNull
  public final ImageView ImageDisarm;

  @NonNull
  public final ImageView ImageHome;

  @NonNull
  public final ImageView ImageSOS;

  @NonNull
  public final TextView TextView1;

  private ActivityAsapackSettingsTouchLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CheckBox1, @NonNull ImageView ImageArm, @NonNull ImageView ImageDisarm,
      @NonNull ImageView ImageHome, @NonNull ImageView ImageSOS, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.CheckBox1 = CheckBox1;
    this.ImageArm = ImageArm;
    this.ImageDisarm = ImageDisarm;
    this.ImageHome = ImageHome;
    this.ImageSOS = ImageSOS;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsapackSettingsTouchLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackSettingsTouchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; parent is only
    // used for layout params.
    View root = inflater.inflate(R.layout.activity_asapack_settings_touch_lock, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackSettingsTouchLockBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The first id in this order that is absent is the one reported; later ids are not checked.
      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.ImageArm;
      ImageView ImageArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageArm == null) {
        break missingId;
      }

      id = R.id.ImageDisarm;
      ImageView ImageDisarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageDisarm == null) {
        break missingId;
      }

      id = R.id.ImageHome;
      ImageView ImageHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageHome == null) {
        break missingId;
      }

      id = R.id.ImageSOS;
      ImageView ImageSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageSOS == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityAsapackSettingsTouchLockBinding((ConstraintLayout) rootView, CheckBox1,
          ImageArm, ImageDisarm, ImageHome, ImageSOS, TextView1);
    }
    // id names the lookup that failed, since every break happens right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
