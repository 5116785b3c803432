/*
 * Wraps the view_smartrelay_execute_circulate_rf layout: bind finds two plain TextViews and two
 * tpTextViews under the ConstraintLayout root and builds a binding holding all four, throwing at
 * the first one that is absent. inflate creates the tree and hands its root to bind.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ViewSmartrelayExecuteCirculateRfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * TextViewRF1 and TextViewRF2 are typed as tpTextView, while TextView1 and TextView2 are plain
   * TextView; the lookups in bind cast to these types.
   */
  @NonNull
  public final tpTextView TextViewRF1;

  @NonNull
  public final tpTextView TextViewRF2;

  private ViewSmartrelayExecuteCirculateRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull tpTextView TextViewRF1, @NonNull tpTextView TextViewRF2) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewRF1 = TextViewRF1;
    this.TextViewRF2 = TextViewRF2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root for bind while parent still sets its layout
    // params; attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_smartrelay_execute_circulate_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmartrelayExecuteCirculateRfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      // The plain TextViews are checked before the tpTextViews; for example, with TextView2 and
      // TextViewRF1 both missing, the break happens at TextView2 and the message names only that
      // view.
      id = R.id.TextViewRF1;
      tpTextView TextViewRF1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF1 == null) {
        break missingId;
      }

      id = R.id.TextViewRF2;
      tpTextView TextViewRF2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF2 == null) {
        break missingId;
      }

      // TextView1 and TextView2, and likewise the two tpTextViews, share types, so the compiler
      // would accept them swapped; they must be passed in the constructor's parameter order.
      return new ViewSmartrelayExecuteCirculateRfBinding((ConstraintLayout) rootView, TextView1,
          TextView2, TextViewRF1, TextViewRF2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
