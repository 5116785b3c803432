/*
 * Holds typed references to the eight required child views of the
 * fragment_npc21_add_scenario_execute_relay layout, together with its ConstraintLayout root, so
 * callers reach them without repeated id lookups. Both inflate overloads create the view tree and
 * pass it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves each child by id in a fixed order and builds the instance through the private
 * constructor. Every field is final and set once, so an instance reflects the tree as it was at
 * bind time. A missing child ends binding with a NullPointerException naming the first absent id.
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

public final class FragmentNpc21AddScenarioExecuteRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final tpTextView TextViewOpen;

  @NonNull
  public final tpTextView TextViewStop;

  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentNpc21AddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull tpTextView TextViewStop, @NonNull TextView TextViewTips,
      @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewStop = TextViewStop;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching by
    // hand afterwards keeps root pointing at the layout's own root, which is what bind needs; an
    // attaching inflate would return the parent instead. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the failing id. For
      // example, with Button1 present and ImageView1 absent, id is R.id.ImageView1 and the six
      // later views are never looked up.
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

      id = R.id.TextViewClose;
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

      id = R.id.TextViewStop;
      tpTextView TextViewStop = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStop == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all eight children were found.
      return new FragmentNpc21AddScenarioExecuteRelayBinding((ConstraintLayout) rootView, Button1,
          ImageView1, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewStop, TextViewTips,
          TextViewToggle);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
