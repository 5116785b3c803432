/*
 * Builds a typed holder for the action_bar_4valve layout: the ConstraintLayout root and its
 * TextViews TextView1, TextViewDay and TextViewTime. inflate produces the views and delegates to
 * bind. bind is the only caller of the private constructor and throws rather than returning a
 * partial binding.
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

public final class ActionBar4valveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTime;

  private ActionBar4valveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView TextViewDay, @NonNull TextView TextViewTime) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewDay = TextViewDay;
    this.TextViewTime = TextViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBar4valveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root in the XML are not applied
    // as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBar4valveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_4valve, parent, false);
    // The root is added to parent only when requested, and only after inflation, so bind still
    // gets the layout root. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBar4valveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextView1;
      // Each later lookup runs only if this one found a view.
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

      return new ActionBar4valveBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTime);
    }
    // With TextView1 missing, the first break fires and the message names
    // "com.prinorix.asaneh:id/TextView1", even if the other two views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
