/*
 * Hosts the three automatic-mode editors (periodic, schedule and time left) for one App3Relay
 * under a title bar whose selected mode is highlighted. Tapping a title only sends an
 * Automatic.Mode command with 1, 2 or 3. The screen changes when the device's mode callback fires:
 * it slides the highlight view to the matching title and swaps the child fragment in Frame1. On
 * creation it shows the mode already held in Automatic and requests Automatic.Get to refresh it.
 * When the view is destroyed, the callback is replaced with a no-op.
 */
package com.prinorix.asaneh.module_3relay;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.prinorix.asaneh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticFragment extends Fragment {

    /**
     * Passed to all three child fragments through setApp3Relay in onCreateView.
     */
    private final App3Relay app3Relay;

    /**
     * Created once with this fragment, so each replace reattaches the same instance rather than
     * building a new one.
     */
    private final AutomaticScheduleFragment automaticScheduleFragment = new AutomaticScheduleFragment();
    private final AutomaticTimeLeftFragment automaticTimeLeftFragment = new AutomaticTimeLeftFragment();
    private final AutomaticPeriodicFragment automaticPeriodicFragment = new AutomaticPeriodicFragment();

    private TextView txtPeriodic;
    private TextView txtSchedule;
    private TextView txtTimeLeft;
    private View viewHighLight;
    private FrameLayout frame1;
    private ConstraintLayout layoutTitle;

    /**
     * Cloned from layoutTitle; replaceViews rewires the highlight's constraints on this same copy
     * every time.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();


    public AutomaticFragment(App3Relay app3Relay) {
        this.app3Relay=app3Relay;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_3relay_automatic, container, false);

        // Done before any replace, so the child fragments hold the device when their views are
        // created.
        automaticPeriodicFragment.setApp3Relay(this.app3Relay);
        automaticScheduleFragment.setApp3Relay(this.app3Relay);
        automaticTimeLeftFragment.setApp3Relay(this.app3Relay);

        layoutTitle = view.findViewById(R.id.LayoutTitle);
        constraintSet.clone(layoutTitle);

        // The UI work is posted through runOnUiThread and dropped if the fragment has no activity.
        // Because onCreateView itself runs on the main thread, posted work runs only after the
        // title views and frame1 below are assigned. Modes other than 1 to 3 change nothing.
        app3Relay.Automatic.setInterfaceAutomaticMode(mode ->{
            if(getActivity()!=null)
                getActivity().runOnUiThread(()-> {
                    replaceTitles(mode);
                    if (mode == 1)
                        getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticPeriodicFragment).commit();
                    else if (mode == 2)
                        getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticScheduleFragment).commit();
                    else if (mode == 3)
                        getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticTimeLeftFragment).commit();
                });
        });

        // The reply reaches the callback above through App3Relay.process.
        app3Relay.sendCommand("Automatic.Get");

        txtPeriodic = view.findViewById(R.id.TextViewPeriod);
        // Nothing changes on screen here; the highlight and frame move only when the mode callback
        // fires.
        txtPeriodic.setOnClickListener(view1 -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Mode", 1);
                app3Relay.sendCommand("Automatic.Mode", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

        txtSchedule = view.findViewById(R.id.TextViewSchedule);
        txtSchedule.setOnClickListener(view1 -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Mode", 2);
                app3Relay.sendCommand("Automatic.Mode", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtTimeLeft = view.findViewById(R.id.TextViewTimeLeft);
        txtTimeLeft.setOnClickListener(view1 -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Mode", 3);
                app3Relay.sendCommand("Automatic.Mode", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        viewHighLight = view.findViewById(R.id.ViewHighLight);

        frame1 = view.findViewById(R.id.Frame1);

        // Animates the highlight to the stored mode's title; a mode outside 1 to 3 leaves it where
        // the layout placed it.
        replaceTitles(app3Relay.Automatic.mode);

        // The current title is styled right away, because the transition's end listener would
        // otherwise style it only after the one-second animation.
        disableAll();
        if(app3Relay.Automatic.mode==1) {
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticPeriodicFragment).commit();
            enableTextView(txtPeriodic);
        }
        else if(app3Relay.Automatic.mode==2) {
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticScheduleFragment).commit();
            enableTextView(txtSchedule);
        }
        else if(app3Relay.Automatic.mode==3) {
            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticTimeLeftFragment).commit();
            enableTextView(txtTimeLeft);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The no-op stops later mode replies from touching this fragment's released views.
        app3Relay.Automatic.setInterfaceAutomaticMode(mode -> { });
        super.onDestroyView();
    }

    private void replaceTitles(int mode){
        if(mode==1)
            replaceViews(txtPeriodic);
        else if(mode==2)
            replaceViews(txtSchedule);
        else if(mode==3)
            replaceViews(txtTimeLeft);
    }

    private void replaceViews(TextView textView) {

        // Pinning all four edges to the target title gives the highlight exactly that title's
        // bounds.
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.START, textView.getId(), ConstraintSet.START);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.END, textView.getId(), ConstraintSet.END);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.TOP, textView.getId(), ConstraintSet.TOP);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.BOTTOM, textView.getId(), ConstraintSet.BOTTOM);

        Transition transition = new ChangeBounds();
        // Tension 1.0 makes the highlight pull back, overshoot the target, then settle, over 1000
        // ms.
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        transition.setDuration(1000);

        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Until the animation ends, the previously selected title keeps its bold style.
                disableAll();
                enableTextView(textView);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });

        // Called before applyTo, so ChangeBounds animates the constraint change instead of
        // jumping.
        TransitionManager.beginDelayedTransition(layoutTitle, transition);
        constraintSet.applyTo(layoutTitle);
    }

    private void disableAll() {
        // Unselected style: black text, no shadow, default typeface.
        txtPeriodic.setTextColor(Color.BLACK);
        txtPeriodic.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        txtPeriodic.setTypeface(Typeface.DEFAULT);

        txtSchedule.setTextColor(Color.BLACK);
        txtSchedule.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        txtSchedule.setTypeface(Typeface.DEFAULT);

        txtTimeLeft.setTextColor(Color.BLACK);
        txtTimeLeft.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        txtTimeLeft.setTypeface(Typeface.DEFAULT);
    }

    private void enableTextView(TextView textView) {
        // Selected style: white bold text with a black shadow.
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(1.0f,1.0f,1.0f, Color.BLACK);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
