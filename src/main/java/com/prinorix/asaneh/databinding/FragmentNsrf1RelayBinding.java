/*
 * Binds the sixteen RelayButton views of the relay screen, together with the SwipeRefreshLayout at
 * its top, to final fields. inflate builds the tree and calls bind. bind finds each RelayButton by
 * id, stops with a NullPointerException naming the first absent id, and otherwise builds the
 * binding. The root is both the value of getRoot and the SwiperRefreshLayout1 field, so the two
 * always refer to the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_nsrf1.RelayButton;

public final class FragmentNsrf1RelayBinding implements ViewBinding {
  /**
   * The same object as SwiperRefreshLayout1; bind assigns both from the one view it was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Relay fields are declared in string order (1, 10 to 16, then 2 to 9). This matches the
   * constructor parameters and the lookup order in bind, so a new relay must be added in step in
   * all three places.
   */
  @NonNull
  public final RelayButton Relay1;

  @NonNull
  public final RelayButton Relay10;

  @NonNull
  public final RelayButton Relay11;

  @NonNull
  public final RelayButton Relay12;

  @NonNull
  public final RelayButton Relay13;

  @NonNull
  public final RelayButton Relay14;

  @NonNull
  public final RelayButton Relay15;

  @NonNull
  public final RelayButton Relay16;

  @NonNull
  public final RelayButton Relay2;

  @NonNull
  public final RelayButton Relay3;

  @NonNull
  public final RelayButton Relay4;

  @NonNull
  public final RelayButton Relay5;

  @NonNull
  public final RelayButton Relay6;

  @NonNull
  public final RelayButton Relay7;

  @NonNull
  public final RelayButton Relay8;

  @NonNull
  public final RelayButton Relay9;

  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  /**
   * Private, so the only way in is bind, which has already checked that every RelayButton is
   * non-null.
   */
  private FragmentNsrf1RelayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelayButton Relay1, @NonNull RelayButton Relay10, @NonNull RelayButton Relay11,
      @NonNull RelayButton Relay12, @NonNull RelayButton Relay13, @NonNull RelayButton Relay14,
      @NonNull RelayButton Relay15, @NonNull RelayButton Relay16, @NonNull RelayButton Relay2,
      @NonNull RelayButton Relay3, @NonNull RelayButton Relay4, @NonNull RelayButton Relay5,
      @NonNull RelayButton Relay6, @NonNull RelayButton Relay7, @NonNull RelayButton Relay8,
      @NonNull RelayButton Relay9, @NonNull SwipeRefreshLayout SwiperRefreshLayout1) {
    this.rootView = rootView;
    this.Relay1 = Relay1;
    this.Relay10 = Relay10;
    this.Relay11 = Relay11;
    this.Relay12 = Relay12;
    this.Relay13 = Relay13;
    this.Relay14 = Relay14;
    this.Relay15 = Relay15;
    this.Relay16 = Relay16;
    this.Relay2 = Relay2;
    this.Relay3 = Relay3;
    this.Relay4 = Relay4;
    this.Relay5 = Relay5;
    this.Relay6 = Relay6;
    this.Relay7 = Relay7;
    this.Relay8 = Relay8;
    this.Relay9 = Relay9;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsrf1RelayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's XML layout params are not resolved against any
    // parent. The caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsrf1RelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is the SwipeRefreshLayout itself, not
    // parent. parent only guides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_nsrf1_relay, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, otherwise this throws
      // NullPointerException. The view is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsrf1RelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so breaking out of this block leaves id at the
    // RelayButton that was not found. The code after the block relies on that.
    missingId: {
      // Only the first absent button in this order is reported. With Relay3 and Relay12 both
      // missing, Relay12 is named, because its lookup comes earlier.
      id = R.id.Relay1;
      RelayButton Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (Relay1 == null) {
        break missingId;
      }

      id = R.id.Relay10;
      RelayButton Relay10 = ViewBindings.findChildViewById(rootView, id);
      if (Relay10 == null) {
        break missingId;
      }

      id = R.id.Relay11;
      RelayButton Relay11 = ViewBindings.findChildViewById(rootView, id);
      if (Relay11 == null) {
        break missingId;
      }

      id = R.id.Relay12;
      RelayButton Relay12 = ViewBindings.findChildViewById(rootView, id);
      if (Relay12 == null) {
        break missingId;
      }

      id = R.id.Relay13;
      RelayButton Relay13 = ViewBindings.findChildViewById(rootView, id);
      if (Relay13 == null) {
        break missingId;
      }

      id = R.id.Relay14;
      RelayButton Relay14 = ViewBindings.findChildViewById(rootView, id);
      if (Relay14 == null) {
        break missingId;
      }

      id = R.id.Relay15;
      RelayButton Relay15 = ViewBindings.findChildViewById(rootView, id);
      if (Relay15 == null) {
        break missingId;
      }

      id = R.id.Relay16;
      RelayButton Relay16 = ViewBindings.findChildViewById(rootView, id);
      if (Relay16 == null) {
        break missingId;
      }

      id = R.id.Relay2;
      RelayButton Relay2 = ViewBindings.findChildViewById(rootView, id);
      if (Relay2 == null) {
        break missingId;
      }

      id = R.id.Relay3;
      RelayButton Relay3 = ViewBindings.findChildViewById(rootView, id);
      if (Relay3 == null) {
        break missingId;
      }

      id = R.id.Relay4;
      RelayButton Relay4 = ViewBindings.findChildViewById(rootView, id);
      if (Relay4 == null) {
        break missingId;
      }

      id = R.id.Relay5;
      RelayButton Relay5 = ViewBindings.findChildViewById(rootView, id);
      if (Relay5 == null) {
        break missingId;
      }

      id = R.id.Relay6;
      RelayButton Relay6 = ViewBindings.findChildViewById(rootView, id);
      if (Relay6 == null) {
        break missingId;
      }

      id = R.id.Relay7;
      RelayButton Relay7 = ViewBindings.findChildViewById(rootView, id);
      if (Relay7 == null) {
        break missingId;
      }

      id = R.id.Relay8;
      RelayButton Relay8 = ViewBindings.findChildViewById(rootView, id);
      if (Relay8 == null) {
        break missingId;
      }

      id = R.id.Relay9;
      RelayButton Relay9 = ViewBindings.findChildViewById(rootView, id);
      if (Relay9 == null) {
        break missingId;
      }

      // There is no lookup here: the field is the root itself, taken by casting rootView. If the
      // root is not a SwipeRefreshLayout, this cast throws ClassCastException, but only after all
      // sixteen lookups have succeeded.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      return new FragmentNsrf1RelayBinding((SwipeRefreshLayout) rootView, Relay1, Relay10, Relay11,
          Relay12, Relay13, Relay14, Relay15, Relay16, Relay2, Relay3, Relay4, Relay5, Relay6,
          Relay7, Relay8, Relay9, SwiperRefreshLayout1);
    }
    // id names the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
