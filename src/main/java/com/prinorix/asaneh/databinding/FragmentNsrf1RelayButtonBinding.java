/*
 * Binds the relay-button layout's IVBack, IVMenu1, relay image and relay label to final fields.
 * inflate builds the tree and calls bind, which finds the four children by id and throws
 * NullPointerException naming the first one missing. Otherwise bind wraps the ConstraintLayout
 * root returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentNsrf1RelayButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IVBack;

  @NonNull
  public final ImageView IVMenu1;

  /**
   * Looked up by the layout id ImageView_Relay1. The field name drops the underscore, as
   * TextViewRelay1 does for TextView_Relay1, so searching the layout for the field name will not
   * find it.
   */
  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final TextView TextViewRelay1;

  private FragmentNsrf1RelayButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IVBack, @NonNull ImageView IVMenu1, @NonNull ImageView ImageViewRelay1,
      @NonNull TextView TextViewRelay1) {
    this.rootView = rootView;
    this.IVBack = IVBack;
    this.IVMenu1 = IVMenu1;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.TextViewRelay1 = TextViewRelay1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsrf1RelayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsrf1RelayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout itself. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_nsrf1_relay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsrf1RelayButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves id at the first missing view. For
    // example, if IVMenu1 is absent, IVBack passes and the message names IVMenu1.
    missingId: {
      id = R.id.IVBack;
      ImageView IVBack = ViewBindings.findChildViewById(rootView, id);
      if (IVBack == null) {
        break missingId;
      }

      id = R.id.IVMenu1;
      ImageView IVMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (IVMenu1 == null) {
        break missingId;
      }

      id = R.id.ImageView_Relay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.TextView_Relay1;
      TextView TextViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRelay1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed.
      return new FragmentNsrf1RelayButtonBinding((ConstraintLayout) rootView, IVBack, IVMenu1,
          ImageViewRelay1, TextViewRelay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
