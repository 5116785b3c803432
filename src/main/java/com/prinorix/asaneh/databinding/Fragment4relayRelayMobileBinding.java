/*
 * Binds the fragment_4relay_relay_mobile layout into a holder whose fields, types and lookup order
 * match Fragment4relayRelayBinding exactly; only the inflated layout resource differs. The two
 * classes share no type beyond ViewBinding, so code using both must handle them separately even
 * though the field names line up. inflate builds the tree and passes it to bind, which finds every
 * child id in order and builds the holder, or throws naming the first id missing. The
 * SwipeRefreshLayout root is reachable both through getRoot and through SwiperRefreshLayout1.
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
 * The constructor is private, so bind is the only source of instances, and every field is final.
 */
public final class Fragment4relayRelayMobileBinding implements ViewBinding {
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
   * The assignment in bind casts the looked-up view to RelayButton. Another view class under
   * R.id.Relay1 in this layout throws ClassCastException instead of the missing-view error.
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
   * This is the root itself, filled in bind by a cast rather than a search, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout SwiperRefreshLayout1;

  @NonNull
  public final tpTextView TextViewExternal;

  @NonNull
  public final tpTextView TextViewInternal;

  private Fragment4relayRelayMobileBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static Fragment4relayRelayMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, and addView attaches when
   * attachToParent is true. That requires a non-null parent. Because bind runs after the attach, a
   * missing view still leaves the root inside parent.
   */
  @NonNull
  public static Fragment4relayRelayMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_4relay_relay_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This looks up eleven child ids and takes one more field from rootView itself. The first id
   * that finds nothing ends the block with id still set to it.
   */
  @NonNull
  public static Fragment4relayRelayMobileBinding bind(@NonNull View rootView) {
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

      // The root needs no lookup, so there is no null check and id stays R.id.Relay4. A root that
      // is not a SwipeRefreshLayout fails here with ClassCastException.
      SwipeRefreshLayout SwiperRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewExternal;
      tpTextView TextViewExternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExternal == null) {
        break missingId;
      }

      // Example: with every earlier view present and TextViewInternal absent, id is
      // R.id.TextViewInternal when the break fires, and the message names that id.
      id = R.id.TextViewInternal;
      tpTextView TextViewInternal = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInternal == null) {
        break missingId;
      }

      return new Fragment4relayRelayMobileBinding((SwipeRefreshLayout) rootView, ImageInput1,
          ImageInput2, ImageInput3, ImageInput4, MainLayout, Relay1, Relay2, Relay3, Relay4,
          SwiperRefreshLayout1, TextViewExternal, TextViewInternal);
    }
    // getResourceName maps the int id to its package:id/name text, giving the readable name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
