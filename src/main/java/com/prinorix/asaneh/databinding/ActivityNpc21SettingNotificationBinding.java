/*
 * Binds the activity_npc21_setting_notification layout to twelve public final view fields: one
 * Button, four ImageViews and seven tpTextViews. Both inflate overloads end in bind, which checks
 * the IDs in field order and only then calls the private constructor. So either every field is
 * non-null, or a NullPointerException names the first missing ID. The top view of the layout is
 * exposed through getRoot and must be a ConstraintLayout for the cast in bind to succeed.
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

public final class ActivityNpc21SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final ImageView ImageViewCurtain;

  @NonNull
  public final ImageView ImageViewCurtainAlarm;

  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  /**
   * Field names match the R.id names used in bind, so renaming an ID in the layout means
   * R.id.tpAlarm and its siblings no longer resolve here.
   */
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

  @NonNull
  public final tpTextView tpStop;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityNpc21SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewCurtain,
      @NonNull ImageView ImageViewCurtainAlarm, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent, @NonNull tpTextView tpStop) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewCurtain = ImageViewCurtain;
    this.ImageViewCurtainAlarm = ImageViewCurtainAlarm;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
    this.tpStop = tpStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance that bind cast from its argument, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityNpc21SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpc21SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; parent, when given, only
    // supplies the context for its layout attributes.
    View root = inflater.inflate(R.layout.activity_npc21_setting_notification, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpc21SettingNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.ButtonSave;
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.ImageViewCurtain;
      ImageView ImageViewCurtain = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurtain == null) {
        break missingId;
      }

      id = R.id.ImageViewCurtainAlarm;
      ImageView ImageViewCurtainAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewCurtainAlarm == null) {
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

      // Suppose ButtonSave and the four images are found but tpAlarm is absent: the block breaks
      // with id equal to R.id.tpAlarm, and that is the name reported.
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

      id = R.id.tpStop;
      tpTextView tpStop = ViewBindings.findChildViewById(rootView, id);
      if (tpStop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the top view is not a ConstraintLayout.
      return new ActivityNpc21SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewCurtain, ImageViewCurtainAlarm, ImageViewDevice, ImageViewDeviceAlarm, tpAlarm,
          tpChanged, tpDoNothing, tpOFF, tpON, tpSilent, tpStop);
    }
    // getResourceName gives the full resource name for the failed ID, so the error points at a
    // named view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
