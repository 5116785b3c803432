/*
 * Supplies typed references to the sixteen required child views of the fragment_main_wizard4
 * layout, four of them of the app's own tpTextView class. inflate creates the tree and delegates
 * to bind. bind finds each ID in order, stops at the first absent one, and throws a
 * NullPointerException naming it. Otherwise bind passes every found view to the private
 * constructor. The resulting object never changes after it is built.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentMainWizard4Binding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the bound tree. It is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonFinish;

  @NonNull
  public final Button ButtonForce;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageViewTitle;

  @NonNull
  public final TextView TextView2;

  /**
   * Typed as tpTextView, so the view inflated under this ID must be an instance of that class.
   * Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextViewA;

  @NonNull
  public final tpTextView TextViewB;

  @NonNull
  public final tpTextView TextViewC;

  @NonNull
  public final tpTextView TextViewD;

  @NonNull
  public final TextView TextViewNumber1;

  @NonNull
  public final TextView TextViewNumber2;

  @NonNull
  public final TextView TextViewNumber3;

  @NonNull
  public final TextView TextViewNumber4;

  /**
   * Only bind calls this. The arguments arrive already null-checked, and each is stored unchanged
   * in its final field.
   */
  private FragmentMainWizard4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonFinish, @NonNull Button ButtonForce, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView3, @NonNull ImageView ImageView4,
      @NonNull ImageView ImageViewTitle, @NonNull TextView TextView2,
      @NonNull tpTextView TextViewA, @NonNull tpTextView TextViewB, @NonNull tpTextView TextViewC,
      @NonNull tpTextView TextViewD, @NonNull TextView TextViewNumber1,
      @NonNull TextView TextViewNumber2, @NonNull TextView TextViewNumber3,
      @NonNull TextView TextViewNumber4) {
    this.rootView = rootView;
    this.ButtonFinish = ButtonFinish;
    this.ButtonForce = ButtonForce;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageViewTitle = ImageViewTitle;
    this.TextView2 = TextView2;
    this.TextViewA = TextViewA;
    this.TextViewB = TextViewB;
    this.TextViewC = TextViewC;
    this.TextViewD = TextViewD;
    this.TextViewNumber1 = TextViewNumber1;
    this.TextViewNumber2 = TextViewNumber2;
    this.TextViewNumber3 = TextViewNumber3;
    this.TextViewNumber4 = TextViewNumber4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWizard4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false. No layout
    // parameters are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWizard4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. When requested, attaching happens in
    // the next step, so the root is added through addView.
    View root = inflater.inflate(R.layout.fragment_main_wizard4, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is attached before bind
      // runs, so a bind failure leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWizard4Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still identifies the ID that failed.
    int id;
    // A failed lookup breaks to the code after this block. The sixteen searches run from
    // ButtonFinish through TextViewNumber4, and the first miss ends the search.
    missingId: {
      id = R.id.ButtonFinish;
      Button ButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFinish == null) {
        break missingId;
      }

      id = R.id.ButtonForce;
      Button ButtonForce = ViewBindings.findChildViewById(rootView, id);
      if (ButtonForce == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      id = R.id.ImageViewTitle;
      ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewA;
      // The generic lookup is narrowed to tpTextView here, so a view of a different class under
      // TextViewA throws ClassCastException rather than being reported as missing.
      tpTextView TextViewA = ViewBindings.findChildViewById(rootView, id);
      if (TextViewA == null) {
        break missingId;
      }

      id = R.id.TextViewB;
      tpTextView TextViewB = ViewBindings.findChildViewById(rootView, id);
      if (TextViewB == null) {
        break missingId;
      }

      id = R.id.TextViewC;
      tpTextView TextViewC = ViewBindings.findChildViewById(rootView, id);
      if (TextViewC == null) {
        break missingId;
      }

      id = R.id.TextViewD;
      tpTextView TextViewD = ViewBindings.findChildViewById(rootView, id);
      if (TextViewD == null) {
        break missingId;
      }

      id = R.id.TextViewNumber1;
      TextView TextViewNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber1 == null) {
        break missingId;
      }

      id = R.id.TextViewNumber2;
      TextView TextViewNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber2 == null) {
        break missingId;
      }

      id = R.id.TextViewNumber3;
      TextView TextViewNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber3 == null) {
        break missingId;
      }

      id = R.id.TextViewNumber4;
      TextView TextViewNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber4 == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found. The root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMainWizard4Binding((ConstraintLayout) rootView, ButtonFinish, ButtonForce,
          ImageView1, ImageView2, ImageView3, ImageView4, ImageViewTitle, TextView2, TextViewA,
          TextViewB, TextViewC, TextViewD, TextViewNumber1, TextViewNumber2, TextViewNumber3,
          TextViewNumber4);
    }
    // Turns id into its resource name. For example, if TextViewB is absent, id equals
    // R.id.TextViewB, the TextViewC through TextViewNumber4 lookups never run, and the name ends
    // in id/TextViewB.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of bind or inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
