/*
 * Holds typed references to the views of the
 * fragment_asapack_add_scenario_execute_circulate_relays layout: a button, eight image views, two
 * constraint layouts and two text views under a ConstraintLayout root. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up every child by id and constructs the
 * holder through the private constructor only when all thirteen are found. The fields are final
 * and set once, so a holder stays tied to the one view tree it was bound to, and callers reach
 * that tree through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackAddScenarioExecuteCirculateRelaysBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the bound view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final ImageView ImageView11;

  @NonNull
  public final ImageView ImageView12;

  @NonNull
  public final ImageView ImageView13;

  @NonNull
  public final ImageView ImageView14;

  @NonNull
  public final ImageView ImageView21;

  @NonNull
  public final ImageView ImageView22;

  @NonNull
  public final ImageView ImageView23;

  @NonNull
  public final ImageView ImageView24;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The argument order must match the call in bind because many parameters share a type, and a
   * swapped pair would still compile but bind the wrong views.
   */
  private FragmentAsapackAddScenarioExecuteCirculateRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull ImageView ImageView11, @NonNull ImageView ImageView12,
      @NonNull ImageView ImageView13, @NonNull ImageView ImageView14, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull ImageView ImageView23, @NonNull ImageView ImageView24,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2, @NonNull TextView TextView1,
      @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.ImageView11 = ImageView11;
    this.ImageView12 = ImageView12;
    this.ImageView13 = ImageView13;
    this.ImageView14 = ImageView14;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.ImageView23 = ImageView23;
    this.ImageView24 = ImageView24;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the inflater uses parent
    // only to build layout params and returns the layout's own top view; with true it would return
    // the parent, which bind could not cast and search as expected.
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_circulate_relays, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, and findChildViewById yields null for an id that no
   * child carries. rootView itself must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentAsapackAddScenarioExecuteCirculateRelaysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it holds the id that was not
      // found. For example, if ImageView13 is absent, the lookups for ImageView14 onward never run
      // and the message names ImageView13.
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.ImageView11;
      ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView11 == null) {
        break missingId;
      }

      id = R.id.ImageView12;
      ImageView ImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView12 == null) {
        break missingId;
      }

      id = R.id.ImageView13;
      ImageView ImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView13 == null) {
        break missingId;
      }

      id = R.id.ImageView14;
      ImageView ImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView14 == null) {
        break missingId;
      }

      id = R.id.ImageView21;
      ImageView ImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView21 == null) {
        break missingId;
      }

      id = R.id.ImageView22;
      ImageView ImageView22 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView22 == null) {
        break missingId;
      }

      id = R.id.ImageView23;
      ImageView ImageView23 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView23 == null) {
        break missingId;
      }

      id = R.id.ImageView24;
      ImageView ImageView24 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView24 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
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

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new FragmentAsapackAddScenarioExecuteCirculateRelaysBinding((ConstraintLayout) rootView,
          ButtonNext, ImageView11, ImageView12, ImageView13, ImageView14, ImageView21, ImageView22,
          ImageView23, ImageView24, Layout1, Layout2, TextView1, TextView2);
    }
    // Yields the full resource name, for example "com.prinorix.asaneh:id/ImageView11", so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here, at bind time, rather than later when a field would be
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
