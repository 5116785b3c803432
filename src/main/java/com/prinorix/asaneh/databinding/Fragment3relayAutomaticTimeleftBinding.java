/*
 * Binds the fragment_3relay_automatic_timeleft layout, exposing an apply button, three image
 * views, a nested ConstraintLayout, hour and minute NumberPickers and three text views. Callers
 * get an instance from inflate, which builds the tree and forwards its root, or from bind on a
 * root they already have. bind checks the ten children in field order and builds the instance only
 * when all of them are present. Otherwise it throws with the name of the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment3relayAutomaticTimeleftBinding implements ViewBinding {
  /**
   * The root and LayoutButtons are both ConstraintLayouts but are different views. The root comes
   * from the cast in bind, while LayoutButtons is found among the root's children by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonTimeLeftApply;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ConstraintLayout LayoutButtons;

  /**
   * The pickers are only held here. This class sets no range or value on them, so whatever
   * configures them must do so after binding.
   */
  @NonNull
  public final NumberPicker NumberPickerHour;

  @NonNull
  public final NumberPicker NumberPickerMinute;

  @NonNull
  public final TextView TextView1;

  /**
   * Typed as tpTextView, so the layout element with this id must be that class or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final tpTextView TextViewCounter;

  @NonNull
  public final TextView TextViewTimeLeftReset;

  private Fragment3relayAutomaticTimeleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTimeLeftApply, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull ConstraintLayout LayoutButtons, @NonNull NumberPicker NumberPickerHour,
      @NonNull NumberPicker NumberPickerMinute, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewCounter, @NonNull TextView TextViewTimeLeftReset) {
    this.rootView = rootView;
    this.ButtonTimeLeftApply = ButtonTimeLeftApply;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.LayoutButtons = LayoutButtons;
    this.NumberPickerHour = NumberPickerHour;
    this.NumberPickerMinute = NumberPickerMinute;
    this.TextView1 = TextView1;
    this.TextViewCounter = TextViewCounter;
    this.TextViewTimeLeftReset = TextViewTimeLeftReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3relayAutomaticTimeleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayAutomaticTimeleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own top view. With attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_3relay_automatic_timeleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayAutomaticTimeleftBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a null result breaks here so the code after the block
    // reports that id. If NumberPickerHour is missing, for instance, the button, the three images
    // and LayoutButtons have already been found. id then holds R.id.NumberPickerHour, and those
    // views are discarded.
    missingId: {
      id = R.id.ButtonTimeLeftApply;
      Button ButtonTimeLeftApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTimeLeftApply == null) {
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

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.LayoutButtons;
      ConstraintLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.NumberPickerHour;
      NumberPicker NumberPickerHour = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerHour == null) {
        break missingId;
      }

      id = R.id.NumberPickerMinute;
      NumberPicker NumberPickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (NumberPickerMinute == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewCounter;
      tpTextView TextViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCounter == null) {
        break missingId;
      }

      id = R.id.TextViewTimeLeftReset;
      TextView TextViewTimeLeftReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeLeftReset == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new Fragment3relayAutomaticTimeleftBinding((ConstraintLayout) rootView,
          ButtonTimeLeftApply, ImageView1, ImageView2, ImageView3, LayoutButtons, NumberPickerHour,
          NumberPickerMinute, TextView1, TextViewCounter, TextViewTimeLeftReset);
    }
    // The resource name makes the message readable, giving a qualified name ending in
    // id/NumberPickerHour in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
