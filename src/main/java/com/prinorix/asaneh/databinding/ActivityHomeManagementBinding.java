/*
 * Inflates or wraps the home-management layout and gives typed, non-null handles to twelve of its
 * child views. Both inflate overloads end in bind. bind looks up each required id under the root
 * in a fixed order and calls the private constructor only after every lookup succeeds, so no
 * instance exists with a view missing. If any view is absent, bind throws a NullPointerException
 * naming the first absent id. The fields are final, so each handle stays tied to the view found at
 * bind time.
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

public final class ActivityHomeManagementBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. Because bind casts the root to ConstraintLayout, the
   * layout's root element must be one.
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
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null, so it does no checks of its own.
   */
  private ActivityHomeManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditText1, @NonNull ConstraintLayout LayoutButtons,
      @NonNull ConstraintLayout LayoutHome, @NonNull LinearLayout LayoutHomeTitle,
      @NonNull ConstraintLayout LayoutRoom, @NonNull ListView ListView1, @NonNull ListView ListView2,
      @NonNull TextView TextView2, @NonNull tpTextView TextViewDelete,
      @NonNull tpTextView TextViewHome, @NonNull tpTextView TextViewRename,
      @NonNull tpTextView TextViewRoom) {
    // The assignments simply store what bind found. Parameter order must match the call in bind,
    // because several parameters share a type and a swap would still compile.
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

  /**
   * Returns the same root that was inflated or passed to bind, typed as the layout's
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static ActivityHomeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. This makes inflate return the
    // layout's own root rather than parent, which bind needs. parent, if given, only supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_home_management, parent, false);
    // When this is true, parent must be non-null. The root is then added as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, both inflate paths and a direct bind call behave the same.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. findChildViewById searches the root's
   * descendants, so the root itself never matches one of these ids.
   */
  @NonNull
  public static ActivityHomeManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in field order. For example, if LayoutHome and ListView2 are both absent,
      // id still holds LayoutHome's id when the block is left, so only LayoutHome is reported.
      id = R.id.EditText1;
      // The generic result is cast to EditText on assignment. A view of another class under this
      // id throws ClassCastException rather than breaking out.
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

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityHomeManagementBinding((ConstraintLayout) rootView, EditText1,
          LayoutButtons, LayoutHome, LayoutHomeTitle, LayoutRoom, ListView1, ListView2, TextView2,
          TextViewDelete, TextViewHome, TextViewRename, TextViewRoom);
    }
    // Builds a name such as "com.prinorix.asaneh:id/TextViewRoom". getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure. The exception message carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
