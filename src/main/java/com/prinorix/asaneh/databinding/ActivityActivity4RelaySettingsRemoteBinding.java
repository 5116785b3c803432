/*
 * Binds the activity_activity4_relay_settings_remote layout, holding its ConstraintLayout root and
 * six buttons in final fields. It reads the same six ids as the 4-gang settings binding in this
 * package but from its own layout resource, so each binding must be used with its own layout.
 * inflate always ends in bind, and bind either returns a full set of views or throws.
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

public final class ActivityActivity4RelaySettingsRemoteBinding implements ViewBinding {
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
   * Private, so each instance comes from bind with all six buttons already found.
   */
  private ActivityActivity4RelaySettingsRemoteBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityActivity4RelaySettingsRemoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither sized for nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity4RelaySettingsRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on every call, because with true it would return parent
    // rather than the layout's own root; attaching is left to addView so bind always receives the
    // root.
    View root = inflater.inflate(R.layout.activity_activity4_relay_settings_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout comes after all lookups, so on a wrong root type a missing id
   * still surfaces first; a root of another type that has every id throws ClassCastException.
   */
  @NonNull
  public static ActivityActivity4RelaySettingsRemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      return new ActivityActivity4RelaySettingsRemoteBinding((ConstraintLayout) rootView,
          ButtonAddRemote, ButtonKey1, ButtonKey2, ButtonKey3, ButtonKey4, ButtonRemoveRemote);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null, e.g.
    // R.id.ButtonAddRemote if the root contains none of the six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
