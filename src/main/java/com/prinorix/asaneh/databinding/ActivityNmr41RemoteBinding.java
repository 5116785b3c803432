/*
 * Binds the activity_nmr41_remote layout to typed fields: the ConstraintLayout root, ten buttons
 * for relays one to four on and off plus add and remove, four nested ConstraintLayouts and four
 * text views. The field set and lookup order match the nmr32 binding in this package, but the
 * views come from a separate layout resource. inflate produces the root and hands it to bind. bind
 * checks all eighteen ids in order and either constructs the binding with every view or throws,
 * naming the first view it could not find.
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

public final class ActivityNmr41RemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are public and final, assigned once in the constructor from bind's results,
   * and each refers to a view inside rootView.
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

  /**
   * Only bind invokes this, and only once every lookup has succeeded, so no argument can be null.
   */
  private ActivityNmr41RemoteBinding(@NonNull ConstraintLayout rootView,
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
   * Covariant override of ViewBinding.getRoot that gives back the same root object bind received,
   * typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attachment, leaving the caller to put
   * getRoot into a view hierarchy.
   */
  @NonNull
  public static ActivityNmr41RemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmr41RemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true as attachToRoot would make the inflater return parent instead of this layout's
    // root, so it is always false and attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_nmr41_remote, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths resolve views the same way through bind.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains all eighteen ids; since the cast runs
   * only when building the result, a missing id is reported before the root type is checked.
   */
  @NonNull
  public static ActivityNmr41RemoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves it pointing at the failed view;
      // lookups follow field order, buttons first, then layouts, then text views.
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

      // findChildViewById infers its return type from the variable, so a view that has this id but
      // is not a TextView throws ClassCastException here instead of reaching the missing-view
      // path.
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

      // All eighteen lookups returned views; the root is cast only now.
      return new ActivityNmr41RemoteBinding((ConstraintLayout) rootView, ButtonAddRemote,
          ButtonRelay1OFF, ButtonRelay1ON, ButtonRelay2OFF, ButtonRelay2ON, ButtonRelay3OFF,
          ButtonRelay3ON, ButtonRelay4OFF, ButtonRelay4ON, ButtonRemoveRemote, LayoutAutomatic,
          LayoutFan, LayoutSpeed, LayoutWater, TextViewAutomatic, TextViewFan, TextViewSpeed,
          TextViewWater);
    }
    // Turns the failing int id into its resource name, e.g. ending in id/TextViewSpeed when every
    // view before it in order was found but TextViewSpeed was not.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return of bind and both inflate overloads
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
