/*
 * Gives typed, final references to the views of the activity_wizard layout so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only when asked, and pass the root to bind. The constructor is private, so bind is
 * the only place instances are built. bind looks up twenty-one child views by id in the order of
 * the fields, and either returns a binding holding all of them or throws on the first one absent.
 * The root itself must be a ConstraintLayout, which getRoot returns with that type.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityWizardBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind, kept apart from the public child fields and reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSmartConfig;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final FrameLayout FrameLayout1;

  /**
   * A ConstraintLayout nested below the root, not the root itself; getRoot returns rootView, never
   * this field.
   */
  @NonNull
  public final ConstraintLayout LayoutSmartConfig;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextViewAdd;

  @NonNull
  public final TextView TextViewBSSID;

  @NonNull
  public final TextView TextViewBSSIDTitle;

  @NonNull
  public final TextView TextViewConnectViaWiFi;

  @NonNull
  public final TextView TextViewConnectWiFi;

  @NonNull
  public final TextView TextViewHowToSetSG;

  @NonNull
  public final TextView TextViewPassword;

  @NonNull
  public final TextView TextViewSSID;

  @NonNull
  public final TextView TextViewSSIDTitle;

  /**
   * View1 to View4 are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  @NonNull
  public final View View4;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is non-null for
   * the life of the binding. Many parameters share the type TextView, so swapping two arguments in
   * bind would still compile and silently cross the fields.
   */
  private ActivityWizardBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonSmartConfig,
      @NonNull EditText EditTextPassword, @NonNull FrameLayout FrameLayout1,
      @NonNull ConstraintLayout LayoutSmartConfig, @NonNull ProgressBar ProgressBar1,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextViewAdd, @NonNull TextView TextViewBSSID,
      @NonNull TextView TextViewBSSIDTitle, @NonNull TextView TextViewConnectViaWiFi,
      @NonNull TextView TextViewConnectWiFi, @NonNull TextView TextViewHowToSetSG,
      @NonNull TextView TextViewPassword, @NonNull TextView TextViewSSID,
      @NonNull TextView TextViewSSIDTitle, @NonNull View View1, @NonNull View View2,
      @NonNull View View3, @NonNull View View4) {
    this.rootView = rootView;
    this.ButtonSmartConfig = ButtonSmartConfig;
    this.EditTextPassword = EditTextPassword;
    this.FrameLayout1 = FrameLayout1;
    this.LayoutSmartConfig = LayoutSmartConfig;
    this.ProgressBar1 = ProgressBar1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextViewAdd = TextViewAdd;
    this.TextViewBSSID = TextViewBSSID;
    this.TextViewBSSIDTitle = TextViewBSSIDTitle;
    this.TextViewConnectViaWiFi = TextViewConnectViaWiFi;
    this.TextViewConnectWiFi = TextViewConnectWiFi;
    this.TextViewHowToSetSG = TextViewHowToSetSG;
    this.TextViewPassword = TextViewPassword;
    this.TextViewSSID = TextViewSSID;
    this.TextViewSSIDTitle = TextViewSSIDTitle;
    this.View1 = View1;
    this.View2 = View2;
    this.View3 = View3;
    this.View4 = View4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root's layout_ attributes cannot be turned into
   * layout params at inflation time.
   */
  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere from the same layout. The lookups only need the ids to
   * exist somewhere in the hierarchy below rootView.
   */
  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ButtonSmartConfig;
      // findChildViewById returns the match cast to the assigned type, so a view with this id but
      // of another class fails with ClassCastException instead of taking the missing-view path.
      Button ButtonSmartConfig = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSmartConfig == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      // Looked up like any other child; nesting does not matter, because the search goes down the
      // whole hierarchy below rootView.
      id = R.id.LayoutSmartConfig;
      ConstraintLayout LayoutSmartConfig = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSmartConfig == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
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

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextViewAdd;
      TextView TextViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAdd == null) {
        break missingId;
      }

      id = R.id.TextViewBSSID;
      TextView TextViewBSSID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBSSID == null) {
        break missingId;
      }

      id = R.id.TextViewBSSIDTitle;
      TextView TextViewBSSIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBSSIDTitle == null) {
        break missingId;
      }

      id = R.id.TextViewConnectViaWiFi;
      TextView TextViewConnectViaWiFi = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectViaWiFi == null) {
        break missingId;
      }

      id = R.id.TextViewConnectWiFi;
      TextView TextViewConnectWiFi = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectWiFi == null) {
        break missingId;
      }

      id = R.id.TextViewHowToSetSG;
      TextView TextViewHowToSetSG = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHowToSetSG == null) {
        break missingId;
      }

      id = R.id.TextViewPassword;
      TextView TextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword == null) {
        break missingId;
      }

      id = R.id.TextViewSSID;
      TextView TextViewSSID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSSID == null) {
        break missingId;
      }

      id = R.id.TextViewSSIDTitle;
      TextView TextViewSSIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSSIDTitle == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      id = R.id.View4;
      View View4 = ViewBindings.findChildViewById(rootView, id);
      if (View4 == null) {
        break missingId;
      }

      // The cast is reached only after all twenty-one lookups succeed, so a root that is not a
      // ConstraintLayout but has every id present fails here with ClassCastException.
      return new ActivityWizardBinding((ConstraintLayout) rootView, ButtonSmartConfig,
          EditTextPassword, FrameLayout1, LayoutSmartConfig, ProgressBar1, TextView1, TextView2,
          TextView3, TextViewAdd, TextViewBSSID, TextViewBSSIDTitle, TextViewConnectViaWiFi,
          TextViewConnectWiFi, TextViewHowToSetSG, TextViewPassword, TextViewSSID, TextViewSSIDTitle,
          View1, View2, View3, View4);
    }
    // id still holds the id that failed, because each step sets it before its lookup.
    // getResourceName gives "package:type/entry", e.g. "com.prinorix.asaneh:id/TextViewSSID".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
