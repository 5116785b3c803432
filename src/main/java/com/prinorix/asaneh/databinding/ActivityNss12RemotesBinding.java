/*
 * Binds the views of the activity_nss12_remotes layout to typed final fields: a ConstraintLayout
 * root holding ten numbered add buttons, ten numbered remove buttons, ten numbered tpTextViews, a
 * ProgressBar, a ScrollView and one more button. Both inflate methods end in bind. bind searches
 * the root for each of the 33 required ids in a fixed order and either returns a fully populated
 * instance or throws with the name of the first missing one. The numbered views are separate
 * fields with no array or index, so code that treats them as slots 1 to 10 must name each field
 * itself.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Every view reference is final and non-null and is set once by the private constructor, which
 * only bind calls, so a live instance always has all 33 views.
 */
public final class ActivityNss12RemotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Add, Remove and TextView fields are declared in string order of their names, so number 10
   * sits between 1 and 2; bind and the constructor follow the same order.
   */
  @NonNull
  public final Button ButtonAdd1;

  @NonNull
  public final Button ButtonAdd10;

  @NonNull
  public final Button ButtonAdd2;

  @NonNull
  public final Button ButtonAdd3;

  @NonNull
  public final Button ButtonAdd4;

  @NonNull
  public final Button ButtonAdd5;

  @NonNull
  public final Button ButtonAdd6;

  @NonNull
  public final Button ButtonAdd7;

  @NonNull
  public final Button ButtonAdd8;

  @NonNull
  public final Button ButtonAdd9;

  /**
   * The one unnumbered Button; it falls between ButtonAdd9 and ButtonRemove1 in that same name
   * order.
   */
  @NonNull
  public final Button ButtonRemoteAlarm;

  @NonNull
  public final Button ButtonRemove1;

  @NonNull
  public final Button ButtonRemove10;

  @NonNull
  public final Button ButtonRemove2;

  @NonNull
  public final Button ButtonRemove3;

  @NonNull
  public final Button ButtonRemove4;

  @NonNull
  public final Button ButtonRemove5;

  @NonNull
  public final Button ButtonRemove6;

  @NonNull
  public final Button ButtonRemove7;

  @NonNull
  public final Button ButtonRemove8;

  @NonNull
  public final Button ButtonRemove9;

  /**
   * ProgressBar1 and ScrollView1 are the only fields of their types, so they cannot be swapped
   * with another argument without a compile error, unlike the Buttons and tpTextViews.
   */
  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final ScrollView ScrollView1;

  /**
   * tpTextView is an app view class; bind assigns the generic lookup result to this type, so a
   * layout element of another class under one of these ids throws ClassCastException during bind.
   */
  @NonNull
  public final tpTextView TextView1;

  @NonNull
  public final tpTextView TextView10;

  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final tpTextView TextView3;

  @NonNull
  public final tpTextView TextView4;

  @NonNull
  public final tpTextView TextView5;

  @NonNull
  public final tpTextView TextView6;

  @NonNull
  public final tpTextView TextView7;

  @NonNull
  public final tpTextView TextView8;

  @NonNull
  public final tpTextView TextView9;

  /**
   * Twenty-one Button parameters and ten tpTextView parameters are matched only by position, so
   * exchanging, for example, ButtonAdd2 and ButtonRemove2 in bind's call compiles and silently
   * connects each field to the other view.
   */
  private ActivityNss12RemotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAdd1, @NonNull Button ButtonAdd10, @NonNull Button ButtonAdd2,
      @NonNull Button ButtonAdd3, @NonNull Button ButtonAdd4, @NonNull Button ButtonAdd5,
      @NonNull Button ButtonAdd6, @NonNull Button ButtonAdd7, @NonNull Button ButtonAdd8,
      @NonNull Button ButtonAdd9, @NonNull Button ButtonRemoteAlarm,
      @NonNull Button ButtonRemove1, @NonNull Button ButtonRemove10, @NonNull Button ButtonRemove2,
      @NonNull Button ButtonRemove3, @NonNull Button ButtonRemove4, @NonNull Button ButtonRemove5,
      @NonNull Button ButtonRemove6, @NonNull Button ButtonRemove7, @NonNull Button ButtonRemove8,
      @NonNull Button ButtonRemove9, @NonNull ProgressBar ProgressBar1,
      @NonNull ScrollView ScrollView1, @NonNull tpTextView TextView1,
      @NonNull tpTextView TextView10, @NonNull tpTextView TextView2, @NonNull tpTextView TextView3,
      @NonNull tpTextView TextView4, @NonNull tpTextView TextView5, @NonNull tpTextView TextView6,
      @NonNull tpTextView TextView7, @NonNull tpTextView TextView8, @NonNull tpTextView TextView9) {
    this.rootView = rootView;
    this.ButtonAdd1 = ButtonAdd1;
    this.ButtonAdd10 = ButtonAdd10;
    this.ButtonAdd2 = ButtonAdd2;
    this.ButtonAdd3 = ButtonAdd3;
    this.ButtonAdd4 = ButtonAdd4;
    this.ButtonAdd5 = ButtonAdd5;
    this.ButtonAdd6 = ButtonAdd6;
    this.ButtonAdd7 = ButtonAdd7;
    this.ButtonAdd8 = ButtonAdd8;
    this.ButtonAdd9 = ButtonAdd9;
    this.ButtonRemoteAlarm = ButtonRemoteAlarm;
    this.ButtonRemove1 = ButtonRemove1;
    this.ButtonRemove10 = ButtonRemove10;
    this.ButtonRemove2 = ButtonRemove2;
    this.ButtonRemove3 = ButtonRemove3;
    this.ButtonRemove4 = ButtonRemove4;
    this.ButtonRemove5 = ButtonRemove5;
    this.ButtonRemove6 = ButtonRemove6;
    this.ButtonRemove7 = ButtonRemove7;
    this.ButtonRemove8 = ButtonRemove8;
    this.ButtonRemove9 = ButtonRemove9;
    this.ProgressBar1 = ProgressBar1;
    this.ScrollView1 = ScrollView1;
    this.TextView1 = TextView1;
    this.TextView10 = TextView10;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextView7 = TextView7;
    this.TextView8 = TextView8;
    this.TextView9 = TextView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityNss12RemotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach; the root is inflated standalone and its own layout
    // parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12RemotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated layout rather than
    // the parent; the parent, when given, only supplies layout parameters, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_nss12_remotes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // view already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNss12RemotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup so the break leaves it holding the failing id; because
    // checks follow name order, with TextView10 and TextView2 both absent the error names
    // TextView10, and with ButtonAdd1 absent nothing after it is looked up.
    missingId: {
      id = R.id.ButtonAdd1;
      Button ButtonAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd1 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd10;
      Button ButtonAdd10 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd10 == null) {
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

      id = R.id.ButtonAdd5;
      Button ButtonAdd5 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd5 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd6;
      Button ButtonAdd6 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd6 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd7;
      Button ButtonAdd7 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd7 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd8;
      Button ButtonAdd8 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd8 == null) {
        break missingId;
      }

      id = R.id.ButtonAdd9;
      Button ButtonAdd9 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAdd9 == null) {
        break missingId;
      }

      id = R.id.ButtonRemoteAlarm;
      Button ButtonRemoteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoteAlarm == null) {
        break missingId;
      }

      id = R.id.ButtonRemove1;
      Button ButtonRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove1 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove10;
      Button ButtonRemove10 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove10 == null) {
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

      id = R.id.ButtonRemove5;
      Button ButtonRemove5 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove5 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove6;
      Button ButtonRemove6 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove6 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove7;
      Button ButtonRemove7 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove7 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove8;
      Button ButtonRemove8 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove8 == null) {
        break missingId;
      }

      id = R.id.ButtonRemove9;
      Button ButtonRemove9 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove9 == null) {
        break missingId;
      }

      // ProgressBar1 and ScrollView1 are required like the rest; a layout without either one fails
      // bind even if every numbered view is present.
      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView10;
      tpTextView TextView10 = ViewBindings.findChildViewById(rootView, id);
      if (TextView10 == null) {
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

      id = R.id.TextView5;
      tpTextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextView6;
      tpTextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextView7;
      tpTextView TextView7 = ViewBindings.findChildViewById(rootView, id);
      if (TextView7 == null) {
        break missingId;
      }

      id = R.id.TextView8;
      tpTextView TextView8 = ViewBindings.findChildViewById(rootView, id);
      if (TextView8 == null) {
        break missingId;
      }

      id = R.id.TextView9;
      tpTextView TextView9 = ViewBindings.findChildViewById(rootView, id);
      if (TextView9 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups return non-null; the cast throws ClassCastException if
      // the root given to bind is not a ConstraintLayout, even though every child was found.
      return new ActivityNss12RemotesBinding((ConstraintLayout) rootView, ButtonAdd1, ButtonAdd10,
          ButtonAdd2, ButtonAdd3, ButtonAdd4, ButtonAdd5, ButtonAdd6, ButtonAdd7, ButtonAdd8,
          ButtonAdd9, ButtonRemoteAlarm, ButtonRemove1, ButtonRemove10, ButtonRemove2, ButtonRemove3,
          ButtonRemove4, ButtonRemove5, ButtonRemove6, ButtonRemove7, ButtonRemove8, ButtonRemove9,
          ProgressBar1, ScrollView1, TextView1, TextView10, TextView2, TextView3, TextView4,
          TextView5, TextView6, TextView7, TextView8, TextView9);
    }
    // Converts the numeric id to its package:type/entry resource name so the message shows, for
    // example, a name ending in id/ButtonRemove7; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces at bind time as a NullPointerException carrying that name, so no
    // caller ever receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
