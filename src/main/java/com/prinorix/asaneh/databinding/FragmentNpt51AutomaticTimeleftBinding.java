/*
 * Binds the fragment_npt51_automatic_timeleft layout: a ConstraintLayout root plus twelve required
 * children, including two NumberPicker controls, five image views and a nested ConstraintLayout.
 * Callers get an instance from inflate, which defers attaching and then calls bind, or from bind
 * on an existing tree. bind resolves the ids one by one and either returns a fully populated
 * binding or throws a NullPointerException for the first absent id.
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

public final class FragmentNpt51AutomaticTimeleftBinding implements ViewBinding {
  /**
   * This outer root is what getRoot returns; it is a different view from the nested LayoutButtons
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonTimeLeftApply;

  @NonNull
  public final ImageView ImageViewCompressor;

  @NonNull
  public final ImageView ImageViewFan1;

  @NonNull
  public final ImageView ImageViewFan2;

  @NonNull
  public final ImageView ImageViewFan3;

  @NonNull
  public final ImageView ImageViewOFF;

  /**
   * LayoutButtons sits below the root. Lookups search only beneath rootView, so this id can never
   * match the root itself.
   */
  @NonNull
  public final ConstraintLayout LayoutButtons;

  @NonNull
  public final NumberPicker NumberPickerHour;

  @NonNull
  public final NumberPicker NumberPickerMinute;

  @NonNull
  public final TextView TextView1;

  /**
   * TextViewCounter is typed as tpTextView, so the layout must declare that class for this id or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewCounter;

  @NonNull
  public final TextView TextViewTimeLeftReset;

  /**
   * Only bind calls this, once every one of the twelve children has been found non-null.
   */
  private FragmentNpt51AutomaticTimeleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonTimeLeftApply, @NonNull ImageView ImageViewCompressor,
      @NonNull ImageView ImageViewFan1, @NonNull ImageView ImageViewFan2,
      @NonNull ImageView ImageViewFan3, @NonNull ImageView ImageViewOFF,
      @NonNull ConstraintLayout LayoutButtons, @NonNull NumberPicker NumberPickerHour,
      @NonNull NumberPicker NumberPickerMinute, @NonNull TextView TextView1,
      @NonNull tpTextView TextViewCounter, @NonNull TextView TextViewTimeLeftReset) {
    this.rootView = rootView;
    this.ButtonTimeLeftApply = ButtonTimeLeftApply;
    this.ImageViewCompressor = ImageViewCompressor;
    this.ImageViewFan1 = ImageViewFan1;
    this.ImageViewFan2 = ImageViewFan2;
    this.ImageViewFan3 = ImageViewFan3;
    this.ImageViewOFF = ImageViewOFF;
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

  /**
   * With no parent, the root's layout_ attributes are not applied, and the caller must add the
   * view itself.
   */
  @NonNull
  public static FragmentNpt51AutomaticTimeleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation and for the optional addView. The
   * returned binding always wraps the layout's own root, and attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNpt51AutomaticTimeleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root, not parent, for bind.
    View root = inflater.inflate(R.layout.fragment_npt51_automatic_timeleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in ASCII order of the field names. For example, if NumberPickerHour were absent,
   * the seven lookups before it succeed, id is R.id.NumberPickerHour at the break, and
   * NumberPickerMinute is never searched for, so only the first absent id is reported.
   */
  @NonNull
  public static FragmentNpt51AutomaticTimeleftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ButtonTimeLeftApply;
      Button ButtonTimeLeftApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTimeLeftApply == null) {
        break missingId;
      }

      id = R.id.ImageViewCompressor;
      ImageView ImageViewCompressor = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCompressor == null) {
        break missingId;
      }

      id = R.id.ImageViewFan1;
      ImageView ImageViewFan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan1 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan2;
      ImageView ImageViewFan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan2 == null) {
        break missingId;
      }

      id = R.id.ImageViewFan3;
      ImageView ImageViewFan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewFan3 == null) {
        break missingId;
      }

      id = R.id.ImageViewOFF;
      ImageView ImageViewOFF = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewOFF == null) {
        break missingId;
      }

      id = R.id.LayoutButtons;
      // The found view is assigned to a ConstraintLayout variable, so the view with this id must
      // be that class or a subclass. Otherwise a ClassCastException is thrown rather than the
      // missing-view error.
      ConstraintLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.NumberPickerHour;
      // Both pickers must be NumberPicker views. They are found and stored but not configured
      // here, so any range or value setup is left to the caller.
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

      // The root is cast to ConstraintLayout only after all children were found. A tree whose root
      // has another type fails here.
      return new FragmentNpt51AutomaticTimeleftBinding((ConstraintLayout) rootView,
          ButtonTimeLeftApply, ImageViewCompressor, ImageViewFan1, ImageViewFan2, ImageViewFan3,
          ImageViewOFF, LayoutButtons, NumberPickerHour, NumberPickerMinute, TextView1,
          TextViewCounter, TextViewTimeLeftReset);
    }
    // The message names the id stored just before the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
