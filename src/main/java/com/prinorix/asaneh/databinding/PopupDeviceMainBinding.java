/*
 * Binds the popup_device_main layout: a LinearLayout root and six tpTextView children exposed as
 * TextDelete, TextInformation, TextRename, TextShare, TextShortcut and TextUnplace. inflate
 * inflates the layout and hands the root to bind, or bind can wrap a tree inflated elsewhere. bind
 * checks the six ids in that alphabetical order and calls the private constructor only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class PopupDeviceMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final tpTextView TextDelete;

  @NonNull
  public final tpTextView TextInformation;

  @NonNull
  public final tpTextView TextRename;

  @NonNull
  public final tpTextView TextShare;

  @NonNull
  public final tpTextView TextShortcut;

  @NonNull
  public final tpTextView TextUnplace;

  /**
   * Reached only from bind after all six lookups succeed, so no field is null.
   */
  private PopupDeviceMainBinding(@NonNull LinearLayout rootView, @NonNull tpTextView TextDelete,
      @NonNull tpTextView TextInformation, @NonNull tpTextView TextRename,
      @NonNull tpTextView TextShare, @NonNull tpTextView TextShortcut,
      @NonNull tpTextView TextUnplace) {
    this.rootView = rootView;
    this.TextDelete = TextDelete;
    this.TextInformation = TextInformation;
    this.TextRename = TextRename;
    this.TextShare = TextShare;
    this.TextShortcut = TextShortcut;
    this.TextUnplace = TextUnplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is a separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: a layout that lacks both TextRename and TextShare stops at TextRename, the third
    // lookup, and the message names only that id.
    missingId: {
      id = R.id.TextDelete;
      tpTextView TextDelete = ViewBindings.findChildViewById(rootView, id);
      if (TextDelete == null) {
        break missingId;
      }

      id = R.id.TextInformation;
      tpTextView TextInformation = ViewBindings.findChildViewById(rootView, id);
      if (TextInformation == null) {
        break missingId;
      }

      id = R.id.TextRename;
      tpTextView TextRename = ViewBindings.findChildViewById(rootView, id);
      if (TextRename == null) {
        break missingId;
      }

      id = R.id.TextShare;
      tpTextView TextShare = ViewBindings.findChildViewById(rootView, id);
      if (TextShare == null) {
        break missingId;
      }

      id = R.id.TextShortcut;
      tpTextView TextShortcut = ViewBindings.findChildViewById(rootView, id);
      if (TextShortcut == null) {
        break missingId;
      }

      id = R.id.TextUnplace;
      tpTextView TextUnplace = ViewBindings.findChildViewById(rootView, id);
      if (TextUnplace == null) {
        break missingId;
      }

      return new PopupDeviceMainBinding((LinearLayout) rootView, TextDelete, TextInformation,
          TextRename, TextShare, TextShortcut, TextUnplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
