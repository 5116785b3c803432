/*
 * Binds the fragment_asapack_add_scenario_execute_circulate_devices layout. It exposes the
 * ConstraintLayout root and eight children: a Button, two LinearLayouts, a ListView and four
 * TextViews. inflate hands the inflated root to bind. bind looks up each id in order and either
 * constructs the binding or throws for the first one it cannot find. The binding sets no adapter,
 * text or listeners; callers configure the views through the public fields.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackAddScenarioExecuteCirculateDevicesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonNext;

    /**
     * Layout1 and Layout2 are containers bound like any leaf widget. Their own children are not
     * fields here and must be reached through these references.
     */
    @NonNull
    public final LinearLayout Layout1;

    @NonNull
    public final LinearLayout Layout2;

    /**
     * No adapter is attached by the binding, so the ListView shows nothing until the caller sets
     * one.
     */
    @NonNull
    public final ListView ListView1;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    @NonNull
    public final TextView TextViewLoop1;

    @NonNull
    public final TextView TextViewLoop2;

    /**
     * Private constructor. The argument order in bind must match these parameters, or views end up
     * in the wrong fields without any error.
     */
    private FragmentAsapackAddScenarioExecuteCirculateDevicesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonNext, @NonNull LinearLayout Layout1, @NonNull LinearLayout Layout2,
            @NonNull ListView ListView1, @NonNull TextView TextView1, @NonNull TextView TextView2,
            @NonNull TextView TextViewLoop1, @NonNull TextView TextViewLoop2) {
        this.rootView = rootView;
        this.ButtonNext = ButtonNext;
        this.Layout1 = Layout1;
        this.Layout2 = Layout2;
        this.ListView1 = ListView1;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextViewLoop1 = TextViewLoop1;
        this.TextViewLoop2 = TextViewLoop2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAsapackAddScenarioExecuteCirculateDevicesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsapackAddScenarioExecuteCirculateDevicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so root is the layout root that bind expects. A
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_circulate_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioExecuteCirculateDevicesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // The eight lookups run in the order listed, and id tracks the current one. For example,
        // if ButtonNext and Layout1 are found but Layout2 is not, the break leaves id at
        // R.id.Layout2, and ListView1 and the TextViews are never checked.
        missingId: {
            id = R.id.ButtonNext;
            Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (ButtonNext == null) {
                break missingId;
            }

            id = R.id.Layout1;
            LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (Layout1 == null) {
                break missingId;
            }

            id = R.id.Layout2;
            LinearLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (Layout2 == null) {
                break missingId;
            }

            id = R.id.ListView1;
            ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
            if (ListView1 == null) {
                break missingId;
            }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextView2;
            TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) {
                break missingId;
            }

            id = R.id.TextViewLoop1;
            TextView TextViewLoop1 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewLoop1 == null) {
                break missingId;
            }

            id = R.id.TextViewLoop2;
            TextView TextViewLoop2 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewLoop2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new FragmentAsapackAddScenarioExecuteCirculateDevicesBinding(
                    (ConstraintLayout) rootView, ButtonNext, Layout1, Layout2, ListView1, TextView1,
                    TextView2, TextViewLoop1, TextViewLoop2);
        }
        // Resolves the failing id to its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
