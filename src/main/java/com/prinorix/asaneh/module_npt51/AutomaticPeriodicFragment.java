/*
 * Edits a two-phase periodic schedule held in a local Period (start and end as minutes of the day,
 * two durations, two action codes), shows it in the views and sends it on Apply as the string form
 * of Period with the command "Automatic.Period.Set". setAppNPT51 must run before onCreateView,
 * which registers a listener on appNPT51.Automatic and copies its current period. Device updates
 * arriving through that listener overwrite the local copy and call fixed(), while every user edit
 * calls changed(). changed() and fixed() switch the Apply button and the Reset text between
 * pending and settled. onDestroyView removes the listener.
 */
package com.prinorix.asaneh.module_npt51;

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
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.DialogTimeSelect;
import com.prinorix.asaneh.tpTextView;

import java.util.Calendar;

public class AutomaticPeriodicFragment extends Fragment {
    private AppNPT51 appNPT51;
    /**
     * Working copy that every control edits. It is refilled through the string form of the
     * device's period, so edits here do not touch appNPT51.Automatic.period until Apply sends
     * them.
     */
    private final AutomaticObject.Period period = new AutomaticObject.Period();
    private TextView txtMiddle, txtPeriodReset;
    private tpTextView txtFrom, txtTo;
    private EditText etPeriod1, etPeriod2;
    private ImageView imgPeriod1Compressor, imgPeriod2Compressor, imgPeriod1Fan, imgPeriod2Fan;
    private ImageView imgPeriod1Fan1, imgPeriod1Fan2, imgPeriod1Fan3, imgPeriod2Fan1, imgPeriod2Fan2, imgPeriod2Fan3;
    private Button buttonPeriodApply;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_npt51_automatic_periodic, container, false);

        // The lambda parameter shadows the field, hence the explicit this.period below. The view
        // work is posted with runOnUiThread because views may only be changed on the UI thread,
        // and it is skipped when the fragment has no activity.
        appNPT51.Automatic.setInterfacePeriod(period -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    this.period.readFromString(period.toString());
                    txtFrom.setText(this.period.startTimeToString());
                    txtTo.setText(this.period.endTimeToString());
                    checkTimeActive();
                    etPeriod1.setText(String.valueOf(this.period.getPeriod1()));
                    etPeriod2.setText(String.valueOf(this.period.getPeriod2()));
                    // An incoming device value replaces any unsent local edits, so Apply and Reset
                    // go back to the settled state.
                    fixed();
                    setSpeed(this.period.action1.getSpeed(), 1);
                    imgPeriod1Compressor.setVisibility(this.period.action1.getCompressor() ? View.VISIBLE : View.INVISIBLE);
                    setSpeed(this.period.action2.getSpeed(), 2);
                    imgPeriod2Compressor.setVisibility(this.period.action2.getCompressor() ? View.VISIBLE : View.INVISIBLE);
                });
            }
        });

        // Must be filled before TimeRange, Period1 and Period2 run, because they seed their views
        // from period.
        period.readFromString(appNPT51.Automatic.period.toString());

        buttonPeriodApply = view.findViewById(R.id.ButtonPeriodApply);
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        // Apply does not call fixed() itself. The button only returns to the disabled look when
        // the listener above delivers a device update.
        buttonPeriodApply.setOnClickListener(clicked -> {
            // Both fields are parsed again at send time because the focus-loss check may not have
            // run. Empty or non-numeric text counts as out of range.
            int val1 = Device.parseField(etPeriod1), val2 = Device.parseField(etPeriod2);
            // The accepted range is 0 to 60 inclusive, the same bounds the plus and minus buttons
            // and the focus checks use.
            if (val1 > 60 || val1 < 0 || val2 > 60 || val2 < 0) {
                Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                return;
            }
            period.setPeriod1(val1);
            period.setPeriod2(val2);
            appNPT51.sendCommand("Automatic.Period.Set", period.toString());
        });

        txtPeriodReset = view.findViewById(R.id.TextViewPeriodReset);
        txtPeriodReset.setOnClickListener(clicked -> {
            // Reset changes only the local copy and marks it pending. Nothing reaches the device
            // until Apply. The end time 1439 is 23*60+59, so the range runs 00:00 to 23:59.
            period.setAction1(7);
            period.setAction2(0);
            period.setPeriod1(60);
            period.setPeriod2(30);
            period.setStartTime(0);
            period.setEndTime(1439);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            setSpeed(period.action1.getSpeed(), 1);
            imgPeriod1Compressor.setVisibility(period.action1.getCompressor() ? View.VISIBLE : View.INVISIBLE);
            setSpeed(period.action2.getSpeed(), 2);
            imgPeriod2Compressor.setVisibility(period.action2.getCompressor() ? View.VISIBLE : View.INVISIBLE);
            txtFrom.setText(period.startTimeToString());
            txtTo.setText(period.endTimeToString());
            changed();
        });

        txtMiddle = view.findViewById(R.id.TextViewMiddle);
        // fixed() needs buttonPeriodApply and txtPeriodReset, which are both looked up above, so
        // this call cannot move earlier.
        fixed();

        TimeRange(view);
        Period1(view);
        Period2(view);
        // checkTimeActive reads txtFrom, txtTo and txtMiddle, so it must run after TimeRange and
        // after the lookup of txtMiddle.
        checkTimeActive();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener stops device updates from reaching views that no longer exist
        // after this point.
        appNPT51.Automatic.setInterfacePeriod(null);
        super.onDestroyView();
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView dereferences
     * appNPT51 straight away.
     */
    public void setAppNPT51(AppNPT51 appNPT51) {
        this.appNPT51 = appNPT51;
    }

    private void TimeRange(View view) {
        txtFrom = view.findViewById(R.id.TextViewFrom);
        txtFrom.setText(period.startTimeToString());
        txtFrom.setOnClickListener(clicked -> {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.from));
            dialogTimeSelect.setHourMinute(period.getStartTime() / 60, period.getStartTime() % 60);
            dialogTimeSelect.setInterfaceTimeSelect((hour, minute) -> {
                period.setStartTime(hour * 60 + minute);
                txtFrom.setText(period.startTimeToString());
                changed();
                checkTimeActive();
            });
            dialogTimeSelect.show();
        });

        txtTo = view.findViewById(R.id.TextViewTo);
        txtTo.setText(period.endTimeToString());
        txtTo.setOnClickListener(clicked -> {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.to));
            dialogTimeSelect.setHourMinute(period.getEndTime() / 60, period.getEndTime() % 60);
            dialogTimeSelect.setInterfaceTimeSelect((hour, minute) -> {
                // Any end time is accepted, including one earlier than the start, which
                // checkTimeActive treats as a range wrapping past midnight.
                period.setEndTime(hour * 60 + minute);
                txtTo.setText(period.endTimeToString());
                changed();
                checkTimeActive();
            });
            dialogTimeSelect.show();
        });
    }

    private void Period1(View view) {
        Button buttonPeriod1Decrease = view.findViewById(R.id.ButtonPeriod1Decrease);
        buttonPeriod1Decrease.setOnClickListener(clicked -> {
            // Clamps at 0, but the text is still rewritten and changed() still runs when the value
            // is already at the bound.
            if (period.getPeriod1() > 0)
                period.setPeriod1(period.getPeriod1() - 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });
        etPeriod1 = view.findViewById(R.id.EditTextPeriod1);
        etPeriod1.setText(String.valueOf(period.getPeriod1()));
        // The value is stored only on focus loss. Out-of-range or unparsable text shows a toast
        // and pulls focus back, and period keeps its previous value.
        etPeriod1.setOnFocusChangeListener((clicked, hasFocus) -> {
            if (!hasFocus) {
                int temp = Device.parseField(etPeriod1);
                if ((temp > 60) || (temp < 0)) {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etPeriod1.requestFocus();
                } else {
                    period.setPeriod1(temp);
                    changed();
                }
            }
        });
        Button buttonPeriod1Increase = view.findViewById(R.id.ButtonPeriod1Increase);
        buttonPeriod1Increase.setOnClickListener(clicked -> {
            // Upper bound 60, matching the check in the Apply handler.
            if (period.getPeriod1() < 60)
                period.setPeriod1(period.getPeriod1() + 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });
        imgPeriod1Fan = view.findViewById(R.id.ImagePeriod1Fan);
        imgPeriod1Fan1 = view.findViewById(R.id.ImagePeriod1Fan1);
        // All three fan icons and the compressor icon of phase 1 open the same selection dialog.
        imgPeriod1Fan1.setOnClickListener(clicked -> setPeriod(1));
        imgPeriod1Fan2 = view.findViewById(R.id.ImagePeriod1Fan2);
        imgPeriod1Fan2.setOnClickListener(clicked -> setPeriod(1));
        imgPeriod1Fan3 = view.findViewById(R.id.ImagePeriod1Fan3);
        imgPeriod1Fan3.setOnClickListener(clicked -> setPeriod(1));
        setSpeed(period.action1.getSpeed(), 1);
        imgPeriod1Compressor = view.findViewById(R.id.ImagePeriod1Compressor);
        imgPeriod1Compressor.setOnClickListener(clicked -> setPeriod(1));
        imgPeriod1Compressor.setVisibility(period.action1.getCompressor() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * bord picks the phase: 1 or 2. Any other value updates no views or actions, yet changed()
     * still marks the form as pending.
     */
    private void setPeriod(int bord) {
        if (getActivity() != null) {
            DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
            dialogButtonsSelect.setButtons(1, true);
            dialogButtonsSelect.setInterfaceButtonSelect((speed, compressor) -> {
                // action value: fan speed plus 8 when the compressor is on
                int act = 0;
                // Example: speed 2 with the compressor on gives 8 + 2 = 10, and speed 3 with it
                // off gives 3.
                act += compressor ? 8 : 0;
                act += speed;
                setSpeed(speed, bord);
                if (bord == 1) {
                    imgPeriod1Compressor.setVisibility(compressor ? View.VISIBLE : View.INVISIBLE);
                    // The compressor icon's visibility is set here because setSpeed only handles
                    // the fan icons.
                    period.setAction1(act);
                } else if (bord == 2) {
                    imgPeriod2Compressor.setVisibility(compressor ? View.VISIBLE : View.INVISIBLE);
                    period.setAction2(act);
                }
                changed();
            });
            dialogButtonsSelect.show();
        }
    }

    private void Period2(View view) {
        Button buttonPeriod2Decrease = view.findViewById(R.id.ButtonPeriod2Decrease);
        buttonPeriod2Decrease.setOnClickListener(clicked -> {
            if (period.getPeriod2() > 0)
                period.setPeriod2(period.getPeriod2() - 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });
        etPeriod2 = view.findViewById(R.id.EditTextPeriod2);
        etPeriod2.setText(String.valueOf(period.getPeriod2()));
        etPeriod2.setOnFocusChangeListener((clicked, hasFocus) -> {
            if (!hasFocus) {
                int temp = Device.parseField(etPeriod2);
                if ((temp > 60) || (temp < 0)) {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etPeriod2.requestFocus();
                } else {
                    period.setPeriod2(temp);
                    changed();
                }
            }
        });
        Button buttonPeriod2Increase = view.findViewById(R.id.ButtonPeriod2Increase);
        buttonPeriod2Increase.setOnClickListener(clicked -> {
            if (period.getPeriod2() < 60)
                period.setPeriod2(period.getPeriod2() + 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });
        imgPeriod2Fan = view.findViewById(R.id.ImagePeriod2Fan);
        imgPeriod2Fan1 = view.findViewById(R.id.ImagePeriod2Fan1);
        imgPeriod2Fan1.setOnClickListener(clicked -> setPeriod(2));
        imgPeriod2Fan2 = view.findViewById(R.id.ImagePeriod2Fan2);
        imgPeriod2Fan2.setOnClickListener(clicked -> setPeriod(2));
        imgPeriod2Fan3 = view.findViewById(R.id.ImagePeriod2Fan3);
        imgPeriod2Fan3.setOnClickListener(clicked -> setPeriod(2));
        setSpeed(period.action2.getSpeed(), 2);
        imgPeriod2Compressor = view.findViewById(R.id.ImagePeriod2Compressor);
        imgPeriod2Compressor.setOnClickListener(clicked -> setPeriod(2));
        imgPeriod2Compressor.setVisibility(period.action2.getCompressor() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Speed 0 hides the fan symbol and dims all three icons. A speed of n lights the first n
     * icons; for example, 2 lights fan1 and fan2 and leaves fan3 off. Any value above 3 lights all
     * three.
     */
    private void setSpeed(int speed, int bord) {
        if (bord == 1) {
            imgPeriod1Fan.setVisibility(speed == 0 ? View.INVISIBLE : View.VISIBLE);
            imgPeriod1Fan1.setImageResource(speed > 0 ? R.drawable.fan1_on : R.drawable.fan1_off);
            imgPeriod1Fan2.setImageResource(speed > 1 ? R.drawable.fan2_on : R.drawable.fan2_off);
            imgPeriod1Fan3.setImageResource(speed > 2 ? R.drawable.fan3_on : R.drawable.fan3_off);
        } else if (bord == 2) {
            imgPeriod2Fan.setVisibility(speed == 0 ? View.INVISIBLE : View.VISIBLE);
            imgPeriod2Fan1.setImageResource(speed > 0 ? R.drawable.fan1_on : R.drawable.fan1_off);
            imgPeriod2Fan2.setImageResource(speed > 1 ? R.drawable.fan2_on : R.drawable.fan2_off);
            imgPeriod2Fan3.setImageResource(speed > 2 ? R.drawable.fan3_on : R.drawable.fan3_off);
        }
    }

    /**
     * Compares the current local time, as a minute of the day, with the stored range and colours
     * the range views to match.
     */
    private void checkTimeActive() {
        Calendar calendar = Calendar.getInstance();
        int time = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // a range with start after end wraps past midnight
        boolean isInTimeRange = (period.getStartTime() < period.getEndTime())
                ? !((period.getStartTime() > time) || (time > period.getEndTime()))
                : !((period.getEndTime() < time) && (time < period.getStartTime()));

        // The colours are ARGB ints: green when the current time is inside the range, light red
        // otherwise.
        txtFrom.setTextColor(isInTimeRange ? 0xFF669900 : 0xFFFFCACA);
        txtFrom.setDrawableStart(isInTimeRange ? R.drawable.clock_green : R.drawable.clock_red);
        txtMiddle.setTextColor(isInTimeRange ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setTextColor(isInTimeRange ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setDrawableStart(isInTimeRange ? R.drawable.clock_green : R.drawable.clock_red);
    }

    /**
     * Marks unsent edits by enabling Apply and Reset and giving them their active look.
     */
    private void changed() {
        buttonPeriodApply.setBackgroundResource(R.drawable.button);
        buttonPeriodApply.setEnabled(true);
        txtPeriodReset.setTextColor(0xFF0000FF);
        txtPeriodReset.setEnabled(true);
    }

    /**
     * Settled state: Apply and Reset are both disabled and greyed, so Reset can only be used after
     * an edit.
     */
    private void fixed() {
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        txtPeriodReset.setTextColor(0xFFAAAAAA);
        txtPeriodReset.setEnabled(false);
    }
}
