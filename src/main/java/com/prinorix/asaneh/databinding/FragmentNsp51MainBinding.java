/*
 * Wraps the view tree of the fragment_nsp51_main layout in an object whose final fields point at
 * thirty-one child views plus the root, so callers reach them without repeated findViewById calls.
 * Callers either use an inflate method, which builds the tree and hands it to bind, or call bind
 * on a tree inflated elsewhere. bind looks each view up once, in a fixed order. It either returns
 * a fully filled binding or throws an exception naming the first id it could not find, so a
 * binding never holds a null field. An instance keeps no state beyond these references and never
 * reassigns them after construction.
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

public final class FragmentNsp51MainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * SwipeRefreshLayout, so the layout's top element must be of that class.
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
   * Typed as the module's Meter class. The generic lookup in bind is cast to this type at
   * assignment, so if the id belongs to a view of another class, bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Meter MeterWatt;

  /**
   * Same object as rootView: bind passes the cast root for both, so this field needs no lookup and
   * no null check of its own.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  /**
   * One of three fields typed as tpTextView, with TextViewTemperature and TextViewVoltage. The
   * other seven text fields use plain TextView, and the layout's views must match these classes
   * for the casts in bind to succeed.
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

  private FragmentNsp51MainBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4, @NonNull ImageView ImageView5,
      @NonNull ImageView ImageViewBack1, @NonNull ImageView ImageViewBack2,
      @NonNull ImageView ImageViewBack3, @NonNull ImageView ImageViewBack4,
      @NonNull ImageView ImageViewBack5, @NonNull ImageView ImageViewInput,
      @NonNull ImageView ImageViewMain, @NonNull ImageView ImageViewMain1,
      @NonNull ImageView ImageViewMain2, @NonNull ImageView ImageViewRelay1Menu,
      @NonNull ImageView ImageViewRelay2Menu, @NonNull ImageView ImageViewRelay3Menu,
      @NonNull ImageView ImageViewRelay4Menu, @NonNull ImageView ImageViewRelay5Menu,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout LayoutElectricity,
      @NonNull Meter MeterWatt, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull tpTextView TextViewCurrent, @NonNull TextView TextViewInput, @NonNull TextView TextViewR1,
      @NonNull TextView TextViewR2, @NonNull TextView TextViewR3, @NonNull TextView TextViewR4,
      @NonNull TextView TextViewR5, @NonNull tpTextView TextViewTemperature,
      @NonNull tpTextView TextViewVoltage, @NonNull TextView TextViewWatt) {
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
   * Satisfies ViewBinding by returning the view given to bind, typed as SwipeRefreshLayout. It is
   * the same object as the SwipeRefreshLayout1 field.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsp51MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container from which to build layout
    // parameters for the root. The root's own layout_width and layout_height attributes are
    // therefore not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsp51MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that inflate
    // returns the layout's root and not the parent. Passing parent still lets the root's layout
    // parameters be generated for that parent's type.
    View root = inflater.inflate(R.layout.fragment_nsp51_main, parent, false);
    // Attachment is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required child is missing the exception from bind arrives when
    // the tree is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a SwipeRefreshLayout holding all thirty-one required children
   * with matching classes. Lookups follow the field order, and the first null ends the search at
   * once, so later ids are never tried. Example: if ImageView2 through ImageViewBack4 are found
   * but ImageViewBack5 is not, id holds R.id.ImageViewBack5 when control leaves the block, and the
   * exception names that view even if others are also absent.
   */
  @NonNull
  public static FragmentNsp51MainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each break leaves this labeled block and skips the return at its end. A failed lookup is the
    // only way past the block without returning, so the code after it always throws.
    missingId: {
      id = R.id.ImageView2;
      // findChildViewById searches among rootView's children rather than matching rootView itself.
      // Its result is cast to the declared local type when assigned.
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

      // The root is the swipe-refresh container itself, so it is taken by a cast rather than found
      // among the children. If rootView is another class, this throws ClassCastException before
      // the remaining ten lookups run.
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

      // Reached only when all thirty-one lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, because many parameters share a type and a swapped
      // pair would still compile.
      return new FragmentNsp51MainBinding((SwipeRefreshLayout) rootView, ImageView2, ImageView3,
          ImageView4, ImageView5, ImageViewBack1, ImageViewBack2, ImageViewBack3, ImageViewBack4,
          ImageViewBack5, ImageViewInput, ImageViewMain, ImageViewMain1, ImageViewMain2,
          ImageViewRelay1Menu, ImageViewRelay2Menu, ImageViewRelay3Menu, ImageViewRelay4Menu,
          ImageViewRelay5Menu, Layout1, LayoutElectricity, MeterWatt, SwipeRefreshLayout1,
          TextViewCurrent, TextViewInput, TextViewR1, TextViewR2, TextViewR3, TextViewR4,
          TextViewR5, TextViewTemperature, TextViewVoltage, TextViewWatt);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.prinorix.asaneh:id/TextViewWatt", so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding, and nothing is returned
    // after a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
