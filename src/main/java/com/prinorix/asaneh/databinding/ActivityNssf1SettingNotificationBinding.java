/*
 * Binds the notification settings screen's layout to fifteen typed views: one Button, eight
 * ImageViews and six tpTextViews. inflate builds the tree from the layout resource and passes it
 * to bind, which looks each child up by ID in field order and hands all of them to the private
 * constructor. The first ID not found ends the lookup with a NullPointerException that names it,
 * so no binding with a null field is ever returned. Each call yields an independent object;
 * nothing is cached.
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
 * All fields are final and assigned once; instances can only be built by bind.
 */
public final class ActivityNssf1SettingNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonSave;

    /**
     * The eight image fields are declared as four names each followed by an Alarm variant; the
     * binding treats all eight alike and keeps no relation between them.
     */
    @NonNull
    public final ImageView ImageViewDevice;

    @NonNull
    public final ImageView ImageViewDeviceAlarm;

    @NonNull
    public final ImageView ImageViewDown;

    @NonNull
    public final ImageView ImageViewDownAlarm;

    @NonNull
    public final ImageView ImageViewOn;

    @NonNull
    public final ImageView ImageViewOnAlarm;

    @NonNull
    public final ImageView ImageViewUp;

    @NonNull
    public final ImageView ImageViewUpAlarm;

    /**
     * The six tp-prefixed fields are tpTextView instances; each needs that class in the layout,
     * otherwise the typed assignment in bind throws ClassCastException.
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
     * Copies the sixteen references in order without checks, relying on bind having rejected any
     * null.
     */
    private ActivityNssf1SettingNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
            @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewDown,
            @NonNull ImageView ImageViewDownAlarm, @NonNull ImageView ImageViewOn,
            @NonNull ImageView ImageViewOnAlarm, @NonNull ImageView ImageViewUp,
            @NonNull ImageView ImageViewUpAlarm, @NonNull tpTextView tpAlarm,
            @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing,
            @NonNull tpTextView tpOFF, @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
        this.rootView = rootView;
        this.ButtonSave = ButtonSave;
        this.ImageViewDevice = ImageViewDevice;
        this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
        this.ImageViewDown = ImageViewDown;
        this.ImageViewDownAlarm = ImageViewDownAlarm;
        this.ImageViewOn = ImageViewOn;
        this.ImageViewOnAlarm = ImageViewOnAlarm;
        this.ImageViewUp = ImageViewUp;
        this.ImageViewUpAlarm = ImageViewUpAlarm;
        this.tpAlarm = tpAlarm;
        this.tpChanged = tpChanged;
        this.tpDoNothing = tpDoNothing;
        this.tpOFF = tpOFF;
        this.tpON = tpON;
        this.tpSilent = tpSilent;
    }

    /**
     * Returns the ConstraintLayout bind received, the view to display or attach.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNssf1SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the top view is inflated without container layout parameters and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNssf1SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; attaching, if asked, is done by addView
        // below so the view is added before bind runs.
        View root = inflater.inflate(R.layout.activity_nssf1_setting_notification, parent, false);
        // Requires a non-null parent when true; if bind then fails, the view stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's top ConstraintLayout; the search covers only its descendants,
     * so the root's own ID is never matched.
     */
    @NonNull
    public static ActivityNssf1SettingNotificationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block to the error below.
        int id;
        missingId: {
            // id always holds the ID of the lookup in progress; if ImageViewDown were absent,
            // ButtonSave and the first two images pass, the break fires, and the message below
            // names ImageViewDown.
            id = R.id.ButtonSave;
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

            id = R.id.ImageViewDown;
            ImageView ImageViewDown = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDown == null) {
                break missingId;
            }

            id = R.id.ImageViewDownAlarm;
            ImageView ImageViewDownAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewDownAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewOn;
            ImageView ImageViewOn = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewOn == null) {
                break missingId;
            }

            id = R.id.ImageViewOnAlarm;
            ImageView ImageViewOnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewOnAlarm == null) {
                break missingId;
            }

            id = R.id.ImageViewUp;
            ImageView ImageViewUp = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewUp == null) {
                break missingId;
            }

            id = R.id.ImageViewUpAlarm;
            ImageView ImageViewUpAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewUpAlarm == null) {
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

            // Reached only when all fifteen lookups found a view; the root cast is the final
            // check.
            return new ActivityNssf1SettingNotificationBinding((ConstraintLayout) rootView,
                    ButtonSave, ImageViewDevice, ImageViewDeviceAlarm, ImageViewDown,
                    ImageViewDownAlarm, ImageViewOn, ImageViewOnAlarm, ImageViewUp, ImageViewUpAlarm,
                    tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
        }
        // Maps the numeric ID to its full resource name so the failure message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure aborts the binding entirely, so no partly filled object escapes to the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
