/*
 * Binds the edit-scenario screen's layout to typed references: inflate turns the layout resource
 * into a view tree, bind looks up each of 25 child views by ID, and the private constructor stores
 * them in public final fields. Callers go through inflate, or through bind when the tree already
 * exists, then read the fields and hand getRoot to whatever displays the screen. Lookups run in
 * field order and stop at the first ID not found, which raises a NullPointerException naming that
 * ID instead of returning a partly filled object. No state is shared between instances; each call
 * builds a fresh binding.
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
import com.prinorix.asaneh.module_nssf1.ConditionView;
import com.prinorix.asaneh.module_nssf1.ExecuteView;
import com.prinorix.asaneh.tpTextView;

/**
 * Instances exist only through bind, so every field of a returned object refers to a view found in
 * the tree under getRoot; the object holds no logic beyond these references.
 */
public final class ActivityNssf1EditScenarioBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; its ConstraintLayout type comes from the cast in bind,
     * so a layout whose top element is another class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, final and set once by the constructor; after bind returns it
     * is never null, so callers need no null checks.
     */
    @NonNull
    public final Button ButtonDecrease;

    @NonNull
    public final Button ButtonIncrease;

    /**
     * Declared as the module's own view class; bind assigns the found view to this type, so if the
     * layout puts a different class under this ID the assignment throws ClassCastException rather
     * than failing at the null check.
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
     * One of three nested ConstraintLayouts; because the lookup in bind searches recursively below
     * each child of the root, views inside these sections are found as well as the sections
     * themselves.
     */
    @NonNull
    public final ConstraintLayout LayoutCondition;

    @NonNull
    public final ConstraintLayout LayoutGeneral;

    @NonNull
    public final ConstraintLayout LayoutTask;

    /**
     * Typed only as View, so any view class under this ID passes bind; the same holds for
     * LineGeneral and LineTask.
     */
    @NonNull
    public final View LineCondition;

    @NonNull
    public final View LineGeneral;

    @NonNull
    public final View LineTask;

    /**
     * TextViewCancel, TextViewDelete and TextViewSave use tpTextView while the other text fields
     * use TextView, so changing either class in the layout must be matched here or bind throws
     * ClassCastException.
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
     * Private and unchecked: it only copies references that bind has already tested for null, in
     * the same order as the field list.
     */
    private ActivityNssf1EditScenarioBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the same ConstraintLayout that was passed to bind, which for inflate is the newly
     * inflated top view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top view gets no layout parameters from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityNssf1EditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNssf1EditScenarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so the parent
        // only supplies layout parameters here and the attach happens explicitly below.
        View root = inflater.inflate(R.layout.activity_nssf1_edit_scenario, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; the view is added before bind runs, so a bind failure still leaves it
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an existing tree, such as one inflated elsewhere; rootView must be the
     * ConstraintLayout at the top of this layout, not one of its children, because only views
     * below the root are searched.
     */
    @NonNull
    public static ActivityNssf1EditScenarioBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below.
        int id;
        // The labelled block lets each failed lookup jump straight past the constructor call to
        // the exception, so the method has one success exit and one failure exit.
        missingId: {
            // id is written before every lookup so that after a break it still holds the ID that
            // failed; for example, if only EditTextDelay is absent, the first three lookups pass
            // and the message names EditTextDelay.
            id = R.id.ButtonDecrease;
            // findChildViewById returns null when no view below rootView carries the ID, and
            // infers the target type from the variable, so no explicit cast is written.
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

            // Reached only when all 25 lookups succeeded; the root cast happens last, so a missing
            // child is reported before a wrong root type would be.
            return new ActivityNssf1EditScenarioBinding((ConstraintLayout) rootView, ButtonDecrease,
                    ButtonIncrease, ConditionView1, EditTextDelay, EditTextName, ExecuteView1,
                    FrameCancel, FrameDelete, FrameSave, ImageViewEditCondition, ImageViewEditTask,
                    LayoutCondition, LayoutGeneral, LayoutTask, LineCondition, LineGeneral,
                    LineTask, TextViewCancel, TextViewCondition, TextViewDelay, TextViewDelete,
                    TextViewGeneral, TextViewName, TextViewSave, TextViewTask);
        }
        // getResourceName turns the numeric ID back into its full package:type/entry form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a catch aimed at this failure must catch that type;
        // concat joins the fixed prefix and the name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
