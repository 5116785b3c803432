/*
 * Binds the layout fragment_nss31_add_scenario_execute_circulate_relay to typed fields: a Button,
 * two nested ConstraintLayout views, and two ImageView and two TextView children of a
 * ConstraintLayout root. inflate creates the layout and calls bind, which checks the seven ids in
 * order and returns a binding only if all are found. Otherwise bind throws a NullPointerException
 * with the missing view's resource name.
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

public final class FragmentNss31AddScenarioExecuteCirculateRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  /**
   * ConstraintLayout1 and ConstraintLayout2 are children found by id, not the root; getRoot
   * returns the separate rootView.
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
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private FragmentNss31AddScenarioExecuteCirculateRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull TextView TextView1, @NonNull TextView TextView2) {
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

  /**
   * Equivalent to inflating with a null parent and no attachment, so the returned root has no
   * container layout parameters.
   */
  @NonNull
  public static FragmentNss31AddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach; when attachToParent is true, addView attaches the root
   * afterwards, so a null parent with true throws a NullPointerException.
   */
  @NonNull
  public static FragmentNss31AddScenarioExecuteCirculateRelayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nss31_add_scenario_execute_circulate_relay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, TextView1,
   * TextView2; for example, with ImageView1 and TextView2 missing, the error names ImageView1 and
   * TextView2 is never checked.
   */
  @NonNull
  public static FragmentNss31AddScenarioExecuteCirculateRelayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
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

      // The root itself must be a ConstraintLayout or this cast throws a ClassCastException.
      return new FragmentNss31AddScenarioExecuteCirculateRelayBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, TextView1,
          TextView2);
    }
    // id is the last one assigned, the lookup that returned null, so its package:id/name form
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
