/*
 * Wraps the inflated fragment_rf_add_scenario_execute_circulate_rf layout. Its ConstraintLayout
 * root holds a next Button, two LinearLayouts, a ListView and four TextViews, two of them named
 * for loops. Either inflate overload inflates the layout and delegates to bind. bind performs
 * eight id lookups in a fixed order and constructs the binding only if none returns null. A failed
 * lookup ends in a NullPointerException carrying the missing view's resource name.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentRfAddScenarioExecuteCirculateRfBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is typed as ConstraintLayout because bind casts the inflated
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final LinearLayout Layout2;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewLoop1;

  @NonNull
  public final TextView TextViewLoop2;

  /**
   * Private so that instances come only from bind, after all eight views have been found.
   */
  private FragmentRfAddScenarioExecuteCirculateRfBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull LinearLayout Layout1, @NonNull LinearLayout Layout2,
      @NonNull ListView ListView1, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextViewLoop1, @NonNull TextView TextViewLoop2) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.ListView1 = ListView1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewLoop1 = TextViewLoop1;
    this.TextViewLoop2 = TextViewLoop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfAddScenarioExecuteCirculateRfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfAddScenarioExecuteCirculateRfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rf_add_scenario_execute_circulate_rf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfAddScenarioExecuteCirculateRfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of lookup: ButtonNext, Layout1, Layout2, ListView1, TextView1, TextView2,
    // TextViewLoop1, TextViewLoop2; only the first missing one is reported.
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.Layout1;
      LinearLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      LinearLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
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

      // The cast to ConstraintLayout runs last, so a differently typed root throws
      // ClassCastException only once every child has been found.
      return new FragmentRfAddScenarioExecuteCirculateRfBinding((ConstraintLayout) rootView,
          ButtonNext, Layout1, Layout2, ListView1, TextView1, TextView2, TextViewLoop1,
          TextViewLoop2);
    }
    // For example, with TextView2 and TextViewLoop1 both absent, the sixth lookup breaks first and
    // the message names TextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
