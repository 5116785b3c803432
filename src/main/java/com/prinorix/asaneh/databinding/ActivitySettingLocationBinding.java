/*
 * Binds the activity_setting_location layout, which holds an osmdroid MapView among its five named
 * children, to an object exposing them as final fields. Either inflate overload builds the tree
 * and passes it to bind. bind finds each id below the root in field order and throws, naming the
 * first one missing, so every instance has all five views.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

import org.osmdroid.views.MapView;

public final class ActivitySettingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * The view under this id must be an osmdroid MapView or a subclass, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MapView OSM1;

  @NonNull
  public final AppCompatSpinner Spinner1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final View ViewCenter;

  private ActivitySettingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull MapView OSM1, @NonNull AppCompatSpinner Spinner1,
      @NonNull TextView TextView1, @NonNull View ViewCenter) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.OSM1 = OSM1;
    this.Spinner1 = Spinner1;
    this.TextView1 = TextView1;
    this.ViewCenter = ViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Field order only decides which id gets reported. The first null lookup ends the search, so a
    // layout missing both OSM1 and ViewCenter reports OSM1.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.OSM1;
      MapView OSM1 = ViewBindings.findChildViewById(rootView, id);
      if (OSM1 == null) {
        break missingId;
      }

      id = R.id.Spinner1;
      AppCompatSpinner Spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (Spinner1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.ViewCenter;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      return new ActivitySettingLocationBinding((ConstraintLayout) rootView, Button1, OSM1, Spinner1,
          TextView1, ViewCenter);
    }
    // If OSM1 was the first view missing, the message ends in :id/OSM1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
