/*
 * Drives the screen for a two-relay device: shows each relay's on/off image and name, sends a
 * toggle command when an image is tapped, and opens DialogEditRelay to send new relay settings
 * when a name is tapped. It registers a status listener on the App2Relay it was built with, which
 * pushes relay states, names, back times and modes into this fragment's fields and views on the UI
 * thread. Commands go out as a command name plus a JSON string through sendCommand. start() is
 * called at the end of onCreateView, after every view the listener touches has been found.
 */
package com.prinorix.asaneh.module_2relay;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    private final App2Relay app2Relay;
    private Asaneh asaneh;
    /**
     * Last known on/off state per relay, where true means open; taps send the opposite of these,
     * so they must track the device.
     */
    private boolean key1 = true;
    private boolean key2 = true;
    /**
     * Cached relay info, passed to the edit dialog so it opens with the current values.
     */
    private String name1 = "";
    private String name2 = "";
    private int back1 = 0;
    private int back2 = 0;
    /**
     * Mode codes default to 2, which DialogEditRelay shows as the toggle image.
     */
    private int last1 = 2;
    private int last2 = 2;
    private ImageView buttonKey1;
    private ImageView buttonKey2;
    private tpTextView txtKey1;
    private tpTextView txtKey2;
    private SwipeRefreshLayout swipeRefreshLayout1;

    public MainFragment(App2Relay app2Relay) {
        this.app2Relay = app2Relay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_2relay_main, container, false);
        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            app2Relay.start();
            // The spinner stops when a status arrives or after 15000 ms, whichever comes first;
            // the Handler is created on the main thread, so the delayed task runs there.
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
            }, 15000);
        });

        // Asks the application object to check firmware for this device; this needs the activity
        // to be attached and its application to be an Asaneh.
        asaneh = (Asaneh) getActivity().getApplication();
        asaneh.checkForFirmwareUpdate(getActivity(), app2Relay);

        app2Relay.setInterfaceStatus(new App2Relay.InterfaceStatus() {
            @Override
            public void onStatus(int state1, int state2) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // A state of 2 or more leaves the stored value unchanged, so the image
                        // keeps the last known state; 0 means close and 1 means open.
                        if (state1 < 2)
                            key1 = state1 == 1;
                        if (state2 < 2)
                            key2 = state2 == 1;
                        buttonKey1.setImageResource(key1 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey2.setImageResource(key2 ? R.drawable.normally_open : R.drawable.normally_close);
                    });
            }

            @Override
            public void onInfo(String[] names, int[] back, int[] last) {
                // Fields are written on the calling thread and only the view updates are posted to
                // the UI thread. Each array needs at least two entries.
                name1 = names[0];
                name2 = names[1];
                back1 = back[0];
                back2 = back[1];
                last1 = last[0];
                last2 = last[1];
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        txtKey1.setText(name1);
                        // A back time above 0 shows the back icon; 0 removes the drawable.
                        txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);
                        txtKey2.setText(name2);
                        txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);
                    });
            }

            @Override
            public void onRelay(int back, String name, int last, int relayIndex) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // relayIndex is 1-based; any other value is ignored.
                        if (relayIndex == 1) {
                            name1 = name;
                            back1 = back;
                            last1 = last;
                            txtKey1.setText(name);
                            txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);
                        } else if (relayIndex == 2) {
                            name2 = name;
                            back2 = back;
                            last2 = last;
                            txtKey2.setText(name);
                            txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);
                        }
                    });
            }
        });

        buttonKey1 = view.findViewById(R.id.ImageViewKey1);
        // The image is not changed here; it follows the next onStatus report. For example, with
        // key1 true this sends {"Value":false} under SetKey1.
        buttonKey1.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key1);
                app2Relay.sendCommand("SetKey1", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtKey1 = view.findViewById(R.id.TextViewKey1);
        txtKey1.setOnClickListener(v -> {
            DialogEditRelay dialog = new DialogEditRelay(getActivity());
            dialog.setTitle(getString(R.string.relay1));
            dialog.setName(name1);
            dialog.setBackTime(back1);
            dialog.setLastMode(last1);
            // Index 1 tells the device which relay the settings are for; time arrives as 0 when
            // the dialog field was left empty.
            dialog.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 1);
                    app2Relay.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        buttonKey2 = view.findViewById(R.id.ImageViewKey2);
        buttonKey2.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !key2);
                app2Relay.sendCommand("SetKey2", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtKey2 = view.findViewById(R.id.TextViewKey2);
        // Same flow as relay 1, but with the relay 2 title, the cached relay 2 values and Index 2.
        txtKey2.setOnClickListener(v -> {
            DialogEditRelay dialog = new DialogEditRelay(getActivity());
            dialog.setTitle(getString(R.string.relay2));
            dialog.setName(name2);
            dialog.setBackTime(back2);
            dialog.setLastMode(last2);
            dialog.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 2);
                    app2Relay.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        app2Relay.start();
        return view;
    }
}
