/*
 * Gives typed access to the views of the row_cooler_timer layout: three ImageViews, a
 * ConstraintLayout container, a tpTextView and seven TextViews named after the days of the week.
 * The inflate overloads create the tree and always finish in bind. bind resolves all twelve
 * required descendants in a fixed order and builds the binding only once every one is present. A
 * failed lookup stops at the first missing id and reports it by name, rather than returning a
 * partly filled binding.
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

public final class RowCoolerTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a descendant of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewFan;

  @NonNull
  public final ImageView ImageViewSpeed;

  @NonNull
  public final ImageView ImageViewWater;

  /**
   * LayoutWeek is kept as its own field beside the seven day views. Whether those views sit inside
   * it is set by the layout, not checked here.
   */
  @NonNull
  public final ConstraintLayout LayoutWeek;

  @NonNull
  public final tpTextView TextViewDay;

  /**
   * The day fields are declared alphabetically, starting with Friday, and the constructor and bind
   * follow that same order. The lookup order is therefore not calendar order.
   */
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

  private RowCoolerTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewFan, @NonNull ImageView ImageViewSpeed,
      @NonNull ImageView ImageViewWater, @NonNull ConstraintLayout LayoutWeek,
      @NonNull tpTextView TextViewDay, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.ImageViewFan = ImageViewFan;
    this.ImageViewSpeed = ImageViewSpeed;
    this.ImageViewWater = ImageViewWater;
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
  public static RowCoolerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoolerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. Attachment
    // is done explicitly below.
    View root = inflater.inflate(R.layout.row_cooler_timer, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoolerTimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only TextViewSunday is absent, the first eight lookups succeed and the message
    // names TextViewSunday.
    missingId: {
      id = R.id.ImageViewFan;
      ImageView ImageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan == null) {
        break missingId;
      }

      id = R.id.ImageViewSpeed;
      ImageView ImageViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSpeed == null) {
        break missingId;
      }

      id = R.id.ImageViewWater;
      ImageView ImageViewWater = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewWater == null) {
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

      // Reached only if all twelve lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new RowCoolerTimerBinding((ConstraintLayout) rootView, ImageViewFan, ImageViewSpeed,
          ImageViewWater, LayoutWeek, TextViewDay, TextViewFriday, TextViewMonday, TextViewSaturday,
          TextViewSunday, TextViewThursday, TextViewTuesday, TextViewWednesday);
    }
    // getResourceName gives the full resource name for the id, and the failure is signalled as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
