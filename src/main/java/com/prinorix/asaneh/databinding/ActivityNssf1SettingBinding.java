/*
 * Binds the settings screen's layout to seven typed child views: inflate builds the view tree from
 * its layout resource, bind finds each child by ID in field order, and the private constructor
 * keeps the references in public final fields. A missing ID stops bind at the first absent view
 * and throws a NullPointerException naming it, so a returned binding never has a null field.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Holds only view references; every instance comes from bind, and getRoot returns the top
 * ConstraintLayout of the inflated layout.
 */
public final class ActivityNssf1SettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonSetTime;

    /**
     * Typed as CheckBox, so the layout element under this ID must be a CheckBox or subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CheckBox CheckBoxLedNetwork;

    /**
     * Five of the seven children use tpTextView; each must have that class in the layout for bind
     * to succeed.
     */
    @NonNull
    public final tpTextView TextViewFirmware;

    @NonNull
    public final tpTextView TextViewLocation;

    @NonNull
    public final tpTextView TextViewNotification;

    @NonNull
    public final tpTextView TextViewRemote;

    @NonNull
    public final tpTextView TextViewWIFI;

    private ActivityNssf1SettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxLedNetwork,
            @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewLocation,
            @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewRemote,
            @NonNull tpTextView TextViewWIFI) {
        this.rootView = rootView;
        this.ButtonSetTime = ButtonSetTime;
        this.CheckBoxLedNetwork = CheckBoxLedNetwork;
        this.TextViewFirmware = TextViewFirmware;
        this.TextViewLocation = TextViewLocation;
        this.TextViewNotification = TextViewNotification;
        this.TextViewRemote = TextViewRemote;
        this.TextViewWIFI = TextViewWIFI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNssf1SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNssf1SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; the parent, when given, only shapes layout parameters, and
        // attaching is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_nssf1_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the top ConstraintLayout of this layout; views are searched only below it, so the
     * root's own ID is never matched.
     */
    @NonNull
    public static ActivityNssf1SettingBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below.
        int id;
        missingId: {
            // Setting id before each lookup keeps the failing ID available after a break: if
            // TextViewLocation is absent, ButtonSetTime, CheckBoxLedNetwork and TextViewFirmware
            // are found and the message names TextViewLocation.
            id = R.id.ButtonSetTime;
            Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSetTime == null) {
                break missingId;
            }

            id = R.id.CheckBoxLedNetwork;
            CheckBox CheckBoxLedNetwork = ViewBindings.findChildViewById(rootView, id);
            if (CheckBoxLedNetwork == null) {
                break missingId;
            }

            id = R.id.TextViewFirmware;
            tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFirmware == null) {
                break missingId;
            }

            id = R.id.TextViewLocation;
            tpTextView TextViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (TextViewLocation == null) {
                break missingId;
            }

            id = R.id.TextViewNotification;
            tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
            if (TextViewNotification == null) {
                break missingId;
            }

            id = R.id.TextViewRemote;
            tpTextView TextViewRemote = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRemote == null) {
                break missingId;
            }

            id = R.id.TextViewWIFI;
            tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
            if (TextViewWIFI == null) {
                break missingId;
            }

            // Runs only after all seven lookups pass; the cast of rootView comes last, so a
            // missing child is reported ahead of a wrong root type.
            return new ActivityNssf1SettingBinding((ConstraintLayout) rootView, ButtonSetTime,
                    CheckBoxLedNetwork, TextViewFirmware, TextViewLocation, TextViewNotification,
                    TextViewRemote, TextViewWIFI);
        }
        // Converts the failing numeric ID to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
