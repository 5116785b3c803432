/*
 * Binds the activity_nsp51_setting_notification layout to 28 typed, final fields: a save button,
 * twenty image views, six tpTextView labels and the root again as main. inflate builds the view
 * tree and passes its root to bind. bind looks up 27 child views by id one after another and
 * constructs the binding only if none is missing. The first absent id stops the sequence and
 * produces a NullPointerException naming it; later ids are never searched. The root cast that
 * fills main sits between the image lookups and the tpTextView lookups, which decides which
 * exception a broken layout produces.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNsp51SettingNotificationBinding implements ViewBinding {
    /**
     * getRoot returns this; main refers to the same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only Button in this binding; bind checks it first.
     */
    @NonNull
    public final Button ButtonSave;

    @NonNull
    public final ImageView ImageViewDevice;

    @NonNull
    public final ImageView ImageViewDeviceAlarm;

    @NonNull
    public final ImageView ImageViewElectrical;

    @NonNull
    public final ImageView ImageViewInput;

    @NonNull
    public final ImageView ImageViewInputAlarm;

    @NonNull
    public final ImageView ImageViewProtection;

    @NonNull
    public final ImageView ImageViewProtectionAlarm;

    @NonNull
    public final ImageView ImageViewRelay1;

    @NonNull
    public final ImageView ImageViewRelay1Alarm;

    @NonNull
    public final ImageView ImageViewRelay2;

    @NonNull
    public final ImageView ImageViewRelay2Alarm;

    @NonNull
    public final ImageView ImageViewRelay3;

    @NonNull
    public final ImageView ImageViewRelay3Alarm;

    @NonNull
    public final ImageView ImageViewRelay4;

    @NonNull
    public final ImageView ImageViewRelay4Alarm;

    @NonNull
    public final ImageView ImageViewRelay5;

    @NonNull
    public final ImageView ImageViewRelay5Alarm;

    @NonNull
    public final ImageView ImageViewTemperature;

    @NonNull
    public final ImageView ImageViewTemperatureAlarm;

    /**
     * Unlike the other Alarm fields, no plain ImageViewVoltage is bound alongside it; bind checks
     * only this id.
     */
    @NonNull
    public final ImageView ImageViewVoltageAlarm;

    /**
     * Filled from the root by a cast, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * The six tp fields are tpTextView, so the layout must declare that class or a subclass for
     * these ids, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final tpTextView tpAlarm;

    @NonNull
    public final tpTextView tpChanged;

    @NonNull
    public final tpTextView tpDoNothing;

    @NonNull
    public final tpTextView tpOFF;

    @NonNull
    public final tpTextView tpON;

    @NonNull
    public final tpTextView tpSilent;

    /**
     * 29 parameters, 20 of them ImageView in a row: the call in bind must keep this exact order,
     * since swapping two ImageView arguments compiles yet binds each field to the other's view.
     */
    private ActivityNsp51SettingNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
            @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewElectrical,
            @NonNull ImageView ImageViewInput, @NonNull ImageView ImageViewInputAlarm,
            @NonNull ImageView ImageViewProtection, @NonNull ImageView ImageViewProtectionAlarm,
            @NonNull ImageView ImageViewRelay1, @NonNull ImageView ImageViewRelay1Alarm,
            @NonNull ImageView ImageViewRelay2, @NonNull ImageView ImageViewRelay2Alarm,
            @NonNull ImageView ImageViewRelay3, @NonNull ImageView ImageViewRelay3Alarm,
            @NonNull ImageView ImageViewRelay4, @NonNull ImageView ImageViewRelay4Alarm,
            @NonNull ImageView ImageViewRelay5, @NonNull ImageView ImageViewRelay5Alarm,
            @NonNull ImageView ImageViewTemperature, @NonNull ImageView ImageViewTemperatureAlarm,
            @NonNull ImageView ImageViewVoltageAlarm, @NonNull ConstraintLayout main,
            @NonNull tpTextView tpAlarm, @NonNull tpTextView tpChanged,
            @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF, @NonNull tpTextView tpON,
            @NonNull tpTextView tpSilent) {
        this.rootView = rootView;
        this.ButtonSave = ButtonSave;
        // Assignments only store references; no view is changed, so building a binding has no
        // visible effect on the layout.
        this.ImageViewDevice = ImageViewDevice;
        this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
        this.ImageViewElectrical = ImageViewElectrical;
        this.ImageViewInput = ImageViewInput;
        this.ImageViewInputAlarm = ImageViewInputAlarm;
        this.ImageViewProtection = ImageViewProtection;
        this.ImageViewProtectionAlarm = ImageViewProtectionAlarm;
        this.ImageViewRelay1 = ImageViewRelay1;
        this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
        this.ImageViewRelay2 = ImageViewRelay2;
        this.ImageViewRelay2Alarm = ImageViewRelay2Alarm;
        this.ImageViewRelay3 = ImageViewRelay3;
        this.ImageViewRelay3Alarm = ImageViewRelay3Alarm;
        this.ImageViewRelay4 = ImageViewRelay4;
        this.ImageViewRelay4Alarm = ImageViewRelay4Alarm;
        this.ImageViewRelay5 = ImageViewRelay5;
        this.ImageViewRelay5Alarm = ImageViewRelay5Alarm;
        this.ImageViewTemperature = ImageViewTemperature;
        this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
        this.ImageViewVoltageAlarm = ImageViewVoltageAlarm;
        this.main = main;
        this.tpAlarm = tpAlarm;
        this.tpChanged = tpChanged;
        this.tpDoNothing = tpDoNothing;
        this.tpOFF = tpOFF;
        this.tpON = tpON;
        this.tpSilent = tpSilent;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNsp51SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container; the caller places getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNsp51SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the inflated layout itself; passing true would make
        // inflate return parent instead of the layout root.
        View root = inflater.inflate(R.layout.activity_nsp51_setting_notification, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on its own for a view tree inflated elsewhere, as long as its root is a
     * ConstraintLayout holding all 27 ids.
     */
    @NonNull
    public static ActivityNsp51SettingNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The label lets a single break from any step skip the constructor call and reach the
        // shared throw; id is assigned before the first possible break, so it is always set there.
        missingId: {
            // Search order here is the order of failure reporting: with ButtonSave and tpON both
            // absent, the message names ButtonSave.
            id = R.id.ButtonSave;
            // findChildViewById searches below rootView and returns null for an absent id; its
            // generic result is cast to Button at this assignment.
            Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSave == null) {
                break missingId;
            }

            // Any ImageView subclass under this id satisfies the assignment, since the field is
            // typed ImageView.
            id = R.id.ImageViewDevice;
            ImageView ImageViewDevice = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDevice == null) {
                break missingId;
            }

            id = R.id.ImageViewDeviceAlarm;
            ImageView ImageViewDeviceAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDeviceAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewElectrical;
            ImageView ImageViewElectrical = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewElectrical == null) {
                break missingId;
            }

            id = R.id.ImageViewInput;
            ImageView ImageViewInput = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewInput == null) {
                break missingId;
            }

            id = R.id.ImageViewInputAlarm;
            ImageView ImageViewInputAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewInputAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewProtection;
            ImageView ImageViewProtection = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewProtection == null) {
                break missingId;
            }

            id = R.id.ImageViewProtectionAlarm;
            ImageView ImageViewProtectionAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewProtectionAlarm == null) {
                break missingId;
            }

            // Each relay image and its Alarm partner are separate lookups, so either one missing
            // fails the bind on its own.
            id = R.id.ImageViewRelay1;
            ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay1 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay1Alarm;
            ImageView ImageViewRelay1Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay1Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay2;
            ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay2 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay2Alarm;
            ImageView ImageViewRelay2Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay2Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay3;
            ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay3 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay3Alarm;
            ImageView ImageViewRelay3Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay3Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay4;
            ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay4 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay4Alarm;
            ImageView ImageViewRelay4Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay4Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay5;
            ImageView ImageViewRelay5 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay5 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay5Alarm;
            ImageView ImageViewRelay5Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay5Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewTemperature;
            ImageView ImageViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewTemperature == null) {
                break missingId;
            }

            id = R.id.ImageViewTemperatureAlarm;
            ImageView ImageViewTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewTemperatureAlarm == null) {
                break missingId;
            }

            // Last of the twenty ImageView lookups; after it every image field is known non-null.
            id = R.id.ImageViewVoltageAlarm;
            ImageView ImageViewVoltageAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewVoltageAlarm == null) {
                break missingId;
            }

            // Runs after 21 lookups but before the tp lookups: a root that is not a
            // ConstraintLayout, with all 21 earlier views present, throws ClassCastException here
            // even if tpAlarm is also absent.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // The remaining six lookups expect tpTextView; the first absent one still ends in the
            // throw below.
            id = R.id.tpAlarm;
            tpTextView tpAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tpAlarm == null) {
                break missingId;
            }

            id = R.id.tpChanged;
            tpTextView tpChanged = ViewBindings.findChildViewById(rootView, id);
            if (tpChanged == null) {
                break missingId;
            }

            id = R.id.tpDoNothing;
            tpTextView tpDoNothing = ViewBindings.findChildViewById(rootView, id);
            if (tpDoNothing == null) {
                break missingId;
            }

            id = R.id.tpOFF;
            tpTextView tpOFF = ViewBindings.findChildViewById(rootView, id);
            if (tpOFF == null) {
                break missingId;
            }

            id = R.id.tpON;
            tpTextView tpON = ViewBindings.findChildViewById(rootView, id);
            if (tpON == null) {
                break missingId;
            }

            // Final check; reaching the return means all 27 lookups succeeded.
            id = R.id.tpSilent;
            tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
            if (tpSilent == null) {
                break missingId;
            }

            // rootView is cast again here; the identical cast into main has already succeeded, so
            // this one cannot fail.
            return new ActivityNsp51SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewElectrical, ImageViewInput, ImageViewInputAlarm, ImageViewProtection, ImageViewProtectionAlarm, ImageViewRelay1, ImageViewRelay1Alarm, ImageViewRelay2, ImageViewRelay2Alarm, ImageViewRelay3, ImageViewRelay3Alarm, ImageViewRelay4, ImageViewRelay4Alarm, ImageViewRelay5, ImageViewRelay5Alarm, ImageViewTemperature, ImageViewTemperatureAlarm, ImageViewVoltageAlarm, main, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
        }
        // For example, a layout lacking tpSilent (with every earlier view present) gives "Missing
        // required view with ID: com.prinorix.asaneh:id/tpSilent".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, not a layout-specific one, so handlers
        // catching NullPointerException around inflate also receive this.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
