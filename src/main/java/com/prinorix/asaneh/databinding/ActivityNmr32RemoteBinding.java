/*
 * Binds the activity_nmr32_remote layout: a ConstraintLayout root, ten buttons (on and off for
 * relays one to four, plus add and remove), four nested ConstraintLayouts and four text views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves all eighteen
 * views by id in a fixed order and builds the binding only if every lookup succeeds. On the first
 * missing view it throws with that view's resource name instead of returning null, and callers
 * then use the public fields and getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityNmr32RemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and set once by the constructor to a descendant of rootView that
   * bind found.
   */
  @NonNull
  public final Button ButtonAddRemote;

  @NonNull
  public final Button ButtonRelay1OFF;

  @NonNull
  public final Button ButtonRelay1ON;

  @NonNull
  public final Button ButtonRelay2OFF;

  @NonNull
  public final Button ButtonRelay2ON;

  @NonNull
  public final Button ButtonRelay3OFF;

  @NonNull
  public final Button ButtonRelay3ON;

  @NonNull
  public final Button ButtonRelay4OFF;

  @NonNull
  public final Button ButtonRelay4ON;

  @NonNull
  public final Button ButtonRemoveRemote;

  @NonNull
  public final ConstraintLayout LayoutAutomatic;

  @NonNull
  public final ConstraintLayout LayoutFan;

  @NonNull
  public final ConstraintLayout LayoutSpeed;

  @NonNull
  public final ConstraintLayout LayoutWater;

  @NonNull
  public final TextView TextViewAutomatic;

  @NonNull
  public final TextView TextViewFan;

  @NonNull
  public final TextView TextViewSpeed;

  @NonNull
  public final TextView TextViewWater;

  private ActivityNmr32RemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonAddRemote, @NonNull Button ButtonRelay1OFF,
      @NonNull Button ButtonRelay1ON, @NonNull Button ButtonRelay2OFF,
      @NonNull Button ButtonRelay2ON, @NonNull Button ButtonRelay3OFF,
      @NonNull Button ButtonRelay3ON, @NonNull Button ButtonRelay4OFF,
      @NonNull Button ButtonRelay4ON, @NonNull Button ButtonRemoveRemote,
      @NonNull ConstraintLayout LayoutAutomatic, @NonNull ConstraintLayout LayoutFan,
      @NonNull ConstraintLayout LayoutSpeed, @NonNull ConstraintLayout LayoutWater,
      @NonNull TextView TextViewAutomatic, @NonNull TextView TextViewFan,
      @NonNull TextView TextViewSpeed, @NonNull TextView TextViewWater) {
    this.rootView = rootView;
    this.ButtonAddRemote = ButtonAddRemote;
    this.ButtonRelay1OFF = ButtonRelay1OFF;
    this.ButtonRelay1ON = ButtonRelay1ON;
    this.ButtonRelay2OFF = ButtonRelay2OFF;
    this.ButtonRelay2ON = ButtonRelay2ON;
    this.ButtonRelay3OFF = ButtonRelay3OFF;
    this.ButtonRelay3ON = ButtonRelay3ON;
    this.ButtonRelay4OFF = ButtonRelay4OFF;
    this.ButtonRelay4ON = ButtonRelay4ON;
    this.ButtonRemoveRemote = ButtonRemoveRemote;
    this.LayoutAutomatic = LayoutAutomatic;
    this.LayoutFan = LayoutFan;
    this.LayoutSpeed = LayoutSpeed;
    this.LayoutWater = LayoutWater;
    this.TextViewAutomatic = TextViewAutomatic;
    this.TextViewFan = TextViewFan;
    this.TextViewSpeed = TextViewSpeed;
    this.TextViewWater = TextViewWater;
  }

  /**
   * Returns the ConstraintLayout type rather than ViewBinding's View, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); with no parent the root gets no container layout
   * params and is not attached.
   */
  @NonNull
  public static ActivityNmr32RemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr32RemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on every call, because with true the inflater would return parent
    // rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_nmr32_remote, parent, false);
    // parent must be non-null here when attachToParent is true, since addView is called on it
    // directly; the one-argument overload passes false, so its null parent never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout this layout inflates to. The cast happens only in the
   * return, after every lookup, so a missing id is always reported first, and a wrong root type
   * that has all ids fails with ClassCastException.
   */
  @NonNull
  public static ActivityNmr32RemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so when a check breaks out, id holds exactly the
      // view that was not found; checks run in field order.
      id = R.id.ButtonAddRemote;
      Button ButtonAddRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonAddRemote == null) {
        break missingId;
      }

      id = R.id.ButtonRelay1OFF;
      Button ButtonRelay1OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay1OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay1ON;
      Button ButtonRelay1ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay1ON == null) {
        break missingId;
      }

      id = R.id.ButtonRelay2OFF;
      Button ButtonRelay2OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay2OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay2ON;
      Button ButtonRelay2ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay2ON == null) {
        break missingId;
      }

      id = R.id.ButtonRelay3OFF;
      Button ButtonRelay3OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay3OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay3ON;
      Button ButtonRelay3ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay3ON == null) {
        break missingId;
      }

      id = R.id.ButtonRelay4OFF;
      Button ButtonRelay4OFF = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay4OFF == null) {
        break missingId;
      }

      id = R.id.ButtonRelay4ON;
      Button ButtonRelay4ON = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRelay4ON == null) {
        break missingId;
      }

      id = R.id.ButtonRemoveRemote;
      Button ButtonRemoveRemote = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemoveRemote == null) {
        break missingId;
      }

      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // with the right id but another class fails with ClassCastException at the assignment, not
      // with the missing-view error.
      id = R.id.LayoutAutomatic;
      ConstraintLayout LayoutAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAutomatic == null) {
        break missingId;
      }

      id = R.id.LayoutFan;
      ConstraintLayout LayoutFan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFan == null) {
        break missingId;
      }

      id = R.id.LayoutSpeed;
      ConstraintLayout LayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSpeed == null) {
        break missingId;
      }

      id = R.id.LayoutWater;
      ConstraintLayout LayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWater == null) {
        break missingId;
      }

      id = R.id.TextViewAutomatic;
      TextView TextViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomatic == null) {
        break missingId;
      }

      id = R.id.TextViewFan;
      TextView TextViewFan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFan == null) {
        break missingId;
      }

      id = R.id.TextViewSpeed;
      TextView TextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSpeed == null) {
        break missingId;
      }

      id = R.id.TextViewWater;
      TextView TextViewWater = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWater == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found.
      return new ActivityNmr32RemoteBinding((ConstraintLayout) rootView, ButtonAddRemote,
          ButtonRelay1OFF, ButtonRelay1ON, ButtonRelay2OFF, ButtonRelay2ON, ButtonRelay3OFF,
          ButtonRelay3ON, ButtonRelay4OFF, ButtonRelay4ON, ButtonRemoveRemote, LayoutAutomatic,
          LayoutFan, LayoutSpeed, LayoutWater, TextViewAutomatic, TextViewFan, TextViewSpeed,
          TextViewWater);
    }
    // getResourceName maps the int id to its package:type/entry name; e.g. with all buttons and
    // LayoutAutomatic present but LayoutFan absent, the message ends in id/LayoutFan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
