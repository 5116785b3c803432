/*
 * Shows the device's automatic modes as four title tabs (thermostat, periodic, schedule and time
 * left), slides a highlight view under the chosen title and places the matching child fragment in
 * frame1. setAppNPT51 has to be called before the view is created, because onCreateView hands the
 * device to each child fragment and sends "Automatic.Get" through it. The first tab shown follows
 * the mode cached in the device's Automatic object. A value outside 1 to 4 shows no child and
 * leaves the highlight where the layout puts it.
 */
package com.prinorix.asaneh.module_npt51;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.prinorix.asaneh.R;

public class AutomaticFragment extends Fragment {

    private AppNPT51 appNPT51;
    /**
     * The four child fragments are created once with this fragment and reused on every tab switch.
     */
    private final AutomaticScheduleFragment automaticScheduleFragment = new AutomaticScheduleFragment();
    private final AutomaticTimeLeftFragment automaticTimeLeftFragment = new AutomaticTimeLeftFragment();
    private final AutomaticThermostatFragment automaticThermostatFragment = new AutomaticThermostatFragment();
    private final AutomaticPeriodicFragment automaticPeriodicFragment = new AutomaticPeriodicFragment();
    private final ConstraintSet constraintSet = new ConstraintSet();
    private TextView txtThermostat;
    private TextView txtPeriodic;
    private TextView txtSchedule;
    private TextView txtTimeLeft;
    private View viewHighLight;
    private FrameLayout frame1;
    private ConstraintLayout layoutTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooler_automatic, container, false);

        automaticPeriodicFragment.setAppNPT51(appNPT51);
        automaticScheduleFragment.setAppNPT51(appNPT51);
        automaticThermostatFragment.setAppNPT51(appNPT51);
        automaticTimeLeftFragment.setAppNPT51(appNPT51);

        layoutTitle = view.findViewById(R.id.LayoutTitle);
        // Cloning copies the title layout's current constraints, so the later connect calls change
        // only the highlight's anchors.
        constraintSet.clone(layoutTitle);

        txtThermostat = view.findViewById(R.id.TextViewThermostat);
        txtThermostat.setOnClickListener(view1 -> replaceTitles(1));

        txtPeriodic = view.findViewById(R.id.TextViewPeriod);
        txtPeriodic.setOnClickListener(view1 -> replaceTitles(2));

        txtSchedule = view.findViewById(R.id.TextViewSchedule);
        txtSchedule.setOnClickListener(view1 -> replaceTitles(3));

        txtTimeLeft = view.findViewById(R.id.TextViewTimeLeft);
        txtTimeLeft.setOnClickListener(view1 -> replaceTitles(4));

        viewHighLight = view.findViewById(R.id.ViewHighLight);
        frame1 = view.findViewById(R.id.Frame1);

        appNPT51.sendCommand("Automatic.Get");
        // The first tab comes from the mode cached in Automatic when the view is created.
        replaceTitles(appNPT51.Automatic.mode);

        return view;
    }

    public void setAppNPT51(AppNPT51 appNPT51) {
        this.appNPT51 = appNPT51;
    }

    /**
     * Mode numbers 1 to 4 pick a title and its child fragment; any other value does nothing.
     * commit() schedules the replacement rather than running it at once.
     */
    private void replaceTitles(int mode) {
        if (mode == 1) {
            replaceViews(txtThermostat);
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticThermostatFragment).commit();
        } else if (mode == 2) {
            replaceViews(txtPeriodic);
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticPeriodicFragment).commit();
        } else  if (mode == 3) {
            replaceViews(txtSchedule);
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticScheduleFragment).commit();
        } else  if (mode == 4) {
            replaceViews(txtTimeLeft);
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticTimeLeftFragment).commit();
        }
    }

    private void replaceViews(TextView textView) {
        // The four connects pin every edge of the highlight to the chosen title, so it takes that
        // title's bounds.
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.START, textView.getId(), ConstraintSet.START);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.END, textView.getId(), ConstraintSet.END);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.TOP, textView.getId(), ConstraintSet.TOP);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.BOTTOM, textView.getId(), ConstraintSet.BOTTOM);

        // The highlight moves over 1000 ms and pulls back slightly before it overshoots the
        // target.
        Transition transition = new ChangeBounds();
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        transition.setDuration(1000);
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // Text styling changes only when the move ends. A cancelled transition leaves the
                // old styling in place.
                disableAll();
                enableTextView(textView);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {

            }
        });
        // beginDelayedTransition must come before applyTo so that the constraint change is
        // animated instead of jumping.
        TransitionManager.beginDelayedTransition(layoutTitle, transition);
        constraintSet.applyTo(layoutTitle);
    }

    private void disableAll() {
        // Resets every title to black text with no shadow and the default typeface before one is
        // highlighted.
        txtThermostat.setTextColor(Color.BLACK);
        txtThermostat.setShadowLayer(0, 0, 0, 0);
        txtThermostat.setTypeface(Typeface.DEFAULT);

        txtPeriodic.setTextColor(Color.BLACK);
        txtPeriodic.setShadowLayer(0, 0, 0, 0);
        txtPeriodic.setTypeface(Typeface.DEFAULT);

        txtSchedule.setTextColor(Color.BLACK);
        txtSchedule.setShadowLayer(0, 0, 0, 0);
        txtSchedule.setTypeface(Typeface.DEFAULT);

        txtTimeLeft.setTextColor(Color.BLACK);
        txtTimeLeft.setShadowLayer(0, 0, 0, 0);
        txtTimeLeft.setTypeface(Typeface.DEFAULT);
    }

    private void enableTextView(TextView textView) {
        textView.setTextColor(Color.WHITE);
        // The selected title gets white bold text with a black shadow of radius 1, offset by 1 in
        // x and y.
        textView.setShadowLayer(1, 1, 1, Color.BLACK);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
