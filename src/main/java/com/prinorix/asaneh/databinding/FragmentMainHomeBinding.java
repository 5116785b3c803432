/*
 * Gives typed access to the views of the fragment_main_home layout, so callers need no
 * findViewById calls of their own. inflate builds the layout and passes its root to bind. bind can
 * also be called alone on a tree inflated elsewhere. bind finds each required child by ID. It
 * either returns a binding holding all of them or throws NullPointerException naming the first ID
 * it could not find. The private constructor sets every field once, so a binding keeps the same
 * view references for its whole life.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * Of the thirteen public fields, twelve are children found by ID. MainLayout is the root view
 * itself, so MainLayout and getRoot() return the same object.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    @NonNull
    public final ImageView ImageView2;

    @NonNull
    public final ImageView ImageViewHome;

    @NonNull
    public final ImageView ImageViewRoom;

    @NonNull
    public final ConstraintLayout LayoutAddDevice;

    @NonNull
    public final ConstraintLayout LayoutHome;

    @NonNull
    public final ConstraintLayout LayoutRoom;

    @NonNull
    public final ListView ListView1;

    @NonNull
    public final ConstraintLayout MainLayout;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextViewBringDevice;

    @NonNull
    public final TextView TextViewHome;

    @NonNull
    public final TextView TextViewRoom;

    /**
     * Private, so instances come only from bind after every argument is known to be non-null; it
     * stores references and checks nothing itself.
     */
    private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
            @NonNull ImageView ImageView2, @NonNull ImageView ImageViewHome,
            @NonNull ImageView ImageViewRoom, @NonNull ConstraintLayout LayoutAddDevice,
            @NonNull ConstraintLayout LayoutHome, @NonNull ConstraintLayout LayoutRoom,
            @NonNull ListView ListView1, @NonNull ConstraintLayout MainLayout,
            @NonNull TextView TextView1, @NonNull TextView TextViewBringDevice,
            @NonNull TextView TextViewHome, @NonNull TextView TextViewRoom) {
        this.rootView = rootView;
        this.Button1 = Button1;
        this.ImageView2 = ImageView2;
        this.ImageViewHome = ImageViewHome;
        this.ImageViewRoom = ImageViewRoom;
        this.LayoutAddDevice = LayoutAddDevice;
        this.LayoutHome = LayoutHome;
        this.LayoutRoom = LayoutRoom;
        this.ListView1 = ListView1;
        this.MainLayout = MainLayout;
        this.TextView1 = TextView1;
        this.TextViewBringDevice = TextViewBringDevice;
        this.TextViewHome = TextViewHome;
        this.TextViewRoom = TextViewRoom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and the caller
     * must add getRoot() wherever it belongs.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent without
        // adding the view; adding is left to the check below.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed, and the message after the block is built from it.
            id = R.id.Button1;
            // The generic result is cast to the declared type at this assignment, so a view of
            // another class under this ID throws ClassCastException rather than counting as
            // missing.
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) {
                break missingId;
            }

            id = R.id.ImageView2;
            ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView2 == null) {
                break missingId;
            }

            id = R.id.ImageViewHome;
            ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewHome == null) {
                break missingId;
            }

            id = R.id.ImageViewRoom;
            ImageView ImageViewRoom = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRoom == null) {
                break missingId;
            }

            id = R.id.LayoutAddDevice;
            ConstraintLayout LayoutAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (LayoutAddDevice == null) {
                break missingId;
            }

            id = R.id.LayoutHome;
            ConstraintLayout LayoutHome = ViewBindings.findChildViewById(rootView, id);
            if (LayoutHome == null) {
                break missingId;
            }

            id = R.id.LayoutRoom;
            ConstraintLayout LayoutRoom = ViewBindings.findChildViewById(rootView, id);
            if (LayoutRoom == null) {
                break missingId;
            }

            id = R.id.ListView1;
            ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
            if (ListView1 == null) {
                break missingId;
            }

            // MainLayout comes from the root instead of a lookup, so it can never be missing. The
            // cast throws ClassCastException here, after the first eight lookups, if the root is
            // not a ConstraintLayout.
            ConstraintLayout MainLayout = (ConstraintLayout) rootView;

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextViewBringDevice;
            TextView TextViewBringDevice = ViewBindings.findChildViewById(rootView, id);
            if (TextViewBringDevice == null) {
                break missingId;
            }

            id = R.id.TextViewHome;
            TextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHome == null) {
                break missingId;
            }

            id = R.id.TextViewRoom;
            TextView TextViewRoom = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRoom == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new FragmentMainHomeBinding((ConstraintLayout) rootView, Button1, ImageView2,
                    ImageViewHome, ImageViewRoom, LayoutAddDevice, LayoutHome, LayoutRoom,
                    ListView1, MainLayout, TextView1, TextViewBringDevice, TextViewHome,
                    TextViewRoom);
        }
        // A missing Button1, for example, gives "Missing required view with ID:
        // com.prinorix.asaneh:id/Button1".
        String missingId = rootView.getResources().getResourceName(id);
        // The label and the local variable can both be named missingId without clashing, because
        // Java keeps statement labels apart from variable names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
