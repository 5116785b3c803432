/*
 * Binds the relay scenario-edit layout to typed, final view references. inflate builds the tree
 * from R.layout.activity_activity3_relay_edit_scenario and hands its root to bind. bind looks up
 * each of the 25 child ids in a fixed order and either passes them all to the private constructor
 * or throws. Instances come only through bind, so every field of a returned binding is a view
 * found under one root. ConditionView and ExecuteView are the module_2relay classes, so the views
 * in the layout must be of those types.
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
import com.prinorix.asaneh.module_2relay.ConditionView;
import com.prinorix.asaneh.module_2relay.ExecuteView;
import com.prinorix.asaneh.tpTextView;

/**
 * Holds nothing beyond view references and attaches no listeners, so any behaviour has to be wired
 * by the caller on the exposed fields.
 */
public final class ActivityActivity3RelayEditScenarioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root to that
   * class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and none is null in practice
   * because bind returns only after all its lookups succeed.
   */
  @NonNull
  public final Button ButtonDecrease;

  @NonNull
  public final Button ButtonIncrease;

  /**
   * Typed as the module_2relay ConditionView, so if the view with this id is another class, bind
   * fails with a ClassCastException at the assignment instead of the missing-view exception.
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
   * Typed tpTextView rather than TextView, as are TextViewDelete and TextViewSave, so those layout
   * views must be tpTextView or a subclass.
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
   * Private, so instances come only from bind; it stores each argument as given and checks nothing
   * itself.
   */
  private ActivityActivity3RelayEditScenarioBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root handed to bind, which for inflate is the freshly inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no container against which to resolve the
   * root's own layout_ attributes.
   */
  @NonNull
  public static ActivityActivity3RelayEditScenarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity3RelayEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root can be added by hand below; parent is passed only so
    // the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.activity_activity3_relay_edit_scenario, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id is reported only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, but lookups search only the root's descendants, so the root's own id never
   * satisfies a lookup.
   */
  @NonNull
  public static ActivityActivity3RelayEditScenarioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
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

      // A view with this id but a different class does not take the missing-view path; the generic
      // lookup's cast fails here with ClassCastException.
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

      // Reached only when all 25 lookups succeeded; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityActivity3RelayEditScenarioBinding((ConstraintLayout) rootView,
          ButtonDecrease, ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1,
          FrameCancel, FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask,
          LayoutCondition, LayoutGeneral, LayoutTask, LineCondition, LineGeneral, LineTask,
          TextViewCancel, TextViewCondition, TextViewDelay, TextViewDelete, TextViewGeneral,
          TextViewName, TextViewSave, TextViewTask);
    }
    // Turns the id integer back into its full resource name. For example, if only FrameSave is
    // missing, the eight lookups before it succeed, id holds R.id.FrameSave, and the message ends
    // with a name of the form package:id/FrameSave.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore surfaces to callers as a NullPointerException, not as an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
