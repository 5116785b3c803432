/*
 * Binds the action_bar_nsg12 layout: a ConstraintLayout root, three TextViews, and two tpTextView
 * fields, TextViewHumidity and TextViewTemperature. Both inflate overloads end in bind. bind looks
 * up the five ids in declaration order and returns a binding only when all five are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActionBarNsg12Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextViewDay;

  /**
   * bind casts the view with this id to tpTextView, so the view here in the layout has to be of
   * that class.
   */
  @NonNull
  public final tpTextView TextViewHumidity;

  @NonNull
  public final tpTextView TextViewTemperature;

  @NonNull
  public final TextView TextViewTime;

  private ActionBarNsg12Binding(@NonNull ConstraintLayout rootView, @NonNull TextView TextView1,
      @NonNull TextView TextViewDay, @NonNull tpTextView TextViewHumidity,
      @NonNull tpTextView TextViewTemperature, @NonNull TextView TextViewTime) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewDay = TextViewDay;
    this.TextViewHumidity = TextViewHumidity;
    this.TextViewTemperature = TextViewTemperature;
    this.TextViewTime = TextViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarNsg12Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarNsg12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. parent only contributes
    // layout parameters unless attachToParent adds the view below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.action_bar_nsg12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarNsg12Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewDay;
      TextView TextViewDay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDay == null) {
        break missingId;
      }

      id = R.id.TextViewHumidity;
      // The assignment casts to tpTextView, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      tpTextView TextViewHumidity = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHumidity == null) {
        break missingId;
      }

      id = R.id.TextViewTemperature;
      tpTextView TextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTemperature == null) {
        break missingId;
      }

      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      return new ActionBarNsg12Binding((ConstraintLayout) rootView, TextView1, TextViewDay,
          TextViewHumidity, TextViewTemperature, TextViewTime);
    }
    // For a layout missing TextViewHumidity and TextViewTime, the break at TextViewHumidity fires
    // first, so only "com.prinorix.asaneh:id/TextViewHumidity" appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
