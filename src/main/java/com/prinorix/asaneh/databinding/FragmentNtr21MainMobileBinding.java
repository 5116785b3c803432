/*
 * Exposes the views of the fragment_ntr21_main_mobile layout as final typed fields, including a
 * SwitchCompat and two tpTextViews. Either inflate overload creates the tree and forwards its root
 * to bind; bind also accepts a tree inflated elsewhere. bind resolves the children by id one by
 * one and builds the instance only after all are found. The first missing view aborts with a
 * NullPointerException that carries its resource name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNtr21MainMobileBinding implements ViewBinding {
    /**
     * The tree's root, handed out by getRoot; SwipeRefreshLayout1 refers to this same view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView ImageInput1;

    @NonNull
    public final ImageView ImageInput2;

    @NonNull
    public final ImageView ImageViewKey1;

    @NonNull
    public final ImageView ImageViewKey2;

    @NonNull
    public final ConstraintLayout MainLayout;

    /**
     * Filled from a cast of the root view rather than by a lookup.
     */
    @NonNull
    public final SwipeRefreshLayout SwipeRefreshLayout1;

    /**
     * Whatever view has the id SwitchLock must be a SwitchCompat, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final SwitchCompat SwitchLock;

    @NonNull
    public final tpTextView TextViewKey1;

    @NonNull
    public final tpTextView TextViewKey2;

    private FragmentNtr21MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView ImageInput1, @NonNull ImageView ImageInput2,
            @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
            @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
            @NonNull SwitchCompat SwitchLock, @NonNull tpTextView TextViewKey1,
            @NonNull tpTextView TextViewKey2) {
        this.rootView = rootView;
        this.ImageInput1 = ImageInput1;
        this.ImageInput2 = ImageInput2;
        this.ImageViewKey1 = ImageViewKey1;
        this.ImageViewKey2 = ImageViewKey2;
        this.MainLayout = MainLayout;
        this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
        this.SwitchLock = SwitchLock;
        this.TextViewKey1 = TextViewKey1;
        this.TextViewKey2 = TextViewKey2;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_* attributes produce no LayoutParams and nothing is
     * attached.
     */
    @NonNull
    public static FragmentNtr21MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent combined with attachToParent true ends in a NullPointerException at addView.
     */
    @NonNull
    public static FragmentNtr21MainMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand below rather than by the inflater, so this call returns the
        // layout root itself.
        View root = inflater.inflate(R.layout.fragment_ntr21_main_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a SwipeRefreshLayout as root, or the casts below throw a ClassCastException.
     */
    @NonNull
    public static FragmentNtr21MainMobileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each lookup, the break leaves it pointing at the absent view.
        // Only the first missing view is reported: if TextViewKey1 and TextViewKey2 are both
        // absent, the message names TextViewKey1.
        missingId: {
            id = R.id.ImageInput1;
            ImageView ImageInput1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageInput1 == null) {
                break missingId;
            }

            id = R.id.ImageInput2;
            ImageView ImageInput2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageInput2 == null) {
                break missingId;
            }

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

            id = R.id.MainLayout;
            ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
            if (MainLayout == null) {
                break missingId;
            }

            // Cast from the root, since the lookup helper never matches the root view itself.
            SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

            id = R.id.SwitchLock;
            SwitchCompat SwitchLock = ViewBindings.findChildViewById(rootView, id);
            if (SwitchLock == null) {
                break missingId;
            }

            id = R.id.TextViewKey1;
            tpTextView TextViewKey1 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewKey1 == null) {
                break missingId;
            }

            id = R.id.TextViewKey2;
            tpTextView TextViewKey2 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewKey2 == null) {
                break missingId;
            }

            return new FragmentNtr21MainMobileBinding((SwipeRefreshLayout) rootView, ImageInput1,
                    ImageInput2, ImageViewKey1, ImageViewKey2, MainLayout, SwipeRefreshLayout1,
                    SwitchLock, TextViewKey1, TextViewKey2);
        }
        // Produces a full resource name such as com.prinorix.asaneh:id/ImageInput1 for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
