/*
 * Binds the activity_setting_wifi layout to an object whose nine public final fields hold its
 * named child views. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each id below the root in a fixed order and builds the object only if every one is found;
 * otherwise it throws with the name of the first missing id. The root itself is kept privately and
 * returned from getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySettingWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child whose id matches the field name. bind never builds an
   * instance with any of them missing.
   */
  @NonNull
  public final AppCompatButton ButtonApply;

  @NonNull
  public final ConstraintLayout LayoutAutoRestart;

  @NonNull
  public final ConstraintLayout LayoutWiFiRestart;

  @NonNull
  public final SeekBar SeekBar1;

  @NonNull
  public final SeekBar SeekBar2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView11;

  /**
   * This field and TextViewWifiReboot need the app's tpTextView class or a subclass under their
   * ids; the two plain text fields accept any TextView.
   */
  @NonNull
  public final tpTextView TextViewAutoRestart;

  @NonNull
  public final tpTextView TextViewWifiReboot;

  /**
   * The constructor is private, so only bind creates instances, after checking every view.
   * SeekBar1 and SeekBar2, like the two ConstraintLayout parameters, share a type, so swapping
   * their arguments in bind would compile but bind the wrong views.
   */
  private ActivitySettingWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton ButtonApply, @NonNull ConstraintLayout LayoutAutoRestart,
      @NonNull ConstraintLayout LayoutWiFiRestart, @NonNull SeekBar SeekBar1,
      @NonNull SeekBar SeekBar2, @NonNull TextView TextView1, @NonNull TextView TextView11,
      @NonNull tpTextView TextViewAutoRestart, @NonNull tpTextView TextViewWifiReboot) {
    this.rootView = rootView;
    this.ButtonApply = ButtonApply;
    this.LayoutAutoRestart = LayoutAutoRestart;
    this.LayoutWiFiRestart = LayoutWiFiRestart;
    this.SeekBar1 = SeekBar1;
    this.SeekBar2 = SeekBar2;
    this.TextView1 = TextView1;
    this.TextView11 = TextView11;
    this.TextViewAutoRestart = TextViewAutoRestart;
    this.TextViewWifiReboot = TextViewWifiReboot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, LayoutInflater gives the root no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so the returned view is always the layout root.
    // A given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_setting_wifi, parent, false);
    // A true flag needs a non-null parent here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was absent. For
    // example, if SeekBar2 and TextView1 are both missing, the search stops at SeekBar2 and
    // TextView1 is never checked.
    missingId: {
      id = R.id.ButtonApply;
      // findChildViewById only searches below rootView and returns null when rootView is not a
      // ViewGroup. In that case the first lookup breaks out and ButtonApply is reported.
      AppCompatButton ButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonApply == null) {
        break missingId;
      }

      id = R.id.LayoutAutoRestart;
      ConstraintLayout LayoutAutoRestart = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAutoRestart == null) {
        break missingId;
      }

      id = R.id.LayoutWiFiRestart;
      ConstraintLayout LayoutWiFiRestart = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWiFiRestart == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      id = R.id.SeekBar2;
      SeekBar SeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar2 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextViewAutoRestart;
      tpTextView TextViewAutoRestart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutoRestart == null) {
        break missingId;
      }

      id = R.id.TextViewWifiReboot;
      tpTextView TextViewWifiReboot = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWifiReboot == null) {
        break missingId;
      }

      // The cast here is the only check that the root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivitySettingWifiBinding((ConstraintLayout) rootView, ButtonApply,
          LayoutAutoRestart, LayoutWiFiRestart, SeekBar1, SeekBar2, TextView1, TextView11,
          TextViewAutoRestart, TextViewWifiReboot);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // :id/SeekBar2, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
