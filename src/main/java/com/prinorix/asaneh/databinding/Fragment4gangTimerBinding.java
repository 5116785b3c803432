/*
 * Binds the fragment_4gang_timer layout, whose root must be a ConstraintLayout, to a FrameLayout,
 * a Material TabLayout and a plain View. inflate builds the tree and hands it to bind. bind
 * returns an instance only after all three ids resolve, and otherwise throws NullPointerException
 * naming the first one that does not.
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
import com.google.android.material.tabs.TabLayout;

public final class Fragment4gangTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout Frame1;

    @NonNull
    public final TabLayout TabLayout1;

    @NonNull
    public final View View1;

    /**
     * Private; instances come only from bind.
     */
    private Fragment4gangTimerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout Frame1,
            @NonNull TabLayout TabLayout1, @NonNull View View1) {
        this.rootView = rootView;
        this.Frame1 = Frame1;
        this.TabLayout1 = TabLayout1;
        this.View1 = View1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment4gangTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment4gangTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root and bind can cast it.
        View root = inflater.inflate(R.layout.fragment_4gang_timer, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment4gangTimerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Searched as Frame1, TabLayout1, View1. If only View1 is absent, id ends at R.id.View1
        // and the two views already found are discarded.
        missingId: {
            id = R.id.Frame1;
            FrameLayout Frame1 = ViewBindings.findChildViewById(rootView, id);
            if (Frame1 == null) {
                break missingId;
            }

            id = R.id.TabLayout1;
            TabLayout TabLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (TabLayout1 == null) {
                break missingId;
            }

            id = R.id.View1;
            View View1 = ViewBindings.findChildViewById(rootView, id);
            if (View1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new Fragment4gangTimerBinding((ConstraintLayout) rootView, Frame1, TabLayout1, View1);
        }
        // id still holds the failed lookup, which getResourceName turns into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
