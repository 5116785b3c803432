/*
 * Binds the fragment_3relay_automatic_schedule layout, holding its ConstraintLayout root, a
 * FloatingActionButton and a ListView. inflate builds the tree and passes the root to bind, which
 * looks up both children by id and throws, naming the first absent id, if either is missing.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class Fragment3relayAutomaticScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final ListView ListView1;

  private Fragment3relayAutomaticScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3relayAutomaticScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3relayAutomaticScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root rather than the parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_3relay_automatic_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3relayAutomaticScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the absent view, so only the
    // error path below runs. The FloatingActionButton is checked before the ListView, so if both
    // are missing the message names the button.
    missingId: {
      id = R.id.FloatingActionButton;
      FloatingActionButton FloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (FloatingActionButton == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new Fragment3relayAutomaticScheduleBinding((ConstraintLayout) rootView,
          FloatingActionButton, ListView1);
    }
    // Converts the id to its resource name for the message, for example a qualified name ending in
    // id/ListView1 when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
