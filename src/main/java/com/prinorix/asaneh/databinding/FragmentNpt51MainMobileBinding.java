/*
 * Holds typed references to the views of the fragment_npt51_main_mobile layout: a ConstraintLayout
 * root with seven ImageViews, a TemperatureSelector and a TextView. Both inflate methods end in
 * bind, which also accepts a tree inflated elsewhere. bind looks up every child by id and passes
 * them to the private constructor. A binding therefore exists only when all nine views were found,
 * and its final public fields are never null. A missing view makes bind throw instead of returning
 * a partial binding.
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
import com.prinorix.asaneh.module_npt51.TemperatureSelector;

public final class FragmentNpt51MainMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewCompressor;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewFan1;

  @NonNull
  public final ImageView ImageViewFan2;

  @NonNull
  public final ImageView ImageViewFan3;

  @NonNull
  public final ImageView ImageViewMode;

  @NonNull
  public final ImageView ImageViewState;

  @NonNull
  public final TemperatureSelector TemperatureSelector1;

  @NonNull
  public final TextView TextView1;

  private FragmentNpt51MainMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewCompressor, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewFan1, @NonNull ImageView ImageViewFan2,
      @NonNull ImageView ImageViewFan3, @NonNull ImageView ImageViewMode,
      @NonNull ImageView ImageViewState, @NonNull TemperatureSelector TemperatureSelector1,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
    this.ImageViewMode = ImageViewMode;
    this.ImageViewState = ImageViewState;
    this.TemperatureSelector1 = TemperatureSelector1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater builds no layout params for the
   * root until some container adds it.
   */
  @NonNull
  public static FragmentNpt51MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpt51MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. The
    // parent, when given, only supplies matching layout params. A true attachToParent needs a
    // non-null parent, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_npt51_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpt51MainMobileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if ImageViewFan2 is
    // absent, the first four finds succeed, the break leaves id at R.id.ImageViewFan2, and the
    // later views are never searched.
    missingId: {
      id = R.id.ImageViewCompressor;
      ImageView ImageViewCompressor = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCompressor == null) {
        break missingId;
      }

      id = R.id.ImageViewFan;
      ImageView ImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan == null) {
        break missingId;
      }

      id = R.id.ImageViewFan1;
      ImageView ImageViewFan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan1 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan2;
      ImageView ImageViewFan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan2 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan3;
      ImageView ImageViewFan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan3 == null) {
        break missingId;
      }

      id = R.id.ImageViewMode;
      ImageView ImageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMode == null) {
        break missingId;
      }

      id = R.id.ImageViewState;
      ImageView ImageViewState = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewState == null) {
        break missingId;
      }

      id = R.id.TemperatureSelector1;
      TemperatureSelector TemperatureSelector1 = ViewBindings.findChildViewById(rootView, id);
      if (TemperatureSelector1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentNpt51MainMobileBinding((ConstraintLayout) rootView, ImageViewCompressor,
          ImageViewFan, ImageViewFan1, ImageViewFan2, ImageViewFan3, ImageViewMode, ImageViewState,
          TemperatureSelector1, TextView1);
    }
    // Only a break reaches this line, so id holds the view that was not found. Its resource name
    // makes the message readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
