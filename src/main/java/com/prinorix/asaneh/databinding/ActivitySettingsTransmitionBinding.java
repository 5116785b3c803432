/*
 * Binds the activity_settings_transmition layout to typed fields, so callers reach its root and
 * seven child views without doing their own id lookups. Both inflate overloads build the view tree
 * and hand it to bind, which finds each view once and only then calls the private constructor. A
 * binding therefore holds all seven views or is never created, because bind throws at the first
 * view it cannot find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySettingsTransmitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonSave;

  @NonNull
  public final EditText EditTextIR;

  @NonNull
  public final EditText EditTextRF;

  @NonNull
  public final ConstraintLayout LayoutIR;

  @NonNull
  public final ConstraintLayout LayoutRF;

  @NonNull
  public final tpTextView TextViewIR;

  @NonNull
  public final tpTextView TextViewRF;

  /**
   * Private, so the only way to get an instance is through bind, after it has checked every
   * argument for null.
   */
  private ActivitySettingsTransmitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonSave, @NonNull EditText EditTextIR, @NonNull EditText EditTextRF,
      @NonNull ConstraintLayout LayoutIR, @NonNull ConstraintLayout LayoutRF,
      @NonNull tpTextView TextViewIR, @NonNull tpTextView TextViewRF) {
    this.rootView = rootView;
    this.ButtonSave = ButtonSave;
    this.EditTextIR = EditTextIR;
    this.EditTextRF = EditTextRF;
    this.LayoutIR = LayoutIR;
    this.LayoutRF = LayoutRF;
    this.TextViewIR = TextViewIR;
    this.TextViewRF = TextViewRF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTransmitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTransmitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // any attaching to the step below.
    View root = inflater.inflate(R.layout.activity_settings_transmition, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTransmitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.ButtonSave;
      // findChildViewById looks among the descendants of rootView, not at rootView itself. The
      // result is cast to Button at this assignment, so a view of another type with this id throws
      // ClassCastException instead of breaking out.
      Button ButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSave == null) {
        break missingId;
      }

      id = R.id.EditTextIR;
      EditText EditTextIR = ViewBindings.findChildViewById(rootView, id);
      if (EditTextIR == null) {
        break missingId;
      }

      id = R.id.EditTextRF;
      EditText EditTextRF = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRF == null) {
        break missingId;
      }

      id = R.id.LayoutIR;
      ConstraintLayout LayoutIR = ViewBindings.findChildViewById(rootView, id);
      if (LayoutIR == null) {
        break missingId;
      }

      id = R.id.LayoutRF;
      ConstraintLayout LayoutRF = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRF == null) {
        break missingId;
      }

      id = R.id.TextViewIR;
      tpTextView TextViewIR = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIR == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      return new ActivitySettingsTransmitionBinding((ConstraintLayout) rootView, ButtonSave,
          EditTextIR, EditTextRF, LayoutIR, LayoutRF, TextViewIR, TextViewRF);
    }
    // id holds the last id tried, which is the one that came back null. If ButtonSave and
    // TextViewRF are both absent, only ButtonSave is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
