/*
 * Gives typed access to the views of the fragment_main_me layout. inflate builds the layout and
 * hands its root to bind. bind looks up twenty-seven child views by ID in a fixed order. It either
 * returns a binding holding all of them or throws NullPointerException naming the first missing
 * ID. The root is not exposed as a field and is reached only through getRoot(). Every field is
 * final and set once by the private constructor.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * One public final field per required child view. None can be null, because bind builds the
 * binding only after every lookup succeeded.
 */
public final class FragmentMainMeBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to ConstraintLayout from the View passed to bind;
     * getRoot() returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ButtonOK;

    @NonNull
    public final CheckBox CheckBoxAutoLogin;

    @NonNull
    public final CheckBox CheckBoxLocalNetwork;

    @NonNull
    public final ImageView ImageViewLogout;

    @NonNull
    public final ImageView ImageViewMobile;

    @NonNull
    public final ImageView ImageViewPassword;

    @NonNull
    public final ImageView ImageViewProfile;

    @NonNull
    public final ImageView ImageViewSMS;

    @NonNull
    public final ImageView ImageViewSupport;

    @NonNull
    public final ImageView ImageViewTablet;

    @NonNull
    public final ImageView ImageViewVoice;

    @NonNull
    public final ConstraintLayout LayoutHelp;

    @NonNull
    public final ConstraintLayout LayoutLogout;

    @NonNull
    public final ConstraintLayout LayoutOptions;

    @NonNull
    public final ConstraintLayout LayoutPassword;

    @NonNull
    public final ConstraintLayout LayoutSMS;

    @NonNull
    public final ConstraintLayout LayoutSupport;

    @NonNull
    public final ConstraintLayout LayoutVoiceAssistant;

    @NonNull
    public final ScrollView ScrollView1;

    @NonNull
    public final TextView TextViewAccount;

    /**
     * Typed as the app's own tpTextView rather than TextView, so the view under this ID must be a
     * tpTextView or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final tpTextView TextViewAndroidUpdate;

    @NonNull
    public final TextView TextViewAsaneh;

    @NonNull
    public final TextView TextViewConnectToIFTTT;

    @NonNull
    public final TextView TextViewCreateSmart;

    @NonNull
    public final TextView TextViewHowToCreate;

    @NonNull
    public final TextView TextViewProductGuide;

    @NonNull
    public final TextView TextViewSupport1;

    /**
     * Parameters follow the field order exactly. Many share a type, so swapping two arguments of
     * the same type would still compile but store views in the wrong fields.
     */
    private FragmentMainMeBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonOK,
            @NonNull CheckBox CheckBoxAutoLogin, @NonNull CheckBox CheckBoxLocalNetwork,
            @NonNull ImageView ImageViewLogout, @NonNull ImageView ImageViewMobile,
            @NonNull ImageView ImageViewPassword, @NonNull ImageView ImageViewProfile,
            @NonNull ImageView ImageViewSMS, @NonNull ImageView ImageViewSupport,
            @NonNull ImageView ImageViewTablet, @NonNull ImageView ImageViewVoice,
            @NonNull ConstraintLayout LayoutHelp, @NonNull ConstraintLayout LayoutLogout,
            @NonNull ConstraintLayout LayoutOptions, @NonNull ConstraintLayout LayoutPassword,
            @NonNull ConstraintLayout LayoutSMS, @NonNull ConstraintLayout LayoutSupport,
            @NonNull ConstraintLayout LayoutVoiceAssistant, @NonNull ScrollView ScrollView1,
            @NonNull TextView TextViewAccount, @NonNull tpTextView TextViewAndroidUpdate,
            @NonNull TextView TextViewAsaneh, @NonNull TextView TextViewConnectToIFTTT,
            @NonNull TextView TextViewCreateSmart, @NonNull TextView TextViewHowToCreate,
            @NonNull TextView TextViewProductGuide, @NonNull TextView TextViewSupport1) {
        this.rootView = rootView;
        this.ButtonOK = ButtonOK;
        this.CheckBoxAutoLogin = CheckBoxAutoLogin;
        this.CheckBoxLocalNetwork = CheckBoxLocalNetwork;
        this.ImageViewLogout = ImageViewLogout;
        this.ImageViewMobile = ImageViewMobile;
        this.ImageViewPassword = ImageViewPassword;
        this.ImageViewProfile = ImageViewProfile;
        this.ImageViewSMS = ImageViewSMS;
        this.ImageViewSupport = ImageViewSupport;
        this.ImageViewTablet = ImageViewTablet;
        this.ImageViewVoice = ImageViewVoice;
        this.LayoutHelp = LayoutHelp;
        this.LayoutLogout = LayoutLogout;
        this.LayoutOptions = LayoutOptions;
        this.LayoutPassword = LayoutPassword;
        this.LayoutSMS = LayoutSMS;
        this.LayoutSupport = LayoutSupport;
        this.LayoutVoiceAssistant = LayoutVoiceAssistant;
        this.ScrollView1 = ScrollView1;
        this.TextViewAccount = TextViewAccount;
        this.TextViewAndroidUpdate = TextViewAndroidUpdate;
        this.TextViewAsaneh = TextViewAsaneh;
        this.TextViewConnectToIFTTT = TextViewConnectToIFTTT;
        this.TextViewCreateSmart = TextViewCreateSmart;
        this.TextViewHowToCreate = TextViewHowToCreate;
        this.TextViewProductGuide = TextViewProductGuide;
        this.TextViewSupport1 = TextViewSupport1;
    }

    /**
     * Declared to return ConstraintLayout, narrowing the View return type of the ViewBinding
     * interface, so callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent at hand. The root gets no LayoutParams from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; with
     * false, parent only informs inflation.
     */
    @NonNull
    public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the inflater returns the
        // layout root itself rather than parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child still throws with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any View, but the final cast requires a ConstraintLayout. A root of another type
     * passes all lookups and then throws ClassCastException at construction.
     */
    @NonNull
    public static FragmentMainMeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId: {
            // Assigning id ahead of each lookup is what lets the error path name the failing view:
            // after a break, id holds the last ID tried.
            id = R.id.ButtonOK;
            // The generic return is checked against Button at this assignment, so a non-Button
            // under this ID throws ClassCastException instead of being reported as missing.
            Button ButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (ButtonOK == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing, only the first in
            // this order is named in the exception.
            id = R.id.CheckBoxAutoLogin;
            CheckBox CheckBoxAutoLogin = ViewBindings.findChildViewById(rootView, id);
            if (CheckBoxAutoLogin == null) {
                break missingId;
            }

            id = R.id.CheckBoxLocalNetwork;
            CheckBox CheckBoxLocalNetwork = ViewBindings.findChildViewById(rootView, id);
            if (CheckBoxLocalNetwork == null) {
                break missingId;
            }

            id = R.id.ImageViewLogout;
            ImageView ImageViewLogout = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewLogout == null) {
                break missingId;
            }

            id = R.id.ImageViewMobile;
            ImageView ImageViewMobile = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewMobile == null) {
                break missingId;
            }

            id = R.id.ImageViewPassword;
            ImageView ImageViewPassword = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewPassword == null) {
                break missingId;
            }

            id = R.id.ImageViewProfile;
            ImageView ImageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewProfile == null) {
                break missingId;
            }

            id = R.id.ImageViewSMS;
            ImageView ImageViewSMS = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSMS == null) {
                break missingId;
            }

            id = R.id.ImageViewSupport;
            ImageView ImageViewSupport = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewSupport == null) {
                break missingId;
            }

            id = R.id.ImageViewTablet;
            ImageView ImageViewTablet = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewTablet == null) {
                break missingId;
            }

            id = R.id.ImageViewVoice;
            ImageView ImageViewVoice = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewVoice == null) {
                break missingId;
            }

            id = R.id.LayoutHelp;
            ConstraintLayout LayoutHelp = ViewBindings.findChildViewById(rootView, id);
            if (LayoutHelp == null) {
                break missingId;
            }

            id = R.id.LayoutLogout;
            ConstraintLayout LayoutLogout = ViewBindings.findChildViewById(rootView, id);
            if (LayoutLogout == null) {
                break missingId;
            }

            id = R.id.LayoutOptions;
            ConstraintLayout LayoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (LayoutOptions == null) {
                break missingId;
            }

            id = R.id.LayoutPassword;
            ConstraintLayout LayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (LayoutPassword == null) {
                break missingId;
            }

            id = R.id.LayoutSMS;
            ConstraintLayout LayoutSMS = ViewBindings.findChildViewById(rootView, id);
            if (LayoutSMS == null) {
                break missingId;
            }

            id = R.id.LayoutSupport;
            ConstraintLayout LayoutSupport = ViewBindings.findChildViewById(rootView, id);
            if (LayoutSupport == null) {
                break missingId;
            }

            id = R.id.LayoutVoiceAssistant;
            ConstraintLayout LayoutVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
            if (LayoutVoiceAssistant == null) {
                break missingId;
            }

            id = R.id.ScrollView1;
            ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView1 == null) {
                break missingId;
            }

            id = R.id.TextViewAccount;
            TextView TextViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAccount == null) {
                break missingId;
            }

            // Looked up as tpTextView; a plain TextView under this ID throws ClassCastException
            // here instead of reaching the missing-view path.
            id = R.id.TextViewAndroidUpdate;
            tpTextView TextViewAndroidUpdate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAndroidUpdate == null) {
                break missingId;
            }

            id = R.id.TextViewAsaneh;
            TextView TextViewAsaneh = ViewBindings.findChildViewById(rootView, id);
            if (TextViewAsaneh == null) {
                break missingId;
            }

            id = R.id.TextViewConnectToIFTTT;
            TextView TextViewConnectToIFTTT = ViewBindings.findChildViewById(rootView, id);
            if (TextViewConnectToIFTTT == null) {
                break missingId;
            }

            id = R.id.TextViewCreateSmart;
            TextView TextViewCreateSmart = ViewBindings.findChildViewById(rootView, id);
            if (TextViewCreateSmart == null) {
                break missingId;
            }

            id = R.id.TextViewHowToCreate;
            TextView TextViewHowToCreate = ViewBindings.findChildViewById(rootView, id);
            if (TextViewHowToCreate == null) {
                break missingId;
            }

            id = R.id.TextViewProductGuide;
            TextView TextViewProductGuide = ViewBindings.findChildViewById(rootView, id);
            if (TextViewProductGuide == null) {
                break missingId;
            }

            // Last of the twenty-seven lookups; once it succeeds, no break remains.
            id = R.id.TextViewSupport1;
            TextView TextViewSupport1 = ViewBindings.findChildViewById(rootView, id);
            if (TextViewSupport1 == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. Apart from a break, this return is
            // the only way out of the block.
            return new FragmentMainMeBinding((ConstraintLayout) rootView, ButtonOK, CheckBoxAutoLogin,
                    CheckBoxLocalNetwork, ImageViewLogout, ImageViewMobile, ImageViewPassword,
                    ImageViewProfile, ImageViewSMS, ImageViewSupport, ImageViewTablet,
                    ImageViewVoice, LayoutHelp, LayoutLogout, LayoutOptions, LayoutPassword,
                    LayoutSMS, LayoutSupport, LayoutVoiceAssistant, ScrollView1, TextViewAccount,
                    TextViewAndroidUpdate, TextViewAsaneh, TextViewConnectToIFTTT,
                    TextViewCreateSmart, TextViewHowToCreate, TextViewProductGuide,
                    TextViewSupport1);
        }
        // Reached only through a break. getResourceName throws Resources.NotFoundException for an
        // ID unknown to these resources. A missing ButtonOK, for example, gives "Missing required
        // view with ID: com.prinorix.asaneh:id/ButtonOK".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // handle it; the message carries the resource name built just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
