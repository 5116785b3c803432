/*
 * Binds the remote settings screen's layout to fourteen typed views: four add and four remove
 * buttons numbered 1 to 4, a ProgressBar, four numbered tpTextViews and a title TextView. inflate
 * creates the tree from the layout resource and forwards it to bind, which finds each child by ID
 * in field order and passes all of them to the private constructor. The first missing ID aborts
 * with a NullPointerException that names it, so callers get either a complete binding or none.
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
 * Exposes references only; each instance is made by bind, and getRoot returns the top
 * ConstraintLayout.
 */
public final class ActivityNssf1SettingRemoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Add and remove buttons share the suffixes 1 to 4 with TextView1 to TextView4; the binding
     * keeps them as separate fields and ties none of them together.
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
     * Typed as ProgressBar, so the layout view under this ID must be one, or bind fails with
     * ClassCastException at the assignment.
     */
    @NonNull
    public final ProgressBar ProgressBar1;

    @NonNull
    public final tpTextView TextView1;

    @NonNull
    public final tpTextView TextView2;

    @NonNull
    public final tpTextView TextView3;

    @NonNull
    public final tpTextView TextView4;

    /**
     * The only plain TextView; the four numbered text fields use tpTextView.
     */
    @NonNull
    public final TextView TextViewTitle;

    /**
     * Stores the fifteen references unchecked, relying on the null tests in bind.
     */
    private ActivityNssf1SettingRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonAdd1, @NonNull Button ButtonAdd2, @NonNull Button ButtonAdd3,
            @NonNull Button ButtonAdd4, @NonNull Button ButtonRemove1,
            @NonNull Button ButtonRemove2, @NonNull Button ButtonRemove3,
            @NonNull Button ButtonRemove4, @NonNull ProgressBar ProgressBar1,
            @NonNull tpTextView TextView1, @NonNull tpTextView TextView2,
            @NonNull tpTextView TextView3, @NonNull tpTextView TextView4,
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNssf1SettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the top view carries no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNssf1SettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; with a parent it only supplies layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_nssf1_setting_remote, parent, false);
        // Needs a non-null parent when true, and adds the view before bind, so a bind failure
        // leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's top ConstraintLayout; only views below it are searched.
     */
    @NonNull
    public static ActivityNssf1SettingRemoteBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below.
        int id;
        missingId: {
            // id tracks the lookup in progress: if only ButtonRemove2 is missing, ButtonAdd1 to
            // ButtonAdd4 and ButtonRemove1 pass, the break fires, and the message names
            // ButtonRemove2.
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

            // Reached only after all fourteen child lookups succeed; casting the root is the last
            // step.
            return new ActivityNssf1SettingRemoteBinding((ConstraintLayout) rootView, ButtonAdd1,
                    ButtonAdd2, ButtonAdd3, ButtonAdd4, ButtonRemove1, ButtonRemove2, ButtonRemove3,
                    ButtonRemove4, ProgressBar1, TextView1, TextView2, TextView3, TextView4,
                    TextViewTitle);
        }
        // Turns the failing numeric ID into its resource name for the message thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
