/*
 * Gives direct, typed references to the views of the cooler settings layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_cooler_setting and hands it to bind. bind finds each required child by ID and
 * throws on the first one that is absent. Only when all are found does it call the private
 * constructor, so a binding either exists with every view present or is never created. The root
 * must be a SwipeRefreshLayout, exposed through getRoot and again through the SwipeRefreshLayout1
 * field.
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

public final class FragmentCoolerSettingBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached through getRoot, which narrows the ViewBinding return type to
   * SwipeRefreshLayout so callers need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button ButtonSetTime;

  @NonNull
  public final CheckBox CheckBoxAutoLight;

  @NonNull
  public final CheckBox CheckBoxRevert;

  @NonNull
  public final CheckBox CheckBoxSmartThermostat;

  @NonNull
  public final ConstraintLayout LayoutNPH31;

  @NonNull
  public final ConstraintLayout LayoutNPH33;

  @NonNull
  public final SeekBar SeekBarBrightness;

  @NonNull
  public final SeekBar SeekBarMaxLight;

  @NonNull
  public final SeekBar SeekBarVolume;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching the children,
   * so no ID lookup can fail for it.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final TextView TextViewBrightness;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final tpTextView TextViewStartup;

  @NonNull
  public final tpTextView TextViewThermometer;

  @NonNull
  public final TextView TextViewVolume;

  @NonNull
  public final tpTextView TextViewWIFI;

  @NonNull
  public final View View1;

  /**
   * Private so bind is the only way to create an instance; bind passes only views it has already
   * checked for null, which keeps every public field non-null for the binding's lifetime.
   */
  private FragmentCoolerSettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button ButtonSetTime, @NonNull CheckBox CheckBoxAutoLight,
      @NonNull CheckBox CheckBoxRevert, @NonNull CheckBox CheckBoxSmartThermostat,
      @NonNull ConstraintLayout LayoutNPH31, @NonNull ConstraintLayout LayoutNPH33,
      @NonNull SeekBar SeekBarBrightness, @NonNull SeekBar SeekBarMaxLight,
      @NonNull SeekBar SeekBarVolume, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextView6, @NonNull TextView TextViewBrightness,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull tpTextView TextViewStartup,
      @NonNull tpTextView TextViewThermometer, @NonNull TextView TextViewVolume,
      @NonNull tpTextView TextViewWIFI, @NonNull View View1) {
    this.rootView = rootView;
    this.ButtonSetTime = ButtonSetTime;
    this.CheckBoxAutoLight = CheckBoxAutoLight;
    this.CheckBoxRevert = CheckBoxRevert;
    this.CheckBoxSmartThermostat = CheckBoxSmartThermostat;
    this.LayoutNPH31 = LayoutNPH31;
    this.LayoutNPH33 = LayoutNPH33;
    this.SeekBarBrightness = SeekBarBrightness;
    this.SeekBarMaxLight = SeekBarMaxLight;
    this.SeekBarVolume = SeekBarVolume;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextView6 = TextView6;
    this.TextViewBrightness = TextViewBrightness;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewStartup = TextViewStartup;
    this.TextViewThermometer = TextViewThermometer;
    this.TextViewVolume = TextViewVolume;
    this.TextViewWIFI = TextViewWIFI;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentCoolerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so parent only supplies layout parameters and attaching
   * is done separately by addView. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentCoolerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cooler_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order inside a labeled block; any null result breaks
   * out to the throw below and skips all later lookups. Example: if ButtonSetTime and
   * CheckBoxAutoLight are found but CheckBoxRevert is not, id still holds R.id.CheckBoxRevert and
   * the exception names that resource.
   */
  @NonNull
  public static FragmentCoolerSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ButtonSetTime;
      // findChildViewById returns its result cast to the declared local type; a view with this ID
      // but a different class raises ClassCastException here instead of yielding null.
      Button ButtonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSetTime == null) {
        break missingId;
      }

      id = R.id.CheckBoxAutoLight;
      CheckBox CheckBoxAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxAutoLight == null) {
        break missingId;
      }

      id = R.id.CheckBoxRevert;
      CheckBox CheckBoxRevert = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxRevert == null) {
        break missingId;
      }

      id = R.id.CheckBoxSmartThermostat;
      CheckBox CheckBoxSmartThermostat = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxSmartThermostat == null) {
        break missingId;
      }

      id = R.id.LayoutNPH31;
      ConstraintLayout LayoutNPH31 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutNPH31 == null) {
        break missingId;
      }

      id = R.id.LayoutNPH33;
      ConstraintLayout LayoutNPH33 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutNPH33 == null) {
        break missingId;
      }

      id = R.id.SeekBarBrightness;
      SeekBar SeekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarBrightness == null) {
        break missingId;
      }

      id = R.id.SeekBarMaxLight;
      SeekBar SeekBarMaxLight = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarMaxLight == null) {
        break missingId;
      }

      id = R.id.SeekBarVolume;
      SeekBar SeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (SeekBarVolume == null) {
        break missingId;
      }

      // Casts the root itself instead of searching the children; if the root is not a
      // SwipeRefreshLayout this throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextViewBrightness;
      TextView TextViewBrightness = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBrightness == null) {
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

      id = R.id.TextViewThermometer;
      tpTextView TextViewThermometer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThermometer == null) {
        break missingId;
      }

      id = R.id.TextViewVolume;
      TextView TextViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVolume == null) {
        break missingId;
      }

      id = R.id.TextViewWIFI;
      tpTextView TextViewWIFI = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWIFI == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded; the root is cast again here for
      // the private rootView field.
      return new FragmentCoolerSettingBinding((SwipeRefreshLayout) rootView, ButtonSetTime,
          CheckBoxAutoLight, CheckBoxRevert, CheckBoxSmartThermostat, LayoutNPH31, LayoutNPH33,
          SeekBarBrightness, SeekBarMaxLight, SeekBarVolume, SwipeRefreshLayout1, TextView6,
          TextViewBrightness, TextViewFirmware, TextViewNotification, TextViewRemote,
          TextViewStartup, TextViewThermometer, TextViewVolume, TextViewWIFI, View1);
    }
    // Turns the numeric ID into its full resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as soon as bind runs, so the problem surfaces here and not later as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
