/*
 * Binds one inflated layout that holds a Button, two ColorSelect views, a ColorWheel, eight more
 * ColorSelect views named after colours, three ConstraintLayout containers and two TextViews, and
 * exposes each as a public final field. inflate turns the layout resource into a view tree and
 * passes it to bind, and bind can also be called on a tree the caller already has. bind looks up
 * every view by ID, then either builds the object or throws on the first ID it cannot find, so an
 * instance never has an unset field.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorSelect;
import com.prinorix.asaneh.module_nhl11.ColorWheel;

public final class FragmentNhl11AddScenarioExecuteCirculateColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button Button1;

    @NonNull
    public final ColorSelect ColorSelect1;

    @NonNull
    public final ColorSelect ColorSelect2;

    @NonNull
    public final ColorWheel ColorWheel1;

    /**
     * Eight ColorSelect fields named after colours, each bound from the view ID of the same name.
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
    public final ConstraintLayout Layout1;

    @NonNull
    public final ConstraintLayout Layout2;

    @NonNull
    public final ConstraintLayout LayoutColors;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final TextView TextView2;

    private FragmentNhl11AddScenarioExecuteCirculateColorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button Button1, @NonNull ColorSelect ColorSelect1, @NonNull ColorSelect ColorSelect2,
            @NonNull ColorWheel ColorWheel1, @NonNull ColorSelect ImageAqua, @NonNull ColorSelect ImageBlack,
            @NonNull ColorSelect ImageBlue, @NonNull ColorSelect ImageGreen, @NonNull ColorSelect ImagePurple,
            @NonNull ColorSelect ImageRed, @NonNull ColorSelect ImageWhite, @NonNull ColorSelect ImageYellow,
            @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout LayoutColors,
            @NonNull TextView TextView1, @NonNull TextView TextView2
    ) {
        // Private, so instances come only from bind, which reaches this call only after every
        // lookup returned a view; no checks are repeated here.
        this.rootView = rootView;
        this.Button1 = Button1;
        this.ColorSelect1 = ColorSelect1;
        this.ColorSelect2 = ColorSelect2;
        this.ColorWheel1 = ColorWheel1;
        this.ImageAqua = ImageAqua;
        this.ImageBlack = ImageBlack;
        this.ImageBlue = ImageBlue;
        this.ImageGreen = ImageGreen;
        this.ImagePurple = ImagePurple;
        this.ImageRed = ImageRed;
        this.ImageWhite = ImageWhite;
        this.ImageYellow = ImageYellow;
        this.Layout1 = Layout1;
        this.Layout2 = Layout2;
        this.LayoutColors = LayoutColors;
        this.TextView1 = TextView1;
        this.TextView2 = TextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no LayoutParams from a parent and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build LayoutParams for the root from its
        // layout attributes; attach is always false here and is done by the lines below instead.
        View root = inflater.inflate(R.layout.fragment_nhl11_add_scenario_execute_circulate_color, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it; with
        // false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNhl11AddScenarioExecuteCirculateColorBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the ID whose
        // lookup failed.
        int id;
        // Any null lookup breaks out of this block, skipping the return and reaching the throw
        // below; the constructor is reached only when all seventeen views were found.
        missingId: {
            // Lookups run in this order, so when several IDs are absent the error names the
            // earliest, e.g. Button1 is reported before TextView2.
            id = R.id.Button1;
            // Returns null when no view below rootView has this ID; the result is assigned to
            // Button, so a view of another class under this ID throws ClassCastException.
            Button Button1 = ViewBindings.findChildViewById(rootView, id);
            if (Button1 == null) { break missingId; }

            id = R.id.ColorSelect1;
            ColorSelect ColorSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ColorSelect1 == null) { break missingId; }

            id = R.id.ColorSelect2;
            ColorSelect ColorSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (ColorSelect2 == null) { break missingId; }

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

            id = R.id.Layout1;
            ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
            if (Layout1 == null) { break missingId; }

            id = R.id.Layout2;
            ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (Layout2 == null) { break missingId; }

            id = R.id.LayoutColors;
            ConstraintLayout LayoutColors = ViewBindings.findChildViewById(rootView, id);
            if (LayoutColors == null) { break missingId; }

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) { break missingId; }

            id = R.id.TextView2;
            TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
            if (TextView2 == null) { break missingId; }

            // rootView is cast to ConstraintLayout here, so a tree whose root is another type
            // fails with ClassCastException even when all children were found.
            return new FragmentNhl11AddScenarioExecuteCirculateColorBinding((ConstraintLayout) rootView, Button1,
                    ColorSelect1, ColorSelect2, ColorWheel1, ImageAqua, ImageBlack, ImageBlue, ImageGreen, ImagePurple,
                    ImageRed, ImageWhite, ImageYellow, Layout1, Layout2, LayoutColors, TextView1, TextView2);
        }
        // Turns the failing numeric ID into its resource name for the message, e.g. a missing
        // ImageRed gives a name ending in id/ImageRed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
