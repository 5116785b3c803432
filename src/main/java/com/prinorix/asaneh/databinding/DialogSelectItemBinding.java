/*
 * Binds the dialog_select_item layout to a button, two plain views, a list view and a text view.
 * Both inflate overloads route the inflated root into bind. bind looks up each child by id and
 * builds the binding only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class DialogSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * Line1 and Line2 are plain Views, so any view class with these ids passes bind without a cast.
   */
  @NonNull
  public final View Line1;

  @NonNull
  public final View Line2;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextView1;

  /**
   * Line1 and Line2 have the same type, so swapping their arguments would compile yet bind each
   * field to the other view.
   */
  private DialogSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull View Line1, @NonNull View Line2, @NonNull ListView ListView1,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Line1 = Line1;
    this.Line2 = Line2;
    this.ListView1 = ListView1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind receives
    // the ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_select_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Order decides the report: with Line2 and ListView1 both missing, Line2 is named, since its
    // check runs third and ListView1's fourth.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.Line1;
      View Line1 = ViewBindings.findChildViewById(rootView, id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.Line2;
      View Line2 = ViewBindings.findChildViewById(rootView, id);
      if (Line2 == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogSelectItemBinding((ConstraintLayout) rootView, Button1, Line1, Line2,
          ListView1, TextView1);
    }
    // id is the lookup that returned null, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
