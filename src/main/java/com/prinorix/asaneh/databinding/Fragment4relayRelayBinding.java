/*
 * Binds the fragment_4relay_relay layout, whose root is a SwipeRefreshLayout, into a holder of
 * four input ImageViews, a ConstraintLayout, four RelayButton views and two tpTextView labels.
 * inflate builds the tree and passes it to bind. bind looks up each child id in a fixed order and
 * builds the holder only if all are found; otherwise it throws with the first missing id's name.
 * The root is exposed twice, through getRoot and through the public SwiperRefreshLayout1 field,
 * and both hold the same object.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_4relay.RelayButton;
import com.prinorix.asaneh.tpTextView;

/**
 * Instances come only from bind, since the constructor is private, and no field is reassigned
 * afterwards.
 */
public final class Fragment4relayRelayBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageInput1;

  @NonNull
  public final ImageView ImageInput2;

  @NonNull
  public final ImageView ImageInput3;

  @NonNull
  public final ImageView ImageInput4;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * RelayButton is a project view class. The generic lookup in bind casts to it at the assignment,
   * so a view of another class under R.id.Relay1 fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RelayButton Relay1;

  @NonNull
  public final RelayButton Relay2;

  @NonNull
  public final RelayButton Relay3;

  @NonNull
  public final RelayButton Relay4;

  /**
   * This holds the root itself, not a child. bind fills it by casting rootView, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView TextViewExternal;

  @NonNull
  public final tpTextView TextViewInternal;

  private Fragment4relayRelayBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageInput1, @NonNull ImageView ImageInput2, @NonNull ImageView ImageInput3,
      @NonNull ImageView ImageInput4, @NonNull ConstraintLayout MainLayout,
      @NonNull RelayButton Relay1, @NonNull RelayButton Relay2, @NonNull RelayButton Relay3,
      @NonNull RelayButton Relay4, @NonNull SwipeRefreshLayout SwiperRefreshLayout1,
      @NonNull tpTextView TextViewExternal, @NonNull tpTextView TextViewInternal) {
    this.rootView = rootView;
    this.ImageInput1 = ImageInput1;
    this.ImageInput2 = ImageInput2;
    this.ImageInput3 = ImageInput3;
    this.ImageInput4 = ImageInput4;
    this.MainLayout = MainLayout;
    this.Relay1 = Relay1;
    this.Relay2 = Relay2;
    this.Relay3 = Relay3;
    this.Relay4 = Relay4;
    this.SwiperRefreshLayout1 = SwiperRefreshLayout1;
    this.TextViewExternal = TextViewExternal;
    this.TextViewInternal = TextViewInternal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment4relayRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation, and the manual addView attaches when
   * attachToParent is true. A null parent with attachToParent true throws at addView. If bind then
   * fails, the root stays attached to parent.
   */
  @NonNull
  public static Fragment4relayRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_4relay_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven ids are searched as children and one field comes from the root itself, so only those
   * eleven lookups can lead to the missing-view exception.
   */
  @NonNull
  public static Fragment4relayRelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ImageInput1;
      ImageView ImageInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput1 == null) {
        break missingId;
      }

      id = R.id.ImageInput2;
      ImageView ImageInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput2 == null) {
        break missingId;
      }

      id = R.id.ImageInput3;
      ImageView ImageInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput3 == null) {
        break missingId;
      }

      id = R.id.ImageInput4;
      ImageView ImageInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput4 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Relay1;
      RelayButton Relay1 = ViewBindings.findChildViewById(rootView, id);
      if (Relay1 == null) {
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

      // There is no lookup or null check here because the SwipeRefreshLayout is the root, and id
      // keeps its previous value, R.id.Relay4. A root of another type throws ClassCastException
      // here, not the NullPointerException below.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      // Example: if TextViewExternal is absent, id moves from R.id.Relay4 to R.id.TextViewExternal
      // just before the failed lookup, so the message names TextViewExternal.
      id = R.id.TextViewExternal;
      tpTextView TextViewExternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExternal == null) {
        break missingId;
      }

      id = R.id.TextViewInternal;
      tpTextView TextViewInternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternal == null) {
        break missingId;
      }

      return new Fragment4relayRelayBinding((SwipeRefreshLayout) rootView, ImageInput1, ImageInput2,
          ImageInput3, ImageInput4, MainLayout, Relay1, Relay2, Relay3, Relay4,
          SwiperRefreshLayout1, TextViewExternal, TextViewInternal);
    }
    // Only a failed lookup among the eleven ids reaches this line. getResourceName turns the int
    // id back into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
