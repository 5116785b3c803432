/*
 * Holds typed, non-null references to nine views of
 * fragment_2relay_add_scenario_execute_circulate_relays under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up every required
 * child by id and builds the object only when all of them are found. Otherwise it throws, naming
 * the first id it could not resolve, so a constructed instance never has a null field.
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

public final class Fragment2relayAddScenarioExecuteCirculateRelaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ConstraintLayout ConstraintLayout1;

  @NonNull
  public final ConstraintLayout ConstraintLayout2;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView21;

  @NonNull
  public final ImageView ImageView22;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The
   * parameters follow the same order as the lookups.
   */
  private Fragment2relayAddScenarioExecuteCirculateRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ConstraintLayout ConstraintLayout1,
      @NonNull ConstraintLayout ConstraintLayout2, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull ImageView ImageView21,
      @NonNull ImageView ImageView22, @NonNull TextView TextView1, @NonNull TextView TextView2) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ConstraintLayout1 = ConstraintLayout1;
    this.ConstraintLayout2 = ConstraintLayout2;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView21 = ImageView21;
    this.ImageView22 = ImageView22;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes produce no layout parameters, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteCirculateRelaysBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView afterwards means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_2relay_add_scenario_execute_circulate_relays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2relayAddScenarioExecuteCirculateRelaysBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id that
    // failed to resolve.
    int id;
    // Each step stores its id before searching, and the first null result breaks out, skipping
    // later lookups and the constructor. Example: if Button1 and ConstraintLayout1 exist but
    // ConstraintLayout2 does not, the break leaves id equal to R.id.ConstraintLayout2, and
    // ImageView1 onward are never searched.
    missingId: {
      id = R.id.Button1;
      // The lookup's generic return is cast to Button here, so a view under this id of another
      // type fails with ClassCastException rather than the missing-id message.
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

      id = R.id.ImageView21;
      ImageView ImageView21 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView21 == null) {
        break missingId;
      }

      id = R.id.ImageView22;
      ImageView ImageView22 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView22 == null) {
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

      // Reached only when all nine views were found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new Fragment2relayAddScenarioExecuteCirculateRelaysBinding((ConstraintLayout) rootView,
          Button1, ConstraintLayout1, ConstraintLayout2, ImageView1, ImageView2, ImageView21,
          ImageView22, TextView1, TextView2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/ConstraintLayout2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
