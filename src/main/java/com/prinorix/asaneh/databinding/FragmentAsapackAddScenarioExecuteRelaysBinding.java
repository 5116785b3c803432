/*
 * Holds typed references to the views of the fragment_asapack_add_scenario_execute_relays layout:
 * a button, four image views and four tpTextView views under a ConstraintLayout root. The inflate
 * overloads create the tree and delegate to bind, which resolves all nine children by id in
 * declaration order and only then calls the private constructor. The first child that is not found
 * stops the search and becomes a NullPointerException naming its resource id.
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

public final class FragmentAsapackAddScenarioExecuteRelaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  /**
   * The lookup in bind is generic, so a view with this id whose class is not tpTextView fails with
   * ClassCastException at the assignment to the local, not with the missing-view message.
   */
  @NonNull
  public final tpTextView tvRelay1;

  @NonNull
  public final tpTextView tvRelay2;

  @NonNull
  public final tpTextView tvRelay3;

  @NonNull
  public final tpTextView tvRelay4;

  /**
   * Only bind calls this, after null checks. The four ImageView and four tpTextView parameters are
   * positional, so the order here must match the call in bind.
   */
  private FragmentAsapackAddScenarioExecuteRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4, @NonNull tpTextView tvRelay1,
      @NonNull tpTextView tvRelay2, @NonNull tpTextView tvRelay3, @NonNull tpTextView tvRelay4) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.tvRelay1 = tvRelay1;
    this.tvRelay2 = tvRelay2;
    this.tvRelay3 = tvRelay3;
    this.tvRelay4 = tvRelay4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; attaching, if requested,
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_relays, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteRelaysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      // The tvRelay lookups run after the image views, so when several views are absent a missing
      // image view is reported first.
      id = R.id.tvRelay1;
      tpTextView tvRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay1 == null) {
        break missingId;
      }

      id = R.id.tvRelay2;
      tpTextView tvRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay2 == null) {
        break missingId;
      }

      id = R.id.tvRelay3;
      tpTextView tvRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay3 == null) {
        break missingId;
      }

      id = R.id.tvRelay4;
      tpTextView tvRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelay4 == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentAsapackAddScenarioExecuteRelaysBinding((ConstraintLayout) rootView,
          ButtonNext, ImageView1, ImageView2, ImageView3, ImageView4, tvRelay1, tvRelay2, tvRelay3,
          tvRelay4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
