/*
 * Holds typed references to the three views of the fragment_nsp51_automation layout under a
 * ConstraintLayout root: a floating action button, a ListView and a plain View. The inflate
 * methods inflate that layout and pass it to bind. bind finds the three children by id and builds
 * the binding only if all are present, so none of the public fields is ever null.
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

public final class FragmentNsp51AutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton FloatingActionButton;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final View View2;

  private FragmentNsp51AutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton FloatingActionButton, @NonNull ListView ListView1,
      @NonNull View View2) {
    this.rootView = rootView;
    this.FloatingActionButton = FloatingActionButton;
    this.ListView1 = ListView1;
    this.View2 = View2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNsp51AutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNsp51AutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached to get the layout root back, then attaches it by hand if asked; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nsp51_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNsp51AutomationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // If ListView1 is missing, the button is found first, id is then R.id.ListView1, and View2 is
    // not searched.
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

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      return new FragmentNsp51AutomationBinding((ConstraintLayout) rootView, FloatingActionButton,
          ListView1, View2);
    }
    // Only a break reaches here, so id names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
