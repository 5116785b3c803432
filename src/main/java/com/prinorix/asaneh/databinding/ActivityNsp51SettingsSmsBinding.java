/*
 * Binds the activity_nsp51_settings_sms layout to typed, final fields covering a button, an edit
 * field, an image, three nested ConstraintLayouts, a ListView, text views and the root again as
 * main. inflate builds the view tree and passes its root to bind. bind checks 16 child views by id
 * in a fixed order and throws a NullPointerException naming the first that is absent. Only a
 * complete set reaches the constructor, so every field of a built instance is non-null.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNsp51SettingsSmsBinding implements ViewBinding {
    /**
     * Same instance as main; getRoot returns it as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonDown;

    @NonNull
    public final EditText EditTextContact;

    @NonNull
    public final ImageView ImageViewContact;

    /**
     * Layout2, Layout3 and LayoutSimcard are bound as views in their own right; the lookups search
     * the whole tree under the root, so views nested inside them are still found by id.
     */
    @NonNull
    public final ConstraintLayout Layout2;

    @NonNull
    public final ConstraintLayout Layout3;

    @NonNull
    public final ConstraintLayout LayoutSimcard;

    @NonNull
    public final ListView ListView1;

    /**
     * TextView10 and five other fields are plain TextView, while TextViewInternet, TextViewSMS and
     * TextViewSimcard are tpTextView; the layout must declare each id with that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView TextView10;

    @NonNull
    public final TextView TextViewCurrent;

    @NonNull
    public final tpTextView TextViewInternet;

    @NonNull
    public final TextView TextViewNetwork;

    @NonNull
    public final TextView TextViewRelays;

    @NonNull
    public final tpTextView TextViewSMS;

    @NonNull
    public final tpTextView TextViewSimcard;

    @NonNull
    public final TextView TextViewTemperature;

    @NonNull
    public final TextView TextViewVoltage;

    /**
     * Filled by casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Order must match the call in bind; neighbouring TextView parameters share a type, so a swap
     * compiles but misbinds.
     */
    private ActivityNsp51SettingsSmsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonDown, @NonNull EditText EditTextContact,
            @NonNull ImageView ImageViewContact, @NonNull ConstraintLayout Layout2,
            @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout LayoutSimcard,
            @NonNull ListView ListView1, @NonNull TextView TextView10,
            @NonNull TextView TextViewCurrent, @NonNull tpTextView TextViewInternet,
            @NonNull TextView TextViewNetwork, @NonNull TextView TextViewRelays,
            @NonNull tpTextView TextViewSMS, @NonNull tpTextView TextViewSimcard,
            @NonNull TextView TextViewTemperature, @NonNull TextView TextViewVoltage,
            @NonNull ConstraintLayout main) {
        // Only stores references; building the binding changes nothing in the view tree.
        this.rootView = rootView;
        this.ButtonDown = ButtonDown;
        this.EditTextContact = EditTextContact;
        this.ImageViewContact = ImageViewContact;
        this.Layout2 = Layout2;
        this.Layout3 = Layout3;
        this.LayoutSimcard = LayoutSimcard;
        this.ListView1 = ListView1;
        this.TextView10 = TextView10;
        this.TextViewCurrent = TextViewCurrent;
        this.TextViewInternet = TextViewInternet;
        this.TextViewNetwork = TextViewNetwork;
        this.TextViewRelays = TextViewRelays;
        this.TextViewSMS = TextViewSMS;
        this.TextViewSimcard = TextViewSimcard;
        this.TextViewTemperature = TextViewTemperature;
        this.TextViewVoltage = TextViewVoltage;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without a
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityNsp51SettingsSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent: the root is left unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNsp51SettingsSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root equal to the layout's own root; parent, if any, still sets
        // its layout parameters.
        View root = inflater.inflate(R.layout.activity_nsp51_settings_sms, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere, provided its root is a ConstraintLayout holding all 16
     * ids.
     */
    @NonNull
    public static ActivityNsp51SettingsSmsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Order of checks decides the report: with EditTextContact and TextViewVoltage both
            // absent, the message names EditTextContact.
            id = R.id.ButtonDown;
            Button ButtonDown = ViewBindings.findChildViewById(rootView, id);
            if (ButtonDown == null) {
                break missingId;
            }

            id = R.id.EditTextContact;
            // findChildViewById returns null for an absent id; its result is cast to EditText at
            // this assignment, so another view class under this id throws ClassCastException
            // instead.
            EditText EditTextContact = ViewBindings.findChildViewById(rootView, id);
            if (EditTextContact == null) {
                break missingId;
            }

            id = R.id.ImageViewContact;
            ImageView ImageViewContact = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewContact == null) {
                break missingId;
            }

            id = R.id.Layout2;
            ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
            if (Layout2 == null) {
                break missingId;
            }

            id = R.id.Layout3;
            ConstraintLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
            if (Layout3 == null) {
                break missingId;
            }

            id = R.id.LayoutSimcard;
            ConstraintLayout LayoutSimcard = ViewBindings.findChildViewById(rootView, id);
            if (LayoutSimcard == null) {
                break missingId;
            }

            id = R.id.ListView1;
            ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
            if (ListView1 == null) {
                break missingId;
            }

            id = R.id.TextView10;
            TextView TextView10 = ViewBindings.findChildViewById(rootView, id);
            if (TextView10 == null) {
                break missingId;
            }

            id = R.id.TextViewCurrent;
            TextView TextViewCurrent = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCurrent == null) {
                break missingId;
            }

            id = R.id.TextViewInternet;
            // First of the tpTextView lookups; a plain TextView under this id fails the cast here.
            tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
            if (TextViewInternet == null) {
                break missingId;
            }

            id = R.id.TextViewNetwork;
            TextView TextViewNetwork = ViewBindings.findChildViewById(rootView, id);
            if (TextViewNetwork == null) {
                break missingId;
            }

            id = R.id.TextViewRelays;
            TextView TextViewRelays = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRelays == null) {
                break missingId;
            }

            id = R.id.TextViewSMS;
            tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSMS == null) {
                break missingId;
            }

            id = R.id.TextViewSimcard;
            tpTextView TextViewSimcard = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSimcard == null) {
                break missingId;
            }

            id = R.id.TextViewTemperature;
            TextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTemperature == null) {
                break missingId;
            }

            // Last lookup; passing it means all 16 views exist.
            id = R.id.TextViewVoltage;
            TextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
            if (TextViewVoltage == null) {
                break missingId;
            }

            // Cast only after all 16 lookups; a root of another type throws ClassCastException,
            // not the missing-view error.
            ConstraintLayout main = (ConstraintLayout) rootView;

            // Same cast again; it cannot fail once main's cast has succeeded.
            return new ActivityNsp51SettingsSmsBinding((ConstraintLayout) rootView, ButtonDown,
                    EditTextContact, ImageViewContact, Layout2, Layout3, LayoutSimcard, ListView1,
                    TextView10, TextViewCurrent, TextViewInternet, TextViewNetwork, TextViewRelays,
                    TextViewSMS, TextViewSimcard, TextViewTemperature, TextViewVoltage, main);
        }
        // For example, a missing ListView1 gives "Missing required view with ID:
        // com.prinorix.asaneh:id/ListView1".
        String missingId = rootView.getResources().getResourceName(id);
        // Any absent view surfaces as NullPointerException, so handlers for that type around
        // inflate also receive it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
