/*
 * Holds direct references to the views of the activity_nss12_settings_touch_lock layout: one check
 * box, four image views and one text view, under a ConstraintLayout root. Callers get an instance
 * from either inflate method, or from bind on a view they already have. Both inflate paths end in
 * bind, which looks up every view by ID and then either builds the object or throws. After that
 * the fields are fixed and can be read without searching again.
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

public final class ActivityNss12SettingsTouchLockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityNss12SettingsTouchLockBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNss12SettingsTouchLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12SettingsTouchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters suited to it;
    // attaching is left to the next step, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_nss12_settings_touch_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNss12SettingsTouchLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id naming that view; the lookups stop at the first missing one.
    missingId: {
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

      return new ActivityNss12SettingsTouchLockBinding((ConstraintLayout) rootView, CheckBox1,
          ImageArm, ImageDisarm, ImageHome, ImageSOS, TextView1);
    }
    // Turns the numeric ID into its resource name for the message; for example, it names ImageHome
    // when the fourth lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
