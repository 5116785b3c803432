/*
 * Gives typed access to the views of the activity_smart_relay_settings_sms layout: a button, an
 * edit text, an image, three nested ConstraintLayouts, a list view and six text views, three of
 * them tpTextView. The inflate methods build the tree from the layout and pass its root to bind.
 * bind finds each required id in turn, throws at the first one absent, and otherwise hands all
 * thirteen views to the private constructor. Every field is final and set once, so a binding keeps
 * referring to the same views.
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

/**
 * All thirteen public fields and the root come from the same inflated tree; none is optional.
 */
public final class ActivitySmartRelaySettingsSmsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonDown;

    @NonNull
    public final EditText EditTextContact;

    @NonNull
    public final ImageView ImageViewContact;

    /**
     * These nested ConstraintLayouts are separate from rootView; only the root is returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout Layout2;

    @NonNull
    public final ConstraintLayout Layout3;

    @NonNull
    public final ConstraintLayout LayoutSimcard;

    @NonNull
    public final ListView ListView1;

    @NonNull
    public final TextView TextView10;

    /**
     * Declared as tpTextView while its neighbours are plain TextView; bind enforces this type for
     * the view with this id.
     */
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

    /**
     * Private, so instances come only from bind. The arguments are positional and several share a
     * type, so their order must match the call in bind.
     */
    private ActivitySmartRelaySettingsSmsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ButtonDown, @NonNull EditText EditTextContact,
            @NonNull ImageView ImageViewContact, @NonNull ConstraintLayout Layout2,
            @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout LayoutSimcard,
            @NonNull ListView ListView1, @NonNull TextView TextView10,
            @NonNull tpTextView TextViewInternet, @NonNull TextView TextViewNetwork,
            @NonNull TextView TextViewRelays, @NonNull tpTextView TextViewSMS,
            @NonNull tpTextView TextViewSimcard) {
        this.rootView = rootView;
        this.ButtonDown = ButtonDown;
        this.EditTextContact = EditTextContact;
        this.ImageViewContact = ImageViewContact;
        this.Layout2 = Layout2;
        this.Layout3 = Layout3;
        this.LayoutSimcard = LayoutSimcard;
        this.ListView1 = ListView1;
        this.TextView10 = TextView10;
        this.TextViewInternet = TextViewInternet;
        this.TextViewNetwork = TextViewNetwork;
        this.TextViewRelays = TextViewRelays;
        this.TextViewSMS = TextViewSMS;
        this.TextViewSimcard = TextViewSimcard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object bind received, cast once to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivitySmartRelaySettingsSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartRelaySettingsSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root; attaching, when
        // asked, is a separate addView.
        View root = inflater.inflate(R.layout.activity_smart_relay_settings_sms, parent, false);
        // An attachToParent of true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartRelaySettingsSmsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break leaves id set to the lookup that failed; falling through all thirteen checks
        // reaches the return.
        missingId: {
            id = R.id.ButtonDown;
            Button ButtonDown = ViewBindings.findChildViewById(rootView, id);
            if (ButtonDown == null) {
                break missingId;
            }

            id = R.id.EditTextContact;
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
            // A view found with this id must be a ConstraintLayout, otherwise the assignment
            // throws ClassCastException before the null check.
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

            id = R.id.TextViewInternet;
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

            // The root is cast to ConstraintLayout, which fails here if the layout's top view is
            // of another type.
            return new ActivitySmartRelaySettingsSmsBinding((ConstraintLayout) rootView, ButtonDown,
                    EditTextContact, ImageViewContact, Layout2, Layout3, LayoutSimcard,
                    ListView1, TextView10, TextViewInternet, TextViewNetwork, TextViewRelays,
                    TextViewSMS, TextViewSimcard);
        }
        // Reached only by a break. For example, if ListView1 is missing, id is R.id.ListView1, and
        // the exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
