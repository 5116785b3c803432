/*
 * Binds the fragment_4gang_add_scenario_condition_type layout, whose root must be a
 * ConstraintLayout, to five typed child fields. inflate builds the tree and delegates to bind,
 * which resolves the five ids in a fixed order. bind either returns a fully populated instance or
 * throws a NullPointerException that names the first absent id. Fields are final and set only in
 * the private constructor, so a returned binding never changes which views it refers to.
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

public final class Fragment4gangAddScenarioConditionTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final tpTextView TextViewCirculate;

    @NonNull
    public final tpTextView TextViewInternet;

    @NonNull
    public final tpTextView TextViewRF;

    @NonNull
    public final tpTextView TextViewSchedule;

    @NonNull
    public final tpTextView TextViewTimer;

    /**
     * Called only from bind, once all five lookups have succeeded.
     */
    private Fragment4gangAddScenarioConditionTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull tpTextView TextViewCirculate, @NonNull tpTextView TextViewInternet,
            @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSchedule,
            @NonNull tpTextView TextViewTimer) {
        this.rootView = rootView;
        this.TextViewCirculate = TextViewCirculate;
        this.TextViewInternet = TextViewInternet;
        this.TextViewRF = TextViewRF;
        this.TextViewSchedule = TextViewSchedule;
        this.TextViewTimer = TextViewTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment4gangAddScenarioConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and its layout params are not taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment4gangAddScenarioConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the inflated root, not the
        // parent; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment4gangAddScenarioConditionTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checked in the order Circulate, Internet, RF, Schedule, Timer. If RF and Timer are both
        // absent, id is left at R.id.TextViewRF when the block is exited.
        missingId: {
            id = R.id.TextViewCirculate;
            tpTextView TextViewCirculate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCirculate == null) {
                break missingId;
            }

            id = R.id.TextViewInternet;
            tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
            if (TextViewInternet == null) {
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

            id = R.id.TextViewTimer;
            tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTimer == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type fails with
            // ClassCastException even when all five children exist.
            return new Fragment4gangAddScenarioConditionTypeBinding((ConstraintLayout) rootView, TextViewCirculate,
                    TextViewInternet, TextViewRF, TextViewSchedule, TextViewTimer);
        }
        // Reached only by a break, so id holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
