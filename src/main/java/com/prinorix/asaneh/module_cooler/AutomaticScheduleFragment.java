/*
 * Shows a cooler's automatic schedules in a list and lets the user add, edit or remove them
 * through a chain of dialogs, sending each change as a command string through AppCooler.
 * onCreateView registers a callback on appCooler.Automatic, fills the shared schedules list from
 * the schedules Automatic already holds, binds EventAdapter over that list and then sends
 * "Automatic.Get". The rows change only when onReady refills the list, since the add and edit
 * flows only send commands. setAppCooler must be called before the view is created, because
 * onCreateView uses appCooler straight away. Each row is drawn through a ViewHolder, and getWater,
 * getFan and getSpeed turn action codes into icons.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DialogDateSelect;
import com.prinorix.asaneh.app.DialogTimeSelect;
import com.prinorix.asaneh.module_cooler.AutomaticObject.Schedule;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticScheduleFragment extends Fragment {

    /**
     * Stays null until setAppCooler is called.
     */
    private AppCooler appCooler;
    /**
     * Kept so EventAdapter.getView can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;
    /**
     * getView reads its enabled state to decide whether rows get click and long-click handlers.
     */
    private ListView listView;
    /**
     * The same list instance is passed to the adapter, so refilling it in place and calling
     * notifyDataSetChanged redraws the rows without a new adapter.
     */
    private final ArrayList<Schedule> schedules = new ArrayList<>();
    private EventAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_cooler_automatic_schedule, container, false);

        // Callbacks are moved onto the UI thread with runOnUiThread before any view or adapter
        // state is touched.
        appCooler.Automatic.setInterfaceSchedule(new AutomaticObject.InterfaceSchedule() {

            @Override
            public void onReady(final ArrayList<Schedule> schedules) {
                // If the fragment is no longer attached, getActivity() is null and the update is
                // dropped.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Clearing and refilling in place keeps the list object the adapter holds.
                        AutomaticScheduleFragment.this.schedules.clear();
                        AutomaticScheduleFragment.this.schedules.addAll(schedules);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(final String error) {
                if (getActivity() != null) {
                    // The error text is shown as it arrives, in a short toast.
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
                }
            }
        });

        FloatingActionButton button = view.findViewById(R.id.FloatingActionButton);
        // The add flow runs start time, then end time, then weekdays, then an optional conflict
        // confirmation, then button states. Each dialog is shown only from the previous one's
        // callback, so leaving any step sends nothing.
        button.setOnClickListener(v -> {

            DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.from));

            // A single Schedule collects the values from all the nested callbacks of one button
            // press.
            final Schedule schedule = new Schedule();

            dialogTimeSelect.setInterfaceTimeSelect((from_hour, from_min) -> {

                // Times are stored as minutes since midnight, so 7:30 becomes 7 * 60 + 30 = 450.
                schedule.setStartTime(from_hour * 60 + from_min);

                DialogTimeSelect dialogTimeSelect1 = new DialogTimeSelect(getActivity());
                dialogTimeSelect1.setTitle(getString(R.string.to));
                dialogTimeSelect1.setInterfaceTimeSelect((to_hour, to_min) -> {

                    schedule.setEndTime(to_hour * 60 + to_min);

                    DialogDateSelect dialogDateSelect = new DialogDateSelect(getActivity());
                    dialogDateSelect.setTitle(getString(R.string.week_days));
                    dialogDateSelect.setInterfaceTimeSelect(days -> {

                        schedule.setDays(days);

                        // The index argument is -1 here, while the edit flow passes the row's
                        // position, because a new schedule has no row yet.
                        if (appCooler.Automatic.isConflicted(schedule, -1)) {
                            // On a conflict the user must pick the create button to continue; the
                            // negative button has no listener, so the schedule is dropped.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getString(R.string.has_conflict));
                            builder.setNegativeButton(getString(R.string.do_nothing), null);
                            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {

                                DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                                dialogButtonsSelect.setTitle(getString(R.string.key_buttons));
                                // The button dialog starts from the preset codes 0, 1 and 2 for
                                // water, fan and speed.
                                dialogButtonsSelect.setButtons(0, 1, 2);
                                dialogButtonsSelect.setInterfaceButtonSelect((water, fan, speed) -> {
                                    schedule.action.setWater(water);
                                    schedule.action.setFan(fan);
                                    schedule.action.setSpeed(speed);

                                    // The schedule goes out as its toString() text with the add
                                    // command.
                                    appCooler.sendCommand("Automatic.Schedule.Add", schedule.toString());
                                });
                                dialogButtonsSelect.show();
                            });
                            builder.show();
                        } else {
                            DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                            dialogButtonsSelect.setTitle(getString(R.string.key_buttons));
                            dialogButtonsSelect.setButtons(0, 1, 2);
                            dialogButtonsSelect.setInterfaceButtonSelect((water, fan, speed) -> {
                                schedule.action.setWater(water);
                                schedule.action.setFan(fan);
                                schedule.action.setSpeed(speed);

                                appCooler.sendCommand("Automatic.Schedule.Add", schedule.toString());
                            });
                            dialogButtonsSelect.show();
                        }
                    });
                    dialogDateSelect.show();
                });
                dialogTimeSelect1.show();
            });
            dialogTimeSelect.show();
        });

        listView = view.findViewById(R.id.ListView1);

        // Seeding from the schedules Automatic already holds lets rows appear before any reply to
        // the request below.
        schedules.clear();
        schedules.addAll(appCooler.Automatic.getSchedules());

        adapter = new EventAdapter(getActivity(), schedules);
        listView.setAdapter(adapter);

        // Requests current state; the list shown changes only when onReady delivers a new schedule
        // list.
        appCooler.sendCommand("Automatic.Get");

        return view;
    }

    /**
     * Must be called before onCreateView runs.
     */
    public void setAppCooler(AppCooler appCooler) {
        this.appCooler = appCooler;
    }


    /**
     * Row adapter over the fragment's shared schedules list; row handlers capture the row's
     * position for the edit and remove commands.
     */
    private class EventAdapter extends ArrayAdapter<Schedule> {

        EventAdapter(Context context, ArrayList<Schedule> events) {
            // The layout resource is 0 because getView inflates row_cooler_timer itself.
            super(context, 0, events);
        }

        @Override
        public View getView(int position, View view, final ViewGroup parent) {

            ViewHolder viewHolder;
            // A new row is inflated and its ViewHolder stored as the tag; a recycled row reuses
            // its tag and skips the findViewById lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.row_cooler_timer, parent, false);

                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            final Schedule schedule = getItem(position);
            if (schedule != null) {

                // Selected days get white text on the circle drawable; other days get black text,
                // and background resource 0 clears any circle left from an earlier bind.
                viewHolder.txtSunday.setTextColor(schedule.isSunday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtSunday.setBackgroundResource(schedule.isSunday() ? R.drawable.circle_selected : 0);

                viewHolder.txtMonday.setTextColor(schedule.isMonday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtMonday.setBackgroundResource(schedule.isMonday() ? R.drawable.circle_selected : 0);

                viewHolder.txtTuesday.setTextColor(schedule.isTuesday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtTuesday.setBackgroundResource(schedule.isTuesday() ? R.drawable.circle_selected : 0);

                viewHolder.txtWednesday.setTextColor(schedule.isWednesday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtWednesday.setBackgroundResource(schedule.isWednesday() ? R.drawable.circle_selected : 0);

                viewHolder.txtThursday.setTextColor(schedule.isThursday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtThursday.setBackgroundResource(schedule.isThursday() ? R.drawable.circle_selected : 0);

                viewHolder.txtFriday.setTextColor(schedule.isFriday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtFriday.setBackgroundResource(schedule.isFriday() ? R.drawable.circle_selected : 0);

                viewHolder.txtSaturday.setTextColor(schedule.isSaturday() ? Color.WHITE : Color.BLACK);
                viewHolder.txtSaturday.setBackgroundResource(schedule.isSaturday() ? R.drawable.circle_selected : 0);

                // Codes other than 0, 1 and 2 map to resource 0, which leaves the icon empty.
                viewHolder.imgWater.setImageResource(getWater(schedule.action.getWater()));
                viewHolder.imgFan.setImageResource(getFan(schedule.action.getFan()));
                viewHolder.imgSpeed.setImageResource(getSpeed(schedule.action.getSpeed()));

                // startTime() and endTime() give the display text, while getStartTime() and
                // getEndTime() give the minute counts the edit dialogs use.
                String title = schedule.startTime() + " - " + (schedule.endTime());
                viewHolder.txtDay.setText(title);
                // conflicting schedules are highlighted, others get a transparent background
                viewHolder.txtDay.setBackgroundColor(appCooler.Automatic.isConflicted(schedule, position) ? Color.YELLOW : 0x00FFFFFF);
            }

            // Handlers are attached only while the list is enabled.
            if (listView.isEnabled()) {

                // Edited values go into this fresh Schedule, and the row's original schedule only
                // supplies the dialog defaults, so the shown list item is not modified by editing.
                final Schedule schedule2 = new Schedule();

                view.setOnClickListener(v -> {

                    DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
                    dialogTimeSelect.setTitle(getString(R.string.from));
                    // Minutes are split back into hour and minute, so 450 gives 450 / 60 = 7 and
                    // 450 % 60 = 30.
                    dialogTimeSelect.setHourMinute(schedule.getStartTime() / 60, schedule.getStartTime() % 60);
                    dialogTimeSelect.setInterfaceTimeSelect((from_hour, from_min) -> {

                        schedule2.setStartTime(from_hour * 60 + from_min);

                        DialogTimeSelect dialogTime1Select = new DialogTimeSelect(getActivity());
                        dialogTime1Select.setTitle(getString(R.string.to));
                        dialogTime1Select.setHourMinute(schedule.getEndTime() / 60, schedule.getEndTime() % 60);
                        dialogTime1Select.setInterfaceTimeSelect((to_hour, to_min) -> {

                            schedule2.setEndTime(to_hour * 60 + to_min);

                            DialogDateSelect dialogDateSelect = new DialogDateSelect(getActivity());
                            dialogDateSelect.setTitle(getString(R.string.week_days));
                            dialogDateSelect.setDays(schedule.getDaysBool());
                            dialogDateSelect.setInterfaceTimeSelect(days -> {

                                schedule2.setDays(days);

                                // The row's own position is passed here, where the add flow passes
                                // -1.
                                if (appCooler.Automatic.isConflicted(schedule2, position)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(getString(R.string.has_conflict));
                                    builder.setNegativeButton(getString(R.string.do_nothing), null);
                                    builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                                        DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                                        dialogButtonsSelect.setTitle(getString(R.string.cooler_buttons));
                                        // The button dialog opens on the row's current water, fan
                                        // and speed codes.
                                        dialogButtonsSelect.setButtons(schedule.action.getWater(), schedule.action.getFan(), schedule.action.getSpeed());
                                        dialogButtonsSelect.setInterfaceButtonSelect((water, fan, speed) -> {
                                            schedule2.action.setWater(water);
                                            schedule2.action.setFan(fan);
                                            schedule2.action.setSpeed(speed);

                                            // The edit command carries schedule2 serialized
                                            // together with the row position.
                                            appCooler.sendCommand("Automatic.Schedule.Edit", schedule2.toString(position));
                                        });
                                        dialogButtonsSelect.show();
                                    });
                                    builder.show();
                                } else {
                                    DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                                    dialogButtonsSelect.setTitle(getString(R.string.cooler_buttons));
                                    dialogButtonsSelect.setButtons(schedule.action.getWater(), schedule.action.getFan(), schedule.action.getSpeed());
                                    dialogButtonsSelect.setInterfaceButtonSelect((water, fan, speed) -> {
                                        schedule2.action.setWater(water);
                                        schedule2.action.setFan(fan);
                                        schedule2.action.setSpeed(speed);

                                        appCooler.sendCommand("Automatic.Schedule.Edit", schedule2.toString(position));
                                    });
                                    dialogButtonsSelect.show();
                                }
                            });
                            dialogDateSelect.show();
                        });
                        dialogTime1Select.show();
                    });
                    dialogTimeSelect.show();
                });

                // A long press asks for confirmation, then sends a remove command naming the row
                // by its position.
                view.setOnLongClickListener(v -> {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sure_to_remove));
                    builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {

                        try {
                            JSONObject jsonObject = new JSONObject();
                            // The position captured when the row was bound becomes the index, so
                            // the third row sends {"Index":2}.
                            jsonObject.put("Index", position);

                            appCooler.sendCommand("Automatic.Schedule.Remove", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });

                    builder.show();
                    // Returning true consumes the long press, so the view's click handling does
                    // not run when the press is released.
                    return true;
                });
            }
            return view;
        }
    }

    /**
     * Maps a speed code to its icon: 0 off, 1 on, 2 disable, and any other value to 0, which shows
     * no image.
     */
    private int getSpeed(int value) {

        return (value == 0) ? R.drawable.speed_off :
                (value == 1) ? R.drawable.speed_on :
                        (value == 2) ? R.drawable.speed_disable :
                                0;
    }

    /**
     * Same mapping as getSpeed, for the fan icons.
     */
    private int getFan(int value) {

        return (value == 0) ? R.drawable.fan_off :
                (value == 1) ? R.drawable.fan_on :
                        (value == 2) ? R.drawable.fan_disable :
                                0;
    }

    /**
     * Same mapping as getSpeed, for the water icons.
     */
    private int getWater(int value) {

        return (value == 0) ? R.drawable.water_off :
                (value == 1) ? R.drawable.water_on :
                        (value == 2) ? R.drawable.water_disable :
                                0;
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated and reused on every later
     * bind of that row.
     */
    private static class ViewHolder {

        final TextView txtSaturday;
        final TextView txtSunday;
        final TextView txtMonday;
        final TextView txtTuesday;
        final TextView txtWednesday;
        final TextView txtThursday;
        final TextView txtFriday;
        final ImageView imgWater;
        final ImageView imgFan;
        final ImageView imgSpeed;
        /**
         * Shows the start-end text and carries the yellow conflict highlight.
         */
        final tpTextView txtDay;

        ViewHolder(View view) {
            txtSaturday = view.findViewById(R.id.TextViewSaturday);
            txtSunday = view.findViewById(R.id.TextViewSunday);
            txtMonday = view.findViewById(R.id.TextViewMonday);
            txtTuesday = view.findViewById(R.id.TextViewTuesday);
            txtWednesday = view.findViewById(R.id.TextViewWednesday);
            txtThursday = view.findViewById(R.id.TextViewThursday);
            txtFriday = view.findViewById(R.id.TextViewFriday);
            imgWater = view.findViewById(R.id.ImageViewWater);
            imgFan = view.findViewById(R.id.ImageViewFan);
            imgSpeed = view.findViewById(R.id.ImageViewSpeed);
            txtDay = view.findViewById(R.id.TextViewDay);
        }
    }
}
