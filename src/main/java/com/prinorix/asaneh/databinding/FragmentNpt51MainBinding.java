/*
 * Binds the fragment_npt51_main layout, whose root is a ScrollView rather than a ConstraintLayout,
 * to ten typed child references, including a TemperatureSelector from the module_npt51 package.
 * inflate builds the tree without attaching it and passes it to bind. bind looks up each id below
 * the root and returns a populated instance only when every one resolves. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.prinorix.asaneh.module_npt51.TemperatureSelector;

public final class FragmentNpt51MainBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView, so callers get the scrolling container directly, while
   * MainLayout reaches the ConstraintLayout found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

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

  /**
   * MainLayout is always a descendant, never the root, because bind searches only beneath the
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * Typed as TemperatureSelector, so the view registered under this id must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TemperatureSelector TemperatureSelector1;

  @NonNull
  public final TextView TextView1;

  private FragmentNpt51MainBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ImageViewCompressor, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewFan1, @NonNull ImageView ImageViewFan2,
      @NonNull ImageView ImageViewFan3, @NonNull ImageView ImageViewMode,
      @NonNull ImageView ImageViewState, @NonNull ConstraintLayout MainLayout,
      @NonNull TemperatureSelector TemperatureSelector1, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
    this.ImageViewMode = ImageViewMode;
    this.ImageViewState = ImageViewState;
    this.MainLayout = MainLayout;
    this.TemperatureSelector1 = TemperatureSelector1;
    this.TextView1 = TextView1;
  }

  /**
   * Declared with the narrower ScrollView return type, unlike the other bindings here, which
   * return ConstraintLayout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied, and the view stays detached.
   */
  @NonNull
  public static FragmentNpt51MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always deferred to addView, so attachToParent true requires a non-null parent.
   * The returned binding wraps the layout's own root either way.
   */
  @NonNull
  public static FragmentNpt51MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npt51_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpt51MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ASCII order of the field names. For example, if ImageViewMode were absent,
    // the five preceding lookups succeed, the exception names ImageViewMode, and ImageViewState
    // and later ids are never checked.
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

      id = R.id.MainLayout;
      // Assigned as a ConstraintLayout, so the view under this id must be that class or a
      // subclass.
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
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

      // The root is cast to ScrollView only now, so a tree whose root has another type fails with
      // ClassCastException, and only after all ten children were found.
      return new FragmentNpt51MainBinding((ScrollView) rootView, ImageViewCompressor, ImageViewFan,
          ImageViewFan1, ImageViewFan2, ImageViewFan3, ImageViewMode, ImageViewState, MainLayout,
          TemperatureSelector1, TextView1);
    }
    // id still holds the last id tried; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
