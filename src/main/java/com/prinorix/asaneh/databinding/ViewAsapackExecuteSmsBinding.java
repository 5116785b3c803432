/*
 * Binds view_asapack_execute_sms, a ConstraintLayout root holding ImageView1 plus the TextViews
 * TextViewMessage and TextViewNumber, to final fields. inflate builds the tree and forwards it to
 * bind. bind looks up the three IDs in that order and constructs the binding only once all are
 * found, so its fields are non-null; otherwise it throws naming the first missing ID.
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

public final class ViewAsapackExecuteSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final TextView TextViewMessage;

  @NonNull
  public final TextView TextViewNumber;

  private ViewAsapackExecuteSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageView1, @NonNull TextView TextViewMessage,
      @NonNull TextView TextViewNumber) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.TextViewMessage = TextViewMessage;
    this.TextViewNumber = TextViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAsapackExecuteSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAsapackExecuteSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, is used only for LayoutParams here; attaching happens below when
    // attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.view_asapack_execute_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAsapackExecuteSmsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // Each step reassigns id before the lookup so the code after the block can report whichever
    // lookup failed.
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.TextViewMessage;
      TextView TextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (TextViewMessage == null) {
        break missingId;
      }

      id = R.id.TextViewNumber;
      TextView TextViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextViewNumber == null) {
        break missingId;
      }

      return new ViewAsapackExecuteSmsBinding((ConstraintLayout) rootView, ImageView1,
          TextViewMessage, TextViewNumber);
    }
    // For example, with ImageView1 present but TextViewMessage absent, id is R.id.TextViewMessage
    // and the message names it; TextViewNumber is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
