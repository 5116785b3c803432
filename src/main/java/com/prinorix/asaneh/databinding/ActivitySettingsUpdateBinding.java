/*
 * Binds the activity_settings_update layout so that its ConstraintLayout root and ten child views
 * can be reached as public final fields. inflate builds the tree and passes it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up the ten views in the order the fields are
 * declared. It returns a binding only once every lookup has succeeded, so code holding an instance
 * can use each field without a null check.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivitySettingsUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonBetaUpdate;

  @NonNull
  public final Button ButtonRollBack;

  @NonNull
  public final Button ButtonUpdate;

  @NonNull
  public final CheckBox CheckBoxNotify;

  /**
   * TextViewFirmware and TextViewResetFactory are typed as the project's tpTextView, and the other
   * text fields as plain TextView. The views in the layout must be assignable to these types for
   * bind to succeed.
   */
  @NonNull
  public final tpTextView TextViewFirmware;

  @NonNull
  public final TextView TextViewInfo;

  @NonNull
  public final tpTextView TextViewResetFactory;

  @NonNull
  public final TextView TextViewRestart;

  @NonNull
  public final TextView TextViewTestUpdate;

  @NonNull
  public final TextView TextViewWarning;

  /**
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private ActivitySettingsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonBetaUpdate, @NonNull Button ButtonRollBack, @NonNull Button ButtonUpdate,
      @NonNull CheckBox CheckBoxNotify, @NonNull tpTextView TextViewFirmware,
      @NonNull TextView TextViewInfo, @NonNull tpTextView TextViewResetFactory,
      @NonNull TextView TextViewRestart, @NonNull TextView TextViewTestUpdate,
      @NonNull TextView TextViewWarning) {
    this.rootView = rootView;
    this.ButtonBetaUpdate = ButtonBetaUpdate;
    this.ButtonRollBack = ButtonRollBack;
    this.ButtonUpdate = ButtonUpdate;
    this.CheckBoxNotify = CheckBoxNotify;
    this.TextViewFirmware = TextViewFirmware;
    this.TextViewInfo = TextViewInfo;
    this.TextViewResetFactory = TextViewResetFactory;
    this.TextViewRestart = TextViewRestart;
    this.TextViewTestUpdate = TextViewTestUpdate;
    this.TextViewWarning = TextViewWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout; all the child fields lie
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes have no container to be
    // resolved against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here. When attaching is requested, it is done below with addView, so the
    // inflater uses parent only for layout params.
    View root = inflater.inflate(R.layout.activity_settings_update, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.ButtonBetaUpdate;
      // Each lookup casts its result to the local variable's type. A view of the wrong class under
      // this id throws ClassCastException rather than breaking out with a report.
      Button ButtonBetaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonBetaUpdate == null) {
        break missingId;
      }

      id = R.id.ButtonRollBack;
      Button ButtonRollBack = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRollBack == null) {
        break missingId;
      }

      id = R.id.ButtonUpdate;
      Button ButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ButtonUpdate == null) {
        break missingId;
      }

      id = R.id.CheckBoxNotify;
      CheckBox CheckBoxNotify = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxNotify == null) {
        break missingId;
      }

      id = R.id.TextViewFirmware;
      tpTextView TextViewFirmware = ViewBindings.findChildViewById(rootView, id);
      if (TextViewFirmware == null) {
        break missingId;
      }

      id = R.id.TextViewInfo;
      TextView TextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInfo == null) {
        break missingId;
      }

      id = R.id.TextViewResetFactory;
      tpTextView TextViewResetFactory = ViewBindings.findChildViewById(rootView, id);
      if (TextViewResetFactory == null) {
        break missingId;
      }

      id = R.id.TextViewRestart;
      TextView TextViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRestart == null) {
        break missingId;
      }

      id = R.id.TextViewTestUpdate;
      TextView TextViewTestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTestUpdate == null) {
        break missingId;
      }

      id = R.id.TextViewWarning;
      TextView TextViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (TextViewWarning == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a ConstraintLayout; otherwise
      // this throws ClassCastException even though every child was found.
      return new ActivitySettingsUpdateBinding((ConstraintLayout) rootView, ButtonBetaUpdate,
          ButtonRollBack, ButtonUpdate, CheckBoxNotify, TextViewFirmware, TextViewInfo,
          TextViewResetFactory, TextViewRestart, TextViewTestUpdate, TextViewWarning);
    }
    // The message carries the full resource name of id, for example
    // com.prinorix.asaneh:id/TextViewWarning when the last lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
