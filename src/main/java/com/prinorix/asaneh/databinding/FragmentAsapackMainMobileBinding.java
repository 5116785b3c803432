/*
 * Binds R.layout.fragment_asapack_main_mobile to the same eleven child references as the
 * ScrollView-rooted main binding, but with a ConstraintLayout root. inflate creates the view tree
 * and passes its root to bind. bind looks up nine ImageViews, MainLayout and TextViewCounter in
 * declared order. Only when every lookup succeeds does the private constructor run, so a returned
 * binding has no null fields. Code holding either main binding reads the same field names, yet
 * getRoot returns different types.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackMainMobileBinding implements ViewBinding {
  /**
   * The root and the MainLayout field are both ConstraintLayouts but are distinct views, because
   * MainLayout is found by searching below the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ImageViewPower;

  @NonNull
  public final ImageView ImageViewSOS;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final TextView TextViewCounter;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private FragmentAsapackMainMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ButtonEB, @NonNull ImageView ButtonET, @NonNull ImageView ButtonSB,
      @NonNull ImageView ButtonST, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewDisarm, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewPower, @NonNull ImageView ImageViewSOS,
      @NonNull ConstraintLayout MainLayout, @NonNull TextView TextViewCounter) {
    this.rootView = rootView;
    this.ButtonEB = ButtonEB;
    this.ButtonET = ButtonET;
    this.ButtonSB = ButtonSB;
    this.ButtonST = ButtonST;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewDisarm = ImageViewDisarm;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewPower = ImageViewPower;
    this.ImageViewSOS = ImageViewSOS;
    this.MainLayout = MainLayout;
    this.TextViewCounter = TextViewCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackMainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackMainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. The parent argument
    // still lets the root receive layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_asapack_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackMainMobileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // A single label lets each failed check share one throw. For example, with ButtonSB absent,
    // ButtonEB and ButtonET are found, id is set to R.id.ButtonSB, the break skips the remaining
    // eight lookups, and the message names ButtonSB.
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

      id = R.id.ImageViewPower;
      ImageView ImageViewPower = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPower == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // The last lookup. Typing it TextView means any TextView subclass under this id is accepted,
      // while another view type throws ClassCastException.
      id = R.id.TextViewCounter;
      TextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      return new FragmentAsapackMainMobileBinding((ConstraintLayout) rootView, ButtonEB, ButtonET,
          ButtonSB, ButtonST, ImageViewArm, ImageViewDisarm, ImageViewHome, ImageViewPower,
          ImageViewSOS, MainLayout, TextViewCounter);
    }
    // The message carries the full resource name of the missing id rather than its number, so the
    // absent view can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
