/*
 * Binds the layout activity_activity4_relay_settings_edit_sms to typed fields. inflate builds the
 * view tree from that resource and hands its root to bind. bind looks up thirty-three child views
 * by id in a fixed order and throws a NullPointerException naming the first one missing. The field
 * main is not looked up; bind takes it by casting the root, so main and getRoot return the same
 * ConstraintLayout. After every lookup succeeds, bind passes all views to the private constructor,
 * and callers read them through final public fields.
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

/**
 * Final, with a private constructor, so bind is the only way to get an instance and each instance
 * holds all thirty-four views.
 */
public final class ActivityActivity4RelaySettingsEditSmsBinding implements ViewBinding {
  /**
   * Holds the same object as main when built by bind: the tree's root, stored under two names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null in a built
   * binding, because bind throws before construction when any lookup fails.
   */
  @NonNull
  public final Button ButtonCancel;

  /**
   * Checked like every other view, so a layout without this id fails binding even if the screen
   * never uses it.
   */
  @NonNull
  public final Button ButtonRemove;

  @NonNull
  public final Button ButtonSave;

  /**
   * A separate id from the numbered ImageView groups below, looked up on its own.
   */
  @NonNull
  public final ImageView ImageView1;

  /**
   * The four numbered groups of Input, NotificationInput, NotificationRelay and Relay views are
   * sixteen independent lookups. None is derived from another, so adding a fifth member of a group
   * needs its own field, parameter, assignment and lookup.
   */
  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput3;

  @NonNull
  public final ImageView ImageViewInput4;

  @NonNull
  public final ImageView ImageViewNotificationInput1;

  @NonNull
  public final ImageView ImageViewNotificationInput2;

  @NonNull
  public final ImageView ImageViewNotificationInput3;

  @NonNull
  public final ImageView ImageViewNotificationInput4;

  @NonNull
  public final ImageView ImageViewNotificationRelay1;

  @NonNull
  public final ImageView ImageViewNotificationRelay2;

  @NonNull
  public final ImageView ImageViewNotificationRelay3;

  @NonNull
  public final ImageView ImageViewNotificationRelay4;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay3;

  @NonNull
  public final ImageView ImageViewRelay4;

  /**
   * These four ConstraintLayout fields are containers beneath the root. Unlike main, each is found
   * by lookup and must exist.
   */
  @NonNull
  public final ConstraintLayout LayoutHelp1;

  @NonNull
  public final ConstraintLayout LayoutHelp2;

  @NonNull
  public final ConstraintLayout LayoutInput;

  @NonNull
  public final ConstraintLayout LayoutRelay;

  /**
   * Plain TextView, so any TextView subclass under this id passes the implicit cast in bind.
   */
  @NonNull
  public final TextView TextViewNo;

