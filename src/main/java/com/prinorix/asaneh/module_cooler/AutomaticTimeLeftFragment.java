/*
 * Edits and applies the device's "time left" automatic setting, which is a duration in hours and
 * minutes plus a water, fan and speed action, each cycling through three states. The controller
 * pushes the stored setting through the time-left callback. That callback copies it into the
 * shared timeLeft object, mirrors it into the pickers and icons, and shows the running counter.
 * Touching any control marks the form as edited through changed(), and Apply writes the form back
 * into timeLeft and sends it as "Automatic.TimeLeft.Set". setAppCooler must be called before the
 * view is created, because onCreateView uses appCooler at once and ends by requesting
 * "Automatic.Get".
 */
package com.prinorix.asaneh.module_cooler;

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
    private AppCooler appCooler;
    private tpTextView tvCounter;
    private Button btnApply;
    private TextView txtReset;
    /**
     * Tri-state codes for the three action icons: 0 shows the off drawable, 1 the on drawable, and
     * any other value the disable drawable.
     */
    private int water = 0,fan = 0,speed = 0;
    private NumberPicker npHour,npMinute;
    private ImageView imgWater,imgFan,imgSpeed;
    /**
     * Working copy shared by the update callback, the reset link and the Apply button; its time
     * field counts whole minutes.
     */
    private final AutomaticObject.TimeLeft timeLeft = new AutomaticObject.TimeLeft();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cooler_automatic_timeleft,container,false);

        // The update is posted to the UI thread, and it is dropped when the fragment has no
        // attached activity.
        appCooler.Automatic.setInterfaceTimeLeft(left -> {
            if(getActivity() != null) getActivity().runOnUiThread(() -> {
                timeLeft.setAction( left.getAction() );
                timeLeft.setTime( left.getTime() );
                timeLeft.setCounter( left.getCounter() );
                // Stored minutes are split across the two pickers, e.g. 90 gives hour 1 and minute
                // 30.
                npHour.setValue( timeLeft.getTime() / 60 );
                npMinute.setValue( timeLeft.getTime() % 60 );
                water = timeLeft.action.getWater();
                fan = timeLeft.action.getFan();
                speed = timeLeft.action.getSpeed();
                imgWater.setImageResource(
                        water == 1 ? R.drawable.water_on
                                   : water == 0 ? R.drawable.water_off
                                                : R.drawable.water_disable);
                imgFan.setImageResource(
                        fan == 1 ? R.drawable.fan_on
                                   : fan == 0 ? R.drawable.fan_off
                                              : R.drawable.fan_disable);
                imgSpeed.setImageResource(
                            speed == 1 ? R.drawable.speed_on
                                      : speed == 0 ? R.drawable.speed_off
                                                 : R.drawable.speed_disable);
                // The form now matches what the device reported, so Apply and reset are greyed out
                // until the user edits something.
                fixed();

                // The counter stays hidden while it is zero or negative.
                tvCounter.setVisibility( timeLeft.getCounter() > 0 ? View.VISIBLE : View.GONE );
                int m = timeLeft.getCounter() / 60;
                int s = timeLeft.getCounter() % 60;
                // The counter is split by 60 into two-digit minutes and seconds, e.g. 125 gives
                // "02:05"; Locale.ROOT keeps the digits ASCII whatever the device language.
                String time = String.format(Locale.ROOT,"%1$02d",m) + ":" + String.format(Locale.ROOT,"%1$02d",s);
                tvCounter.setText(time);
        }); });

        imgWater = root.findViewById(R.id.ImageViewWater);
        imgWater.setOnClickListener(view -> {
            // Each tap moves the code 0 to 1 to 2 and then wraps back to 0, and any tap counts as
            // an edit.
            water++;
            if(water > 2) water = 0;
            imgWater.setImageResource(
                    water == 1 ? R.drawable.water_on
                               : water == 0 ? R.drawable.water_off
                                            : R.drawable.water_disable);
            changed();
        });
        imgFan= root.findViewById(R.id.ImageViewFan);
        imgFan.setOnClickListener(view -> {
            fan++;
            if(fan > 2) fan = 0;
            imgFan.setImageResource(
                    fan == 1 ? R.drawable.fan_on
                               : fan == 0 ? R.drawable.fan_off
                                            : R.drawable.fan_disable);
            changed();
        });
        imgSpeed = root.findViewById(R.id.ImageViewSpeed);
        imgSpeed.setOnClickListener(view -> {
            speed++;
            if(speed > 2) speed = 0;
            imgSpeed.setImageResource(
                    speed == 1 ? R.drawable.speed_on
                               : speed == 0 ? R.drawable.speed_off
                                            : R.drawable.speed_disable);
            changed();
        });

        npHour = root.findViewById(R.id.NumberPickerHour);
        npHour.setMinValue(0);
        // With hours 0 to 23 and minutes 0 to 59, the largest duration that can be entered is 23 *
        // 60 + 59 = 1439 minutes.
        npHour.setMaxValue(23);
        npHour.setOnValueChangedListener((numberPicker, i, i1) -> changed());

        npMinute = root.findViewById(R.id.NumberPickerMinute);
        String[] minutes = new String[60];
        // Only the shown labels carry the mark after the number; getValue still returns the plain
        // index 0 to 59.
        for (int i = 0; i < 60; i++) minutes[i] = i + " '";
        npMinute.setMinValue(0);
        npMinute.setMaxValue(59);
        npMinute.setDisplayedValues(minutes);
        npMinute.setOnValueChangedListener((numberPicker, i, i1) -> changed());

        btnApply = root.findViewById(R.id.ButtonTimeLeftApply);
        // Apply starts disabled with the pressed look, until changed() enables it.
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        btnApply.setOnClickListener(view -> {
            // Clearing focus commits any value still being typed into a picker's text field, so
            // getValue below reads it.
            npHour.clearFocus();
            npMinute.clearFocus();

            // The pickers are combined back into minutes, e.g. 2 hours and 15 minutes give 135.
            timeLeft.setTime(npHour.getValue() * 60 + npMinute.getValue() );
            timeLeft.action.setWater( water );
            timeLeft.action.setFan( fan );
            timeLeft.action.setSpeed( speed );
            // The payload is whatever AutomaticObject.TimeLeft.toString produces for the updated
            // object.
            appCooler.sendCommand("Automatic.TimeLeft.Set", timeLeft.toString());
        });

        tvCounter = root.findViewById(R.id.TextViewCounter);
        tvCounter.setVisibility(View.GONE);

        txtReset = root.findViewById(R.id.TextViewTimeLeftReset);
        txtReset.setOnClickListener(view -> {
            // Reset restores a 60-minute duration and action code 0. It then reads the three
            // states back from the action, so the fields and the icons agree.
            timeLeft.setTime(60);
            timeLeft.setAction(0);
            water = timeLeft.action.getWater();
            fan = timeLeft.action.getFan();
            speed = timeLeft.action.getSpeed();

            npHour.setValue( timeLeft.getTime() / 60 );
            npMinute.setValue( timeLeft.getTime() % 60 );

            imgWater.setImageResource(
                    timeLeft.action.getWater() == 1 ? R.drawable.water_on
                            : timeLeft.action.getWater() == 0 ? R.drawable.water_off
                            : R.drawable.water_disable);
            imgFan.setImageResource(
                    timeLeft.action.getFan() == 1 ? R.drawable.fan_on
                            : timeLeft.action.getFan() == 0 ? R.drawable.fan_off
                            : R.drawable.fan_disable);
            imgSpeed.setImageResource(
                    timeLeft.action.getSpeed() == 1 ? R.drawable.speed_on
                            : timeLeft.action.getSpeed() == 0 ? R.drawable.speed_off
                            : R.drawable.speed_disable);

            // The reset values are only local until Apply sends them, so the form is marked as
            // edited.
            changed();
        });

        // Asks the device for its automatic settings; the reply arrives through the time-left
        // callback registered above.
        appCooler.sendCommand("Automatic.Get");
        return root;
    }
    /**
     * Must be called before onCreateView runs.
     */
    public void setAppCooler(AppCooler app) { appCooler = app; }

    /**
     * Edited state: Apply gets its normal background and is enabled, and the reset link turns blue
     * and becomes clickable.
     */
    private void changed(){
        btnApply.setBackgroundResource(R.drawable.button);
        btnApply.setEnabled(true);
        txtReset.setTextColor(0xff0000ff);
        txtReset.setEnabled(true);
    }
    /**
     * Unedited state, the reverse of changed(): Apply shows the pressed look and is disabled, and
     * the reset link is grey and disabled.
     */
    private void fixed(){
        btnApply.setBackgroundResource(R.drawable.button_pressed);
        btnApply.setEnabled(false);
        txtReset.setTextColor(0xffaaaaaa);
        txtReset.setEnabled(false);
    }
}
