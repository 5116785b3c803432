/*
 * Lets the user view and edit a cooler's periodic automatic schedule: a daily time window counted
 * in minutes since midnight, two period lengths, and two actions whose water, fan and speed states
 * are shown as images. The fragment keeps its own Period, fills it from appCooler.Automatic.period
 * when the view is created, and refreshes it whenever the callback registered on
 * appCooler.Automatic delivers a new period. Each local edit calls changed() to enable Apply and
 * Reset, and each refresh calls fixed() to disable them again. Apply validates both lengths and
 * sends the whole period with the "Automatic.Period.Set" command.
 */
package com.prinorix.asaneh.module_cooler;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DialogTimeSelect;
import com.prinorix.asaneh.tpTextView;

import java.util.Calendar;

public class AutomaticPeriodicFragment extends Fragment {

    /**
     * Set only through setAppCooler and null until then; onCreateView uses it without a null
     * check, so it must be set before the view is created.
     */
    private AppCooler appCooler;
    /**
     * Final, so every handler below edits this one instance; incoming data is parsed into it
     * rather than replacing it.
     */
    private final AutomaticObject.Period period = new AutomaticObject.Period();

    private tpTextView txtFrom, txtTo;
    private TextView txtMiddle;
    private EditText etPeriod1, etPeriod2;
    private ImageView imgPeriod1Water, imgPeriod1Fan, imgPeriod1Speed,
            imgPeriod2Water, imgPeriod2Fan, imgPeriod2Speed;

