/*
 * Holds typed references to every view the activity_main layout must contain, so the activity can
 * use them without findViewById. The inflate overloads create the tree and pass its root to bind.
 * bind searches the root's descendants by id in a fixed order and builds one instance only when
 * all of them are found. The root is held twice, as the private root and as MainView, because it
 * is taken by cast rather than searched for. A missing view stops binding with a
 * NullPointerException naming its resource id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind makes it the same object as MainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewHome;

  @NonNull
  public final ImageView ImageViewHomeManagement;

  @NonNull
  public final ImageView ImageViewProfile;

  @NonNull
  public final ImageView ImageViewSetting;

  @NonNull
  public final ImageView ImageViewVoiceAssistant;

  @NonNull
  public final ConstraintLayout LayoutBar;

  /**
   * Refers to the root itself, not to a child: bind assigns it from the cast root, so changes made
   * through MainView affect the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout MainView;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final Space Space1;

  @NonNull
  public final Space Space2;

  @NonNull
  public final Space Space3;

  @NonNull
  public final Space Space4;

  @NonNull
  public final Space Space5;

  @NonNull
  public final Space Space6;

  @NonNull
  public final Space SpaceImages;

  @NonNull
  public final TextView TextViewHome;

  @NonNull
  public final TextView TextViewHomeManagement;

  @NonNull
  public final TextView TextViewProfile;

  @NonNull
  public final TextView TextViewSmart;

  @NonNull
  public final View ViewBlurred;

  @NonNull
  public final View ViewCircleRed;

  /**
   * Only bind calls this, after every lookup succeeded, so each field is non-null as annotated and
   * fixed for the life of the instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageViewHome,
      @NonNull ImageView ImageViewHomeManagement, @NonNull ImageView ImageViewProfile,
      @NonNull ImageView ImageViewSetting, @NonNull ImageView ImageViewVoiceAssistant,
      @NonNull ConstraintLayout LayoutBar, @NonNull ConstraintLayout MainView,
      @NonNull CustomViewPager Pager1, @NonNull Space Space1, @NonNull Space Space2,
      @NonNull Space Space3, @NonNull Space Space4, @NonNull Space Space5, @NonNull Space Space6,
      @NonNull Space SpaceImages, @NonNull TextView TextViewHome,
      @NonNull TextView TextViewHomeManagement, @NonNull TextView TextViewProfile,
      @NonNull TextView TextViewSmart, @NonNull View ViewBlurred, @NonNull View ViewCircleRed) {
    this.rootView = rootView;
    this.ImageViewHome = ImageViewHome;
    this.ImageViewHomeManagement = ImageViewHomeManagement;
    this.ImageViewProfile = ImageViewProfile;
    this.ImageViewSetting = ImageViewSetting;
    this.ImageViewVoiceAssistant = ImageViewVoiceAssistant;
    this.LayoutBar = LayoutBar;
    this.MainView = MainView;
    this.Pager1 = Pager1;
    this.Space1 = Space1;
    this.Space2 = Space2;
    this.Space3 = Space3;
    this.Space4 = Space4;
    this.Space5 = Space5;
    this.Space6 = Space6;
    this.SpaceImages = SpaceImages;
    this.TextViewHome = TextViewHome;
    this.TextViewHomeManagement = TextViewHomeManagement;
    this.TextViewProfile = TextViewProfile;
    this.TextViewSmart = TextViewSmart;
    this.ViewBlurred = ViewBlurred;
    this.ViewCircleRed = ViewCircleRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when a parent is given lets the parent supply layout
    // params, while the add is left to the explicit branch; a true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so whichever check breaks out leaves exactly that
    // view's id for the error message; views after it are never searched.
    missingId: {
      id = R.id.ImageViewHome;
      ImageView ImageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHome == null) {
        break missingId;
      }

      id = R.id.ImageViewHomeManagement;
      ImageView ImageViewHomeManagement = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewHomeManagement == null) {
        break missingId;
      }

      id = R.id.ImageViewProfile;
      ImageView ImageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewProfile == null) {
        break missingId;
      }

      id = R.id.ImageViewSetting;
      ImageView ImageViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewSetting == null) {
        break missingId;
      }

      id = R.id.ImageViewVoiceAssistant;
      ImageView ImageViewVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewVoiceAssistant == null) {
        break missingId;
      }

      id = R.id.LayoutBar;
      ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      // findChildViewById looks only below the view it is given, so the root cannot be found by
      // its own id and is cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, and only after the first six lookups have passed.
      ConstraintLayout MainView = (ConstraintLayout) rootView;

      id = R.id.Pager1;
      CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
      if (Pager1 == null) {
        break missingId;
      }

      id = R.id.Space1;
      Space Space1 = ViewBindings.findChildViewById(rootView, id);
      if (Space1 == null) {
        break missingId;
      }

      id = R.id.Space2;
      Space Space2 = ViewBindings.findChildViewById(rootView, id);
      if (Space2 == null) {
        break missingId;
      }

      id = R.id.Space3;
      Space Space3 = ViewBindings.findChildViewById(rootView, id);
      if (Space3 == null) {
        break missingId;
      }

      id = R.id.Space4;
      Space Space4 = ViewBindings.findChildViewById(rootView, id);
      if (Space4 == null) {
        break missingId;
      }

      id = R.id.Space5;
      Space Space5 = ViewBindings.findChildViewById(rootView, id);
      if (Space5 == null) {
        break missingId;
      }

      id = R.id.Space6;
      Space Space6 = ViewBindings.findChildViewById(rootView, id);
      if (Space6 == null) {
        break missingId;
      }

      id = R.id.SpaceImages;
      Space SpaceImages = ViewBindings.findChildViewById(rootView, id);
      if (SpaceImages == null) {
        break missingId;
      }

      id = R.id.TextViewHome;
      TextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHome == null) {
        break missingId;
      }

      id = R.id.TextViewHomeManagement;
      TextView TextViewHomeManagement = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHomeManagement == null) {
        break missingId;
      }

      id = R.id.TextViewProfile;
      TextView TextViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewProfile == null) {
        break missingId;
      }

      id = R.id.TextViewSmart;
      TextView TextViewSmart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSmart == null) {
        break missingId;
      }

      id = R.id.ViewBlurred;
      View ViewBlurred = ViewBindings.findChildViewById(rootView, id);
      if (ViewBlurred == null) {
        break missingId;
      }

      id = R.id.ViewCircleRed;
      View ViewCircleRed = ViewBindings.findChildViewById(rootView, id);
      if (ViewCircleRed == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object that
      // MainView holds.
      return new ActivityMainBinding((ConstraintLayout) rootView, ImageViewHome,
          ImageViewHomeManagement, ImageViewProfile, ImageViewSetting, ImageViewVoiceAssistant,
          LayoutBar, MainView, Pager1, Space1, Space2, Space3, Space4, Space5, Space6, SpaceImages,
          TextViewHome, TextViewHomeManagement, TextViewProfile, TextViewSmart, ViewBlurred,
          ViewCircleRed);
    }
    // Example: if Pager1 is missing while the six views before it exist, id holds R.id.Pager1 and
    // the message ends with a name of the form package:id/Pager1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
