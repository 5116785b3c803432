/*
 * Binds the action_bar_3key_main layout: its ConstraintLayout root plus three TextViews found by
 * id. inflate creates the views and forwards the root to bind. bind checks each id in turn and
 * builds the binding only when every lookup succeeds, otherwise it throws.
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

public final class ActionBar3keyMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTime;

  private ActionBar3keyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextViewDay, @NonNull TextView TextViewTime) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewDay = TextViewDay;
    this.TextViewTime = TextViewTime;
  }

  /**
   * Returns the same root object that bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBar3keyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBar3keyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs;
    // parent is still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.action_bar_3key_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBar3keyMainBinding bind(@NonNull View rootView) {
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

      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      return new ActionBar3keyMainBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTime);
    }
    // If only TextViewTime is absent, id keeps R.id.TextViewTime from the last assignment and the
    // message ends in "com.prinorix.asaneh:id/TextViewTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
