/*
 * Shows a bar of four tabs for the cooler's automatic modes (thermostat 1, periodic 2, schedule 3,
 * time left 4) above a frame that holds the matching child screen. Tapping a tab only sends
 * Automatic.Mode with that number. The bar and the frame change only when onMode is called on the
 * InterfaceAutomatic listener registered on the shared AutomaticObject. A change slides the
 * highlight view onto the chosen tab with a constraint animation, restyles the titles when the
 * slide ends, and swaps the child fragment. setAppCooler must be called before the view is
 * created, because onCreateView passes the device to all four children and registers the listener.
 */
package com.prinorix.asaneh.module_cooler;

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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.prinorix.asaneh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticFragment extends Fragment
{

    /**
     * The four child screens are created once with this fragment, and every mode change reuses the
     * same instances.
     */
    private final AutomaticScheduleFragment automaticScheduleFragment = new AutomaticScheduleFragment();
    private final AutomaticTimeLeftFragment automaticTimeLeftFragment = new AutomaticTimeLeftFragment();
    private final AutomaticThermostatFragment automaticThermostatFragment = new AutomaticThermostatFragment();
    private final AutomaticPeriodicFragment automaticPeriodicFragment = new AutomaticPeriodicFragment();
    /**
     * Edited in place, so each mode change starts from the constraints applied last.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();

    private AppCooler appCooler;
    private TextView txtThermostat, txtPeriodic, txtSchedule, txtTimeLeft;
    private ConstraintLayout layoutTitle;
    private View viewHighLight;
    private FrameLayout frame1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_cooler_automatic, container, false);

        // Every child gets the device before any of them can be shown in frame1.
        automaticScheduleFragment.setAppCooler(appCooler);
        automaticTimeLeftFragment.setAppCooler(appCooler);
        automaticThermostatFragment.setAppCooler(appCooler);
        automaticPeriodicFragment.setAppCooler(appCooler);

        layoutTitle = v.findViewById(R.id.LayoutTitle);
        // The clone must come after inflation and before any replaceViews call, which edits and
        // reapplies this set.
        constraintSet.clone(layoutTitle);

        appCooler.Automatic.setInterfaceAutomatic(new AutomaticObject.InterfaceAutomatic()
        {
            @Override
            public void onEnable(boolean Enable)
            {

            }

            @Override
            public void onMode(int Mode)
            {
                // onMode can arrive while the fragment is detached; without an activity nothing is
                // scheduled.
                if (getActivity() == null)
                    return;
                // Views and fragment transactions have to be touched on the UI thread, so the work
                // is posted there.
                getActivity().runOnUiThread(() ->
                {
                    // The view may be destroyed by the time the posted work runs, and the title
                    // and frame references would then be stale.
                    if (getView() == null)
                        return;
                    // A plain commit after the state is saved would throw IllegalStateException, so
                    // the mode switch is committed allowing state loss.
                    try
                    {
                        replaceTitles(Mode);
                        // Modes other than 1 to 4 leave the frame unchanged, as replaceTitles also
                        // does.
                        if (Mode == 1)
                            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticThermostatFragment).commitAllowingStateLoss();
                        else if (Mode == 2)
                            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticPeriodicFragment).commitAllowingStateLoss();
                        else if (Mode == 3)
                            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticScheduleFragment).commitAllowingStateLoss();
                        else if (Mode == 4)
                            getChildFragmentManager().beginTransaction().replace(frame1.getId(), automaticTimeLeftFragment).commitAllowingStateLoss();
                    }
                    catch (IllegalStateException e)
                    {
                        e.printStackTrace();
                    }
                });
            }
        });

        txtThermostat = v.findViewById(R.id.TextViewThermostat);
        txtThermostat.setOnClickListener(v1 ->
        {
            try
            {
                // The tap does not change the screen itself; the highlight moves only when onMode
                // is called with the new mode.
                JSONObject json = new JSONObject();
                json.put("Mode", 1);
                appCooler.sendCommand("Automatic.Mode", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        });

        txtPeriodic = v.findViewById(R.id.TextViewPeriod);
        txtPeriodic.setOnClickListener(v12 ->
        {
            try
            {
                JSONObject json = new JSONObject();
                json.put("Mode", 2);
                appCooler.sendCommand("Automatic.Mode", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        });

        txtSchedule = v.findViewById(R.id.TextViewSchedule);
        txtSchedule.setOnClickListener(v13 ->
        {
            try
            {
                JSONObject json = new JSONObject();
                json.put("Mode", 3);
                appCooler.sendCommand("Automatic.Mode", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        });

        txtTimeLeft = v.findViewById(R.id.TextViewTimeLeft);
        txtTimeLeft.setOnClickListener(v14 ->
        {
            try
            {
                JSONObject json = new JSONObject();
                json.put("Mode", 4);
                appCooler.sendCommand("Automatic.Mode", json.toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        });

        viewHighLight = v.findViewById(R.id.ViewHighLight);
        frame1 = v.findViewById(R.id.Frame1);

        // Sent last, once the listener, frame1 and viewHighLight are all set, because onMode uses
        // them.
        appCooler.sendCommand("Automatic.Get");
        return v;
    }

    /**
     * Must be called before onCreateView, which reads appCooler straight away.
     */
    public void setAppCooler(AppCooler appCooler)
    {
        this.appCooler = appCooler;
    }

    /**
     * Maps modes 1 to 4 to their tabs; any other value does nothing.
     */
    private void replaceTitles(int Mode)
    {
        if (Mode == 1)
            replaceViews(txtThermostat);
        else if (Mode == 2)
            replaceViews(txtPeriodic);
        else if (Mode == 3)
            replaceViews(txtSchedule);
        else if (Mode == 4)
            replaceViews(txtTimeLeft);
    }

    /**
     * Pins all four edges of the highlight to the chosen tab so it takes that tab's bounds.
     * Example: choosing schedule ties START, END, TOP and BOTTOM of viewHighLight to those of
     * txtSchedule.
     */
    private void replaceViews(TextView textView)
    {
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.START, textView.getId(), ConstraintSet.START);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.END, textView.getId(), ConstraintSet.END);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.TOP, textView.getId(), ConstraintSet.TOP);
        constraintSet.connect(viewHighLight.getId(), ConstraintSet.BOTTOM, textView.getId(), ConstraintSet.BOTTOM);

        // A one-second ChangeBounds with an anticipate-overshoot curve of tension 1.0 pulls the
        // highlight slightly back, then overshoots into place.
        ChangeBounds transition = new ChangeBounds();
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        transition.setDuration(1000);

        transition.addListener(new Transition.TransitionListener()
        {
            @Override
            public void onTransitionStart(@NonNull Transition transition)
            {

            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition)
            {
                // Restyling waits until the slide ends; a cancelled transition skips it and leaves
                // the previous styles.
                disableAll();
                enableTextView(textView);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition)
            {

            }

            @Override
            public void onTransitionPause(@NonNull Transition transition)
            {

            }

            @Override
            public void onTransitionResume(@NonNull Transition transition)
            {

            }
        });

        // beginDelayedTransition must come before applyTo, so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(layoutTitle, transition);
        constraintSet.applyTo(layoutTitle);
    }

    /**
     * Resets every tab to black, unshadowed, regular text before one is highlighted.
     */
    private void disableAll()
    {
        txtThermostat.setTextColor(Color.BLACK);
        txtThermostat.setShadowLayer(0,0,0,0);
        txtThermostat.setTypeface(Typeface.DEFAULT);
        txtPeriodic.setTextColor(Color.BLACK);
        txtPeriodic.setShadowLayer(0,0,0,0);
        txtPeriodic.setTypeface(Typeface.DEFAULT);
        txtSchedule.setTextColor(Color.BLACK);
        txtSchedule.setShadowLayer(0,0,0,0);
        txtSchedule.setTypeface(Typeface.DEFAULT);
        txtTimeLeft.setTextColor(Color.BLACK);
        txtTimeLeft.setShadowLayer(0,0,0,0);
        txtTimeLeft.setTypeface(Typeface.DEFAULT);
    }

    /**
     * The selected tab gets white bold text with a black shadow of radius 1, offset by 1 in both
     * directions.
     */
    private void enableTextView(TextView textView)
    {
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(1,1,1, Color.BLACK);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
