/*
 * Holds typed references to eight ImageView children of the
 * fragment_asapack_add_scenario_execute_status layout, under a ConstraintLayout root. inflate
 * creates the tree and calls bind. bind resolves every child in declaration order and builds the
 * holder only if all eight are found; otherwise it throws a NullPointerException carrying the
 * resource name of the first absent one.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackAddScenarioExecuteStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the Button prefix, ButtonEB through ButtonST are typed ImageView, so the layout must
   * declare them as ImageView or a subclass, and code using these fields sees only ImageView
   * methods.
   */
  @NonNull
  public final ImageView ButtonEB;

  @NonNull
  public final ImageView ButtonET;

  @NonNull
  public final ImageView ButtonSB;

  @NonNull
  public final ImageView ButtonST;

  @NonNull
  public final ImageView ImageViewArm;

  @NonNull
  public final ImageView ImageViewDisarm;

  @NonNull
  public final ImageView ImageViewHome;

  @NonNull
  public final ImageView ImageViewSOS;

  /**
   * All eight view parameters share the type ImageView, so nothing but their position ties each to
   * its field; the call in bind must keep this order.
   */
  private FragmentAsapackAddScenarioExecuteStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ButtonEB, @NonNull ImageView ButtonET, @NonNull ImageView ButtonSB,
      @NonNull ImageView ButtonST, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewDisarm, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewSOS) {
    this.rootView = rootView;
    this.ButtonEB = ButtonEB;
    this.ButtonET = ButtonET;
    this.ButtonSB = ButtonSB;
    this.ButtonST = ButtonST;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewDisarm = ImageViewDisarm;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewSOS = ImageViewSOS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_status, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackAddScenarioExecuteStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.ButtonEB;
      ImageView ButtonEB = ViewBindings.findChildViewById(rootView, id);
      if (ButtonEB == null) {
        break missingId;
      }

      id = R.id.ButtonET;
      ImageView ButtonET = ViewBindings.findChildViewById(rootView, id);
      if (ButtonET == null) {
        break missingId;
      }

      id = R.id.ButtonSB;
      ImageView ButtonSB = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSB == null) {
        break missingId;
      }

      id = R.id.ButtonST;
      ImageView ButtonST = ViewBindings.findChildViewById(rootView, id);
      if (ButtonST == null) {
        break missingId;
      }

      // The ImageView-prefixed lookups follow the four Button-prefixed ones, so a missing
      // Button-prefixed view is reported first when several are absent.
      id = R.id.ImageViewArm;
      ImageView ImageViewArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm == null) {
        break missingId;
      }

      id = R.id.ImageViewDisarm;
      ImageView ImageViewDisarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDisarm == null) {
        break missingId;
      }

      id = R.id.ImageViewHome;
      ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above breaks out on null.
      return new FragmentAsapackAddScenarioExecuteStatusBinding((ConstraintLayout) rootView, ButtonEB,
          ButtonET, ButtonSB, ButtonST, ImageViewArm, ImageViewDisarm, ImageViewHome, ImageViewSOS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