  /**
   * Refers to the root view itself. bind sets it by casting rootView instead of by lookup, because
   * findChildViewById searches only beneath the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The tpTextView fields need the view under each id to be a tpTextView or subclass; any other
   * class makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final tpTextView tpCall;

  @NonNull
  public final tpTextView tpCallSMS;

  @NonNull
  public final tpTextView tpChanged;

  @NonNull
  public final tpTextView tpDoNothing;

  @NonNull
  public final tpTextView tpDoNothing2;

  @NonNull
  public final tpTextView tpOFF;

  @NonNull
  public final tpTextView tpON;

  @NonNull
  public final tpTextView tpSMS;

  /**
   * Parameter order must match the call at the end of bind. Seventeen ImageView parameters run
   * consecutively, so a swapped pair would compile and silently attach the wrong image to a field.
   */
  private ActivityActivity4RelaySettingsEditSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonRemove, @NonNull Button ButtonSave,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput2, @NonNull ImageView ImageViewInput3,
      @NonNull ImageView ImageViewInput4, @NonNull ImageView ImageViewNotificationInput1,
      @NonNull ImageView ImageViewNotificationInput2,
      @NonNull ImageView ImageViewNotificationInput3,
      @NonNull ImageView ImageViewNotificationInput4,
      @NonNull ImageView ImageViewNotificationRelay1,
      @NonNull ImageView ImageViewNotificationRelay2,
      @NonNull ImageView ImageViewNotificationRelay3,
      @NonNull ImageView ImageViewNotificationRelay4, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay2, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay4, @NonNull ConstraintLayout LayoutHelp1,
      @NonNull ConstraintLayout LayoutHelp2, @NonNull ConstraintLayout LayoutInput,
      @NonNull ConstraintLayout LayoutRelay, @NonNull TextView TextViewNo,
      @NonNull ConstraintLayout main, @NonNull tpTextView tpCall, @NonNull tpTextView tpCallSMS,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing,
      @NonNull tpTextView tpDoNothing2, @NonNull tpTextView tpOFF, @NonNull tpTextView tpON,
      @NonNull tpTextView tpSMS) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonRemove = ButtonRemove;
    this.ButtonSave = ButtonSave;
    this.ImageView1 = ImageView1;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput3 = ImageViewInput3;
    this.ImageViewInput4 = ImageViewInput4;
    this.ImageViewNotificationInput1 = ImageViewNotificationInput1;
    this.ImageViewNotificationInput2 = ImageViewNotificationInput2;
    this.ImageViewNotificationInput3 = ImageViewNotificationInput3;
    this.ImageViewNotificationInput4 = ImageViewNotificationInput4;
    this.ImageViewNotificationRelay1 = ImageViewNotificationRelay1;
    this.ImageViewNotificationRelay2 = ImageViewNotificationRelay2;
    this.ImageViewNotificationRelay3 = ImageViewNotificationRelay3;
    this.ImageViewNotificationRelay4 = ImageViewNotificationRelay4;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.LayoutHelp1 = LayoutHelp1;
    this.LayoutHelp2 = LayoutHelp2;
    this.LayoutInput = LayoutInput;
    this.LayoutRelay = LayoutRelay;
    this.TextViewNo = TextViewNo;
    // Kept apart from rootView, though bind passes the same object for both.
    this.main = main;
    this.tpCall = tpCall;
    this.tpCallSMS = tpCallSMS;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpDoNothing2 = tpDoNothing2;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSMS = tpSMS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, the same object stored in main.
    return rootView;
  }

  @NonNull
  public static ActivityActivity4RelaySettingsEditSmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivity4RelaySettingsEditSmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the parent, when given, still supplies layout params, and
    // bind gets the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_activity4_relay_settings_edit_sms, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a failed bind leaves it already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast for main runs after the first twenty-five
   * lookups, so a wrong root type throws ClassCastException there, even when a later tp view is
   * also missing.
   */
  @NonNull
  public static ActivityActivity4RelaySettingsEditSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // naming the view that was absent.
    missingId: {
      // Worked case: if tpON were absent, thirty-one lookups succeed and main is cast from the
      // root. Then id becomes R.id.tpON, the block is left, and tpSMS is never searched.
      id = R.id.ButtonCancel;
      // Returns null when nothing beneath rootView has the id; the declared variable type fixes
      // the cast applied to the result.
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonRemove;
      Button ButtonRemove = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRemove == null) {
        break missingId;
      }

      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput1;
      ImageView ImageViewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2;
      ImageView ImageViewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput3;
      ImageView ImageViewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4;
      ImageView ImageViewInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4 == null) {
        break missingId;
      }

      // Lookup order does not affect the result when all views exist; it only decides which
      // missing id is reported when several are absent.
      id = R.id.ImageViewNotificationInput1;
      ImageView ImageViewNotificationInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput2;
      ImageView ImageViewNotificationInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput3;
      ImageView ImageViewNotificationInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput4;
      ImageView ImageViewNotificationInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput4 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay1;
      ImageView ImageViewNotificationRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay2;
      ImageView ImageViewNotificationRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay3;
      ImageView ImageViewNotificationRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay4;
      ImageView ImageViewNotificationRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay4 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4;
      ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4 == null) {
        break missingId;
      }

      id = R.id.LayoutHelp1;
      ConstraintLayout LayoutHelp1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHelp1 == null) {
        break missingId;
      }

      id = R.id.LayoutHelp2;
      ConstraintLayout LayoutHelp2 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHelp2 == null) {
        break missingId;
      }

      id = R.id.LayoutInput;
      ConstraintLayout LayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (LayoutInput == null) {
        break missingId;
      }

      id = R.id.LayoutRelay;
      ConstraintLayout LayoutRelay = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRelay == null) {
        break missingId;
      }

      id = R.id.TextViewNo;
      TextView TextViewNo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNo == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup or null check, because the root is not among
      // the views that findChildViewById searches.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after main with the eight tpTextView views, each under the same missing-id
      // rule.
      id = R.id.tpCall;
      tpTextView tpCall = ViewBindings.findChildViewById(rootView, id);
      if (tpCall == null) {
        break missingId;
      }

      id = R.id.tpCallSMS;
      tpTextView tpCallSMS = ViewBindings.findChildViewById(rootView, id);
      if (tpCallSMS == null) {
        break missingId;
      }

      id = R.id.tpChanged;
      tpTextView tpChanged = ViewBindings.findChildViewById(rootView, id);
      if (tpChanged == null) {
        break missingId;
      }

      id = R.id.tpDoNothing;
      tpTextView tpDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (tpDoNothing == null) {
        break missingId;
      }

      id = R.id.tpDoNothing2;
      tpTextView tpDoNothing2 = ViewBindings.findChildViewById(rootView, id);
      if (tpDoNothing2 == null) {
        break missingId;
      }

      id = R.id.tpOFF;
      tpTextView tpOFF = ViewBindings.findChildViewById(rootView, id);
      if (tpOFF == null) {
        break missingId;
      }

      id = R.id.tpON;
      tpTextView tpON = ViewBindings.findChildViewById(rootView, id);
      if (tpON == null) {
        break missingId;
      }

      id = R.id.tpSMS;
      tpTextView tpSMS = ViewBindings.findChildViewById(rootView, id);
      if (tpSMS == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as main, so rootView and main end up
      // holding one reference.
      return new ActivityActivity4RelaySettingsEditSmsBinding((ConstraintLayout) rootView,
          ButtonCancel, ButtonRemove, ButtonSave, ImageView1, ImageViewInput1, ImageViewInput2,
          ImageViewInput3, ImageViewInput4, ImageViewNotificationInput1, ImageViewNotificationInput2,
          ImageViewNotificationInput3, ImageViewNotificationInput4, ImageViewNotificationRelay1,
          ImageViewNotificationRelay2, ImageViewNotificationRelay3, ImageViewNotificationRelay4,
          ImageViewRelay1, ImageViewRelay2, ImageViewRelay3, ImageViewRelay4, LayoutHelp1,
          LayoutHelp2, LayoutInput, LayoutRelay, TextViewNo, main, tpCall, tpCallSMS, tpChanged,
          tpDoNothing, tpDoNothing2, tpOFF, tpON, tpSMS);
    }
    // Reached only via a break. getResourceName yields the package:type/entry form, so in the tpON
    // case the message ends with id/tpON.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure gives no binding at all, so callers never see a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
