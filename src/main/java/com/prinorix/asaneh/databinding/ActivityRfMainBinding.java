/*
 * Gives typed access to the five child views of R.layout.activity_rf_main, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and end in bind, which finds each
 * child by id, stops at the first one missing and then reports it by resource name. Only bind
 * creates instances, and each instance keeps the one view tree it was built from.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class ActivityRfMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout LayoutBar;

    @NonNull
    public final CustomViewPager Pager1;

    @NonNull
    public final tpTextView TextViewMain;

    @NonNull
    public final tpTextView TextViewSetting;

    @NonNull
    public final tpTextView TextViewTimer;

    /**
     * Private, so every instance comes from bind with all five views already found; the three
     * tpTextView parameters are interchangeable to the compiler, so their order must match the
     * fields they fill.
     */
    private ActivityRfMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout LayoutBar,
            @NonNull CustomViewPager Pager1, @NonNull tpTextView TextViewMain,
            @NonNull tpTextView TextViewSetting, @NonNull tpTextView TextViewTimer) {
        this.rootView = rootView;
        this.LayoutBar = LayoutBar;
        this.Pager1 = Pager1;
        this.TextViewMain = TextViewMain;
        this.TextViewSetting = TextViewSetting;
        this.TextViewTimer = TextViewTimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRfMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRfMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the method returns the layout root and not the parent; the
        // parent, if given, is used only for layout params.
        View root = inflater.inflate(R.layout.activity_rf_main, parent, false);
        // Throws NullPointerException when attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRfMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order matches the field order, so with both LayoutBar and Pager1 missing the
        // error names LayoutBar.
        missingId: {
            id = R.id.LayoutBar;
            LinearLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
            if (LayoutBar == null) {
                break missingId;
            }

            id = R.id.Pager1;
            // A view with id Pager1 that is not a CustomViewPager throws ClassCastException at
            // this assignment rather than reaching the null check.
            CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
            if (Pager1 == null) {
                break missingId;
            }

            id = R.id.TextViewMain;
            tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
            if (TextViewMain == null) {
                break missingId;
            }

            id = R.id.TextViewSetting;
            tpTextView TextViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSetting == null) {
                break missingId;
            }

            id = R.id.TextViewTimer;
            tpTextView TextViewTimer = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTimer == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all five lookups succeed, and it throws
            // ClassCastException for any other root class.
            return new ActivityRfMainBinding((ConstraintLayout) rootView, LayoutBar, Pager1,
                    TextViewMain, TextViewSetting, TextViewTimer);
        }
        // Example: if TextViewTimer alone is missing, the four earlier lookups pass, id is left at
        // R.id.TextViewTimer, and the message ends with package:id/TextViewTimer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
