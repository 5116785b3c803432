/*
 * Binds the sixteen child views of the activity_asapack_sms layout, a button, a contact edit text
 * and image, three ConstraintLayout sections, a list view and several text labels, to final typed
 * fields. Either inflate overload builds the tree and passes its root to bind, which can also be
 * used on its own for an already inflated view. bind checks every child in declaration order and
 * constructs the holder only once all sixteen are present, otherwise throwing with the first
 * missing id. The instance stores nothing else, and getRoot returns the root it was bound to.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ActivityAsapackSmsBinding implements ViewBinding {
  /**
   * Layout root; must be a ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDown;

  @NonNull
  public final EditText EditTextContact;

  @NonNull
  public final ImageView ImageViewContact;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout LayoutSimcard;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextView1;

  /**
   * Eight of the fields are declared as tpTextView, so the layout must use that class for these
   * ids; a plain TextView there would fail the lookup's cast.
   */
  @NonNull
  public final tpTextView TextViewArm;

  @NonNull
  public final tpTextView TextViewDisarm;

  @NonNull
  public final tpTextView TextViewHome;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewNetwork;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewSimcard;

  /**
   * Only bind calls this, after confirming none of its sixteen view arguments is null.
   */
  private ActivityAsapackSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonDown, @NonNull EditText EditTextContact,
      @NonNull ImageView ImageViewContact, @NonNull ConstraintLayout Layout2,
      @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout LayoutSimcard,
      @NonNull ListView ListView1, @NonNull TextView TextView1, @NonNull tpTextView TextViewArm,
      @NonNull tpTextView TextViewDisarm, @NonNull tpTextView TextViewHome,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewNetwork,
      @NonNull tpTextView TextViewRelay, @NonNull tpTextView TextViewSMS,
      @NonNull tpTextView TextViewSimcard) {
    this.rootView = rootView;
    this.ButtonDown = ButtonDown;
    this.EditTextContact = EditTextContact;
    this.ImageViewContact = ImageViewContact;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.LayoutSimcard = LayoutSimcard;
    this.ListView1 = ListView1;
    this.TextView1 = TextView1;
    this.TextViewArm = TextViewArm;
    this.TextViewDisarm = TextViewDisarm;
    this.TextViewHome = TextViewHome;
    this.TextViewInternet = TextViewInternet;
    this.TextViewNetwork = TextViewNetwork;
    this.TextViewRelay = TextViewRelay;
    this.TextViewSMS = TextViewSMS;
    this.TextViewSimcard = TextViewSimcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root object every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAsapackSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the root without layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_asapack_sms, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackSmsBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id for the error message.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call.
    missingId: {
      // Ids are tried in declaration order, so if ButtonDown and ListView1 were both missing, only
      // ButtonDown would be named.
      id = R.id.ButtonDown;
      Button ButtonDown = ViewBindings.findChildViewById(rootView, id);
      if (ButtonDown == null) {
        break missingId;
      }

      id = R.id.EditTextContact;
      EditText EditTextContact = ViewBindings.findChildViewById(rootView, id);
      if (EditTextContact == null) {
        break missingId;
      }

      id = R.id.ImageViewContact;
      ImageView ImageViewContact = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewContact == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.Layout3;
      ConstraintLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (Layout3 == null) {
        break missingId;
      }

      id = R.id.LayoutSimcard;
      ConstraintLayout LayoutSimcard = ViewBindings.findChildViewById(rootView, id);
      if (LayoutSimcard == null) {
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

      id = R.id.TextViewArm;
      // The type comes from the variable, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      tpTextView TextViewArm = ViewBindings.findChildViewById(rootView, id);
      if (TextViewArm == null) {
        break missingId;
      }

      id = R.id.TextViewDisarm;
      tpTextView TextViewDisarm = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDisarm == null) {
        break missingId;
      }

      id = R.id.TextViewHome;
      tpTextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHome == null) {
        break missingId;
      }

      id = R.id.TextViewInternet;
      tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternet == null) {
        break missingId;
      }

      id = R.id.TextViewNetwork;
      tpTextView TextViewNetwork = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNetwork == null) {
        break missingId;
      }

      id = R.id.TextViewRelay;
      tpTextView TextViewRelay = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelay == null) {
        break missingId;
      }

      id = R.id.TextViewSMS;
      tpTextView TextViewSMS = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSMS == null) {
        break missingId;
      }

      id = R.id.TextViewSimcard;
      tpTextView TextViewSimcard = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSimcard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityAsapackSmsBinding((ConstraintLayout) rootView, ButtonDown,
          EditTextContact, ImageViewContact, Layout2, Layout3, LayoutSimcard, ListView1,
          TextView1, TextViewArm, TextViewDisarm, TextViewHome, TextViewInternet, TextViewNetwork,
          TextViewRelay, TextViewSMS, TextViewSimcard);
    }
    // id was set just before the failing lookup, so this resolves the missing view's own resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
