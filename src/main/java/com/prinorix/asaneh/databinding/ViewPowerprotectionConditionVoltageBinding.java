/*
 * Binds the view_powerprotection_condition_voltage layout to two TextView fields, TextView1 and
 * TextViewVoltage, and its ConstraintLayout root. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds both views below the root and builds the binding, or throws
 * a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewPowerprotectionConditionVoltageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextViewVoltage;

    /**
     * Private, so every instance comes from bind with both TextViews already checked for null.
     */
    private ViewPowerprotectionConditionVoltageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView TextView1, @NonNull TextView TextViewVoltage) {
        this.rootView = rootView;
        this.TextView1 = TextView1;
        this.TextViewVoltage = TextViewVoltage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPowerprotectionConditionVoltageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are ignored and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPowerprotectionConditionVoltageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_powerprotection_condition_voltage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPowerprotectionConditionVoltageBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the value of the failing lookup when the block is left, so the message below
        // names the exact view. TextView1 is checked first, so it is the one named when both are
        // missing.
        missingId: {
            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextViewVoltage;
            TextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewVoltage == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ViewPowerprotectionConditionVoltageBinding((ConstraintLayout) rootView, TextView1,
                    TextViewVoltage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
