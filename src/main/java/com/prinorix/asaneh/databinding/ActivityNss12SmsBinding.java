/*
 * Binds the activity_nss12_sms layout to typed fields: a button, an edit text, an image view,
 * three nested ConstraintLayouts, a list view, a plain TextView and nine tpTextView fields. The
 * inflate overloads turn the layout into views and hand the root to bind. bind checks the
 * seventeen child IDs in a fixed order and builds the instance only when all of them are found.
 * One missing view stops the whole bind with an exception, so no partly filled binding is
 * returned.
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

public final class ActivityNss12SmsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view bind received, cast to
   * ConstraintLayout, not one of the seventeen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonDown;

  @NonNull
  public final EditText EditTextContact;

  @NonNull
  public final ImageView ImageViewContact;

  /**
   * Typed as ConstraintLayout, so the view at this ID must be one or the assignment in bind fails
   * with a ClassCastException; the same holds for Layout3 and LayoutSimcard.
   */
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
   * The nine tpTextView fields start here; bind requires each of these IDs to hold a tpTextView,
   * and a plain TextView there would fail the typed assignment.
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
  public final tpTextView TextViewPower;

  @NonNull
  public final tpTextView TextViewRelay;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewSimcard;

  /**
   * Takes views in the same order bind finds them and only stores them, so null checks must
   * already be done by the caller.
   */
  private ActivityNss12SmsBinding(@NonNull ConstraintLayout rootView, @NonNull Button ButtonDown,
      @NonNull EditText EditTextContact, @NonNull ImageView ImageViewContact,
      @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout Layout3,
      @NonNull ConstraintLayout LayoutSimcard, @NonNull ListView ListView1,
      @NonNull TextView TextView1, @NonNull tpTextView TextViewArm,
      @NonNull tpTextView TextViewDisarm, @NonNull tpTextView TextViewHome,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewNetwork,
      @NonNull tpTextView TextViewPower, @NonNull tpTextView TextViewRelay,
      @NonNull tpTextView TextViewSMS, @NonNull tpTextView TextViewSimcard) {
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
    this.TextViewPower = TextViewPower;
    this.TextViewRelay = TextViewRelay;
    this.TextViewSMS = TextViewSMS;
    this.TextViewSimcard = TextViewSimcard;
  }

  /**
   * Returns the same stored root on every call; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ActivityNss12SmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss12SmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from
    // parent without adding the view; the add happens below, so a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_nss12_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNss12SmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, ButtonDown first and TextViewSimcard last; id is set
    // before each search so a break leaves it holding the ID that failed.
    missingId: {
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

      id = R.id.TextViewPower;
      tpTextView TextViewPower = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPower == null) {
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

      // Reached only after all seventeen lookups returned non-null views.
      return new ActivityNss12SmsBinding((ConstraintLayout) rootView, ButtonDown, EditTextContact,
          ImageViewContact, Layout2, Layout3, LayoutSimcard, ListView1, TextView1, TextViewArm,
          TextViewDisarm, TextViewHome, TextViewInternet, TextViewNetwork, TextViewPower,
          TextViewRelay, TextViewSMS, TextViewSimcard);
    }
    // Worked case: if TextViewHome is absent, id was last set to R.id.TextViewHome, the six later
    // lookups never ran, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every missing view, so only the message tells which
    // view failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
