/*
 * Binds the fragment_main_wizard3 layout to typed, non-null fields, one per required child view,
 * including two EditText fields and a CheckBox. The path is inflate, then bind, then the private
 * constructor; calling bind directly on an existing tree skips inflation. bind searches for twenty
 * IDs in a fixed order and either returns a fully populated object or throws on the first ID it
 * cannot find. Nothing here is mutable after construction, and the object holds no state beyond
 * the view references.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;

public final class FragmentMainWizard3Binding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. Every other field refers to a view somewhere
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonConnect;

  @NonNull
  public final CheckBox CheckBoxSIM;

  @NonNull
  public final EditText EditTextPassword;

  @NonNull
  public final EditText EditTextSSID;

  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final ImageView ImageView4;

  @NonNull
  public final ImageView ImageViewShowPassword;

  @NonNull
  public final ImageView ImageViewTitle;

  @NonNull
  public final TextView TextView11;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextView22;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView TextView4;

  @NonNull
  public final TextView TextViewConnectViaSIM;

  @NonNull
  public final TextView TextViewModem;

  @NonNull
  public final TextView TextViewPassword;

  @NonNull
  public final TextView TextViewSSID;

  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * Reachable only from bind. It copies each view reference into its final field without
   * validation, which is why bind must finish all of its null checks before calling it.
   */
  private FragmentMainWizard3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonConnect, @NonNull CheckBox CheckBoxSIM,
      @NonNull EditText EditTextPassword, @NonNull EditText EditTextSSID,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull ImageView ImageView4, @NonNull ImageView ImageViewShowPassword,
      @NonNull ImageView ImageViewTitle, @NonNull TextView TextView11, @NonNull TextView TextView2,
      @NonNull TextView TextView22, @NonNull TextView TextView3, @NonNull TextView TextView4,
      @NonNull TextView TextViewConnectViaSIM, @NonNull TextView TextViewModem,
      @NonNull TextView TextViewPassword, @NonNull TextView TextViewSSID,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.ButtonConnect = ButtonConnect;
    this.CheckBoxSIM = CheckBoxSIM;
    this.EditTextPassword = EditTextPassword;
    this.EditTextSSID = EditTextSSID;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.ImageView4 = ImageView4;
    this.ImageViewShowPassword = ImageViewShowPassword;
    this.ImageViewTitle = ImageViewTitle;
    this.TextView11 = TextView11;
    this.TextView2 = TextView2;
    this.TextView22 = TextView22;
    this.TextView3 = TextView3;
    this.TextView4 = TextView4;
    this.TextViewConnectViaSIM = TextViewConnectViaSIM;
    this.TextViewModem = TextViewModem;
    this.TextViewPassword = TextViewPassword;
    this.TextViewSSID = TextViewSSID;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding.getRoot, narrowed to ConstraintLayout. The returned view is the one to
    // display, for example as a fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentMainWizard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root's layout parameters
    // from the XML are not turned into a LayoutParams object until something adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWizard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching always off, then attaches by hand below. The parent, when given,
    // only supplies the type of layout parameters the inflater builds for the root.
    View root = inflater.inflate(R.layout.fragment_main_wizard3, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException. The add happens before
      // binding, so if bind later throws, the partly usable view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWizard3Binding bind(@NonNull View rootView) {
    // Records which ID is being searched. The error path after the labeled block reads it, so it
    // must be assigned before each lookup, not after.
    int id;
    // Each failed lookup breaks out of this block. Execution then continues at the code that
    // builds the error message, and the return statement inside is skipped.
    missingId: {
      id = R.id.ButtonConnect;
      // Looks beneath rootView for the ID and yields null when it is absent. A view found under
      // this ID but of a class other than Button triggers ClassCastException on this assignment.
      Button ButtonConnect = ViewBindings.findChildViewById(rootView, id);
      if (ButtonConnect == null) {
        break missingId;
      }

      id = R.id.CheckBoxSIM;
      CheckBox CheckBoxSIM = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxSIM == null) {
        break missingId;
      }

      id = R.id.EditTextPassword;
      EditText EditTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (EditTextPassword == null) {
        break missingId;
      }

      id = R.id.EditTextSSID;
      EditText EditTextSSID = ViewBindings.findChildViewById(rootView, id);
      if (EditTextSSID == null) {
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

      id = R.id.ImageView4;
      ImageView ImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView4 == null) {
        break missingId;
      }

      id = R.id.ImageViewShowPassword;
      ImageView ImageViewShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewShowPassword == null) {
        break missingId;
      }

      id = R.id.ImageViewTitle;
      ImageView ImageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ImageViewTitle == null) {
        break missingId;
      }

      id = R.id.TextView11;
      TextView TextView11 = ViewBindings.findChildViewById(rootView, id);
      if (TextView11 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextView22;
      TextView TextView22 = ViewBindings.findChildViewById(rootView, id);
      if (TextView22 == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.TextView4;
      TextView TextView4 = ViewBindings.findChildViewById(rootView, id);
      if (TextView4 == null) {
        break missingId;
      }

      id = R.id.TextViewConnectViaSIM;
      TextView TextViewConnectViaSIM = ViewBindings.findChildViewById(rootView, id);
      if (TextViewConnectViaSIM == null) {
        break missingId;
      }

      id = R.id.TextViewModem;
      TextView TextViewModem = ViewBindings.findChildViewById(rootView, id);
      if (TextViewModem == null) {
        break missingId;
      }

      id = R.id.TextViewPassword;
      TextView TextViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPassword == null) {
        break missingId;
      }

      id = R.id.TextViewSSID;
      TextView TextViewSSID = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSSID == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // Searched last of the twenty, so this ID is named in an error only when every earlier view
      // was present.
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the inflated root is some other ViewGroup.
      return new FragmentMainWizard3Binding((ConstraintLayout) rootView, ButtonConnect,
          CheckBoxSIM, EditTextPassword, EditTextSSID, ImageView1, ImageView2, ImageView3,
          ImageView4, ImageViewShowPassword, ImageViewTitle, TextView11, TextView2, TextView22,
          TextView3, TextView4, TextViewConnectViaSIM, TextViewModem, TextViewPassword,
          TextViewSSID, linearLayout2);
    }
    // Converts the ID kept in id into a readable package:id/entry name. For instance, a missing
    // EditTextSSID stops the search with id equal to R.id.EditTextSSID, and ImageView1 onward are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to the caller without any declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
