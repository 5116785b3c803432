/*
 * Edits a countdown setting, made of a duration in hours and minutes plus a fan speed from 0 to 3
 * and a compressor flag, and sends it with "Automatic.TimeLeft.Set". The device callback copies
 * the reported values into the local timeLeft, updates the pickers and icons, and shows the
 * running counter as mm:ss while it is positive. The speed and compressor fields hold the pending
 * choice. setSpeed turns the compressor off at speed 0, and switching the compressor on at speed 0
 * raises the speed to 1. Edits call changed() and the callback calls fixed(), which switch Apply
 * and Reset on and off.
 */
package com.prinorix.asaneh.module_npt51;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class AutomaticTimeLeftFragment extends Fragment {
    private AppNPT51 appNPT51;
    private ImageView imgOFF;
    private ImageView imgFan1;
    private ImageView imgFan2;
    private ImageView imgFan3;
    private ImageView imgCompressor;

    private NumberPicker npHour;
    private NumberPicker npMinute;
    private Button       btnApply;
    private tpTextView   tvCounter;
    private TextView     txtReset;

    /**
     * Pending selection, copied into timeLeft.action only when Apply is pressed.
     */
    private int   speed = 0;
    private boolean     compressor = false;

    /**
     * Local copy of the device setting. The callback overwrites it and Apply writes into it before
     * sending.
     */
    private final AutomaticObject.TimeLeft timeLeft = new AutomaticObject.TimeLeft();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_npt51_automatic_timeleft, container, false);

        // The lambda parameter hides the field, so the field is reached through
        // AutomaticTimeLeftFragment.this.
        appNPT51.Automatic.setInterfaceTimeLeft(timeLeft -> {
            if (getActivity()!=null) {
                getActivity().runOnUiThread(() -> {
                    AutomaticTimeLeftFragment.this.timeLeft.setAction(timeLeft.getAction());
                    AutomaticTimeLeftFragment.this.timeLeft.setTime(timeLeft.getTime());
                    AutomaticTimeLeftFragment.this.timeLeft.setCounter(timeLeft.getCounter());

                    // The minutes are split for the pickers, for example 95 gives 1 hour and 35
                    // minutes.
                    npHour.setValue(AutomaticTimeLeftFragment.this.timeLeft.getTime() / 60);
                    npMinute.setValue((AutomaticTimeLeftFragment.this.timeLeft.getTime() % 60));

                    speed      = AutomaticTimeLeftFragment.this.timeLeft.action.getSpeed();
                    compressor = AutomaticTimeLeftFragment.this.timeLeft.action.getCompressor();

                    // setSpeed(0) clears compressor before the image is chosen, so a reported
                    // compressor at speed 0 is shown as off.
                    setSpeed(speed);
                    imgCompressor.setImageResource(compressor ? R.drawable.compressor_on :
                            R.drawable.compressor_disable);

                    fixed();

                    tvCounter.setVisibility(AutomaticTimeLeftFragment.this.timeLeft.getCounter()>0 ?
                            View.VISIBLE : View.GONE);
                    // The counter is shown as minutes and seconds, for example 125 gives "02:05".
                    // %02d only pads, so 6000 gives "100:00".
                    final int Min = AutomaticTimeLeftFragment.this.timeLeft.getCounter() / 60;
                    final int Sec = AutomaticTimeLeftFragment.this.timeLeft.getCounter() % 60;
                    final String timeS = String.format(Locale.ROOT, "%1$02d", Min) + ":" +
                            String.format(Locale.ROOT, "%1$02d", Sec);
                    tvCounter.setText(timeS);
                });
            }
        });

        imgOFF = rootView.findViewById(R.id.ImageViewOFF);
        // Each fan image sets its speed, 0 to 3, and marks the state as changed.
        imgOFF.setOnClickListener(view -> {
            setSpeed(0);
            changed();
        });
        imgFan1 = rootView.findViewById(R.id.ImageViewFan1);
        imgFan1.setOnClickListener(view -> {
            setSpeed(1);
            changed();
        });
        imgFan2 = rootView.findViewById(R.id.ImageViewFan2);
        imgFan2.setOnClickListener(view -> {
            setSpeed(2);
            changed();
        });
        imgFan3       = rootView.findViewById(R.id.ImageViewFan3);
        imgFan3.setOnClickListener(view -> {
            setSpeed(3);
            changed();
        });

        imgCompressor = rootView.findViewById(R.id.ImageViewCompressor);
        imgCompressor.setOnClickListener(v -> {
            // Switching the compressor on while the fan is off also selects speed 1. setSpeed(1)
            // leaves the compressor flag as it is.
            compressor = !compressor;
            imgCompressor.setImageResource(compressor ? R.drawable.compressor_on : R.drawable.compressor_disable);
            changed();
            if (compressor && speed == 0)
                setSpeed(1);
        });

        // Hours run from 0 to 23, so the longest duration is 23 * 60 + 59 = 1439 minutes.
        npHour = (NumberPicker)rootView.findViewById(R.id.NumberPickerHour);
        npHour.setMinValue(0);
        npHour.setMaxValue(23);
        npHour.setOnValueChangedListener((view, oldVal, newVal) -> {
            changed();
        });

        npMinute = (NumberPicker)rootView.findViewById(R.id.NumberPickerMinute);
        // One label per minute, such as "5 '". The array length must equal max - min + 1 = 60 for
        // setDisplayedValues.
        final String[]	MY_CHOICE = new	String[60];
        for (int i=0;i<60;i++)
            MY_CHOICE[i] = i + " '";
        npMinute.setMinValue(0);
        npMinute.setMaxValue(59);
        npMinute.setDisplayedValues(MY_CHOICE);
        npMinute.setOnValueChangedListener((view, oldVal, newVal) -> {
            changed();
        });

        btnApply = (Button) rootView.findViewById(R.id.ButtonTimeLeftApply);
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        btnApply.setOnClickListener(view -> {
            // Clearing focus makes the pickers commit any value typed into them before getValue is
            // read.
            npHour.clearFocus();
            npMinute.clearFocus();

            // For example 1 hour and 35 minutes gives 1 * 60 + 35 = 95.
            timeLeft.setTime(npHour.getValue() * 60 + npMinute.getValue());
            timeLeft.action.setSpeed(speed);
            timeLeft.action.setCompressor(compressor);
            // fixed() is not called here. Apply stays enabled until the callback delivers values.
            appNPT51.sendCommand("Automatic.TimeLeft.Set", timeLeft.toString());
        });

        tvCounter = (tpTextView)rootView.findViewById(R.id.TextViewCounter);
        tvCounter.setVisibility(View.GONE);

        txtReset = rootView.findViewById(R.id.TextViewTimeLeftReset);
        txtReset.setOnClickListener(view -> {
            // Reset sets 60 minutes, which shows as 1 hour and 0 minutes, and action 0. The icons
            // then follow timeLeft.action, and nothing is sent until Apply.
            timeLeft.setTime(60);
            timeLeft.setAction(0);

            npHour.setValue(timeLeft.getTime() / 60);
            npMinute.setValue((timeLeft.getTime() % 60));
            setSpeed(timeLeft.action.getSpeed());
            imgCompressor.setImageResource(timeLeft.action.getCompressor() ? R.drawable.compressor_on :
                    R.drawable.compressor_disable);
            changed();
        });

        appNPT51.sendCommand("Automatic.Get");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The views are gone; a new callback is set when the view is created again.
        appNPT51.Automatic.setInterfaceTimeLeft(null);
        super.onDestroyView();
    }

    public void setAppNPT51(final AppNPT51 _appNPT51) {
        this.appNPT51 = _appNPT51;
    }

    /**
     * Updates the fan icons and the speed field. At 0 it also turns the compressor off in the
     * field, the image and timeLeft.action.
     */
    private void setSpeed(final int _speed) {
        if (_speed==0) {
            imgCompressor.setImageResource(R.drawable.compressor_disable);
            compressor = false;
            timeLeft.action.setCompressor(compressor);
        }
        imgFan1.setImageResource(_speed>0 ? R.drawable.fan1_on : R.drawable.fan1_off);
        imgFan2.setImageResource(_speed>1 ? R.drawable.fan2_on : R.drawable.fan2_off);
        imgFan3.setImageResource(_speed>2 ? R.drawable.fan3_on : R.drawable.fan3_off);

        speed = _speed;
    }

    /**
     * Marks the state as unsent: Apply is enabled and Reset turns blue and clickable.
     */
    private void changed() {
        btnApply.setBackgroundResource(R.drawable.button);
        btnApply.setEnabled(true);
        txtReset.setTextColor(Color.BLUE);
        txtReset.setEnabled(true);
    }

    /**
     * Marks the state as matching the device: Apply is disabled and Reset is greyed out and
     * disabled.
     */
    private void fixed() {
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        txtReset.setTextColor(0xFFAAAAAA);
        txtReset.setEnabled(false);
    }
}
