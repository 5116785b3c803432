/*
 * Binds the timer row layout R.layout.row_npt51_timer to typed references. inflate creates the
 * tree and passes its root to bind. bind finds fourteen child views by id and gives them, with the
 * root, to the private constructor. A tree inflated elsewhere can go straight to bind. A failed
 * lookup throws before construction, so either every field is non-null or there is no binding.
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
import com.prinorix.asaneh.tpTextView;

public final class RowNpt51TimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewCompressor;

  @NonNull
  public final ImageView ImageViewFan;

  /**
   * ImageViewFan and ImageViewFan1 to ImageViewFan3 each have their own id and are found
   * separately. Nothing here groups them.
   */
  @NonNull
  public final ImageView ImageViewFan1;

  @NonNull
  public final ImageView ImageViewFan2;

  @NonNull
  public final ImageView ImageViewFan3;

  @NonNull
  public final ConstraintLayout LayoutWeek;

  /**
   * This is a tpTextView, while the seven weekday labels are plain TextViews.
   */
  @NonNull
  public final tpTextView TextViewDay;

  @NonNull
  public final TextView TextViewFriday;

  @NonNull
  public final TextView TextViewMonday;

  @NonNull
  public final TextView TextViewSaturday;

  @NonNull
  public final TextView TextViewSunday;

  @NonNull
  public final TextView TextViewThursday;

  @NonNull
  public final TextView TextViewTuesday;

  @NonNull
  public final TextView TextViewWednesday;

  /**
   * Seven parameters share the TextView type, so a swapped argument still compiles. The order must
   * match the call in bind, which lists the weekdays alphabetically, Friday first, not in week
   * order.
   */
  private RowNpt51TimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewCompressor, @NonNull ImageView ImageViewFan,
      @NonNull ImageView ImageViewFan1, @NonNull ImageView ImageViewFan2,
      @NonNull ImageView ImageViewFan3, @NonNull ConstraintLayout LayoutWeek,
      @NonNull tpTextView TextViewDay, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
    this.LayoutWeek = LayoutWeek;
    this.TextViewDay = TextViewDay;
    this.TextViewFriday = TextViewFriday;
    this.TextViewMonday = TextViewMonday;
    this.TextViewSaturday = TextViewSaturday;
    this.TextViewSunday = TextViewSunday;
    this.TextViewThursday = TextViewThursday;
    this.TextViewTuesday = TextViewTuesday;
    this.TextViewWednesday = TextViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNpt51TimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNpt51TimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, since attaching would make the inflater return the parent instead of the
    // row. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.row_npt51_timer, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNpt51TimerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and reaches the error code after the block, so that code runs only
    // on a miss.
    missingId: {
      id = R.id.ImageViewCompressor;
      // The result is cast to ImageView on assignment, so a view with this id but another class
      // throws ClassCastException.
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

      id = R.id.LayoutWeek;
      ConstraintLayout LayoutWeek = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWeek == null) {
        break missingId;
      }

      id = R.id.TextViewDay;
      tpTextView TextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDay == null) {
        break missingId;
      }

      // Weekdays are checked alphabetically. If TextViewMonday and TextViewSunday are both
      // missing, Monday is checked first and its id is reported.
      id = R.id.TextViewFriday;
      TextView TextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFriday == null) {
        break missingId;
      }

      id = R.id.TextViewMonday;
      TextView TextViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMonday == null) {
        break missingId;
      }

      id = R.id.TextViewSaturday;
      TextView TextViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSaturday == null) {
        break missingId;
      }

      id = R.id.TextViewSunday;
      TextView TextViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSunday == null) {
        break missingId;
      }

      id = R.id.TextViewThursday;
      TextView TextViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThursday == null) {
        break missingId;
      }

      id = R.id.TextViewTuesday;
      TextView TextViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTuesday == null) {
        break missingId;
      }

      id = R.id.TextViewWednesday;
      TextView TextViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWednesday == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new RowNpt51TimerBinding((ConstraintLayout) rootView, ImageViewCompressor,
          ImageViewFan, ImageViewFan1, ImageViewFan2, ImageViewFan3, LayoutWeek, TextViewDay,
          TextViewFriday, TextViewMonday, TextViewSaturday, TextViewSunday, TextViewThursday,
          TextViewTuesday, TextViewWednesday);
    }
    // id is the last value assigned, which is the one whose lookup failed. getResourceName expands
    // it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
