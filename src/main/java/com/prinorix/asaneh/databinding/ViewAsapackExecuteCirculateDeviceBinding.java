/*
 * Wraps the view_asapack_execute_circulate_device layout, whose ConstraintLayout root holds six
 * TextViews, in an object with one final field per view. Callers either inflate the layout here or
 * pass an inflated root to bind. bind probes the six IDs in declaration order and stops at the
 * first one not present. A returned binding therefore never holds a null view, and a failed one
 * reports a single ID even if several are absent.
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

public final class ViewAsapackExecuteCirculateDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six TextView fields are public and final: they are set once in the constructor and point
   * at views found under rootView by bind.
   */
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewName1;

  @NonNull
  public final TextView TextViewName2;

  @NonNull
  public final TextView TextViewStatus1;

  @NonNull
  public final TextView TextViewStatus2;

  private ViewAsapackExecuteCirculateDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextViewName1,
      @NonNull TextView TextViewName2, @NonNull TextView TextViewStatus1,
      @NonNull TextView TextViewStatus2) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewName1 = TextViewName1;
    this.TextViewName2 = TextViewName2;
    this.TextViewStatus1 = TextViewStatus1;
    this.TextViewStatus2 = TextViewStatus2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteCirculateDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteCirculateDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive LayoutParams from it without
    // adding the view; the explicit addView then does the attaching, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_asapack_execute_circulate_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteCirculateDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // findChildViewById returns null when no child carries the id, which is what each check below
    // tests.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewName1;
      TextView TextViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName1 == null) {
        break missingId;
      }

      id = R.id.TextViewName2;
      TextView TextViewName2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName2 == null) {
        break missingId;
      }

      id = R.id.TextViewStatus1;
      TextView TextViewStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus1 == null) {
        break missingId;
      }

      id = R.id.TextViewStatus2;
      TextView TextViewStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStatus2 == null) {
        break missingId;
      }

      return new ViewAsapackExecuteCirculateDeviceBinding((ConstraintLayout) rootView, TextView1,
          TextView2, TextViewName1, TextViewName2, TextViewStatus1, TextViewStatus2);
    }
    // For example, a layout lacking only TextViewStatus2 passes the first five checks, leaves id
    // at R.id.TextViewStatus2, and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
