/*
 * Binds the fragment_npc21_add_scenario_condition_sunset layout under a ConstraintLayout root. Its
 * views are Button1, four ImageViews named for sun, moon, sunrise and sunset, and a nested
 * ConstraintLayout, LayoutEarth. Callers get an instance from inflate or bind. bind finds the six
 * children by id in declaration order and builds the binding only if all exist. A missing child
 * causes a NullPointerException carrying that id's resource name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentNpc21AddScenarioConditionSunsetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewMoon;

  @NonNull
  public final ImageView ImageViewSun;

  @NonNull
  public final ImageView ImageViewSunrise;

  @NonNull
  public final ImageView ImageViewSunset;

  /**
   * A child ConstraintLayout found by lookup, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout LayoutEarth;

  /**
   * Private; bind is the only caller and passes six non-null children plus the cast root.
   */
  private FragmentNpc21AddScenarioConditionSunsetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageViewMoon, @NonNull ImageView ImageViewSun,
      @NonNull ImageView ImageViewSunrise, @NonNull ImageView ImageViewSunset,
      @NonNull ConstraintLayout LayoutEarth) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewMoon = ImageViewMoon;
    this.ImageViewSun = ImageViewSun;
    this.ImageViewSunrise = ImageViewSunrise;
    this.ImageViewSunset = ImageViewSunset;
    this.LayoutEarth = LayoutEarth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached, and its root-level layout
   * attributes have no parent to apply to.
   */
  @NonNull
  public static FragmentNpc21AddScenarioConditionSunsetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21AddScenarioConditionSunsetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root that bind expects; attachment, when
    // requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_npc21_add_scenario_condition_sunset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21AddScenarioConditionSunsetBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // id tracks the lookup in progress. For instance, if ImageViewSunrise is missing, the block
    // exits with id equal to R.id.ImageViewSunrise, and the ImageViewSunset and LayoutEarth
    // lookups never run.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageViewMoon;
      ImageView ImageViewMoon = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMoon == null) {
        break missingId;
      }

      id = R.id.ImageViewSun;
      ImageView ImageViewSun = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSun == null) {
        break missingId;
      }

      id = R.id.ImageViewSunrise;
      ImageView ImageViewSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSunrise == null) {
        break missingId;
      }

      id = R.id.ImageViewSunset;
      ImageView ImageViewSunset = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSunset == null) {
        break missingId;
      }

      id = R.id.LayoutEarth;
      ConstraintLayout LayoutEarth = ViewBindings.findChildViewById(rootView, id);
      if (LayoutEarth == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentNpc21AddScenarioConditionSunsetBinding((ConstraintLayout) rootView,
          Button1, ImageViewMoon, ImageViewSun, ImageViewSunrise, ImageViewSunset, LayoutEarth);
    }
    // Resolves id to a package:id/entry name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
