/*
 * Binds the six buttons of the activity_npt51_setting_remote layout to public fields so callers
 * need no view lookups of their own. The inflate overloads create the view tree and hand its root
 * to bind. bind looks up each button by id and builds the binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityNpt51SettingRemoteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fills it by casting the layout root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button Button2;

  @NonNull
  public final Button Button3;

  @NonNull
  public final Button Button4;

  @NonNull
  public final Button ButtonAddRemote;

  @NonNull
  public final Button ButtonRemoveRemote;

  /**
   * Reached only from bind once every button has been found, so each field stays non-null for the
   * life of the binding.
   */
  private ActivityNpt51SettingRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull Button Button2, @NonNull Button Button3,
      @NonNull Button Button4, @NonNull Button ButtonAddRemote, @NonNull Button ButtonRemoveRemote) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.Button3 = Button3;
    this.Button4 = Button4;
    this.ButtonAddRemote = ButtonAddRemote;
    this.ButtonRemoveRemote = ButtonRemoveRemote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent and left
   * unattached.
   */
  @NonNull
  public static ActivityNpt51SettingRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpt51SettingRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root; if attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_npt51_setting_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpt51SettingRemoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if Button1 and Button4 are both absent, the
      // message names Button1.
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.Button2;
      Button Button2 = ViewBindings.findChildViewById(rootView, id);
      if (Button2 == null) {
        break missingId;
      }

      id = R.id.Button3;
      Button Button3 = ViewBindings.findChildViewById(rootView, id);
      if (Button3 == null) {
        break missingId;
      }

      id = R.id.Button4;
      Button Button4 = ViewBindings.findChildViewById(rootView, id);
      if (Button4 == null) {
        break missingId;
      }

      id = R.id.ButtonAddRemote;
      Button ButtonAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRemote == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveRemote;
      Button ButtonRemoveRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveRemote == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some view type other than
      // ConstraintLayout.
      return new ActivityNpt51SettingRemoteBinding((ConstraintLayout) rootView, Button1, Button2,
          Button3, Button4, ButtonAddRemote, ButtonRemoveRemote);
    }
    // id holds the view that failed, so the message reads e.g. "Missing required view with ID:
    // com.prinorix.asaneh:id/Button3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
