/*
 * Binds the layout R.layout.activity_server_add_scenario, whose only looked-up child is
 * FrameLayout1. Both inflate overloads hand the inflated root to bind, which fails with the
 * missing id's resource name or builds the binding around that root.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityServerAddScenarioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout FrameLayout1;

    /**
     * Private, so instances come only from bind once FrameLayout1 has been found.
     */
    private ActivityServerAddScenarioBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout FrameLayout1) {
        this.rootView = rootView;
        this.FrameLayout1 = FrameLayout1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerAddScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerAddScenarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_server_add_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerAddScenarioBinding bind(@NonNull View rootView) {
        // With a single lookup, a break can only mean FrameLayout1 was not found, so id then
        // always equals R.id.FrameLayout1.
        int id;
        missingId: {
            id = R.id.FrameLayout1;
            FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (FrameLayout1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when FrameLayout1 exists.
            return new ActivityServerAddScenarioBinding((ConstraintLayout) rootView, FrameLayout1);
        }
        // Example: if FrameLayout1 is absent, the message ends with a name of the form
        // package:id/FrameLayout1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
