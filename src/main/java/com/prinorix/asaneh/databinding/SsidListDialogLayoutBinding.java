/*
 * Binds the ssid_list_dialog_layout layout, whose root is a RelativeLayout holding a ListView and
 * a ProgressBar. The inflate overloads pass the unattached root to bind. bind finds both children
 * by id and returns the binding, or throws a NullPointerException naming the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class SsidListDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final ProgressBar ProgressBar1;

  private SsidListDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ListView1, @NonNull ProgressBar ProgressBar1) {
    this.rootView = rootView;
    this.ListView1 = ListView1;
    this.ProgressBar1 = ProgressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsidListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsidListDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the RelativeLayout itself. With true, the inflater would
    // return the parent, and the cast in bind would no longer match.
    View root = inflater.inflate(R.layout.ssid_list_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsidListDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // Reached only when ListView1 was found, so an absent ProgressBar1 is reported only if the
      // list is present.
      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new SsidListDialogLayoutBinding((RelativeLayout) rootView, ListView1, ProgressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
