/*
 * Binds the views of the activity_cooler_setting_thermometer layout to typed final fields, so
 * callers reach each view without repeated lookups. Both inflate methods inflate the layout and
 * end in bind, or a caller can pass an already inflated root straight to bind. bind looks up every
 * required child by resource id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it hands all views to the private constructor,
 * which only stores them. The root must be a SwipeRefreshLayout, and it is exposed both through
 * getRoot and as SwipeRefreshLayout1.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps the views found at bind time for its whole life.
 */
public final class ActivityCoolerSettingThermometerBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts it to SwipeRefreshLayout, so a
   * layout whose root has a different type fails there with ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button ButtonApply;

  @NonNull
  public final Button ButtonDecDefault;

  @NonNull
  public final Button ButtonDecFan;

  @NonNull
  public final Button ButtonDecSpeed;

  @NonNull
  public final Button ButtonDecWater;

  @NonNull
  public final Button ButtonIncDefault;

  @NonNull
  public final Button ButtonIncFan;

  @NonNull
  public final Button ButtonIncSpeed;

  @NonNull
  public final Button ButtonIncWater;

  /**
   * Held as tpTextView rather than Button. The view carrying this id must be assignable to
   * tpTextView, or bind fails with ClassCastException at this lookup's assignment.
   */
  @NonNull
  public final tpTextView ButtonRefresh;

  @NonNull
  public final EditText EditTextDefault;

  @NonNull
  public final EditText EditTextFan;

  @NonNull
  public final EditText EditTextSpeed;

  @NonNull
  public final EditText EditTextWater;

  @NonNull
  public final ConstraintLayout LayoutBias;

  @NonNull
  public final LinearLayout LayoutDefault;

  @NonNull
  public final LinearLayout LayoutFan;

  @NonNull
  public final ConstraintLayout LayoutRefresh;

  @NonNull
  public final LinearLayout LayoutSpeed;

  @NonNull
  public final LinearLayout LayoutWater;

  @NonNull
  public final ConstraintLayout MainLayout;

  @NonNull
  public final RadioButton RadioButtonExternal;

  @NonNull
  public final RadioButton RadioButtonInternal;

  @NonNull
  public final RadioGroup RadioGroup1;

  /**
   * Same object as rootView. bind fills it from the cast root instead of a child lookup, because
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextViewBiasTitle;

  @NonNull
  public final TextView TextViewDefault;

  @NonNull
  public final TextView TextViewFan;

  @NonNull
  public final TextView TextViewReset;

  @NonNull
  public final TextView TextViewSpeed;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewWater;

  /**
   * Stores each argument unchanged and does no checks, because bind only calls it after every
   * lookup has returned a non-null view.
   */
  private ActivityCoolerSettingThermometerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button ButtonApply, @NonNull Button ButtonDecDefault, @NonNull Button ButtonDecFan,
      @NonNull Button ButtonDecSpeed, @NonNull Button ButtonDecWater,
      @NonNull Button ButtonIncDefault, @NonNull Button ButtonIncFan, @NonNull Button ButtonIncSpeed,
      @NonNull Button ButtonIncWater, @NonNull tpTextView ButtonRefresh,
      @NonNull EditText EditTextDefault, @NonNull EditText EditTextFan,
      @NonNull EditText EditTextSpeed, @NonNull EditText EditTextWater,
      @NonNull ConstraintLayout LayoutBias, @NonNull LinearLayout LayoutDefault,
      @NonNull LinearLayout LayoutFan, @NonNull ConstraintLayout LayoutRefresh,
      @NonNull LinearLayout LayoutSpeed, @NonNull LinearLayout LayoutWater,
      @NonNull ConstraintLayout MainLayout, @NonNull RadioButton RadioButtonExternal,
      @NonNull RadioButton RadioButtonInternal, @NonNull RadioGroup RadioGroup1,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout1, @NonNull TextView TextViewBiasTitle,
      @NonNull TextView TextViewDefault, @NonNull TextView TextViewFan, @NonNull TextView TextViewReset,
      @NonNull TextView TextViewSpeed, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewWater) {
    this.rootView = rootView;
    this.ButtonApply = ButtonApply;
    this.ButtonDecDefault = ButtonDecDefault;
    this.ButtonDecFan = ButtonDecFan;
    this.ButtonDecSpeed = ButtonDecSpeed;
    this.ButtonDecWater = ButtonDecWater;
    this.ButtonIncDefault = ButtonIncDefault;
    this.ButtonIncFan = ButtonIncFan;
    this.ButtonIncSpeed = ButtonIncSpeed;
    this.ButtonIncWater = ButtonIncWater;
    this.ButtonRefresh = ButtonRefresh;
    this.EditTextDefault = EditTextDefault;
    this.EditTextFan = EditTextFan;
    this.EditTextSpeed = EditTextSpeed;
    this.EditTextWater = EditTextWater;
    this.LayoutBias = LayoutBias;
    this.LayoutDefault = LayoutDefault;
    this.LayoutFan = LayoutFan;
    this.LayoutRefresh = LayoutRefresh;
    this.LayoutSpeed = LayoutSpeed;
    this.LayoutWater = LayoutWater;
    this.MainLayout = MainLayout;
    this.RadioButtonExternal = RadioButtonExternal;
    this.RadioButtonInternal = RadioButtonInternal;
    this.RadioGroup1 = RadioGroup1;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewBiasTitle = TextViewBiasTitle;
    this.TextViewDefault = TextViewDefault;
    this.TextViewFan = TextViewFan;
    this.TextViewReset = TextViewReset;
    this.TextViewSpeed = TextViewSpeed;
    this.TextViewTitle = TextViewTitle;
    this.TextViewWater = TextViewWater;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolerSettingThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolerSettingThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cooler_setting_thermometer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the exception propagates from here. With attachToParent true the root has
    // already been added to parent by that point.
    return bind(root);
  }

  @NonNull
  public static ActivityCoolerSettingThermometerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below. The id variable therefore still holds
    // the id of the lookup that failed: if ButtonApply and ButtonDecDefault are found but
    // ButtonDecFan is absent, id is R.id.ButtonDecFan.
    missingId: {
      id = R.id.ButtonApply;
      // findChildViewById returns null when rootView is not a ViewGroup. In that case this first
      // lookup already fails, and bind reports ButtonApply missing before it ever reaches the root
      // cast.
      Button ButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonApply == null) {
        break missingId;
      }

      id = R.id.ButtonDecDefault;
      Button ButtonDecDefault = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDecDefault == null) {
        break missingId;
      }

      id = R.id.ButtonDecFan;
      Button ButtonDecFan = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDecFan == null) {
        break missingId;
      }

      id = R.id.ButtonDecSpeed;
      Button ButtonDecSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDecSpeed == null) {
        break missingId;
      }

      id = R.id.ButtonDecWater;
      Button ButtonDecWater = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDecWater == null) {
        break missingId;
      }

      id = R.id.ButtonIncDefault;
      Button ButtonIncDefault = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncDefault == null) {
        break missingId;
      }

      id = R.id.ButtonIncFan;
      Button ButtonIncFan = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncFan == null) {
        break missingId;
      }

      id = R.id.ButtonIncSpeed;
      Button ButtonIncSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncSpeed == null) {
        break missingId;
      }

      id = R.id.ButtonIncWater;
      Button ButtonIncWater = ViewBindings.findChildViewById(rootView, id);
      if (ButtonIncWater == null) {
        break missingId;
      }

      id = R.id.ButtonRefresh;
      tpTextView ButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRefresh == null) {
        break missingId;
      }

      id = R.id.EditTextDefault;
      EditText EditTextDefault = ViewBindings.findChildViewById(rootView, id);
      if (EditTextDefault == null) {
        break missingId;
      }

      id = R.id.EditTextFan;
      EditText EditTextFan = ViewBindings.findChildViewById(rootView, id);
      if (EditTextFan == null) {
        break missingId;
      }

      id = R.id.EditTextSpeed;
      EditText EditTextSpeed = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSpeed == null) {
        break missingId;
      }

      id = R.id.EditTextWater;
      EditText EditTextWater = ViewBindings.findChildViewById(rootView, id);
      if (EditTextWater == null) {
        break missingId;
      }

      id = R.id.LayoutBias;
      ConstraintLayout LayoutBias = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBias == null) {
        break missingId;
      }

      id = R.id.LayoutDefault;
      LinearLayout LayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDefault == null) {
        break missingId;
      }

      id = R.id.LayoutFan;
      LinearLayout LayoutFan = ViewBindings.findChildViewById(rootView, id);
      if (LayoutFan == null) {
        break missingId;
      }

      id = R.id.LayoutRefresh;
      ConstraintLayout LayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRefresh == null) {
        break missingId;
      }

      id = R.id.LayoutSpeed;
      LinearLayout LayoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSpeed == null) {
        break missingId;
      }

      id = R.id.LayoutWater;
      LinearLayout LayoutWater = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWater == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.RadioButtonExternal;
      RadioButton RadioButtonExternal = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonExternal == null) {
        break missingId;
      }

      id = R.id.RadioButtonInternal;
      RadioButton RadioButtonInternal = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonInternal == null) {
        break missingId;
      }

      id = R.id.RadioGroup1;
      RadioGroup RadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup1 == null) {
        break missingId;
      }

      // No lookup or null check here, since the root itself is used. A root that is a ViewGroup
      // but not a SwipeRefreshLayout passes every lookup and then throws ClassCastException on
      // this cast.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewBiasTitle;
      TextView TextViewBiasTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBiasTitle == null) {
        break missingId;
      }

      id = R.id.TextViewDefault;
      TextView TextViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDefault == null) {
        break missingId;
      }

      id = R.id.TextViewFan;
      TextView TextViewFan = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFan == null) {
        break missingId;
      }

      id = R.id.TextViewReset;
      TextView TextViewReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewReset == null) {
        break missingId;
      }

      id = R.id.TextViewSpeed;
      TextView TextViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSpeed == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextViewWater;
      TextView TextViewWater = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWater == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast and passed twice, once as the
      // root and once as SwipeRefreshLayout1.
      return new ActivityCoolerSettingThermometerBinding((SwipeRefreshLayout) rootView, ButtonApply,
          ButtonDecDefault, ButtonDecFan, ButtonDecSpeed, ButtonDecWater, ButtonIncDefault,
          ButtonIncFan, ButtonIncSpeed, ButtonIncWater, ButtonRefresh, EditTextDefault, EditTextFan,
          EditTextSpeed, EditTextWater, LayoutBias, LayoutDefault, LayoutFan, LayoutRefresh,
          LayoutSpeed, LayoutWater, MainLayout, RadioButtonExternal, RadioButtonInternal,
          RadioGroup1, SwipeRefreshLayout1, TextViewBiasTitle, TextViewDefault, TextViewFan,
          TextViewReset, TextViewSpeed, TextViewTitle, TextViewWater);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.prinorix.asaneh:id/ButtonApply" when ButtonApply was absent. This line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with this message, not as a resource
    // error, so callers catching it see only the first missing id, never a full list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
