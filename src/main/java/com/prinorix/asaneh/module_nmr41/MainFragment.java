/*
 * Shows four relays of an AppNMR41 device and lets the user switch each one and edit its name,
 * back time and last mode. onCreateView picks a tablet or mobile layout, registers an
 * InterfaceStatus listener, wires click handlers that send JSON commands through sendCommand, and
 * only then calls start(); onDestroyView releases that same listener. The callbacks keep the
 * numbered fields key1..4, name1..4, back1..4 and last1..4 current and redraw the views on the UI
 * thread. The click handlers read those fields, so each command is built from the most recent
 * reported values.
 */
package com.prinorix.asaneh.module_nmr41;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    private final AppNMR41 appNMR41;
    private ImageView buttonKey1, buttonKey2, buttonKey3, buttonKey4;
    /**
     * A true key draws the normally_open image, and a tap sends its negation. Starting at true
     * means a tap before any status report sends Value false.
     */
    private boolean key1 = true, key2 = true, key3 = true, key4 = true;
    private String name1 = "", name2 = "", name3 = "", name4 = "";
    /**
     * The back times are shown with an "s" suffix. The last modes start at 2 until onInfo or
     * onRelay supplies values, and are passed to DialogEditRelay as they are.
     */
    private int back1 = 0, back2 = 0, back3 = 0, back4 = 0, last1 = 2, last2 = 2, last3 = 2, last4 = 2;
    private tpTextView txtKey1, txtKey2, txtKey3, txtKey4;
    private SwipeRefreshLayout swipeRefreshLayout1;
    /**
     * Kept so onDestroyView can release exactly the listener registered here.
     */
    private AppNMR41.InterfaceStatus interfaceStatus;

    public MainFragment(AppNMR41 appNMR41) {
        this.appNMR41 = appNMR41;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout;
        // Casts the application to Asaneh; getActivity() is expected to be attached while the view
        // is being created.
        final Asaneh asaneh = (Asaneh) getActivity().getApplication();
        if (asaneh.isTablet())
            layout = inflater.inflate(R.layout.fragment_nmr41_main, container, false);
        else
            layout = inflater.inflate(R.layout.fragment_nmr41_main_mobile, container, false);

        // Runs on every view creation, so returning to this fragment checks for a firmware update
        // again.
        asaneh.checkForFirmwareUpdate(getActivity(), appNMR41);

        swipeRefreshLayout1 = layout.findViewById(R.id.SwipeRefreshLayout1);
        // Pull-to-refresh calls start() again. The spinner is cleared by the next onStatus, or by
        // the 15000 ms fallback below if no status arrives.
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            appNMR41.start();
            new Handler().postDelayed(() -> {
                // The delayed task may fire after the fragment has detached, so it only touches
                // the view while an activity is still present.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                    });
                }
            }, 15000);
        });

        // The assignment keeps the listener reference for releaseInterfaceStatus in onDestroyView.
        appNMR41.setInterfaceStatus(interfaceStatus = new AppNMR41.InterfaceStatus() {
            @Override
            public void onStatus(int relay1, int relay2, int relay3, int relay4) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // values of 2 or more leave the key state unchanged
                        if (relay1 < 2) key1 = relay1 == 1;
                        if (relay2 < 2) key2 = relay2 == 1;
                        if (relay3 < 2) key3 = relay3 == 1;
                        if (relay4 < 2) key4 = relay4 == 1;

                        // Example: relay1 = 1 gives key1 true and the normally_open image; relay1
                        // = 0 gives normally_close; relay1 = 2 redraws the previous state.
                        buttonKey1.setImageResource(key1 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey2.setImageResource(key2 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey3.setImageResource(key3 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey4.setImageResource(key4 ? R.drawable.normally_open : R.drawable.normally_close);
                    });
                }
            }

            @Override
            public void onInfo(String[] names, int[] backTimes, int[] lastModes) {
                // Expects arrays of at least four entries, with index 0 belonging to relay 1. The
                // fields are written on the calling thread, and only the text updates are posted
                // to the UI thread.
                name1 = names[0];
                name2 = names[1];
                name3 = names[2];
                name4 = names[3];
                back1 = backTimes[0];
                back2 = backTimes[1];
                back3 = backTimes[2];
                back4 = backTimes[3];
                last1 = lastModes[0];
                last2 = lastModes[1];
                last3 = lastModes[2];
                last4 = lastModes[3];

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Labels read name then seconds, e.g. "Pump: 30s".
                        txtKey1.setText(name1 + ": " + back1 + "s");
                        txtKey2.setText(name2 + ": " + back2 + "s");
                        txtKey3.setText(name3 + ": " + back3 + "s");
                        txtKey4.setText(name4 + ": " + back4 + "s");
                    });
                }
            }

            @Override
            public void onRelay(final int time, final String name, final int lastMode, final int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (index == 1) {
                            name1 = name;
                            back1 = time;
                            last1 = lastMode;
                            txtKey1.setText(time + "s " + name);
                        } else if (index == 2) {
                            name2 = name;
                            back2 = time;
                            last2 = lastMode;
                            txtKey2.setText(time + "s " + name);
                        } else if (index == 3) {
                            name3 = name;
                            back3 = time;
                            last3 = lastMode;
                            txtKey3.setText(time + "s " + name);
                        } else if (index == 4) {
                            name4 = name;
                            back4 = time;
                            last4 = lastMode;
                            txtKey4.setText(time + "s " + name);
                        }
                    });
                }
            }
        });

        buttonKey1 = layout.findViewById(R.id.ImageViewKey1);
        // Sends SetKey1 with the negation of key1, e.g. key1 true gives {"Value":false}. key1 and
        // the image are not changed here; they change only when the next onStatus reports the
        // relay.
        buttonKey1.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key1);
                appNMR41.sendCommand("SetKey1", jsonObject.toString());
            } catch (JSONException e) {
                // On a JSON error the stack trace is printed and no command is sent.
                e.printStackTrace();
            }
        });
        txtKey1 = layout.findViewById(R.id.TextViewKey1);
        // Opens the edit dialog prefilled with the cached relay 1 values. Confirming sends
        // SetRelayInfo; the cached fields change only when onRelay or onInfo reports back.
        txtKey1.setOnClickListener(view -> {
            final DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay1));
            dialogEditRelay.setName(name1);
            dialogEditRelay.setBackTime(back1);
            dialogEditRelay.setLastMode(last1);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    // The 1-based Index matches the index that onRelay uses to pick the relay.
                    jsonObject.put("Index", 1);
                    appNMR41.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        buttonKey2 = layout.findViewById(R.id.ImageViewKey2);
        // Same toggle as relay 1, sending SetKey2 with the negation of key2.
        buttonKey2.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key2);
                appNMR41.sendCommand("SetKey2", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        txtKey2 = layout.findViewById(R.id.TextViewKey2);
        // Same edit flow as relay 1, using the relay 2 fields and Index 2.
        txtKey2.setOnClickListener(view -> {
            final DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay2));
            dialogEditRelay.setName(name2);
            dialogEditRelay.setBackTime(back2);
            dialogEditRelay.setLastMode(last2);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 2);
                    appNMR41.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        buttonKey3 = layout.findViewById(R.id.ImageViewKey3);
        // Same toggle as relay 1, sending SetKey3 with the negation of key3.
        buttonKey3.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key3);
                appNMR41.sendCommand("SetKey3", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        txtKey3 = layout.findViewById(R.id.TextViewKey3);
        // Same edit flow as relay 1, using the relay 3 fields and Index 3.
        txtKey3.setOnClickListener(view -> {
            final DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay3));
            dialogEditRelay.setName(name3);
            dialogEditRelay.setBackTime(back3);
            dialogEditRelay.setLastMode(last3);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 3);
                    appNMR41.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        buttonKey4 = layout.findViewById(R.id.ImageViewKey4);
        // Same toggle as relay 1, sending SetKey4 with the negation of key4.
        buttonKey4.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key4);
                appNMR41.sendCommand("SetKey4", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        txtKey4 = layout.findViewById(R.id.TextViewKey4);
        // Same edit flow as relay 1, using the relay 4 fields and Index 4.
        txtKey4.setOnClickListener(view -> {
            final DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay4));
            dialogEditRelay.setName(name4);
            dialogEditRelay.setBackTime(back4);
            dialogEditRelay.setLastMode(last4);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 4);
                    appNMR41.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        // Called after every view and listener is set up, so the callbacks that follow find the
        // buttons and labels assigned.
        appNMR41.start();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Hands back the listener registered in onCreateView before the view goes away; the next
        // onCreateView registers a new one.
        appNMR41.releaseInterfaceStatus(interfaceStatus);
        super.onDestroyView();
    }
}
