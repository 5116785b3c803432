/*
 * Holds typed references to three child views of the button_smartrelay_relay layout under a
 * ConstraintLayout root. inflate creates the root without attaching it, adds it to parent when
 * asked, and then calls bind. bind finds the two images and the text view in field order and
 * throws, naming the first id it cannot find.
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

public final class ButtonSmartrelayRelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageViewBack;

  /**
   * Typed as the app's tpTextView, so the view with this id in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final tpTextView TextView1;

  private ButtonSmartrelayRelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageViewBack,
      @NonNull tpTextView TextView1) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageViewBack = ImageViewBack;
    this.TextView1 = TextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSmartrelayRelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSmartrelayRelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_smartrelay_relay, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSmartrelayRelayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageViewBack;
      ImageView ImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewBack == null) {
        break missingId;
      }

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ButtonSmartrelayRelayBinding((ConstraintLayout) rootView, ImageView1, ImageViewBack,
          TextView1);
    }
    // Gives "package:id/entry", e.g. "com.prinorix.asaneh:id/ImageViewBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
