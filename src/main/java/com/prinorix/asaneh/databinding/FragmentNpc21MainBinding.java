/*
 * Binds the fragment_npc21_main layout, whose root is a SwipeRefreshLayout, exposing four
 * ImageViews and the ConstraintLayout MainLayout found beneath it. inflate builds the tree and
 * passes it to bind, which looks the five children up by id in a fixed order and then builds the
 * instance through the private constructor. The root is stored twice, as rootView for getRoot and
 * as SwiperRefreshLayout1, and both point to the same object. The first missing child ends binding
 * with a NullPointerException that names its id.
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

public final class FragmentNpc21MainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageViewClose;

  @NonNull
  public final ImageView ImageViewOpen;

  @NonNull
  public final ImageView ImageViewStop;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * Same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  private FragmentNpc21MainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageViewClose,
      @NonNull ImageView ImageViewOpen, @NonNull ImageView ImageViewStop,
      @NonNull ConstraintLayout MainLayout,
      @NonNull SwipeRefreshLayout SwiperRefreshLayout1) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageViewClose = ImageViewClose;
    this.ImageViewOpen = ImageViewOpen;
    this.ImageViewStop = ImageViewStop;
    this.MainLayout = MainLayout;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpc21MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npc21_main, parent, false);
    // With attachToParent true the parent must be non-null. The view is inflated unattached so
    // that root is the SwipeRefreshLayout bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewClose;
      ImageView ImageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewClose == null) {
        break missingId;
      }

      id = R.id.ImageViewOpen;
      ImageView ImageViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOpen == null) {
        break missingId;
      }

      id = R.id.ImageViewStop;
      ImageView ImageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewStop == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the refresh layout, being the root
      // itself, is taken by a cast. A root of any other type throws ClassCastException here, after
      // all five lookups have succeeded.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentNpc21MainBinding((SwipeRefreshLayout) rootView, ImageView1, ImageViewClose,
          ImageViewOpen, ImageViewStop, MainLayout, SwiperRefreshLayout1);
    }
    // id still holds the child that failed; for example, it is R.id.MainLayout when only that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
