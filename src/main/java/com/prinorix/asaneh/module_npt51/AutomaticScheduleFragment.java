/*
 * Shows the device's automatic schedules in a list and lets the user add, edit or remove them
 * through chains of dialogs. When the view is created it registers a schedule callback on
 * appNPT51.Automatic, fills the list from getSchedules(), and sends "Automatic.Get". Adding and
 * editing both go through the same steps: start time, end time, week days, a conflict check, then
 * fan speed and compressor. The result is sent as a command. The schedules list is refilled only
 * in onCreateView and in the callback, never by these dialogs. setAppNPT51 must be called before
 * the view is created, because onCreateView uses appNPT51 straight away, and onDestroyView clears
 * the callback.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.AlertDialog;
import android.content.Context;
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
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticScheduleFragment extends Fragment {
    /**
     * Backing list for the adapter. ArrayAdapter keeps a reference to the list it is given, so
     * clearing and refilling this final field, then calling notifyDataSetChanged, updates the rows
     * without building a new adapter.
     */
    private final ArrayList<AutomaticObject.Schedule> schedules = new ArrayList<>();
    /**
     * Injected through setAppNPT51 and read by every handler below, so it must be non-null before
     * onCreateView runs.
     */
    private AppNPT51 appNPT51;
    private EventAdapter adapter;
    private ListView listView;
    /**
     * Kept for EventAdapter.getView. It is assigned before onCreateView returns, which is before
     * the list lays out any row.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_cooler_automatic_schedule, container, false);


        // The callback switches to the UI thread because it touches the adapter. A null activity
        // means the fragment is detached, and the update is dropped.
        appNPT51.Automatic.setInterfaceSchedule(new AutomaticObject.InterfaceSchedule() {
            @Override
            public void onReady(final ArrayList<AutomaticObject.Schedule> _schedules) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Copies into the existing list rather than swapping the reference, since
                        // the adapter holds this same list object.
                        schedules.clear();
                        schedules.addAll(_schedules);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            // Device errors are only shown as a short toast. The list is left as it was.
            @Override
            public void onError(final String message) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(getActivity(),
                                    message,
                                    Toast.LENGTH_SHORT).show());
                }
            }
        });

        FloatingActionButton fab = rootView.findViewById(R.id.FloatingActionButton);
        // Each dialog's callback creates and shows the next one, so the add command is sent only
        // after all four choices have been made.
        fab.setOnClickListener(v -> {
            final DialogTimeSelect timeSelect = new DialogTimeSelect(getActivity());
            timeSelect.setTitle(getString(R.string.from));
            final AutomaticObject.Schedule schedule = new AutomaticObject.Schedule();
            timeSelect.setInterfaceTimeSelect((hours, minute) -> {
                // Times are stored as minutes from midnight, for example 7:30 gives 7 * 60 + 30 =
                // 450.
                schedule.setStartTime(hours * 60 + minute);
                final DialogTimeSelect timeSelect2 = new DialogTimeSelect(getActivity());
                timeSelect2.setTitle(getString(R.string.to));
                timeSelect2.setInterfaceTimeSelect((hours1, minute1) -> {
                    schedule.setEndTime(hours1 * 60 + minute1);
                    final DialogDateSelect dateSelect = new DialogDateSelect(getActivity());
                    dateSelect.setTitle(getString(R.string.week_days));
                    dateSelect.setInterfaceTimeSelect(days -> {
                        schedule.setDays(days);
                        // A new schedule passes -1 here, while editing and row drawing pass the
                        // row's own position.
                        if (appNPT51.Automatic.isConflicted(schedule, -1)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(getString(R.string.has_conflict));
                            builder.setNegativeButton(getString(R.string.do_nothing), null);
                            // On a conflict the user may still go ahead. "Create" leads to the
                            // same speed and compressor step as the branch with no conflict.
                            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                                DialogButtonsSelect buttonSelect =
                                        new DialogButtonsSelect(getActivity());
                                buttonSelect.setTitle(getString(R.string.key_buttons));
                                // Seeds the button dialog with 1 and true, in the same way editing
                                // seeds it from the row's speed and compressor.
                                buttonSelect.setButtons(1, true);
                                buttonSelect.setInterfaceButtonSelect((btnSpeed, btnCompressor) -> {
                                    schedule.action.setSpeed(btnSpeed);
                                    schedule.action.setCompressor(btnCompressor);
                                    // Only the command is sent. The local list is not changed
                                    // here.
                                    appNPT51.sendCommand("Automatic.Schedule.Add",
                                            schedule.toString());
                                });
                                buttonSelect.show();
                            });
                            builder.show();
                        } else {
                            DialogButtonsSelect buttonSelect =
                                    new DialogButtonsSelect(getActivity());
                            buttonSelect.setTitle(getString(R.string.key_buttons));
                            buttonSelect.setButtons(1, true);
                            buttonSelect.setInterfaceButtonSelect((btnSpeed, btnCompressor) -> {
                                schedule.action.setSpeed(btnSpeed);
                                schedule.action.setCompressor(btnCompressor);
                                appNPT51.sendCommand("Automatic.Schedule.Add",
                                        schedule.toString());
                            });
                            buttonSelect.show();
                        }
                    });
                    dateSelect.show();
                });
                timeSelect2.show();
            });
            timeSelect.show();
        });

        // The list first shows the schedules appNPT51.Automatic already holds, and only then is
        // "Automatic.Get" sent.
        this.listView = rootView.findViewById(R.id.ListView1);
        this.schedules.clear();
        this.schedules.addAll(appNPT51.Automatic.getSchedules());
        this.adapter = new EventAdapter(getActivity(), this.schedules);
        this.listView.setAdapter(this.adapter);
        appNPT51.sendCommand("Automatic.Get");

        this.inflater = inflater;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops callbacks from reaching the adapter and list after their views are destroyed.
        appNPT51.Automatic.setInterfaceSchedule(null);
        super.onDestroyView();
    }

    public void setAppNPT51(final AppNPT51 _appNPT51) {
        this.appNPT51 = _appNPT51;
    }

    /**
     * Resource id 0 is enough because getView inflates row_npt51_timer itself. Rows are recycled
     * through the ViewHolder stored in each view's tag.
     */
    private class EventAdapter extends ArrayAdapter<AutomaticObject.Schedule> {
        EventAdapter(Context context, ArrayList<AutomaticObject.Schedule> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A fresh row is inflated only when there is no recycled view. Otherwise the holder
            // saved in its tag is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_npt51_timer, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final AutomaticObject.Schedule item = getItem(position);
            if (item != null) {
                // Each weekday circle is filled when the schedule runs on that day and empty
                // otherwise.
                holder.txtSunday.setBackgroundResource(getBackground(item.isSunday()));
                holder.txtMonday.setBackgroundResource(getBackground(item.isMonday()));
                holder.txtTuesday.setBackgroundResource(getBackground(item.isTuesday()));
                holder.txtWednesday.setBackgroundResource(getBackground(item.isWednesday()));
                holder.txtThursday.setBackgroundResource(getBackground(item.isThursday()));
                holder.txtFriday.setBackgroundResource(getBackground(item.isFriday()));
                holder.txtSaturday.setBackgroundResource(getBackground(item.isSaturday()));
                // Speed 0 hides the fan. Fan images 1 to 3 light up for speed above 0, 1 and 2, so
                // speed 2 lights fan1 and fan2 and leaves fan3 off.
                holder.imgFan.setVisibility(item.action.getSpeed() == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.imgFan1.setImageResource(item.action.getSpeed() > 0 ? R.drawable.fan1_on : R.drawable.fan1_off);
                holder.imgFan2.setImageResource(item.action.getSpeed() > 1 ? R.drawable.fan2_on : R.drawable.fan2_off);
                holder.imgFan3.setImageResource(item.action.getSpeed() > 2 ? R.drawable.fan3_on : R.drawable.fan3_off);
                holder.imgCompressor.setVisibility(item.action.getCompressor() ? View.VISIBLE : View.INVISIBLE);
                final String s = item.startTime() + " - " + item.endTime();
                holder.txtDay.setText(s);
                // Rows that conflict get a yellow background. 0x00ffffff has alpha 0, so other
                // rows are fully transparent.
                holder.txtDay.setBackgroundColor(appNPT51.Automatic.isConflicted(item, position) ? 0xFFFFFF00 : 0x00ffffff);
            }
            // Click and long-click handlers are attached only while the ListView is enabled.
            if (listView.isEnabled()) {
                // The edit dialogs write into this new Schedule and never into item, so the row
                // keeps its old values.
                final AutomaticObject.Schedule schedule = new AutomaticObject.Schedule();
                convertView.setOnClickListener(v -> {
                    final DialogTimeSelect timeSelect = new DialogTimeSelect(getActivity());
                    timeSelect.setTitle(getString(R.string.from));
                    // The time dialog is prefilled from the stored minutes, for example 450 gives
                    // 450 / 60 = 7 hours and 450 % 60 = 30 minutes.
                    timeSelect.setHourMinute(item.getStartTime() / 60, item.getStartTime() % 60);
                    timeSelect.setInterfaceTimeSelect((hours, minute) -> {
                        schedule.setStartTime(hours * 60 + minute);
                        final DialogTimeSelect timeSelect2 = new DialogTimeSelect(getActivity());
                        timeSelect2.setTitle(getString(R.string.to));
                        timeSelect2.setHourMinute(item.getEndTime() / 60, item.getEndTime() % 60);
                        timeSelect2.setInterfaceTimeSelect((hours1, minute1) -> {
                            schedule.setEndTime(hours1 * 60 + minute1);
                            final DialogDateSelect dateSelect = new DialogDateSelect(getActivity());
                            dateSelect.setTitle(getString(R.string.week_days));
                            // The day dialog starts with the row's current days selected.
                            dateSelect.setDays(item.getDaysBool());
                            dateSelect.setInterfaceTimeSelect(days1 -> {
                                schedule.setDays(days1);
                                // Passes the row's own position, where adding passes -1.
                                if (appNPT51.Automatic.isConflicted(schedule, position)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(getString(R.string.has_conflict));
                                    builder.setNegativeButton(getString(R.string.do_nothing), null);
                                    builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                                        final DialogButtonsSelect buttonSelect = new DialogButtonsSelect(getActivity());
                                        // The speed and compressor dialog starts from the row's
                                        // current action.
                                        buttonSelect.setButtons(item.action.getSpeed(), item.action.getCompressor());
                                        buttonSelect.setInterfaceButtonSelect((btnSpeed, btnCompressor) -> {
                                            schedule.action.setSpeed(btnSpeed);
                                            schedule.action.setCompressor(btnCompressor);
                                            // Unlike the add command, the text is built with
                                            // toString(position), so the row index goes into the
                                            // edit command.
                                            appNPT51.sendCommand("Automatic.Schedule.Edit", schedule.toString(position));
                                        });
                                        buttonSelect.show();
                                    });
                                    builder.show();
                                } else {
                                    final DialogButtonsSelect buttonSelect = new DialogButtonsSelect(getActivity());
                                    buttonSelect.setButtons(item.action.getSpeed(), item.action.getCompressor());
                                    buttonSelect.setInterfaceButtonSelect((btnSpeed, btnCompressor) -> {
                                        schedule.action.setSpeed(btnSpeed);
                                        schedule.action.setCompressor(btnCompressor);
                                        appNPT51.sendCommand("Automatic.Schedule.Edit", schedule.toString(position));
                                    });
                                    buttonSelect.show();
                                }
                            });
                            dateSelect.show();
                        });
                        timeSelect2.show();
                    });
                    timeSelect.show();
                });
                // A long press asks for confirmation, then sends {"Index": position} to remove
                // that row.
                convertView.setOnLongClickListener(v -> {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sure_to_remove));
                    builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                        try {
                            final JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Index", position);
                            appNPT51.sendCommand("Automatic.Schedule.Remove", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    builder.show();
                    // consume the long press so the edit dialog doesn't open as well
                    return true;
                });
            }

            return convertView;
        }

        /**
         * Maps a day flag to the filled or the empty circle drawable.
         */
        private int getBackground(boolean b) {
            return b ? R.drawable.circle_selected : R.drawable.circle_unselected;
        }
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row instead of on every getView
     * call.
     */
    private static class ViewHolder {
        TextView txtSunday;
        TextView txtMonday;
        TextView txtTuesday;
        TextView txtWednesday;
        TextView txtThursday;
        TextView txtFriday;
        TextView txtSaturday;
        ImageView imgFan;
        ImageView imgFan1;
        ImageView imgFan2;
        ImageView imgFan3;
        ImageView imgCompressor;
        tpTextView txtDay;

        ViewHolder(View view) {
            this.txtSunday = view.findViewById(R.id.TextViewSunday);
            this.txtMonday = view.findViewById(R.id.TextViewMonday);
            this.txtTuesday = view.findViewById(R.id.TextViewTuesday);
            this.txtWednesday = view.findViewById(R.id.TextViewWednesday);
            this.txtThursday = view.findViewById(R.id.TextViewThursday);
            this.txtFriday = view.findViewById(R.id.TextViewFriday);
            this.txtSaturday = view.findViewById(R.id.TextViewSaturday);
            this.imgFan = view.findViewById(R.id.ImageViewFan);
            this.imgFan1 = view.findViewById(R.id.ImageViewFan1);
            this.imgFan2 = view.findViewById(R.id.ImageViewFan2);
            this.imgFan3 = view.findViewById(R.id.ImageViewFan3);
            this.imgCompressor = view.findViewById(R.id.ImageViewCompressor);
            this.txtDay = view.findViewById(R.id.TextViewDay);
        }
    }
}
