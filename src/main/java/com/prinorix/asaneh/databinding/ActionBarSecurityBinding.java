/*
 * Holds typed references to the three TextViews of the action_bar_security layout. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up each TextView by id and
 * passes them, with the root, to the private constructor. If any id is absent, bind throws a
 * NullPointerException naming it, so a returned binding never holds a null field.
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

public final class ActionBarSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  @NonNull
  public final TextView TextViewTime;

  private ActionBarSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextViewDay, @NonNull TextView TextViewTime) {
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
  public static ActionBarSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params, and
    // attaching is done by hand below. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.action_bar_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // error names the first absent view.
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

      return new ActionBarSecurityBinding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
