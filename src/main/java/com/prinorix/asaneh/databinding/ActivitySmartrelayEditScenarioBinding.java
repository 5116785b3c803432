/*
 * Binds the scenario-editing layout to typed, final fields so its 25 child views and its root can
 * be reached without repeated lookups. Both inflate overloads build the tree from
 * R.layout.activity_smartrelay_edit_scenario, optionally add it to a parent, and pass the root to
 * bind. bind looks the ids up one by one in a fixed order and calls the private constructor only
 * after every lookup has found a view. If any id is absent, it stops at the first gap and throws
 * NullPointerException naming that id, so a binding is never returned with an empty field.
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
import com.prinorix.asaneh.module_smartrelay.ConditionView;
import com.prinorix.asaneh.module_smartrelay.ExecuteView;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySmartrelayEditScenarioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, and every public field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * This field and ExecuteView1 use the app's own ConditionView and ExecuteView types; the views
   * the layout declares under these ids must be of those classes, or the assignment in bind throws
   * ClassCastException.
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
   * TextViewCancel, TextViewDelete and TextViewSave are typed tpTextView while the other labels
   * are plain TextView, so the layout must use tpTextView, or a subclass of it, for these three
   * ids.
   */
  @NonNull
  public final tpTextView TextViewCancel;

  @NonNull
  public final TextView TextViewCondition;

  @NonNull
  public final TextView TextViewDelay;

  @NonNull
  public final tpTextView TextViewDelete;

  @NonNull
  public final TextView TextViewGeneral;

  @NonNull
  public final TextView TextViewName;

  @NonNull
  public final tpTextView TextViewSave;

  @NonNull
  public final TextView TextViewTask;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores the references and checks nothing itself.
   */
  private ActivitySmartrelayEditScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonDecrease, @NonNull Button ButtonIncrease,
      @NonNull ConditionView ConditionView1, @NonNull EditText EditTextDelay,
      @NonNull EditText EditTextName, @NonNull ExecuteView ExecuteView1,
      @NonNull FrameLayout FrameCancel, @NonNull FrameLayout FrameDelete,
      @NonNull FrameLayout FrameSave, @NonNull ImageView ImageViewEditCondition,
      @NonNull ImageView ImageViewEditTask, @NonNull ConstraintLayout LayoutCondition,
      @NonNull ConstraintLayout LayoutGeneral, @NonNull ConstraintLayout LayoutTask,
      @NonNull View LineCondition, @NonNull View LineGeneral, @NonNull View LineTask,
      @NonNull tpTextView TextViewCancel, @NonNull TextView TextViewCondition,
      @NonNull TextView TextViewDelay, @NonNull tpTextView TextViewDelete,
      @NonNull TextView TextViewGeneral, @NonNull TextView TextViewName,
      @NonNull tpTextView TextViewSave, @NonNull TextView TextViewTask) {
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
    // Returns the same root object on every call; it is what a caller shows or attaches, and the
    // other fields are its descendants.
    return rootView;
  }

  @NonNull
  public static ActivitySmartrelayEditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartrelayEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent: the parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_smartrelay_edit_scenario, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload passes false, so
      // it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartrelayEditScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break id still names the view that failed
    // and nothing later is looked up. For example, if ButtonDecrease is found but ButtonIncrease
    // is not, id is R.id.ButtonIncrease when the break runs, the constructor is skipped and the
    // message names ButtonIncrease.
    missingId: {
      id = R.id.ButtonDecrease;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than giving null.
      Button ButtonDecrease = ViewBindings.findChildViewById(rootView, id);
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
      tpTextView TextViewCancel = ViewBindings.findChildViewById(rootView, id);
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
      tpTextView TextViewDelete = ViewBindings.findChildViewById(rootView, id);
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
      tpTextView TextViewSave = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSave == null) {
        break missingId;
      }

      id = R.id.TextViewTask;
      TextView TextViewTask = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTask == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast requires the layout's top element to
      // be a ConstraintLayout, and the arguments must stay in the constructor's parameter order,
      // since many share a type and a swap would still compile.
      return new ActivitySmartrelayEditScenarioBinding((ConstraintLayout) rootView, ButtonDecrease,
          ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1, FrameCancel,
          FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask, LayoutCondition,
          LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask, TextViewCancel,
          TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral, TextViewName,
          TextViewSave, TextViewTask);
    }
    // Turns the numeric id into its full resource name for a readable message, such as
    // "com.prinorix.asaneh:id/ButtonDecrease".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull result of bind holds; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
