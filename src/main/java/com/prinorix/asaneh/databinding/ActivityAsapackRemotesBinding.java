/*
 * Binds the activity_asapack_remotes layout, which holds four numbered rows of views under a
 * ConstraintLayout root. Each index from 1 to 4 has an EditText, an add ImageView, a remove
 * ImageView and a ConstraintLayout, giving sixteen fields that bind resolves by id. inflate
 * creates the tree and passes it to bind. bind either returns an instance with all sixteen set or
 * throws naming the first id it could not find. Fields are final and never reassigned after the
 * private constructor runs.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

/**
 * Rows are exposed as separate numbered fields rather than arrays, so code that treats the rows
 * uniformly has to pick the field by index itself.
 */
public final class ActivityAsapackRemotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText1 to EditText4 belong to rows 1 to 4, and the Add, Remove and Layout fields below
   * follow the same numbering.
   */
  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final EditText EditText3;

  @NonNull
  public final EditText EditText4;

  @NonNull
  public final ImageView ImageViewAdd1;

  @NonNull
  public final ImageView ImageViewAdd2;

  @NonNull
  public final ImageView ImageViewAdd3;

  @NonNull
  public final ImageView ImageViewAdd4;

  @NonNull
  public final ImageView ImageViewRemove1;

  @NonNull
  public final ImageView ImageViewRemove2;

  @NonNull
  public final ImageView ImageViewRemove3;

  @NonNull
  public final ImageView ImageViewRemove4;

  /**
   * The row containers are ConstraintLayout, the same class as the root. They are found as
   * children and are never the root itself, since the lookup skips rootView.
   */
  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout Layout4;

  /**
   * Private; only bind calls it, after confirming none of the sixteen views is null.
   */
  private ActivityAsapackRemotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditText1, @NonNull EditText EditText2, @NonNull EditText EditText3,
      @NonNull EditText EditText4, @NonNull ImageView ImageViewAdd1,
      @NonNull ImageView ImageViewAdd2, @NonNull ImageView ImageViewAdd3,
      @NonNull ImageView ImageViewAdd4, @NonNull ImageView ImageViewRemove1,
      @NonNull ImageView ImageViewRemove2, @NonNull ImageView ImageViewRemove3,
      @NonNull ImageView ImageViewRemove4, @NonNull ConstraintLayout Layout1,
      @NonNull ConstraintLayout Layout2, @NonNull ConstraintLayout Layout3,
      @NonNull ConstraintLayout Layout4) {
    this.rootView = rootView;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.EditText3 = EditText3;
    this.EditText4 = EditText4;
    this.ImageViewAdd1 = ImageViewAdd1;
    this.ImageViewAdd2 = ImageViewAdd2;
    this.ImageViewAdd3 = ImageViewAdd3;
    this.ImageViewAdd4 = ImageViewAdd4;
    this.ImageViewRemove1 = ImageViewRemove1;
    this.ImageViewRemove2 = ImageViewRemove2;
    this.ImageViewRemove3 = ImageViewRemove3;
    this.ImageViewRemove4 = ImageViewRemove4;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsapackRemotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsapackRemotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the layout's root rather than parent.
    // The attach, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_asapack_remotes, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsapackRemotesBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // id keeps the last attempted lookup so the code after the block can report it.
    missingId: {
      // Lookups go by kind, not by row: all EditTexts, then the add icons, the remove icons and
      // the row layouts. Example: if row 3 is missing entirely, the first failure is at EditText3.
      // The message names EditText3 even though ImageViewAdd3, ImageViewRemove3 and Layout3 are
      // absent too.
      id = R.id.EditText1;
      // findChildViewById returns null when no view below the root has this id. A view of a
      // different class at the id throws ClassCastException instead of breaking.
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.EditText2;
      EditText EditText2 = ViewBindings.findChildViewById(rootView, id);
      if (EditText2 == null) {
        break missingId;
      }

      id = R.id.EditText3;
      EditText EditText3 = ViewBindings.findChildViewById(rootView, id);
      if (EditText3 == null) {
        break missingId;
      }

      id = R.id.EditText4;
      EditText EditText4 = ViewBindings.findChildViewById(rootView, id);
      if (EditText4 == null) {
        break missingId;
      }

      id = R.id.ImageViewAdd1;
      ImageView ImageViewAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAdd1 == null) {
        break missingId;
      }

      id = R.id.ImageViewAdd2;
      ImageView ImageViewAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAdd2 == null) {
        break missingId;
      }

      id = R.id.ImageViewAdd3;
      ImageView ImageViewAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAdd3 == null) {
        break missingId;
      }

      id = R.id.ImageViewAdd4;
      ImageView ImageViewAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewAdd4 == null) {
        break missingId;
      }

      id = R.id.ImageViewRemove1;
      ImageView ImageViewRemove1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRemove1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRemove2;
      ImageView ImageViewRemove2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRemove2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRemove3;
      ImageView ImageViewRemove3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRemove3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRemove4;
      ImageView ImageViewRemove4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRemove4 == null) {
        break missingId;
      }

      id = R.id.Layout1;
      ConstraintLayout Layout1 = ViewBindings.findChildViewById(rootView, id);
      if (Layout1 == null) {
        break missingId;
      }

      id = R.id.Layout2;
      ConstraintLayout Layout2 = ViewBindings.findChildViewById(rootView, id);
      if (Layout2 == null) {
        break missingId;
      }

      id = R.id.Layout3;
      ConstraintLayout Layout3 = ViewBindings.findChildViewById(rootView, id);
      if (Layout3 == null) {
        break missingId;
      }

      id = R.id.Layout4;
      ConstraintLayout Layout4 = ViewBindings.findChildViewById(rootView, id);
      if (Layout4 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when the tree's root has
      // another type, even with all sixteen children present.
      return new ActivityAsapackRemotesBinding((ConstraintLayout) rootView, EditText1, EditText2,
          EditText3, EditText4, ImageViewAdd1, ImageViewAdd2, ImageViewAdd3, ImageViewAdd4,
          ImageViewRemove1, ImageViewRemove2, ImageViewRemove3, ImageViewRemove4, Layout1, Layout2,
          Layout3, Layout4);
    }
    // Turns the failing integer id into its resource name for the message. The thrown
    // NullPointerException keeps a binding with null fields from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
