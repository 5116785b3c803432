/*
 * Holds typed references to the ConstraintLayout root of the
 * fragment_asapack_add_scenario_condition_circulate layout and to thirteen of its child views, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind.
 * bind resolves every child id once, in a fixed order. It then either builds an instance through
 * the private constructor or throws, naming the first id it could not find. Every field is final
 * and set once, so an instance never changes after construction.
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

public final class FragmentAsapackAddScenarioConditionCirculateBinding implements ViewBinding {
    /**
     * The layout's root is private and exposed only through getRoot. bind casts the view it is
     * given to ConstraintLayout, so a layout with a different root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the twelve public view fields below are never null in a returned instance, because
     * bind calls the constructor only after every lookup has succeeded.
     */
    @NonNull
    public final Button ButtonLoop1Decrease;

    @NonNull
    public final Button ButtonLoop1Increase;

    @NonNull
    public final Button ButtonLoop2Decrease;

    @NonNull
    public final Button ButtonLoop2Increase;

    @NonNull
    public final Button ButtonNext;

    @NonNull
    public final EditText EditTextLoop1;

    @NonNull
    public final EditText EditTextLoop2;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    @NonNull
    public final TextView TextViewFrom;

    @NonNull
    public final TextView TextViewLoop1;

    @NonNull
    public final TextView TextViewLoop2;

    @NonNull
    public final TextView TextViewTo;

    /**
     * The constructor is private, so bind is the only way to get an instance, and that is what
     * upholds the non-null contract. The parameter order must match the argument order of the call
     * in bind, or views land in the wrong fields.
     */
    private FragmentAsapackAddScenarioConditionCirculateBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonLoop1Decrease, @NonNull Button ButtonLoop1Increase,
            @NonNull Button ButtonLoop2Decrease, @NonNull Button ButtonLoop2Increase,
            @NonNull Button ButtonNext, @NonNull EditText EditTextLoop1, @NonNull EditText EditTextLoop2,
            @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextViewFrom,
            @NonNull TextView TextViewLoop1, @NonNull TextView TextViewLoop2,
            @NonNull TextView TextViewTo) {
        this.rootView = rootView;
        this.ButtonLoop1Decrease = ButtonLoop1Decrease;
        this.ButtonLoop1Increase = ButtonLoop1Increase;
        this.ButtonLoop2Decrease = ButtonLoop2Decrease;
        this.ButtonLoop2Increase = ButtonLoop2Increase;
        this.ButtonNext = ButtonNext;
        this.EditTextLoop1 = EditTextLoop1;
        this.EditTextLoop2 = EditTextLoop2;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextViewFrom = TextViewFrom;
        this.TextViewLoop1 = TextViewLoop1;
        this.TextViewLoop2 = TextViewLoop2;
        this.TextViewTo = TextViewTo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, layout parameters declared on the
     * XML root are not resolved against any container.
     */
    @NonNull
    public static FragmentAsapackAddScenarioConditionCirculateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static FragmentAsapackAddScenarioConditionCirculateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and the root is attached by hand below. That way inflate returns
        // the layout's own root rather than parent, so bind always gets the inflated root while
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_circulate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionCirculateBinding bind(@NonNull View rootView) {
        // Any missing view breaks out so its resource name can be reported.
        int id;
        // id always holds the last id tried, so after a break it names the first missing view in
        // lookup order. For example, if both ButtonLoop1 buttons are found but ButtonLoop2Decrease
        // is not, id equals R.id.ButtonLoop2Decrease when control leaves the block, and the later
        // ids are never searched.
        missingId: {
            id = R.id.ButtonLoop1Decrease;
            // ViewBindings.findChildViewById searches only the children of rootView and their
            // subtrees, so an id set on rootView itself would not satisfy this lookup.
            Button ButtonLoop1Decrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoop1Decrease == null) {
                break missingId;
            }

            id = R.id.ButtonLoop1Increase;
            Button ButtonLoop1Increase = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoop1Increase == null) {
                break missingId;
            }

            id = R.id.ButtonLoop2Decrease;
            Button ButtonLoop2Decrease = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoop2Decrease == null) {
                break missingId;
            }

            id = R.id.ButtonLoop2Increase;
            Button ButtonLoop2Increase = ViewBindings.findChildViewById(rootView, id);
            if (ButtonLoop2Increase == null) {
                break missingId;
            }

            id = R.id.ButtonNext;
            Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
            if (ButtonNext == null) {
                break missingId;
            }

            id = R.id.EditTextLoop1;
            EditText EditTextLoop1 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextLoop1 == null) {
                break missingId;
            }

            id = R.id.EditTextLoop2;
            EditText EditTextLoop2 = ViewBindings.findChildViewById(rootView, id);
            if (EditTextLoop2 == null) {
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

            id = R.id.TextViewFrom;
            TextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFrom == null) {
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

            id = R.id.TextViewTo;
            TextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTo == null) {
                break missingId;
            }

            // This is reached only when all thirteen lookups returned non-null.
            return new FragmentAsapackAddScenarioConditionCirculateBinding((ConstraintLayout) rootView,
                    ButtonLoop1Decrease, ButtonLoop1Increase, ButtonLoop2Decrease, ButtonLoop2Increase,
                    ButtonNext, EditTextLoop1, EditTextLoop2, TextView1, TextView2, TextViewFrom,
                    TextViewLoop1, TextViewLoop2, TextViewTo);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
