/*
 * Holds typed references to the five tpTextView children of the
 * fragment_server_add_scenario_condition layout, whose root is a ConstraintLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and either
 * builds the holder or throws a NullPointerException that names the first id it could not find.
 * The constructor is private and called only from bind, so any instance has all five fields set to
 * views that exist under the root.
 */
package com.prinorix.asaneh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public final class FragmentServerAddScenarioConditionBinding implements ViewBinding {
  /**
   * The layout's root view, kept as a ConstraintLayout because bind casts it to that type; getRoot
   * hands it back so the caller can attach it or return it as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final tpTextView TextViewDevices;

  @NonNull
  public final tpTextView TextViewIFTTT;

  @NonNull
  public final tpTextView TextViewSchedule;

  @NonNull
  public final tpTextView TextViewSunrise;

  @NonNull
  public final tpTextView TextViewVoiceAssistant;

  private FragmentServerAddScenarioConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull tpTextView TextViewDevices, @NonNull tpTextView TextViewIFTTT,
      @NonNull tpTextView TextViewSchedule, @NonNull tpTextView TextViewSunrise,
      @NonNull tpTextView TextViewVoiceAssistant) {
    this.rootView = rootView;
    this.TextViewDevices = TextViewDevices;
    this.TextViewIFTTT = TextViewIFTTT;
    this.TextViewSchedule = TextViewSchedule;
    this.TextViewSunrise = TextViewSunrise;
    this.TextViewVoiceAssistant = TextViewVoiceAssistant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddScenarioConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true. LayoutInflater.inflate
    // returns the parent, not the new view, when it attaches, and bind needs the layout's own
    // root. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_server_add_scenario_condition, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddScenarioConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so a break leaves the block with the id of the view that
    // was missing. For example, if TextViewDevices is found but TextViewIFTTT is not, id equals
    // R.id.TextViewIFTTT when the error below runs.
    missingId: {
      id = R.id.TextViewDevices;
      tpTextView TextViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDevices == null) {
        break missingId;
      }

      id = R.id.TextViewIFTTT;
      tpTextView TextViewIFTTT = ViewBindings.findChildViewById(rootView, id);
      if (TextViewIFTTT == null) {
        break missingId;
      }

      id = R.id.TextViewSchedule;
      tpTextView TextViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSchedule == null) {
        break missingId;
      }

      id = R.id.TextViewSunrise;
      tpTextView TextViewSunrise = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSunrise == null) {
        break missingId;
      }

      id = R.id.TextViewVoiceAssistant;
      tpTextView TextViewVoiceAssistant = ViewBindings.findChildViewById(rootView, id);
      if (TextViewVoiceAssistant == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException after all five lookups have succeeded.
      return new FragmentServerAddScenarioConditionBinding((ConstraintLayout) rootView,
          TextViewDevices, TextViewIFTTT, TextViewSchedule, TextViewSunrise, TextViewVoiceAssistant);
    }
    // Turns the numeric id into its resource name of the form package:id/entry so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
