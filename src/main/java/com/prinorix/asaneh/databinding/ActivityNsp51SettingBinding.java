/*
 * Binds the activity_nsp51_setting layout to typed, final fields. inflate creates the view tree
 * and hands its root to bind, which checks eight child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Only when all are present does it construct
 * the binding, passing the root twice: once as rootView and once as the public main field.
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
import com.prinorix.asaneh.tpTextView;

public final class ActivityNsp51SettingBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same ConstraintLayout instance as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonSetTime;

    @NonNull
    public final tpTextView TextViewFirmware;

    @NonNull
    public final tpTextView TextViewLocation;

    @NonNull
    public final tpTextView TextViewNotification;

    @NonNull
    public final tpTextView TextViewProtection;

    @NonNull
    public final tpTextView TextViewRemote;

    @NonNull
    public final tpTextView TextViewSMS;

    @NonNull
    public final tpTextView TextViewWIFI;

    /**
     * Not looked up by id: bind fills it with the root itself, so main == getRoot() for every
     * instance.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Argument order must match the call in bind; most parameters share the tpTextView type, so a
     * swap still compiles but binds the wrong views.
     */
    private ActivityNsp51SettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonSetTime, @NonNull tpTextView TextViewFirmware,
            @NonNull tpTextView TextViewLocation, @NonNull tpTextView TextViewNotification,
            @NonNull tpTextView TextViewProtection, @NonNull tpTextView TextViewRemote,
            @NonNull tpTextView TextViewSMS, @NonNull tpTextView TextViewWIFI,
            @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.ButtonSetTime = ButtonSetTime;
        this.TextViewFirmware = TextViewFirmware;
        this.TextViewLocation = TextViewLocation;
        this.TextViewNotification = TextViewNotification;
        this.TextViewProtection = TextViewProtection;
        this.TextViewRemote = TextViewRemote;
        this.TextViewSMS = TextViewSMS;
        this.TextViewWIFI = TextViewWIFI;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNsp51SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNsp51SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root, not parent,
        // while parent still shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_nsp51_setting, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNsp51SettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so with both ButtonSetTime and TextViewWIFI absent the
            // message names ButtonSetTime.
            id = R.id.ButtonSetTime;
            // findChildViewById returns null for an absent id; its generic result is cast to
            // Button at this assignment, so a differently typed view with this id raises
            // ClassCastException.
            Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSetTime == null) {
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

            id = R.id.TextViewProtection;
            tpTextView TextViewProtection = ViewBindings.findChildViewById(rootView, id);
            if (TextViewProtection == null) {
                break missingId;
            }

            id = R.id.TextViewRemote;
            tpTextView TextViewRemote = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRemote == null) {
                break missingId;
            }

            id = R.id.TextViewSMS;
            tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSMS == null) {
                break missingId;
            }

            id = R.id.TextViewWIFI;
            tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
            if (TextViewWIFI == null) {
                break missingId;
            }

            // Cast after all eight lookups pass; a root that is not a ConstraintLayout ends in
            // ClassCastException rather than the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            return new ActivityNsp51SettingBinding((ConstraintLayout) rootView, ButtonSetTime,
                    TextViewFirmware, TextViewLocation, TextViewNotification, TextViewProtection,
                    TextViewRemote, TextViewSMS, TextViewWIFI, main);
        }
        // For example, a layout without ButtonSetTime gives "Missing required view with ID:
        // com.prinorix.asaneh:id/ButtonSetTime".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code catching NullPointerException around inflate
        // also catches a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
