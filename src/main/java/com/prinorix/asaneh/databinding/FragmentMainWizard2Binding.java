/*
 * Gives typed, non-null references to the child views of the fragment_main_wizard2 layout, so
 * callers need no findViewById calls or casts. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated tree to bind. Both routes end in bind,
 * which looks up each required ID beneath the root and hands the results to the private
 * constructor. An instance exists only after every listed child was found and the root was cast to
 * ConstraintLayout. All view fields are final, so the references never change for the life of the
 * object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentMainWizard2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonStart;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageViewTitle;

  @NonNull
  public final ConstraintLayout LayoutLocationOff;

  @NonNull
  public final ConstraintLayout LayoutLocationPermission;

  @NonNull
  public final ConstraintLayout LayoutMobileData;

  @NonNull
  public final ConstraintLayout LayoutVPN;

  @NonNull
  public final ConstraintLayout LayoutWifiConnection;

  @NonNull
  public final ScrollView ScrollView1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextView5;

  @NonNull
  public final TextView TextView6;

  @NonNull
  public final TextView TextViewNext;

  @NonNull
  public final TextView TextViewSkip;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument as given and
   * checks nothing itself; it relies on bind having already rejected every null lookup.
   */
  private FragmentMainWizard2Binding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonStart,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4, @NonNull ImageView ImageViewTitle,
      @NonNull ConstraintLayout LayoutLocationOff,
      @NonNull ConstraintLayout LayoutLocationPermission,
      @NonNull ConstraintLayout LayoutMobileData, @NonNull ConstraintLayout LayoutVPN,
      @NonNull ConstraintLayout LayoutWifiConnection, @NonNull ScrollView ScrollView1,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull TextView TextView3,
      @NonNull TextView TextView4, @NonNull TextView TextView5, @NonNull TextView TextView6,
      @NonNull TextView TextViewNext, @NonNull TextView TextViewSkip) {
    this.rootView = rootView;
    this.ButtonStart = ButtonStart;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageViewTitle = ImageViewTitle;
    this.LayoutLocationOff = LayoutLocationOff;
    this.LayoutLocationPermission = LayoutLocationPermission;
    this.LayoutMobileData = LayoutMobileData;
    this.LayoutVPN = LayoutVPN;
    this.LayoutWifiConnection = LayoutWifiConnection;
    this.ScrollView1 = ScrollView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextView5 = TextView5;
    this.TextView6 = TextView6;
    this.TextViewNext = TextViewNext;
    this.TextViewSkip = TextViewSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree. When inflate ran with attachToParent false, this view has
    // no parent yet, and the caller must place it somewhere itself.
    return rootView;
  }

  @NonNull
  public static FragmentMainWizard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build layout parameters for
    // the root. Any width and height set on the layout's outer element are not applied until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWizard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, even when the caller asked to attach. Handing over
    // parent still lets the inflater build matching layout parameters for the root. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_main_wizard2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      // Because addView runs before bind, a layout that lacks a required ID is already inside the
      // parent by the time bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWizard2Binding bind(@NonNull View rootView) {
    // Set before each search. When a lookup fails and control leaves the labeled block, this
    // variable still holds the ID of the view that was not found.
    int id;
    // The labeled block serves as an early exit. Any break skips the return and lands at the error
    // code after the block. The twenty lookups run in this fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.ButtonStart;
      // Returns null when nothing beneath rootView carries this ID. The result type comes from the
      // declared variable, so a view of another class under this ID fails here with
      // ClassCastException rather than being treated as missing.
      Button ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStart == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      id = R.id.ImageViewTitle;
      ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTitle == null) {
        break missingId;
      }

      id = R.id.LayoutLocationOff;
      ConstraintLayout LayoutLocationOff = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLocationOff == null) {
        break missingId;
      }

      id = R.id.LayoutLocationPermission;
      ConstraintLayout LayoutLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLocationPermission == null) {
        break missingId;
      }

      id = R.id.LayoutMobileData;
      ConstraintLayout LayoutMobileData = ViewBindings.findChildViewById(rootView, id);
      if (LayoutMobileData == null) {
        break missingId;
      }

      id = R.id.LayoutVPN;
      ConstraintLayout LayoutVPN = ViewBindings.findChildViewById(rootView, id);
      if (LayoutVPN == null) {
        break missingId;
      }

      id = R.id.LayoutWifiConnection;
      ConstraintLayout LayoutWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (LayoutWifiConnection == null) {
        break missingId;
      }

      id = R.id.ScrollView1;
      ScrollView ScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextView5;
      TextView TextView5 = ViewBindings.findChildViewById(rootView, id);
      if (TextView5 == null) {
        break missingId;
      }

      id = R.id.TextView6;
      TextView TextView6 = ViewBindings.findChildViewById(rootView, id);
      if (TextView6 == null) {
        break missingId;
      }

      id = R.id.TextViewNext;
      TextView TextViewNext = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNext == null) {
        break missingId;
      }

      id = R.id.TextViewSkip;
      TextView TextViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSkip == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast of rootView is checked last, so a
      // root that is not a ConstraintLayout throws ClassCastException only after every child was
      // found.
      return new FragmentMainWizard2Binding((ConstraintLayout) rootView, ButtonStart, ImageView1,
          ImageView2, ImageView3, ImageView4, ImageViewTitle, LayoutLocationOff,
          LayoutLocationPermission, LayoutMobileData, LayoutVPN, LayoutWifiConnection, ScrollView1,
          TextView1, TextView2, TextView3, TextView4, TextView5, TextView6, TextViewNext,
          TextViewSkip);
    }
    // Turns the numeric ID left in id into its full resource name. For example, if the ImageView3
    // lookup returned null, id equals R.id.ImageView3 at the break, the later lookups never run,
    // and the name comes back in package:id/ImageView3 form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of bind and out of either inflate method to
    // whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
