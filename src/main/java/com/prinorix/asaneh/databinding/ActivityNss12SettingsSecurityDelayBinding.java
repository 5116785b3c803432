/*
 * Binds the security-delay settings layout to 20 typed fields: an apply button, three check boxes,
 * three edit texts, six image views, three nested layouts and four text views. The inflate
 * overloads create the tree from R.layout.activity_nss12_settings_security_delay and pass it to
 * bind. bind resolves each id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException that names the first id it could not find.
 * After construction the fields are final and are never looked up again.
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

/**
 * The same getRoot contract holds here: the stored root is a ConstraintLayout, so bind rejects any
 * tree whose root is of another class.
 */
public final class ActivityNss12SettingsSecurityDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonApply;

  /**
   * The check boxes cover Arm, Disarm and Home, while the edit texts further down cover Arm, Home
   * and SOS, so the two sets do not pair one-to-one by name.
   */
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

  /**
   * The six image views split into four plain ones (Arm, Home, SOS) and three Info ones (InfoArm,
   * InfoHome, InfoSOS); the plain set has no Disarm entry.
   */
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

  /**
   * LayoutArm, LayoutHome and LayoutSOS are nested ConstraintLayouts found beneath the root; none
   * of them is the root stored in rootView.
   */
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
   * Private, and reached only from bind once every lookup has returned non-null. Several
   * parameters share one type (three CheckBox, three EditText, six ImageView, four TextView), so
   * an argument swap within a type group would compile and bind the wrong view.
   */
  private ActivityNss12SettingsSecurityDelayBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityNss12SettingsSecurityDelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12SettingsSecurityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind then
    // searches and casts.
    View root = inflater.inflate(R.layout.activity_nss12_settings_security_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so a missing id throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNss12SettingsSecurityDelayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that just failed; for example, if only TextViewTitle
    // is absent, all 19 earlier checks pass and the error names TextViewTitle, because it is
    // checked last.
    missingId: {
      id = R.id.ButtonApply;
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

      // Reached only after all 20 lookups succeed; the cast of rootView throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityNss12SettingsSecurityDelayBinding((ConstraintLayout) rootView, ButtonApply,
          CheckBoxArm, CheckBoxDisarm, CheckBoxHome, EditTextArm, EditTextHome, EditTextSOS,
          ImageViewArm, ImageViewHome, ImageViewInfoArm, ImageViewInfoHome, ImageViewInfoSOS,
          ImageViewSOS, LayoutArm, LayoutHome, LayoutSOS, TextViewArm, TextViewHome, TextViewSOS,
          TextViewTitle);
    }
    // Turns the failed numeric id into its full resource name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
