/*
 * Ties the fragment_nsrf1_add_scenario_execute_circulate_relay layout to 37 final fields: a
 * button, two ConstraintLayouts, two sets of sixteen image views with suffixes A1 to A16 and B1 to
 * B16, and two text views. inflate builds the tree from the layout and gives its root to bind.
 * bind resolves all 37 ids in a fixed sequence and calls the private constructor only if every one
 * is found. Any absent id stops the sequence and becomes a NullPointerException naming that id, so
 * an instance never holds a null field. Every field is final and set once, and instances share no
 * state.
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

/**
 * getRoot narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get
 * the root's type without a cast.
 */
public final class FragmentNsrf1AddScenarioExecuteCirculateRelayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read these public fields directly; each holds the view that bind found under the id of
   * the same name.
   */
  @NonNull
  public final Button Button1;

  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  /**
   * The A set is sixteen ImageView fields declared in text order (A1, then A10 to A16, then A2 to
   * A9) rather than numeric order; this class keeps no indexed collection of them, so code that
   * walks them by number must map the names itself.
   */
  @NonNull
  public final ImageView ImageViewA1;

  @NonNull
  public final ImageView ImageViewA10;

  @NonNull
  public final ImageView ImageViewA11;

  @NonNull
  public final ImageView ImageViewA12;

  @NonNull
  public final ImageView ImageViewA13;

  @NonNull
  public final ImageView ImageViewA14;

  @NonNull
  public final ImageView ImageViewA15;

  @NonNull
  public final ImageView ImageViewA16;

  @NonNull
  public final ImageView ImageViewA2;

  @NonNull
  public final ImageView ImageViewA3;

  @NonNull
  public final ImageView ImageViewA4;

  @NonNull
  public final ImageView ImageViewA5;

  @NonNull
  public final ImageView ImageViewA6;

  @NonNull
  public final ImageView ImageViewA7;

  @NonNull
  public final ImageView ImageViewA8;

  @NonNull
  public final ImageView ImageViewA9;

  /**
   * The B set mirrors the A set: sixteen ImageView fields, B1 through B16, in the same text order.
   */
  @NonNull
  public final ImageView ImageViewB1;

  @NonNull
  public final ImageView ImageViewB10;

  @NonNull
  public final ImageView ImageViewB11;

  @NonNull
  public final ImageView ImageViewB12;

  @NonNull
  public final ImageView ImageViewB13;

  @NonNull
  public final ImageView ImageViewB14;

  @NonNull
  public final ImageView ImageViewB15;

  @NonNull
  public final ImageView ImageViewB16;

  @NonNull
  public final ImageView ImageViewB2;

  @NonNull
  public final ImageView ImageViewB3;

  @NonNull
  public final ImageView ImageViewB4;

  @NonNull
  public final ImageView ImageViewB5;

  @NonNull
  public final ImageView ImageViewB6;

  @NonNull
  public final ImageView ImageViewB7;

  @NonNull
  public final ImageView ImageViewB8;

  @NonNull
  public final ImageView ImageViewB9;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private and called only from bind after all 37 lookups succeed; arguments must stay in field
   * order, because neighbouring parameters share a type and a swap such as ImageViewA10 with
   * ImageViewA11 would still compile but bind the wrong view.
   */
  private FragmentNsrf1AddScenarioExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageViewA1,
      @NonNull ImageView ImageViewA10, @NonNull ImageView ImageViewA11,
      @NonNull ImageView ImageViewA12, @NonNull ImageView ImageViewA13,
      @NonNull ImageView ImageViewA14, @NonNull ImageView ImageViewA15,
      @NonNull ImageView ImageViewA16, @NonNull ImageView ImageViewA2,
      @NonNull ImageView ImageViewA3, @NonNull ImageView ImageViewA4,
      @NonNull ImageView ImageViewA5, @NonNull ImageView ImageViewA6,
      @NonNull ImageView ImageViewA7, @NonNull ImageView ImageViewA8,
      @NonNull ImageView ImageViewA9, @NonNull ImageView ImageViewB1,
      @NonNull ImageView ImageViewB10, @NonNull ImageView ImageViewB11,
      @NonNull ImageView ImageViewB12, @NonNull ImageView ImageViewB13,
      @NonNull ImageView ImageViewB14, @NonNull ImageView ImageViewB15,
      @NonNull ImageView ImageViewB16, @NonNull ImageView ImageViewB2,
      @NonNull ImageView ImageViewB3, @NonNull ImageView ImageViewB4,
      @NonNull ImageView ImageViewB5, @NonNull ImageView ImageViewB6,
      @NonNull ImageView ImageViewB7, @NonNull ImageView ImageViewB8,
      @NonNull ImageView ImageViewB9, @NonNull TextView TextView1, @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ImageViewA1 = ImageViewA1;
    this.ImageViewA10 = ImageViewA10;
    this.ImageViewA11 = ImageViewA11;
    this.ImageViewA12 = ImageViewA12;
    this.ImageViewA13 = ImageViewA13;
    this.ImageViewA14 = ImageViewA14;
    this.ImageViewA15 = ImageViewA15;
    this.ImageViewA16 = ImageViewA16;
    this.ImageViewA2 = ImageViewA2;
    this.ImageViewA3 = ImageViewA3;
    this.ImageViewA4 = ImageViewA4;
    this.ImageViewA5 = ImageViewA5;
    this.ImageViewA6 = ImageViewA6;
    this.ImageViewA7 = ImageViewA7;
    this.ImageViewA8 = ImageViewA8;
    this.ImageViewA9 = ImageViewA9;
    this.ImageViewB1 = ImageViewB1;
    this.ImageViewB10 = ImageViewB10;
    this.ImageViewB11 = ImageViewB11;
    this.ImageViewB12 = ImageViewB12;
    this.ImageViewB13 = ImageViewB13;
    this.ImageViewB14 = ImageViewB14;
    this.ImageViewB15 = ImageViewB15;
    this.ImageViewB16 = ImageViewB16;
    this.ImageViewB2 = ImageViewB2;
    this.ImageViewB3 = ImageViewB3;
    this.ImageViewB4 = ImageViewB4;
    this.ImageViewB5 = ImageViewB5;
    this.ImageViewB6 = ImageViewB6;
    this.ImageViewB7 = ImageViewB7;
    this.ImageViewB8 = ImageViewB8;
    this.ImageViewB9 = ImageViewB9;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentNsrf1AddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView runs without a
   * guard and would otherwise throw a NullPointerException.
   */
  @NonNull
  public static FragmentNsrf1AddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, which bind
    // needs; with true, the call would return parent instead.
    View root = inflater.inflate(R.layout.fragment_nsrf1_add_scenario_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Lookups search rootView's children, not rootView itself. Each assignment to a typed local
   * checks the found view's class, so an id declared on another view type throws
   * ClassCastException instead of reaching the null path.
   */
  @NonNull
  public static FragmentNsrf1AddScenarioExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labeled block rather than a loop: each break skips the return and jumps to the error path,
    // with id holding the last id tried.
    missingId: {
      // id is written before every lookup; that write is what lets the single error path report
      // which of the 37 was absent.
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout1;
      ConstraintLayout ConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.ConstraintLayout2;
      ConstraintLayout ConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout2 == null) {
        break missingId;
      }

      // A-set lookups run in text order, so if ImageViewA2 and ImageViewA10 are both absent, the
      // exception names ImageViewA10: it is the fifth lookup overall, while ImageViewA2 is the
      // twelfth.
      id = R.id.ImageViewA1;
      ImageView ImageViewA1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA1 == null) {
        break missingId;
      }

      id = R.id.ImageViewA10;
      ImageView ImageViewA10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA10 == null) {
        break missingId;
      }

      id = R.id.ImageViewA11;
      ImageView ImageViewA11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA11 == null) {
        break missingId;
      }

      id = R.id.ImageViewA12;
      ImageView ImageViewA12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA12 == null) {
        break missingId;
      }

      id = R.id.ImageViewA13;
      ImageView ImageViewA13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA13 == null) {
        break missingId;
      }

      id = R.id.ImageViewA14;
      ImageView ImageViewA14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA14 == null) {
        break missingId;
      }

      id = R.id.ImageViewA15;
      ImageView ImageViewA15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA15 == null) {
        break missingId;
      }

      id = R.id.ImageViewA16;
      ImageView ImageViewA16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA16 == null) {
        break missingId;
      }

      id = R.id.ImageViewA2;
      ImageView ImageViewA2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA2 == null) {
        break missingId;
      }

      id = R.id.ImageViewA3;
      ImageView ImageViewA3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA3 == null) {
        break missingId;
      }

      id = R.id.ImageViewA4;
      ImageView ImageViewA4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA4 == null) {
        break missingId;
      }

      id = R.id.ImageViewA5;
      ImageView ImageViewA5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA5 == null) {
        break missingId;
      }

      id = R.id.ImageViewA6;
      ImageView ImageViewA6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA6 == null) {
        break missingId;
      }

      id = R.id.ImageViewA7;
      ImageView ImageViewA7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA7 == null) {
        break missingId;
      }

      id = R.id.ImageViewA8;
      ImageView ImageViewA8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA8 == null) {
        break missingId;
      }

      id = R.id.ImageViewA9;
      ImageView ImageViewA9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewA9 == null) {
        break missingId;
      }

      // B-set lookups start only after all sixteen A lookups pass, so an absent A view hides any
      // absent B view from the message; ImageViewB1 is the twentieth lookup.
      id = R.id.ImageViewB1;
      ImageView ImageViewB1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB1 == null) {
        break missingId;
      }

      id = R.id.ImageViewB10;
      ImageView ImageViewB10 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB10 == null) {
        break missingId;
      }

      id = R.id.ImageViewB11;
      ImageView ImageViewB11 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB11 == null) {
        break missingId;
      }

      id = R.id.ImageViewB12;
      ImageView ImageViewB12 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB12 == null) {
        break missingId;
      }

      id = R.id.ImageViewB13;
      ImageView ImageViewB13 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB13 == null) {
        break missingId;
      }

      id = R.id.ImageViewB14;
      ImageView ImageViewB14 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB14 == null) {
        break missingId;
      }

      id = R.id.ImageViewB15;
      ImageView ImageViewB15 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB15 == null) {
        break missingId;
      }

      id = R.id.ImageViewB16;
      ImageView ImageViewB16 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB16 == null) {
        break missingId;
      }

      id = R.id.ImageViewB2;
      ImageView ImageViewB2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB2 == null) {
        break missingId;
      }

      id = R.id.ImageViewB3;
      ImageView ImageViewB3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB3 == null) {
        break missingId;
      }

      id = R.id.ImageViewB4;
      ImageView ImageViewB4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB4 == null) {
        break missingId;
      }

      id = R.id.ImageViewB5;
      ImageView ImageViewB5 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB5 == null) {
        break missingId;
      }

      id = R.id.ImageViewB6;
      ImageView ImageViewB6 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB6 == null) {
        break missingId;
      }

      id = R.id.ImageViewB7;
      ImageView ImageViewB7 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB7 == null) {
        break missingId;
      }

      id = R.id.ImageViewB8;
      ImageView ImageViewB8 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB8 == null) {
        break missingId;
      }

      id = R.id.ImageViewB9;
      ImageView ImageViewB9 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewB9 == null) {
        break missingId;
      }

      // The two text views are checked last, 36th and 37th, so their absence is reported only when
      // every image view is present.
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

      // Reachable only when all 37 lookups returned non-null; the cast requires the layout's root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentNsrf1AddScenarioExecuteCirculateRelayBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageViewA1, ImageViewA10, ImageViewA11,
          ImageViewA12, ImageViewA13, ImageViewA14, ImageViewA15, ImageViewA16, ImageViewA2,
          ImageViewA3, ImageViewA4, ImageViewA5, ImageViewA6, ImageViewA7, ImageViewA8, ImageViewA9,
          ImageViewB1, ImageViewB10, ImageViewB11, ImageViewB12, ImageViewB13, ImageViewB14,
          ImageViewB15, ImageViewB16, ImageViewB2, ImageViewB3, ImageViewB4, ImageViewB5,
          ImageViewB6, ImageViewB7, ImageViewB8, ImageViewB9, TextView1, TextView2);
    }
    // getResourceName maps the int id to a package:type/entry string for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than storing null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
