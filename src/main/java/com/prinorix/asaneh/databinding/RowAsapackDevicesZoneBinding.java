/*
 * Binds a zone row in the device list: a ConstraintLayout root holding a check box, five image
 * views and two TextViews, one of them under the id ButtonPair. Creation always ends in bind,
 * which finds the eight children by id in a fixed order and passes them to the private
 * constructor. Every public field is therefore set once and never null. A missing child stops
 * creation with a NullPointerException naming the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * A view binding class for the row_asapack_devices_zone layout file.
 *
 * <p>Handles binding data from the row_asapack_devices_zone.xml file to the variables in the layout.
 */
public final class RowAsapackDevicesZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under this id may be a TextView or any subclass of it, such as
   * a Button.
   */
  @NonNull
  public final TextView ButtonPair;

  @NonNull
  public final CheckBox CheckBox1;

  @NonNull
  public final ImageView ImageViewArm;

  @NonNull
  public final ImageView ImageViewDelete;

  @NonNull
  public final ImageView ImageViewEdit;

  @NonNull
  public final ImageView ImageViewHome;

  @NonNull
  public final ImageView ImageViewSend;

  @NonNull
  public final TextView TextView1;

  /**
   * Parameter order mirrors bind's lookup order and must stay in step with the constructor call at
   * the end of bind.
   */
  private RowAsapackDevicesZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ButtonPair, @NonNull CheckBox CheckBox1,
      @NonNull ImageView ImageViewArm, @NonNull ImageView ImageViewDelete,
      @NonNull ImageView ImageViewEdit, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewSend, @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.ButtonPair = ButtonPair;
    this.CheckBox1 = CheckBox1;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewDelete = ImageViewDelete;
    this.ImageViewEdit = ImageViewEdit;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewSend = ImageViewSend;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent-derived layout params; the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static RowAsapackDevicesZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackDevicesZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root itself instead of parent; parent, if
    // supplied, only shapes the layout params.
    View root = inflater.inflate(R.layout.row_asapack_devices_zone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackDevicesZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ImageViewDelete is the first absent view, the break comes after three successful lookups
    // with id equal to R.id.ImageViewDelete. ImageViewEdit, ImageViewHome, ImageViewSend and
    // TextView1 are then never searched.
    missingId: {
      id = R.id.ButtonPair;
      TextView ButtonPair = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPair == null) {
        break missingId;
      }

      id = R.id.CheckBox1;
      CheckBox CheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox1 == null) {
        break missingId;
      }

      id = R.id.ImageViewArm;
      ImageView ImageViewArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm == null) {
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

      id = R.id.ImageViewHome;
      ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome == null) {
        break missingId;
      }

      id = R.id.ImageViewSend;
      ImageView ImageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSend == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new RowAsapackDevicesZoneBinding((ConstraintLayout) rootView, ButtonPair, CheckBox1,
          ImageViewArm, ImageViewDelete, ImageViewEdit, ImageViewHome, ImageViewSend, TextView1);
    }
    // Reached only through a break. id then holds the missing view's id, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
