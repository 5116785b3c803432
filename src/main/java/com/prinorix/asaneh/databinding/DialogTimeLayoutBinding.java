/*
 * Binds the dialog_time_layout layout to typed references for its root, one button, two image
 * views and a time picker. inflate builds the tree and passes its root to bind, which finds the
 * four children by id in field order and throws a NullPointerException naming the first missing
 * one, so a built binding has all five references set.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageViewMoon;

  @NonNull
  public final ImageView ImageViewSun;

  @NonNull
  public final TimePicker TimePicker1;

  /**
   * Private, so only bind can create an instance, and only after all four lookups succeed.
   */
  private DialogTimeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ImageView ImageViewMoon, @NonNull ImageView ImageViewSun,
      @NonNull TimePicker TimePicker1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageViewMoon = ImageViewMoon;
    this.ImageViewSun = ImageViewSun;
    this.TimePicker1 = TimePicker1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params; the view is
    // attached in the next step, and only when asked.
    View root = inflater.inflate(R.layout.dialog_time_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first miss. For example, if ImageViewMoon is absent, Button1 has already
    // been found, id holds R.id.ImageViewMoon at the break, and ImageViewSun and TimePicker1 are
    // never searched for.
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

      id = R.id.TimePicker1;
      TimePicker TimePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (TimePicker1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even when all four children exist.
      return new DialogTimeLayoutBinding((ConstraintLayout) rootView, Button1, ImageViewMoon,
          ImageViewSun, TimePicker1);
    }
    // Only a break reaches this point; the id is turned into its resource name so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
