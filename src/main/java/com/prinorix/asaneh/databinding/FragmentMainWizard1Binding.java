/*
 * Gives typed access to the fifteen child views of the fragment_main_wizard1 layout. inflate
 * builds the layout and hands its root to bind. bind finds each child by ID in field order. It
 * either returns a binding holding all of them or throws NullPointerException naming the first ID
 * it could not find. Fields are final and set once by the private constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * Seven ImageView and eight TextView fields, each a child of the root; the root itself is held
 * privately and reached through getRoot().
 */
public final class FragmentMainWizard1Binding implements ViewBinding {
    /**
     * Cast from the View given to bind, so it is always a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ImageView1;

    @NonNull
    public final ImageView ImageView2;

    @NonNull
    public final ImageView ImageView3;

    @NonNull
    public final ImageView ImageView4;

    @NonNull
    public final ImageView ImageViewLCD;

    @NonNull
    public final ImageView ImageViewLED;

    @NonNull
    public final ImageView ImageViewTitle;

    @NonNull
    public final TextView TextView11;

    @NonNull
    public final TextView TextView2;

    @NonNull
    public final TextView TextView22;

    @NonNull
    public final TextView TextView3;

    @NonNull
    public final TextView TextView4;

    @NonNull
    public final TextView TextView5;

    @NonNull
    public final TextView TextView6;

    @NonNull
    public final TextView TextViewNext;

    /**
     * Private, so only bind can create a binding, and only after all fifteen views were found.
     */
    private FragmentMainWizard1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
            @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
            @NonNull ImageView ImageViewLCD, @NonNull ImageView ImageViewLED,
            @NonNull ImageView ImageViewTitle, @NonNull TextView TextView11,
            @NonNull TextView TextView2, @NonNull TextView TextView22, @NonNull TextView TextView3,
            @NonNull TextView TextView4, @NonNull TextView TextView5, @NonNull TextView TextView6,
            @NonNull TextView TextViewNext) {
        this.rootView = rootView;
        this.ImageView1 = ImageView1;
        this.ImageView2 = ImageView2;
        this.ImageView3 = ImageView3;
        this.ImageView4 = ImageView4;
        this.ImageViewLCD = ImageViewLCD;
        this.ImageViewLED = ImageViewLED;
        this.ImageViewTitle = ImageViewTitle;
        this.TextView11 = TextView11;
        this.TextView2 = TextView2;
        this.TextView22 = TextView22;
        this.TextView3 = TextView3;
        this.TextView4 = TextView4;
        this.TextView5 = TextView5;
        this.TextView6 = TextView6;
        this.TextViewNext = TextViewNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching; the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentMainWizard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, since true leads to parent.addView.
     */
    @NonNull
    public static FragmentMainWizard1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout root rather than
        // parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.fragment_main_wizard1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws even though the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout passes every lookup and then fails with
     * ClassCastException at the constructor call.
     */
    @NonNull
    public static FragmentMainWizard1Binding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // Each step stores the ID in id before searching, so a break leaves id naming the view
            // that was not found.
            id = R.id.ImageView1;
            // The found view is cast to ImageView at this assignment; a view of another class
            // under this ID throws ClassCastException, not the missing-view error.
            ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView1 == null) {
                break missingId;
            }

            id = R.id.ImageView2;
            ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView2 == null) {
                break missingId;
            }

            id = R.id.ImageView3;
            ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView3 == null) {
                break missingId;
            }

            id = R.id.ImageView4;
            ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView4 == null) {
                break missingId;
            }

            id = R.id.ImageViewLCD;
            ImageView ImageViewLCD = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewLCD == null) {
                break missingId;
            }

            id = R.id.ImageViewLED;
            ImageView ImageViewLED = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewLED == null) {
                break missingId;
            }

            id = R.id.ImageViewTitle;
            ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewTitle == null) {
                break missingId;
            }

            // The order matches the field declarations, so TextView11 is tried before TextView2
            // and is the one reported if both are missing.
            id = R.id.TextView11;
            TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
            if (TextView11 == null) {
                break missingId;
            }

            id = R.id.TextView2;
            TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) {
                break missingId;
            }

            id = R.id.TextView22;
            TextView TextView22 = ViewBindings.findChildViewById(rootView, id);
            if (TextView22 == null) {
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

            id = R.id.TextView5;
            TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
            if (TextView5 == null) {
                break missingId;
            }

            id = R.id.TextView6;
            TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
            if (TextView6 == null) {
                break missingId;
            }

            id = R.id.TextViewNext;
            TextView TextViewNext = ViewBindings.findChildViewById(rootView, id);
            if (TextViewNext == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded.
            return new FragmentMainWizard1Binding((ConstraintLayout) rootView, ImageView1,
                    ImageView2, ImageView3, ImageView4, ImageViewLCD, ImageViewLED, ImageViewTitle,
                    TextView11, TextView2, TextView22, TextView3, TextView4, TextView5, TextView6,
                    TextViewNext);
        }
        // A missing TextViewNext, for example, gives "Missing required view with ID:
        // com.prinorix.asaneh:id/TextViewNext".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of bind and inflate need not catch it; the message names the
        // missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
