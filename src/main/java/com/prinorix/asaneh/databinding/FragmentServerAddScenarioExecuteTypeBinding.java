/*
 * Holds typed references to seven tpTextView children of the
 * fragment_server_add_scenario_execute_type layout, whose root is a ConstraintLayout. inflate
 * builds the view tree and calls bind. bind looks the children up one by one and either returns a
 * holder with all seven fields set or throws a NullPointerException naming the first child missing
 * in lookup order. The constructor is private, so bind is the only place an instance is made.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentServerAddScenarioExecuteTypeBinding implements ViewBinding {
  /**
   * The layout root as cast in bind, and the view getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewDevice;

  @NonNull
  public final tpTextView TextViewIFTTT;

  @NonNull
  public final tpTextView TextViewNotification;

  @NonNull
  public final tpTextView TextViewPlaySmart;

  @NonNull
  public final tpTextView TextViewSendEmail;

  @NonNull
  public final tpTextView TextViewSendSMS;

  @NonNull
  public final tpTextView TextViewSmart;

  /**
   * Called only from bind after every lookup returned a view, so all seven tpTextView fields are
   * non-null.
   */
  private FragmentServerAddScenarioExecuteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewDevice, @NonNull tpTextView TextViewIFTTT,
      @NonNull tpTextView TextViewNotification, @NonNull tpTextView TextViewPlaySmart,
      @NonNull tpTextView TextViewSendEmail, @NonNull tpTextView TextViewSendSMS,
      @NonNull tpTextView TextViewSmart) {
    this.rootView = rootView;
    this.TextViewDevice = TextViewDevice;
    this.TextViewIFTTT = TextViewIFTTT;
    this.TextViewNotification = TextViewNotification;
    this.TextViewPlaySmart = TextViewPlaySmart;
    this.TextViewSendEmail = TextViewSendEmail;
    this.TextViewSendSMS = TextViewSendSMS;
    this.TextViewSmart = TextViewSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns the layout's own root for bind; passing parent
    // still lets its layout params fit that container.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_execute_type, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order decides which id is reported. For example, if TextViewNotification and
    // TextViewSmart are both absent, the break after TextViewNotification runs first and the
    // message names it.
    missingId: {
      id = R.id.TextViewDevice;
      // Looked up as tpTextView; a view of another class under this id makes the generic lookup
      // throw ClassCastException rather than return null.
      tpTextView TextViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDevice == null) {
        break missingId;
      }

      id = R.id.TextViewIFTTT;
      tpTextView TextViewIFTTT = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIFTTT == null) {
        break missingId;
      }

      id = R.id.TextViewNotification;
      tpTextView TextViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNotification == null) {
        break missingId;
      }

      id = R.id.TextViewPlaySmart;
      tpTextView TextViewPlaySmart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPlaySmart == null) {
        break missingId;
      }

      id = R.id.TextViewSendEmail;
      tpTextView TextViewSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSendEmail == null) {
        break missingId;
      }

      id = R.id.TextViewSendSMS;
      tpTextView TextViewSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSendSMS == null) {
        break missingId;
      }

      id = R.id.TextViewSmart;
      tpTextView TextViewSmart = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSmart == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast then needs the root to be a
      // ConstraintLayout.
      return new FragmentServerAddScenarioExecuteTypeBinding((ConstraintLayout) rootView,
          TextViewDevice, TextViewIFTTT, TextViewNotification, TextViewPlaySmart, TextViewSendEmail,
          TextViewSendSMS, TextViewSmart);
    }
    // Turns the last id tried into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
