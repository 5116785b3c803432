/*
 * Binds the activity_main_login layout, whose root is a ScrollView, to typed fields for its
 * buttons, check boxes, edit texts, images, two constraint layouts and text views. Either inflate
 * overload creates the tree and passes it to bind. bind looks up each required descendant by id in
 * declaration order and returns a new instance only if every lookup succeeds. The first absent
 * view ends binding with a NullPointerException carrying its resource name, and nothing from the
 * partial search is kept.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityMainLoginBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot returns it without a cast; bind therefore requires the inflated
   * root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button ButtonAES;

  @NonNull
  public final Button ButtonLogin;

  /**
   * Typed as tpTextView. If the layout's view with this id is of another class, the assignment in
   * bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final tpTextView ButtonOffline;

  @NonNull
  public final CheckBox CheckBoxRememberMe;

  @NonNull
  public final CheckBox CheckBoxTest;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final EditText EditTextEmail;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageViewBanner;

  @NonNull
  public final ImageView ImageViewPassword;

  @NonNull
  public final ConstraintLayout LayoutLogin;

  @NonNull
  public final ConstraintLayout LayoutRegister;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewForgot;

  @NonNull
  public final TextView TextViewRegister;

  @NonNull
  public final TextView TextViewVersion;

  @NonNull
  public final TextView TextViewWelcome;

  @NonNull
  public final TextView TextViewYourSpecification;

  /**
   * Private; bind is the only caller and passes only views it has found non-null, keeping the
   * NonNull promises. The fields are final, so a binding keeps pointing at the views found when it
   * was built.
   */
  private ActivityMainLoginBinding(@NonNull ScrollView rootView, @NonNull Button Button1,
      @NonNull Button ButtonAES, @NonNull Button ButtonLogin, @NonNull tpTextView ButtonOffline,
      @NonNull CheckBox CheckBoxRememberMe, @NonNull CheckBox CheckBoxTest,
      @NonNull EditText EditText1, @NonNull EditText EditText2, @NonNull EditText EditTextEmail,
      @NonNull EditText EditTextPassword, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageViewBanner, @NonNull ImageView ImageViewPassword,
      @NonNull ConstraintLayout LayoutLogin, @NonNull ConstraintLayout LayoutRegister,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextViewForgot,
      @NonNull TextView TextViewRegister, @NonNull TextView TextViewVersion,
      @NonNull TextView TextViewWelcome, @NonNull TextView TextViewYourSpecification) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ButtonAES = ButtonAES;
    this.ButtonLogin = ButtonLogin;
    this.ButtonOffline = ButtonOffline;
    this.CheckBoxRememberMe = CheckBoxRememberMe;
    this.CheckBoxTest = CheckBoxTest;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.EditTextEmail = EditTextEmail;
    this.EditTextPassword = EditTextPassword;
    this.ImageView1 = ImageView1;
    this.ImageViewBanner = ImageViewBanner;
    this.ImageViewPassword = ImageViewPassword;
    this.LayoutLogin = LayoutLogin;
    this.LayoutRegister = LayoutRegister;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewForgot = TextViewForgot;
    this.TextViewRegister = TextViewRegister;
    this.TextViewVersion = TextViewVersion;
    this.TextViewWelcome = TextViewWelcome;
    this.TextViewYourSpecification = TextViewYourSpecification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false; attaching
    // happens in the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow declaration order. For example, if both EditTextEmail and TextViewForgot are
    // missing, only EditTextEmail is reported, because the break happens at its check and the
    // later search never runs.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ButtonAES;
      Button ButtonAES = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAES == null) {
        break missingId;
      }

      id = R.id.ButtonLogin;
      Button ButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLogin == null) {
        break missingId;
      }

      id = R.id.ButtonOffline;
      // The generic lookup result is cast to tpTextView on this assignment, so a view of the wrong
      // class fails here and not at the null check.
      tpTextView ButtonOffline = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOffline == null) {
        break missingId;
      }

      id = R.id.CheckBoxRememberMe;
      CheckBox CheckBoxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxRememberMe == null) {
        break missingId;
      }

      id = R.id.CheckBoxTest;
      CheckBox CheckBoxTest = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxTest == null) {
        break missingId;
      }

      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.EditTextEmail;
      EditText EditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (EditTextEmail == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewBanner;
      ImageView ImageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBanner == null) {
        break missingId;
      }

      id = R.id.ImageViewPassword;
      ImageView ImageViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPassword == null) {
        break missingId;
      }

      id = R.id.LayoutLogin;
      ConstraintLayout LayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLogin == null) {
        break missingId;
      }

      id = R.id.LayoutRegister;
      ConstraintLayout LayoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRegister == null) {
        break missingId;
      }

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

      id = R.id.TextViewForgot;
      TextView TextViewForgot = ViewBindings.findChildViewById(rootView, id);
      if (TextViewForgot == null) {
        break missingId;
      }

      id = R.id.TextViewRegister;
      TextView TextViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRegister == null) {
        break missingId;
      }

      id = R.id.TextViewVersion;
      TextView TextViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVersion == null) {
        break missingId;
      }

      id = R.id.TextViewWelcome;
      TextView TextViewWelcome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWelcome == null) {
        break missingId;
      }

      id = R.id.TextViewYourSpecification;
      TextView TextViewYourSpecification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewYourSpecification == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a root of any other class throws ClassCastException here,
      // after all children were found.
      return new ActivityMainLoginBinding((ScrollView) rootView, Button1, ButtonAES, ButtonLogin,
          ButtonOffline, CheckBoxRememberMe, CheckBoxTest, EditText1, EditText2, EditTextEmail,
          EditTextPassword, ImageView1, ImageViewBanner, ImageViewPassword, LayoutLogin,
          LayoutRegister, TextView1, TextView2, TextViewForgot, TextViewRegister, TextViewVersion,
          TextViewWelcome, TextViewYourSpecification);
    }
    // Reached only by a break; the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/EditTextEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
