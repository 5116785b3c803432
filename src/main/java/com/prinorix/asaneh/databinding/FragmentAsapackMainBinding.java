/*
 * Binds the main control screen layout, R.layout.fragment_asapack_main, whose root is a
 * ScrollView. It holds eleven typed child references: nine ImageViews, the MainLayout
 * ConstraintLayout and the TextViewCounter text view. inflate builds the tree and hands the root
 * to bind, and bind can also take a root obtained elsewhere. bind looks up each child in declared
 * order and builds the instance only when all eleven are present, so callers may use every public
 * field without null checks. The binding only keeps references; it sets no listeners and changes
 * no view state.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentAsapackMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four Button-named fields are typed ImageView. The layout's views under these ids must be
   * ImageViews or subclasses for the assignments in bind to succeed.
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
  public final ImageView ImageViewPower;

  @NonNull
  public final ImageView ImageViewSOS;

  /**
   * A ConstraintLayout inside the ScrollView root, found by id like the other children. It cannot
   * be the root itself, since lookups search only below the root.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final TextView TextViewCounter;

  private FragmentAsapackMainBinding(@NonNull ScrollView rootView, @NonNull ImageView ButtonEB,
      @NonNull ImageView ButtonET, @NonNull ImageView ButtonSB, @NonNull ImageView ButtonST,
      @NonNull ImageView ImageViewArm, @NonNull ImageView ImageViewDisarm,
      @NonNull ImageView ImageViewHome, @NonNull ImageView ImageViewPower,
      @NonNull ImageView ImageViewSOS, @NonNull ConstraintLayout MainLayout,
      @NonNull TextView TextViewCounter) {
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens once, below, when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_asapack_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Eleven lookups run in declared order. For example, if only ImageViewSOS is missing, the
    // first eight succeed, id holds R.id.ImageViewSOS at the break, and MainLayout and
    // TextViewCounter are never searched.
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

      id = R.id.TextViewCounter;
      TextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAsapackMainBinding((ScrollView) rootView, ButtonEB, ButtonET, ButtonSB,
          ButtonST, ImageViewArm, ImageViewDisarm, ImageViewHome, ImageViewPower, ImageViewSOS,
          MainLayout, TextViewCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
