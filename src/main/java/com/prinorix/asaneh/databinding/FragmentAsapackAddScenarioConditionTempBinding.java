/*
 * Binds the fragment_asapack_add_scenario_condition_temp layout: its ConstraintLayout root, one
 * Button, two NumberPickerHour views and one TextView. inflate passes the inflated root to bind.
 * bind resolves the four ids in order and returns a binding only when all of them are found,
 * otherwise it throws.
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
import com.prinorix.asaneh.app.NumberPickerHour;

public final class FragmentAsapackAddScenarioConditionTempBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    /**
     * NumberPickerOperand and NumberPickerTemp share the class NumberPickerHour and are told apart
     * only by id. If their ids were swapped in the layout, each field would silently hold the
     * other view.
     */
    @NonNull
    public final NumberPickerHour NumberPickerOperand;

    @NonNull
    public final NumberPickerHour NumberPickerTemp;

    @NonNull
    public final TextView TextView1;

    /**
     * Private, so instances only come from bind with all four views resolved.
     */
    private FragmentAsapackAddScenarioConditionTempBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button Button1, @NonNull NumberPickerHour NumberPickerOperand,
            @NonNull NumberPickerHour NumberPickerTemp, @NonNull TextView TextView1) {
        this.rootView = rootView;
        this.Button1 = Button1;
        this.NumberPickerOperand = NumberPickerOperand;
        this.NumberPickerTemp = NumberPickerTemp;
        this.TextView1 = TextView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTempBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given parent layout parameters
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTempBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call so that root stays the layout's own root.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTempBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Four lookups run in a fixed order. For example, if Button1 is found but
        // NumberPickerOperand is not, id still holds R.id.NumberPickerOperand after the break, and
        // NumberPickerTemp and TextView1 are never looked up.
        missingId: {
            id = R.id.Button1;
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) {
                break missingId;
            }

            id = R.id.NumberPickerOperand;
            NumberPickerHour NumberPickerOperand = ViewBindings.findChildViewById(rootView, id);
            if (NumberPickerOperand == null) {
                break missingId;
            }

            id = R.id.NumberPickerTemp;
            NumberPickerHour NumberPickerTemp = ViewBindings.findChildViewById(rootView, id);
            if (NumberPickerTemp == null) {
                break missingId;
            }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            // The ConstraintLayout cast succeeds only if the inflated layout's root has that type.
            return new FragmentAsapackAddScenarioConditionTempBinding((ConstraintLayout) rootView, Button1,
                    NumberPickerOperand, NumberPickerTemp, TextView1);
        }
        // Converts the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
