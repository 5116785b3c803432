/*
 * Binds one inflated layout with a Button, a ColorSelect, a ColorWheel, eight ColorSelect views
 * named after colours and a ConstraintLayout container, exposing each as a public final field.
 * inflate turns the layout resource into a tree and hands it to bind, or callers bind a tree they
 * already hold. bind looks up all twelve child IDs, then builds the object through the private
 * constructor or throws naming the first missing ID.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorSelect;
import com.prinorix.asaneh.module_nhl11.ColorWheel;

public final class FragmentNhl11AddScenarioExecuteColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    @NonNull
    public final ColorSelect ColorSelect1;

    @NonNull
    public final ColorWheel ColorWheel1;

    /**
     * ImageAqua through ImageYellow are ColorSelect views, each bound from the view ID with the
     * same name.
     */
    @NonNull
    public final ColorSelect ImageAqua;

    @NonNull
    public final ColorSelect ImageBlack;

    @NonNull
    public final ColorSelect ImageBlue;

    @NonNull
    public final ColorSelect ImageGreen;

    @NonNull
    public final ColorSelect ImagePurple;

    @NonNull
    public final ColorSelect ImageRed;

    @NonNull
    public final ColorSelect ImageWhite;

    @NonNull
    public final ColorSelect ImageYellow;

    @NonNull
    public final ConstraintLayout LayoutColors;

    /**
     * Private; bind calls it only after all twelve lookups have succeeded, so each argument is
     * non-null.
     */
    private FragmentNhl11AddScenarioExecuteColorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button Button1, @NonNull ColorSelect ColorSelect1, @NonNull ColorWheel ColorWheel1,
            @NonNull ColorSelect ImageAqua, @NonNull ColorSelect ImageBlack, @NonNull ColorSelect ImageBlue,
            @NonNull ColorSelect ImageGreen, @NonNull ColorSelect ImagePurple, @NonNull ColorSelect ImageRed,
            @NonNull ColorSelect ImageWhite, @NonNull ColorSelect ImageYellow, @NonNull ConstraintLayout LayoutColors
    ) {
        this.rootView = rootView;
        this.Button1 = Button1;
        this.ColorSelect1 = ColorSelect1;
        this.ColorWheel1 = ColorWheel1;
        this.ImageAqua = ImageAqua;
        this.ImageBlack = ImageBlack;
        this.ImageBlue = ImageBlue;
        this.ImageGreen = ImageGreen;
        this.ImagePurple = ImagePurple;
        this.ImageRed = ImageRed;
        this.ImageWhite = ImageWhite;
        this.ImageYellow = ImageYellow;
        this.LayoutColors = LayoutColors;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater build the root's LayoutParams; attach is passed as false so the
        // branch below decides it.
        View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_color, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteColorBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the ID that was not found.
        int id;
        // A null lookup breaks out here to the throw; the constructor is reached only when every
        // view was found.
        missingId: {
            // The order sets which ID is reported first when several are absent, Button1 ahead of
            // LayoutColors.
            id = R.id.Button1;
            // Null means no descendant of rootView has the ID; a view of another class throws
            // ClassCastException on assignment.
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) { break missingId; }

            id = R.id.ColorSelect1;
            ColorSelect ColorSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ColorSelect1 == null) { break missingId; }

            id = R.id.ColorWheel1;
            ColorWheel ColorWheel1 = ViewBindings.findChildViewById(rootView, id);
            if (ColorWheel1 == null) { break missingId; }

            id = R.id.ImageAqua;
            ColorSelect ImageAqua = ViewBindings.findChildViewById(rootView, id);
            if (ImageAqua == null) { break missingId; }

            id = R.id.ImageBlack;
            ColorSelect ImageBlack = ViewBindings.findChildViewById(rootView, id);
            if (ImageBlack == null) { break missingId; }

            id = R.id.ImageBlue;
            ColorSelect ImageBlue = ViewBindings.findChildViewById(rootView, id);
            if (ImageBlue == null) { break missingId; }

            id = R.id.ImageGreen;
            ColorSelect ImageGreen = ViewBindings.findChildViewById(rootView, id);
            if (ImageGreen == null) { break missingId; }

            id = R.id.ImagePurple;
            ColorSelect ImagePurple = ViewBindings.findChildViewById(rootView, id);
            if (ImagePurple == null) { break missingId; }

            id = R.id.ImageRed;
            ColorSelect ImageRed = ViewBindings.findChildViewById(rootView, id);
            if (ImageRed == null) { break missingId; }

            id = R.id.ImageWhite;
            ColorSelect ImageWhite = ViewBindings.findChildViewById(rootView, id);
            if (ImageWhite == null) { break missingId; }

            id = R.id.ImageYellow;
            ColorSelect ImageYellow = ViewBindings.findChildViewById(rootView, id);
            if (ImageYellow == null) { break missingId; }

            id = R.id.LayoutColors;
            ConstraintLayout LayoutColors = ViewBindings.findChildViewById(rootView, id);
            if (LayoutColors == null) { break missingId; }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentNhl11AddScenarioExecuteColorBinding((ConstraintLayout) rootView, Button1, ColorSelect1,
                    ColorWheel1, ImageAqua, ImageBlack, ImageBlue, ImageGreen, ImagePurple, ImageRed, ImageWhite,
                    ImageYellow, LayoutColors);
        }
        // Resource name of the failing ID, e.g. a missing ColorWheel1 gives a name ending in
        // id/ColorWheel1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
