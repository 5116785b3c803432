/*
 * Binds the fragment_asapack_add_scenario_condition_zones layout, exposing its ConstraintLayout
 * root and a single ListView. inflate passes the inflated root to bind. bind returns a binding
 * when that ListView is found and otherwise throws, naming its id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackAddScenarioConditionZonesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView ListView1;

    /**
     * Private, so bind is the only source of instances and ListView1 is never null.
     */
    private FragmentAsapackAddScenarioConditionZonesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView ListView1) {
        this.rootView = rootView;
        this.ListView1 = ListView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionZonesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionZonesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind receives the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_zones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAsapackAddScenarioConditionZonesBinding bind(@NonNull View rootView) {
        // A missing view breaks out so its resource name can be reported.
        int id;
        // With one lookup, success returns from inside the block. On a null result, control
        // reaches the break and then the throw below with id still set to R.id.ListView1.
        missingId: {
            id = R.id.ListView1;
            ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
            if (ListView1 != null) {
                return new FragmentAsapackAddScenarioConditionZonesBinding((ConstraintLayout) rootView,
                        ListView1);
            }
            break missingId;
        }
        // Builds the exception message from the id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
