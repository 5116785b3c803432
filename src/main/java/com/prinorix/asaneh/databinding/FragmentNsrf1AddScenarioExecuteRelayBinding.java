/*
 * Binds the views of the relay-action layout for adding a scenario step to final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves the twenty-two required children by id, stops at the first one
 * absent, and otherwise builds one instance. getRoot returns the ConstraintLayout at the top of
 * that tree. Every field is set once in the private constructor and never changes, so a binding
 * stays tied to the tree it was built from.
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

public final class FragmentNsrf1AddScenarioExecuteRelayBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts its argument to ConstraintLayout only after every lookup
   * succeeds, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * The sixteen ImageView fields are declared in string order (1, 10 to 16, then 2 to 9). The
   * constructor and bind use that same order, so a new image view must go in the matching place in
   * all three.
   */
  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView10;

  @NonNull
  public final ImageView ImageView11;

  @NonNull
  public final ImageView ImageView12;

  @NonNull
  public final ImageView ImageView13;

  @NonNull
  public final ImageView ImageView14;

  @NonNull
  public final ImageView ImageView15;

  @NonNull
  public final ImageView ImageView16;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageView5;

  @NonNull
  public final ImageView ImageView6;

  @NonNull
  public final ImageView ImageView7;

  @NonNull
  public final ImageView ImageView8;

  @NonNull
  public final ImageView ImageView9;

  @NonNull
  public final tpTextView TextViewClose;

  @NonNull
  public final tpTextView TextViewDoNothing;

  @NonNull
  public final tpTextView TextViewOpen;

  /**
   * Unlike the other three text fields this one is a plain TextView, and bind's lookup is typed
   * the same way. If the layout view's class differs from the declared type, the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView TextViewTips;

  @NonNull
  public final tpTextView TextViewToggle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentNsrf1AddScenarioExecuteRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ImageView ImageView1, @NonNull ImageView ImageView10,
      @NonNull ImageView ImageView11, @NonNull ImageView ImageView12,
      @NonNull ImageView ImageView13, @NonNull ImageView ImageView14,
      @NonNull ImageView ImageView15, @NonNull ImageView ImageView16, @NonNull ImageView ImageView2,
      @NonNull ImageView ImageView3, @NonNull ImageView ImageView4, @NonNull ImageView ImageView5,
      @NonNull ImageView ImageView6, @NonNull ImageView ImageView7, @NonNull ImageView ImageView8,
      @NonNull ImageView ImageView9, @NonNull tpTextView TextViewClose,
      @NonNull tpTextView TextViewDoNothing, @NonNull tpTextView TextViewOpen,
      @NonNull TextView TextViewTips, @NonNull tpTextView TextViewToggle) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ImageView1 = ImageView1;
    this.ImageView10 = ImageView10;
    this.ImageView11 = ImageView11;
    this.ImageView12 = ImageView12;
    this.ImageView13 = ImageView13;
    this.ImageView14 = ImageView14;
    this.ImageView15 = ImageView15;
    this.ImageView16 = ImageView16;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageView5 = ImageView5;
    this.ImageView6 = ImageView6;
    this.ImageView7 = ImageView7;
    this.ImageView8 = ImageView8;
    this.ImageView9 = ImageView9;
    this.TextViewClose = TextViewClose;
    this.TextViewDoNothing = TextViewDoNothing;
    this.TextViewOpen = TextViewOpen;
    this.TextViewTips = TextViewTips;
    this.TextViewToggle = TextViewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsrf1AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means layout params on the XML root are not resolved against
    // any parent. The caller must place the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsrf1AddScenarioExecuteRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so root is the layout itself
    // rather than parent. parent is still passed so the root's layout params are resolved against
    // it.
    View root = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_execute_relay, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNsrf1AddScenarioExecuteRelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each step stores its id before searching, so a
    // break leaves id naming the view that was not found, and the code after the block reports
    // that id.
    missingId: {
      // Only the first missing id in this order is reported. For example, if ImageView10 and
      // ImageView3 are both absent, the message names ImageView10, because its lookup comes first.
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView10;
      ImageView ImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView10 == null) {
        break missingId;
      }

      id = R.id.ImageView11;
      ImageView ImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView11 == null) {
        break missingId;
      }

      id = R.id.ImageView12;
      ImageView ImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView12 == null) {
        break missingId;
      }

      id = R.id.ImageView13;
      ImageView ImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView13 == null) {
        break missingId;
      }

      id = R.id.ImageView14;
      ImageView ImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView14 == null) {
        break missingId;
      }

      id = R.id.ImageView15;
      ImageView ImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView15 == null) {
        break missingId;
      }

      id = R.id.ImageView16;
      ImageView ImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView16 == null) {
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

      id = R.id.ImageView5;
      ImageView ImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView5 == null) {
        break missingId;
      }

      id = R.id.ImageView6;
      ImageView ImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView6 == null) {
        break missingId;
      }

      id = R.id.ImageView7;
      ImageView ImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView7 == null) {
        break missingId;
      }

      id = R.id.ImageView8;
      ImageView ImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView8 == null) {
        break missingId;
      }

      id = R.id.ImageView9;
      ImageView ImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView9 == null) {
        break missingId;
      }

      id = R.id.TextViewClose;
      tpTextView TextViewClose = ViewBindings.findChildViewById(rootView, id);
      if (TextViewClose == null) {
        break missingId;
      }

      id = R.id.TextViewDoNothing;
      tpTextView TextViewDoNothing = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDoNothing == null) {
        break missingId;
      }

      id = R.id.TextViewOpen;
      tpTextView TextViewOpen = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOpen == null) {
        break missingId;
      }

      id = R.id.TextViewTips;
      TextView TextViewTips = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTips == null) {
        break missingId;
      }

      id = R.id.TextViewToggle;
      tpTextView TextViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewToggle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views, which is why the constructor can
      // take them as @NonNull.
      return new FragmentNsrf1AddScenarioExecuteRelayBinding((ConstraintLayout) rootView, Button1,
          ImageView1, ImageView10, ImageView11, ImageView12, ImageView13, ImageView14, ImageView15,
          ImageView16, ImageView2, ImageView3, ImageView4, ImageView5, ImageView6, ImageView7,
          ImageView8, ImageView9, TextViewClose, TextViewDoNothing, TextViewOpen, TextViewTips,
          TextViewToggle);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
