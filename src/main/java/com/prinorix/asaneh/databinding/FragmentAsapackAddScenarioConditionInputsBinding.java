/*
 * Binds the fragment_asapack_add_scenario_condition_inputs layout: its ConstraintLayout root plus
 * one Button, two ImageViews and three tpTextView views, each as a final field. inflate hands the
 * inflated root to bind. bind looks up the six ids in order and either constructs the binding or
 * throws a NullPointerException naming the first one that is absent.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentAsapackAddScenarioConditionInputsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonNext;

    @NonNull
    public final ImageView ImageView1;

    @NonNull
    public final ImageView ImageView2;

    /**
     * The three tpTextView fields get their type from the local variables in bind.
     * findChildViewById returns a generic View, so a view with one of these ids but a different
     * class fails with ClassCastException at the assignment, not here.
     */
    @NonNull
    public final tpTextView TextView4;

    @NonNull
    public final tpTextView textView2;

    @NonNull
    public final tpTextView textView3;

    /**
     * Private, so every instance comes from bind with all six views present.
     */
    private FragmentAsapackAddScenarioConditionInputsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonNext, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
            @NonNull tpTextView TextView4, @NonNull tpTextView textView2, @NonNull tpTextView textView3) {
        this.rootView = rootView;
        this.ButtonNext = ButtonNext;
        this.ImageView1 = ImageView1;
        this.ImageView2 = ImageView2;
        this.TextView4 = TextView4;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentAsapackAddScenarioConditionInputsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionInputsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, which keeps root pointing at the inflated layout
        // rather than at parent. Attaching is done separately below, and a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_inputs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionInputsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Lookup order, not position in the layout, decides which id is reported. ButtonNext is
        // checked first, so if both it and textView3 are missing, only ButtonNext's name appears
        // in the message.
        missingId: {
            id = R.id.ButtonNext;
            Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (ButtonNext == null) {
                break missingId;
            }

            id = R.id.ImageView1;
            ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView1 == null) {
                break missingId;
            }

            id = R.id.ImageView2;
            ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView2 == null) {
                break missingId;
            }

            id = R.id.TextView4;
            tpTextView TextView4 = ViewBindings.findChildViewById(rootView, id);
            if (TextView4 == null) {
                break missingId;
            }

            id = R.id.textView2;
            tpTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            tpTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed. The root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentAsapackAddScenarioConditionInputsBinding((ConstraintLayout) rootView,
                    ButtonNext, ImageView1, ImageView2, TextView4, textView2, textView3);
        }
        // getResourceName gives the id's full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
