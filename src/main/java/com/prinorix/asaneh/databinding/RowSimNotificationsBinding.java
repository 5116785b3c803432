/*
 * Wraps an inflated row_sim_notifications layout. It holds the root ConstraintLayout and twenty
 * child views as final fields, so callers can reach them without doing their own id lookups. Both
 * inflate overloads inflate the layout unattached, add it to the parent only on request, and hand
 * the root to bind. bind resolves each child by id in a fixed order and builds the instance
 * through the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first absent id instead of returning a binding with a null field. So every field of a
 * returned instance is non-null.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class RowSimNotificationsBinding implements ViewBinding {
  /**
   * This is the row's root. getRoot returns it, and it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView fields are this edit image plus four groups numbered 1 to 4: Input,
   * NotificationInput, NotificationRelay and Relay. Each field maps to the layout id with the same
   * name, and bind looks them up in this declared order.
   */
  @NonNull
  public final ImageView ImageViewEdit;

  @NonNull
  public final ImageView ImageViewInput1;

  @NonNull
  public final ImageView ImageViewInput2;

  @NonNull
  public final ImageView ImageViewInput3;

  @NonNull
  public final ImageView ImageViewInput4;

  @NonNull
  public final ImageView ImageViewNotificationInput1;

  @NonNull
  public final ImageView ImageViewNotificationInput2;

  @NonNull
  public final ImageView ImageViewNotificationInput3;

  @NonNull
  public final ImageView ImageViewNotificationInput4;

  @NonNull
  public final ImageView ImageViewNotificationRelay1;

  @NonNull
  public final ImageView ImageViewNotificationRelay2;

  @NonNull
  public final ImageView ImageViewNotificationRelay3;

  @NonNull
  public final ImageView ImageViewNotificationRelay4;

  @NonNull
  public final ImageView ImageViewRelay1;

  @NonNull
  public final ImageView ImageViewRelay2;

  @NonNull
  public final ImageView ImageViewRelay3;

  @NonNull
  public final ImageView ImageViewRelay4;

  /**
   * Line1 and Line2 are typed as plain View, so bind accepts any view class under those two ids.
   * Only absence can make these lookups fail.
   */
  @NonNull
  public final View Line1;

  @NonNull
  public final View Line2;

  /**
   * This field is typed as the app's tpTextView class. If the view under R.id.tpTextViewNumber is
   * a different class, bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final tpTextView tpTextViewNumber;

  /**
   * Only bind calls this, after every lookup has succeeded. The constructor stores the references
   * without checking them and relies on bind's null checks. The arguments are positional, and most
   * share the ImageView type, so a swapped pair would still compile.
   */
  private RowSimNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewEdit, @NonNull ImageView ImageViewInput1,
      @NonNull ImageView ImageViewInput2, @NonNull ImageView ImageViewInput3,
      @NonNull ImageView ImageViewInput4, @NonNull ImageView ImageViewNotificationInput1,
      @NonNull ImageView ImageViewNotificationInput2,
      @NonNull ImageView ImageViewNotificationInput3,
      @NonNull ImageView ImageViewNotificationInput4,
      @NonNull ImageView ImageViewNotificationRelay1,
      @NonNull ImageView ImageViewNotificationRelay2,
      @NonNull ImageView ImageViewNotificationRelay3,
      @NonNull ImageView ImageViewNotificationRelay4, @NonNull ImageView ImageViewRelay1,
      @NonNull ImageView ImageViewRelay2, @NonNull ImageView ImageViewRelay3,
      @NonNull ImageView ImageViewRelay4, @NonNull View Line1, @NonNull View Line2,
      @NonNull tpTextView tpTextViewNumber) {
    this.rootView = rootView;
    this.ImageViewEdit = ImageViewEdit;
    this.ImageViewInput1 = ImageViewInput1;
    this.ImageViewInput2 = ImageViewInput2;
    this.ImageViewInput3 = ImageViewInput3;
    this.ImageViewInput4 = ImageViewInput4;
    this.ImageViewNotificationInput1 = ImageViewNotificationInput1;
    this.ImageViewNotificationInput2 = ImageViewNotificationInput2;
    this.ImageViewNotificationInput3 = ImageViewNotificationInput3;
    this.ImageViewNotificationInput4 = ImageViewNotificationInput4;
    this.ImageViewNotificationRelay1 = ImageViewNotificationRelay1;
    this.ImageViewNotificationRelay2 = ImageViewNotificationRelay2;
    this.ImageViewNotificationRelay3 = ImageViewNotificationRelay3;
    this.ImageViewNotificationRelay4 = ImageViewNotificationRelay4;
    this.ImageViewRelay1 = ImageViewRelay1;
    this.ImageViewRelay2 = ImageViewRelay2;
    this.ImageViewRelay3 = ImageViewRelay3;
    this.ImageViewRelay4 = ImageViewRelay4;
    this.Line1 = Line1;
    this.Line2 = Line2;
    this.tpTextViewNumber = tpTextViewNumber;
  }

  /**
   * Declares ConstraintLayout instead of View, which narrows the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater does not resolve the
   * root's layout attributes against any container.
   */
  @NonNull
  public static RowSimNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params for
   * the row from the parent's type. attachToParent true needs a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static RowSimNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout's own root rather than the parent.
    // bind relies on that when it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.row_sim_notifications, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same attached result as attachToRoot true, while root
      // stays the row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout, such as a reused row. The root must
   * be a ConstraintLayout, or the cast on success throws ClassCastException.
   */
  @NonNull
  public static RowSimNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // findChildViewById searches the root's children and their descendants, but never the root
    // itself. It returns null when rootView is not a ViewGroup, in which case the very first check
    // breaks out and names ImageViewEdit.
    missingId: {
      id = R.id.ImageViewEdit;
      // The lookup is generic, so the declared local type decides the cast. A view of the wrong
      // class under this id throws ClassCastException at this assignment instead of breaking out.
      ImageView ImageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewEdit == null) {
        break missingId;
      }

      id = R.id.ImageViewInput1;
      ImageView ImageViewInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput2;
      ImageView ImageViewInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput2 == null) {
        break missingId;
      }

      // Example: if only ImageViewInput3 is absent, the checks for ImageViewEdit, ImageViewInput1
      // and ImageViewInput2 pass. id then holds R.id.ImageViewInput3, the break skips every later
      // lookup, and the exception names that id.
      id = R.id.ImageViewInput3;
      ImageView ImageViewInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewInput4;
      ImageView ImageViewInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewInput4 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput1;
      ImageView ImageViewNotificationInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput1 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput2;
      ImageView ImageViewNotificationInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput3;
      ImageView ImageViewNotificationInput3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput3 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationInput4;
      ImageView ImageViewNotificationInput4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationInput4 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay1;
      ImageView ImageViewNotificationRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay2;
      ImageView ImageViewNotificationRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay3;
      ImageView ImageViewNotificationRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewNotificationRelay4;
      ImageView ImageViewNotificationRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewNotificationRelay4 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay1;
      ImageView ImageViewRelay1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay1 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay2;
      ImageView ImageViewRelay2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay2 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay3;
      ImageView ImageViewRelay3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay3 == null) {
        break missingId;
      }

      id = R.id.ImageViewRelay4;
      ImageView ImageViewRelay4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewRelay4 == null) {
        break missingId;
      }

      id = R.id.Line1;
      View Line1 = ViewBindings.findChildViewById(rootView, id);
      if (Line1 == null) {
        break missingId;
      }

      id = R.id.Line2;
      View Line2 = ViewBindings.findChildViewById(rootView, id);
      if (Line2 == null) {
        break missingId;
      }

      id = R.id.tpTextViewNumber;
      tpTextView tpTextViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewNumber == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The arguments follow the field order,
      // so adding a view means updating the field, the constructor and this call together.
      return new RowSimNotificationsBinding((ConstraintLayout) rootView, ImageViewEdit,
          ImageViewInput1, ImageViewInput2, ImageViewInput3, ImageViewInput4,
          ImageViewNotificationInput1, ImageViewNotificationInput2, ImageViewNotificationInput3,
          ImageViewNotificationInput4, ImageViewNotificationRelay1, ImageViewNotificationRelay2,
          ImageViewNotificationRelay3, ImageViewNotificationRelay4, ImageViewRelay1,
          ImageViewRelay2, ImageViewRelay3, ImageViewRelay4, Line1, Line2, tpTextViewNumber);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName renders it
    // as package:type/entry, for example com.prinorix.asaneh:id/ImageViewInput3. The label and
    // this local share a name without clashing, because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName either returns a name or throws, so concat always gets a string. Callers see
    // a NullPointerException whenever the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
