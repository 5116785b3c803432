/*
 * Gives typed access to the fifteen child views of R.layout.activity_rfsetting_notification. The
 * inflate overloads build the view tree and end in bind, so both entry points share one lookup
 * sequence and one failure rule. bind searches for each child by id, stops at the first that is
 * missing, and throws with that id's resource name. Otherwise it passes all fifteen views and the
 * root to the private constructor. The binding holds no other state, and its fields never change
 * after construction.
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
 * Instances exist only through bind, so each one has a view for every field and a ConstraintLayout
 * root.
 */
public final class ActivityRfsettingNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonSave;

    /**
     * The eight ImageView fields differ only by name, so bind and the constructor must keep their
     * ids and positions matched; the compiler cannot catch a mix-up between them.
     */
    @NonNull
    public final ImageView ImageViewDevice;

    @NonNull
    public final ImageView ImageViewDeviceAlarm;

    @NonNull
    public final ImageView ImageViewReceive;

    @NonNull
    public final ImageView ImageViewReceiveAlarm;

    @NonNull
    public final ImageView ImageViewSend;

    @NonNull
    public final ImageView ImageViewSendAlarm;

    @NonNull
    public final ImageView ImageViewTemperature;

    @NonNull
    public final ImageView ImageViewTemperatureAlarm;

    /**
     * The six tp fields are looked up last because lookup order follows the id names by character
     * code, and lowercase letters sort after every capitalized name.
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
     * Private, and it only stores its arguments. With eight ImageView and six tpTextView
     * parameters in a row, a reordered argument list still compiles but points fields at the wrong
     * views.
     */
    private ActivityRfsettingNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
            @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewReceive,
            @NonNull ImageView ImageViewReceiveAlarm, @NonNull ImageView ImageViewSend,
            @NonNull ImageView ImageViewSendAlarm, @NonNull ImageView ImageViewTemperature,
            @NonNull ImageView ImageViewTemperatureAlarm, @NonNull tpTextView tpAlarm,
            @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
            @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
        this.rootView = rootView;
        this.ButtonSave = ButtonSave;
        this.ImageViewDevice = ImageViewDevice;
        this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
        this.ImageViewReceive = ImageViewReceive;
        this.ImageViewReceiveAlarm = ImageViewReceiveAlarm;
        this.ImageViewSend = ImageViewSend;
        this.ImageViewSendAlarm = ImageViewSendAlarm;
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
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, leaving placement of the root to the caller.
     */
    @NonNull
    public static ActivityRfsettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRfsettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of the parent; the parent, if
        // any, only provides layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_rfsetting_notification, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRfsettingNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id first, so a break carries out the id of the view that was not found.
        // When several views are missing, the earliest one in this order is reported.
        missingId: {
            id = R.id.ButtonSave;
            Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSave == null) {
                break missingId;
            }

            id = R.id.ImageViewDevice;
            // The type in each declaration is enforced by a cast at the assignment, so a view
            // under this id that is not an ImageView throws ClassCastException rather than
            // breaking out.
            ImageView ImageViewDevice = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDevice == null) {
                break missingId;
            }

            id = R.id.ImageViewDeviceAlarm;
            ImageView ImageViewDeviceAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDeviceAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewReceive;
            ImageView ImageViewReceive = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewReceive == null) {
                break missingId;
            }

            id = R.id.ImageViewReceiveAlarm;
            ImageView ImageViewReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewReceiveAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewSend;
            ImageView ImageViewSend = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSend == null) {
                break missingId;
            }

            id = R.id.ImageViewSendAlarm;
            ImageView ImageViewSendAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSendAlarm == null) {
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

            // Reached only after all fifteen lookups succeed; the cast then throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityRfsettingNotificationBinding((ConstraintLayout) rootView,
                    ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewReceive,
                    ImageViewReceiveAlarm, ImageViewSend, ImageViewSendAlarm, ImageViewTemperature,
                    ImageViewTemperatureAlarm, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON,
                    tpSilent);
        }
        // Example: if tpOFF is missing but every earlier view is present, id holds R.id.tpOFF, and
        // the message ends with a name of the form package:id/tpOFF.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
