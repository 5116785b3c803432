/*
 * Binds the fragment_nhl11_main layout, whose root is a SwipeRefreshLayout, to final typed fields:
 * eight Dance ColorSelect views, eight colour ColorSelect views, four ImageView views, two inner
 * ConstraintLayout containers and a SeekBar. The inflate overloads create the view tree and hand
 * it to bind, which can also be given a root inflated elsewhere. bind finds every child by id in a
 * fixed order before the private constructor stores them, so all fields are non-null for the life
 * of the binding. The root itself is exposed twice, as rootView through getRoot and as the public
 * field SwipeRefreshLayout1.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorSelect;

public final class FragmentNhl11MainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SwipeRefreshLayout; it is the same object as
   * SwipeRefreshLayout1.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ColorSelect Dance1;

  @NonNull
  public final ColorSelect Dance2;

  @NonNull
  public final ColorSelect Dance3;

  @NonNull
  public final ColorSelect Dance4;

  @NonNull
  public final ColorSelect Dance5;

  @NonNull
  public final ColorSelect Dance6;

  @NonNull
  public final ColorSelect Dance7;

  @NonNull
  public final ColorSelect Dance8;

  @NonNull
  public final ImageView IVCool;

  @NonNull
  public final ImageView IVWarm;

  @NonNull
  public final ColorSelect ImageAqua;

  @NonNull
  public final ColorSelect ImageBlack;

  @NonNull
  public final ColorSelect ImageBlue;

  @NonNull
  public final ColorSelect ImageGreen;

  @NonNull
  public final ColorSelect ImagePurple;

  @NonNull
  public final ColorSelect ImageRed;

  @NonNull
  public final ImageView ImageViewLamp;

  @NonNull
  public final ImageView ImageViewMenu;

  @NonNull
  public final ColorSelect ImageWhite;

  @NonNull
  public final ColorSelect ImageYellow;

  @NonNull
  public final ConstraintLayout LayoutColors;

  @NonNull
  public final ConstraintLayout LayoutDances;

  @NonNull
  public final SeekBar SeekBarTemperature;

  /**
   * Holds the root view itself rather than a child, so setting refresh state or listeners through
   * this field or through getRoot acts on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  /**
   * Private so that instances only come from bind, after every child lookup has succeeded.
   */
  private FragmentNhl11MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ColorSelect Dance1, @NonNull ColorSelect Dance2, @NonNull ColorSelect Dance3,
      @NonNull ColorSelect Dance4, @NonNull ColorSelect Dance5, @NonNull ColorSelect Dance6,
      @NonNull ColorSelect Dance7, @NonNull ColorSelect Dance8, @NonNull ImageView IVCool,
      @NonNull ImageView IVWarm, @NonNull ColorSelect ImageAqua, @NonNull ColorSelect ImageBlack,
      @NonNull ColorSelect ImageBlue, @NonNull ColorSelect ImageGreen,
      @NonNull ColorSelect ImagePurple, @NonNull ColorSelect ImageRed,
      @NonNull ImageView ImageViewLamp, @NonNull ImageView ImageViewMenu,
      @NonNull ColorSelect ImageWhite, @NonNull ColorSelect ImageYellow,
      @NonNull ConstraintLayout LayoutColors, @NonNull ConstraintLayout LayoutDances,
      @NonNull SeekBar SeekBarTemperature, @NonNull SwipeRefreshLayout SwipeRefreshLayout1) {
    this.rootView = rootView;
    this.Dance1 = Dance1;
    this.Dance2 = Dance2;
    this.Dance3 = Dance3;
    this.Dance4 = Dance4;
    this.Dance5 = Dance5;
    this.Dance6 = Dance6;
    this.Dance7 = Dance7;
    this.Dance8 = Dance8;
    this.IVCool = IVCool;
    this.IVWarm = IVWarm;
    this.ImageAqua = ImageAqua;
    this.ImageBlack = ImageBlack;
    this.ImageBlue = ImageBlue;
    this.ImageGreen = ImageGreen;
    this.ImagePurple = ImagePurple;
    this.ImageRed = ImageRed;
    this.ImageViewLamp = ImageViewLamp;
    this.ImageViewMenu = ImageViewMenu;
    this.ImageWhite = ImageWhite;
    this.ImageYellow = ImageYellow;
    this.LayoutColors = LayoutColors;
    this.LayoutDances = LayoutDances;
    this.SeekBarTemperature = SeekBarTemperature;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhl11MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhl11MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the SwipeRefreshLayout root itself for bind;
    // attaching happens below through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nhl11_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhl11MainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Twenty-three children are looked up in field order; the first null result leaves this block,
    // skips the constructor and reaches the error code below.
    missingId: {
      id = R.id.Dance1;
      ColorSelect Dance1 = ViewBindings.findChildViewById(rootView, id);
      if (Dance1 == null) {
        break missingId;
      }

      id = R.id.Dance2;
      ColorSelect Dance2 = ViewBindings.findChildViewById(rootView, id);
      if (Dance2 == null) {
        break missingId;
      }

      id = R.id.Dance3;
      ColorSelect Dance3 = ViewBindings.findChildViewById(rootView, id);
      if (Dance3 == null) {
        break missingId;
      }

      id = R.id.Dance4;
      ColorSelect Dance4 = ViewBindings.findChildViewById(rootView, id);
      if (Dance4 == null) {
        break missingId;
      }

      id = R.id.Dance5;
      ColorSelect Dance5 = ViewBindings.findChildViewById(rootView, id);
      if (Dance5 == null) {
        break missingId;
      }

      id = R.id.Dance6;
      ColorSelect Dance6 = ViewBindings.findChildViewById(rootView, id);
      if (Dance6 == null) {
        break missingId;
      }

      id = R.id.Dance7;
      ColorSelect Dance7 = ViewBindings.findChildViewById(rootView, id);
      if (Dance7 == null) {
        break missingId;
      }

      id = R.id.Dance8;
      ColorSelect Dance8 = ViewBindings.findChildViewById(rootView, id);
      if (Dance8 == null) {
        break missingId;
      }

      id = R.id.IVCool;
      ImageView IVCool = ViewBindings.findChildViewById(rootView, id);
      if (IVCool == null) {
        break missingId;
      }

      id = R.id.IVWarm;
      ImageView IVWarm = ViewBindings.findChildViewById(rootView, id);
      if (IVWarm == null) {
        break missingId;
      }

      id = R.id.ImageAqua;
      ColorSelect ImageAqua = ViewBindings.findChildViewById(rootView, id);
      if (ImageAqua == null) {
        break missingId;
      }

      id = R.id.ImageBlack;
      ColorSelect ImageBlack = ViewBindings.findChildViewById(rootView, id);
      if (ImageBlack == null) {
        break missingId;
      }

      id = R.id.ImageBlue;
      ColorSelect ImageBlue = ViewBindings.findChildViewById(rootView, id);
      if (ImageBlue == null) {
        break missingId;
      }

      id = R.id.ImageGreen;
      ColorSelect ImageGreen = ViewBindings.findChildViewById(rootView, id);
      if (ImageGreen == null) {
        break missingId;
      }

      id = R.id.ImagePurple;
      ColorSelect ImagePurple = ViewBindings.findChildViewById(rootView, id);
      if (ImagePurple == null) {
        break missingId;
      }

      id = R.id.ImageRed;
      ColorSelect ImageRed = ViewBindings.findChildViewById(rootView, id);
      if (ImageRed == null) {
        break missingId;
      }

      id = R.id.ImageViewLamp;
      ImageView ImageViewLamp = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLamp == null) {
        break missingId;
      }

      id = R.id.ImageViewMenu;
      ImageView ImageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMenu == null) {
        break missingId;
      }

      id = R.id.ImageWhite;
      ColorSelect ImageWhite = ViewBindings.findChildViewById(rootView, id);
      if (ImageWhite == null) {
        break missingId;
      }

      id = R.id.ImageYellow;
      ColorSelect ImageYellow = ViewBindings.findChildViewById(rootView, id);
      if (ImageYellow == null) {
        break missingId;
      }

      id = R.id.LayoutColors;
      ConstraintLayout LayoutColors = ViewBindings.findChildViewById(rootView, id);
      if (LayoutColors == null) {
        break missingId;
      }

      id = R.id.LayoutDances;
      ConstraintLayout LayoutDances = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDances == null) {
        break missingId;
      }

      // Last child lookup; once SeekBarTemperature is found, every child field is known to be
      // non-null.
      id = R.id.SeekBarTemperature;
      SeekBar SeekBarTemperature = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarTemperature == null) {
        break missingId;
      }

      // The root needs no lookup, because findChildViewById searches only the children of
      // rootView; the root is reused here, and the cast throws ClassCastException if bind was
      // given a view that is not a SwipeRefreshLayout.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      // rootView and SwipeRefreshLayout1 are the same object, so the constructor gets that view
      // twice.
      return new FragmentNhl11MainBinding((SwipeRefreshLayout) rootView, Dance1, Dance2, Dance3,
          Dance4, Dance5, Dance6, Dance7, Dance8, IVCool, IVWarm, ImageAqua, ImageBlack, ImageBlue,
          ImageGreen, ImagePurple, ImageRed, ImageViewLamp, ImageViewMenu, ImageWhite, ImageYellow,
          LayoutColors, LayoutDances, SeekBarTemperature, SwipeRefreshLayout1);
    }
    // Example: if ImageBlack is absent, the ten lookups from Dance1 to ImageAqua succeed and id
    // still holds R.id.ImageBlack, so the message ends with the full resource name of ImageBlack;
    // getResourceName throws its own exception if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
