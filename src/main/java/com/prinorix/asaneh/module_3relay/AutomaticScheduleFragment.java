/*
 * Shows a device's automatic schedules as a list and runs add, edit and remove through chains of
 * dialogs, where each dialog opens the next one from its callback. A schedule holds its start and
 * end as minutes since midnight, a set of week days and three relay actions. The fragment copies
 * the schedules held by the App3Relay into a list that the adapter reads. That App3Relay must be
 * set through setApp3Relay before onCreateView. Results go out as Automatic.Schedule.Add, Edit or
 * Remove commands, and onReady replaces the list contents whenever it delivers schedules.
 */
package com.prinorix.asaneh.module_3relay;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.DialogDateSelect;
import com.prinorix.asaneh.app.DialogTimeSelect;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomaticScheduleFragment extends Fragment {

    /**
     * Device link used for commands, conflict checks and schedule callbacks; it stays null until
     * setApp3Relay is called, and onCreateView dereferences it at once.
     */
    private App3Relay app3Relay;
    /**
     * Backing list handed to EventAdapter; it is only cleared and refilled in place, never
     * replaced, so the adapter keeps reading the same instance.
     */
    private final ArrayList<AutomaticObject.Schedule> schedules = new ArrayList<>();
    private EventAdapter adapter;
    private ListView listView;
    /**
     * Inflater kept from onCreateView so that getView can inflate rows.
     */
    private LayoutInflater inflater;

    /**
     * Looks up a row's views once per inflated row, so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView txtSaturday, txtSunday, txtMonday, txtTuesday, txtWednesday, txtThursday, txtFriday;
        ImageView imgRelay1, imgRelay2, imgRelay3;
        tpTextView  txtDay;
        ViewHolder(View view) {
            txtSaturday = view.findViewById(R.id.TextViewSaturday);
            txtSunday = view.findViewById(R.id.TextViewSunday);
            txtMonday = view.findViewById(R.id.TextViewMonday);
            txtTuesday = view.findViewById(R.id.TextViewTuesday);
            txtWednesday = view.findViewById(R.id.TextViewWednesday);
            txtThursday = view.findViewById(R.id.TextViewThursday);
            txtFriday = view.findViewById(R.id.TextViewFriday);
            imgRelay1 = view.findViewById(R.id.ImageViewRelay1);
            imgRelay2 = view.findViewById(R.id.ImageViewRelay2);
            imgRelay3 = view.findViewById(R.id.ImageViewRelay3);
            txtDay = view.findViewById(R.id.TextViewDay);
        }
    }

    /**
     * Binds each schedule to a row: selected days get white text on circle_selected, the others
     * black text with no background; relay icons come from getImage; and the text shows the start
     * and end separated by a dash.
     */
    private class EventAdapter extends ArrayAdapter<AutomaticObject.Schedule> {

        EventAdapter(Context context, ArrayList<AutomaticObject.Schedule> list) {
            // Resource id 0 because getView inflates its own row layout.
            super(context, 0, list);
        }

        @Override
        public @NonNull View getView(final int position, View convertViewLocal, @NonNull ViewGroup parent) {
            final ViewHolder holder;
            // A null convertView means no recycled row is available, so a row is inflated and its
            // holder is stored as the tag; otherwise the tag already holds the holder made
            // earlier.
            if(convertViewLocal == null) {
                convertViewLocal = inflater.inflate(R.layout.row_3relay_timer, parent, false);
                holder = new ViewHolder(convertViewLocal);
                convertViewLocal.setTag (holder);
            } else
                holder = (ViewHolder)convertViewLocal.getTag();

            final AutomaticObject.Schedule object = getItem(position);
            if(object != null) {
                holder.txtSaturday.setTextColor(object.isSaturday()?Color.WHITE:Color.BLACK);
                holder.txtSaturday.setBackgroundResource(object.isSaturday() ? R.drawable.circle_selected : 0);
                holder.txtSunday.setTextColor(object.isSunday()?Color.WHITE:Color.BLACK);
                holder.txtSunday.setBackgroundResource(object.isSunday() ? R.drawable.circle_selected : 0);
                holder.txtMonday.setTextColor(object.isMonday()?Color.WHITE:Color.BLACK);
                holder.txtMonday.setBackgroundResource(object.isMonday() ? R.drawable.circle_selected : 0);
                holder.txtTuesday.setTextColor(object.isTuesday()?Color.WHITE:Color.BLACK);
                holder.txtTuesday.setBackgroundResource(object.isTuesday() ? R.drawable.circle_selected : 0);
                holder.txtWednesday.setTextColor(object.isWednesday()?Color.WHITE:Color.BLACK);
                holder.txtWednesday.setBackgroundResource(object.isWednesday() ? R.drawable.circle_selected : 0);
                holder.txtThursday.setTextColor(object.isThursday()?Color.WHITE:Color.BLACK);
                holder.txtThursday.setBackgroundResource(object.isThursday() ? R.drawable.circle_selected : 0);
                holder.txtFriday.setTextColor(object.isFriday()?Color.WHITE:Color.BLACK);
                holder.txtFriday.setBackgroundResource(object.isFriday() ? R.drawable.circle_selected : 0);

                holder.imgRelay1.setImageResource(getImage(object.action.getRelay1()));
                holder.imgRelay2.setImageResource(getImage(object.action.getRelay2()));
                holder.imgRelay3.setImageResource(getImage(object.action.getRelay3()));

                String dateTime = object.startTime() + " - " + object.endTime();
                holder.txtDay.setText(dateTime);
            }

            // Click and long-click handlers are attached only if the list is enabled when the row
            // is bound; a recycled row keeps the handlers from its earlier binding.
            if(listView.isEnabled()) {
                // The edited values go into this fresh Schedule; the row's own object only
                // supplies the dialogs' starting values and is not changed by the edit.
                final AutomaticObject.Schedule schedule = new AutomaticObject.Schedule();

                convertViewLocal.setOnClickListener(v -> {
                    final DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
                    dialogTimeSelect.setTitle(getString(R.string.from));
                    // Minutes since midnight are split into hour and minute, e.g. 450 gives 7 and
                    // 30.
                    dialogTimeSelect.setHourMinute(object.getStartTime() / 60, object.getStartTime() % 60);
                    dialogTimeSelect.setInterfaceTimeSelect((hour, minute) -> {
                        // Hour and minute are stored as minutes since midnight, e.g. 18:45 becomes
                        // 1125.
                        schedule.setStartTime(hour * 60 + minute);

                        final DialogTimeSelect dialogTimeSelect1 = new DialogTimeSelect(getActivity());
                        dialogTimeSelect1.setTitle(getString(R.string.to));
                        dialogTimeSelect1.setHourMinute(object.getEndTime() / 60, object.getEndTime() % 60);
                        dialogTimeSelect1.setInterfaceTimeSelect((hour1, minute1) -> {
                            int endTime = hour1 * 60 + minute1;
                            // An end before the start stops the chain here with no further dialog
                            // and no message; an end equal to the start is accepted.
                            if(endTime >= schedule.getStartTime()) {
                                schedule.setEndTime(endTime);

                                final DialogDateSelect dialogDateSelect = new DialogDateSelect(getActivity());
                                dialogDateSelect.setTitle(getString(R.string.week_days));
                                dialogDateSelect.setDays(object.getDaysBool());
                                dialogDateSelect.setInterfaceTimeSelect(days -> {
                                    schedule.setDays(days);

                                    // Passes the row position, where the add flow passes -1.
                                    if (!app3Relay.Automatic.isConflicted(schedule, position)) {
                                        final DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                                        dialogButtonsSelect.setTitle(getString(R.string.relays));
                                        // The relay dialog starts from the row's current actions
                                        // and keeps the default four-code cycle, which includes
                                        // toggle.
                                        dialogButtonsSelect.setButtons(object.action.getRelay1(), object.action.getRelay2(), object.action.getRelay3());
                                        dialogButtonsSelect.setInterfaceButtonSelect((key1, key2, key3) -> {
                                            schedule.action.setRelay1(key1);
                                            schedule.action.setRelay2(key2);
                                            schedule.action.setRelay3(key3);

                                            // The edited schedule is sent with its row position
                                            // through toString(position); the local list is left
                                            // unchanged here.
                                            app3Relay.sendCommand("Automatic.Schedule.Edit", schedule.toString(position));
                                        });
                                        dialogButtonsSelect.show();
                                    } else {
                                        // The entered times are shown in brackets inside the
                                        // localized conflict message, and the edit is dropped.
                                        @SuppressLint("DefaultLocale") String time = String.format("[%s] - [%s]", schedule.startTime(), schedule.endTime());
                                        Toast.makeText(getActivity(), getString(R.string.the_time_of) + " " + time + " " + getString(R.string.has_conflict), Toast.LENGTH_LONG).show();
                                    }
                                });
                                dialogDateSelect.show();
                            }
                        });
                        dialogTimeSelect1.show();
                    });
                    dialogTimeSelect.show();
                });

                // A long press asks for confirmation and then sends Automatic.Schedule.Remove with
                // a JSON body holding only the row index, e.g. {"Index":2}; returning true
                // consumes the press, so the click handler does not also run.
                convertViewLocal.setOnLongClickListener(v -> {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(getString(R.string.are_you_sure_to_remove));
                    alertDialogBuilder.setPositiveButton(getString(R.string.remove), (dialog, id) -> {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Index", position);

                            app3Relay.sendCommand("Automatic.Schedule.Remove", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    });
                    alertDialogBuilder.show();
                    return true;
                });
            }

            return convertViewLocal;
        }
    }

    /**
     * Registers the schedule callbacks, wires up the add button, fills the list from the schedules
     * App3Relay already holds, and then sends Automatic.Get.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_3relay_automatic_schedule, container, false);

        final Asaneh asaneh = (Asaneh) getActivity().getApplication();

        app3Relay.Automatic.setInterfaceSchedule(new AutomaticObject.InterfaceSchedule() {
            @Override
            public void onReady(ArrayList<AutomaticObject.Schedule> list) {
                // Both callbacks post their work to the UI thread, where the adapter and views may
                // be changed; with no activity attached they do nothing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The contents are replaced in place, so the adapter's list stays the same
                        // object.
                        schedules.clear();
                        schedules.addAll(list);
                        adapter.notifyDataSetChanged();
                    });

                }
            }

            @Override
            public void onError(String error) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });

        final FloatingActionButton fabAdd = view.findViewById(R.id.FloatingActionButton);
        // Add flow: start time, end time, week days, then relays, each dialog opened from the
        // previous one's callback; the schedule is sent only after the relay step.
        fabAdd.setOnClickListener(view1 -> {
            final DialogTimeSelect dialogTimeSelect = new DialogTimeSelect(getActivity());
            dialogTimeSelect.setTitle(getString(R.string.from));
            final AutomaticObject.Schedule schedule = new AutomaticObject.Schedule();
            dialogTimeSelect.setInterfaceTimeSelect((hour, minute) -> {
                schedule.setStartTime(hour * 60 + minute);

                final DialogTimeSelect dialogTimeSelect1 = new DialogTimeSelect(getActivity());
                dialogTimeSelect1.setTitle(getString(R.string.to));
                dialogTimeSelect1.setInterfaceTimeSelect((hour1, minute1) -> {
                    schedule.setEndTime(hour1 * 60 + minute1);

                    final DialogDateSelect dialogDateSelect = new DialogDateSelect(getActivity());
                    dialogDateSelect.setTitle(getString(R.string.week_days));
                    dialogDateSelect.setInterfaceTimeSelect(days -> {
                        schedule.setDays(days);

                        // Passes -1 as the position because the new schedule has no row yet.
                        if(!app3Relay.Automatic.isConflicted(schedule, -1)) {
                            final DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(getActivity());
                            // New schedules start with every relay at 2 (the disabled icon) and
                            // toggle off, so each tap cycles 0, 1, 2 and never reaches 3.
                            dialogButtonsSelect.setButtons(2, 2, 2);
                            dialogButtonsSelect.setToggle(false);
                            dialogButtonsSelect.setTitle(getString(R.string.relays));
                            dialogButtonsSelect.setInterfaceButtonSelect((key1, key2, key3) -> {
                                schedule.action.setRelay1(key1);
                                schedule.action.setRelay2(key2);
                                schedule.action.setRelay3(key3);

                                // Sent without a position through toString(); the shown list
                                // changes only when onReady delivers schedules.
                                app3Relay.sendCommand("Automatic.Schedule.Add", schedule.toString());
                            });
                            dialogButtonsSelect.show();
                        } else {
                            @SuppressLint("DefaultLocale") String time = String.format("[%s] - [%s]", schedule.startTime(), schedule.endTime());
                            Toast.makeText(getActivity(), getString(R.string.the_time_of) + " " + time + " " + getString(R.string.has_conflict), Toast.LENGTH_LONG).show();
                        }
                    });
                    dialogDateSelect.show();
                });
                dialogTimeSelect1.show();
            });
            dialogTimeSelect.show();
        });

        // listView must be assigned before the adapter is set, because getView reads
        // listView.isEnabled().
        listView = view.findViewById(R.id.ListView1);
        schedules.clear();
        schedules.addAll(app3Relay.Automatic.getSchedules());
        adapter = new EventAdapter(getActivity(), schedules);
        listView.setAdapter(adapter);

        // Requests the current automatic data; until then the list shows the schedules App3Relay
        // already held.
        app3Relay.sendCommand("Automatic.Get");

        return view;
    }

    /**
     * Maps a relay action code to its icon: 0 close, 1 open, 2 disable, 3 toggle; any other value
     * falls back to normally_icon.
     */
    private int getImage(int status) {
        int image = R.drawable.normally_icon;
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
     * Must be called before the view is created, since onCreateView uses app3Relay right away.
     */
    public void setApp3Relay(App3Relay app3Relay) {
        this.app3Relay = app3Relay;
    }
}
