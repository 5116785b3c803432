/*
 * Binds the view_asapack_condition_circulate layout, which mixes a Space, six TextViews and two
 * tpTextView instances under a root ConstraintLayout. The inflate overloads create the tree and
 * pass its root to bind. bind looks up all nine ids in a fixed order, casting each result to its
 * field type, and only a complete set reaches the private constructor. The public final fields
 * then give callers direct, unchanging references into that tree.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class ViewAsapackConditionCirculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space1 is required like the other views, so removing it from the layout makes bind throw even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space Space1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  /**
   * Typed as tpTextView, so the view with this id must be that class or a subclass of it; a plain
   * TextView here fails the cast in bind.
   */
  @NonNull
  public final tpTextView TextViewEndTime;

  @NonNull
  public final TextView TextViewLoop1;

  @NonNull
  public final TextView TextViewLoop2;

  @NonNull
  public final tpTextView TextViewStartTime;

  private ViewAsapackConditionCirculateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space Space1, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextView3, @NonNull TextView TextView4,
      @NonNull tpTextView TextViewEndTime, @NonNull TextView TextViewLoop1,
      @NonNull TextView TextViewLoop2, @NonNull tpTextView TextViewStartTime) {
    this.rootView = rootView;
    this.Space1 = Space1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewEndTime = TextViewEndTime;
    this.TextViewLoop1 = TextViewLoop1;
    this.TextViewLoop2 = TextViewLoop2;
    this.TextViewStartTime = TextViewStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackConditionCirculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackConditionCirculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it even when it is not
    // attached.
    View root = inflater.inflate(R.layout.view_asapack_condition_circulate, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the returned view; with attachToParent true,
      // parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackConditionCirculateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.Space1;
      Space Space1 = ViewBindings.findChildViewById(rootView, id);
      if (Space1 == null) {
        break missingId;
      }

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

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewEndTime;
      // The assignment casts the lookup result to tpTextView, so a mismatched view type throws
      // ClassCastException here rather than reaching the null check.
      tpTextView TextViewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewEndTime == null) {
        break missingId;
      }

      id = R.id.TextViewLoop1;
      TextView TextViewLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop1 == null) {
        break missingId;
      }

      id = R.id.TextViewLoop2;
      TextView TextViewLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLoop2 == null) {
        break missingId;
      }

      id = R.id.TextViewStartTime;
      tpTextView TextViewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewStartTime == null) {
        break missingId;
      }

      // All nine views exist at this point; the root cast is the last step that can throw.
      return new ViewAsapackConditionCirculateBinding((ConstraintLayout) rootView, Space1, TextView1,
          TextView2, TextView3, TextView4, TextViewEndTime, TextViewLoop1, TextViewLoop2,
          TextViewStartTime);
    }
    // If TextViewLoop1 and TextViewStartTime are both missing, id holds R.id.TextViewLoop1, since
    // it is checked first, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
