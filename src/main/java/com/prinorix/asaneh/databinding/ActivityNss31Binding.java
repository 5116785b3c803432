/*
 * Links the activity_nss31 layout to six typed child fields: a ConstraintLayout named LayoutBar, a
 * CustomViewPager and four tpTextView fields, plus the ConstraintLayout root. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by ID and
 * either returns a fully set instance or throws, so every field is non-null once an instance
 * exists.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.tpTextView;

public final class ActivityNss31Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutBar;

  /**
   * Declared as CustomViewPager, so the view under R.id.Pager1 must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CustomViewPager Pager1;

  @NonNull
  public final tpTextView TextViewAutomation;

  @NonNull
  public final tpTextView TextViewMain;

  @NonNull
  public final tpTextView TextViewRF;

  @NonNull
  public final tpTextView TextViewSettings;

  private ActivityNss31Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBar, @NonNull CustomViewPager Pager1,
      @NonNull tpTextView TextViewAutomation, @NonNull tpTextView TextViewMain,
      @NonNull tpTextView TextViewRF, @NonNull tpTextView TextViewSettings) {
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
  public static ActivityNss31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNss31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout parameters come from parent, while attaching is deferred to the explicit addView
    // below; true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_nss31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNss31Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID; later IDs are not
    // searched.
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
      tpTextView TextViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSettings == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; bind on another root type throws
      // ClassCastException even after all six lookups succeed.
      return new ActivityNss31Binding((ConstraintLayout) rootView, LayoutBar, Pager1,
          TextViewAutomation, TextViewMain, TextViewRF, TextViewSettings);
    }
    // For example, with no TextViewRF in the tree the fifth lookup breaks and this line resolves
    // R.id.TextViewRF to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
