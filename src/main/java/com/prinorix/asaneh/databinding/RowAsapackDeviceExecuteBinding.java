/*
 * Binds the execute variant of a device row: a ConstraintLayout root with a plain TextView and two
 * tpTextView children under the Off and On ids. bind looks the three ids up in turn and builds the
 * binding only when all are found. inflate creates the layout, attaches it to the parent first if
 * asked, then delegates to bind.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * A view binding class for the row_asapack_device_execute layout file.
 *
 * <p>Handles binding data from the row_asapack_device_execute.xml file to the variables in the layout.
 */
public final class RowAsapackDeviceExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final tpTextView TextViewOff;

  @NonNull
  public final tpTextView TextViewOn;

  private RowAsapackDeviceExecuteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TextView1, @NonNull tpTextView TextViewOff,
      @NonNull tpTextView TextViewOn) {
    this.rootView = rootView;
    this.TextView1 = TextView1;
    this.TextViewOff = TextViewOff;
    this.TextViewOn = TextViewOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAsapackDeviceExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAsapackDeviceExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself, not parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.row_asapack_device_execute, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAsapackDeviceExecuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If TextView1 resolves and TextViewOff does not, id is left at R.id.TextViewOff and
    // TextViewOn is never looked up.
    missingId: {
      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextViewOff;
      // findChildViewById is generic, so if the view under this id is not a tpTextView, the
      // mismatch surfaces as a ClassCastException at this assignment rather than as null.
      tpTextView TextViewOff = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOff == null) {
        break missingId;
      }

      id = R.id.TextViewOn;
      tpTextView TextViewOn = ViewBindings.findChildViewById(rootView, id);
      if (TextViewOn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowAsapackDeviceExecuteBinding((ConstraintLayout) rootView, TextView1,
          TextViewOff, TextViewOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
