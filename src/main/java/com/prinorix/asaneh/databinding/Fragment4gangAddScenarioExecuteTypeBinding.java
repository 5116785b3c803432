/*
 * Binds the fragment_4gang_add_scenario_execute_type layout to three typed child views under a
 * ConstraintLayout root. Callers either call inflate, which builds the tree and then calls bind,
 * or call bind on a tree they already have. bind returns an instance only when all three ids
 * resolve, and otherwise throws NullPointerException.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment4gangAddScenarioExecuteTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final tpTextView TextViewRelay;

    @NonNull
    public final tpTextView TextViewScenarioEnabled;

    @NonNull
    public final tpTextView TextViewScenarioPlay;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private Fragment4gangAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull tpTextView TextViewRelay, @NonNull tpTextView TextViewScenarioEnabled,
            @NonNull tpTextView TextViewScenarioPlay) {
        this.rootView = rootView;
        this.TextViewRelay = TextViewRelay;
        this.TextViewScenarioEnabled = TextViewScenarioEnabled;
        this.TextViewScenarioPlay = TextViewScenarioPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Fragment4gangAddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Fragment4gangAddScenarioExecuteTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, which keeps its return value the inflated root
        // rather than parent.
        View root = inflater.inflate(R.layout.fragment_4gang_add_scenario_execute_type, parent, false);
        // parent is dereferenced here, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Fragment4gangAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run Relay, ScenarioEnabled, ScenarioPlay, each assigning id first. A break
        // therefore leaves id at the first absent view, for example R.id.TextViewScenarioEnabled
        // when only the last two are missing.
        missingId: {
            id = R.id.TextViewRelay;
            tpTextView TextViewRelay = ViewBindings.findChildViewById(rootView, id);
            if (TextViewRelay == null) {
                break missingId;
            }

            id = R.id.TextViewScenarioEnabled;
            tpTextView TextViewScenarioEnabled = ViewBindings.findChildViewById(rootView, id);
            if (TextViewScenarioEnabled == null) {
                break missingId;
            }

            id = R.id.TextViewScenarioPlay;
            tpTextView TextViewScenarioPlay = ViewBindings.findChildViewById(rootView, id);
            if (TextViewScenarioPlay == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout root, or it throws ClassCastException.
            return new Fragment4gangAddScenarioExecuteTypeBinding((ConstraintLayout) rootView, TextViewRelay,
                    TextViewScenarioEnabled, TextViewScenarioPlay);
        }
        // getResourceName converts the saved id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
