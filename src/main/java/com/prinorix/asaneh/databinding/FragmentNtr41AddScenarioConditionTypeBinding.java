/*
 * Binds the five tpTextView children of the fragment_ntr41_add_scenario_condition_type layout,
 * whose root is a ConstraintLayout, to final fields. inflate builds the tree and calls bind, which
 * finds each text view by id in turn and constructs the instance only when all five are present. A
 * missing id stops binding with a NullPointerException naming that id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNtr41AddScenarioConditionTypeBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout root that getRoot returns. Unlike the child views, it is not
     * looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final tpTextView TextViewCirculate;

    @NonNull
    public final tpTextView TextViewRF;

    @NonNull
    public final tpTextView TextViewSchedule;

    @NonNull
    public final tpTextView TextViewTemperature;

    @NonNull
    public final tpTextView TextViewTimer;

    private FragmentNtr41AddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewRF,
            @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewTemperature,
            @NonNull tpTextView TextViewTimer) {
        this.rootView = rootView;
        this.TextViewCirculate = TextViewCirculate;
        this.TextViewRF = TextViewRF;
        this.TextViewSchedule = TextViewSchedule;
        this.TextViewTemperature = TextViewTemperature;
        this.TextViewTimer = TextViewTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root element gets no LayoutParams and the view comes back unattached.
     */
    @NonNull
    public static FragmentNtr41AddScenarioConditionTypeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is then called.
     */
    @NonNull
    public static FragmentNtr41AddScenarioConditionTypeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root, not the parent, is returned.
        View root = inflater.inflate(R.layout.fragment_ntr41_add_scenario_condition_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and each of the five views must be a tpTextView, or a
     * ClassCastException is thrown.
     */
    @NonNull
    public static FragmentNtr41AddScenarioConditionTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the view under check, so a break leaves the missing one named. Checks stop at
        // the first miss: if TextViewRF is absent, the later views are never looked up.
        missingId: {
            id = R.id.TextViewCirculate;
            tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCirculate == null) {
                break missingId;
            }

            id = R.id.TextViewRF;
            tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRF == null) {
                break missingId;
            }

            id = R.id.TextViewSchedule;
            tpTextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSchedule == null) {
                break missingId;
            }

            id = R.id.TextViewTemperature;
            tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTemperature == null) {
                break missingId;
            }

            id = R.id.TextViewTimer;
            tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTimer == null) {
                break missingId;
            }

            return new FragmentNtr41AddScenarioConditionTypeBinding((ConstraintLayout) rootView,
                    TextViewCirculate, TextViewRF, TextViewSchedule, TextViewTemperature,
                    TextViewTimer);
        }
        // Gives a name such as com.prinorix.asaneh:id/TextViewTimer for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
