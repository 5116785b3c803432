/*
 * Binds the activity_smart_relay_remote layout, whose ConstraintLayout root has eight Button
 * descendants exposed as Button1 through Button8. Callers inflate through either inflate overload
 * or wrap an existing tree with bind. bind checks the buttons one by one from Button1 to Button8
 * and constructs the binding only when all eight are present.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class ActivitySmartRelayRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button Button2;

  @NonNull
  public final Button Button3;

  @NonNull
  public final Button Button4;

  @NonNull
  public final Button Button5;

  @NonNull
  public final Button Button6;

  @NonNull
  public final Button Button7;

  @NonNull
  public final Button Button8;

  /**
   * Private: instances exist only after bind has found all eight buttons, so none of the fields is
   * ever null.
   */
  private ActivitySmartRelayRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button Button1, @NonNull Button Button2, @NonNull Button Button3,
      @NonNull Button Button4, @NonNull Button Button5, @NonNull Button Button6,
      @NonNull Button Button7, @NonNull Button Button8) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.Button3 = Button3;
    this.Button4 = Button4;
    this.Button5 = Button5;
    this.Button6 = Button6;
    this.Button7 = Button7;
    this.Button8 = Button8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRelayRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which drops the root's layout_ attributes; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRelayRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. A true attachToParent
    // then adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_relay_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRelayRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.Button1;
      // A view found under this id that is not a Button throws ClassCastException at this
      // assignment, before the null check runs.
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.Button2;
      Button Button2 = ViewBindings.findChildViewById(rootView, id);
      if (Button2 == null) {
        break missingId;
      }

      id = R.id.Button3;
      Button Button3 = ViewBindings.findChildViewById(rootView, id);
      if (Button3 == null) {
        break missingId;
      }

      id = R.id.Button4;
      Button Button4 = ViewBindings.findChildViewById(rootView, id);
      if (Button4 == null) {
        break missingId;
      }

      id = R.id.Button5;
      Button Button5 = ViewBindings.findChildViewById(rootView, id);
      if (Button5 == null) {
        break missingId;
      }

      id = R.id.Button6;
      Button Button6 = ViewBindings.findChildViewById(rootView, id);
      if (Button6 == null) {
        break missingId;
      }

      id = R.id.Button7;
      Button Button7 = ViewBindings.findChildViewById(rootView, id);
      if (Button7 == null) {
        break missingId;
      }

      id = R.id.Button8;
      Button Button8 = ViewBindings.findChildViewById(rootView, id);
      if (Button8 == null) {
        break missingId;
      }

      // All eight ids resolved. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivitySmartRelayRemoteBinding((ConstraintLayout) rootView, Button1, Button2,
          Button3, Button4, Button5, Button6, Button7, Button8);
    }
    // id is whichever button failed first. With Button3 and Button7 both absent, the message names
    // Button3, in package:id/Button3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
