/*
 * Provides typed fields for the views in fragment_nss31_main_mobile, a layout rooted in a
 * SwipeRefreshLayout. Its fields, lookup order and failure behaviour match
 * FragmentNss31MainBinding one for one; only the inflated layout resource differs. The inflate
 * overloads produce the tree, and bind checks the twelve required children in field order and
 * assigns the root to the refresh-layout field by cast. The private constructor then stores them
 * all. A layout lacking any listed id makes bind throw a NullPointerException, so a constructed
 * instance always has every field set.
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
 * Final and without setters, so the references it holds are fixed for its lifetime.
 */
public final class FragmentNss31MainMobileBinding implements ViewBinding {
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
   * Looked up by id like the image views; it is a separate ViewGroup below the root, not the root.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  /**
   * Aliases the root; getRoot returns this same instance.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView tpTextViewRelay;

  /**
   * Callable only from bind, which supplies rootView twice, once as the root and once as
   * SwiperRefreshLayout1.
   */
  private FragmentNss31MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ButtonEB, @NonNull ImageView ButtonET, @NonNull ImageView ButtonSB,
      @NonNull ImageView ButtonST, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewDisarm, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewInput, @NonNull ImageView ImageViewRelay,
      @NonNull ImageView ImageViewSOS, @NonNull ConstraintLayout LayoutMain,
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
  public static FragmentNss31MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so placing getRoot into a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNss31MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of parent. attachToParent
    // then decides whether addView runs, and true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nss31_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNss31MainMobileBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which names the missing view.
    int id;
    // A missing view leaves the block through break, skipping the return, so control reaches the
    // throw below only on failure.
    missingId: {
      id = R.id.ButtonEB;
      // The generic result is cast to ImageView at this assignment, so a same-id view of another
      // type throws ClassCastException instead of counting as missing.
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
      ConstraintLayout LayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (LayoutMain == null) {
        break missingId;
      }

      // There is no lookup for this one: findChildViewById only searches the root's children,
      // never the root, so the root itself is cast to SwipeRefreshLayout. That cast throws
      // ClassCastException if the layout has a different root class.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.tpTextViewRelay;
      tpTextView tpTextViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewRelay == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly, since ten
      // parameters share the type ImageView and a swap would still compile.
      return new FragmentNss31MainMobileBinding((SwipeRefreshLayout) rootView, ButtonEB, ButtonET,
          ButtonSB, ButtonST, ImageViewArm, ImageViewDisarm, ImageViewHome, ImageViewInput,
          ImageViewRelay, ImageViewSOS, LayoutMain, SwiperRefreshLayout1, tpTextViewRelay);
    }
    // The resource name reads package:id/entry, such as com.prinorix.asaneh:id/LayoutMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
