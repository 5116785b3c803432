/*
 * Binds the dialog_rf_add_code layout to typed fields for twenty-seven child views: a button, a
 * text field, twenty images and four linear layouts. The inflate overloads create the view tree,
 * optionally add it to a parent, and hand its root to bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only when all lookups succeed. A missing child
 * ends bind with a NullPointerException carrying that child's resource name. A layout root of any
 * class other than ConstraintLayout fails the cast in bind. Every field is final, so one binding
 * serves one inflated tree for its whole life.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogRfAddCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  /**
   * The twenty image fields are declared in string order, not numeric order: ImageView1,
   * ImageView10 through ImageView19, ImageView2, ImageView20, ImageView3 and so on. bind checks
   * them in that same order.
   */
  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView10;

  @NonNull
  public final ImageView ImageView11;

  @NonNull
  public final ImageView ImageView12;

  @NonNull
  public final ImageView ImageView13;

  @NonNull
  public final ImageView ImageView14;

  @NonNull
  public final ImageView ImageView15;

  @NonNull
  public final ImageView ImageView16;

  @NonNull
  public final ImageView ImageView17;

  @NonNull
  public final ImageView ImageView18;

  @NonNull
  public final ImageView ImageView19;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView20;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  @NonNull
  public final ImageView ImageView7;

  @NonNull
  public final ImageView ImageView8;

  @NonNull
  public final ImageView ImageView9;

  /**
   * Four required LinearLayout children; the typed assignment in bind throws ClassCastException if
   * a view with one of these ids is of another class.
   */
  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final LinearLayout Layout2;

  @NonNull
  public final LinearLayout Layout3;

  @NonNull
  public final LinearLayout Layout4;

  /**
   * Twenty of the parameters are ImageView, and arguments are matched only by position. Any
   * reordering here must be mirrored in the call in bind, or images land in the wrong fields with
   * no compile error.
   */
  private DialogRfAddCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull EditText EditText1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView10,
      @NonNull ImageView ImageView11, @NonNull ImageView ImageView12,
      @NonNull ImageView ImageView13, @NonNull ImageView ImageView14,
      @NonNull ImageView ImageView15, @NonNull ImageView ImageView16,
      @NonNull ImageView ImageView17, @NonNull ImageView ImageView18,
      @NonNull ImageView ImageView19, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView20, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4, @NonNull ImageView ImageView5, @NonNull ImageView ImageView6,
      @NonNull ImageView ImageView7, @NonNull ImageView ImageView8, @NonNull ImageView ImageView9,
      @NonNull LinearLayout Layout1, @NonNull LinearLayout Layout2, @NonNull LinearLayout Layout3,
      @NonNull LinearLayout Layout4) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.ImageView1 = ImageView1;
    this.ImageView10 = ImageView10;
    this.ImageView11 = ImageView11;
    this.ImageView12 = ImageView12;
    this.ImageView13 = ImageView13;
    this.ImageView14 = ImageView14;
    this.ImageView15 = ImageView15;
    this.ImageView16 = ImageView16;
    this.ImageView17 = ImageView17;
    this.ImageView18 = ImageView18;
    this.ImageView19 = ImageView19;
    this.ImageView2 = ImageView2;
    this.ImageView20 = ImageView20;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.ImageView9 = ImageView9;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfAddCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfAddCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; attaching, when
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_rf_add_code, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfAddCodeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Which missing id gets reported depends on this order. If ImageView2 and ImageView10 are both
    // absent, ImageView10 is named, because its check is the fourth and ImageView2's is the
    // fourteenth.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView10;
      ImageView ImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView10 == null) {
        break missingId;
      }

      id = R.id.ImageView11;
      ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView11 == null) {
        break missingId;
      }

      id = R.id.ImageView12;
      ImageView ImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView12 == null) {
        break missingId;
      }

      id = R.id.ImageView13;
      ImageView ImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView13 == null) {
        break missingId;
      }

      id = R.id.ImageView14;
      ImageView ImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView14 == null) {
        break missingId;
      }

      id = R.id.ImageView15;
      ImageView ImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView15 == null) {
        break missingId;
      }

      id = R.id.ImageView16;
      ImageView ImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView16 == null) {
        break missingId;
      }

      id = R.id.ImageView17;
      ImageView ImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView17 == null) {
        break missingId;
      }

      id = R.id.ImageView18;
      ImageView ImageView18 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView18 == null) {
        break missingId;
      }

      id = R.id.ImageView19;
      ImageView ImageView19 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView19 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView20;
      ImageView ImageView20 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView20 == null) {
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

      id = R.id.ImageView6;
      ImageView ImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView6 == null) {
        break missingId;
      }

      id = R.id.ImageView7;
      ImageView ImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView7 == null) {
        break missingId;
      }

      id = R.id.ImageView8;
      ImageView ImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView8 == null) {
        break missingId;
      }

      id = R.id.ImageView9;
      ImageView ImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView9 == null) {
        break missingId;
      }

      // The four layouts are checked last, so a missing layout is reported only after all twenty
      // images were found.
      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      LinearLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.Layout3;
      LinearLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (Layout3 == null) {
        break missingId;
      }

      id = R.id.Layout4;
      LinearLayout Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (Layout4 == null) {
        break missingId;
      }

      // Each argument must sit in the slot of the constructor parameter with the same name.
      // ImageView2 follows ImageView19 here just as it does in the parameter list.
      return new DialogRfAddCodeBinding((ConstraintLayout) rootView, Button1, EditText1, ImageView1,
          ImageView10, ImageView11, ImageView12, ImageView13, ImageView14, ImageView15, ImageView16,
          ImageView17, ImageView18, ImageView19, ImageView2, ImageView20, ImageView3, ImageView4,
          ImageView5, ImageView6, ImageView7, ImageView8, ImageView9, Layout1, Layout2, Layout3,
          Layout4);
    }
    // Only reached through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
