/*
 * Gives typed access to the views of the activity_nss31_setting_notification layout. Either
 * inflate method builds the tree and hands its root to bind. Bind then finds every required child
 * by id in a fixed order and passes them all to the private constructor. If a child is missing,
 * bind throws a NullPointerException naming the first absent id, so any returned binding has every
 * field set. The binding only holds references; the views stay in the tree under the root.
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

public final class ActivityNss31SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  /**
   * The fourteen image views form seven pairs, each plain name with a matching Alarm name (Arm and
   * ArmAlarm through SOS and SOSAlarm).
   */
  @NonNull
  public final ImageView ImageViewArm;

  @NonNull
  public final ImageView ImageViewArmAlarm;

  @NonNull
  public final ImageView ImageViewBell;

  @NonNull
  public final ImageView ImageViewBellAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewDisarm;

  @NonNull
  public final ImageView ImageViewDisarmAlarm;

  @NonNull
  public final ImageView ImageViewInput;

  @NonNull
  public final ImageView ImageViewInputAlarm;

  @NonNull
  public final ImageView ImageViewRelay;

  @NonNull
  public final ImageView ImageViewRelayAlarm;

  @NonNull
  public final ImageView ImageViewSOS;

  @NonNull
  public final ImageView ImageViewSOSAlarm;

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
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind: fourteen parameters share the ImageView type and six share tpTextView, so a swap would
   * still compile.
   */
  private ActivityNss31SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewArm,
      @NonNull ImageView ImageViewArmAlarm, @NonNull ImageView ImageViewBell,
      @NonNull ImageView ImageViewBellAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewDisarm,
      @NonNull ImageView ImageViewDisarmAlarm, @NonNull ImageView ImageViewInput,
      @NonNull ImageView ImageViewInputAlarm, @NonNull ImageView ImageViewRelay,
      @NonNull ImageView ImageViewRelayAlarm, @NonNull ImageView ImageViewSOS,
      @NonNull ImageView ImageViewSOSAlarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewArm = ImageViewArm;
    this.ImageViewArmAlarm = ImageViewArmAlarm;
    this.ImageViewBell = ImageViewBell;
    this.ImageViewBellAlarm = ImageViewBellAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewDisarm = ImageViewDisarm;
    this.ImageViewDisarmAlarm = ImageViewDisarmAlarm;
    this.ImageViewInput = ImageViewInput;
    this.ImageViewInputAlarm = ImageViewInputAlarm;
    this.ImageViewRelay = ImageViewRelay;
    this.ImageViewRelayAlarm = ImageViewRelayAlarm;
    this.ImageViewSOS = ImageViewSOS;
    this.ImageViewSOSAlarm = ImageViewSOSAlarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityNss31SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false. That lets the inflater build
   * layout params for the root from the parent, while the addView below does the attaching. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityNss31SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nss31_setting_notification, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws for a missing view, the root is
      // already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all 21 required children. The root
   * is cast only after every lookup succeeds, so a wrong root type with all children present fails
   * with a ClassCastException.
   */
  @NonNull
  public static ActivityNss31SettingNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break below leaves id holding the failing one. For
      // example, if ButtonSave is found but ImageViewArm is not, id equals R.id.ImageViewArm when
      // the block is left.
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageViewArm;
      ImageView ImageViewArm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArm == null) {
        break missingId;
      }

      id = R.id.ImageViewArmAlarm;
      ImageView ImageViewArmAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewArmAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewBell;
      ImageView ImageViewBell = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBell == null) {
        break missingId;
      }

      id = R.id.ImageViewBellAlarm;
      ImageView ImageViewBellAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBellAlarm == null) {
        break missingId;
      }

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

      id = R.id.ImageViewDisarm;
      ImageView ImageViewDisarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDisarm == null) {
        break missingId;
      }

      id = R.id.ImageViewDisarmAlarm;
      ImageView ImageViewDisarmAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewDisarmAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput;
      ImageView ImageViewInput = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput == null) {
        break missingId;
      }

      id = R.id.ImageViewInputAlarm;
      ImageView ImageViewInputAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInputAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay;
      ImageView ImageViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay == null) {
        break missingId;
      }

      id = R.id.ImageViewRelayAlarm;
      ImageView ImageViewRelayAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelayAlarm == null) {
        break missingId;
      }

      id = R.id.ImageViewSOS;
      ImageView ImageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOS == null) {
        break missingId;
      }

      id = R.id.ImageViewSOSAlarm;
      ImageView ImageViewSOSAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSOSAlarm == null) {
        break missingId;
      }

      // Only the first missing view in this sequence is reported: a layout lacking both tpAlarm
      // and tpSilent reports tpAlarm.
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

      return new ActivityNss31SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewArm, ImageViewArmAlarm, ImageViewBell, ImageViewBellAlarm, ImageViewDevice,
          ImageViewDeviceAlarm, ImageViewDisarm, ImageViewDisarmAlarm, ImageViewInput,
          ImageViewInputAlarm, ImageViewRelay, ImageViewRelayAlarm, ImageViewSOS, ImageViewSOSAlarm,
          tpAlarm, tpChanged, tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Reached only through a break. It turns the failing id into its resource name, of the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
