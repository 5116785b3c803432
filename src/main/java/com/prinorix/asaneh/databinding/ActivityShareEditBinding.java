/*
 * Binds the activity_share_edit layout: its ConstraintLayout root and eight child views become
 * public final fields. inflate creates the tree and feeds it to bind. bind walks the eight ids in
 * field order and stops at the first one missing, throwing with that id's resource name; otherwise
 * it builds the binding through the private constructor. Nothing is looked up again later, so the
 * fields stay fixed to the views found at bind time.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivityShareEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final CheckBox CheckBoxAutomation;

  @NonNull
  public final CheckBox CheckBoxSettings;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout ListView1;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View View1;

  private ActivityShareEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull CheckBox CheckBoxAutomation, @NonNull CheckBox CheckBoxSettings,
      @NonNull EditText EditText1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView2,
      @NonNull LinearLayout ListView1, @NonNull View View1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.CheckBoxAutomation = CheckBoxAutomation;
    this.CheckBoxSettings = CheckBoxSettings;
    this.EditText1 = EditText1;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ListView1 = ListView1;
    this.View1 = View1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes are
    // dropped because there is no container to read them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.CheckBoxAutomation;
      CheckBox CheckBoxAutomation = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxAutomation == null) {
        break missingId;
      }

      id = R.id.CheckBoxSettings;
      CheckBox CheckBoxSettings = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxSettings == null) {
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

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ListView1;
      LinearLayout ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.View1;
      // Unlike the lookups above, this one cannot fail on type, since every view is a View; only
      // an absent id breaks out.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast still requires the root to
      // be a ConstraintLayout.
      return new ActivityShareEditBinding((ConstraintLayout) rootView, Button1, CheckBoxAutomation,
          CheckBoxSettings, EditText1, ImageView1, ImageView2, ListView1, View1);
    }
    // getResourceName turns the int id into a package:id/name string; for example, a missing
    // ImageView2 gives a name ending in id/ImageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
