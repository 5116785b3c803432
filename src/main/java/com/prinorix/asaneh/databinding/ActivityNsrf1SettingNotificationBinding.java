/*
 * Holds typed references to every required view of the activity_nsrf1_setting_notification layout,
 * so callers need no findViewById calls of their own. Both inflate overloads lead into bind, and
 * bind is the only path that calls the private constructor. bind looks the ids up one after
 * another and stops at the first one that is absent, turning it into a NullPointerException that
 * names that id's resource. The root is never looked up by id; it is cast to ConstraintLayout and
 * stored twice, once as rootView for getRoot and once as the public field main.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from; picking up views added to the hierarchy later needs a fresh inflate or bind.
 */
public final class ActivityNsrf1SettingNotificationBinding implements ViewBinding {
  /**
   * Same object as the public field main; it is typed ConstraintLayout because bind casts the root
   * to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, it can be non-null only because bind refuses to construct the
   * binding when any lookup returns null.
   */
  @NonNull
  public final Button ButtonSave;

  /**
   * The ImageView fields come in pairs, one plain and one with an Alarm suffix, for Device, Input1
   * to Input4 and Relay1 to Relay16, which makes 21 pairs and 42 ImageView fields in all.
   */
  @NonNull
  public final ImageView ImageViewDevice;

  @NonNull
  public final ImageView ImageViewDeviceAlarm;

  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput1Alarm;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput2Alarm;

  @NonNull
  public final ImageView ImageViewInput3;

  @NonNull
  public final ImageView ImageViewInput3Alarm;

  @NonNull
  public final ImageView ImageViewInput4;

  @NonNull
  public final ImageView ImageViewInput4Alarm;

  /**
   * Fields follow sorted name order rather than numeric order, which is why ImageViewRelay10
   * through ImageViewRelay16Alarm sit between ImageViewRelay1 and ImageViewRelay1Alarm:
   * ImageViewRelay1 is a prefix of ImageViewRelay10, and the digit 6 sorts before the letter A.
   */
  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay10;

  @NonNull
  public final ImageView ImageViewRelay10Alarm;

  @NonNull
  public final ImageView ImageViewRelay11;

  @NonNull
  public final ImageView ImageViewRelay11Alarm;

  @NonNull
  public final ImageView ImageViewRelay12;

  @NonNull
  public final ImageView ImageViewRelay12Alarm;

  @NonNull
  public final ImageView ImageViewRelay13;

  @NonNull
  public final ImageView ImageViewRelay13Alarm;

  @NonNull
  public final ImageView ImageViewRelay14;

  @NonNull
  public final ImageView ImageViewRelay14Alarm;

  @NonNull
  public final ImageView ImageViewRelay15;

  @NonNull
  public final ImageView ImageViewRelay15Alarm;

  @NonNull
  public final ImageView ImageViewRelay16;

  @NonNull
  public final ImageView ImageViewRelay16Alarm;

  @NonNull
  public final ImageView ImageViewRelay1Alarm;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay2Alarm;

  @NonNull
  public final ImageView ImageViewRelay3;

  @NonNull
  public final ImageView ImageViewRelay3Alarm;

  @NonNull
  public final ImageView ImageViewRelay4;

  @NonNull
  public final ImageView ImageViewRelay4Alarm;

  @NonNull
  public final ImageView ImageViewRelay5;

  @NonNull
  public final ImageView ImageViewRelay5Alarm;

  @NonNull
  public final ImageView ImageViewRelay6;

  @NonNull
  public final ImageView ImageViewRelay6Alarm;

  @NonNull
  public final ImageView ImageViewRelay7;

  @NonNull
  public final ImageView ImageViewRelay7Alarm;

  @NonNull
  public final ImageView ImageViewRelay8;

  @NonNull
  public final ImageView ImageViewRelay8Alarm;

  @NonNull
  public final ImageView ImageViewRelay9;

  @NonNull
  public final ImageView ImageViewRelay9Alarm;

