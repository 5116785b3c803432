/*
 * Binds the fragment_cooler_automatic_periodic layout to twenty-one typed fields: buttons,
 * editable fields, images, two nested layouts and labels. Two entry points lead to the same
 * result: inflate creates the view tree from the layout and hands its root to bind, while bind
 * alone works on a tree inflated elsewhere. bind checks children one by one in the order the
 * fields are declared, and stops at the first absent ID with an exception that names it. Only a
 * full set of views reaches the private constructor, so every field of a returned binding is
 * non-null and fixed.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentCoolerAutomaticPeriodicBinding implements ViewBinding {
  /**
   * Root passed to bind and exposed through getRoot. It must be a ConstraintLayout for bind to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These Button fields are the five buttons in the layout. The binding only holds them; wiring
   * their click handling is left to the code that uses the binding.
   */
  @NonNull
  public final Button ButtonPeriod1Decrease;

  @NonNull
  public final Button ButtonPeriod1Increase;

  @NonNull
  public final Button ButtonPeriod2Decrease;

  @NonNull
  public final Button ButtonPeriod2Increase;

  @NonNull
  public final Button ButtonPeriodApply;

  /**
   * Two EditText fields. Reading or validating their text is outside this class.
   */
  @NonNull
  public final EditText EditTextPeriod1;

  @NonNull
  public final EditText EditTextPeriod2;

  /**
   * Six ImageView fields for the period rows. Each must exist under its own ID, or bind throws
   * before any binding is created.
   */
  @NonNull
  public final ImageView ImagePeriod1Relay2;

  @NonNull
  public final ImageView ImagePeriod1Relay3;

  @NonNull
  public final ImageView ImagePeriod1Water;

  @NonNull
  public final ImageView ImagePeriod2Relay1;

  @NonNull
  public final ImageView ImagePeriod2Relay2;

  @NonNull
  public final ImageView ImagePeriod2Relay3;

  /**
   * The two nested ConstraintLayouts are themselves children of the root, found by ID like any
   * other view.
   */
  @NonNull
  public final ConstraintLayout LayoutPeriod1;

  @NonNull
  public final ConstraintLayout LayoutPeriod2;

  /**
   * Typed as tpTextView, as is TextViewTo, so the view under each of these IDs must be that class.
   * A plain TextView there fails the assignment cast in bind.
   */
  @NonNull
  public final tpTextView TextViewFrom;

  /**
   * The other four labels only need to be TextView instances.
   */
  @NonNull
  public final TextView TextViewMiddle;

  @NonNull
  public final TextView TextViewPeriod1;

  @NonNull
  public final TextView TextViewPeriod2;

  @NonNull
  public final TextView TextViewPeriodReset;

  @NonNull
  public final tpTextView TextViewTo;

  /**
   * Private, so bind is the sole creator. It passes views in the same order as this parameter
   * list, and swapping two same-typed arguments would silently bind the wrong views.
   */
  private FragmentCoolerAutomaticPeriodicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonPeriod1Decrease, @NonNull Button ButtonPeriod1Increase,
      @NonNull Button ButtonPeriod2Decrease, @NonNull Button ButtonPeriod2Increase,
      @NonNull Button ButtonPeriodApply, @NonNull EditText EditTextPeriod1,
      @NonNull EditText EditTextPeriod2, @NonNull ImageView ImagePeriod1Relay2,
      @NonNull ImageView ImagePeriod1Relay3, @NonNull ImageView ImagePeriod1Water,
      @NonNull ImageView ImagePeriod2Relay1, @NonNull ImageView ImagePeriod2Relay2,
      @NonNull ImageView ImagePeriod2Relay3, @NonNull ConstraintLayout LayoutPeriod1,
      @NonNull ConstraintLayout LayoutPeriod2, @NonNull tpTextView TextViewFrom,
      @NonNull TextView TextViewMiddle, @NonNull TextView TextViewPeriod1,
      @NonNull TextView TextViewPeriod2, @NonNull TextView TextViewPeriodReset,
      @NonNull tpTextView TextViewTo) {
    this.rootView = rootView;
    this.ButtonPeriod1Decrease = ButtonPeriod1Decrease;
    this.ButtonPeriod1Increase = ButtonPeriod1Increase;
    this.ButtonPeriod2Decrease = ButtonPeriod2Decrease;
    this.ButtonPeriod2Increase = ButtonPeriod2Increase;
    this.ButtonPeriodApply = ButtonPeriodApply;
    this.EditTextPeriod1 = EditTextPeriod1;
    this.EditTextPeriod2 = EditTextPeriod2;
    this.ImagePeriod1Relay2 = ImagePeriod1Relay2;
    this.ImagePeriod1Relay3 = ImagePeriod1Relay3;
    this.ImagePeriod1Water = ImagePeriod1Water;
    this.ImagePeriod2Relay1 = ImagePeriod2Relay1;
    this.ImagePeriod2Relay2 = ImagePeriod2Relay2;
    this.ImagePeriod2Relay3 = ImagePeriod2Relay3;
    this.LayoutPeriod1 = LayoutPeriod1;
    this.LayoutPeriod2 = LayoutPeriod2;
    this.TextViewFrom = TextViewFrom;
    this.TextViewMiddle = TextViewMiddle;
    this.TextViewPeriod1 = TextViewPeriod1;
    this.TextViewPeriod2 = TextViewPeriod2;
    this.TextViewPeriodReset = TextViewPeriodReset;
    this.TextViewTo = TextViewTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoolerAutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent that is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoolerAutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the result is the layout root itself. When a parent is
    // supplied, it is used only to produce suitable layout params.
    View root = inflater.inflate(R.layout.fragment_cooler_automatic_periodic, parent, false);
    // Attaching is done by hand. A true flag with a null parent throws NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so on a lookup failure the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCoolerAutomaticPeriodicBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control leaves the labelled block it still identifies
    // the view that was not found.
    int id;
    // A break from any of the twenty-one checks jumps past the return to the error path. Since
    // checks run top to bottom, the earliest missing ID in this sequence is the one reported.
    missingId: {
      id = R.id.ButtonPeriod1Decrease;
      // findChildViewById searches rootView's children for the ID. Its generic result is cast to
      // Button here, so a non-Button with this ID throws ClassCastException instead of breaking.
      Button ButtonPeriod1Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod1Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod1Increase;
      Button ButtonPeriod1Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod1Increase == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod2Decrease;
      Button ButtonPeriod2Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod2Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod2Increase;
      Button ButtonPeriod2Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod2Increase == null) {
        break missingId;
      }

      id = R.id.ButtonPeriodApply;
      Button ButtonPeriodApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriodApply == null) {
        break missingId;
      }

      id = R.id.EditTextPeriod1;
      // Requires an EditText under this ID. A view of another type fails with ClassCastException,
      // not with the missing-view error.
      EditText EditTextPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod1 == null) {
        break missingId;
      }

      id = R.id.EditTextPeriod2;
      EditText EditTextPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Relay2;
      ImageView ImagePeriod1Relay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Relay2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Relay3;
      ImageView ImagePeriod1Relay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Relay3 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Water;
      ImageView ImagePeriod1Water = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Water == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Relay1;
      ImageView ImagePeriod2Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Relay1 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Relay2;
      ImageView ImagePeriod2Relay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Relay2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Relay3;
      ImageView ImagePeriod2Relay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Relay3 == null) {
        break missingId;
      }

      id = R.id.LayoutPeriod1;
      ConstraintLayout LayoutPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod1 == null) {
        break missingId;
      }

      id = R.id.LayoutPeriod2;
      ConstraintLayout LayoutPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod2 == null) {
        break missingId;
      }

      id = R.id.TextViewFrom;
      // The assignment casts to tpTextView. That is the stricter requirement on TextViewFrom and
      // TextViewTo noted on their fields.
      tpTextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFrom == null) {
        break missingId;
      }

      id = R.id.TextViewMiddle;
      TextView TextViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMiddle == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod1;
      TextView TextViewPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod1 == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod2;
      TextView TextViewPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod2 == null) {
        break missingId;
      }

      id = R.id.TextViewPeriodReset;
      TextView TextViewPeriodReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriodReset == null) {
        break missingId;
      }

      id = R.id.TextViewTo;
      tpTextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. Casting the root throws ClassCastException
      // unless it is a ConstraintLayout.
      return new FragmentCoolerAutomaticPeriodicBinding((ConstraintLayout) rootView,
          ButtonPeriod1Decrease, ButtonPeriod1Increase, ButtonPeriod2Decrease,
          ButtonPeriod2Increase, ButtonPeriodApply, EditTextPeriod1, EditTextPeriod2,
          ImagePeriod1Relay2, ImagePeriod1Relay3, ImagePeriod1Water, ImagePeriod2Relay1,
          ImagePeriod2Relay2, ImagePeriod2Relay3, LayoutPeriod1, LayoutPeriod2, TextViewFrom,
          TextViewMiddle, TextViewPeriod1, TextViewPeriod2, TextViewPeriodReset, TextViewTo);
    }
    // Reached only by a break. The int in id is mapped to its package-qualified resource name, so
    // a missing ButtonPeriodApply yields a message ending in id/ButtonPeriodApply.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to the caller of bind or inflate. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
