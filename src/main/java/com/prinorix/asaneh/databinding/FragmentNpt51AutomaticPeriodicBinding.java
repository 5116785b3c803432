/*
 * Wraps the root ConstraintLayout of the fragment_npt51_automatic_periodic layout together with
 * typed references to twenty-five of its child views, so callers reach each widget through a field
 * rather than repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It resolves every child by
 * resource id and calls the private constructor only when all of them are found. A single absent
 * child aborts construction with a NullPointerException naming that id, so a returned instance has
 * every field set. The views belong to the inflated tree; the binding keeps references to them and
 * no other state.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentNpt51AutomaticPeriodicBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException, and only after all
   * child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field type must match the widget class the layout declares for that id. bind assigns the
   * found view to a variable of this type, so a different class fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final Button ButtonPeriod1Decrease;

  @NonNull
  public final Button ButtonPeriod1Increase;

  @NonNull
  public final Button ButtonPeriod2Decrease;

  @NonNull
  public final Button ButtonPeriod2Increase;

  @NonNull
  public final Button ButtonPeriodApply;

  @NonNull
  public final EditText EditTextPeriod1;

  @NonNull
  public final EditText EditTextPeriod2;

  @NonNull
  public final ImageView ImagePeriod1Compressor;

  @NonNull
  public final ImageView ImagePeriod1Fan;

  @NonNull
  public final ImageView ImagePeriod1Fan1;

  @NonNull
  public final ImageView ImagePeriod1Fan2;

  @NonNull
  public final ImageView ImagePeriod1Fan3;

  @NonNull
  public final ImageView ImagePeriod2Compressor;

  @NonNull
  public final ImageView ImagePeriod2Fan;

  @NonNull
  public final ImageView ImagePeriod2Fan1;

  @NonNull
  public final ImageView ImagePeriod2Fan2;

  @NonNull
  public final ImageView ImagePeriod2Fan3;

  @NonNull
  public final LinearLayout LayoutPeriod1;

  @NonNull
  public final LinearLayout LayoutPeriod2;

  /**
   * TextViewFrom and TextViewTo are typed as tpTextView rather than TextView, so the layout must
   * declare that class for these two ids.
   */
  @NonNull
  public final tpTextView TextViewFrom;

  @NonNull
  public final TextView TextViewMiddle;

  @NonNull
  public final TextView TextViewPeriod1;

  @NonNull
  public final TextView TextViewPeriod2;

  @NonNull
  public final TextView TextViewPeriodReset;

  @NonNull
  public final tpTextView TextViewTo;

  private FragmentNpt51AutomaticPeriodicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonPeriod1Decrease, @NonNull Button ButtonPeriod1Increase,
      @NonNull Button ButtonPeriod2Decrease, @NonNull Button ButtonPeriod2Increase,
      @NonNull Button ButtonPeriodApply, @NonNull EditText EditTextPeriod1,
      @NonNull EditText EditTextPeriod2, @NonNull ImageView ImagePeriod1Compressor,
      @NonNull ImageView ImagePeriod1Fan, @NonNull ImageView ImagePeriod1Fan1,
      @NonNull ImageView ImagePeriod1Fan2, @NonNull ImageView ImagePeriod1Fan3,
      @NonNull ImageView ImagePeriod2Compressor, @NonNull ImageView ImagePeriod2Fan,
      @NonNull ImageView ImagePeriod2Fan1, @NonNull ImageView ImagePeriod2Fan2,
      @NonNull ImageView ImagePeriod2Fan3, @NonNull LinearLayout LayoutPeriod1,
      @NonNull LinearLayout LayoutPeriod2, @NonNull tpTextView TextViewFrom,
      @NonNull TextView TextViewMiddle, @NonNull TextView TextViewPeriod1,
      @NonNull TextView TextViewPeriod2, @NonNull TextView TextViewPeriodReset,
      @NonNull tpTextView TextViewTo) {
    this.rootView = rootView;
    this.ButtonPeriod1Decrease = ButtonPeriod1Decrease;
    this.ButtonPeriod1Increase = ButtonPeriod1Increase;
    this.ButtonPeriod2Decrease = ButtonPeriod2Decrease;
    this.ButtonPeriod2Increase = ButtonPeriod2Increase;
    this.ButtonPeriodApply = ButtonPeriodApply;
    this.EditTextPeriod1 = EditTextPeriod1;
    this.EditTextPeriod2 = EditTextPeriod2;
    this.ImagePeriod1Compressor = ImagePeriod1Compressor;
    this.ImagePeriod1Fan = ImagePeriod1Fan;
    this.ImagePeriod1Fan1 = ImagePeriod1Fan1;
    this.ImagePeriod1Fan2 = ImagePeriod1Fan2;
    this.ImagePeriod1Fan3 = ImagePeriod1Fan3;
    this.ImagePeriod2Compressor = ImagePeriod2Compressor;
    this.ImagePeriod2Fan = ImagePeriod2Fan;
    this.ImagePeriod2Fan1 = ImagePeriod2Fan1;
    this.ImagePeriod2Fan2 = ImagePeriod2Fan2;
    this.ImagePeriod2Fan3 = ImagePeriod2Fan3;
    this.LayoutPeriod1 = LayoutPeriod1;
    this.LayoutPeriod2 = LayoutPeriod2;
    this.TextViewFrom = TextViewFrom;
    this.TextViewMiddle = TextViewMiddle;
    this.TextViewPeriod1 = TextViewPeriod1;
    this.TextViewPeriod2 = TextViewPeriod2;
    this.TextViewPeriodReset = TextViewPeriodReset;
    this.TextViewTo = TextViewTo;
  }

  /**
   * Declared with the narrower ConstraintLayout return type, so callers can use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container, and the view is left detached for the caller to place.
   */
  @NonNull
  public static FragmentNpt51AutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root even though attaching is
   * deferred. When attachToParent is true the root is added with addView after inflation, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentNpt51AutomaticPeriodicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
    // parent; bind needs that root as its argument.
    View root = inflater.inflate(R.layout.fragment_npt51_automatic_periodic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, the ASCII order of the field names, storing the
   * current id in id before every lookup. The first null leaves the labeled block with id still
   * naming the absent view. For example, if EditTextPeriod2 were absent, the first six lookups
   * succeed, id holds R.id.EditTextPeriod2, and no later id is searched for. When several ids are
   * absent, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentNpt51AutomaticPeriodicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared error path below it. The block cannot
    // complete normally because it ends in a return.
    missingId: {
      id = R.id.ButtonPeriod1Decrease;
      // findChildViewById searches the subtrees of rootView's direct children, never rootView
      // itself, and yields null when no view carries the id. If two views share an id, the first
      // match in child order wins.
      Button ButtonPeriod1Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod1Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod1Increase;
      Button ButtonPeriod1Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod1Increase == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod2Decrease;
      Button ButtonPeriod2Decrease = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod2Decrease == null) {
        break missingId;
      }

      id = R.id.ButtonPeriod2Increase;
      Button ButtonPeriod2Increase = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriod2Increase == null) {
        break missingId;
      }

      id = R.id.ButtonPeriodApply;
      Button ButtonPeriodApply = ViewBindings.findChildViewById(rootView, id);
      if (ButtonPeriodApply == null) {
        break missingId;
      }

      id = R.id.EditTextPeriod1;
      EditText EditTextPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod1 == null) {
        break missingId;
      }

      id = R.id.EditTextPeriod2;
      EditText EditTextPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPeriod2 == null) {
        break missingId;
      }

      // The image lookups resolve all five period 1 images before any period 2 image, which fixes
      // which one is reported when several are absent.
      id = R.id.ImagePeriod1Compressor;
      ImageView ImagePeriod1Compressor = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Compressor == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Fan;
      ImageView ImagePeriod1Fan = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Fan == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Fan1;
      ImageView ImagePeriod1Fan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Fan1 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Fan2;
      ImageView ImagePeriod1Fan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Fan2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod1Fan3;
      ImageView ImagePeriod1Fan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod1Fan3 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Compressor;
      ImageView ImagePeriod2Compressor = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Compressor == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Fan;
      ImageView ImagePeriod2Fan = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Fan == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Fan1;
      ImageView ImagePeriod2Fan1 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Fan1 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Fan2;
      ImageView ImagePeriod2Fan2 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Fan2 == null) {
        break missingId;
      }

      id = R.id.ImagePeriod2Fan3;
      ImageView ImagePeriod2Fan3 = ViewBindings.findChildViewById(rootView, id);
      if (ImagePeriod2Fan3 == null) {
        break missingId;
      }

      // Both containers are required like every widget, so removing either id from the layout
      // makes bind throw even if no caller touches the field.
      id = R.id.LayoutPeriod1;
      LinearLayout LayoutPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod1 == null) {
        break missingId;
      }

      id = R.id.LayoutPeriod2;
      LinearLayout LayoutPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (LayoutPeriod2 == null) {
        break missingId;
      }

      id = R.id.TextViewFrom;
      tpTextView TextViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFrom == null) {
        break missingId;
      }

      id = R.id.TextViewMiddle;
      TextView TextViewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMiddle == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod1;
      TextView TextViewPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod1 == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod2;
      TextView TextViewPeriod2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod2 == null) {
        break missingId;
      }

      id = R.id.TextViewPeriodReset;
      TextView TextViewPeriodReset = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriodReset == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-five children were
      // found.
      id = R.id.TextViewTo;
      tpTextView TextViewTo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTo == null) {
        break missingId;
      }

      // The root cast comes only after every child was found, so a missing child is always
      // reported before a wrong root type would surface.
      return new FragmentNpt51AutomaticPeriodicBinding((ConstraintLayout) rootView,
          ButtonPeriod1Decrease, ButtonPeriod1Increase, ButtonPeriod2Decrease, ButtonPeriod2Increase,
          ButtonPeriodApply, EditTextPeriod1, EditTextPeriod2, ImagePeriod1Compressor,
          ImagePeriod1Fan, ImagePeriod1Fan1, ImagePeriod1Fan2, ImagePeriod1Fan3,
          ImagePeriod2Compressor, ImagePeriod2Fan, ImagePeriod2Fan1, ImagePeriod2Fan2,
          ImagePeriod2Fan3, LayoutPeriod1, LayoutPeriod2, TextViewFrom, TextViewMiddle,
          TextViewPeriod1, TextViewPeriod2, TextViewPeriodReset, TextViewTo);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // package:type/entry form, for example com.prinorix.asaneh:id/TextViewTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so every caller of bind or inflate gets
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