  /**
   * Found like the other children, so the layout must give the ScrollView1 id to a view below the
   * root, not to the root itself.
   */
  @NonNull
  public final ScrollView ScrollView1;

  /**
   * Not found through an id; bind assigns the root view here, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The six tpTextView fields, tpAlarm through tpSilent, are bound the same way as the image
   * views, and each id must resolve to a tpTextView or the assignment in bind fails with a
   * ClassCastException.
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

  /**
   * Private, so bind is the only way to build one; its 52 arguments are positional and most share
   * the ImageView type, so swapping two of them here or in the call in bind still compiles but
   * wires a field to the wrong view.
   */
  private ActivityNsrf1SettingNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull ImageView ImageViewDevice,
      @NonNull ImageView ImageViewDeviceAlarm, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput1Alarm, @NonNull ImageView ImageViewInput2,
      @NonNull ImageView ImageViewInput2Alarm, @NonNull ImageView ImageViewInput3,
      @NonNull ImageView ImageViewInput3Alarm, @NonNull ImageView ImageViewInput4,
      @NonNull ImageView ImageViewInput4Alarm, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay10, @NonNull ImageView ImageViewRelay10Alarm,
      @NonNull ImageView ImageViewRelay11, @NonNull ImageView ImageViewRelay11Alarm,
      @NonNull ImageView ImageViewRelay12, @NonNull ImageView ImageViewRelay12Alarm,
      @NonNull ImageView ImageViewRelay13, @NonNull ImageView ImageViewRelay13Alarm,
      @NonNull ImageView ImageViewRelay14, @NonNull ImageView ImageViewRelay14Alarm,
      @NonNull ImageView ImageViewRelay15, @NonNull ImageView ImageViewRelay15Alarm,
      @NonNull ImageView ImageViewRelay16, @NonNull ImageView ImageViewRelay16Alarm,
      @NonNull ImageView ImageViewRelay1Alarm, @NonNull ImageView ImageViewRelay2,
      @NonNull ImageView ImageViewRelay2Alarm, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay3Alarm, @NonNull ImageView ImageViewRelay4,
      @NonNull ImageView ImageViewRelay4Alarm, @NonNull ImageView ImageViewRelay5,
      @NonNull ImageView ImageViewRelay5Alarm, @NonNull ImageView ImageViewRelay6,
      @NonNull ImageView ImageViewRelay6Alarm, @NonNull ImageView ImageViewRelay7,
      @NonNull ImageView ImageViewRelay7Alarm, @NonNull ImageView ImageViewRelay8,
      @NonNull ImageView ImageViewRelay8Alarm, @NonNull ImageView ImageViewRelay9,
      @NonNull ImageView ImageViewRelay9Alarm, @NonNull ScrollView ScrollView1,
      @NonNull ConstraintLayout main, @NonNull tpTextView tpAlarm,
      @NonNull tpTextView tpChanged, @NonNull tpTextView tpDoNothing, @NonNull tpTextView tpOFF,
      @NonNull tpTextView tpON, @NonNull tpTextView tpSilent) {
    // Stores references only; nothing here copies, detaches or changes the views, so the binding
    // shares them with the live hierarchy.
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.ImageViewDevice = ImageViewDevice;
    this.ImageViewDeviceAlarm = ImageViewDeviceAlarm;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput1Alarm = ImageViewInput1Alarm;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput2Alarm = ImageViewInput2Alarm;
    this.ImageViewInput3 = ImageViewInput3;
    this.ImageViewInput3Alarm = ImageViewInput3Alarm;
    this.ImageViewInput4 = ImageViewInput4;
    this.ImageViewInput4Alarm = ImageViewInput4Alarm;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay10 = ImageViewRelay10;
    this.ImageViewRelay10Alarm = ImageViewRelay10Alarm;
    this.ImageViewRelay11 = ImageViewRelay11;
    this.ImageViewRelay11Alarm = ImageViewRelay11Alarm;
    this.ImageViewRelay12 = ImageViewRelay12;
    this.ImageViewRelay12Alarm = ImageViewRelay12Alarm;
    this.ImageViewRelay13 = ImageViewRelay13;
    this.ImageViewRelay13Alarm = ImageViewRelay13Alarm;
    this.ImageViewRelay14 = ImageViewRelay14;
    this.ImageViewRelay14Alarm = ImageViewRelay14Alarm;
    this.ImageViewRelay15 = ImageViewRelay15;
    this.ImageViewRelay15Alarm = ImageViewRelay15Alarm;
    this.ImageViewRelay16 = ImageViewRelay16;
    this.ImageViewRelay16Alarm = ImageViewRelay16Alarm;
    this.ImageViewRelay1Alarm = ImageViewRelay1Alarm;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay2Alarm = ImageViewRelay2Alarm;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay3Alarm = ImageViewRelay3Alarm;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.ImageViewRelay4Alarm = ImageViewRelay4Alarm;
    this.ImageViewRelay5 = ImageViewRelay5;
    this.ImageViewRelay5Alarm = ImageViewRelay5Alarm;
    this.ImageViewRelay6 = ImageViewRelay6;
    this.ImageViewRelay6Alarm = ImageViewRelay6Alarm;
    this.ImageViewRelay7 = ImageViewRelay7;
    this.ImageViewRelay7Alarm = ImageViewRelay7Alarm;
    this.ImageViewRelay8 = ImageViewRelay8;
    this.ImageViewRelay8Alarm = ImageViewRelay8Alarm;
    this.ImageViewRelay9 = ImageViewRelay9;
    this.ImageViewRelay9Alarm = ImageViewRelay9Alarm;
    this.ScrollView1 = ScrollView1;
    // main receives the same object as rootView, because bind passes the cast root in both
    // positions.
    this.main = main;
    this.tpAlarm = tpAlarm;
    this.tpChanged = tpChanged;
    this.tpDoNothing = tpDoNothing;
    this.tpOFF = tpOFF;
    this.tpON = tpON;
    this.tpSilent = tpSilent;
  }

  /**
   * Returns the root that bind cast; through the ViewBinding interface, callers can get the layout
   * root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not resolved against any container; the three-argument form supplies one.
   */
  @NonNull
  public static ActivityNsrf1SettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNsrf1SettingNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater whatever attachToParent says: with false, inflate returns
    // the new layout root, whereas true would return parent, and bind needs the layout root;
    // parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_nsrf1_setting_notification, parent, false);
    // Attaching is done by hand after inflation, so the root joins parent with the params
    // generated from that parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw; when attachToParent was true, the root has by then already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout whose
   * descendants include every required id with the matching view class.
   */
  @NonNull
  public static ActivityNsrf1SettingNotificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error path turns into a name.
    int id;
    // The labeled block gives one shared failure exit: each failed lookup breaks out, skipping the
    // constructor call, and control falls to the exception below. The first missing id in the
    // listed order is the one reported; if both ButtonSave and tpON are absent, ButtonSave is
    // named.
    missingId: {
      id = R.id.ButtonSave;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the local's type on assignment, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      // Each lookup repeats the same pattern of setting id, finding the view and checking for
      // null, so adding a view means one more such block plus a matching constructor parameter and
      // field.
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

      id = R.id.ImageViewInput1;
      ImageView ImageViewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput1Alarm;
      ImageView ImageViewInput1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2;
      ImageView ImageViewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2Alarm;
      ImageView ImageViewInput2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput3;
      ImageView ImageViewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput3Alarm;
      ImageView ImageViewInput3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4;
      ImageView ImageViewInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4Alarm;
      ImageView ImageViewInput4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4Alarm == null) {
        break missingId;
      }

      // Relay ids are checked in sorted name order: ImageViewRelay1, then 10 through 16 with their
      // Alarm views, then ImageViewRelay1Alarm, then 2 through 9. That order decides which id is
      // reported when several are missing.
      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay10;
      ImageView ImageViewRelay10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay10 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay10Alarm;
      ImageView ImageViewRelay10Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay10Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay11;
      ImageView ImageViewRelay11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay11 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay11Alarm;
      ImageView ImageViewRelay11Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay11Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay12;
      ImageView ImageViewRelay12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay12 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay12Alarm;
      ImageView ImageViewRelay12Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay12Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay13;
      ImageView ImageViewRelay13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay13 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay13Alarm;
      ImageView ImageViewRelay13Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay13Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay14;
      ImageView ImageViewRelay14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay14 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay14Alarm;
      ImageView ImageViewRelay14Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay14Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay15;
      ImageView ImageViewRelay15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay15 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay15Alarm;
      ImageView ImageViewRelay15Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay15Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay16;
      ImageView ImageViewRelay16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay16 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay16Alarm;
      ImageView ImageViewRelay16Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay16Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1Alarm;
      ImageView ImageViewRelay1Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2Alarm;
      ImageView ImageViewRelay2Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3Alarm;
      ImageView ImageViewRelay3Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4;
      ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4Alarm;
      ImageView ImageViewRelay4Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay5;
      ImageView ImageViewRelay5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay5 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay5Alarm;
      ImageView ImageViewRelay5Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay5Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay6;
      ImageView ImageViewRelay6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay6 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay6Alarm;
      ImageView ImageViewRelay6Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay6Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay7;
      ImageView ImageViewRelay7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay7 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay7Alarm;
      ImageView ImageViewRelay7Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay7Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay8;
      ImageView ImageViewRelay8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay8 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay8Alarm;
      ImageView ImageViewRelay8Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay8Alarm == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay9;
      ImageView ImageViewRelay9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay9 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay9Alarm;
      ImageView ImageViewRelay9Alarm = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay9Alarm == null) {
        break missingId;
      }

      // ScrollView1 is the last lookup before the root cast, so a missing ScrollView1 is reported
      // ahead of any missing tp view.
      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of any other class throws ClassCastException here,
      // and only after every earlier id has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Last lookup; once tpSilent is found, every required view is present and the block can only
      // end by returning.
      id = R.id.tpSilent;
      tpTextView tpSilent = ViewBindings.findChildViewById(rootView, id);
      if (tpSilent == null) {
        break missingId;
      }

      // Reached only when no lookup failed, so every argument is non-null; the root is cast again
      // here, and this cannot fail because the same cast already succeeded when main was assigned.
      return new ActivityNsrf1SettingNotificationBinding((ConstraintLayout) rootView, ButtonSave,
          ImageViewDevice, ImageViewDeviceAlarm, ImageViewInput1, ImageViewInput1Alarm,
          ImageViewInput2, ImageViewInput2Alarm, ImageViewInput3, ImageViewInput3Alarm,
          ImageViewInput4, ImageViewInput4Alarm, ImageViewRelay1, ImageViewRelay10,
          ImageViewRelay10Alarm, ImageViewRelay11, ImageViewRelay11Alarm, ImageViewRelay12,
          ImageViewRelay12Alarm, ImageViewRelay13, ImageViewRelay13Alarm, ImageViewRelay14,
          ImageViewRelay14Alarm, ImageViewRelay15, ImageViewRelay15Alarm, ImageViewRelay16,
          ImageViewRelay16Alarm, ImageViewRelay1Alarm, ImageViewRelay2, ImageViewRelay2Alarm,
          ImageViewRelay3, ImageViewRelay3Alarm, ImageViewRelay4, ImageViewRelay4Alarm,
          ImageViewRelay5, ImageViewRelay5Alarm, ImageViewRelay6, ImageViewRelay6Alarm,
          ImageViewRelay7, ImageViewRelay7Alarm, ImageViewRelay8, ImageViewRelay8Alarm,
          ImageViewRelay9, ImageViewRelay9Alarm, ScrollView1, main, tpAlarm, tpChanged,
          tpDoNothing, tpOFF, tpON, tpSilent);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form of the
    // id, so the message names the layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a complete binding or an
    // exception; a missing tpON, for example, gives "Missing required view with ID: " followed by
    // the resource name ending in id/tpON.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
