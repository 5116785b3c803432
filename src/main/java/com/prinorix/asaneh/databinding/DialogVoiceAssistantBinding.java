/*
 * Binds the dialog_voice_assistant layout to typed references for its root and nine children: an
 * edit text, a radio group with two radio buttons, a switch and four text views. inflate builds
 * the tree and hands its root to bind, which looks up each child by id in field order and throws a
 * NullPointerException naming the first one missing. Because the constructor is private and runs
 * only after every lookup succeeds, a returned binding always has all ten references set.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

/**
 * Holds no state beyond the view references set at construction, all tied to the one tree rooted
 * at getRoot().
 */
public final class DialogVoiceAssistantBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout before storing it here, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EditText1;

  @NonNull
  public final RadioGroup RadioGroup1;

  /**
   * RadioItemEnglish and RadioItemFarsi are looked up from the root like every other view, not
   * through RadioGroup1, so they are found wherever their ids sit under the root.
   */
  @NonNull
  public final RadioButton RadioItemEnglish;

  @NonNull
  public final RadioButton RadioItemFarsi;

  /**
   * Typed as SwitchCompat, so the layout must declare that class at this id or the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchCompat Switch1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView TextViewPercent;

  @NonNull
  public final tpTextView tpTextViewSet;

  /**
   * Only bind calls this, after all nine lookups have returned views, so no argument is null.
   */
  private DialogVoiceAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText EditText1, @NonNull RadioGroup RadioGroup1,
      @NonNull RadioButton RadioItemEnglish, @NonNull RadioButton RadioItemFarsi,
      @NonNull SwitchCompat Switch1, @NonNull TextView TextView1, @NonNull TextView TextView2,
      @NonNull TextView TextViewPercent, @NonNull tpTextView tpTextViewSet) {
    this.rootView = rootView;
    this.EditText1 = EditText1;
    this.RadioGroup1 = RadioGroup1;
    this.RadioItemEnglish = RadioItemEnglish;
    this.RadioItemFarsi = RadioItemFarsi;
    this.Switch1 = Switch1;
    this.TextView1 = TextView1;
    this.TextView2 = TextView2;
    this.TextViewPercent = TextViewPercent;
    this.tpTextViewSet = tpTextViewSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes get no container params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params match the parent's type while
    // attaching stays a separate step.
    View root = inflater.inflate(R.layout.dialog_voice_assistant, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceAssistantBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The id variable holds the id of the lookup in progress, so after a break it names the first
    // missing view. For example, if EditText1 and RadioGroup1 are found but RadioItemEnglish is
    // not, id is R.id.RadioItemEnglish and the remaining six lookups are skipped.
    missingId: {
      id = R.id.EditText1;
      EditText EditText1 = ViewBindings.findChildViewById(rootView, id);
      if (EditText1 == null) {
        break missingId;
      }

      id = R.id.RadioGroup1;
      RadioGroup RadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup1 == null) {
        break missingId;
      }

      id = R.id.RadioItemEnglish;
      RadioButton RadioItemEnglish = ViewBindings.findChildViewById(rootView, id);
      if (RadioItemEnglish == null) {
        break missingId;
      }

      id = R.id.RadioItemFarsi;
      RadioButton RadioItemFarsi = ViewBindings.findChildViewById(rootView, id);
      if (RadioItemFarsi == null) {
        break missingId;
      }

      id = R.id.Switch1;
      SwitchCompat Switch1 = ViewBindings.findChildViewById(rootView, id);
      if (Switch1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.TextViewPercent;
      TextView TextViewPercent = ViewBindings.findChildViewById(rootView, id);
      if (TextViewPercent == null) {
        break missingId;
      }

      id = R.id.tpTextViewSet;
      tpTextView tpTextViewSet = ViewBindings.findChildViewById(rootView, id);
      if (tpTextViewSet == null) {
        break missingId;
      }

      return new DialogVoiceAssistantBinding((ConstraintLayout) rootView, EditText1, RadioGroup1,
          RadioItemEnglish, RadioItemFarsi, Switch1, TextView1, TextView2, TextViewPercent,
          tpTextViewSet);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
