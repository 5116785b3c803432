/*
 * Binds the activity_asapack_add_scenario layout to six typed child views plus its
 * ConstraintLayout root. inflate builds the tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind resolves each id in order and either returns a fully populated
 * instance or throws naming the first id it could not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityAsapackAddScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  /**
   * Private, so that only bind, after its null checks, can supply the six children.
   */
  private ActivityAsapackAddScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout Layout1, @NonNull TextView TextView1,
      @NonNull TextView TextView2, @NonNull TextView TextView3, @NonNull TextView TextView4) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.Layout1 = Layout1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsapackAddScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackAddScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that inflate returns the layout's root rather than
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_asapack_add_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackAddScenarioBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // id carries the last attempted lookup out of the block, and the message after the block
    // reports it.
    missingId: {
      // Order matters only for reporting. With both Layout1 and TextView3 absent, the break
      // happens at Layout1 and the message names it.
      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a tree with another root type throws
      // ClassCastException here even though all six children were found.
      return new ActivityAsapackAddScenarioBinding((ConstraintLayout) rootView, FrameLayout1,
          Layout1, TextView1, TextView2, TextView3, TextView4);
    }
    // getResourceName turns the integer id into its resource name, so the exception identifies the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
