/*
 * Maps the views of the dialog_change_password layout onto typed public fields: three EditTexts,
 * three ImageViews and a tpTextView. An inflate call builds the tree and passes its root to bind.
 * bind resolves each id under that root and throws on the first absent one; otherwise it builds
 * the binding through the private constructor. Nothing else is stored.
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
import com.prinorix.asaneh.tpTextView;

/**
 * Only bind constructs it, so no field is ever null once an instance exists.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final EditText EditText2;

  @NonNull
  public final EditText EditText3;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  /**
   * Typed as tpTextView; an element of another type under this id makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final tpTextView tpTextViewSet;

  private DialogChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditText1, @NonNull EditText EditText2, @NonNull EditText EditText3,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull tpTextView tpTextViewSet) {
    this.rootView = rootView;
    this.EditText1 = EditText1;
    this.EditText2 = EditText2;
    this.EditText3 = EditText3;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.tpTextViewSet = tpTextViewSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception below.
    int id;
    // EditText1 is checked first and tpTextViewSet last, so with EditText3 and ImageView1 both
    // absent the exception names EditText3.
    missingId: {
      id = R.id.EditText1;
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

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.tpTextViewSet;
      tpTextView tpTextViewSet = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewSet == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogChangePasswordBinding((ConstraintLayout) rootView, EditText1, EditText2,
          EditText3, ImageView1, ImageView2, ImageView3, tpTextViewSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id's full resource name is how this method reports an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
