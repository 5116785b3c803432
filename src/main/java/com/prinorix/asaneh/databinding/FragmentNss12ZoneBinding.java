/*
 * Binds the layout fragment_nss12_zone to typed fields for its list, four image views, a nested
 * ConstraintLayout, a progress bar and two text views, all under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up the nine views by id in a fixed
 * order and either returns a binding with every field set or throws a NullPointerException naming
 * the first view it could not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentNss12ZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a ListView; a view with id GridView1 of another type makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final ListView GridView1;

  @NonNull
  public final ImageView ImageViewArm1;

  @NonNull
  public final ImageView ImageViewArm2;

  @NonNull
  public final ImageView ImageViewHome1;

  @NonNull
  public final ImageView ImageViewHome2;

  /**
   * A ConstraintLayout inside the root, found by its own id and distinct from the root view.
   */
  @NonNull
  public final ConstraintLayout LayoutInput1;

  @NonNull
  public final ProgressBar ProgressBar1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private; only bind calls it, after checking each of the nine views.
   */
  private FragmentNss12ZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView GridView1, @NonNull ImageView ImageViewArm1,
      @NonNull ImageView ImageViewArm2, @NonNull ImageView ImageViewHome1,
      @NonNull ImageView ImageViewHome2, @NonNull ConstraintLayout LayoutInput1,
      @NonNull ProgressBar ProgressBar1, @NonNull TextView TextView1, @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.GridView1 = GridView1;
    this.ImageViewArm1 = ImageViewArm1;
    this.ImageViewArm2 = ImageViewArm2;
    this.ImageViewHome1 = ImageViewHome1;
    this.ImageViewHome2 = ImageViewHome2;
    this.LayoutInput1 = LayoutInput1;
    this.ProgressBar1 = ProgressBar1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is created detached and without container layout
   * parameters.
   */
  @NonNull
  public static FragmentNss12ZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout parameters, while attaching is left to
   * addView; with attachToParent true, a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentNss12ZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nss12_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If ImageViewArm2 and TextView1 were both missing, the chain stops at ImageViewArm2 and the
   * message names only that view, since the later lookups never run.
   */
  @NonNull
  public static FragmentNss12ZoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.GridView1;
      ListView GridView1 = ViewBindings.findChildViewById(rootView, id);
      if (GridView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewArm1;
      ImageView ImageViewArm1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm1 == null) {
        break missingId;
      }

      id = R.id.ImageViewArm2;
      ImageView ImageViewArm2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm2 == null) {
        break missingId;
      }

      id = R.id.ImageViewHome1;
      ImageView ImageViewHome1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome1 == null) {
        break missingId;
      }

      id = R.id.ImageViewHome2;
      ImageView ImageViewHome2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome2 == null) {
        break missingId;
      }

      id = R.id.LayoutInput1;
      ConstraintLayout LayoutInput1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutInput1 == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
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

      return new FragmentNss12ZoneBinding((ConstraintLayout) rootView, GridView1, ImageViewArm1,
          ImageViewArm2, ImageViewHome1, ImageViewHome2, LayoutInput1, ProgressBar1, TextView1,
          TextView2);
    }
    // id still holds the failed lookup, which getResourceName expands to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
