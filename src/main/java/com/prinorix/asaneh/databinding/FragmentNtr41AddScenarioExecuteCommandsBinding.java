/*
 * Wraps the view tree of the fragment_ntr41_add_scenario_execute_commands layout in an object
 * whose final fields hold its Button, FloatingActionButton and ListView, so callers need no id
 * lookups of their own. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each required child by id and creates the instance only when all three are present;
 * otherwise it throws with the missing id's resource name. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNtr41AddScenarioExecuteCommandsBinding implements ViewBinding {
  /**
   * Set once in the constructor, so getRoot returns the same root on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonNext;

  @NonNull
  public final FloatingActionButton FloatingActionButtonAdd;

  @NonNull
  public final ListView ListView1;

  private FragmentNtr41AddScenarioExecuteCommandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonNext, @NonNull FloatingActionButton FloatingActionButtonAdd,
      @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.ButtonNext = ButtonNext;
    this.FloatingActionButtonAdd = FloatingActionButtonAdd;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtr41AddScenarioExecuteCommandsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtr41AddScenarioExecuteCommandsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent and still return the inflated root rather than the parent. Attaching it by hand
    // afterwards keeps that root as bind's input. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ntr41_add_scenario_execute_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtr41AddScenarioExecuteCommandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ButtonNext;
      Button ButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNext == null) {
        break missingId;
      }

      id = R.id.FloatingActionButtonAdd;
      FloatingActionButton FloatingActionButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButtonAdd == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNtr41AddScenarioExecuteCommandsBinding((ConstraintLayout) rootView,
          ButtonNext, FloatingActionButtonAdd, ListView1);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if ButtonNext is found but FloatingActionButtonAdd is not, the message names
    // R.id.FloatingActionButtonAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
