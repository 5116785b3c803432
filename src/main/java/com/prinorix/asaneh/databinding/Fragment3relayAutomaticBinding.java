/*
 * Binds fragment_3relay_automatic, holding a FrameLayout, a title ConstraintLayout, three text
 * views and two plain View children under a ConstraintLayout root. Callers go through inflate,
 * which inflates the layout and calls bind, or call bind on an existing tree. bind checks seven
 * ids in order and either returns an instance with every field non-null or throws, naming the
 * first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class Fragment3relayAutomaticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout Frame1;

  @NonNull
  public final ConstraintLayout LayoutTitle;

  @NonNull
  public final TextView TextViewPeriod;

  @NonNull
  public final TextView TextViewSchedule;

  @NonNull
  public final TextView TextViewTimeLeft;

  /**
   * Typed as plain View, so bind checks only that some view carries this id; any widget class is
   * accepted.
   */
  @NonNull
  public final View View1;

  /**
   * Also a plain View; as with View1, any view under this id satisfies bind, and it is never cast
   * to a narrower type.
   */
  @NonNull
  public final View ViewHighLight;

  /**
   * Private; only bind constructs instances, after all seven lookups have succeeded.
   */
  private Fragment3relayAutomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Frame1, @NonNull ConstraintLayout LayoutTitle,
      @NonNull TextView TextViewPeriod, @NonNull TextView TextViewSchedule,
      @NonNull TextView TextViewTimeLeft, @NonNull View View1, @NonNull View ViewHighLight) {
    this.rootView = rootView;
    this.Frame1 = Frame1;
    this.LayoutTitle = LayoutTitle;
    this.TextViewPeriod = TextViewPeriod;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewTimeLeft = TextViewTimeLeft;
    this.View1 = View1;
    this.ViewHighLight = ViewHighLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3relayAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout parameters; with attachToParent true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_3relay_automatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayAutomaticBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from Frame1 to ViewHighLight, and id is stored before each. Example: if
    // TextViewSchedule is absent, the break leaves id equal to R.id.TextViewSchedule, and
    // TextViewTimeLeft, View1 and ViewHighLight are not searched.
    missingId: {
      id = R.id.Frame1;
      // The generic result is cast to FrameLayout here, so a different view class under
      // R.id.Frame1 throws ClassCastException instead of the missing-id error.
      FrameLayout Frame1 = ViewBindings.findChildViewById(rootView, id);
      if (Frame1 == null) {
        break missingId;
      }

      id = R.id.LayoutTitle;
      ConstraintLayout LayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (LayoutTitle == null) {
        break missingId;
      }

      id = R.id.TextViewPeriod;
      TextView TextViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPeriod == null) {
        break missingId;
      }

      id = R.id.TextViewSchedule;
      TextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
        break missingId;
      }

      id = R.id.TextViewTimeLeft;
      TextView TextViewTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTimeLeft == null) {
        break missingId;
      }

      id = R.id.View1;
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.ViewHighLight;
      View ViewHighLight = ViewBindings.findChildViewById(rootView, id);
      if (ViewHighLight == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new Fragment3relayAutomaticBinding((ConstraintLayout) rootView, Frame1, LayoutTitle,
          TextViewPeriod, TextViewSchedule, TextViewTimeLeft, View1, ViewHighLight);
    }
    // getResourceName converts the failing integer id into its package:type/entry form so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
