/*
 * Binds a device row: a ConstraintLayout root holding four buttons, a check box, three image
 * views, a nested ConstraintLayout and LinearLayout, and three text views. bind resolves all
 * thirteen ids in declaration order and passes them to the private constructor. The first id that
 * is absent ends the search and raises a NullPointerException carrying that id's resource name.
 * Both inflate overloads funnel into bind, so every instance, however created, has been fully
 * checked.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * A view binding class for the row_asapack_device layout file.
 *
 * <p>Handles binding data from the row_asapack_device.xml file to the variables in the layout.
 */
public final class RowAsapackDeviceBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot; it is a different object from Layout1, a ConstraintLayout
   * found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonMakeOff;

  @NonNull
  public final Button ButtonMakeOn;

  @NonNull
  public final Button ButtonPairOff;

  @NonNull
  public final Button ButtonPairOn;

  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageViewDelete;

  @NonNull
  public final ImageView ImageViewEdit;

  @NonNull
  public final ImageView ImageViewRFSettings;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final LinearLayout Layout2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewOff;

  @NonNull
  public final TextView TextViewOn;

  /**
   * Takes the thirteen children in the order bind resolves them. Adding a view to the layout means
   * adding a parameter, a field and a lookup, with the final constructor call kept in matching
   * order.
   */
  private RowAsapackDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonMakeOff, @NonNull Button ButtonMakeOn, @NonNull Button ButtonPairOff,
      @NonNull Button ButtonPairOn, @NonNull CheckBox CheckBox1,
      @NonNull ImageView ImageViewDelete, @NonNull ImageView ImageViewEdit,
      @NonNull ImageView ImageViewRFSettings, @NonNull ConstraintLayout Layout1,
      @NonNull LinearLayout Layout2, @NonNull TextView TextView1, @NonNull TextView TextViewOff,
      @NonNull TextView TextViewOn) {
    this.rootView = rootView;
    this.ButtonMakeOff = ButtonMakeOff;
    this.ButtonMakeOn = ButtonMakeOn;
    this.ButtonPairOff = ButtonPairOff;
    this.ButtonPairOn = ButtonPairOn;
    this.CheckBox1 = CheckBox1;
    this.ImageViewDelete = ImageViewDelete;
    this.ImageViewEdit = ImageViewEdit;
    this.ImageViewRFSettings = ImageViewRFSettings;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.TextView1 = TextView1;
    this.TextViewOff = TextViewOff;
    this.TextViewOn = TextViewOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the returned root is detached and lacks parent-derived layout params.
   */
  @NonNull
  public static RowAsapackDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater.inflate returns parent rather than the new view. So
    // false is passed to get the row's own root for bind, and attachment is done separately by
    // addView.
    View root = inflater.inflate(R.layout.row_asapack_device, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the thirteen lookups decides which id is reported when several are absent. A
    // root lacking both CheckBox1 and TextViewOn reports CheckBox1, because its check comes fifth
    // and stops the search.
    missingId: {
      id = R.id.ButtonMakeOff;
      Button ButtonMakeOff = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMakeOff == null) {
        break missingId;
      }

      id = R.id.ButtonMakeOn;
      Button ButtonMakeOn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonMakeOn == null) {
        break missingId;
      }

      id = R.id.ButtonPairOff;
      Button ButtonPairOff = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPairOff == null) {
        break missingId;
      }

      id = R.id.ButtonPairOn;
      Button ButtonPairOn = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPairOn == null) {
        break missingId;
      }

      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.ImageViewDelete;
      ImageView ImageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDelete == null) {
        break missingId;
      }

      id = R.id.ImageViewEdit;
      ImageView ImageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEdit == null) {
        break missingId;
      }

      id = R.id.ImageViewRFSettings;
      ImageView ImageViewRFSettings = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRFSettings == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      LinearLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewOff;
      TextView TextViewOff = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOff == null) {
        break missingId;
      }

      id = R.id.TextViewOn;
      TextView TextViewOn = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOn == null) {
        break missingId;
      }

      // Only reached after all thirteen checks pass; the root must be a ConstraintLayout or this
      // cast throws.
      return new RowAsapackDeviceBinding((ConstraintLayout) rootView, ButtonMakeOff, ButtonMakeOn,
          ButtonPairOff, ButtonPairOn, CheckBox1, ImageViewDelete, ImageViewEdit,
          ImageViewRFSettings, Layout1, Layout2, TextView1, TextViewOff, TextViewOn);
    }
    // getResourceName converts the stored int id into a package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
