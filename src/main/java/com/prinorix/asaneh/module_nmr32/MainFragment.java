/*
 * Main control screen for a three-relay device. On view creation it inflates a tablet or phone
 * layout and registers a status listener on the app object. It then wires each relay icon to send
 * a toggle command and each relay label to open DialogEditRelay, and finally calls
 * appNMR32.start(). Status and info callbacks update fields caching each key's state, name, back
 * time and last mode, and clicks read those caches to build the JSON commands sent through
 * sendCommand. Pull-to-refresh restarts the app object and shows the spinner until a status
 * arrives or 15 seconds pass.
 */
package com.prinorix.asaneh.module_nmr32;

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
    /**
     * Given in the constructor; every command and the status listener go through it.
     */
    private final AppNMR32 appNMR32;
    private ImageView buttonKey1, buttonKey2, buttonKey3;
    private tpTextView txtKey1, txtKey2, txtKey3;
    private SwipeRefreshLayout swipeRefreshLayout1;
    /**
     * Last known relay states, true meaning open. They start true and change only when a status
     * value is 0 or 1.
     */
    private boolean key1 = true, key2 = true, key3 = true;
    private String name1 = "", name2 = "", name3 = "";
    /**
     * Back times in seconds as shown in the labels, cached so the edit dialog can start from them.
     */
    private int back1 = 0, back2 = 0, back3 = 0;
    /**
     * Last-state mode per relay, 2 until info arrives; passed to DialogEditRelay as its starting
     * mode.
     */
    private int last1 = 2, last2 = 2, last3 = 2;

    public MainFragment(AppNMR32 appNMR32) {
        this.appNMR32 = appNMR32;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Asaneh app = (Asaneh) getActivity().getApplication();
        View view;
        if (app.isTablet())
            view = inflater.inflate(R.layout.fragment_nmr32_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_nmr32_main_mobile, container, false);

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            // Restarting asks for fresh data; the spinner stops when onStatus fires or after 15000
            // ms, whichever comes first.
            appNMR32.start();

            new Handler().postDelayed(() -> {
                // The delayed task can run after the fragment has left its activity, so the
                // activity is checked before touching the view.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
                }
            }, 15000);
        });

        app.checkForFirmwareUpdate(getActivity(), appNMR32);

        // The callbacks use the button and label fields, which are assigned further down in this
        // method.
        appNMR32.setInterfaceStatus(new AppNMR32.InterfaceStatus() {
            @Override
            public void onStatus(int ib1, int ib2, int ib3) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // A value of 2 or more keeps the cached state but still redraws the icon,
                        // e.g. ib1 = 2 leaves key1 as it was.
                        if (ib1 < 2)
                            key1 = ib1 == 1;

                        if (ib2 < 2)
                            key2 = ib2 == 1;

                        if (ib3 < 2)
                            key3 = ib3 == 1;

                        buttonKey1.setImageResource(key1 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey2.setImageResource(key2 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey3.setImageResource(key3 ? R.drawable.normally_open : R.drawable.normally_close);
                    });
                }
            }

            @Override
            public void onInfo(String[] names, int[] back, int[] last) {
                // The caches are written on the calling thread before switching to the UI thread;
                // each array must hold at least three entries.
                name1 = names[0];
                name2 = names[1];
                name3 = names[2];

                back1 = back[0];
                back2 = back[1];
                back3 = back[2];

                last1 = last[0];
                last2 = last[1];
                last3 = last[2];

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        String s;

                        // Label format is name, colon, seconds, e.g. name A with back time 10
                        // gives "A: 10s".
                        s = name1 + ": " + back1 + "s";
                        txtKey1.setText(s);

                        s = name2 + ": " + back2 + "s";
                        txtKey2.setText(s);

                        s = name3 + ": " + back3 + "s";
                        txtKey3.setText(s);
                    });
                }
            }

            @Override
            public void onRelay(int back, String name, int last, int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        String s;
                        // Updates a single relay on the UI thread and formats its label seconds
                        // first, e.g. back 10 and name A give "10s A"; an index outside 1..3
                        // changes nothing.
                        if (index == 1) {
                            name1 = name;
                            back1 = back;
                            last1 = last;
                            s = back + "s " + name;
                            txtKey1.setText(s);
                        } else if (index == 2) {
                            name2 = name;
                            back2 = back;
                            last2 = last;
                            s = back + "s " + name;
                            txtKey2.setText(s);
                        } else if (index == 3) {
                            name3 = name;
                            back3 = back;
                            last3 = last;
                            s = back + "s " + name;
                            txtKey3.setText(s);
                        }
                    });
                }
            }
        });

        buttonKey1 = view.findViewById(R.id.ImageViewKey1);
        buttonKey1.setOnClickListener(view1 -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Sends the inverse of the cached state; the icon changes only when a later status
                // reports the new state.
                jsonObject.put("Value", !key1);
                appNMR32.sendCommand("SetKey1", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtKey1 = view.findViewById(R.id.TextViewKey1);
        txtKey1.setOnClickListener(view12 -> {
            // The dialog starts from the cached values, and on confirm sends Name, Time, LastMode
            // and the 1-based relay Index as SetRelayInfo.
            DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay1));
            dialogEditRelay.setName(name1);
            dialogEditRelay.setBackTime(back1);
            dialogEditRelay.setLastMode(last1);
            dialogEditRelay.setInterfaceDialogValue((name, back, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", back);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 1);
                    appNMR32.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            // Shown after the setters, because the dialog's onCreate reads them when it first
            // builds its fields.
            dialogEditRelay.show();
        });

        buttonKey2 = view.findViewById(R.id.ImageViewKey2);
        buttonKey2.setOnClickListener(view13 -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Same toggle pattern as key 1, sent under the SetKey2 command.
                jsonObject.put("Value", !key2);
                appNMR32.sendCommand("SetKey2", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        txtKey2 = view.findViewById(R.id.TextViewKey2);
        txtKey2.setOnClickListener(view14 -> {
            // Same edit flow as relay 1, sending Index 2.
            DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay2));
            dialogEditRelay.setName(name2);
            dialogEditRelay.setBackTime(back2);
            dialogEditRelay.setLastMode(last2);
            dialogEditRelay.setInterfaceDialogValue((name, back, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", back);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 2);
                    appNMR32.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        buttonKey3 = view.findViewById(R.id.ImageViewKey3);
        buttonKey3.setOnClickListener(view15 -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Same toggle pattern as key 1, sent under the SetKey3 command.
                jsonObject.put("Value", !key3);
                appNMR32.sendCommand("SetKey3", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        txtKey3 = view.findViewById(R.id.TextViewKey3);
        txtKey3.setOnClickListener(view16 -> {
            // Same edit flow as relay 1, sending Index 3.
            DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay3));
            dialogEditRelay.setName(name3);
            dialogEditRelay.setBackTime(back3);
            dialogEditRelay.setLastMode(last3);
            dialogEditRelay.setInterfaceDialogValue((name, back, lastMode) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Name", name);
                    jsonObject.put("Time", back);
                    jsonObject.put("LastMode", lastMode);
                    jsonObject.put("Index", 3);
                    appNMR32.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        // Called last, once the listener and every view field are in place.
        appNMR32.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Replaces the listener so the app object no longer holds this fragment or its views.
        appNMR32.setInterfaceStatus(null);
        super.onDestroyView();
    }
}
