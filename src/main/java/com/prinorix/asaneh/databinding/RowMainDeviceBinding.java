/*
 * Binds the row_main_device layout, exposing two ImageViews and two TextViews, TextViewMAC and
 * TextViewName, under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind resolves the four views in declaration order and returns a binding only when all
 * of them exist. When a lookup fails, bind names the first missing id in a NullPointerException.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class RowMainDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final TextView TextViewMAC;

  @NonNull
  public final TextView TextViewName;

  private RowMainDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImageView1,
      @NonNull ImageView ImageView2, @NonNull TextView TextViewMAC, @NonNull TextView TextViewName) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.TextViewMAC = TextViewMAC;
    this.TextViewName = TextViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is detached and the root's layout_
    // attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching through addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_main_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides what is reported. With ImageView2 and TextViewName both
    // missing, the break comes at ImageView2 and only that id is named.
    missingId: {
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

      id = R.id.TextViewMAC;
      TextView TextViewMAC = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMAC == null) {
        break missingId;
      }

      id = R.id.TextViewName;
      TextView TextViewName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is cast to ConstraintLayout here.
      return new RowMainDeviceBinding((ConstraintLayout) rootView, ImageView1, ImageView2,
          TextViewMAC, TextViewName);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
