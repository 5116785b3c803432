/*
 * Keeps references to the views of one inflated layout: a Button, two ImageViews, a plain TextView
 * and four tpTextView views. inflate inflates the layout resource and passes the tree to bind,
 * which can also be called directly on an existing tree. bind resolves all eight child IDs and
 * builds the object, or throws naming the first missing ID.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNhl11AddScenarioExecuteCirculateLampBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    @NonNull
    public final ImageView ImageView1;

    @NonNull
    public final ImageView ImageView2;

    /**
     * Four of the text fields use tpTextView; TextViewTips alone is a plain TextView.
     */
    @NonNull
    public final tpTextView TextViewClose;

    @NonNull
    public final tpTextView TextViewDoNothing;

    @NonNull
    public final tpTextView TextViewOpen;

    @NonNull
    public final TextView TextViewTips;

    @NonNull
    public final tpTextView TextViewToggle;

    /**
     * Reached only from bind, once all eight lookups have returned non-null views.
     */
    private FragmentNhl11AddScenarioExecuteCirculateLampBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
            @NonNull tpTextView TextViewClose, @NonNull tpTextView TextViewDoNothing,
            @NonNull tpTextView TextViewOpen, @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle
    ) {
        this.rootView = rootView;
        this.Button1 = Button1;
        this.ImageView1 = ImageView1;
        this.ImageView2 = ImageView2;
        this.TextViewClose = TextViewClose;
        this.TextViewDoNothing = TextViewDoNothing;
        this.TextViewOpen = TextViewOpen;
        this.TextViewTips = TextViewTips;
        this.TextViewToggle = TextViewToggle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateLampBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach; the caller places getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateLampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams for the root here; attach is passed as false and
        // handled below.
        View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_lamp, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateLampBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw below, leaving id set to the ID
        // that failed.
        missingId: {
            // With several IDs absent, the first in this order is reported, Button1 before
            // ImageView1 and so on.
            id = R.id.Button1;
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) { break missingId; }

            id = R.id.ImageView1;
            ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView1 == null) { break missingId; }

            id = R.id.ImageView2;
            ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView2 == null) { break missingId; }

            id = R.id.TextViewClose;
            // Assigned to tpTextView, so a view of another class under TextViewClose throws
            // ClassCastException; null means the ID is absent.
            tpTextView TextViewClose = ViewBindings.findChildViewById(rootView, id);
            if (TextViewClose == null) { break missingId; }

            id = R.id.TextViewDoNothing;
            tpTextView TextViewDoNothing = ViewBindings.findChildViewById(rootView, id);
            if (TextViewDoNothing == null) { break missingId; }

            id = R.id.TextViewOpen;
            tpTextView TextViewOpen = ViewBindings.findChildViewById(rootView, id);
            if (TextViewOpen == null) { break missingId; }

            id = R.id.TextViewTips;
            TextView TextViewTips = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTips == null) { break missingId; }

            id = R.id.TextViewToggle;
            tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
            if (TextViewToggle == null) { break missingId; }

            // The cast requires the root of the tree to be a ConstraintLayout.
            return new FragmentNhl11AddScenarioExecuteCirculateLampBinding((ConstraintLayout) rootView, Button1,
                    ImageView1, ImageView2, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips,
                    TextViewToggle);
        }
        // Resource name for the failing ID, e.g. a missing TextViewToggle gives a name ending in
        // id/TextViewToggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
