/*
 * Binds the activity_main_smart_config layout, holding its one searched child, Button1, and the
 * root, which is exposed both through getRoot and as LayoutTitle. With only one child to find,
 * bind checks it directly and throws a NullPointerException naming its id when it is absent. No
 * labelled block is used.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityMainSmartConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ConstraintLayout LayoutTitle;

  private ActivityMainSmartConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout LayoutTitle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.LayoutTitle = LayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSmartConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSmartConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_smart_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSmartConfigBinding bind(@NonNull View rootView) {
    int id = R.id.Button1;
    Button Button1 = ViewBindings.findChildViewById(rootView, id);
    if (Button1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is not searched by id but cast, so LayoutTitle and rootView are the same object; a
    // root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout LayoutTitle = (ConstraintLayout) rootView;

    return new ActivityMainSmartConfigBinding((ConstraintLayout) rootView, Button1, LayoutTitle);
  }
}
