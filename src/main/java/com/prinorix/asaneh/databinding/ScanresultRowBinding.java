/*
 * Binds the scanresult_row layout: a root ConstraintLayout with one ImageView and two TextViews
 * under the ids ImageViewLevel, TextViewLevel and TextViewSSID. The inflate overloads inflate
 * unattached, add the root to the parent only on request, and pass it to bind. bind looks up the
 * three children in that order. It then either builds the binding or throws a NullPointerException
 * naming the first absent id.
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

/**
 * All public fields are final and non-null once built, so a binding can be kept and reused for as
 * long as its view tree is.
 */
public final class ScanresultRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewLevel;

  @NonNull
  public final TextView TextViewLevel;

  @NonNull
  public final TextView TextViewSSID;

  private ScanresultRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewLevel, @NonNull TextView TextViewLevel,
      @NonNull TextView TextViewSSID) {
    this.rootView = rootView;
    this.ImageViewLevel = ImageViewLevel;
    this.TextViewLevel = TextViewLevel;
    this.TextViewSSID = TextViewSSID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanresultRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanresultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the root's layout params. The row
    // is added afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.scanresult_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanresultRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ImageViewLevel;
      ImageView ImageViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLevel == null) {
        break missingId;
      }

      // Example: with ImageViewLevel found and TextViewLevel absent, the break leaves id at
      // R.id.TextViewLevel, and TextViewSSID is not looked up.
      id = R.id.TextViewLevel;
      TextView TextViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLevel == null) {
        break missingId;
      }

      id = R.id.TextViewSSID;
      TextView TextViewSSID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSSID == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ScanresultRowBinding((ConstraintLayout) rootView, ImageViewLevel, TextViewLevel,
          TextViewSSID);
    }
    // Reached only through a break, so the message names exactly one absent id, the first one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
