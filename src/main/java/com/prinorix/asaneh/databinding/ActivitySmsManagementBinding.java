/*
 * Binds the SMS management layout, whose top element is a ScrollView rather than a
 * ConstraintLayout, to nine typed final fields. inflate builds the tree from
 * R.layout.activity_sms_management, attaches it only when asked, and passes the root to bind. bind
 * finds each id in a fixed order and constructs the binding only when all nine are present. The
 * first missing one ends the search with a NullPointerException carrying its resource name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySmsManagementBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns a ScrollView, and bind's cast fails with
   * ClassCastException if the layout's top element is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText EditTextMobile;

  @NonNull
  public final ImageView ImageViewInfo;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  /**
   * An AppCompat SwitchCompat; the view declared under SwitchEnabled must be of that class, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final SwitchCompat SwitchEnabled;

  @NonNull
  public final TextView TextViewMobile;

  @NonNull
  public final TextView TextViewSMSInventory;

  /**
   * The id is spelled TextviewBuySMS with a lower-case v, and the R.id reference in bind uses that
   * exact spelling, so renaming it in the layout alone stops this class from compiling.
   */
  @NonNull
  public final TextView TextviewBuySMS;

  @NonNull
  public final tpTextView tpTextViewSet;

  private ActivitySmsManagementBinding(@NonNull ScrollView rootView,
      @NonNull EditText EditTextMobile, @NonNull ImageView ImageViewInfo,
      @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout Layout3,
      @NonNull SwitchCompat SwitchEnabled, @NonNull TextView TextViewMobile,
      @NonNull TextView TextViewSMSInventory, @NonNull TextView TextviewBuySMS,
      @NonNull tpTextView tpTextViewSet) {
    this.rootView = rootView;
    this.EditTextMobile = EditTextMobile;
    this.ImageViewInfo = ImageViewInfo;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.SwitchEnabled = SwitchEnabled;
    this.TextViewMobile = TextViewMobile;
    this.TextViewSMSInventory = TextViewSMSInventory;
    this.TextviewBuySMS = TextviewBuySMS;
    this.tpTextViewSet = tpTextViewSet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only, so the call returns the
    // ScrollView root and not the parent.
    View root = inflater.inflate(R.layout.activity_sms_management, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. For example, a missing Layout2 leaves
    // id at R.id.Layout2, and the six ids after it are never looked up.
    missingId: {
      id = R.id.EditTextMobile;
      EditText EditTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (EditTextMobile == null) {
        break missingId;
      }

      id = R.id.ImageViewInfo;
      ImageView ImageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInfo == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.Layout3;
      ConstraintLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (Layout3 == null) {
        break missingId;
      }

      id = R.id.SwitchEnabled;
      SwitchCompat SwitchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (SwitchEnabled == null) {
        break missingId;
      }

      id = R.id.TextViewMobile;
      TextView TextViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMobile == null) {
        break missingId;
      }

      id = R.id.TextViewSMSInventory;
      TextView TextViewSMSInventory = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMSInventory == null) {
        break missingId;
      }

      id = R.id.TextviewBuySMS;
      TextView TextviewBuySMS = ViewBindings.findChildViewById(rootView, id);
      if (TextviewBuySMS == null) {
        break missingId;
      }

      id = R.id.tpTextViewSet;
      tpTextView tpTextViewSet = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewSet == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; the arguments follow the constructor's
      // order, which matters because several share a type.
      return new ActivitySmsManagementBinding((ScrollView) rootView, EditTextMobile, ImageViewInfo,
          Layout2, Layout3, SwitchEnabled, TextViewMobile, TextViewSMSInventory, TextviewBuySMS,
          tpTextViewSet);
    }
    // Gives a name like "com.prinorix.asaneh:id/EditTextMobile" rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
