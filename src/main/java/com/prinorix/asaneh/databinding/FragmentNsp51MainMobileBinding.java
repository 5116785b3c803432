/*
 * Binds the fragment_nsp51_main_mobile layout in the same way FragmentNsp51MainBinding binds its
 * layout, with the same field names, ids and view classes, so both layouts must supply the same
 * thirty-one children under a SwipeRefreshLayout root. Inflation, either standalone or under a
 * parent, always ends in bind. bind resolves every child once, in field order, and either builds
 * an immutable holder of non-null references or throws for the first id it cannot resolve. The
 * binding keeps only these references and never reassigns them.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nsp51.Meter;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNsp51MainMobileBinding implements ViewBinding {
  /**
   * The tree's top view, exposed through getRoot. bind casts its argument to SwipeRefreshLayout,
   * so the mobile layout's root element must be of that class.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageViewBack1;

  @NonNull
  public final ImageView ImageViewBack2;

  @NonNull
  public final ImageView ImageViewBack3;

  @NonNull
  public final ImageView ImageViewBack4;

  @NonNull
  public final ImageView ImageViewBack5;

  @NonNull
  public final ImageView ImageViewInput;

  @NonNull
  public final ImageView ImageViewMain;

  @NonNull
  public final ImageView ImageViewMain1;

  @NonNull
  public final ImageView ImageViewMain2;

  @NonNull
  public final ImageView ImageViewRelay1Menu;

  @NonNull
  public final ImageView ImageViewRelay2Menu;

  @NonNull
  public final ImageView ImageViewRelay3Menu;

  @NonNull
  public final ImageView ImageViewRelay4Menu;

  @NonNull
  public final ImageView ImageViewRelay5Menu;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout LayoutElectricity;

  /**
   * Declared as the module's Meter class. The lookup result is cast at assignment, so a view of
   * another class under R.id.MeterWatt makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final Meter MeterWatt;

  /**
   * Holds the same reference as rootView, since bind hands the cast root to both parameters.
   * Because it is the root and not a child, it is never searched for.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  /**
   * Together with TextViewTemperature and TextViewVoltage, typed as tpTextView. The remaining text
   * fields are plain TextView, and the mobile layout has to use matching classes for bind to
   * succeed.
   */
  @NonNull
  public final tpTextView TextViewCurrent;

  @NonNull
  public final TextView TextViewInput;

  @NonNull
  public final TextView TextViewR1;

  @NonNull
  public final TextView TextViewR2;

  @NonNull
  public final TextView TextViewR3;

  @NonNull
  public final TextView TextViewR4;

  @NonNull
  public final TextView TextViewR5;

  @NonNull
  public final tpTextView TextViewTemperature;

  @NonNull
  public final tpTextView TextViewVoltage;

  @NonNull
  public final TextView TextViewWatt;

  private FragmentNsp51MainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageView5, @NonNull ImageView ImageViewBack1,
      @NonNull ImageView ImageViewBack2, @NonNull ImageView ImageViewBack3,
      @NonNull ImageView ImageViewBack4, @NonNull ImageView ImageViewBack5,
      @NonNull ImageView ImageViewInput, @NonNull ImageView ImageViewMain,
      @NonNull ImageView ImageViewMain1, @NonNull ImageView ImageViewMain2,
      @NonNull ImageView ImageViewRelay1Menu, @NonNull ImageView ImageViewRelay2Menu,
      @NonNull ImageView ImageViewRelay3Menu, @NonNull ImageView ImageViewRelay4Menu,
      @NonNull ImageView ImageViewRelay5Menu, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout LayoutElectricity, @NonNull Meter MeterWatt,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout1, @NonNull tpTextView TextViewCurrent,
      @NonNull TextView TextViewInput, @NonNull TextView TextViewR1, @NonNull TextView TextViewR2,
      @NonNull TextView TextViewR3, @NonNull TextView TextViewR4, @NonNull TextView TextViewR5,
      @NonNull tpTextView TextViewTemperature, @NonNull tpTextView TextViewVoltage,
      @NonNull TextView TextViewWatt) {
    this.rootView = rootView;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageViewBack1 = ImageViewBack1;
    this.ImageViewBack2 = ImageViewBack2;
    this.ImageViewBack3 = ImageViewBack3;
    this.ImageViewBack4 = ImageViewBack4;
    this.ImageViewBack5 = ImageViewBack5;
    this.ImageViewInput = ImageViewInput;
    this.ImageViewMain = ImageViewMain;
    this.ImageViewMain1 = ImageViewMain1;
    this.ImageViewMain2 = ImageViewMain2;
    this.ImageViewRelay1Menu = ImageViewRelay1Menu;
    this.ImageViewRelay2Menu = ImageViewRelay2Menu;
    this.ImageViewRelay3Menu = ImageViewRelay3Menu;
    this.ImageViewRelay4Menu = ImageViewRelay4Menu;
    this.ImageViewRelay5Menu = ImageViewRelay5Menu;
    this.Layout1 = Layout1;
    this.LayoutElectricity = LayoutElectricity;
    this.MeterWatt = MeterWatt;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewCurrent = TextViewCurrent;
    this.TextViewInput = TextViewInput;
    this.TextViewR1 = TextViewR1;
    this.TextViewR2 = TextViewR2;
    this.TextViewR3 = TextViewR3;
    this.TextViewR4 = TextViewR4;
    this.TextViewR5 = TextViewR5;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewVoltage = TextViewVoltage;
    this.TextViewWatt = TextViewWatt;
  }

  /**
   * Implements ViewBinding with the root that bind received. The returned object is identical to
   * the SwipeRefreshLayout1 field.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsp51MainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot create layout parameters for the root, so the root's
    // layout_width and layout_height are not applied until a caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsp51MainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the inflater is always false so that the call returns the inflated root rather
    // than parent. Supplying parent still shapes the root's layout parameters for that container
    // type.
    View root = inflater.inflate(R.layout.fragment_nsp51_main_mobile, parent, false);
    // Attaching happens by hand here. Passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a layout missing a required child raises its exception only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes any view tree whose root is a SwipeRefreshLayout containing all thirty-one required
   * children of the declared classes. The first failed lookup stops the search, so only that id is
   * reported. Example: with everything present up to TextViewR3 but no TextViewR4, id equals
   * R.id.TextViewR4 at the throw, and TextViewR5 and the later views are never looked for.
   */
  @NonNull
  public static FragmentNsp51MainMobileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Breaking out of this labeled block bypasses the return at its end. Control can therefore
    // reach the code after the block only after a failed lookup, and from there it always throws.
    missingId: {
      id = R.id.ImageView2;
      // The search covers rootView's children rather than rootView itself. The generic result
      // takes the declared local type through a cast at assignment.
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

      id = R.id.ImageView5;
      ImageView ImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView5 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack1;
      ImageView ImageViewBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack1 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack2;
      ImageView ImageViewBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack2 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack3;
      ImageView ImageViewBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack3 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack4;
      ImageView ImageViewBack4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack4 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack5;
      ImageView ImageViewBack5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack5 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput;
      ImageView ImageViewInput = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput == null) {
        break missingId;
      }

      id = R.id.ImageViewMain;
      ImageView ImageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMain == null) {
        break missingId;
      }

      id = R.id.ImageViewMain1;
      ImageView ImageViewMain1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMain1 == null) {
        break missingId;
      }

      id = R.id.ImageViewMain2;
      ImageView ImageViewMain2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewMain2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1Menu;
      ImageView ImageViewRelay1Menu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1Menu == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2Menu;
      ImageView ImageViewRelay2Menu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2Menu == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3Menu;
      ImageView ImageViewRelay3Menu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3Menu == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4Menu;
      ImageView ImageViewRelay4Menu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4Menu == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay5Menu;
      ImageView ImageViewRelay5Menu = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay5Menu == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.LayoutElectricity;
      ConstraintLayout LayoutElectricity = ViewBindings.findChildViewById(rootView, id);
      if (LayoutElectricity == null) {
        break missingId;
      }

      id = R.id.MeterWatt;
      Meter MeterWatt = ViewBindings.findChildViewById(rootView, id);
      if (MeterWatt == null) {
        break missingId;
      }

      // No lookup is needed because the swipe-refresh view is the root. A root of any other class
      // fails this cast with ClassCastException, before the ten text-view lookups after it.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewCurrent;
      tpTextView TextViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCurrent == null) {
        break missingId;
      }

      id = R.id.TextViewInput;
      TextView TextViewInput = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInput == null) {
        break missingId;
      }

      id = R.id.TextViewR1;
      TextView TextViewR1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewR1 == null) {
        break missingId;
      }

      id = R.id.TextViewR2;
      TextView TextViewR2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewR2 == null) {
        break missingId;
      }

      id = R.id.TextViewR3;
      TextView TextViewR3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewR3 == null) {
        break missingId;
      }

      id = R.id.TextViewR4;
      TextView TextViewR4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewR4 == null) {
        break missingId;
      }

      id = R.id.TextViewR5;
      TextView TextViewR5 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewR5 == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.TextViewVoltage;
      tpTextView TextViewVoltage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVoltage == null) {
        break missingId;
      }

      id = R.id.TextViewWatt;
      TextView TextViewWatt = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWatt == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view. Arguments must follow the constructor's
      // parameter order exactly, because neighbours of the same type could be swapped without a
      // compile error.
      return new FragmentNsp51MainMobileBinding((SwipeRefreshLayout) rootView, ImageView2,
          ImageView3, ImageView4, ImageView5, ImageViewBack1, ImageViewBack2, ImageViewBack3,
          ImageViewBack4, ImageViewBack5, ImageViewInput, ImageViewMain, ImageViewMain1,
          ImageViewMain2, ImageViewRelay1Menu, ImageViewRelay2Menu, ImageViewRelay3Menu,
          ImageViewRelay4Menu, ImageViewRelay5Menu, Layout1, LayoutElectricity, MeterWatt,
          SwipeRefreshLayout1, TextViewCurrent, TextViewInput, TextViewR1, TextViewR2, TextViewR3,
          TextViewR4, TextViewR5, TextViewTemperature, TextViewVoltage, TextViewWatt);
    }
    // Converts the failed id to its full name, for example
    // "com.prinorix.asaneh:id/TextViewWatt", so the error says which view is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a result, so no caller ever holds a binding with an unresolved view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
