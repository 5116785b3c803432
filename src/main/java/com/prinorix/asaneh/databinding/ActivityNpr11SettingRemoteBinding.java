/*
 * Binds the activity_npr11_setting_remote layout: it inflates the layout or takes an existing
 * tree, then fetches fourteen views by id into public final fields. inflate always ends in bind.
 * bind searches the root's descendants one id at a time and calls the private constructor only
 * after every search succeeds. A missing view aborts the whole binding with an exception that
 * carries its resource name.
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

/**
 * Only bind can construct this class, so holding an instance means every view below was found.
 */
public final class ActivityNpr11SettingRemoteBinding implements ViewBinding {
  /**
   * Receives the root that bind was given, after a cast to ConstraintLayout that fails for any
   * other root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonAdd1;

  @NonNull
  public final Button ButtonAdd2;

  @NonNull
  public final Button ButtonAdd3;

  @NonNull
  public final Button ButtonAdd4;

  /**
   * Found under the id ButtonRemove1; it is stored apart from ButtonAdd1 and not paired with it in
   * this class.
   */
  @NonNull
  public final Button ButtonRemove1;

  @NonNull
  public final Button ButtonRemove2;

  @NonNull
  public final Button ButtonRemove3;

  @NonNull
  public final Button ButtonRemove4;

  /**
   * The only ProgressBar bound here; its lookup runs ninth, after all eight buttons.
   */
  @NonNull
  public final ProgressBar ProgressBar1;

  /**
   * Must be a tpTextView at runtime; a view of another class under this id makes the assignment in
   * bind throw a ClassCastException.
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
   * Every argument is already checked as non-null by bind, which is the sole caller.
   */
  private ActivityNpr11SettingRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAdd1, @NonNull Button ButtonAdd2, @NonNull Button ButtonAdd3,
      @NonNull Button ButtonAdd4, @NonNull Button ButtonRemove1, @NonNull Button ButtonRemove2,
      @NonNull Button ButtonRemove3, @NonNull Button ButtonRemove4,
      @NonNull ProgressBar ProgressBar1, @NonNull tpTextView TextView1,
      @NonNull tpTextView TextView2, @NonNull tpTextView TextView3, @NonNull tpTextView TextView4,
      @NonNull TextView TextViewTitle) {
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
  }

  /**
   * Hands back the stored root rather than looking anything up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNpr11SettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpr11SettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only shapes the root's LayoutParams, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_npr11_setting_remote, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent makes this line throw a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; nothing is inflated here, only found by id
   * among rootView's descendants.
   */
  @NonNull
  public static ActivityNpr11SettingRemoteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The checks run in a fixed order, so if both ButtonAdd1 and TextView4 are absent, only
      // ButtonAdd1 is named in the exception.
      id = R.id.ButtonAdd1;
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

      // TextViewTitle is checked last and, unlike TextView1 to TextView4, is looked up as a plain
      // TextView.
      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen views were found.
      return new ActivityNpr11SettingRemoteBinding((ConstraintLayout) rootView, ButtonAdd1,
          ButtonAdd2, ButtonAdd3, ButtonAdd4, ButtonRemove1, ButtonRemove2, ButtonRemove3,
          ButtonRemove4, ProgressBar1, TextView1, TextView2, TextView3, TextView4, TextViewTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
