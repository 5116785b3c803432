/*
 * Binds the activity_settings_remote layout to an object with public final fields for its
 * children. These are four add buttons, four remove buttons, a progress bar, four tpTextView rows
 * and a title, plus main, which is the root view itself. Either inflate overload builds the tree
 * and passes it to bind. bind looks up every child id in field order and throws, naming the first
 * one missing. main is not looked up but taken from the root after all lookups succeed, so it and
 * getRoot return the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySettingsRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Button field holds the child whose id has the same name, and bind guarantees all eight
   * exist before an instance is built.
   */
  @NonNull
  public final Button ButtonAdd1;

  @NonNull
  public final Button ButtonAdd2;

  @NonNull
  public final Button ButtonAdd3;

  @NonNull
  public final Button ButtonAdd4;

  @NonNull
  public final Button ButtonRemove1;

  @NonNull
  public final Button ButtonRemove2;

  @NonNull
  public final Button ButtonRemove3;

  @NonNull
  public final Button ButtonRemove4;

  @NonNull
  public final ProgressBar ProgressBar1;

  /**
   * The four numbered fields need the app's tpTextView class or a subclass under their ids, while
   * TextViewTitle accepts any TextView.
   */
  @NonNull
  public final tpTextView TextView1;

  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final tpTextView TextView3;

  @NonNull
  public final tpTextView TextView4;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * This field refers to the same ConstraintLayout as rootView, so changes made through main are
   * changes to the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The constructor is private, so instances only come from bind. The eight Button parameters are
   * ordered by number, and swapping two arguments in bind would compile but bind each button to
   * the wrong field.
   */
  private ActivitySettingsRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAdd1, @NonNull Button ButtonAdd2, @NonNull Button ButtonAdd3,
      @NonNull Button ButtonAdd4, @NonNull Button ButtonRemove1, @NonNull Button ButtonRemove2,
      @NonNull Button ButtonRemove3, @NonNull Button ButtonRemove4,
      @NonNull ProgressBar ProgressBar1, @NonNull tpTextView TextView1,
      @NonNull tpTextView TextView2, @NonNull tpTextView TextView3, @NonNull tpTextView TextView4,
      @NonNull TextView TextViewTitle, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.ButtonAdd1 = ButtonAdd1;
    this.ButtonAdd2 = ButtonAdd2;
    this.ButtonAdd3 = ButtonAdd3;
    this.ButtonAdd4 = ButtonAdd4;
    this.ButtonRemove1 = ButtonRemove1;
    this.ButtonRemove2 = ButtonRemove2;
    this.ButtonRemove3 = ButtonRemove3;
    this.ButtonRemove4 = ButtonRemove4;
    this.ProgressBar1 = ProgressBar1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewTitle = TextViewTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, LayoutInflater builds no layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is always the layout root and never the parent; a
    // supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_settings_remote, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsRemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup so that after a break it holds the id that was not found.
    // For example, with ButtonAdd3 and ButtonRemove1 both missing, only ButtonAdd3 is reported.
    missingId: {
      id = R.id.ButtonAdd1;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, which makes this first lookup break out and report ButtonAdd1.
      Button ButtonAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd1 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd2;
      Button ButtonAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd2 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd3;
      Button ButtonAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd3 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd4;
      Button ButtonAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd4 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove1;
      Button ButtonRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove1 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove2;
      Button ButtonRemove2 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove2 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove3;
      Button ButtonRemove3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove3 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove4;
      Button ButtonRemove4 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove4 == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      // The typed lookup throws ClassCastException if the view under this id is a plain TextView
      // rather than a tpTextView.
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      tpTextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      tpTextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so main cannot be found by a lookup and is
      // taken by casting rootView. This happens only after every child check has passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the private root and once cast again for main; both
      // casts fail the same way if the root is not a ConstraintLayout.
      return new ActivitySettingsRemoteBinding((ConstraintLayout) rootView, ButtonAdd1, ButtonAdd2,
          ButtonAdd3, ButtonAdd4, ButtonRemove1, ButtonRemove2, ButtonRemove3, ButtonRemove4,
          ProgressBar1, TextView1, TextView2, TextView3, TextView4, TextViewTitle, main);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // :id/ButtonAdd3, used as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
