/*
 * Gives typed access to ten views of the setting layout: a check box, a seek bar, a group of
 * tpTextView labels, a plain text view, a nested ConstraintLayout and a plain View. inflate builds
 * the layout and hands the root to bind. bind looks up each ID under that root and either builds a
 * complete binding or throws an error naming the first ID it could not find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Built only by bind through the private constructor, so every public field points at a view that
 * was found under the root.
 */
public final class ActivityNtr41SettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CheckBoxAutoLight;

  /**
   * LayoutNPH33 is a ConstraintLayout nested below the root. It is a separate view from rootView,
   * which bind takes as the top-level layout.
   */
  @NonNull
  public final ConstraintLayout LayoutNPH33;

  @NonNull
  public final SeekBar SeekBarMaxLight;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewRemote;

  @NonNull
  public final tpTextView TextViewThermometer;

  @NonNull
  public final tpTextView TextViewWIFI;

  @NonNull
  public final View View1;

  private ActivityNtr41SettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CheckBoxAutoLight, @NonNull ConstraintLayout LayoutNPH33,
      @NonNull SeekBar SeekBarMaxLight, @NonNull TextView TextView6,
      @NonNull tpTextView TextViewFirmware, @NonNull tpTextView TextViewNotification,
      @NonNull tpTextView TextViewRemote, @NonNull tpTextView TextViewThermometer,
      @NonNull tpTextView TextViewWIFI, @NonNull View View1) {
    this.rootView = rootView;
    this.CheckBoxAutoLight = CheckBoxAutoLight;
    this.LayoutNPH33 = LayoutNPH33;
    this.SeekBarMaxLight = SeekBarMaxLight;
    this.TextView6 = TextView6;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewNotification = TextViewNotification;
    this.TextViewRemote = TextViewRemote;
    this.TextViewThermometer = TextViewThermometer;
    this.TextViewWIFI = TextViewWIFI;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtr41SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtr41SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attaching is done by hand below rather than by LayoutInflater, so that the returned root
    // is the layout itself; the parent still shapes the root's layout parameters. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ntr41_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in field order. The first absent ID stops the checks, so the error names
   * only that ID even when more are missing.
   */
  @NonNull
  public static ActivityNtr41SettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the return and lands on the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.CheckBoxAutoLight;
      CheckBox CheckBoxAutoLight = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxAutoLight == null) {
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

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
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

      id = R.id.TextViewThermometer;
      tpTextView TextViewThermometer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewThermometer == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root class throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityNtr41SettingBinding((ConstraintLayout) rootView, CheckBoxAutoLight,
          LayoutNPH33, SeekBarMaxLight, TextView6, TextViewFirmware, TextViewNotification,
          TextViewRemote, TextViewThermometer, TextViewWIFI, View1);
    }
    // Produces names like com.prinorix.asaneh:id/SeekBarMaxLight, naming the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning partial data, because every field is declared non-null and
    // nothing after bind checks them again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
