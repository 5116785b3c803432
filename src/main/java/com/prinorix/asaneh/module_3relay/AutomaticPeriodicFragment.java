/*
 * Edits a three-relay periodic schedule: an active time-of-day range and two periods, each with a
 * count and three relay actions. All edits change the local `period` copy, and the UI mirrors it.
 * The copy is seeded from `app3Relay.Automatic.period` and overwritten whenever the callback
 * registered on `app3Relay.Automatic` delivers a new period. Any edit calls `changed()` to unlock
 * Apply and Reset. Apply sends the serialized copy as "Automatic.Period.Set", and a delivered
 * update calls `fixed()` to lock them again. `setApp3Relay` must run before `onCreateView`, which
 * dereferences `app3Relay` at once.
 */
package com.prinorix.asaneh.module_3relay;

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

public class AutomaticPeriodicFragment extends Fragment
{
    private App3Relay app3Relay;
    private tpTextView txtFrom,txtTo;
    private TextView txtMiddle;
    private EditText etPeriod1,etPeriod2;
    private ImageView imgEdit1,imgEdit2;
    private ImageView imgPeriod1Relay1,imgPeriod1Relay2,imgPeriod1Relay3;
    private ImageView imgPeriod2Relay1,imgPeriod2Relay2,imgPeriod2Relay3;
    private Button buttonPeriodApply;
    private TextView txtPeriodReset;
    /**
     * Always false, and passed unchanged to all six `nextRelay` calls, so every relay image cycles
     * with the same argument.
     */
    private final boolean toggle = false;
    /**
     * Working copy that the views edit; the object is never replaced, only refilled through
     * `readFromString`, so listeners that captured it keep seeing current values.
     */
    private final AutomaticObject.Period period = new AutomaticObject.Period();
    /**
     * Per-period edit-mode flags; relay images accept clicks only while the matching flag is true.
     */
    private boolean period1Enabled,period2Enabled;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_3relay_automatic_periodic, container, false);
        // The received period is copied in its string form into `this.period`, so later local
        // edits never touch the passed object. The refresh then calls `fixed()` because the UI
        // again matches the delivered state.
        app3Relay.Automatic.setInterfacePeriod(period ->
        {   // update the views on the UI thread
            // With no activity (fragment detached), the update is dropped instead of touching dead
            // views.
            if(getActivity() != null)
                getActivity().runOnUiThread(() ->
                {
                    this.period.readFromString(period.toString());
                    txtFrom.setText(this.period.startTimeToString());
                    txtTo.setText(this.period.endTimeToString());
                    etPeriod1.setText(String.valueOf(this.period.getPeriod1()));
                    etPeriod2.setText(String.valueOf(this.period.getPeriod2()));
                    fixed();
                    checkTimeActive();
                });
        });
        // Seeds the copy in the same string form, so the views below start from the current
        // automatic settings.
        period.readFromString(app3Relay.Automatic.period.toString());
        buttonPeriodApply = view.findViewById(R.id.ButtonPeriodApply);
        // Apply starts greyed and disabled; only `changed()` unlocks it.
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        buttonPeriodApply.setOnClickListener(v ->
        {
            int p1, p2;
            try
            {
                // Both fields are parsed again at click time, because text typed without the field
                // losing focus has not yet been stored by the focus listeners.
                p1 = Integer.parseInt(etPeriod1.getText().toString());
                p2 = Integer.parseInt(etPeriod2.getText().toString());
            }
            catch(NumberFormatException e)
            {
                Toast.makeText(getActivity(), getString(R.string.enter_value_between_1_60), Toast.LENGTH_SHORT).show();
                return;
            }
            // Accepts 0 through 60 inclusive; for example 61 or -1 shows the toast and nothing is
            // sent.
            if(p1 > 60 || p1 < 0 || p2 > 60 || p2 < 0)
            {
                Toast.makeText(getActivity(), getString(R.string.enter_value_between_1_60), Toast.LENGTH_SHORT).show();
                return;
            }
            period.setPeriod1(p1);
            period.setPeriod2(p2);
            // Apply is not locked here; `fixed()` runs again only when the registered period
            // callback delivers an update.
            app3Relay.sendCommand("Automatic.Period.Set", period.toString());
        });
        txtPeriodReset = view.findViewById(R.id.TextViewPeriodReset);
        txtPeriodReset.setOnClickListener(v ->
        {
            // Reset changes only the local copy and the views; nothing is sent until Apply. The
            // relay images are redrawn from the new actions whatever the edit mode.
            period.setAction1(7);
            period.setAction2(0);
            period.setPeriod1(1);
            period.setPeriod2(0);
            period.setStartTime(0); // by default the whole day is active
            // Times are minutes since midnight, so 24*60-1 = 1439 is 23:59, the last minute of the
            // day.
            period.setEndTime(24*60-1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            imgPeriod1Relay1.setImageResource(getImage(period.action1.getRelay1()));
            imgPeriod1Relay2.setImageResource(getImage(period.action1.getRelay2()));
            imgPeriod1Relay3.setImageResource(getImage(period.action1.getRelay3()));
            imgPeriod2Relay1.setImageResource(getImage(period.action2.getRelay1()));
            imgPeriod2Relay2.setImageResource(getImage(period.action2.getRelay2()));
            imgPeriod2Relay3.setImageResource(getImage(period.action2.getRelay3()));
            txtFrom.setText(period.startTimeToString());
            txtTo.setText(period.endTimeToString());
            changed();
        });
        txtMiddle=view.findViewById(R.id.TextViewMiddle);
        // Order matters: `fixed()` needs the Apply and Reset views found above, and
        // `checkTimeActive()` needs `txtFrom`, `txtTo` and `txtMiddle`, so it must follow
        // `TimeRange`.
        fixed();
        TimeRange(view);
        Period1(view);
        Period2(view);
        checkTimeActive();
        return view;
    }

    /**
     * Maps action codes 0 to 3 to their drawables; any other code returns 0, which is none of
     * these drawables.
     */
    private int getImage(int action)
    {
        if(action == 0)
            return R.drawable.normally_close;
        else if(action == 1)
            return R.drawable.normally_open;
        else if(action == 2)
            return R.drawable.normally_disable;
        else if(action == 3)
            return R.drawable.normally_toggle;
        return 0;
    }

    private void TimeRange(View view)
    {
        txtFrom = view.findViewById(R.id.TextViewFrom);
        txtFrom.setText(period.startTimeToString());
        txtFrom.setOnClickListener(v ->
        {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.from));
            // Splits stored minutes into hour and minute; for example 545 gives 9 and 5, which is
            // 09:05.
            dialogTimeSelect.setHourMinute(period.getStartTime()/60,period.getStartTime()%60);
            dialogTimeSelect.setInterfaceTimeSelect((hour, minute) ->
            {
                // Joins the picked time back into minutes; 18:30 gives 18*60+30 = 1110.
                period.setStartTime(hour*60+minute);
                txtFrom.setText(period.startTimeToString());
                // Recolours the range at once, since the new start may move the current time in or
                // out of it.
                checkTimeActive();
                changed();
            });
            dialogTimeSelect.show();
        });
        txtTo = view.findViewById(R.id.TextViewTo);
        txtTo.setText(period.endTimeToString());
        txtTo.setOnClickListener(v ->
        {
            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.to));
            dialogTimeSelect.setHourMinute(period.getEndTime()/60,period.getEndTime()%60);
            dialogTimeSelect.setInterfaceTimeSelect((hour, minute) ->
            {
                // Same conversion as the start time; a `To` earlier than `From` is allowed and
                // read as a range that wraps past midnight.
                period.setEndTime(hour*60+minute);
                txtTo.setText(period.endTimeToString());
                checkTimeActive();
                changed();
            });
            dialogTimeSelect.show();
        });
    }

    private void Period1(View view)
    {
        // Edit mode is off on every view creation, matching the relay images disabled below.
        period1Enabled = false;
        Button buttonPeriod1Decrease = view.findViewById(R.id.ButtonPeriod1Decrease);
        buttonPeriod1Decrease.setOnClickListener(v ->
        {
            int p = period.getPeriod1();
            // Decrease stops at 0 and increase stops at 60. `changed()` still runs at a limit even
            // though the value did not move.
            if(p > 0)
                period.setPeriod1(p - 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });
        etPeriod1 = view.findViewById(R.id.EditTextPeriod1);
        etPeriod1.setText(String.valueOf(period.getPeriod1()));
        // Validates when the field loses focus. Unparseable text becomes -1 so it takes the error
        // path, and on error focus returns to the field and the stored value is left unchanged.
        etPeriod1.setOnFocusChangeListener((v, hasFocus) ->
        {
            if(!hasFocus)
            {
                int p;
                try
                {
                    p = Integer.parseInt(etPeriod1.getText().toString());
                }
                catch(NumberFormatException e)
                {
                    p = -1;
                }
                if(p > 60 || p < 0)
                {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_1_60), Toast.LENGTH_SHORT).show();
                    etPeriod1.requestFocus();
                }
                else
                {
                    period.setPeriod1(p);
                    changed();
                }
            }
        });
        Button buttonPeriod1Increase = view.findViewById(R.id.ButtonPeriod1Increase);
        buttonPeriod1Increase.setOnClickListener(v ->
        {
            int p = period.getPeriod1();
            if(p < 60)
                period.setPeriod1(p + 1);
            etPeriod1.setText(String.valueOf(period.getPeriod1()));
            changed();
        });

        imgPeriod1Relay1 = view.findViewById(R.id.ImagePeriod1Relay1);
        // Disabled until the edit toggle turns edit mode on, so clicks cannot change actions by
        // accident.
        imgPeriod1Relay1.setEnabled(false);
        imgPeriod1Relay1.setOnClickListener(v ->
        {
            // The next action is stored in `action1`, and its code picks the new image.
            imgPeriod1Relay1.setImageResource(getImage(period.action1.nextRelay1(toggle)));
            changed();
        });
        imgPeriod1Relay2 = view.findViewById(R.id.ImagePeriod1Relay2);
        imgPeriod1Relay2.setEnabled(false);
        imgPeriod1Relay2.setOnClickListener(v ->
        {
            imgPeriod1Relay2.setImageResource(getImage(period.action1.nextRelay2(toggle)));
            changed();
        });
        imgPeriod1Relay3 = view.findViewById(R.id.ImagePeriod1Relay3);
        imgPeriod1Relay3.setEnabled(false);
        imgPeriod1Relay3.setOnClickListener(v ->
        {
            imgPeriod1Relay3.setImageResource(getImage(period.action1.nextRelay3(toggle)));
            changed();
        });
        imgEdit1 = view.findViewById(R.id.ImageViewEditCondition);
        imgEdit1.setOnClickListener(v ->
        {
            period1Enabled = !period1Enabled;
            imgPeriod1Relay1.setEnabled(period1Enabled);
            imgPeriod1Relay2.setEnabled(period1Enabled);
            imgPeriod1Relay3.setEnabled(period1Enabled);
            // The edit icon shows done while editing and the three dots otherwise.
            imgEdit1.setImageResource(period1Enabled ? R.drawable.done : R.drawable.threedots_black);
            if(period1Enabled)
            {
                imgPeriod1Relay1.setImageResource(getImage(period.action1.getRelay1()));
                imgPeriod1Relay2.setImageResource(getImage(period.action1.getRelay2()));
                imgPeriod1Relay3.setImageResource(getImage(period.action1.getRelay3()));
            }
            else
            {
                // Leaving edit mode shows the disable image for all three relays without changing
                // the stored actions, which return when edit mode is entered again.
                imgPeriod1Relay1.setImageResource(R.drawable.normally_disable);
                imgPeriod1Relay2.setImageResource(R.drawable.normally_disable);
                imgPeriod1Relay3.setImageResource(R.drawable.normally_disable);
            }
        });
    }

    /**
     * Mirrors `Period1` for `period2` and `action2`, with `ImageViewEditTask` as its edit toggle.
     */
    private void Period2(View view)
    {
        period2Enabled = false;
        Button buttonPeriod2Decrease = view.findViewById(R.id.ButtonPeriod2Decrease);
        buttonPeriod2Decrease.setOnClickListener(v ->
        {
            int p = period.getPeriod2();
            if(p > 0)
                period.setPeriod2(p - 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });
        etPeriod2 = view.findViewById(R.id.EditTextPeriod2);
        etPeriod2.setText(String.valueOf(period.getPeriod2()));
        etPeriod2.setOnFocusChangeListener((v, hasFocus) ->
        {
            if(!hasFocus)
            {
                int p;
                try
                {
                    p = Integer.parseInt(etPeriod2.getText().toString());
                }
                catch(NumberFormatException e)
                {
                    p = -1;
                }
                if(p > 60 || p < 0)
                {
                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_1_60), Toast.LENGTH_SHORT).show();
                    // Returning focus here keeps the user in the field until a value from 0 to 60
                    // is entered.
                    etPeriod2.requestFocus();
                }
                else
                {
                    period.setPeriod2(p);
                    changed();
                }
            }
        });
        Button buttonPeriod2Increase = view.findViewById(R.id.ButtonPeriod2Increase);
        buttonPeriod2Increase.setOnClickListener(v ->
        {
            int p = period.getPeriod2();
            if(p < 60)
                period.setPeriod2(p + 1);
            etPeriod2.setText(String.valueOf(period.getPeriod2()));
            changed();
        });
        imgPeriod2Relay1 = view.findViewById(R.id.ImagePeriod2Relay1);
        imgPeriod2Relay1.setEnabled(false);
        imgPeriod2Relay1.setOnClickListener(v ->
        {
            imgPeriod2Relay1.setImageResource(getImage(period.action2.nextRelay1(toggle)));
            changed();
        });
        imgPeriod2Relay2 = view.findViewById(R.id.ImagePeriod2Relay2);
        imgPeriod2Relay2.setEnabled(false);
        imgPeriod2Relay2.setOnClickListener(v ->
        {
            imgPeriod2Relay2.setImageResource(getImage(period.action2.nextRelay2(toggle)));
            changed();
        });
        imgPeriod2Relay3 = view.findViewById(R.id.ImagePeriod2Relay3);
        imgPeriod2Relay3.setEnabled(false);
        imgPeriod2Relay3.setOnClickListener(v ->
        {
            imgPeriod2Relay3.setImageResource(getImage(period.action2.nextRelay3(toggle)));
            changed();
        });
        imgEdit2 = view.findViewById(R.id.ImageViewEditTask);
        imgEdit2.setOnClickListener(v ->
        {
            period2Enabled = !period2Enabled;
            imgPeriod2Relay1.setEnabled(period2Enabled);
            imgPeriod2Relay2.setEnabled(period2Enabled);
            imgPeriod2Relay3.setEnabled(period2Enabled);
            imgEdit2.setImageResource(period2Enabled ? R.drawable.done : R.drawable.threedots_black);
            if(period2Enabled)
            {
                imgPeriod2Relay1.setImageResource(getImage(period.action2.getRelay1()));
                imgPeriod2Relay2.setImageResource(getImage(period.action2.getRelay2()));
                imgPeriod2Relay3.setImageResource(getImage(period.action2.getRelay3()));
            }
            else
            {
                imgPeriod2Relay1.setImageResource(R.drawable.normally_disable);
                imgPeriod2Relay2.setImageResource(R.drawable.normally_disable);
                imgPeriod2Relay3.setImageResource(R.drawable.normally_disable);
            }
        });
    }

    /**
     * Marks the range green when the current minute lies inside it. For example, 14:20 is 860,
     * which is inside 480..1020. With start 1320 and end 360, the wrap branch makes 60 active and
     * 860 inactive. Equal start and end fall into the wrap branch, where the test always holds, so
     * the whole day counts as active.
     */
    private void checkTimeActive()
    {
        Calendar calendar = Calendar.getInstance();
        int nowTime = calendar.get(Calendar.HOUR_OF_DAY)*60+calendar.get(Calendar.MINUTE);
        boolean active;
        if(period.getStartTime() < period.getEndTime())
            active = (period.getStartTime() <= nowTime) && (nowTime <= period.getEndTime());
        else
        {
            // range wraps past midnight
            active = (period.getStartTime() <= nowTime) || (nowTime <= period.getEndTime());
        }
        // Opaque ARGB colours: green when active, pale red when not; the clock icons follow the
        // same choice.
        txtFrom.setTextColor(active ? 0xFF669900 : 0xFFFFCACA);
        txtFrom.setDrawableStart(active ? R.drawable.clock_green : R.drawable.clock_red);
        txtMiddle.setTextColor(active ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setTextColor(active ? 0xFF669900 : 0xFFFFCACA);
        txtTo.setDrawableStart(active ? R.drawable.clock_green : R.drawable.clock_red);
    }

    /**
     * Unlocks Apply and Reset after any local edit; Reset stays disabled until the first edit
     * after a sync.
     */
    private void changed()
    {
        buttonPeriodApply.setBackgroundResource(R.drawable.button);
        buttonPeriodApply.setEnabled(true);
        txtPeriodReset.setTextColor(0xFF0000FF);
        txtPeriodReset.setEnabled(true);
    }

    /**
     * Locks Apply and Reset when the views match the last loaded period.
     */
    private void fixed()
    {
        buttonPeriodApply.setBackgroundResource(R.drawable.button_pressed);
        buttonPeriodApply.setEnabled(false);
        txtPeriodReset.setTextColor(0xFFAAAAAA);
        txtPeriodReset.setEnabled(false);
    }

    /**
     * Must be called before the view is created, since `onCreateView` uses this reference at once.
     */
    public void setApp3Relay(App3Relay app3Relay)
    {
        this.app3Relay = app3Relay;
    }
}
