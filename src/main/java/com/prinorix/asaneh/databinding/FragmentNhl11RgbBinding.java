/*
 * Holds typed references to the views of the fragment_nhl11_rgb layout: a ColorWheel, two SeekBar
 * controls with their image and text views, and two nested ConstraintLayout groups under a
 * ConstraintLayout root. Both inflate overloads end in bind, which is also the way in for a view
 * tree inflated elsewhere. bind looks each required id up in a fixed order and either builds the
 * binding from all eleven views or throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding always points at one view tree.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nhl11.ColorWheel;

public final class FragmentNhl11RgbBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind casts the view it was given to
   * ConstraintLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorWheel ColorWheel1;

  @NonNull
  public final ImageView ImageDark;

  @NonNull
  public final ImageView ImageFast;

  @NonNull
  public final ImageView ImageSlow;

  @NonNull
  public final ImageView ImageViewSun;

  @NonNull
  public final ConstraintLayout LayoutBrightness;

  @NonNull
  public final ConstraintLayout LayoutSpeed;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final SeekBar SeekBar2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and no field can
   * be null.
   */
  private FragmentNhl11RgbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorWheel ColorWheel1, @NonNull ImageView ImageDark, @NonNull ImageView ImageFast,
      @NonNull ImageView ImageSlow, @NonNull ImageView ImageViewSun,
      @NonNull ConstraintLayout LayoutBrightness, @NonNull ConstraintLayout LayoutSpeed,
      @NonNull SeekBar SeekBar1, @NonNull SeekBar SeekBar2, @NonNull TextView TextView1,
      @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.ColorWheel1 = ColorWheel1;
    this.ImageDark = ImageDark;
    this.ImageFast = ImageFast;
    this.ImageSlow = ImageSlow;
    this.ImageViewSun = ImageViewSun;
    this.LayoutBrightness = LayoutBrightness;
    this.LayoutSpeed = LayoutSpeed;
    this.SeekBar1 = SeekBar1;
    this.SeekBar2 = SeekBar2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNhl11RgbBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root from, so
    // the root's layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNhl11RgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, which bind needs,
    // rather than the parent; the parent is still passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_nhl11_rgb, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNhl11RgbBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both SeekBar1 and TextView2 are missing, the
      // loop breaks at SeekBar1 and only that id is named.
      id = R.id.ColorWheel1;
      ColorWheel ColorWheel1 = ViewBindings.findChildViewById(rootView, id);
      if (ColorWheel1 == null) {
        break missingId;
      }

      id = R.id.ImageDark;
      ImageView ImageDark = ViewBindings.findChildViewById(rootView, id);
      if (ImageDark == null) {
        break missingId;
      }

      id = R.id.ImageFast;
      ImageView ImageFast = ViewBindings.findChildViewById(rootView, id);
      if (ImageFast == null) {
        break missingId;
      }

      id = R.id.ImageSlow;
      ImageView ImageSlow = ViewBindings.findChildViewById(rootView, id);
      if (ImageSlow == null) {
        break missingId;
      }

      id = R.id.ImageViewSun;
      ImageView ImageViewSun = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSun == null) {
        break missingId;
      }

      id = R.id.LayoutBrightness;
      ConstraintLayout LayoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBrightness == null) {
        break missingId;
      }

      id = R.id.LayoutSpeed;
      ConstraintLayout LayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSpeed == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.SeekBar2;
      SeekBar SeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar2 == null) {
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

      // The root cast runs only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentNhl11RgbBinding((ConstraintLayout) rootView, ColorWheel1, ImageDark,
          ImageFast, ImageSlow, ImageViewSun, LayoutBrightness, LayoutSpeed, SeekBar1, SeekBar2,
          TextView1, TextView2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // TextView2 gives a message ending in id/TextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
