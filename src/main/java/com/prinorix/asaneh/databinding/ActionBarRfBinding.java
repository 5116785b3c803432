/*
 * Holds the action_bar_rf layout's ConstraintLayout root and four TextViews: TextView1,
 * TextViewDay, TextViewTemperature and TextViewTime. Each inflate overload builds the hierarchy
 * and calls bind. bind looks the ids up in that order and creates the binding only when none is
 * missing.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActionBarRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTemperature;

  @NonNull
  public final TextView TextViewTime;

  /**
   * Private; bind is its only caller and passes views already checked against null.
   */
  private ActionBarRfBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView TextViewDay, @NonNull TextView TextViewTemperature,
      @NonNull TextView TextViewTime) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewDay = TextViewDay;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTime = TextViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarRfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens afterwards only
    // when asked for, and needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarRfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDay;
      TextView TextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDay == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      // The cast to TextView happens at this assignment, so a different view class under this id
      // throws ClassCastException.
      TextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      return new ActionBarRfBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTemperature, TextViewTime);
    }
    // If the layout lacks only TextViewTemperature, the first two lookups succeed and the third
    // breaks with id on R.id.TextViewTemperature. The message then ends in
    // "com.prinorix.asaneh:id/TextViewTemperature".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
