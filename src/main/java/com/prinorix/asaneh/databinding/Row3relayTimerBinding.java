/*
 * Binds one row_3relay_timer tree: three image views numbered by relay, a nested ConstraintLayout
 * named LayoutWeek, a tpTextView for the day and seven TextView children, one per weekday. inflate
 * creates the tree from the layout resource and passes its root to bind, or bind can wrap a row
 * view that already exists. bind resolves all twelve children before the private constructor runs,
 * so no field of an instance is null. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id.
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

public final class Row3relayTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay3;

  /**
   * A nested container inside rootView; getRoot returns rootView, not this layout.
   */
  @NonNull
  public final ConstraintLayout LayoutWeek;

  @NonNull
  public final tpTextView TextViewDay;

  /**
   * The seven weekday fields are declared and looked up in alphabetical order of their names, from
   * Friday through Wednesday, not in calendar order.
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

  /**
   * Private; bind is the only caller, and every view it passes is non-null.
   */
  private Row3relayTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewRelay1, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay3, @NonNull ConstraintLayout LayoutWeek,
      @NonNull tpTextView TextViewDay, @NonNull TextView TextViewFriday,
      @NonNull TextView TextViewMonday, @NonNull TextView TextViewSaturday,
      @NonNull TextView TextViewSunday, @NonNull TextView TextViewThursday,
      @NonNull TextView TextViewTuesday, @NonNull TextView TextViewWednesday) {
    this.rootView = rootView;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay3 = ImageViewRelay3;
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
  public static Row3relayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Row3relayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, addView adds the root instead,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_3relay_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Row3relayTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups follow field order, so that order decides the reported id: if TextViewMonday and
    // TextViewSunday are both missing, Monday is checked first as the seventh lookup and is the
    // one named, and Sunday is never checked.
    missingId: {
      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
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

      // The twelve children are passed in constructor order; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new Row3relayTimerBinding((ConstraintLayout) rootView, ImageViewRelay1, ImageViewRelay2,
          ImageViewRelay3, LayoutWeek, TextViewDay, TextViewFriday, TextViewMonday, TextViewSaturday,
          TextViewSunday, TextViewThursday, TextViewTuesday, TextViewWednesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
