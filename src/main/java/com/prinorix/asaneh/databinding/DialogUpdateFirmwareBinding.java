/*
 * Binds the dialog_update_firmware layout to typed references for its root and eleven children:
 * four buttons, a progress bar, five text views and a plain view. inflate builds the tree and
 * passes its root to bind, which finds each child by id in field order and throws a
 * NullPointerException for the first missing one. Only a complete set of lookups reaches the
 * private constructor, so a returned binding always has every field filled.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Instances come only from bind, so each public field of an existing binding is a live view inside
 * getRoot().
 */
public final class DialogUpdateFirmwareBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so other root types are
   * rejected with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonCancel;

  @NonNull
  public final Button ButtonLater;

  @NonNull
  public final Button ButtonRestart;

  @NonNull
  public final Button ButtonStart;

  @NonNull
  public final ProgressBar ProgressBar1;

  /**
   * TextViewFinish and TextViewStart are typed as tpTextView, while TextViewRestart, TextViewTitle
   * and TextViewWrite accept any TextView; the layout must match each declared type or bind fails
   * on a cast.
   */
  @NonNull
  public final tpTextView TextViewFinish;

  @NonNull
  public final TextView TextViewRestart;

  @NonNull
  public final tpTextView TextViewStart;

  @NonNull
  public final TextView TextViewTitle;

  @NonNull
  public final TextView TextViewWrite;

  /**
   * Typed as plain View, so any view class at this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View ViewLine1;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private DialogUpdateFirmwareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonCancel, @NonNull Button ButtonLater, @NonNull Button ButtonRestart,
      @NonNull Button ButtonStart, @NonNull ProgressBar ProgressBar1,
      @NonNull tpTextView TextViewFinish, @NonNull TextView TextViewRestart,
      @NonNull tpTextView TextViewStart, @NonNull TextView TextViewTitle,
      @NonNull TextView TextViewWrite, @NonNull View ViewLine1) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonLater = ButtonLater;
    this.ButtonRestart = ButtonRestart;
    this.ButtonStart = ButtonStart;
    this.ProgressBar1 = ProgressBar1;
    this.TextViewFinish = TextViewFinish;
    this.TextViewRestart = TextViewRestart;
    this.TextViewStart = TextViewStart;
    this.TextViewTitle = TextViewTitle;
    this.TextViewWrite = TextViewWrite;
    this.ViewLine1 = ViewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can create fitting layout params; attaching
    // happens below and only when requested.
    View root = inflater.inflate(R.layout.dialog_update_firmware, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateFirmwareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and the first miss ends the block with id set to that view's id.
    // For example, if the four buttons are found but ProgressBar1 is not, the message names
    // ProgressBar1 and the six later ids are never searched for.
    missingId: {
      id = R.id.ButtonCancel;
      Button ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonLater;
      Button ButtonLater = ViewBindings.findChildViewById(rootView, id);
      if (ButtonLater == null) {
        break missingId;
      }

      id = R.id.ButtonRestart;
      Button ButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRestart == null) {
        break missingId;
      }

      id = R.id.ButtonStart;
      Button ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (ButtonStart == null) {
        break missingId;
      }

      id = R.id.ProgressBar1;
      ProgressBar ProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar1 == null) {
        break missingId;
      }

      id = R.id.TextViewFinish;
      tpTextView TextViewFinish = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFinish == null) {
        break missingId;
      }

      id = R.id.TextViewRestart;
      TextView TextViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRestart == null) {
        break missingId;
      }

      id = R.id.TextViewStart;
      tpTextView TextViewStart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStart == null) {
        break missingId;
      }

      id = R.id.TextViewTitle;
      TextView TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      id = R.id.TextViewWrite;
      TextView TextViewWrite = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWrite == null) {
        break missingId;
      }

      id = R.id.ViewLine1;
      View ViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ViewLine1 == null) {
        break missingId;
      }

      return new DialogUpdateFirmwareBinding((ConstraintLayout) rootView, ButtonCancel, ButtonLater,
          ButtonRestart, ButtonStart, ProgressBar1, TextViewFinish, TextViewRestart, TextViewStart,
          TextViewTitle, TextViewWrite, ViewLine1);
    }
    // Only a break leads here; the numeric id is turned into its resource name so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
