/*
 * Binds the activity_nsp51_main layout to typed, final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up six child views by id in a fixed order and
 * builds the instance only when every lookup succeeds; on the first failure it throws a
 * NullPointerException naming that id. The caller then places getRoot() on screen and reaches the
 * views through the fields.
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
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNsp51MainBinding implements ViewBinding {
    /**
     * Same object bind received, cast to ConstraintLayout only when the instance is built, so a
     * layout whose root is another type fails with ClassCastException instead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout LayoutBar;

    @NonNull
    public final CustomViewPager Pager1;

    @NonNull
    public final tpTextView TextViewAutomation;

    @NonNull
    public final tpTextView TextViewMain;

    @NonNull
    public final tpTextView TextViewRF;

    /**
     * Typed as ImageView, not tpTextView, whatever the name suggests.
     */
    @NonNull
    public final ImageView TextViewSettings;

    /**
     * Private: instances come only from bind, which has already checked each argument for null.
     */
    private ActivityNsp51MainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
            @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
            @NonNull tpTextView TextViewRF, @NonNull ImageView TextViewSettings) {
        this.rootView = rootView;
        this.LayoutBar = LayoutBar;
        this.Pager1 = Pager1;
        this.TextViewAutomation = TextViewAutomation;
        this.TextViewMain = TextViewMain;
        this.TextViewRF = TextViewRF;
        this.TextViewSettings = TextViewSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNsp51MainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without layout parameters from a container,
        // so the caller must add getRoot() to the view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNsp51MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than
        // parent, which bind needs; parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_nsp51_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNsp51MainBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup so a break leaves the failing id in place;
            // setting it after the lookup would report the previous view instead.
            id = R.id.LayoutBar;
            ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (LayoutBar == null) {
                break missingId;
            }

            id = R.id.Pager1;
            CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
            if (Pager1 == null) {
                break missingId;
            }

            id = R.id.TextViewAutomation;
            tpTextView TextViewAutomation = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAutomation == null) {
                break missingId;
            }

            id = R.id.TextViewMain;
            tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
            if (TextViewMain == null) {
                break missingId;
            }

            id = R.id.TextViewRF;
            tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRF == null) {
                break missingId;
            }

            id = R.id.TextViewSettings;
            ImageView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSettings == null) {
                break missingId;
            }

            return new ActivityNsp51MainBinding((ConstraintLayout) rootView, LayoutBar, Pager1,
                    TextViewAutomation, TextViewMain, TextViewRF, TextViewSettings);
        }
        // getResourceName yields "package:type/entry", e.g. "com.prinorix.asaneh:id/Pager1"
        // when Pager1 is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
