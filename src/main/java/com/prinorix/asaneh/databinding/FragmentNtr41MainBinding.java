/*
 * Exposes the ListView and the two tpTextView children of the fragment_ntr41_main layout as final
 * public fields. inflate builds the tree and hands its root to bind. bind resolves ButtonRefresh,
 * ButtonSearch and ListView1 by id in that order and creates the object only when all three are
 * present. The first missing id is reported in a NullPointerException. The root is cast to
 * ConstraintLayout.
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
import com.prinorix.asaneh.tpTextView;

public final class FragmentNtr41MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView ButtonRefresh;

  @NonNull
  public final tpTextView ButtonSearch;

  @NonNull
  public final ListView ListView1;

  private FragmentNtr41MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView ButtonRefresh, @NonNull tpTextView ButtonSearch,
      @NonNull ListView ListView1) {
    this.rootView = rootView;
    this.ButtonRefresh = ButtonRefresh;
    this.ButtonSearch = ButtonSearch;
    this.ListView1 = ListView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtr41MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtr41MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent for layout params but does not attach the root, so the inflated
    // root and not the parent is returned for bind. A true attachToParent needs a non-null parent
    // for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_ntr41_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtr41MainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Although named as buttons, ButtonRefresh and ButtonSearch are looked up and typed as
      // tpTextView.
      id = R.id.ButtonRefresh;
      tpTextView ButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ButtonRefresh == null) {
        break missingId;
      }

      id = R.id.ButtonSearch;
      tpTextView ButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSearch == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root.
      return new FragmentNtr41MainBinding((ConstraintLayout) rootView, ButtonRefresh, ButtonSearch,
          ListView1);
    }
    // id holds the lookup that failed. For example, if ButtonRefresh was found but ButtonSearch
    // was not, R.id.ButtonSearch is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
