/*
 * Binds the activity_4gang_main layout to a ConstraintLayout bar, a CustomViewPager, three
 * tpTextView fields and an ImageView stored as TextViewSettings, all under a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind. bind finds the six views by id in
 * field order and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class Activity4gangMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses R.id.LayoutBar as typed here, ConstraintLayout; the view this layout holds under that id
   * must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout LayoutBar;

  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRF;

  /**
   * Declared as an ImageView despite its name; bind casts the found view to ImageView, so the
   * layout must hold an ImageView under this id.
   */
  @NonNull
  public final ImageView TextViewSettings;

  private Activity4gangMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRF, @NonNull ImageView TextViewSettings) {
    this.rootView = rootView;
    this.LayoutBar = LayoutBar;
    this.Pager1 = Pager1;
    this.TextViewAutomation = TextViewAutomation;
    this.TextViewMain = TextViewMain;
    this.TextViewRF = TextViewRF;
    this.TextViewSettings = TextViewSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity4gangMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity4gangMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent, so bind receives the
    // right view; attaching, if requested, follows.
    View root = inflater.inflate(R.layout.activity_4gang_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity4gangMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LayoutBar;
      ConstraintLayout LayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBar == null) {
        break missingId;
      }

      id = R.id.Pager1;
      CustomViewPager Pager1 = ViewBindings.findChildViewById(rootView, id);
      if (Pager1 == null) {
        break missingId;
      }

      id = R.id.TextViewAutomation;
      tpTextView TextViewAutomation = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAutomation == null) {
        break missingId;
      }

      id = R.id.TextViewMain;
      tpTextView TextViewMain = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMain == null) {
        break missingId;
      }

      id = R.id.TextViewRF;
      tpTextView TextViewRF = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRF == null) {
        break missingId;
      }

      id = R.id.TextViewSettings;
      // Last lookup: once it succeeds, all six views are present and the constructor call below
      // gets no null.
      ImageView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettings == null) {
        break missingId;
      }

      return new Activity4gangMainBinding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF, TextViewSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
