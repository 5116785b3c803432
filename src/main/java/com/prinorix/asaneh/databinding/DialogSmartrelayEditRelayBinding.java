/*
 * Binds the dialog_smartrelay_edit_relay layout to typed references for its root and eleven child
 * views. inflate builds the view tree and hands its root to bind, which looks up the children by
 * id, one after another, and throws on the first one it cannot find. Because all fields are final
 * and set only through the private constructor, a binding object exists only when every view was
 * found, and getRoot hands back the root the caller shows.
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

/**
 * Instances come only from bind, so holding one guarantees every public field is non-null and
 * refers to a view inside getRoot().
 */
public final class DialogSmartrelayEditRelayBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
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

  @NonNull
  public final TextView TextView1;

  /**
   * Held as a tpTextView rather than a plain TextView, so the element with this id must be of that
   * class or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final tpTextView TextViewOFF;

  @NonNull
  public final tpTextView TextViewON;

  @NonNull
  public final tpTextView TextviewLastRecently;

  /**
   * Called only from bind after every lookup has returned a view, so no argument reaching this
   * point is null.
   */
  private DialogSmartrelayEditRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull EditText EditText1, @NonNull EditText EditText2,
      @NonNull ImageView ImageViewLastState, @NonNull TextView TextView1,
      @NonNull tpTextView TextView2, @NonNull TextView TextView3, @NonNull TextView TextView4,
      @NonNull tpTextView TextViewOFF, @NonNull tpTextView TextViewON,
      @NonNull tpTextView TextviewLastRecently) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.ImageViewLastState = ImageViewLastState;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewOFF = TextViewOFF;
    this.TextViewON = TextViewON;
    this.TextviewLastRecently = TextviewLastRecently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartrelayEditRelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to build params for, and
    // nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartrelayEditRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached here so the inflater can create layout params suited
    // to the parent's type; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_smartrelay_edit_relay, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartrelayEditRelayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id variable always holds the id of the lookup in progress when a break happens. For
    // example, if Button1 and EditText1 are found but EditText2 is not, control leaves the block
    // with id equal to R.id.EditText2, and the later lookups never run.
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

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.TextViewOFF;
      tpTextView TextViewOFF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOFF == null) {
        break missingId;
      }

      id = R.id.TextViewON;
      tpTextView TextViewON = ViewBindings.findChildViewById(rootView, id);
      if (TextViewON == null) {
        break missingId;
      }

      id = R.id.TextviewLastRecently;
      tpTextView TextviewLastRecently = ViewBindings.findChildViewById(rootView, id);
      if (TextviewLastRecently == null) {
        break missingId;
      }

      return new DialogSmartrelayEditRelayBinding((ConstraintLayout) rootView, Button1, EditText1,
          EditText2, ImageViewLastState, TextView1, TextView2, TextView3, TextView4, TextViewOFF,
          TextViewON, TextviewLastRecently);
    }
    // Reached only after a break, since the success path returns inside the block; getResourceName
    // turns the numeric id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
