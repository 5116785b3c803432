/*
 * Wraps the view tree of the activity_server_edit_scenario layout in an object whose public final
 * fields point at its named child views, so callers can reach them without repeated lookups. Both
 * inflate overloads build the tree with a LayoutInflater and hand its root to bind. bind looks up
 * each required id below the root, in field order. It then either passes every view to the private
 * constructor or throws, naming the first id it could not find. The fields are set once and never
 * change, so one instance stays tied to one inflated tree.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.ConditionView;
import com.prinorix.asaneh.tpTextView;

public final class ActivityServerEditScenarioBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the view it is given to ConstraintLayout, so a
   * layout whose root is another type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down holds the child whose id has the same name as the field. bind
   * throws rather than build an instance when any of them is absent, which is what makes the
   * NonNull marks hold.
   */
  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * The field is typed as the app's ConditionView, so the view under this id must be that class or
   * a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConditionView ConditionView1;

  @NonNull
  public final EditText EditTextDelay;

  @NonNull
  public final EditText EditTextName;

  @NonNull
  public final FrameLayout FrameCancel;

  @NonNull
  public final FrameLayout FrameDelete;

  @NonNull
  public final FrameLayout FrameSave;

  @NonNull
  public final ImageView ImageViewAddTask;

  @NonNull
  public final ImageView ImageViewEditCondition;

  @NonNull
  public final ConstraintLayout LayoutCondition;

  @NonNull
  public final LinearLayout LayoutExecutes;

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

  @NonNull
  public final ScrollView ScrollView1;

  /**
   * This field and the other two tpTextView fields need that exact app class, or a subclass, under
   * their ids. The remaining text fields only need a TextView.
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
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument. Many parameters share a type, so the argument order in bind must match this list; a
   * swap would still compile.
   */
  private ActivityServerEditScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonDecrease, @NonNull Button ButtonIncrease,
      @NonNull ConditionView ConditionView1, @NonNull EditText EditTextDelay,
      @NonNull EditText EditTextName, @NonNull FrameLayout FrameCancel,
      @NonNull FrameLayout FrameDelete, @NonNull FrameLayout FrameSave,
      @NonNull ImageView ImageViewAddTask, @NonNull ImageView ImageViewEditCondition,
      @NonNull ConstraintLayout LayoutCondition, @NonNull LinearLayout LayoutExecutes,
      @NonNull ConstraintLayout LayoutGeneral, @NonNull ConstraintLayout LayoutTask,
      @NonNull View LineCondition, @NonNull View LineGeneral, @NonNull View LineTask,
      @NonNull ScrollView ScrollView1, @NonNull tpTextView TextViewCancel,
      @NonNull TextView TextViewCondition, @NonNull TextView TextViewDelay,
      @NonNull tpTextView TextViewDelete, @NonNull TextView TextViewGeneral,
      @NonNull TextView TextViewName, @NonNull tpTextView TextViewSave,
      @NonNull TextView TextViewTask) {
    this.rootView = rootView;
    this.ButtonDecrease = ButtonDecrease;
    this.ButtonIncrease = ButtonIncrease;
    this.ConditionView1 = ConditionView1;
    this.EditTextDelay = EditTextDelay;
    this.EditTextName = EditTextName;
    this.FrameCancel = FrameCancel;
    this.FrameDelete = FrameDelete;
    this.FrameSave = FrameSave;
    this.ImageViewAddTask = ImageViewAddTask;
    this.ImageViewEditCondition = ImageViewEditCondition;
    this.LayoutCondition = LayoutCondition;
    this.LayoutExecutes = LayoutExecutes;
    this.LayoutGeneral = LayoutGeneral;
    this.LayoutTask = LayoutTask;
    this.LineCondition = LineCondition;
    this.LineGeneral = LineGeneral;
    this.LineTask = LineTask;
    this.ScrollView1 = ScrollView1;
    this.TextViewCancel = TextViewCancel;
    this.TextViewCondition = TextViewCondition;
    this.TextViewDelay = TextViewDelay;
    this.TextViewDelete = TextViewDelete;
    this.TextViewGeneral = TextViewGeneral;
    this.TextViewName = TextViewName;
    this.TextViewSave = TextViewSave;
    this.TextViewTask = TextViewTask;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout and returns the same root view that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerEditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, LayoutInflater builds no layout parameters for the root from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_server_edit_scenario, parent, false);
    // Attaching is done by hand instead. A true flag with a null parent throws
    // NullPointerException at addView, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerEditScenarioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves the block, id still names that view. The checks stop at the first miss: with both
    // ButtonDecrease and TextViewTask absent, only ButtonDecrease is reported.
    missingId: {
      id = R.id.ButtonDecrease;
      // findChildViewById searches the root's children but not the root itself, and returns null
      // when the root is not a ViewGroup. Its generic result is cast to the declared type, so a
      // view of the wrong class under this id throws ClassCastException instead of breaking out.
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

      id = R.id.ImageViewAddTask;
      ImageView ImageViewAddTask = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAddTask == null) {
        break missingId;
      }

      id = R.id.ImageViewEditCondition;
      ImageView ImageViewEditCondition = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEditCondition == null) {
        break missingId;
      }

      id = R.id.LayoutCondition;
      ConstraintLayout LayoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (LayoutCondition == null) {
        break missingId;
      }

      id = R.id.LayoutExecutes;
      LinearLayout LayoutExecutes = ViewBindings.findChildViewById(rootView, id);
      if (LayoutExecutes == null) {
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

      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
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

      // This line is reached only when all 26 lookups succeeded. The cast of rootView is the only
      // check on the root's own type.
      return new ActivityServerEditScenarioBinding((ConstraintLayout) rootView, ButtonDecrease,
          ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, FrameCancel, FrameDelete,
          FrameSave, ImageViewAddTask, ImageViewEditCondition, LayoutCondition, LayoutExecutes,
          LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask, ScrollView1,
          TextViewCancel, TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral,
          TextViewName, TextViewSave, TextViewTask);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example ending in
    // :id/EditTextDelay when that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name in its message, so a
    // caller that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
