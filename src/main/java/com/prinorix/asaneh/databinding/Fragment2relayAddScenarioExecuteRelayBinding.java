/*
 * Binds fragment_2relay_add_scenario_execute_relay, holding twelve child views of a
 * ConstraintLayout root. Four of them, TextViewClose, TextViewDoNothing, TextViewOpen and
 * TextViewToggle, are typed tpTextView; the other text fields are plain TextView. inflate builds
 * the tree and delegates to bind, which resolves each id in a fixed order. bind returns a fully
 * populated instance or throws for the first absent view, so callers can use every field without
 * null checks.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment2relayAddScenarioExecuteRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Typed tpTextView, so the view under this id must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final tpTextView TextViewOpen;

  /**
   * Unlike its neighbours this is a plain TextView, so any TextView subclass placed under this id
   * is accepted.
   */
  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private Fragment2relayAddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, contributes layout parameters only; attachment is a separate
    // addView, so attachToParent true with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from Button1 to TextViewToggle, and id is set before each one. Example: if
    // TextViewOpen is absent, control breaks with id equal to R.id.TextViewOpen, TextViewTips and
    // TextViewToggle are never searched, and the exception below names TextViewOpen.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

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

      id = R.id.TextViewClose;
      // Assigning the generic result to a tpTextView variable casts it; a plain TextView under
      // R.id.TextViewClose would throw ClassCastException here, not the missing-id error.
      tpTextView TextViewClose = ViewBindings.findChildViewById(rootView, id);
      if (TextViewClose == null) {
        break missingId;
      }

      id = R.id.TextViewDoNothing;
      tpTextView TextViewDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDoNothing == null) {
        break missingId;
      }

      id = R.id.TextViewOpen;
      tpTextView TextViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOpen == null) {
        break missingId;
      }

      id = R.id.TextViewTips;
      TextView TextViewTips = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTips == null) {
        break missingId;
      }

      id = R.id.TextViewToggle;
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // Every one of the twelve lookups returned non-null to get here; the root cast still throws
      // if the layout root is not a ConstraintLayout.
      return new Fragment2relayAddScenarioExecuteRelayBinding((ConstraintLayout) rootView, Button1,
          ImageView1, ImageView2, Layout1, Layout2, TextView1, TextView2, TextViewClose,
          TextViewDoNothing, TextViewOpen, TextViewTips, TextViewToggle);
    }
    // Resolves the failing numeric id to its resource name, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
