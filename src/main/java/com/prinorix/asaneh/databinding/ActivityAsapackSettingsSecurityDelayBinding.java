/*
 * Gives typed access to the twenty child views of the activity_asapack_settings_security_delay
 * layout, so an activity can reach its check boxes, edit texts, images, sections and labels
 * without repeated id lookups. Both inflate overloads build the view tree and then hand its root
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks
 * each child up by id in a fixed order and constructs the holder only after every lookup has
 * succeeded; otherwise it throws and names the first id it could not find. The instance holds
 * nothing beyond these final references, all set once in the private constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityAsapackSettingsSecurityDelayBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null for the life of the instance, because the only path
   * to the constructor runs after bind has checked each lookup for null.
   */
  @NonNull
  public final Button ButtonApply;

  @NonNull
  public final CheckBox CheckBoxArm;

  @NonNull
  public final CheckBox CheckBoxDisarm;

  @NonNull
  public final CheckBox CheckBoxHome;

  @NonNull
  public final EditText EditTextArm;

  @NonNull
  public final EditText EditTextHome;

  @NonNull
  public final EditText EditTextSOS;

  @NonNull
  public final ImageView ImageViewArm;

  @NonNull
  public final ImageView ImageViewHome;

  @NonNull
  public final ImageView ImageViewInfoArm;

  @NonNull
  public final ImageView ImageViewInfoHome;

  @NonNull
  public final ImageView ImageViewInfoSOS;

  @NonNull
  public final ImageView ImageViewSOS;

  @NonNull
  public final ConstraintLayout LayoutArm;

  @NonNull
  public final ConstraintLayout LayoutHome;

  @NonNull
  public final ConstraintLayout LayoutSOS;

  @NonNull
  public final TextView TextViewArm;

  @NonNull
  public final TextView TextViewHome;

  @NonNull
  public final TextView TextViewSOS;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * Private, so bind's checks cannot be bypassed; arguments are stored as given, in the same order
   * bind looks them up.
   */
  private ActivityAsapackSettingsSecurityDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonApply, @NonNull CheckBox CheckBoxArm, @NonNull CheckBox CheckBoxDisarm,
      @NonNull CheckBox CheckBoxHome, @NonNull EditText EditTextArm, @NonNull EditText EditTextHome,
      @NonNull EditText EditTextSOS, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewHome, @NonNull ImageView ImageViewInfoArm,
      @NonNull ImageView ImageViewInfoHome, @NonNull ImageView ImageViewInfoSOS,
      @NonNull ImageView ImageViewSOS, @NonNull ConstraintLayout LayoutArm,
      @NonNull ConstraintLayout LayoutHome, @NonNull ConstraintLayout LayoutSOS,
      @NonNull TextView TextViewArm, @NonNull TextView TextViewHome, @NonNull TextView TextViewSOS,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ButtonApply = ButtonApply;
    this.CheckBoxArm = CheckBoxArm;
    this.CheckBoxDisarm = CheckBoxDisarm;
    this.CheckBoxHome = CheckBoxHome;
    this.EditTextArm = EditTextArm;
    this.EditTextHome = EditTextHome;
    this.EditTextSOS = EditTextSOS;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewInfoArm = ImageViewInfoArm;
    this.ImageViewInfoHome = ImageViewInfoHome;
    this.ImageViewInfoSOS = ImageViewInfoSOS;
    this.ImageViewSOS = ImageViewSOS;
    this.LayoutArm = LayoutArm;
    this.LayoutHome = LayoutHome;
    this.LayoutSOS = LayoutSOS;
    this.TextViewArm = TextViewArm;
    this.TextViewHome = TextViewHome;
    this.TextViewSOS = TextViewSOS;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, the one handed to bind, ready to pass to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAsapackSettingsSecurityDelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to be resolved against, so
    // the returned root carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackSettingsSecurityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams, while attachToRoot false makes
    // it return the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_asapack_settings_security_delay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackSettingsSecurityDelayBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      // The lookup order decides which id is reported: if CheckBoxArm and TextViewTitle were both
      // absent, the loop stops at CheckBoxArm and only that id appears in the message.
      id = R.id.ButtonApply;
      // The result type is inferred from the variable, so a view found under this id but of
      // another widget class fails with a ClassCastException here rather than yielding null.
      Button ButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonApply == null) {
        break missingId;
      }

      id = R.id.CheckBoxArm;
      CheckBox CheckBoxArm = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxArm == null) {
        break missingId;
      }

      id = R.id.CheckBoxDisarm;
      CheckBox CheckBoxDisarm = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxDisarm == null) {
        break missingId;
      }

      id = R.id.CheckBoxHome;
      CheckBox CheckBoxHome = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxHome == null) {
        break missingId;
      }

      id = R.id.EditTextArm;
      EditText EditTextArm = ViewBindings.findChildViewById(rootView, id);
      if (EditTextArm == null) {
        break missingId;
      }

      id = R.id.EditTextHome;
      EditText EditTextHome = ViewBindings.findChildViewById(rootView, id);
      if (EditTextHome == null) {
        break missingId;
      }

      id = R.id.EditTextSOS;
      EditText EditTextSOS = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSOS == null) {
        break missingId;
      }

      id = R.id.ImageViewArm;
      ImageView ImageViewArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm == null) {
        break missingId;
      }

      id = R.id.ImageViewHome;
      ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome == null) {
        break missingId;
      }

      id = R.id.ImageViewInfoArm;
      ImageView ImageViewInfoArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInfoArm == null) {
        break missingId;
      }

      id = R.id.ImageViewInfoHome;
      ImageView ImageViewInfoHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInfoHome == null) {
        break missingId;
      }

      id = R.id.ImageViewInfoSOS;
      ImageView ImageViewInfoSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInfoSOS == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      id = R.id.LayoutArm;
      ConstraintLayout LayoutArm = ViewBindings.findChildViewById(rootView, id);
      if (LayoutArm == null) {
        break missingId;
      }

      id = R.id.LayoutHome;
      ConstraintLayout LayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHome == null) {
        break missingId;
      }

      id = R.id.LayoutSOS;
      ConstraintLayout LayoutSOS = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSOS == null) {
        break missingId;
      }

      id = R.id.TextViewArm;
      TextView TextViewArm = ViewBindings.findChildViewById(rootView, id);
      if (TextViewArm == null) {
        break missingId;
      }

      id = R.id.TextViewHome;
      TextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHome == null) {
        break missingId;
      }

      id = R.id.TextViewSOS;
      TextView TextViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSOS == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityAsapackSettingsSecurityDelayBinding((ConstraintLayout) rootView,
          ButtonApply, CheckBoxArm, CheckBoxDisarm, CheckBoxHome, EditTextArm, EditTextHome,
          EditTextSOS, ImageViewArm, ImageViewHome, ImageViewInfoArm, ImageViewInfoHome,
          ImageViewInfoSOS, ImageViewSOS, LayoutArm, LayoutHome, LayoutSOS, TextViewArm,
          TextViewHome, TextViewSOS, TextViewTitle);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // the missing view's, in package:id/entry form ending in, for example, id/ButtonApply.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
