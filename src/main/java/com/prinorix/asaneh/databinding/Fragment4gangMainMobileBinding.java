/*
 * Binds the fragment_4gang_main_mobile layout to the same set of views as
 * Fragment4gangMainBinding: four ImageViewKey image views, four tpTextView fields, the MainLayout
 * container and the SwipeRefreshLayout root. That layout must match these ids and types for bind
 * to succeed. inflate builds the tree and passes it to bind, which resolves the ids in order. bind
 * either returns a complete instance or throws NullPointerException naming the first absent id.
 * rootView and SwipeRefreshLayout1 refer to one object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment4gangMainMobileBinding implements ViewBinding {
    /**
     * What getRoot returns; the same object is also stored as SwipeRefreshLayout1.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView ImageViewKey1;

    @NonNull
    public final ImageView ImageViewKey2;

    @NonNull
    public final ImageView ImageViewKey3;

    @NonNull
    public final ImageView ImageViewKey4;

    /**
     * Found by id beneath the root, so the layout must contain a ConstraintLayout with this id.
     */
    @NonNull
    public final ConstraintLayout MainLayout;

    @NonNull
    public final SwipeRefreshLayout SwipeRefreshLayout1;

    @NonNull
    public final tpTextView TextView1;

    @NonNull
    public final tpTextView TextView2;

    @NonNull
    public final tpTextView TextView3;

    @NonNull
    public final tpTextView TextView4;

    /**
     * Reached only through bind, so none of the arguments can be null.
     */
    private Fragment4gangMainMobileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ImageViewKey1,
            @NonNull ImageView ImageViewKey2, @NonNull ImageView ImageViewKey3,
            @NonNull ImageView ImageViewKey4, @NonNull ConstraintLayout MainLayout,
            @NonNull SwipeRefreshLayout SwipeRefreshLayout1, @NonNull tpTextView TextView1,
            @NonNull tpTextView TextView2, @NonNull tpTextView TextView3, @NonNull tpTextView TextView4) {
        this.rootView = rootView;
        this.ImageViewKey1 = ImageViewKey1;
        this.ImageViewKey2 = ImageViewKey2;
        this.ImageViewKey3 = ImageViewKey3;
        this.ImageViewKey4 = ImageViewKey4;
        this.MainLayout = MainLayout;
        this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
        this.TextView3 = TextView3;
        this.TextView4 = TextView4;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment4gangMainMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment4gangMainMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from returning parent instead of the root; attaching is done
        // with addView below.
        View root = inflater.inflate(R.layout.fragment_4gang_main_mobile, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment4gangMainMobileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step assigns id before searching. With ImageViewKey2 missing, the block exits at
        // that step and the later seven lookups do not run.
        missingId: {
            id = R.id.ImageViewKey1;
            ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewKey1 == null) {
                break missingId;
            }

            id = R.id.ImageViewKey2;
            ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewKey2 == null) {
                break missingId;
            }

            id = R.id.ImageViewKey3;
            ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewKey3 == null) {
                break missingId;
            }

            id = R.id.ImageViewKey4;
            ImageView ImageViewKey4 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewKey4 == null) {
                break missingId;
            }

            id = R.id.MainLayout;
            ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
            if (MainLayout == null) {
                break missingId;
            }

            // Cast instead of looked up, so a differently typed root throws ClassCastException
            // instead of the missing-view exception.
            SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

            id = R.id.TextView1;
            tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextView2;
            tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) {
                break missingId;
            }

            id = R.id.TextView3;
            tpTextView TextView3 = ViewBindings.findChildViewById(rootView, id);
            if (TextView3 == null) {
                break missingId;
            }

            id = R.id.TextView4;
            tpTextView TextView4 = ViewBindings.findChildViewById(rootView, id);
            if (TextView4 == null) {
                break missingId;
            }

            return new Fragment4gangMainMobileBinding((SwipeRefreshLayout) rootView, ImageViewKey1, ImageViewKey2,
                    ImageViewKey3, ImageViewKey4, MainLayout,
                    SwipeRefreshLayout1, TextView1, TextView2, TextView3, TextView4);
        }
        // Resolves the saved id to its resource name for the message. id is assigned whenever this
        // line runs, because the first statement in the block sets it before any break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
