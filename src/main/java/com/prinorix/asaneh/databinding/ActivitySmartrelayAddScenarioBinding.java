/*
 * Binds the activity_smartrelay_add_scenario layout: a FrameLayout, a LinearLayout and four text
 * views under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up each
 * of the six ids in order and throws, naming the first one absent; otherwise it stores all of them
 * in final fields through the private constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivitySmartrelayAddScenarioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout FrameLayout1;

    @NonNull
    public final LinearLayout Layout1;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    @NonNull
    public final TextView TextView3;

    @NonNull
    public final TextView TextView4;

    /**
     * Only bind calls this. The four TextView parameters share one type, so swapping them at the
     * call would compile but bind the wrong views.
     */
    private ActivitySmartrelayAddScenarioBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout Layout1,
            @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
            @NonNull TextView TextView4) {
        this.rootView = rootView;
        this.FrameLayout1 = FrameLayout1;
        this.Layout1 = Layout1;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextView3 = TextView3;
        this.TextView4 = TextView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartrelayAddScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartrelayAddScenarioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; addView below attaches the view,
        // so an attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_smartrelay_add_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartrelayAddScenarioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so a break tells the code after the block which view
        // is missing.
        missingId: {
            id = R.id.FrameLayout1;
            FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (FrameLayout1 == null) {
                break missingId;
            }

            id = R.id.Layout1;
            LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (Layout1 == null) {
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

            id = R.id.TextView3;
            TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
            if (TextView3 == null) {
                break missingId;
            }

            id = R.id.TextView4;
            TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
            if (TextView4 == null) {
                break missingId;
            }

            // All six lookups succeeded; the root cast throws ClassCastException if the layout's
            // top view is not a ConstraintLayout.
            return new ActivitySmartrelayAddScenarioBinding((ConstraintLayout) rootView,
                    FrameLayout1, Layout1, TextView1, TextView2, TextView3, TextView4);
        }
        // Example: if TextView3 is absent, the FrameLayout, the LinearLayout and the first two
        // text views were found, id is R.id.TextView3, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
