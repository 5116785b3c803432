/*
 * Binds the view_powerprotection_button layout to two ImageView fields and its ConstraintLayout
 * root. bind looks up ImageView1 and then ImageViewWait under the root, and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the binding with
 * both views set.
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

public final class ViewPowerprotectionButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ImageView1;

    @NonNull
    public final ImageView ImageViewWait;

    /**
     * Private and reached only from bind after both lookups succeed, so neither field is ever
     * null.
     */
    private ViewPowerprotectionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageView1,
            @NonNull ImageView ImageViewWait) {
        this.rootView = rootView;
        this.ImageView1 = ImageView1;
        this.ImageViewWait = ImageViewWait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPowerprotectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPowerprotectionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent without attaching, so the returned view is the layout root.
        // Attaching happens next only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_powerprotection_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPowerprotectionButtonBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, the message names ImageView1, since its lookup runs first and
        // the block is left at once.
        missingId: {
            id = R.id.ImageView1;
            ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView1 == null) {
                break missingId;
            }

            id = R.id.ImageViewWait;
            ImageView ImageViewWait = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewWait == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a ConstraintLayout.
            return new ViewPowerprotectionButtonBinding((ConstraintLayout) rootView, ImageView1, ImageViewWait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
