/*
 * Binds the views of the fragment_3relay_automatic_periodic layout to typed fields, so callers can
 * reach them without repeated lookups. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind directly on a root it already holds. bind looks up
 * twenty-three child views by id, in field order, and builds an instance only once every one is
 * found. The first missing id stops the lookups and raises an exception naming that id. The
 * instance keeps the root and the children in final fields, and getRoot returns the root for the
 * caller to install.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Every view is held in a final field that the private constructor sets once, so an instance can
 * only come from bind and always refers to a single inflated tree.
 */
public final class Fragment3relayAutomaticPeriodicBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final EditText EditTextPeriod1;

  @NonNull
  public final EditText EditTextPeriod2;

  @NonNull
  public final ImageView ImagePeriod1Relay1;

  @NonNull
  public final ImageView ImagePeriod1Relay2;

  @NonNull
  public final ImageView ImagePeriod1Relay3;

  @NonNull
  public final ImageView ImagePeriod2Relay1;

  @NonNull
  public final ImageView ImagePeriod2Relay2;

  @NonNull
  public final ImageView ImagePeriod2Relay3;

  @NonNull
  public final ImageView ImageViewEditCondition;

  @NonNull
  public final ImageView ImageViewEditTask;

  @NonNull
  public final LinearLayout LayoutPeriod1;

  @NonNull
  public final LinearLayout LayoutPeriod2;

  /**
   * TextViewFrom and TextViewTo are typed as tpTextView, so the matching layout elements must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewFrom;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself stores the references without checking them.
   */
  private Fragment3relayAutomaticPeriodicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonPeriod1Decrease, @NonNull Button ButtonPeriod1Increase,
      @NonNull Button ButtonPeriod2Decrease, @NonNull Button ButtonPeriod2Increase,
      @NonNull Button ButtonPeriodApply, @NonNull EditText EditTextPeriod1,
      @NonNull EditText EditTextPeriod2, @NonNull ImageView ImagePeriod1Relay1,
      @NonNull ImageView ImagePeriod1Relay2, @NonNull ImageView ImagePeriod1Relay3,
      @NonNull ImageView ImagePeriod2Relay1, @NonNull ImageView ImagePeriod2Relay2,
      @NonNull ImageView ImagePeriod2Relay3, @NonNull ImageView ImageViewEditCondition,
      @NonNull ImageView ImageViewEditTask, @NonNull LinearLayout LayoutPeriod1,
      @NonNull LinearLayout LayoutPeriod2, @NonNull tpTextView TextViewFrom,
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
    this.ImagePeriod1Relay1 = ImagePeriod1Relay1;
    this.ImagePeriod1Relay2 = ImagePeriod1Relay2;
    this.ImagePeriod1Relay3 = ImagePeriod1Relay3;
    this.ImagePeriod2Relay1 = ImagePeriod2Relay1;
    this.ImagePeriod2Relay2 = ImagePeriod2Relay2;
    this.ImagePeriod2Relay3 = ImagePeriod2Relay3;
    this.ImageViewEditCondition = ImageViewEditCondition;
    this.ImageViewEditTask = ImageViewEditTask;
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
    // Returns the same ConstraintLayout that was passed to bind, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static Fragment3relayAutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayAutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants to attach, because
    // LayoutInflater returns the parent rather than the new root when asked to attach. Inflating
    // detached keeps root pointing at the layout's own top view, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_3relay_automatic_periodic, parent, false);
    // Attaching is a separate step. A caller passing true must also pass a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayAutomaticPeriodicBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block instead of returning, which skips the
    // constructor and falls through to the error path below. The checks run in field order and the
    // first miss wins. For example, if all five buttons are found but EditTextPeriod1 is not, the
    // block exits with id equal to R.id.EditTextPeriod1, and the buttons already found are
    // dropped.
    missingId: {
      id = R.id.ButtonPeriod1Decrease;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent. The result is cast to the declared type on assignment.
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
      EditText EditTextPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod1 == null) {
        break missingId;
      }

      id = R.id.EditTextPeriod2;
      EditText EditTextPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Relay1;
      ImageView ImagePeriod1Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Relay1 == null) {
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

      id = R.id.ImageViewEditCondition;
      ImageView ImageViewEditCondition = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEditCondition == null) {
        break missingId;
      }

      id = R.id.ImageViewEditTask;
      ImageView ImageViewEditTask = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEditTask == null) {
        break missingId;
      }

      id = R.id.LayoutPeriod1;
      LinearLayout LayoutPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod1 == null) {
        break missingId;
      }

      id = R.id.LayoutPeriod2;
      LinearLayout LayoutPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod2 == null) {
        break missingId;
      }

      id = R.id.TextViewFrom;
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

      // Reached only when all twenty-three lookups returned non-null. The root cast is the last
      // check and throws ClassCastException if the root is not a ConstraintLayout.
      return new Fragment3relayAutomaticPeriodicBinding((ConstraintLayout) rootView,
          ButtonPeriod1Decrease, ButtonPeriod1Increase, ButtonPeriod2Decrease,
          ButtonPeriod2Increase, ButtonPeriodApply, EditTextPeriod1, EditTextPeriod2,
          ImagePeriod1Relay1, ImagePeriod1Relay2, ImagePeriod1Relay3, ImagePeriod2Relay1,
          ImagePeriod2Relay2, ImagePeriod2Relay3, ImageViewEditCondition, ImageViewEditTask,
          LayoutPeriod1, LayoutPeriod2, TextViewFrom, TextViewMiddle, TextViewPeriod1,
          TextViewPeriod2, TextViewPeriodReset, TextViewTo);
    }
    // Turns the numeric id into its resource name, a package-qualified name ending in
    // id/EditTextPeriod1 in the example above, so the message says which view is absent instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any bound view fails here at bind time, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
