/*
 * Binds the fragment_asapack_add_scenario_condition_timer layout. It holds the ConstraintLayout
 * root and eight child views: five Buttons, two EditTexts and one TextView. Both inflate overloads
 * end in bind, which checks each id in a fixed order. bind builds the binding only when all eight
 * are present, and otherwise throws a NullPointerException naming the first absent id. The binding
 * sets no text, listeners or values on these views; callers wire any behaviour through the public
 * fields.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackAddScenarioConditionTimerBinding implements ViewBinding {
    /**
     * Private root; getRoot is the only accessor, and its type depends on the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and never null in any instance returned by bind.
     */
    @NonNull
    public final Button ButtonHourDecrease;

    @NonNull
    public final Button ButtonHourIncrease;

    @NonNull
    public final Button ButtonMinuteDecrease;

    @NonNull
    public final Button ButtonMinuteIncrease;

    @NonNull
    public final Button ButtonNext;

    /**
     * The EditText fields are bare references. The binding neither reads nor validates their
     * contents, so any parsing or range checks belong to the caller.
     */
    @NonNull
    public final EditText EditTextHour;

    @NonNull
    public final EditText EditTextMinute;

    @NonNull
    public final TextView TextViewColon;

    /**
     * Private, so bind is the single entry point. The arguments in bind must stay in the same
     * order as these parameters.
     */
    private FragmentAsapackAddScenarioConditionTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonHourDecrease, @NonNull Button ButtonHourIncrease,
            @NonNull Button ButtonMinuteDecrease, @NonNull Button ButtonMinuteIncrease,
            @NonNull Button ButtonNext, @NonNull EditText EditTextHour,
            @NonNull EditText EditTextMinute, @NonNull TextView TextViewColon) {
        this.rootView = rootView;
        this.ButtonHourDecrease = ButtonHourDecrease;
        this.ButtonHourIncrease = ButtonHourIncrease;
        this.ButtonMinuteDecrease = ButtonMinuteDecrease;
        this.ButtonMinuteIncrease = ButtonMinuteIncrease;
        this.ButtonNext = ButtonNext;
        this.EditTextHour = EditTextHour;
        this.EditTextMinute = EditTextMinute;
        this.TextViewColon = TextViewColon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTimerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters from the XML are not applied against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTimerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, so the returned view is the layout root.
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionTimerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // Each lookup overwrites id before searching. A break therefore reports the first missing
        // view in this order. For example, if the four hour and minute buttons are found but
        // ButtonNext is not, the message names ButtonNext, and the EditTexts and TextViewColon are
        // never searched.
        missingId: {
            id = R.id.ButtonHourDecrease;
            Button ButtonHourDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonHourDecrease == null) {
                break missingId;
            }

            id = R.id.ButtonHourIncrease;
            Button ButtonHourIncrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonHourIncrease == null) {
                break missingId;
            }

            id = R.id.ButtonMinuteDecrease;
            Button ButtonMinuteDecrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonMinuteDecrease == null) {
                break missingId;
            }

            id = R.id.ButtonMinuteIncrease;
            Button ButtonMinuteIncrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonMinuteIncrease == null) {
                break missingId;
            }

            id = R.id.ButtonNext;
            Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (ButtonNext == null) {
                break missingId;
            }

            id = R.id.EditTextHour;
            // The EditText type is enforced only at this assignment. A view with this id of an
            // unrelated class raises ClassCastException here rather than the missing-view
            // exception.
            EditText EditTextHour = ViewBindings.findChildViewById(rootView, id);
            if (EditTextHour == null) {
                break missingId;
            }

            id = R.id.EditTextMinute;
            EditText EditTextMinute = ViewBindings.findChildViewById(rootView, id);
            if (EditTextMinute == null) {
                break missingId;
            }

            id = R.id.TextViewColon;
            TextView TextViewColon = ViewBindings.findChildViewById(rootView, id);
            if (TextViewColon == null) {
                break missingId;
            }

            // Reached only after all eight views were found.
            return new FragmentAsapackAddScenarioConditionTimerBinding((ConstraintLayout) rootView,
                    ButtonHourDecrease, ButtonHourIncrease, ButtonMinuteDecrease, ButtonMinuteIncrease,
                    ButtonNext, EditTextHour, EditTextMinute, TextViewColon);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources, which would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
