/*
 * Wraps the views of the activity_smart_relay_setting_notification layout so callers reach each
 * child through a typed field instead of repeated lookups. Callers get an instance from one of the
 * inflate methods, which build the view tree from the layout and hand its root to bind, or they
 * call bind directly on a tree they already have. bind looks up every required child by id in a
 * fixed order, stops at the first one that is absent and throws, and otherwise passes all of them
 * to the private constructor. The fields are final, so a binding keeps pointing at the same views
 * for as long as it is held.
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

/**
 * Holds one save button, twenty image views and six tpTextView labels, all taken from one inflated
 * layout. The image views come in pairs of a view and its Alarm counterpart, one pair for the
 * device, one for each of eight relays and one for temperature.
 */
public final class ActivitySmartRelaySettingNotificationBinding implements ViewBinding {
    /**
     * Root of the tree; it is kept private and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is never null there, because bind
     * refuses to build a binding while any lookup has failed.
     */
    @NonNull
    public final Button ButtonSave;

    @NonNull
    public final ImageView ImageViewDevice;

    @NonNull
    public final ImageView ImageViewDeviceAlarm;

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
    public final ImageView ImageViewRelay6;

    @NonNull
    public final ImageView ImageViewRelay6Alarm;

    @NonNull
    public final ImageView ImageViewRelay7;

    @NonNull
    public final ImageView ImageViewRelay7Alarm;

    @NonNull
    public final ImageView ImageViewRelay8;

    @NonNull
    public final ImageView ImageViewRelay8Alarm;

    @NonNull
    public final ImageView ImageViewTemperature;

    @NonNull
    public final ImageView ImageViewTemperatureAlarm;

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
     * Private, so the only way to create a binding is through bind, which guarantees every
     * argument was found. The argument order must match the call at the end of bind exactly, since
     * most parameters share the ImageView type and a swap would still compile but bind the wrong
     * views.
     */
    private ActivitySmartRelaySettingNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
            @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewRelay1,
            @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
            @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
            @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
            @NonNull ImageView ImageViewRelay4Alarm, @NonNull ImageView ImageViewRelay5,
            @NonNull ImageView ImageViewRelay5Alarm, @NonNull ImageView ImageViewRelay6,
            @NonNull ImageView ImageViewRelay6Alarm, @NonNull ImageView ImageViewRelay7,
            @NonNull ImageView ImageViewRelay7Alarm, @NonNull ImageView ImageViewRelay8,
            @NonNull ImageView ImageViewRelay8Alarm, @NonNull ImageView ImageViewTemperature,
            @NonNull ImageView ImageViewTemperatureAlarm, @NonNull tpTextView tpAlarm,
            @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing,
            @NonNull tpTextView tpOFF, @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
        this.rootView = rootView;
        this.ButtonSave = ButtonSave;
        this.ImageViewDevice = ImageViewDevice;
        this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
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
        this.ImageViewRelay6 = ImageViewRelay6;
        this.ImageViewRelay6Alarm = ImageViewRelay6Alarm;
        this.ImageViewRelay7 = ImageViewRelay7;
        this.ImageViewRelay7Alarm = ImageViewRelay7Alarm;
        this.ImageViewRelay8 = ImageViewRelay8;
        this.ImageViewRelay8Alarm = ImageViewRelay8Alarm;
        this.ImageViewTemperature = ImageViewTemperature;
        this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
        this.tpAlarm = tpAlarm;
        this.tpChanged = tpChanged;
        this.tpDoNothing = tpDoNothing;
        this.tpOFF = tpOFF;
        this.tpON = tpON;
        this.tpSilent = tpSilent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view object that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySmartRelaySettingNotificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for callers without a parent: the layout is inflated detached, with no parent
        // layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartRelaySettingNotificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done separately below so that bind always receives
        // the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_smart_relay_setting_notification, parent,
                false);
        // If attachToParent is true, the parent must be non-null, otherwise the addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and which contains each required id.
     * It throws rather than returning a partial binding.
     */
    @NonNull
    public static ActivitySmartRelaySettingNotificationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block: each failed lookup breaks out of it with id still holding the id being
        // searched, so the code after the block knows which view was absent. Reaching the return
        // inside means all twenty-seven views were found.
        missingId: {
            // The id is stored before the lookup, not after, because the break leaves id as the
            // last value assigned, and the order of lookups decides which id is reported when
            // several are missing. For example, if both ImageViewRelay3 and tpON are absent, id is
            // R.id.ImageViewRelay3 at the break, and that name appears in the message.
            id = R.id.ButtonSave;
            // The lookup result is cast to the declared type at this assignment, so a view with
            // this id but of a different class throws ClassCastException instead of reaching the
            // null check.
            Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSave == null) {
                break missingId;
            }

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

            id = R.id.ImageViewRelay6;
            ImageView ImageViewRelay6 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay6 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay6Alarm;
            ImageView ImageViewRelay6Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay6Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay7;
            ImageView ImageViewRelay7 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay7 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay7Alarm;
            ImageView ImageViewRelay7Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay7Alarm == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay8;
            ImageView ImageViewRelay8 = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay8 == null) {
                break missingId;
            }

            id = R.id.ImageViewRelay8Alarm;
            ImageView ImageViewRelay8Alarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewRelay8Alarm == null) {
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

            // The text views are looked up last, so their absence is only reported once every
            // button and image id has been found.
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

            id = R.id.tpSilent;
            tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
            if (tpSilent == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivitySmartRelaySettingNotificationBinding((ConstraintLayout) rootView,
                    ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewRelay1,
                    ImageViewRelay1Alarm, ImageViewRelay2, ImageViewRelay2Alarm, ImageViewRelay3,
                    ImageViewRelay3Alarm, ImageViewRelay4, ImageViewRelay4Alarm, ImageViewRelay5,
                    ImageViewRelay5Alarm, ImageViewRelay6, ImageViewRelay6Alarm, ImageViewRelay7,
                    ImageViewRelay7Alarm, ImageViewRelay8, ImageViewRelay8Alarm,
                    ImageViewTemperature, ImageViewTemperatureAlarm, tpAlarm, tpChanged,
                    tpDoNothing, tpOFF, tpON, tpSilent);
        }
        // Only reached through a break, so id is the first required id that was not found;
        // getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with a NullPointerException, so a caller that wants to
        // handle a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