    private Button buttonPeriodApply;
    private TextView txtPeriodReset;
    /**
     * Wires views in the order the helpers need: Apply and Reset are looked up before fixed()
     * touches them, and txtMiddle plus the From and To labels exist before checkTimeActive()
     * colors them. The local period is loaded before TimeRange, Period1 and Period2 read it to
     * fill their views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooler_automatic_periodic, container, false);

        // The callback parameter shadows the field, hence this.period inside; the callback returns
        // early when the fragment has no activity and otherwise posts all view updates to the UI
        // thread.
        appCooler.Automatic.setInterfacePeriod(period -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                // Parses the received period's string form into the field, so the screen then
                // shows exactly what arrived, and fixed() below marks it as having no unsent
                // edits.
                this.period.readFromString(period.toString());

                txtFrom.setText(this.period.startTimeToString());
                txtTo.setText(this.period.endTimeToString());
                checkTimeActive();

                etPeriod1.setText(String.valueOf(this.period.getPeriod1()));
                etPeriod2.setText(String.valueOf(this.period.getPeriod2()));
                fixed();

                imgPeriod1Water.setImageResource(this.period.action1.getWaterImage());
                imgPeriod1Fan.setImageResource(this.period.action1.getFanImage());
                imgPeriod1Speed.setImageResource(this.period.action1.getSpeedImage());

                imgPeriod2Water.setImageResource(this.period.action2.getWaterImage());
                imgPeriod2Fan.setImageResource(this.period.action2.getFanImage());
                imgPeriod2Speed.setImageResource(this.period.action2.getSpeedImage());
            });
        });
        // Initial fill uses the same string round trip as the callback.
        period.readFromString(appCooler.Automatic.period.toString());

        buttonPeriodApply = view.findViewById(R.id.ButtonPeriodApply);
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        buttonPeriodApply.setOnClickListener(v -> {
            // Both fields are parsed again here instead of trusting period, so text still in the
            // fields is included. If either one fails to parse, both become -1 and the range check
            // below rejects them.
            int val1, val2;
            try {
                val1 = Integer.parseInt(etPeriod1.getText().toString());
                val2 = Integer.parseInt(etPeriod2.getText().toString());
            } catch (NumberFormatException e) {
                // empty or non-numeric input is treated as out of range
                val1 = -1;
                val2 = -1;
            }
            // Accepts 0 to 60 inclusive for each length, the same limits the plus and minus
            // buttons clamp to; for example "61" or an empty field shows the toast and nothing is
            // sent.
            if (val1 > 60 || val1 < 0 || val2 > 60 || val2 < 0) {
                Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                return;
            }
            period.setPeriod1(val1);
            period.setPeriod2(val2);

            // Apply is not disabled here; it returns to its disabled look only when the period
            // callback calls fixed().
            appCooler.sendCommand("Automatic.Period.Set", period.toString());
        });

        txtPeriodReset = view.findViewById(R.id.TextViewPeriodReset);
        txtPeriodReset.setOnClickListener(v -> {
            // Restores fixed defaults, including lengths 60 and 30 and a window from minute 0 to
            // minute 1439, which the time dialog shows as 1439 / 60 = 23 and 1439 % 60 = 59, that
            // is 23:59.
            period.setAction1(7);
            period.setAction2(0);
            period.setPeriod1(60);
            period.setPeriod2(30);
            period.setStartTime(0);
            period.setEndTime(1439);

            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            etPeriod2.setText(String.valueOf(period.getPeriod2()));

            // Each image picks its drawable from the state: 1 shows on, 0 shows off, and any other
            // value shows the disabled drawable.
            imgPeriod1Water.setImageResource(period.action1.getWater() == 1 ? R.drawable.water_on : period.action1.getWater() == 0 ? R.drawable.water_off : R.drawable.water_disable);
            imgPeriod1Fan.setImageResource(period.action1.getFan() == 1 ? R.drawable.fan_on : period.action1.getFan() == 0 ? R.drawable.fan_off : R.drawable.fan_disable);
            imgPeriod1Speed.setImageResource(period.action1.getSpeed() == 1 ? R.drawable.speed_on : period.action1.getSpeed() == 0 ? R.drawable.speed_off : R.drawable.speed_disable);

            imgPeriod2Water.setImageResource(period.action2.getWater() == 1 ? R.drawable.water_on : period.action2.getWater() == 0 ? R.drawable.water_off : R.drawable.water_disable);
            imgPeriod2Fan.setImageResource(period.action2.getFan() == 1 ? R.drawable.fan_on : period.action2.getFan() == 0 ? R.drawable.fan_off : R.drawable.fan_disable);
            imgPeriod2Speed.setImageResource(period.action2.getSpeed() == 1 ? R.drawable.speed_on : period.action2.getSpeed() == 0 ? R.drawable.speed_off : R.drawable.speed_disable);
            txtFrom.setText(period.startTimeToString());
            txtTo.setText(period.endTimeToString());

            // The reset values stay local until Apply is pressed.
            changed();
        });

        txtMiddle = view.findViewById(R.id.TextViewMiddle);

        fixed();

        TimeRange(view);
        Period1(view);
        Period2(view);
        // Colors the time labels for the current clock; in this code they are recomputed only
        // after a time is picked or a period arrives.
        checkTimeActive();

        return view;
    }

    /**
     * Must be called before the fragment's view is created.
     */
    public void setAppCooler(AppCooler appCooler) {
        this.appCooler = appCooler;
    }

