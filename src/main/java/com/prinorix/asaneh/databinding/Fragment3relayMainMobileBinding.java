/*
 * Binds the fragment_3relay_main_mobile layout with the same fields, types and lookup order as
 * Fragment3relayMainBinding, differing only in the layout resource it inflates. Its root is a
 * SwipeRefreshLayout, exposed both through getRoot and as SwipeRefreshLayout1. bind looks up the
 * other nine views by id in field order and builds the instance only when all are found. Otherwise
 * it throws, naming the first absent id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class Fragment3relayMainMobileBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so callers get that type from getRoot without casting.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ImageViewAutomatic;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ConstraintLayout MainLayout;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView TextViewAutoMode;

  @NonNull
  public final tpTextView TextViewKey1;

  @NonNull
  public final tpTextView TextViewKey2;

  @NonNull
  public final tpTextView TextViewKey3;

  private Fragment3relayMainMobileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ImageViewAutomatic, @NonNull ImageView ImageViewKey1,
      @NonNull ImageView ImageViewKey2, @NonNull ImageView ImageViewKey3,
      @NonNull ConstraintLayout MainLayout, @NonNull SwipeRefreshLayout SwipeRefreshLayout1,
      @NonNull TextView TextViewAutoMode, @NonNull tpTextView TextViewKey1,
      @NonNull tpTextView TextViewKey2, @NonNull tpTextView TextViewKey3) {
    this.rootView = rootView;
    this.ImageViewAutomatic = ImageViewAutomatic;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.MainLayout = MainLayout;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.TextViewAutoMode = TextViewAutoMode;
    this.TextViewKey1 = TextViewKey1;
    this.TextViewKey2 = TextViewKey2;
    this.TextViewKey3 = TextViewKey3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3relayMainMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayMainMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is this layout's own top view. A caller passing true must
    // supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_3relay_main_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayMainMobileBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to the absent view, so only the error
    // path below runs. If TextViewKey2 is missing, for example, id holds R.id.TextViewKey2, and
    // the views found before it are dropped.
    missingId: {
      id = R.id.ImageViewAutomatic;
      ImageView ImageViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAutomatic == null) {
        break missingId;
      }

      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
      if (MainLayout == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById looks only at
      // children. The cast throws ClassCastException if the layout's top element is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout SwipeRefreshLayout1 = (SwipeRefreshLayout) rootView;

      id = R.id.TextViewAutoMode;
      TextView TextViewAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutoMode == null) {
        break missingId;
      }

      id = R.id.TextViewKey1;
      tpTextView TextViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey1 == null) {
        break missingId;
      }

      id = R.id.TextViewKey2;
      tpTextView TextViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey2 == null) {
        break missingId;
      }

      id = R.id.TextViewKey3;
      tpTextView TextViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewKey3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root is passed both as rootView and as
      // SwipeRefreshLayout1.
      return new Fragment3relayMainMobileBinding((SwipeRefreshLayout) rootView, ImageViewAutomatic,
          ImageViewKey1, ImageViewKey2, ImageViewKey3, MainLayout, SwipeRefreshLayout1,
          TextViewAutoMode, TextViewKey1, TextViewKey2, TextViewKey3);
    }
    // The id is turned into its resource name so the exception names the missing view, for example
    // one ending in id/TextViewKey2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
