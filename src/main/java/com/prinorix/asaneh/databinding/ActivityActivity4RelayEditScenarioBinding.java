/*
 * Binds the layout activity_activity4_relay_edit_scenario to typed fields. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up twenty-five child views by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * when every lookup succeeds does it pass the views and the root to the private constructor.
 * Callers then read each view through a final public field and the root through getRoot, so a
 * binding exists only for a tree that held every listed view.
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
import com.prinorix.asaneh.module_4relay.ConditionView;
import com.prinorix.asaneh.module_4relay.ExecuteView;
import com.prinorix.asaneh.tpTextView;

/**
 * Final, with only a private constructor, so bind is the one way to get an instance and each
 * instance holds a complete set of views from one tree.
 */
public final class ActivityActivity4RelayEditScenarioBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast to ConstraintLayout there; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field below, this is assigned once by the constructor from a lookup in
   * bind. It is never null in a built binding, because bind throws instead of constructing one
   * with a view absent.
   */
  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * Typed as the app's ConditionView, so the view carrying this id must be that class or a
   * subclass; otherwise the implicit cast when bind assigns the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final EditText EditTextDelay;

  @NonNull
  public final EditText EditTextName;

  /**
   * Follows the same type rule as ConditionView1, but the view under this id must be an
   * ExecuteView.
   */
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

  /**
   * The three ConstraintLayout fields are containers found beneath the root by id; they are
   * separate objects from rootView.
   */
  @NonNull
  public final ConstraintLayout LayoutCondition;

  @NonNull
  public final ConstraintLayout LayoutGeneral;

  @NonNull
  public final ConstraintLayout LayoutTask;

  /**
   * Declared as plain View, so any view class under these ids passes; bind checks only that they
   * exist.
   */
  @NonNull
  public final View LineCondition;

  @NonNull
  public final View LineGeneral;

  @NonNull
  public final View LineTask;

  /**
   * The tpTextView fields need the view under each id to be a tpTextView or subclass, or bind
   * fails with ClassCastException.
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
   * Private, so instances come only from bind after all lookups passed. The parameter order must
   * match the argument order in the call at the end of bind: many parameters share a type, so a
   * swapped pair would still compile but wire the wrong view to a field.
   */
  private ActivityActivity4RelayEditScenarioBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root object that was passed to bind, so changes made through it affect the
    // live tree.
    return rootView;
  }

  @NonNull
  public static ActivityActivity4RelayEditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity4RelayEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches separately. A parent still supplies
    // layout params for the root, and bind receives the inflated root itself instead of the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_activity4_relay_edit_scenario, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind then throws for a missing view, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that uses this layout's ids, not only one inflated here. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityActivity4RelayEditScenarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; the
    // success path leaves the block only by returning.
    missingId: {
      // Lookups run in field order. For example, if EditTextDelay is absent, the first three
      // succeed, id becomes R.id.EditTextDelay, and the remaining twenty-one are never searched.
      id = R.id.ButtonDecrease;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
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

      // The cast is reached only once all twenty-five views are known to exist.
      return new ActivityActivity4RelayEditScenarioBinding((ConstraintLayout) rootView,
          ButtonDecrease, ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1,
          FrameCancel, FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask,
          LayoutCondition, LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask,
          TextViewCancel, TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral,
          TextViewName, TextViewSave, TextViewTask);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so in the
    // EditTextDelay example the message ends with id/EditTextDelay.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never get an object with some fields set and
    // others null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