    /**
     * Binds the From and To labels; tapping one opens a DialogTimeSelect preset to the stored
     * minute count split into hour and minute.
     */
    private void TimeRange(View view) {
        txtFrom = view.findViewById(R.id.TextViewFrom);
        txtFrom.setText(period.startTimeToString());
        txtFrom.setOnClickListener(v -> {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.from));
            // Converts minutes to hour and minute: 450 gives 450 / 60 = 7 and 450 % 60 = 30, that
            // is 07:30.
            dialogTimeSelect.setHourMinute(period.getStartTime() / 60, period.getStartTime() % 60);
            dialogTimeSelect.setInterfaceTimeSelect((iHour, iMin) -> {
                // Stores the pick back as minutes, so 07:30 becomes 7 * 60 + 30 = 450; the labels
                // are recolored because the window may now include or exclude the current time.
                period.setStartTime(iHour * 60 + iMin);
                txtFrom.setText(period.startTimeToString());
                changed();
                checkTimeActive();
            });
            dialogTimeSelect.show();
        });

        txtTo = view.findViewById(R.id.TextViewTo);
        txtTo.setText(period.endTimeToString());
        txtTo.setOnClickListener(v -> {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.to));
            dialogTimeSelect.setHourMinute(period.getEndTime() / 60, period.getEndTime() % 60);
            dialogTimeSelect.setInterfaceTimeSelect((iHour, iMin) -> {
                period.setEndTime(iHour * 60 + iMin);
                txtTo.setText(period.endTimeToString());
                changed();
                checkTimeActive();
            });
            dialogTimeSelect.show();
        });
    }

    /**
     * Binds the first period's length controls and the three action1 images; each control edits
     * period directly and then calls changed().
     */
    private void Period1(View view) {
        Button buttonPeriod1Decrease = view.findViewById(R.id.ButtonPeriod1Decrease);
        buttonPeriod1Decrease.setOnClickListener(v -> {
            // Stops at 0, so pressing minus at 0 leaves 0 but still marks the period as changed.
            if (period.getPeriod1() > 0) period.setPeriod1(period.getPeriod1() - 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });

        etPeriod1 = view.findViewById(R.id.EditTextPeriod1);
        etPeriod1.setText(String.valueOf(period.getPeriod1()));
        // Commits typed text only when the field loses focus. A value outside 0 to 60, or text
        // that does not parse, shows a toast and takes focus back instead of being stored, so
        // period keeps its previous length.
        etPeriod1.setOnFocusChangeListener((view1, hasFocus) -> {
            if (!hasFocus) {
                int val;
                try {
                    val = Integer.parseInt(etPeriod1.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input is treated as out of range
                    val = -1;
                }
                if (val > 60 || val < 0) {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etPeriod1.requestFocus();
                } else {
                    period.setPeriod1(val);
                    changed();
                }
            }
        });

        Button buttonPeriod1Increase = view.findViewById(R.id.ButtonPeriod1Increase);
        buttonPeriod1Increase.setOnClickListener(v -> {
            // Stops at 60, the same upper limit the text validation uses.
            if (period.getPeriod1() < 60) period.setPeriod1(period.getPeriod1() + 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });

        imgPeriod1Water = view.findViewById(R.id.ImagePeriod1Water);
        imgPeriod1Water.setImageResource(period.action1.getWaterImage());
        imgPeriod1Water.setOnClickListener(v -> {
            // Toggles one state of action1 and redraws with the same 1 on, 0 off, otherwise
            // disabled mapping that Reset uses.
            period.action1.toggleWater();
            imgPeriod1Water.setImageResource(period.action1.getWater() == 1 ? R.drawable.water_on : period.action1.getWater() == 0 ? R.drawable.water_off : R.drawable.water_disable);
            changed();
        });

        imgPeriod1Fan = view.findViewById(R.id.ImagePeriod1Relay2);
        imgPeriod1Fan.setImageResource(period.action1.getFanImage());
        imgPeriod1Fan.setOnClickListener(v -> {
            period.action1.toggleFan();
            imgPeriod1Fan.setImageResource(period.action1.getFan() == 1 ? R.drawable.fan_on : period.action1.getFan() == 0 ? R.drawable.fan_off : R.drawable.fan_disable);
            changed();
        });

        imgPeriod1Speed = view.findViewById(R.id.ImagePeriod1Relay3);
        imgPeriod1Speed.setImageResource(period.action1.getSpeedImage());
        imgPeriod1Speed.setOnClickListener(v -> {
            period.action1.toggleSpeed();
            imgPeriod1Speed.setImageResource(period.action1.getSpeed() == 1 ? R.drawable.speed_on : period.action1.getSpeed() == 0 ? R.drawable.speed_off : R.drawable.speed_disable);
            changed();
        });
    }

    /**
     * Same wiring as Period1, but for the second length and action2.
     */
    private void Period2(View view) {
        Button buttonPeriod2Decrease = view.findViewById(R.id.ButtonPeriod2Decrease);
        buttonPeriod2Decrease.setOnClickListener(v -> {
            if (period.getPeriod2() > 0) period.setPeriod2(period.getPeriod2() - 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });

        etPeriod2 = view.findViewById(R.id.EditTextPeriod2);
        etPeriod2.setText(String.valueOf(period.getPeriod2()));
        // Same lost-focus rule as the first field: values 0 to 60 are stored, anything else shows
        // the toast and takes focus back.
        etPeriod2.setOnFocusChangeListener((view1, hasFocus) -> {
            if (!hasFocus) {
                int val;
                try {
                    val = Integer.parseInt(etPeriod2.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input is treated as out of range
                    val = -1;
                }
                if (val > 60 || val < 0) {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etPeriod2.requestFocus();
                } else {
                    period.setPeriod2(val);
                    changed();
                }
            }
        });

        Button buttonPeriod2Increase = view.findViewById(R.id.ButtonPeriod2Increase);
        buttonPeriod2Increase.setOnClickListener(v -> {
            // Capped at 60, just as the minus button stops at 0.
            if (period.getPeriod2() < 60) period.setPeriod2(period.getPeriod2() + 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });

        imgPeriod2Water = view.findViewById(R.id.ImagePeriod2Relay1);
        imgPeriod2Water.setImageResource(period.action2.getWaterImage());
        imgPeriod2Water.setOnClickListener(v -> {
            // Toggles one state of action2 and redraws with the 1 on, 0 off, otherwise disabled
            // mapping.
            period.action2.toggleWater();
            imgPeriod2Water.setImageResource(period.action2.getWater() == 1 ? R.drawable.water_on : period.action2.getWater() == 0 ? R.drawable.water_off : R.drawable.water_disable);
            changed();
        });

        imgPeriod2Fan = view.findViewById(R.id.ImagePeriod2Relay2);
        imgPeriod2Fan.setImageResource(period.action2.getFanImage());
        imgPeriod2Fan.setOnClickListener(v -> {
            period.action2.toggleFan();
            imgPeriod2Fan.setImageResource(period.action2.getFan() == 1 ? R.drawable.fan_on : period.action2.getFan() == 0 ? R.drawable.fan_off : R.drawable.fan_disable);
            changed();
        });

        imgPeriod2Speed = view.findViewById(R.id.ImagePeriod2Relay3);
        imgPeriod2Speed.setImageResource(period.action2.getSpeedImage());
        imgPeriod2Speed.setOnClickListener(v -> {
            period.action2.toggleSpeed();
            imgPeriod2Speed.setImageResource(period.action2.getSpeed() == 1 ? R.drawable.speed_on : period.action2.getSpeed() == 0 ? R.drawable.speed_off : R.drawable.speed_disable);
            changed();
        });
    }

    /**
     * Tests whether the current wall-clock minute of the day lies inside the stored window, then
     * gives all three labels the matching color and both end labels the clock_green or clock_red
     * icon.
     */
    private void checkTimeActive() {
        Calendar cal = Calendar.getInstance();
        int time = cal.get(Calendar.HOUR_OF_DAY) * 60;
        time += cal.get(Calendar.MINUTE);
        // When start is below end the window is inclusive at both ends, so 480 to 1020 is active
        // from 08:00 through 17:00. Otherwise it crosses midnight: with start 1320 and end 360,
        // 23:00 (1380) and 05:59 (359) are active but 06:00 (360) is not. Equal start and end
        // makes the test true at every minute.
        boolean timeActive = period.getStartTime() < period.getEndTime() ? period.getStartTime() <= time && time <= period.getEndTime() : period.getStartTime() <= time || time < period.getEndTime();
        txtFrom.setTextColor(timeActive ? 0xFF669900 : 0xFFFFCACA);
        txtFrom.setDrawableStart(timeActive ? R.drawable.clock_green : R.drawable.clock_red);
        txtMiddle.setTextColor(timeActive ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setTextColor(timeActive ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setDrawableStart(timeActive ? R.drawable.clock_green : R.drawable.clock_red);
    }

    /**
     * Enables Apply and Reset to show that the period has unsent edits.
     */
    private void changed() {
        buttonPeriodApply.setBackgroundResource(R.drawable.button);
        buttonPeriodApply.setEnabled(true);
        txtPeriodReset.setTextColor(Color.BLUE);
        txtPeriodReset.setEnabled(true);
    }

    /**
     * Disables Apply and Reset and greys Reset, showing that the period on screen matches the one
     * last loaded or received.
     */
    private void fixed() {
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        txtPeriodReset.setTextColor(0xFFAAAAAA);
        txtPeriodReset.setEnabled(false);
    }
}
