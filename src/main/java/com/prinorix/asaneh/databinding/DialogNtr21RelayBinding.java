/*
 * Binds the dialog_ntr21_relay layout to fifteen typed views: a button, two edit texts, four
 * images, four radio buttons, a radio group, two plain text views and one tpTextView. inflate
 * builds the tree from that layout and calls bind. bind resolves each view by id in declaration
 * order and creates the binding only if every one is found. The radio buttons and their group are
 * found independently by id, so the binding holds no link between them beyond what the layout sets
 * up. Callers use the fields directly and show getRoot().
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class DialogNtr21RelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final ImageView Image1;

  @NonNull
  public final ImageView Image2;

  @NonNull
  public final ImageView Image3;

  @NonNull
  public final ImageView Image4;

  @NonNull
  public final RadioButton RadioButton1;

  @NonNull
  public final RadioButton RadioButton2;

  @NonNull
  public final RadioButton RadioButton3;

  @NonNull
  public final RadioButton RadioButton4;

  @NonNull
  public final RadioGroup RadioGroup1;

  @NonNull
  public final TextView TextView1;

  /**
   * Declared as tpTextView despite its name, so a plain TextView under this id fails the typed
   * lookup in bind.
   */
  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final TextView TextView3;

  private DialogNtr21RelayBinding(@NonNull ConstraintLayout rootView, @NonNull Button Button1,
      @NonNull EditText EditText1, @NonNull EditText EditText2, @NonNull ImageView Image1,
      @NonNull ImageView Image2, @NonNull ImageView Image3, @NonNull ImageView Image4,
      @NonNull RadioButton RadioButton1, @NonNull RadioButton RadioButton2,
      @NonNull RadioButton RadioButton3, @NonNull RadioButton RadioButton4,
      @NonNull RadioGroup RadioGroup1, @NonNull TextView TextView1, @NonNull tpTextView TextView2,
      @NonNull TextView TextView3) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.Image1 = Image1;
    this.Image2 = Image2;
    this.Image3 = Image3;
    this.Image4 = Image4;
    this.RadioButton1 = RadioButton1;
    this.RadioButton2 = RadioButton2;
    this.RadioButton3 = RadioButton3;
    this.RadioButton4 = RadioButton4;
    this.RadioGroup1 = RadioGroup1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNtr21RelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNtr21RelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which guarantees root is the layout's own root for bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ntr21_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNtr21RelayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id before searching, so a break leaves id on the first absent view. For
    // example, with EditText2 missing, id holds R.id.EditText2 and none of the thirteen later
    // lookups run.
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

      id = R.id.Image1;
      ImageView Image1 = ViewBindings.findChildViewById(rootView, id);
      if (Image1 == null) {
        break missingId;
      }

      id = R.id.Image2;
      ImageView Image2 = ViewBindings.findChildViewById(rootView, id);
      if (Image2 == null) {
        break missingId;
      }

      id = R.id.Image3;
      ImageView Image3 = ViewBindings.findChildViewById(rootView, id);
      if (Image3 == null) {
        break missingId;
      }

      id = R.id.Image4;
      ImageView Image4 = ViewBindings.findChildViewById(rootView, id);
      if (Image4 == null) {
        break missingId;
      }

      // The radio buttons are resolved before RadioGroup1, so a missing group is reported only
      // when all four buttons were found.
      id = R.id.RadioButton1;
      RadioButton RadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton1 == null) {
        break missingId;
      }

      id = R.id.RadioButton2;
      RadioButton RadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton2 == null) {
        break missingId;
      }

      id = R.id.RadioButton3;
      RadioButton RadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton3 == null) {
        break missingId;
      }

      id = R.id.RadioButton4;
      RadioButton RadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (RadioButton4 == null) {
        break missingId;
      }

      id = R.id.RadioGroup1;
      RadioGroup RadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      // The generic result is checked against tpTextView on assignment. A view of another class
      // with this id throws ClassCastException rather than being reported as missing.
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      // Casts the root without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new DialogNtr21RelayBinding((ConstraintLayout) rootView, Button1, EditText1, EditText2,
          Image1, Image2, Image3, Image4, RadioButton1, RadioButton2, RadioButton3, RadioButton4,
          RadioGroup1, TextView1, TextView2, TextView3);
    }
    // Turns the int id into its package:type/entry resource name for the message, for example one
    // ending in id/RadioGroup1 when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
