/*
 * Connects the views of the activity_ntr41_setting_thermometer layout to typed fields, so callers
 * reach each button, edit text, layout, radio control and text view without looking up ids
 * themselves. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required view under that root in a fixed order and, once all are found, hands them to the
 * private constructor. The first id that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming that id. The root itself must be a SwipeRefreshLayout, because bind
 * casts it to one.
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

public final class ActivityNtr41SettingThermometerBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it, and it is the same object as SwipeRefreshLayout1.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button ButtonApply;

  @NonNull
  public final Button ButtonDec4;

  @NonNull
  public final Button ButtonDecDefault;

  @NonNull
  public final Button ButtonDecFan;

  @NonNull
  public final Button ButtonDecSpeed;

  @NonNull
  public final Button ButtonDecWater;

  @NonNull
  public final Button ButtonInc4;

  @NonNull
  public final Button ButtonIncDefault;

  @NonNull
  public final Button ButtonIncFan;

  @NonNull
  public final Button ButtonIncSpeed;

  @NonNull
  public final Button ButtonIncWater;

  /**
   * Declared as tpTextView, so the layout view with this id must be a tpTextView or a subclass of
   * it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final tpTextView ButtonRefresh;

  @NonNull
  public final EditText EditTextDefault;

  @NonNull
  public final EditText EditTextFan;

  @NonNull
  public final EditText EditTextRelay4;

  @NonNull
  public final EditText EditTextSpeed;

  @NonNull
  public final EditText EditTextWater;

  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final LinearLayout Layout4;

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
  public final ConstraintLayout MainLayout;

  @NonNull
  public final RadioButton RadioButtonExternal;

  @NonNull
  public final RadioButton RadioButtonInternal;

  @NonNull
  public final RadioGroup RadioGroup1;

  /**
   * Not found by id: bind fills this from the root view itself, so it always refers to the same
   * object as rootView.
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
  public final TextView TextViewRelay4;

  @NonNull
  public final TextView TextViewReset;

  @NonNull
  public final TextView TextViewSpeed;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewWater;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityNtr41SettingThermometerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button ButtonApply, @NonNull Button ButtonDec4, @NonNull Button ButtonDecDefault,
      @NonNull Button ButtonDecFan, @NonNull Button ButtonDecSpeed, @NonNull Button ButtonDecWater,
      @NonNull Button ButtonInc4, @NonNull Button ButtonIncDefault, @NonNull Button ButtonIncFan,
      @NonNull Button ButtonIncSpeed, @NonNull Button ButtonIncWater,
      @NonNull tpTextView ButtonRefresh, @NonNull EditText EditTextDefault,
      @NonNull EditText EditTextFan, @NonNull EditText EditTextRelay4,
      @NonNull EditText EditTextSpeed, @NonNull EditText EditTextWater,
      @NonNull LinearLayout Layout1, @NonNull LinearLayout Layout4,
      @NonNull ConstraintLayout LayoutBias, @NonNull LinearLayout LayoutDefault,
      @NonNull LinearLayout LayoutFan, @NonNull ConstraintLayout LayoutRefresh,
      @NonNull LinearLayout LayoutSpeed, @NonNull ConstraintLayout MainLayout,
      @NonNull RadioButton RadioButtonExternal, @NonNull RadioButton RadioButtonInternal,
      @NonNull RadioGroup RadioGroup1, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextViewBiasTitle, @NonNull TextView TextViewDefault,
      @NonNull TextView TextViewFan, @NonNull TextView TextViewRelay4,
      @NonNull TextView TextViewReset, @NonNull TextView TextViewSpeed,
      @NonNull TextView TextViewTitle, @NonNull TextView TextViewWater) {
    this.rootView = rootView;
    this.ButtonApply = ButtonApply;
    this.ButtonDec4 = ButtonDec4;
    this.ButtonDecDefault = ButtonDecDefault;
    this.ButtonDecFan = ButtonDecFan;
    this.ButtonDecSpeed = ButtonDecSpeed;
    this.ButtonDecWater = ButtonDecWater;
    this.ButtonInc4 = ButtonInc4;
    this.ButtonIncDefault = ButtonIncDefault;
    this.ButtonIncFan = ButtonIncFan;
    this.ButtonIncSpeed = ButtonIncSpeed;
    this.ButtonIncWater = ButtonIncWater;
    this.ButtonRefresh = ButtonRefresh;
    this.EditTextDefault = EditTextDefault;
    this.EditTextFan = EditTextFan;
    this.EditTextRelay4 = EditTextRelay4;
    this.EditTextSpeed = EditTextSpeed;
    this.EditTextWater = EditTextWater;
    this.Layout1 = Layout1;
    this.Layout4 = Layout4;
    this.LayoutBias = LayoutBias;
    this.LayoutDefault = LayoutDefault;
    this.LayoutFan = LayoutFan;
    this.LayoutRefresh = LayoutRefresh;
    this.LayoutSpeed = LayoutSpeed;
    this.MainLayout = MainLayout;
    this.RadioButtonExternal = RadioButtonExternal;
    this.RadioButtonInternal = RadioButtonInternal;
    this.RadioGroup1 = RadioGroup1;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewBiasTitle = TextViewBiasTitle;
    this.TextViewDefault = TextViewDefault;
    this.TextViewFan = TextViewFan;
    this.TextViewRelay4 = TextViewRelay4;
    this.TextViewReset = TextViewReset;
    this.TextViewSpeed = TextViewSpeed;
    this.TextViewTitle = TextViewTitle;
    this.TextViewWater = TextViewWater;
  }

  /**
   * The return type is narrowed from View to SwipeRefreshLayout, so callers can use the refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtr41SettingThermometerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_* attributes, because there
    // is no parent type to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtr41SettingThermometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false still lets the inflater build LayoutParams for
    // the root from the parent's type. It also makes inflate return the layout root and not the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_ntr41_setting_thermometer, parent, false);
    // Attaching here, after the LayoutParams are set, adds the root to the parent. Passing true
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNtr41SettingThermometerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is assigned before each lookup, so when a lookup returns null it still holds the id that
    // failed. For example, if ButtonApply is found but ButtonDec4 is not, the break leaves id
    // equal to R.id.ButtonDec4. Only the first missing view in this order is reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.ButtonApply;
      // findChildViewById is generic, so its result is cast to the declared type of the variable;
      // a view of the wrong class under this id causes a ClassCastException here and not a null.
      Button ButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonApply == null) {
        break missingId;
      }

      id = R.id.ButtonDec4;
      Button ButtonDec4 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDec4 == null) {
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

      id = R.id.ButtonInc4;
      Button ButtonInc4 = ViewBindings.findChildViewById(rootView, id);
      if (ButtonInc4 == null) {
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
      // This view's class must be tpTextView or a subclass of it, unlike the other Button fields,
      // which are plain Button.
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

      id = R.id.EditTextRelay4;
      EditText EditTextRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRelay4 == null) {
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

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout4;
      LinearLayout Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (Layout4 == null) {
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

      // The root is used directly and not looked up, so it needs no null check. If the root is not
      // a SwipeRefreshLayout, this cast throws a ClassCastException, but only after all earlier
      // lookups have succeeded; an earlier missing view is still reported first.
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

      id = R.id.TextViewRelay4;
      TextView TextViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelay4 == null) {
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

      // The same root object is passed twice: once cast as rootView and once as
      // SwipeRefreshLayout1.
      return new ActivityNtr41SettingThermometerBinding((SwipeRefreshLayout) rootView, ButtonApply,
          ButtonDec4, ButtonDecDefault, ButtonDecFan, ButtonDecSpeed, ButtonDecWater, ButtonInc4,
          ButtonIncDefault, ButtonIncFan, ButtonIncSpeed, ButtonIncWater, ButtonRefresh,
          EditTextDefault, EditTextFan, EditTextRelay4, EditTextSpeed, EditTextWater, Layout1,
          Layout4, LayoutBias, LayoutDefault, LayoutFan, LayoutRefresh, LayoutSpeed, MainLayout,
          RadioButtonExternal, RadioButtonInternal, RadioGroup1, SwipeRefreshLayout1,
          TextViewBiasTitle, TextViewDefault, TextViewFan, TextViewRelay4, TextViewReset,
          TextViewSpeed, TextViewTitle, TextViewWater);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full package:type/entry name, so the message reads as a readable resource name and
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown and not a null return, so callers never receive a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
