/*
 * Binds the views of the activity_nhl11_setting_remote layout to final, typed fields. The inflate
 * overloads create the tree and hand the root to bind. bind resolves four add buttons, four remove
 * buttons, a progress bar, four numbered tpTextViews and a plain TextView title by id, then treats
 * the root as main. A missing id stops binding with a NullPointerException that carries the
 * resource name of the first view not found, so a returned binding always has every field set.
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

public final class ActivityNhl11SettingRemoteBinding implements ViewBinding {
  /**
   * The layout root, also stored as main. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ButtonAdd1 through ButtonAdd4 pair by number with ButtonRemove1 through ButtonRemove4 and
   * TextView1 through TextView4. Only their ids tie them together here; this class wires no
   * behaviour between them.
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

  /**
   * Found under R.id.ProgressBar1 and held like any other view. Its visibility is left to the
   * caller.
   */
  @NonNull
  public final ProgressBar ProgressBar1;

  /**
   * TextView1 to TextView4 are tpTextView instances, while TextViewTitle below is a plain
   * TextView. The declared types must match the layout's widget classes.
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
   * Same object as rootView. bind obtains it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private ActivityNhl11SettingRemoteBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNhl11SettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNhl11SettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through. Attaching inside inflate would return
    // parent, and bind needs the layout root instead.
    View root = inflater.inflate(R.layout.activity_nhl11_setting_remote, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNhl11SettingRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written: all Add buttons, then all Remove buttons, then the
    // progress bar and text views. If several views are missing, the message names the earliest
    // one, for example ButtonAdd3 before ButtonRemove1.
    missingId: {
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

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // Here the cast comes after every id lookup. A layout whose root is not a ConstraintLayout
      // is reported only once all children were found, and then as a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityNhl11SettingRemoteBinding((ConstraintLayout) rootView, ButtonAdd1,
          ButtonAdd2, ButtonAdd3, ButtonAdd4, ButtonRemove1, ButtonRemove2, ButtonRemove3,
          ButtonRemove4, ProgressBar1, TextView1, TextView2, TextView3, TextView4, TextViewTitle,
          main);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was actually missing, such as "com.prinorix.asaneh:id/TextViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
