/*
 * Binds the voltage settings layout to typed fields. bind finds four child views by ID and throws
 * on the first one missing. SwiperRefreshLayout1 is not looked up at all: it is the root itself,
 * cast to ConstraintLayout, so that field and getRoot return the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityNpr11SettingVoltageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSet;

  @NonNull
  public final SeekBar SeekBar1;

  /**
   * Refers to the same object as rootView. bind takes it from the root rather than by ID, so this
   * field cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout SwiperRefreshLayout1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDelay;

  private ActivityNpr11SettingVoltageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSet, @NonNull SeekBar SeekBar1,
      @NonNull ConstraintLayout SwiperRefreshLayout1, @NonNull TextView TextView1,
      @NonNull TextView TextViewDelay) {
    this.rootView = rootView;
    this.ButtonSet = ButtonSet;
    this.SeekBar1 = SeekBar1;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.TextView1 = TextView1;
    this.TextViewDelay = TextViewDelay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpr11SettingVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind runs on the new root, then adds it to parent only when
   * attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static ActivityNpr11SettingVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_npr11_setting_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if TextView1 is absent, ButtonSet and SeekBar1 are found and SwiperRefreshLayout1
   * is taken from the root. The break then leaves id at R.id.TextView1, and TextViewDelay is not
   * looked up.
   */
  @NonNull
  public static ActivityNpr11SettingVoltageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ButtonSet;
      Button ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.SeekBar1;
      SeekBar SeekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (SeekBar1 == null) {
        break missingId;
      }

      // This step has no lookup or null check, so it cannot break out. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, before TextView1 is checked.
      ConstraintLayout SwiperRefreshLayout1 = (ConstraintLayout) rootView;

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDelay;
      TextView TextViewDelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelay == null) {
        break missingId;
      }

      return new ActivityNpr11SettingVoltageBinding((ConstraintLayout) rootView, ButtonSet,
          SeekBar1, SwiperRefreshLayout1, TextView1, TextViewDelay);
    }
    // id is always one of the four looked-up IDs here, never the root's, because the root is not
    // checked by ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
