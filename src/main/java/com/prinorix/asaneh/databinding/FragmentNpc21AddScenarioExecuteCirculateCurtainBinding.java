/*
 * Binds the fragment_npc21_add_scenario_execute_circulate_curtain layout to thirteen final view
 * fields under a ConstraintLayout root. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the thirteen children by id in declaration order. It constructs the binding
 * only after every lookup succeeds. Five text fields are typed tpTextView and three are plain
 * TextView, so the layout must use matching classes for those ids. A missing view ends the lookups
 * with a NullPointerException naming the first absent id.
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

public final class FragmentNpc21AddScenarioExecuteCirculateCurtainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is held apart from the thirteen children found by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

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
   * Private; bind calls it with the cast root followed by the thirteen views, in the same order as
   * the fields.
   */
  private FragmentNpc21AddScenarioExecuteCirculateCurtainBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull ConstraintLayout ConstraintLayout1, @NonNull ConstraintLayout ConstraintLayout2,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull TextView TextView1,
      @NonNull TextView TextView2, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull tpTextView TextViewStop, @NonNull TextView TextViewTips,
      @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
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

  /**
   * Delegates with a null parent and no attachment; the caller places getRoot where needed.
   */
  @NonNull
  public static FragmentNpc21AddScenarioExecuteCirculateCurtainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteCirculateCurtainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is the layout root
    // that bind needs. addView attaches afterwards and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_circulate_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpc21AddScenarioExecuteCirculateCurtainBinding bind(@NonNull View rootView) {
    // Leaving the missingId block means the view with the current id was not found.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view just found
    // missing. The order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout1;
      ConstraintLayout ConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout2;
      ConstraintLayout ConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout2 == null) {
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

      // The lookup result is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException instead of taking the null path.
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
      // The same rule holds for tpTextView fields: the view under TextViewClose must be a
      // tpTextView or a subclass of it.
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
      // Thirteenth and last lookup; passing it means every view handed to the constructor is
      // non-null.
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException even
      // though all children were found.
      return new FragmentNpc21AddScenarioExecuteCirculateCurtainBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, TextView1,
          TextView2, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewStop, TextViewTips,
          TextViewToggle);
    }
    // Converts the missing id to its package:id/entry resource name for the exception message, for
    // example package:id/TextViewTips if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
