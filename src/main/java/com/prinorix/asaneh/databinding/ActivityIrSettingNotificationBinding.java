/*
 * Inflates or wraps the activity_ir_setting_notification layout and gives typed, non-null handles
 * to seventeen of its child views. These are one Button, eight ImageViews, two ConstraintLayout
 * sections and six tpTextView items. Both inflate overloads end in bind. bind checks each id under
 * the root in a fixed order and builds the binding through the private constructor only once every
 * view is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityIrSettingNotificationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind's cast requires the layout's root element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewReceive;

  @NonNull
  public final ImageView ImageViewReceiveAlarm;

  @NonNull
  public final ImageView ImageViewSend;

  @NonNull
  public final ImageView ImageViewSendAlarm;

  @NonNull
  public final ImageView ImageViewTemperature;

  @NonNull
  public final ImageView ImageViewTemperatureAlarm;

  /**
   * One of two nested ConstraintLayout sections. The root is a separate ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout LayoutGuide;

  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final tpTextView tpAlarm;

  @NonNull
  public final tpTextView tpChanged;

  @NonNull
  public final tpTextView tpDoNothing;

  @NonNull
  public final tpTextView tpOFF;

  @NonNull
  public final tpTextView tpON;

  @NonNull
  public final tpTextView tpSilent;

  /**
   * Parameter order must match the call in bind exactly. Eight ImageViews and six tpTextView
   * parameters sit side by side, so a swap compiles but silently exchanges fields.
   */
  private ActivityIrSettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewReceive,
      @NonNull ImageView ImageViewReceiveAlarm, @NonNull ImageView ImageViewSend,
      @NonNull ImageView ImageViewSendAlarm, @NonNull ImageView ImageViewTemperature,
      @NonNull ImageView ImageViewTemperatureAlarm, @NonNull ConstraintLayout LayoutGuide,
      @NonNull ConstraintLayout LayoutMain, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    // The constructor only stores the views bind found and checks nothing itself.
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewReceive = ImageViewReceive;
    this.ImageViewReceiveAlarm = ImageViewReceiveAlarm;
    this.ImageViewSend = ImageViewSend;
    this.ImageViewSendAlarm = ImageViewSendAlarm;
    this.ImageViewTemperature = ImageViewTemperature;
    this.ImageViewTemperatureAlarm = ImageViewTemperatureAlarm;
    this.LayoutGuide = LayoutGuide;
    this.LayoutMain = LayoutMain;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the same root that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is left unattached.
   */
  @NonNull
  public static ActivityIrSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root rather than parent. parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_ir_setting_notification, parent, false);
    // When this is true, parent must be non-null. The root is then added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere from this layout. The lookups cover the root's descendants
   * only.
   */
  @NonNull
  public static ActivityIrSettingNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, starting with ButtonSave. If ButtonSave and tpSilent were both
      // missing, id would still hold ButtonSave's id at the break, so only ButtonSave would be
      // reported.
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      // The lookup result is cast to ImageView on assignment. A view of another class under this
      // id throws ClassCastException rather than reaching the missing-view message.
      id = R.id.ImageViewDevice;
      ImageView ImageViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDevice == null) {
        break missingId;
      }

      id = R.id.ImageViewDeviceAlarm;
      ImageView ImageViewDeviceAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDeviceAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewReceive;
      ImageView ImageViewReceive = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReceive == null) {
        break missingId;
      }

      id = R.id.ImageViewReceiveAlarm;
      ImageView ImageViewReceiveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewReceiveAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewSend;
      ImageView ImageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSend == null) {
        break missingId;
      }

      id = R.id.ImageViewSendAlarm;
      ImageView ImageViewSendAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSendAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewTemperature;
      ImageView ImageViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTemperature == null) {
        break missingId;
      }

      id = R.id.ImageViewTemperatureAlarm;
      ImageView ImageViewTemperatureAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTemperatureAlarm == null) {
        break missingId;
      }

      id = R.id.LayoutGuide;
      ConstraintLayout LayoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (LayoutGuide == null) {
        break missingId;
      }

      id = R.id.LayoutMain;
      ConstraintLayout LayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (LayoutMain == null) {
        break missingId;
      }

      // The six tpTextView lookups follow the same rule: the layout must declare tpTextView, or a
      // subclass, under each of these ids.
      id = R.id.tpAlarm;
      tpTextView tpAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tpAlarm == null) {
        break missingId;
      }

      id = R.id.tpChanged;
      tpTextView tpChanged = ViewBindings.findChildViewById(rootView, id);
      if (tpChanged == null) {
        break missingId;
      }

      id = R.id.tpDoNothing;
      tpTextView tpDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (tpDoNothing == null) {
        break missingId;
      }

      id = R.id.tpOFF;
      tpTextView tpOFF = ViewBindings.findChildViewById(rootView, id);
      if (tpOFF == null) {
        break missingId;
      }

      id = R.id.tpON;
      tpTextView tpON = ViewBindings.findChildViewById(rootView, id);
      if (tpON == null) {
        break missingId;
      }

      id = R.id.tpSilent;
      tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
      if (tpSilent == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityIrSettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewReceive, ImageViewReceiveAlarm,
          ImageViewSend, ImageViewSendAlarm, ImageViewTemperature, ImageViewTemperatureAlarm,
          LayoutGuide, LayoutMain, tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Produces a name such as "com.prinorix.asaneh:id/tpSilent". getResourceName throws
    // Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, and the exception message names a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
