/*
 * Binds a layout with two TextViews and two tpTextView children, TextViewRF1 and TextViewRF2,
 * under a ConstraintLayout root. Inflation goes through bind, which looks up the four children by
 * id and constructs the binding only when all of them exist. The result just holds final
 * references for callers to read.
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

public final class ViewRfExecuteCirculateRfBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Declared as tpTextView, so the view with this id must be of that type; assigning the lookup
   * result to this type fails with ClassCastException otherwise.
   */
  @NonNull
  public final tpTextView TextViewRF1;

  @NonNull
  public final tpTextView TextViewRF2;

  /**
   * Private; bind is the only caller, and it passes only non-null lookups.
   */
  private ViewRfExecuteCirculateRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull TextView TextView2, @NonNull tpTextView TextViewRF1,
      @NonNull tpTextView TextViewRF2) {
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
  public static ViewRfExecuteCirculateRfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRfExecuteCirculateRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures that root is the layout's top view; the optional parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.view_rf_execute_circulate_rf, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRfExecuteCirculateRfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing child, control breaks here to the throw, and id identifies the view that was
    // not found.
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

      // The RF lookups come after TextView1 and TextView2, so if one of those is missing, it is
      // reported first.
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewRfExecuteCirculateRfBinding((ConstraintLayout) rootView, TextView1, TextView2,
          TextViewRF1, TextViewRF2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
