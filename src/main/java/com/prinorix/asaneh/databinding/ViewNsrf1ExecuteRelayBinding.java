/*
 * Binds the view_nsrf1_execute_relay layout to sixteen typed ImageView fields plus its
 * ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each id in turn and either builds the object through the private constructor or throws
 * a NullPointerException naming the first id it could not find. Fields, constructor parameters and
 * lookups all follow the same order: 1, then 10 to 16, then 2 to 9, which sorts the names as text
 * rather than by number.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ViewNsrf1ExecuteRelayBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is set from the cast in bind, so it is the same object that was
     * passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the sixteen ImageView fields is final and non-null, since the only constructor is
     * private and is called only after every lookup succeeds.
     */
    @NonNull
    public final ImageView ImageView1;

    /**
     * ImageView10 follows ImageView1 because the names are ordered as strings, so declaration
     * order is not the numeric sequence.
     */
    @NonNull
    public final ImageView ImageView10;

    @NonNull
    public final ImageView ImageView11;

    @NonNull
    public final ImageView ImageView12;

    @NonNull
    public final ImageView ImageView13;

    @NonNull
    public final ImageView ImageView14;

    @NonNull
    public final ImageView ImageView15;

    @NonNull
    public final ImageView ImageView16;

    @NonNull
    public final ImageView ImageView2;

    @NonNull
    public final ImageView ImageView3;

    @NonNull
    public final ImageView ImageView4;

    @NonNull
    public final ImageView ImageView5;

    @NonNull
    public final ImageView ImageView6;

    @NonNull
    public final ImageView ImageView7;

    @NonNull
    public final ImageView ImageView8;

    @NonNull
    public final ImageView ImageView9;

    /**
     * Sixteen parameters of the same type, in text order. The call in bind passes them in the same
     * order; a mismatch would bind one view to another's field without any compile error.
     */
    private ViewNsrf1ExecuteRelayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageView1,
            @NonNull ImageView ImageView10, @NonNull ImageView ImageView11, @NonNull ImageView ImageView12,
            @NonNull ImageView ImageView13, @NonNull ImageView ImageView14, @NonNull ImageView ImageView15,
            @NonNull ImageView ImageView16, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
            @NonNull ImageView ImageView4, @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
            @NonNull ImageView ImageView7, @NonNull ImageView ImageView8, @NonNull ImageView ImageView9) {
        this.rootView = rootView;
        this.ImageView1 = ImageView1;
        this.ImageView10 = ImageView10;
        this.ImageView11 = ImageView11;
        this.ImageView12 = ImageView12;
        this.ImageView13 = ImageView13;
        this.ImageView14 = ImageView14;
        this.ImageView15 = ImageView15;
        this.ImageView16 = ImageView16;
        this.ImageView2 = ImageView2;
        this.ImageView3 = ImageView3;
        this.ImageView4 = ImageView4;
        this.ImageView5 = ImageView5;
        this.ImageView6 = ImageView6;
        this.ImageView7 = ImageView7;
        this.ImageView8 = ImageView8;
        this.ImageView9 = ImageView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to apply to and the
     * result is not attached anywhere.
     */
    @NonNull
    public static ViewNsrf1ExecuteRelayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNsrf1ExecuteRelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself, which is
        // what bind expects; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_nsrf1_execute_relay, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNsrf1ExecuteRelayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was
        // sought, skipping the return.
        missingId: {
            id = R.id.ImageView1;
            ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView1 == null) {
                break missingId;
            }

            id = R.id.ImageView10;
            ImageView ImageView10 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView10 == null) {
                break missingId;
            }

            id = R.id.ImageView11;
            ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView11 == null) {
                break missingId;
            }

            id = R.id.ImageView12;
            ImageView ImageView12 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView12 == null) {
                break missingId;
            }

            id = R.id.ImageView13;
            ImageView ImageView13 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView13 == null) {
                break missingId;
            }

            id = R.id.ImageView14;
            ImageView ImageView14 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView14 == null) {
                break missingId;
            }

            id = R.id.ImageView15;
            ImageView ImageView15 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView15 == null) {
                break missingId;
            }

            id = R.id.ImageView16;
            ImageView ImageView16 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView16 == null) {
                break missingId;
            }

            // Worked case: if both ImageView2 and ImageView10 are absent, the ImageView10 lookup
            // runs earlier and fails first. The message names ImageView10, and this lookup never
            // runs.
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

            id = R.id.ImageView5;
            ImageView ImageView5 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView5 == null) {
                break missingId;
            }

            id = R.id.ImageView6;
            ImageView ImageView6 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView6 == null) {
                break missingId;
            }

            id = R.id.ImageView7;
            ImageView ImageView7 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView7 == null) {
                break missingId;
            }

            id = R.id.ImageView8;
            ImageView ImageView8 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView8 == null) {
                break missingId;
            }

            id = R.id.ImageView9;
            ImageView ImageView9 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView9 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // all sixteen children were found.
            return new ViewNsrf1ExecuteRelayBinding((ConstraintLayout) rootView, ImageView1, ImageView10, ImageView11,
                    ImageView12, ImageView13, ImageView14, ImageView15, ImageView16, ImageView2, ImageView3, ImageView4,
                    ImageView5, ImageView6, ImageView7, ImageView8, ImageView9);
        }
        // getResourceName gives the package-qualified name of the id that failed, used only to
        // build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
