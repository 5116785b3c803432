/*
 * Holds typed references to the views of the fragment_npt51_setting layout. Its root is a
 * SwipeRefreshLayout containing a button, two check boxes, a seek bar, a nested ConstraintLayout,
 * plain and tpTextView labels and a View. Both inflate methods end in bind, which finds each child
 * by id and hands them to the private constructor, so every public field is non-null once a
 * binding exists. The root is exposed twice, through getRoot and through the SwipeRefreshLayout1
 * field, and both hold the same object. A missing child, or a root of another type, makes bind
 * throw rather than return.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNpt51SettingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxAutoLight;

  @NonNull
  public final CheckBox CheckBoxSmartTemperature;

  @NonNull
  public final ConstraintLayout LayoutNPH33;

  @NonNull
  public final SeekBar SeekBarMaxLight;

  /**
   * Same object as rootView; bind fills both from the one root it was given.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final tpTextView TextViewAutoRestart;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final tpTextView TextViewStartup;

  @NonNull
  public final View View1;

  private FragmentNpt51SettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxAutoLight,
      @NonNull CheckBox CheckBoxSmartTemperature, @NonNull ConstraintLayout LayoutNPH33,
      @NonNull SeekBar SeekBarMaxLight, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextView6, @NonNull tpTextView TextViewAutoRestart,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull tpTextView TextViewStartup, @NonNull View View1) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxAutoLight = CheckBoxAutoLight;
    this.CheckBoxSmartTemperature = CheckBoxSmartTemperature;
    this.LayoutNPH33 = LayoutNPH33;
    this.SeekBarMaxLight = SeekBarMaxLight;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextView6 = TextView6;
    this.TextViewAutoRestart = TextViewAutoRestart;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewStartup = TextViewStartup;
    this.View1 = View1;
  }

  /**
   * Typed as SwipeRefreshLayout so callers can use the root's refresh behaviour without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params until some container adds it.
   */
  @NonNull
  public static FragmentNpt51SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpt51SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_npt51_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpt51SettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Stops at the first view not found. If CheckBoxSmartTemperature is missing, the button and
    // the first check box are found, id then names CheckBoxSmartTemperature, and nothing after it
    // is searched.
    missingId: {
      id = R.id.ButtonSetTime;
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxAutoLight;
      CheckBox CheckBoxAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxAutoLight == null) {
        break missingId;
      }

      id = R.id.CheckBoxSmartTemperature;
      CheckBox CheckBoxSmartTemperature = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxSmartTemperature == null) {
        break missingId;
      }

      id = R.id.LayoutNPH33;
      ConstraintLayout LayoutNPH33 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutNPH33 == null) {
        break missingId;
      }

      id = R.id.SeekBarMaxLight;
      SeekBar SeekBarMaxLight = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarMaxLight == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than looked up. If the root is not a
      // SwipeRefreshLayout, the cast throws ClassCastException here, before the remaining children
      // are searched. At this point id still holds the seek bar's id, but no break can happen
      // before id is reassigned.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextViewAutoRestart;
      tpTextView TextViewAutoRestart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutoRestart == null) {
        break missingId;
      }

      id = R.id.TextViewFirmware;
      tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFirmware == null) {
        break missingId;
      }

      id = R.id.TextViewNotification;
      tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotification == null) {
        break missingId;
      }

      id = R.id.TextViewRemote;
      tpTextView TextViewRemote = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRemote == null) {
        break missingId;
      }

      id = R.id.TextViewStartup;
      tpTextView TextViewStartup = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStartup == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      return new FragmentNpt51SettingBinding((SwipeRefreshLayout) rootView, ButtonSetTime,
          CheckBoxAutoLight, CheckBoxSmartTemperature, LayoutNPH33, SeekBarMaxLight,
          SwipeRefreshLayout1, TextView6, TextViewAutoRestart, TextViewFirmware,
          TextViewNotification, TextViewRemote, TextViewStartup, View1);
    }
    // Only a break reaches here, so id names the missing view, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
