/*
 * Lets the user set a countdown, made of a duration in hours and minutes plus an action for each
 * of three relays, and sends it as Automatic.CountDown.Set. A local TimeLeft holds the edited
 * values. The TimeLeft callback overwrites that copy along with the pickers and icons, while taps
 * and picker changes only change fields and call changed(). changed() enables Apply and Reset, and
 * fixed() disables them again after a device update or a reset. The remaining counter is shown as
 * two two-digit fields only while it is above zero.
 */
package com.prinorix.asaneh.module_3relay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class AutomaticTimeLeftFragment extends Fragment {

    private App3Relay app3Relay;
    private tpTextView tvCounter;
    private ImageView imgRelay1, imgRelay2, imgRelay3;
    /**
     * Relay action codes being edited, each from 0 to 3; they stay 2 until the TimeLeft callback
     * supplies values.
     */
    private int relay1 = 2, relay2 = 2, relay3  = 2;
    private NumberPicker npHour, npMinute;
    private Button btnApply;
    private TextView txtReset;
    /**
     * Working copy edited by this screen, kept apart from app3Relay.Automatic.timeLeft, which
     * Reset restores from.
     */
    private final AutomaticObject.TimeLeft timeLeft = new AutomaticObject.TimeLeft();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_3relay_automatic_timeleft, container, false);

        // The lambda parameter shadows the field, so this.timeLeft is the local copy being
        // overwritten.
        app3Relay.Automatic.setInterfaceTimeLeft(timeLeft -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    this.timeLeft.setAction(timeLeft.getAction());
                    this.timeLeft.setTime(timeLeft.getTime());
                    this.timeLeft.setCounter(timeLeft.getCounter());

                    npHour.setValue(this.timeLeft.getTime() / 60);
                    npMinute.setValue(this.timeLeft.getTime() % 60);

                    relay1 = this.timeLeft.action.getRelay1();
                    relay2 = this.timeLeft.action.getRelay2();
                    relay3 = this.timeLeft.action.getRelay3();
                    imgRelay1.setImageResource(getImage(relay1));
                    imgRelay2.setImageResource(getImage(relay2));
                    imgRelay3.setImageResource(getImage(relay3));
                    // An update replaces any unsent edits, so Apply and Reset are disabled.
                    fixed();
                    tvCounter.setVisibility(this.timeLeft.getCounter() > 0 ? View.VISIBLE : View.GONE);

                    // The counter is split by 60, e.g. 125 gives 02:05; the first part is not
                    // capped at 59, so 3725 gives 62:05. Locale.ROOT keeps ASCII digits.
                    int min = (this.timeLeft.getCounter()/60);
                    int sec = (this.timeLeft.getCounter()) % 60;
                    String time = String.format(Locale.ROOT, "%1$02d", min) + ":" + String.format(Locale.ROOT, "%1$02d", sec);
                    tvCounter.setText(time);

                });
            }
        });

        imgRelay1 = view.findViewById(R.id.ImageView1);
        imgRelay1.setOnClickListener(v -> {
            // Each tap steps the code through 0, 1, 2, 3, wraps 3 back to 0, and then enables
            // Apply and Reset.
            relay1++;
            if(relay1 == 4)
                relay1 = 0;

            imgRelay1.setImageResource(getImage(relay1));
            changed();
        });

        imgRelay2 = view.findViewById(R.id.ImageView2);
        imgRelay2.setOnClickListener(v -> {
            relay2++;
            if(relay2 == 4)
                relay2 = 0;

            imgRelay2.setImageResource(getImage(relay2));
            changed();
        });

        imgRelay3 = view.findViewById(R.id.ImageView3);
        imgRelay3.setOnClickListener(v -> {
            relay3++;
            if(relay3 == 4)
                relay3 = 0;

            imgRelay3.setImageResource(getImage(relay3));
            changed();
        });

        npHour = view.findViewById(R.id.NumberPickerHour);
        // Hours 0 to 23 and minutes 0 to 59 allow durations of up to 1439 minutes.
        npHour.setMinValue(0);
        npHour.setMaxValue(23);
        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> changed());

        npMinute = view.findViewById(R.id.NumberPickerMinute);
        // These are display labels only; getValue still returns the index, from 0 to 59.
        String[] valuesMin = new String[60];
        for(int i=0; i<60; i++)
            valuesMin[i] = i + " '";

        npMinute.setMinValue(0);
        npMinute.setMaxValue(59);
        npMinute.setDisplayedValues(valuesMin);
        npMinute.setOnValueChangedListener((picker, oldVal, newVal) -> changed());

        btnApply = view.findViewById(R.id.ButtonTimeLeftApply);
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        btnApply.setOnClickListener(v -> {
            // Clearing focus commits any text still being typed into a picker before getValue
            // reads it.
            npHour.clearFocus();
            npMinute.clearFocus();
            // The duration is stored in minutes, e.g. 2 h 15 gives 135; Apply stays enabled until
            // the next update or Reset calls fixed().
            timeLeft.setTime(npHour.getValue() * 60 + npMinute.getValue());
            timeLeft.action.setRelay1(relay1);
            timeLeft.action.setRelay2(relay2);
            timeLeft.action.setRelay3(relay3);
            app3Relay.sendCommand("Automatic.CountDown.Set", timeLeft.toString());
        });

        tvCounter = view.findViewById(R.id.TextViewCounter);
        tvCounter.setVisibility(View.GONE);
        // Tapping the counter requests fresh data.
        tvCounter.setOnClickListener(v -> app3Relay.sendCommand("Automatic.Get"));

        txtReset = view.findViewById(R.id.TextViewTimeLeftReset);
        txtReset.setOnClickListener(v -> {
            // Restores the time and action from the state App3Relay holds; the counter is not
            // copied.
            timeLeft.setTime(app3Relay.Automatic.timeLeft.getTime());
            timeLeft.setAction(app3Relay.Automatic.timeLeft.getAction());

            npHour.setValue(timeLeft.getTime() / 60);
            npMinute.setValue(timeLeft.getTime() % 60);

            relay1 = timeLeft.action.getRelay1();
            relay2 = timeLeft.action.getRelay2();
            relay3 = timeLeft.action.getRelay3();
            imgRelay1.setImageResource(getImage(timeLeft.action.getRelay1()));
            imgRelay2.setImageResource(getImage(timeLeft.action.getRelay2()));
            imgRelay3.setImageResource(getImage(timeLeft.action.getRelay3()));

            fixed();
        });

        app3Relay.sendCommand("Automatic.Get");

        return view;
    }

    public void setApp3Relay(App3Relay app3Relay) {
        this.app3Relay = app3Relay;
    }

    /**
     * Same mapping as the schedule list, except that other codes yield 0 instead of a drawable id.
     */
    private int getImage(int status) {
        int image = 0;
        if(status == 0)
            image = R.drawable.normally_close;
        else if(status == 1)
            image = R.drawable.normally_open;
        else if(status == 2)
            image = R.drawable.normally_disable;
        else if(status == 3)
            image = R.drawable.normally_toggle;
        return image;
    }

    /**
     * Marks edits as pending: Apply becomes usable and Reset turns blue.
     */
    private void changed() {
        btnApply.setBackgroundResource(R.drawable.button);
        btnApply.setEnabled(true);
        txtReset.setTextColor(Color.BLUE);
        txtReset.setEnabled(true);
    }

    /**
     * Returns to the synced look: Apply looks pressed and is disabled, and Reset is opaque grey
     * and disabled.
     */
    private void fixed() {
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        txtReset.setTextColor(0xFFAAAAAA);
        txtReset.setEnabled(false);
    }
}
