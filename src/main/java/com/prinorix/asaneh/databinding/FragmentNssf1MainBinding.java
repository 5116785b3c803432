/*
 * Gives typed access to the views of the fragment_nssf1_main layout through final public fields.
 * Each inflate overload builds the view tree and hands its root to bind. bind can also be called
 * alone on a tree that is already inflated. bind resolves every required child by id in a fixed
 * order, then passes them all to the private constructor. If any id cannot be found, binding stops
 * with a NullPointerException that names that id, so an instance exists only when every field
 * holds a view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNssf1MainBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; it is the same object that
     * SwiperRefreshLayout1 holds.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView ImageViewDemo;

    @NonNull
    public final ImageView ImageViewDown;

    @NonNull
    public final ImageView ImageViewOnOff;

    @NonNull
    public final ImageView ImageViewSensor1;

    @NonNull
    public final ImageView ImageViewSensor2;

    @NonNull
    public final ImageView ImageViewSensor3;

    @NonNull
    public final ImageView ImageViewSensor4;

    @NonNull
    public final ImageView ImageViewTimer;

    @NonNull
    public final ImageView ImageViewUp;

    @NonNull
    public final ConstraintLayout LayoutSensors;

    @NonNull
    public final ConstraintLayout MainLayout;

    /**
     * bind does not look this up by id. It casts the root view into it, so it always refers to the
     * same instance as rootView.
     */
    @NonNull
    public final SwipeRefreshLayout SwiperRefreshLayout1;

    @NonNull
    public final TextView TextView1;

    /**
     * Typed as the app's own tpTextView, so the layout's view with id tvSensors must be that class
     * or bind fails with a ClassCastException.
     */
    @NonNull
    public final tpTextView tvSensors;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private FragmentNssf1MainBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView ImageViewDemo, @NonNull ImageView ImageViewDown,
            @NonNull ImageView ImageViewOnOff, @NonNull ImageView ImageViewSensor1,
            @NonNull ImageView ImageViewSensor2, @NonNull ImageView ImageViewSensor3,
            @NonNull ImageView ImageViewSensor4, @NonNull ImageView ImageViewTimer,
            @NonNull ImageView ImageViewUp, @NonNull ConstraintLayout LayoutSensors,
            @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwiperRefreshLayout1,
            @NonNull TextView TextView1, @NonNull tpTextView tvSensors) {
        this.rootView = rootView;
        this.ImageViewDemo = ImageViewDemo;
        this.ImageViewDown = ImageViewDown;
        this.ImageViewOnOff = ImageViewOnOff;
        this.ImageViewSensor1 = ImageViewSensor1;
        this.ImageViewSensor2 = ImageViewSensor2;
        this.ImageViewSensor3 = ImageViewSensor3;
        this.ImageViewSensor4 = ImageViewSensor4;
        this.ImageViewTimer = ImageViewTimer;
        this.ImageViewUp = ImageViewUp;
        this.LayoutSensors = LayoutSensors;
        this.MainLayout = MainLayout;
        this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
        this.TextView1 = TextView1;
        this.tvSensors = tvSensors;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root element gets no LayoutParams from its layout_*
     * attributes, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static FragmentNssf1MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, or the addView call throws a
     * NullPointerException. With a parent but attachToParent false, the parent only supplies
     * LayoutParams and the view is left unattached.
     */
    @NonNull
    public static FragmentNssf1MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here and the view is added by hand below, so the inflater returns
        // the layout root itself and not the parent.
        View root = inflater.inflate(R.layout.fragment_nssf1_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of the given tree must be a SwipeRefreshLayout; any other root type makes the casts
     * below throw a ClassCastException.
     */
    @NonNull
    public static FragmentNssf1MainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id under check, so after a lookup returns null and control leaves
        // this block, the code below can name the missing view. Checks run top to bottom and stop
        // at the first miss: if ImageViewSensor3 and TextView1 are both absent, only
        // ImageViewSensor3 is reported.
        missingId: {
            id = R.id.ImageViewDemo;
            ImageView ImageViewDemo = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDemo == null) {
                break missingId;
            }

            id = R.id.ImageViewDown;
            ImageView ImageViewDown = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDown == null) {
                break missingId;
            }

            id = R.id.ImageViewOnOff;
            ImageView ImageViewOnOff = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewOnOff == null) {
                break missingId;
            }

            id = R.id.ImageViewSensor1;
            ImageView ImageViewSensor1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSensor1 == null) {
                break missingId;
            }

            id = R.id.ImageViewSensor2;
            ImageView ImageViewSensor2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSensor2 == null) {
                break missingId;
            }

            id = R.id.ImageViewSensor3;
            ImageView ImageViewSensor3 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSensor3 == null) {
                break missingId;
            }

            id = R.id.ImageViewSensor4;
            ImageView ImageViewSensor4 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSensor4 == null) {
                break missingId;
            }

            id = R.id.ImageViewTimer;
            ImageView ImageViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewTimer == null) {
                break missingId;
            }

            id = R.id.ImageViewUp;
            ImageView ImageViewUp = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewUp == null) {
                break missingId;
            }

            id = R.id.LayoutSensors;
            ConstraintLayout LayoutSensors = ViewBindings.findChildViewById(rootView, id);
            if (LayoutSensors == null) {
                break missingId;
            }

            id = R.id.MainLayout;
            ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
            if (MainLayout == null) {
                break missingId;
            }

            // Filled by a cast of the root and not by a lookup, because findChildViewById searches
            // only the children of the view it is given.
            SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.tvSensors;
            tpTextView tvSensors = ViewBindings.findChildViewById(rootView, id);
            if (tvSensors == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so no argument is null.
            return new FragmentNssf1MainBinding((SwipeRefreshLayout) rootView, ImageViewDemo,
                    ImageViewDown, ImageViewOnOff, ImageViewSensor1, ImageViewSensor2,
                    ImageViewSensor3, ImageViewSensor4, ImageViewTimer, ImageViewUp, LayoutSensors,
                    MainLayout, SwiperRefreshLayout1, TextView1, tvSensors);
        }
        // Turns the numeric id into its full resource name in package:id/entry form, for example
        // com.prinorix.asaneh:id/TextView1, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception; no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
