/*
 * Gives typed access to the views of the layout R.layout.activity_powerprotection_setting. Both
 * inflate overloads create the view tree and pass it to bind. bind looks up eleven child views by
 * id and gives them, together with the root, to the private constructor. Because every path ends
 * in bind, the same lookups and the same failure rule apply whether the caller inflates here or
 * binds a tree it inflated itself. All fields are final and set once, so one binding refers to
 * exactly one view tree for its whole life.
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
import com.prinorix.asaneh.app.NumberPickerHigh;
import com.prinorix.asaneh.app.NumberPickerLow;
import com.prinorix.asaneh.tpTextView;

/**
 * Keeps only view references: it holds neither the inflater nor the parent, so a new view tree
 * needs a new call to inflate or bind.
 */
public final class ActivityPowerprotectionSettingBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to ConstraintLayout; getRoot hands it back
     * unchanged, and it is the view a caller attaches or shows.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonApply;

    @NonNull
    public final Button ButtonSetTime;

    @NonNull
    public final ConstraintLayout LayoutGeneral;

    @NonNull
    public final NumberPickerHigh NumberPickerHighVoltage;

    @NonNull
    public final NumberPickerLow NumberPickerLowVoltage;

    @NonNull
    public final tpTextView TextViewFirmware;

    @NonNull
    public final TextView TextViewHighVoltage;

    @NonNull
    public final tpTextView TextViewLocation;

    @NonNull
    public final TextView TextViewLowVoltage;

    @NonNull
    public final tpTextView TextViewNotification;

    @NonNull
    public final tpTextView TextViewWIFI;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded. Two
     * parameters share the type Button and two share TextView, so swapping arguments of the same
     * type would still compile but bind the wrong fields.
     */
    private ActivityPowerprotectionSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonApply, @NonNull Button ButtonSetTime,
            @NonNull ConstraintLayout LayoutGeneral, @NonNull NumberPickerHigh NumberPickerHighVoltage,
            @NonNull NumberPickerLow NumberPickerLowVoltage, @NonNull tpTextView TextViewFirmware,
            @NonNull TextView TextViewHighVoltage, @NonNull tpTextView TextViewLocation,
            @NonNull TextView TextViewLowVoltage, @NonNull tpTextView TextViewNotification,
            @NonNull tpTextView TextViewWIFI) {
        this.rootView = rootView;
        this.ButtonApply = ButtonApply;
        this.ButtonSetTime = ButtonSetTime;
        this.LayoutGeneral = LayoutGeneral;
        this.NumberPickerHighVoltage = NumberPickerHighVoltage;
        this.NumberPickerLowVoltage = NumberPickerLowVoltage;
        this.TextViewFirmware = TextViewFirmware;
        this.TextViewHighVoltage = TextViewHighVoltage;
        this.TextViewLocation = TextViewLocation;
        this.TextViewLowVoltage = TextViewLowVoltage;
        this.TextViewNotification = TextViewNotification;
        this.TextViewWIFI = TextViewWIFI;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityPowerprotectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPowerprotectionSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose: with true, LayoutInflater returns the parent rather
        // than the inflated root, and bind needs the root. The parent, when given, only supplies
        // layout params here, and any attaching is done on the next lines.
        View root = inflater.inflate(R.layout.activity_powerprotection_setting, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView; a null
        // parent is only valid when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPowerprotectionSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so at any break id names exactly the view that was
        // not found. The order of the steps decides which id is reported when several views are
        // missing, but not whether bind fails.
        missingId: {
            id = R.id.ButtonApply;
            // findChildViewById is generic, so a view with this id but of another class fails here
            // with ClassCastException instead of yielding null.
            Button ButtonApply = ViewBindings.findChildViewById(rootView, id);
            if (ButtonApply == null) {
                break missingId;
            }

            id = R.id.ButtonSetTime;
            Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSetTime == null) {
                break missingId;
            }

            id = R.id.LayoutGeneral;
            ConstraintLayout LayoutGeneral = ViewBindings.findChildViewById(rootView, id);
            if (LayoutGeneral == null) {
                break missingId;
            }

            id = R.id.NumberPickerHighVoltage;
            NumberPickerHigh NumberPickerHighVoltage = ViewBindings.findChildViewById(rootView, id);
            if (NumberPickerHighVoltage == null) {
                break missingId;
            }

            id = R.id.NumberPickerLowVoltage;
            NumberPickerLow NumberPickerLowVoltage = ViewBindings.findChildViewById(rootView, id);
            if (NumberPickerLowVoltage == null) {
                break missingId;
            }

            id = R.id.TextViewFirmware;
            tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFirmware == null) {
                break missingId;
            }

            id = R.id.TextViewHighVoltage;
            TextView TextViewHighVoltage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHighVoltage == null) {
                break missingId;
            }

            id = R.id.TextViewLocation;
            tpTextView TextViewLocation = ViewBindings.findChildViewById(rootView, id);
            if (TextViewLocation == null) {
                break missingId;
            }

            id = R.id.TextViewLowVoltage;
            TextView TextViewLowVoltage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewLowVoltage == null) {
                break missingId;
            }

            id = R.id.TextViewNotification;
            tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
            if (TextViewNotification == null) {
                break missingId;
            }

            id = R.id.TextViewWIFI;
            tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
            if (TextViewWIFI == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout, and it does so only
            // after every lookup has passed.
            return new ActivityPowerprotectionSettingBinding((ConstraintLayout) rootView,
                    ButtonApply, ButtonSetTime, LayoutGeneral, NumberPickerHighVoltage,
                    NumberPickerLowVoltage, TextViewFirmware, TextViewHighVoltage,
                    TextViewLocation, TextViewLowVoltage, TextViewNotification, TextViewWIFI);
        }
        // Example: if ButtonApply is found but ButtonSetTime is not, id still holds
        // R.id.ButtonSetTime, getResourceName returns a name of the form package:id/ButtonSetTime,
        // and the exception message ends with it. This local String may share its name with the
        // block label because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
