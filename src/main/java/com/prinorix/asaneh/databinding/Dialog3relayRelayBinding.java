/*
 * Binds the dialog_3relay_relay layout and exposes eleven children: a Button, two EditTexts, an
 * image, a nested ConstraintLayout, two platform TextViews and four views of the app's tpTextView
 * class. inflate builds the root without attaching it, adds it to parent only when asked, and then
 * runs bind. bind looks each id up in field order, so the exception it throws names the earliest
 * field whose view is absent. It builds the binding only after all eleven are found.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Dialog3relayRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final ImageView ImageViewLastState;

  /**
   * A ConstraintLayout below the root, distinct from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout LayoutLastState;

  /**
   * TextView1 and TextViewTitle are platform TextViews, while TextView2, TextViewClose,
   * TextViewOpen and TextViewToggle are tpTextView. Changing a view's class in the layout means
   * changing its field type here to match.
   */
  @NonNull
  public final TextView TextView1;

  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewOpen;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * Private, and every argument arrives non-null from bind. Several parameters share a type (two
   * EditTexts, four tpTextViews), so a swapped argument in bind would compile and silently cross
   * two fields.
   */
  private Dialog3relayRelayBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull EditText EditText1, @NonNull EditText EditText2,
      @NonNull ImageView ImageViewLastState, @NonNull ConstraintLayout LayoutLastState,
      @NonNull TextView TextView1, @NonNull tpTextView TextView2,
      @NonNull tpTextView TextViewClose, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTitle, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.ImageViewLastState = ImageViewLastState;
    this.LayoutLastState = LayoutLastState;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewClose = TextViewClose;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTitle = TextViewTitle;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog3relayRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog3relayRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_3relay_relay, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException. With a parent
    // and false, the root stays detached but still carries layout params built from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog3relayRelayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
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

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.ImageViewLastState;
      ImageView ImageViewLastState = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewLastState == null) {
        break missingId;
      }

      id = R.id.LayoutLastState;
      ConstraintLayout LayoutLastState = ViewBindings.findChildViewById(rootView, id);
      if (LayoutLastState == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      // Declared as tpTextView, so a plain TextView with this id would be found but fail the
      // implicit cast with ClassCastException, instead of taking the missing-view path.
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewClose;
      tpTextView TextViewClose = ViewBindings.findChildViewById(rootView, id);
      if (TextViewClose == null) {
        break missingId;
      }

      id = R.id.TextViewOpen;
      tpTextView TextViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOpen == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextViewToggle;
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // The root cast is checked only here, after the eleven lookups, so a wrong root type shows
      // up as ClassCastException rather than as the missing-view message.
      return new Dialog3relayRelayBinding((ConstraintLayout) rootView, Button1, EditText1, EditText2,
          ImageViewLastState, LayoutLastState, TextView1, TextView2, TextViewClose, TextViewOpen,
          TextViewTitle, TextViewToggle);
    }
    // e.g. "com.prinorix.asaneh:id/TextViewToggle" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
