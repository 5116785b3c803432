/*
 * Binds the views of the activity_nss12_edit_scenario layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required id under the root in a fixed order. It then either builds the object
 * through the private constructor or throws, naming the first id it could not find. The resulting
 * object only holds references; it keeps no other state and does not change the views.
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
import com.prinorix.asaneh.module_nss12.ConditionView;
import com.prinorix.asaneh.module_nss12.ExecuteView;
import com.prinorix.asaneh.tpTextView;

/**
 * Holds one reference per required view of the layout; every field is final and set exactly once
 * in the private constructor, so an instance can only come from bind and never holds a null view.
 */
public final class ActivityNss12EditScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * ConditionView, ExecuteView and tpTextView are app view classes; because findChildViewById is
   * generic, bind's assignment casts to these types, and a layout element of another class under
   * the same id throws ClassCastException there instead of being reported as missing.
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

  /**
   * These three ConstraintLayout fields are separate from rootView, which is the layout's top
   * element and is exposed only through getRoot.
   */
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
   * Arguments are matched by position, and many share a type (three FrameLayouts, three
   * ConstraintLayouts, several TextViews and tpTextViews), so swapping two of them in bind's call
   * still compiles but connects a field to the wrong view.
   */
  private ActivityNss12EditScenarioBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same ConstraintLayout that bind received and cast, so it is the top element of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityNss12EditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout is inflated standalone, so the layout
    // parameters declared on its root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12EditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given: the parent only supplies layout
    // parameters and attaching is done explicitly below, so inflate returns the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_nss12_edit_scenario, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNss12EditScenarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup so that, on a break, id still names the view that
    // failed; lookups run in the listed order, so if both FrameDelete and TextViewName were absent
    // only FrameDelete would be reported.
    missingId: {
      id = R.id.ButtonDecrease;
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

      // Reached only when all 25 lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout, even though every child was found.
      return new ActivityNss12EditScenarioBinding((ConstraintLayout) rootView, ButtonDecrease,
          ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1, FrameCancel,
          FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask, LayoutCondition,
          LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask, TextViewCancel,
          TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral, TextViewName,
          TextViewSave, TextViewTask);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/FrameSave, so the message is readable; it throws Resources.NotFoundException
    // itself if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException at bind time, before any caller
    // can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
