/*
 * Binds the activity_activity4_gang_setting_remote layout: bind finds six buttons under a
 * ConstraintLayout root and stores them with the root in final fields, throwing if any is absent.
 * The single-argument inflate delegates to the three-argument one, which inflates the layout,
 * optionally attaches it, and then calls bind.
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

public final class ActivityActivity4GangSettingRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonAddRemote;

  @NonNull
  public final Button ButtonKey1;

  @NonNull
  public final Button ButtonKey2;

  @NonNull
  public final Button ButtonKey3;

  @NonNull
  public final Button ButtonKey4;

  @NonNull
  public final Button ButtonRemoveRemote;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityActivity4GangSettingRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAddRemote, @NonNull Button ButtonKey1, @NonNull Button ButtonKey2,
      @NonNull Button ButtonKey3, @NonNull Button ButtonKey4, @NonNull Button ButtonRemoveRemote) {
    this.rootView = rootView;
    this.ButtonAddRemote = ButtonAddRemote;
    this.ButtonKey1 = ButtonKey1;
    this.ButtonKey2 = ButtonKey2;
    this.ButtonKey3 = ButtonKey3;
    this.ButtonKey4 = ButtonKey4;
    this.ButtonRemoveRemote = ButtonRemoveRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivity4GangSettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity4GangSettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is used for layout params, and the addView below
    // does the attaching, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_activity4_gang_setting_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root: the cast in the return is the last step, so a root missing an
   * id is reported by name before its type is ever checked.
   */
  @NonNull
  public static ActivityActivity4GangSettingRemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first miss; e.g. with ButtonKey1 and ButtonKey2
      // found but ButtonKey3 absent, id is left as R.id.ButtonKey3.
      id = R.id.ButtonAddRemote;
      Button ButtonAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRemote == null) {
        break missingId;
      }

      id = R.id.ButtonKey1;
      Button ButtonKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonKey1 == null) {
        break missingId;
      }

      id = R.id.ButtonKey2;
      Button ButtonKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonKey2 == null) {
        break missingId;
      }

      id = R.id.ButtonKey3;
      Button ButtonKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonKey3 == null) {
        break missingId;
      }

      id = R.id.ButtonKey4;
      Button ButtonKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonKey4 == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveRemote;
      Button ButtonRemoveRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveRemote == null) {
        break missingId;
      }

      return new ActivityActivity4GangSettingRemoteBinding((ConstraintLayout) rootView,
          ButtonAddRemote, ButtonKey1, ButtonKey2, ButtonKey3, ButtonKey4, ButtonRemoveRemote);
    }
    // Converts the failing int id to its resource name so the exception message ends in
    // id/ButtonKey3 rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
