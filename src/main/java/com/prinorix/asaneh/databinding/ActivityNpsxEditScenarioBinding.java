/*
 * Inflates or wraps the activity_npsx_edit_scenario layout and gives callers typed references to
 * its named views, so they need no findViewById calls of their own. Both inflate overloads end in
 * bind. bind looks up every required id under the given root and fails fast on the first id it
 * cannot find; otherwise it passes all the views to the private constructor. The resulting object
 * holds no other state: each field is final and set once, and getRoot returns the same view that
 * bind received, cast to ConstraintLayout.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_npsx.ConditionView;
import com.prinorix.asaneh.module_npsx.ExecuteView;

public final class ActivityNpsxEditScenarioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * Declared with the app's own ConditionView type, so the lookup in bind only succeeds at runtime
   * if the layout's view with this id is of that class.
   */
  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final EditText EditTextDelay;

  @NonNull
  public final EditText EditTextName;

  @NonNull
  public final ExecuteView ExecuteView1;

  @NonNull
  public final FrameLayout FrameCancel;

  @NonNull
  public final FrameLayout FrameDelete;

  @NonNull
  public final FrameLayout FrameSave;

  @NonNull
  public final ImageView ImageViewEditCondition;

  @NonNull
  public final ImageView ImageViewEditTask;

  @NonNull
  public final ConstraintLayout LayoutCondition;

  @NonNull
  public final ConstraintLayout LayoutGeneral;

  @NonNull
  public final ConstraintLayout LayoutTask;

  @NonNull
  public final View LineCondition;

  @NonNull
  public final View LineGeneral;

  @NonNull
  public final View LineTask;

  /**
   * The cancel, delete and save labels use the app's tpTextView class rather than TextView, so
   * callers reach that class's members directly without casting.
   */
  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewCancel;

  @NonNull
  public final TextView TextViewCondition;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewDelete;

  @NonNull
  public final TextView TextViewGeneral;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final com.prinorix.asaneh.tpTextView TextViewSave;

  @NonNull
  public final TextView TextViewTask;

  /**
   * Private, so bind is the only way to build an instance, and every field has been found before
   * the object exists. The parameter order must match the argument order in bind's return
   * statement; several parameters share a type, so a swap would compile silently.
   */
  private ActivityNpsxEditScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonDecrease, @NonNull Button ButtonIncrease,
      @NonNull ConditionView ConditionView1, @NonNull EditText EditTextDelay,
      @NonNull EditText EditTextName, @NonNull ExecuteView ExecuteView1,
      @NonNull FrameLayout FrameCancel, @NonNull FrameLayout FrameDelete,
      @NonNull FrameLayout FrameSave, @NonNull ImageView ImageViewEditCondition,
      @NonNull ImageView ImageViewEditTask, @NonNull ConstraintLayout LayoutCondition,
      @NonNull ConstraintLayout LayoutGeneral, @NonNull ConstraintLayout LayoutTask,
      @NonNull View LineCondition, @NonNull View LineGeneral, @NonNull View LineTask,
      @NonNull com.prinorix.asaneh.tpTextView TextViewCancel, @NonNull TextView TextViewCondition,
      @NonNull TextView TextViewDelay, @NonNull com.prinorix.asaneh.tpTextView TextViewDelete,
      @NonNull TextView TextViewGeneral, @NonNull TextView TextViewName,
      @NonNull com.prinorix.asaneh.tpTextView TextViewSave, @NonNull TextView TextViewTask) {
    this.rootView = rootView;
    this.ButtonDecrease = ButtonDecrease;
    this.ButtonIncrease = ButtonIncrease;
    this.ConditionView1 = ConditionView1;
    this.EditTextDelay = EditTextDelay;
    this.EditTextName = EditTextName;
    this.ExecuteView1 = ExecuteView1;
    this.FrameCancel = FrameCancel;
    this.FrameDelete = FrameDelete;
    this.FrameSave = FrameSave;
    this.ImageViewEditCondition = ImageViewEditCondition;
    this.ImageViewEditTask = ImageViewEditTask;
    this.LayoutCondition = LayoutCondition;
    this.LayoutGeneral = LayoutGeneral;
    this.LayoutTask = LayoutTask;
    this.LineCondition = LineCondition;
    this.LineGeneral = LineGeneral;
    this.LineTask = LineTask;
    this.TextViewCancel = TextViewCancel;
    this.TextViewCondition = TextViewCondition;
    this.TextViewDelay = TextViewDelay;
    this.TextViewDelete = TextViewDelete;
    this.TextViewGeneral = TextViewGeneral;
    this.TextViewName = TextViewName;
    this.TextViewSave = TextViewSave;
    this.TextViewTask = TextViewTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityNpsxEditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsxEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent without adding it yet, so the tree is complete before bind runs.
    View root = inflater.inflate(R.layout.activity_npsx_edit_scenario, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here; with
    // false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent at this point when attachment was requested, so an exception
    // from bind leaves it attached with no binding returned.
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout, such as an activity's content view, and checks
   * each required id in a fixed order.
   */
  @NonNull
  public static ActivityNpsxEditScenarioBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which is what the error message names.
    int id;
    // The labelled block acts as a single exit for all failures. Each missing view breaks out to
    // the shared error code instead of repeating it, and finishing the block normally means every
    // lookup succeeded.
    missingId: {
      id = R.id.ButtonDecrease;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      Button ButtonDecrease = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing id is reported. For example, if both ButtonIncrease and
      // EditTextName are absent, the break comes right after ButtonIncrease's lookup and the later
      // checks never run.
      if (ButtonDecrease == null) {
        break missingId;
      }

      id = R.id.ButtonIncrease;
      Button ButtonIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncrease == null) {
        break missingId;
      }

      id = R.id.ConditionView1;
      ConditionView ConditionView1 = ViewBindings.findChildViewById(rootView, id);
      if (ConditionView1 == null) {
        break missingId;
      }

      id = R.id.EditTextDelay;
      EditText EditTextDelay = ViewBindings.findChildViewById(rootView, id);
      if (EditTextDelay == null) {
        break missingId;
      }

      id = R.id.EditTextName;
      EditText EditTextName = ViewBindings.findChildViewById(rootView, id);
      if (EditTextName == null) {
        break missingId;
      }

      id = R.id.ExecuteView1;
      ExecuteView ExecuteView1 = ViewBindings.findChildViewById(rootView, id);
      if (ExecuteView1 == null) {
        break missingId;
      }

      id = R.id.FrameCancel;
      FrameLayout FrameCancel = ViewBindings.findChildViewById(rootView, id);
      if (FrameCancel == null) {
        break missingId;
      }

      id = R.id.FrameDelete;
      FrameLayout FrameDelete = ViewBindings.findChildViewById(rootView, id);
      if (FrameDelete == null) {
        break missingId;
      }

      id = R.id.FrameSave;
      FrameLayout FrameSave = ViewBindings.findChildViewById(rootView, id);
      if (FrameSave == null) {
        break missingId;
      }

      id = R.id.ImageViewEditCondition;
      ImageView ImageViewEditCondition = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEditCondition == null) {
        break missingId;
      }

      id = R.id.ImageViewEditTask;
      ImageView ImageViewEditTask = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEditTask == null) {
        break missingId;
      }

      id = R.id.LayoutCondition;
      ConstraintLayout LayoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCondition == null) {
        break missingId;
      }

      id = R.id.LayoutGeneral;
      ConstraintLayout LayoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (LayoutGeneral == null) {
        break missingId;
      }

      id = R.id.LayoutTask;
      ConstraintLayout LayoutTask = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTask == null) {
        break missingId;
      }

      id = R.id.LineCondition;
      View LineCondition = ViewBindings.findChildViewById(rootView, id);
      if (LineCondition == null) {
        break missingId;
      }

      id = R.id.LineGeneral;
      View LineGeneral = ViewBindings.findChildViewById(rootView, id);
      if (LineGeneral == null) {
        break missingId;
      }

      id = R.id.LineTask;
      View LineTask = ViewBindings.findChildViewById(rootView, id);
      if (LineTask == null) {
        break missingId;
      }

      id = R.id.TextViewCancel;
      com.prinorix.asaneh.tpTextView TextViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCancel == null) {
        break missingId;
      }

      id = R.id.TextViewCondition;
      TextView TextViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCondition == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      TextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
        break missingId;
      }

      id = R.id.TextViewDelete;
      com.prinorix.asaneh.tpTextView TextViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelete == null) {
        break missingId;
      }

      id = R.id.TextViewGeneral;
      TextView TextViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (TextViewGeneral == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      id = R.id.TextViewSave;
      com.prinorix.asaneh.tpTextView TextViewSave = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSave == null) {
        break missingId;
      }

      id = R.id.TextViewTask;
      TextView TextViewTask = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTask == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of any other
      // class throws ClassCastException here, after all child lookups have passed.
      return new ActivityNpsxEditScenarioBinding((ConstraintLayout) rootView, ButtonDecrease,
          ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1, FrameCancel,
          FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask, LayoutCondition,
          LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask, TextViewCancel,
          TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral, TextViewName,
          TextViewSave, TextViewTask);
    }
    // getResourceName turns the numeric id back into its qualified name. For example, a missing
    // EditTextDelay yields text of the form package:id/EditTextDelay, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException and no partial binding is returned, so
    // callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
