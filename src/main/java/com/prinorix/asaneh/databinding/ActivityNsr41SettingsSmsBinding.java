/*
 * Binds Java code to the SMS settings layout. `inflate` builds the view tree from
 * `R.layout.activity_nsr41_settings_sms` and hands its root to `bind`. `bind` looks up six
 * required children by id and stores them in final fields of a new instance. Callers either use
 * one of the `inflate` overloads or call `bind` on a view they already inflated, then call
 * `getRoot` to attach or display the outer layout. An instance exists only after every lookup
 * succeeds, so no public field is ever null.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked")
public final class ActivityNsr41SettingsSmsBinding implements ViewBinding {
  /**
   * The outer view of the layout, kept private so callers reach it only through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final ConstraintLayout LayoutSimcard;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final tpTextView TextViewInternet;

  @NonNull
  public final tpTextView TextViewSMS;

  @NonNull
  public final tpTextView TextViewSimcard;

  /**
   * Private so that instances come only from `bind`, which has already null-checked every
   * argument.
   */
  private ActivityNsr41SettingsSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton,
      @NonNull ConstraintLayout LayoutSimcard, @NonNull ListView ListView1,
      @NonNull tpTextView TextViewInternet, @NonNull tpTextView TextViewSMS,
      @NonNull tpTextView TextViewSimcard) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.LayoutSimcard = LayoutSimcard;
    this.ListView1 = ListView1;
    this.TextViewInternet = TextViewInternet;
    this.TextViewSMS = TextViewSMS;
    this.TextViewSimcard = TextViewSimcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNsr41SettingsSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNsr41SettingsSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself.
    // The parent only supplies layout params here, and attaching happens by hand below. When
    // `attachToParent` is true, `parent` must be non-null or `addView` throws
    // `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_nsr41_settings_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNsr41SettingsSmsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup in the order below. If several children are absent, only the
    // earliest one, for example `FloatingActionButton` ahead of `LayoutSimcard`, is reported.
    int id;
    // Any missing child view leaves the block with its id still set
    missingId: {
      id = R.id.FloatingActionButton;
      FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButton == null) {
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

      id = R.id.TextViewInternet;
      tpTextView TextViewInternet = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternet == null) {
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

      // The cast throws `ClassCastException` when the view given to `bind` is not a
      // `ConstraintLayout`, even if all six children were found.
      return new ActivityNsr41SettingsSmsBinding((ConstraintLayout) rootView, FloatingActionButton,
          LayoutSimcard, ListView1, TextViewInternet, TextViewSMS, TextViewSimcard);
    }
    // Example: if `ListView1` is absent, the break leaves `id` at `R.id.ListView1`.
    // `getResourceName` then turns it into the full package:type/entry name that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
