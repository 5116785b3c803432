/*
 * Binds the fragment_4gang_timer_schedule layout to a CheckBox, a Material FloatingActionButton
 * and a ListView under a ConstraintLayout root. Either inflate overload builds the tree and calls
 * bind. bind looks up the three ids in order and either constructs the binding or throws
 * NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class Fragment4gangTimerScheduleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox CheckBox1;

    /**
     * Shares its name with its type. Where both are in scope, as in bind, the simple name in an
     * expression refers to the variable, so the type would need its qualified name there.
     */
    @NonNull
    public final FloatingActionButton FloatingActionButton;

    @NonNull
    public final ListView ListView1;

    /**
     * Private; bind calls it only after all three lookups succeed.
     */
    private Fragment4gangTimerScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox CheckBox1,
            @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1) {
        this.rootView = rootView;
        this.CheckBox1 = CheckBox1;
        this.FloatingActionButton = FloatingActionButton;
        this.ListView1 = ListView1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment4gangTimerScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment4gangTimerScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the inflated root rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_4gang_timer_schedule, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment4gangTimerScheduleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup. If CheckBox1 is present but FloatingActionButton is
        // missing, the block exits with id at R.id.FloatingActionButton and ListView1 is never
        // searched.
        missingId: {
            id = R.id.CheckBox1;
            CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
            if (CheckBox1 == null) {
                break missingId;
            }

            id = R.id.FloatingActionButton;
            FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
            if (FloatingActionButton == null) {
                break missingId;
            }

            id = R.id.ListView1;
            ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
            if (ListView1 == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout root, or it throws ClassCastException.
            return new Fragment4gangTimerScheduleBinding((ConstraintLayout) rootView, CheckBox1, FloatingActionButton,
                    ListView1);
        }
        // Converts the int id held at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
