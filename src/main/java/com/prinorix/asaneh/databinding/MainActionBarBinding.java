/*
 * Gives typed access to the three image views and the title text view of the main_action_bar
 * layout, whose root is a ConstraintLayout. inflate creates the tree from the layout resource and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind checks
 * the four children in a fixed order and calls the private constructor only after all are found,
 * so each public field holds a found view once an instance exists.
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

public final class MainActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewIcon;

  @NonNull
  public final ImageView ImageViewPlus;

  @NonNull
  public final ImageView ImageViewRefresh;

  @NonNull
  public final TextView TextViewTitle;

  private MainActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageViewIcon,
      @NonNull ImageView ImageViewPlus, @NonNull ImageView ImageViewRefresh,
      @NonNull TextView TextViewTitle) {
    this.rootView = rootView;
    this.ImageViewIcon = ImageViewIcon;
    this.ImageViewPlus = ImageViewPlus;
    this.ImageViewRefresh = ImageViewRefresh;
    this.TextViewTitle = TextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching happens in the next step,
    // so the same root always reaches bind. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.main_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookup order decides the report: if both ImageViewPlus and TextViewTitle are absent, the
    // message names ImageViewPlus because it is checked first.
    missingId: {
      id = R.id.ImageViewIcon;
      ImageView ImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewIcon == null) {
        break missingId;
      }

      id = R.id.ImageViewPlus;
      ImageView ImageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewPlus == null) {
        break missingId;
      }

      id = R.id.ImageViewRefresh;
      ImageView ImageViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRefresh == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // A ClassCastException follows if the root is some other view type.
      return new MainActionBarBinding((ConstraintLayout) rootView, ImageViewIcon, ImageViewPlus,
          ImageViewRefresh, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
