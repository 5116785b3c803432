/*
 * Gives typed access to the views of the home management layout: an edit field, two list views,
 * several containers and text views. inflate builds the tree from
 * R.layout.fragment_home_management and passes it to bind. bind requires all twelve child IDs to
 * be present and throws on the first absent one. The ConstraintLayout root is returned by getRoot.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentHomeManagementBinding implements ViewBinding {
  /**
   * Root of the tree; bind only casts it and never searches for it, so it is the one view not
   * checked for null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final ConstraintLayout LayoutButtons;

  @NonNull
  public final ConstraintLayout LayoutHome;

  @NonNull
  public final LinearLayout LayoutHomeTitle;

  @NonNull
  public final ConstraintLayout LayoutRoom;

  @NonNull
  public final ListView ListView1;

  @NonNull
  public final ListView ListView2;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final tpTextView TextViewDelete;

  @NonNull
  public final tpTextView TextViewHome;

  @NonNull
  public final tpTextView TextViewRename;

  @NonNull
  public final tpTextView TextViewRoom;

  /**
   * Private so that only bind, after its null checks, can create an instance; every field is
   * therefore non-null once built.
   */
  private FragmentHomeManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditText1, @NonNull ConstraintLayout LayoutButtons,
      @NonNull ConstraintLayout LayoutHome, @NonNull LinearLayout LayoutHomeTitle,
      @NonNull ConstraintLayout LayoutRoom, @NonNull ListView ListView1,
      @NonNull ListView ListView2, @NonNull TextView TextView2,
      @NonNull tpTextView TextViewDelete, @NonNull tpTextView TextViewHome,
      @NonNull tpTextView TextViewRename, @NonNull tpTextView TextViewRoom) {
    this.rootView = rootView;
    this.EditText1 = EditText1;
    this.LayoutButtons = LayoutButtons;
    this.LayoutHome = LayoutHome;
    this.LayoutHomeTitle = LayoutHomeTitle;
    this.LayoutRoom = LayoutRoom;
    this.ListView1 = ListView1;
    this.ListView2 = ListView2;
    this.TextView2 = TextView2;
    this.TextViewDelete = TextViewDelete;
    this.TextViewHome = TextViewHome;
    this.TextViewRename = TextViewRename;
    this.TextViewRoom = TextViewRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentHomeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the root's layout parameters.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Searches the twelve IDs in declaration order and stops at the first null. Example: if
   * EditText1 through LayoutRoom are found but ListView1 is not, id is left at R.id.ListView1 and
   * the exception names it.
   */
  @NonNull
  public static FragmentHomeManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.EditText1;
      // The result is cast to EditText; a view with this ID of another class throws
      // ClassCastException here.
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.LayoutButtons;
      ConstraintLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.LayoutHome;
      ConstraintLayout LayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHome == null) {
        break missingId;
      }

      id = R.id.LayoutHomeTitle;
      LinearLayout LayoutHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (LayoutHomeTitle == null) {
        break missingId;
      }

      id = R.id.LayoutRoom;
      ConstraintLayout LayoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (LayoutRoom == null) {
        break missingId;
      }

      id = R.id.ListView1;
      ListView ListView1 = ViewBindings.findChildViewById(rootView, id);
      if (ListView1 == null) {
        break missingId;
      }

      id = R.id.ListView2;
      ListView ListView2 = ViewBindings.findChildViewById(rootView, id);
      if (ListView2 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewDelete;
      tpTextView TextViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDelete == null) {
        break missingId;
      }

      id = R.id.TextViewHome;
      tpTextView TextViewHome = ViewBindings.findChildViewById(rootView, id);
      if (TextViewHome == null) {
        break missingId;
      }

      id = R.id.TextViewRename;
      tpTextView TextViewRename = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRename == null) {
        break missingId;
      }

      id = R.id.TextViewRoom;
      tpTextView TextViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (TextViewRoom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // passes the searches but fails at this point with ClassCastException.
      return new FragmentHomeManagementBinding((ConstraintLayout) rootView, EditText1, LayoutButtons,
          LayoutHome, LayoutHomeTitle, LayoutRoom, ListView1, ListView2, TextView2, TextViewDelete,
          TextViewHome, TextViewRename, TextViewRoom);
    }
    // Converts the last attempted ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
