/*
 * Wraps the fragment_3relay_setting layout so callers get each required child view as a typed
 * final field instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up every required id and throws if one is absent, and only then
 * calls the private constructor, so every instance holds a complete set of non-null views. The
 * root must be a SwipeRefreshLayout, and it is exposed both through getRoot and through the
 * SwipeRefreshLayout1 field.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment3relaySettingBinding implements ViewBinding {
    /**
     * Same object as SwipeRefreshLayout1; it is kept separately so getRoot can return it with the
     * narrowed SwipeRefreshLayout type.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button ButtonTime;

    @NonNull
    public final ImageView ImageViewLastState;

    @NonNull
    public final SwipeRefreshLayout SwipeRefreshLayout1;

    @NonNull
    public final TextView TextView1;

    @NonNull
    public final tpTextView TextViewFirmware;

    @NonNull
    public final tpTextView TextViewNotification;

    @NonNull
    public final tpTextView TextViewWIFI;

    @NonNull
    public final View View1;

    /**
     * Private so that instances come only from bind, after every view has passed its null check.
     */
    private Fragment3relaySettingBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button ButtonTime,
            @NonNull ImageView ImageViewLastState, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
            @NonNull TextView TextView1, @NonNull tpTextView TextViewFirmware,
            @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewWIFI, @NonNull View View1) {
        this.rootView = rootView;
        this.ButtonTime = ButtonTime;
        this.ImageViewLastState = ImageViewLastState;
        this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
        this.TextView1 = TextView1;
        this.TextViewFirmware = TextViewFirmware;
        this.TextViewNotification = TextViewNotification;
        this.TextViewWIFI = TextViewWIFI;
        this.View1 = View1;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment3relaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment3relaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so it can supply layout params, but passes false for attaching.
        // LayoutInflater.inflate returns the parent rather than the inflated root when it
        // attaches, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_3relay_setting, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment3relaySettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup writes id before searching, so a break leaves id naming the view that
        // failed. For example, with both TextView1 and TextViewWIFI absent, the exception names
        // TextView1 because it is checked first.
        missingId: {
            id = R.id.ButtonTime;
            Button ButtonTime = ViewBindings.findChildViewById(rootView, id);
            if (ButtonTime == null) {
                break missingId;
            }

            id = R.id.ImageViewLastState;
            ImageView ImageViewLastState = ViewBindings.findChildViewById(rootView, id);
            if (ImageViewLastState == null) {
                break missingId;
            }

            // Not looked up by id: the root itself is cast, so it has no null check. A root of
            // another type throws ClassCastException here rather than reaching the missing-view
            // path.
            SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

            id = R.id.TextView1;
            TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
            if (TextView1 == null) {
                break missingId;
            }

            id = R.id.TextViewFirmware;
            tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
            if (TextViewFirmware == null) {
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

            id = R.id.View1;
            View View1 = ViewBindings.findChildViewById(rootView, id);
            if (View1 == null) {
                break missingId;
            }

            return new Fragment3relaySettingBinding((SwipeRefreshLayout) rootView, ButtonTime, ImageViewLastState,
                    SwipeRefreshLayout1, TextView1, TextViewFirmware, TextViewNotification, TextViewWIFI, View1);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/View1, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
