/*
 * Binds the fragment_asapack_relays layout to typed fields so callers can reach its fourteen child
 * views without repeated lookups. A caller either uses inflate, which builds the view tree and
 * then passes its root to bind, or calls bind directly on a tree that already exists. bind looks
 * up every required child in a fixed order and constructs the holder only once all are found. An
 * absent ID stops construction with an exception naming that ID. All fields are final, so a
 * binding always refers to the same views.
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

public final class FragmentAsapackRelaysBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given root to ConstraintLayout, so only a tree with that
   * root type can produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root by the ID of the same name. None can be
   * null after construction, because bind refuses to construct while any view is missing.
   */
  @NonNull
  public final ImageView ImageInput1;

  @NonNull
  public final ImageView ImageInput2;

  @NonNull
  public final ImageView ImageViewKey1;

  @NonNull
  public final ImageView ImageViewKey2;

  @NonNull
  public final ImageView ImageViewKey3;

  @NonNull
  public final ImageView ImageViewKey4;

  @NonNull
  public final ConstraintLayout Layout1;

  @NonNull
  public final ConstraintLayout Layout2;

  @NonNull
  public final ConstraintLayout Layout3;

  @NonNull
  public final ConstraintLayout Layout4;

  @NonNull
  public final tpTextView TextView1;

  @NonNull
  public final tpTextView TextView2;

  @NonNull
  public final tpTextView TextView3;

  @NonNull
  public final tpTextView TextView4;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor just stores the references.
   */
  private FragmentAsapackRelaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageInput1, @NonNull ImageView ImageInput2,
      @NonNull ImageView ImageViewKey1, @NonNull ImageView ImageViewKey2,
      @NonNull ImageView ImageViewKey3, @NonNull ImageView ImageViewKey4,
      @NonNull ConstraintLayout Layout1, @NonNull ConstraintLayout Layout2,
      @NonNull ConstraintLayout Layout3, @NonNull ConstraintLayout Layout4,
      @NonNull tpTextView TextView1, @NonNull tpTextView TextView2,
      @NonNull tpTextView TextView3, @NonNull tpTextView TextView4) {
    this.rootView = rootView;
    this.ImageInput1 = ImageInput1;
    this.ImageInput2 = ImageInput2;
    this.ImageViewKey1 = ImageViewKey1;
    this.ImageViewKey2 = ImageViewKey2;
    this.ImageViewKey3 = ImageViewKey3;
    this.ImageViewKey4 = ImageViewKey4;
    this.Layout1 = Layout1;
    this.Layout2 = Layout2;
    this.Layout3 = Layout3;
    this.Layout4 = Layout4;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsapackRelaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the layout root gets no parent-derived layout params
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsapackRelaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent. A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_asapack_relays, parent, false);
    // attachToParent true needs a non-null parent. With null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAsapackRelaysBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labelled block it names exactly
    // the view that was absent.
    int id;
    // Each lookup leaves the block at its first null. Lookups run in field order, so if both
    // ImageInput2 and TextView4 are missing, only ImageInput2 is reported.
    missingId: {
      id = R.id.ImageInput1;
      // The generic result is cast on assignment. A view that exists under this ID but is not an
      // ImageView throws ClassCastException instead of taking the break.
      ImageView ImageInput1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput1 == null) {
        break missingId;
      }

      id = R.id.ImageInput2;
      ImageView ImageInput2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageInput2 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey1;
      ImageView ImageViewKey1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey1 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey2;
      ImageView ImageViewKey2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey2 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey3;
      ImageView ImageViewKey3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey3 == null) {
        break missingId;
      }

      id = R.id.ImageViewKey4;
      ImageView ImageViewKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewKey4 == null) {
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

      id = R.id.TextView1;
      tpTextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      tpTextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      tpTextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      tpTextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAsapackRelaysBinding((ConstraintLayout) rootView, ImageInput1, ImageInput2,
          ImageViewKey1, ImageViewKey2, ImageViewKey3, ImageViewKey4, Layout1, Layout2, Layout3,
          Layout4, TextView1, TextView2, TextView3, TextView4);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, so a missing TextView3 gives a message ending in id/TextView3.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception, never a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
