/*
 * Binds the fragment_npr11_add_scenario_execute_circulate_relays layout: a ConstraintLayout root
 * with two nested ConstraintLayouts, a Button, two ImageViews and two TextViews, all held in final
 * fields. Unlike the relay bindings, it uses only platform widget types. inflate builds the tree
 * and passes it to bind. bind resolves all seven children by id in a fixed order and constructs
 * the instance, or throws a NullPointerException naming the first id that could not be found.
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

public final class FragmentNpr11AddScenarioExecuteCirculateRelaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * Found by id beneath the root, so this is a descendant and never the root itself, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private; instances come only from bind, after every argument was found to be non-null.
   */
  private FragmentNpr11AddScenarioExecuteCirculateRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull TextView TextView1,
      @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpr11AddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpr11AddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_npr11_add_scenario_execute_circulate_relays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpr11AddScenarioExecuteCirculateRelaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below rootView, so ConstraintLayout1 and
      // ConstraintLayout2 are found even when other views sit inside them.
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNpr11AddScenarioExecuteCirculateRelaysBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, TextView1,
          TextView2);
    }
    // Reached only via a break. With ImageView2 missing, for example, the message names
    // ImageView2, and TextView1 and TextView2 are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
