/*
 * Wraps the fragment_nss31_main layout, whose root is a SwipeRefreshLayout and whose descendants
 * include a ConstraintLayout, ten image views and one tpTextView. inflate creates the tree and
 * calls bind. bind resolves those twelve children by id, takes the root itself for the
 * refresh-layout field, and passes everything to the private constructor. The refresh layout is
 * therefore reachable twice, through getRoot and through SwiperRefreshLayout1, and both give the
 * same object. Any missing child aborts binding with a NullPointerException naming its id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Shares field names and types with FragmentNss31MainMobileBinding but has no common supertype
 * with it other than ViewBinding, so callers cannot pass one where the other is expected.
 */
public final class FragmentNss31MainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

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
  public final ImageView ImageViewInput;

  @NonNull
  public final ImageView ImageViewRelay;

  @NonNull
  public final ImageView ImageViewSOS;

  /**
   * A descendant found by id, distinct from the SwipeRefreshLayout root.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  /**
   * Refers to the same object as rootView, so changes made through it are also seen through
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView tpTextViewRelay;

  private FragmentNss31MainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ButtonEB,
      @NonNull ImageView ButtonET, @NonNull ImageView ButtonSB, @NonNull ImageView ButtonST,
      @NonNull ImageView ImageViewArm, @NonNull ImageView ImageViewDisarm,
      @NonNull ImageView ImageViewHome, @NonNull ImageView ImageViewInput,
      @NonNull ImageView ImageViewRelay, @NonNull ImageView ImageViewSOS,
      @NonNull ConstraintLayout LayoutMain,
      @NonNull SwipeRefreshLayout SwiperRefreshLayout1, @NonNull tpTextView tpTextViewRelay) {
    this.rootView = rootView;
    this.ButtonEB = ButtonEB;
    this.ButtonET = ButtonET;
    this.ButtonSB = ButtonSB;
    this.ButtonST = ButtonST;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewDisarm = ImageViewDisarm;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewInput = ImageViewInput;
    this.ImageViewRelay = ImageViewRelay;
    this.ImageViewSOS = ImageViewSOS;
    this.LayoutMain = LayoutMain;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.tpTextViewRelay = tpTextViewRelay;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNss31MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNss31MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the SwipeRefreshLayout, not the parent. Attaching
    // follows by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nss31_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNss31MainBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view.
    int id;
    // Checks run top to bottom and stop at the first failure, so only one missing id is ever
    // reported, even if several are absent.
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

      id = R.id.ImageViewInput;
      ImageView ImageViewInput = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay;
      ImageView ImageViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      id = R.id.LayoutMain;
      // Typed as ConstraintLayout through the generic lookup, so a view with this id but of
      // another class throws ClassCastException on assignment rather than reading as missing.
      ConstraintLayout LayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (LayoutMain == null) {
        break missingId;
      }

      // This field is the root itself, and findChildViewById looks only among the root's children,
      // so it is taken by cast rather than by id; a root of another class throws
      // ClassCastException here.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.tpTextViewRelay;
      tpTextView tpTextViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewRelay == null) {
        break missingId;
      }

      return new FragmentNss31MainBinding((SwipeRefreshLayout) rootView, ButtonEB, ButtonET, ButtonSB,
          ButtonST, ImageViewArm, ImageViewDisarm, ImageViewHome, ImageViewInput, ImageViewRelay,
          ImageViewSOS, LayoutMain, SwiperRefreshLayout1, tpTextViewRelay);
    }
    // getResourceName gives package:id/entry, such as com.prinorix.asaneh:id/ButtonEB, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable by a break, since a successful bind returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
