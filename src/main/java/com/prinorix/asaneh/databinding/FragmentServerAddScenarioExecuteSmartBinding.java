/*
 * Holds typed references to four children of the fragment_server_add_scenario_execute_smart
 * layout, whose root is a ConstraintLayout. These are a Button, a ListView, a SwitchCompat and a
 * TextView. inflate builds the tree and hands it to bind. bind either returns the holder or throws
 * a NullPointerException naming the first missing id.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentServerAddScenarioExecuteSmartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final ListView ListView1;

  /**
   * Held as AppCompat's SwitchCompat, so its checked state can be read or set without a cast.
   */
  @NonNull
  public final SwitchCompat Switch1;

  @NonNull
  public final TextView TextView1;

  /**
   * Private and reached only from bind after all four lookups succeed, so no field is null.
   */
  private FragmentServerAddScenarioExecuteSmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull ListView ListView1, @NonNull SwitchCompat Switch1,
      @NonNull TextView TextView1) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.ListView1 = ListView1;
    this.Switch1 = Switch1;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteSmartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteSmartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attaching, when asked, happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_execute_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioExecuteSmartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Children are checked in a fixed order, and the first one missing is the one reported; with
    // ListView1 and TextView1 both absent, the message names ListView1.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.Switch1;
      SwitchCompat Switch1 = ViewBindings.findChildViewById(rootView, id);
      if (Switch1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentServerAddScenarioExecuteSmartBinding((ConstraintLayout) rootView, Button1,
          ListView1, Switch1, TextView1);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
