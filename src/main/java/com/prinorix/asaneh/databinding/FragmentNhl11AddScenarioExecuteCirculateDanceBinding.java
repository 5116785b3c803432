/*
 * Holds direct references to the views of one inflated layout: a Button, two ColorSelect views,
 * eight ColorSelect views Dance1 to Dance8, three ConstraintLayout containers and two TextViews.
 * Instances come from inflate, which inflates the layout resource and delegates to bind, or from
 * bind called on an existing tree. bind checks each ID in turn and throws naming the first one
 * absent, so every field of a returned object refers to a found view.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorSelect;

public final class FragmentNhl11AddScenarioExecuteCirculateDanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    @NonNull
    public final ColorSelect ColorSelect1;

    @NonNull
    public final ColorSelect ColorSelect2;

    /**
     * Dance1 to Dance8 share the ColorSelect type with ColorSelect1 and ColorSelect2 and differ
     * only in the ID they are bound from.
     */
    @NonNull
    public final ColorSelect Dance1;

    @NonNull
    public final ColorSelect Dance2;

    @NonNull
    public final ColorSelect Dance3;

    @NonNull
    public final ColorSelect Dance4;

    @NonNull
    public final ColorSelect Dance5;

    @NonNull
    public final ColorSelect Dance6;

    @NonNull
    public final ColorSelect Dance7;

    @NonNull
    public final ColorSelect Dance8;

    @NonNull
    public final ConstraintLayout Layout1;

    @NonNull
    public final ConstraintLayout Layout2;

    @NonNull
    public final ConstraintLayout LayoutDances;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    private FragmentNhl11AddScenarioExecuteCirculateDanceBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button Button1, @NonNull ColorSelect ColorSelect1, @NonNull ColorSelect ColorSelect2,
            @NonNull ColorSelect Dance1, @NonNull ColorSelect Dance2, @NonNull ColorSelect Dance3,
            @NonNull ColorSelect Dance4, @NonNull ColorSelect Dance5, @NonNull ColorSelect Dance6,
            @NonNull ColorSelect Dance7, @NonNull ColorSelect Dance8, @NonNull ConstraintLayout Layout1,
            @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout LayoutDances, @NonNull TextView TextView1,
            @NonNull TextView TextView2
    ) {
        // Only bind calls this constructor, after each of its sixteen lookups returned a view, so
        // no parameter is null here.
        this.rootView = rootView;
        this.Button1 = Button1;
        this.ColorSelect1 = ColorSelect1;
        this.ColorSelect2 = ColorSelect2;
        this.Dance1 = Dance1;
        this.Dance2 = Dance2;
        this.Dance3 = Dance3;
        this.Dance4 = Dance4;
        this.Dance5 = Dance5;
        this.Dance6 = Dance6;
        this.Dance7 = Dance7;
        this.Dance8 = Dance8;
        this.Layout1 = Layout1;
        this.Layout2 = Layout2;
        this.LayoutDances = LayoutDances;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateDanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach; the caller adds
        // getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateDanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build the root's LayoutParams; it is told not to
        // attach, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_dance, parent, false);
        // parent.addView runs only when attachToParent is true, so a null parent is allowed only
        // with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works on root alone, so the result is the same whether or not root was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateDanceBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the end of this labeled block, so control skips the return and
        // reaches the throw, with id still holding the ID that failed.
        missingId: {
            // The order here fixes which ID is reported when several are absent: Button1 first,
            // then the colour selects, the Dance views, the layouts and the text views.
            id = R.id.Button1;
            // Yields null when no descendant of rootView has this ID; a view of another class
            // under it throws ClassCastException on assignment.
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) { break missingId; }

            id = R.id.ColorSelect1;
            ColorSelect ColorSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ColorSelect1 == null) { break missingId; }

            id = R.id.ColorSelect2;
            ColorSelect ColorSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (ColorSelect2 == null) { break missingId; }

            id = R.id.Dance1;
            ColorSelect Dance1 = ViewBindings.findChildViewById(rootView, id);
            if (Dance1 == null) { break missingId; }

            id = R.id.Dance2;
            ColorSelect Dance2 = ViewBindings.findChildViewById(rootView, id);
            if (Dance2 == null) { break missingId; }

            id = R.id.Dance3;
            ColorSelect Dance3 = ViewBindings.findChildViewById(rootView, id);
            if (Dance3 == null) { break missingId; }

            id = R.id.Dance4;
            ColorSelect Dance4 = ViewBindings.findChildViewById(rootView, id);
            if (Dance4 == null) { break missingId; }

            id = R.id.Dance5;
            ColorSelect Dance5 = ViewBindings.findChildViewById(rootView, id);
            if (Dance5 == null) { break missingId; }

            id = R.id.Dance6;
            ColorSelect Dance6 = ViewBindings.findChildViewById(rootView, id);
            if (Dance6 == null) { break missingId; }

            id = R.id.Dance7;
            ColorSelect Dance7 = ViewBindings.findChildViewById(rootView, id);
            if (Dance7 == null) { break missingId; }

            id = R.id.Dance8;
            ColorSelect Dance8 = ViewBindings.findChildViewById(rootView, id);
            if (Dance8 == null) { break missingId; }

            id = R.id.Layout1;
            ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (Layout1 == null) { break missingId; }

            id = R.id.Layout2;
            ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (Layout2 == null) { break missingId; }

            id = R.id.LayoutDances;
            ConstraintLayout LayoutDances = ViewBindings.findChildViewById(rootView, id);
            if (LayoutDances == null) { break missingId; }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) { break missingId; }

            id = R.id.TextView2;
            TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) { break missingId; }

            // Casts rootView to ConstraintLayout, so binding a tree with another root type throws
            // ClassCastException at this point.
            return new FragmentNhl11AddScenarioExecuteCirculateDanceBinding((ConstraintLayout) rootView, Button1,
                    ColorSelect1, ColorSelect2, Dance1, Dance2, Dance3, Dance4, Dance5, Dance6, Dance7, Dance8,
                    Layout1, Layout2, LayoutDances, TextView1, TextView2);
        }
        // Converts the numeric ID into its resource name, e.g. a missing Dance5 gives a name
        // ending in id/Dance5.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix and that name form the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
