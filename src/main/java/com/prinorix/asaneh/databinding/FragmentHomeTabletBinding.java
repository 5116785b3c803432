/*
 * Binds the two FrameLayout containers of R.layout.fragment_home_tablet under a ConstraintLayout
 * root. inflate builds the tree and calls bind, which requires both IDs and throws naming the
 * first absent one.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentHomeTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final FrameLayout FrameLayout2;

  private FragmentHomeTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull FrameLayout FrameLayout2) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.FrameLayout2 = FrameLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens through addView and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_home_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabletBinding bind(@NonNull View rootView) {
    // Holds the ID being searched: if FrameLayout1 is found and FrameLayout2 is not, id is left at
    // R.id.FrameLayout2 and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.FrameLayout1;
      FrameLayout FrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout1 == null) {
        break missingId;
      }

      id = R.id.FrameLayout2;
      FrameLayout FrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayout2 == null) {
        break missingId;
      }

      // Root cast happens after both lookups; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentHomeTabletBinding((ConstraintLayout) rootView, FrameLayout1, FrameLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
