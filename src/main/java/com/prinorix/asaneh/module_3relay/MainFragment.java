/*
 * Shows and drives the three relay outputs of an App3Relay device. It inflates a tablet or phone
 * layout and registers callbacks on app3Relay that copy reported states, names and back times into
 * fields and views on the UI thread. Taps are turned into JSON commands sent through sendCommand.
 * The key, name and back fields hold the last values the device reported, and a tap sends the
 * opposite of the stored key state rather than flipping it locally. While automatic mode is
 * enabled, relay buttons and labels are grayed and ignore taps, but the automatic icon still
 * toggles.
 */
package com.prinorix.asaneh.module_3relay;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    /**
     * Drawable ids for the automatic icon and for the relay buttons in manual mode; in automatic
     * mode the relay buttons use the gray variants instead.
     */
    private static final int automatic_on = R.drawable.automatic_on, automatic_off = R.drawable.automatic_off,
            on = R.drawable.normally_open, off = R.drawable.normally_close;

    /**
     * Supplied by the constructor; every command, refresh and callback in this fragment goes
     * through it.
     */
    private final App3Relay app3Relay;

    private ImageView buttonKey1, buttonKey2, buttonKey3, imageAutomatic;
    private tpTextView txtKey1, txtKey2, txtKey3;
    private TextView txtAutoMode;

    private SwipeRefreshLayout swipeRefreshLayout1;

    /**
     * Last reported relay states, true meaning the open drawable; they start true until the first
     * onStatus arrives and change only there, never on a tap.
     */
    private boolean key1 = true, key2 = true, key3 = true;
    /**
     * Relay names and back times as last received through onInfo or onRelay; they prefill the edit
     * dialogs, and a back time above zero adds the back drawable to the label.
     */
    private String name1 = "", name2 = "", name3 = "";
    private int back1 = 0, back2 = 0, back3 = 0;

    public MainFragment(App3Relay app3Relay) {
        this.app3Relay = app3Relay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;

        // The cast assumes the application object is Asaneh; its isTablet result picks which of
        // the two layouts is inflated.
        Asaneh asaneh = (Asaneh) getActivity().getApplication();
        if (asaneh.isTablet()) {
            rootView = inflater.inflate(R.layout.fragment_3relay_main, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_3relay_main_mobile, container, false);
        }

        swipeRefreshLayout1 = rootView.findViewById(R.id.SwipeRefreshLayout1);
        // Pull to refresh calls start and then clears the spinner after 15000 ms if the fragment
        // is still attached; an onStatus callback clears it sooner.
        swipeRefreshLayout1.setOnRefreshListener(
                () -> {
                    app3Relay.start();
                    new Handler().postDelayed(() -> {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                swipeRefreshLayout1.setRefreshing(false);
                            });
                        }
                    }, 15000);
                }
        );

        asaneh.checkForFirmwareUpdate(getActivity(), app3Relay);

        // Callbacks that touch views post their work through runOnUiThread and skip it once the
        // fragment is detached, when getActivity() returns null.
        app3Relay.setInterfaceStatus(new App3Relay.InterfaceStatus() {
            @Override
            public void onStatus(int out1, int out2, int out3) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // values of 2 or more leave the last known state unchanged
                        if (out1 < 2) {
                            key1 = (out1 == 1);
                        }
                        if (out2 < 2) {
                            key2 = (out2 == 1);
                        }
                        if (out3 < 2) {
                            key3 = (out3 == 1);
                        }

                        // The icon and button images are redrawn from the Automatic flag on every
                        // status report, so the gray or normal set follows it even without an
                        // enabled callback.
                        imageAutomatic.setImageResource(app3Relay.Automatic.enabled ? automatic_on : automatic_off);
                        if (app3Relay.Automatic.enabled) {
                            buttonKey1.setImageResource(key1 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);
                            buttonKey2.setImageResource(key2 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);
                            buttonKey3.setImageResource(key3 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);
                        } else {
                            buttonKey1.setImageResource(key1 ? on : off);
                            buttonKey2.setImageResource(key2 ? on : off);
                            buttonKey3.setImageResource(key3 ? on : off);
                        }
                    });
                }
            }

            @Override
            public void onInfo(String[] names, int[] backs) {
                // Names and back times are stored even in automatic mode so the dialogs open with
                // current values; the labels are refreshed here only when automatic mode is off.
                // Both arrays must hold at least three entries.
                name1 = names[0];
                name2 = names[1];
                name3 = names[2];

                back1 = backs[0];
                back2 = backs[1];
                back3 = backs[2];

                if (!app3Relay.Automatic.enabled) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            txtKey1.setText(name1);
                            txtKey1.setDrawableStart((back1 > 0) ? R.drawable.back : 0);

                            txtKey2.setText(name2);
                            txtKey2.setDrawableStart((back2 > 0) ? R.drawable.back : 0);

                            txtKey3.setText(name3);
                            txtKey3.setDrawableStart((back3 > 0) ? R.drawable.back : 0);
                        });
                    }
                }
            }

            @Override
            public void onRelay(int back, String name, int index) {
                // Updates one relay's stored name, back time and label; index 1 to 3 selects the
                // relay and any other index changes nothing. Unlike onInfo, this runs whatever the
                // automatic state.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (index == 1) {
                            name1 = name;
                            back1 = back;
                            txtKey1.setDrawableStart((back1 > 0) ? R.drawable.back : 0);
                            txtKey1.setText(name);
                        } else if (index == 2) {
                            name2 = name;
                            back2 = back;
                            txtKey2.setDrawableStart((back2 > 0) ? R.drawable.back : 0);
                            txtKey2.setText(name);
                        } else if (index == 3) {
                            name3 = name;
                            back3 = back;
                            txtKey3.setDrawableStart((back3 > 0) ? R.drawable.back : 0);
                            txtKey3.setText(name);
                        }
                    });
                }
            }
        });

        // Fires with the new automatic state and restyles all controls: gray images, gray text and
        // no end drawable while enabled; normal images, black text and the three-dots drawable
        // while disabled.
        app3Relay.Automatic.setInterfaceAutomaticEnabled(enabled -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    imageAutomatic.setImageResource(enabled ? automatic_on : automatic_off);

                    // Modes 1, 2 and 3 pick the circulate, schedule and timer labels; any other
                    // mode leaves the previous text in place.
                    if (app3Relay.Automatic.mode == 1) {
                        txtAutoMode.setText(getString(R.string.circulate));
                    } else if (app3Relay.Automatic.mode == 2) {
                        txtAutoMode.setText(getString(R.string.schedule));
                    } else if (app3Relay.Automatic.mode == 3) {
                        txtAutoMode.setText(getString(R.string.timer));
                    }

                    if (enabled) {
                        buttonKey1.setImageResource(key1 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);
                        buttonKey2.setImageResource(key2 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);
                        buttonKey3.setImageResource(key3 ? R.drawable.normally_open_gray : R.drawable.normally_close_gray);

                        txtKey1.setTextColor(0xffaaaaaa);
                        txtKey1.setDrawableEnd(0);

                        txtKey2.setTextColor(0xffaaaaaa);
                        txtKey2.setDrawableEnd(0);

                        txtKey3.setTextColor(0xffaaaaaa);
                        txtKey3.setDrawableEnd(0);
                    } else {
                        buttonKey1.setImageResource(key1 ? on : off);
                        buttonKey2.setImageResource(key2 ? on : off);
                        buttonKey3.setImageResource(key3 ? on : off);

                        txtKey1.setTextColor(0xff000000);
                        txtKey1.setDrawableEnd(R.drawable.threedots_black);

                        txtKey2.setTextColor(0xff000000);
                        txtKey2.setDrawableEnd(R.drawable.threedots_black);

                        txtKey3.setTextColor(0xff000000);
                        txtKey3.setDrawableEnd(R.drawable.threedots_black);
                    }
                });
            }
        });

        buttonKey1 = rootView.findViewById(R.id.ImageViewKey1);
        // Sends the opposite of the last reported state, e.g. key1 true sends {"Value":false} with
        // SetKey1; the image changes only when the device reports back through onStatus. Taps do
        // nothing in automatic mode.
        buttonKey1.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Value", !key1);
                    app3Relay.sendCommand("SetKey1", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        txtKey1 = rootView.findViewById(R.id.TextViewKey1);
        // Opens the edit dialog prefilled with the stored name and back time; its result is sent
        // as SetNameTime with Index 1, and the label is left alone until the device replies.
        txtKey1.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                dialogEditRelay.setTitle(getString(R.string.relay1));
                dialogEditRelay.setName(name1);
                dialogEditRelay.setBackTime(back1);
                dialogEditRelay.setInterfaceDialogValue(
                        (name, backTime) -> {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("Name", name);
                                object.put("Time", backTime);
                                object.put("Index", 1);
                                app3Relay.sendCommand("SetNameTime", object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                );
                dialogEditRelay.show();
            }
        });

        // Same as relay 1, using key2 and SetKey2.
        buttonKey2 = rootView.findViewById(R.id.ImageViewKey2);
        buttonKey2.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Value", !key2);
                    app3Relay.sendCommand("SetKey2", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same as relay 1's dialog, with Index 2 and the relay2 title.
        txtKey2 = rootView.findViewById(R.id.TextViewKey2);
        txtKey2.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                dialogEditRelay.setTitle(getString(R.string.relay2));
                dialogEditRelay.setName(name2);
                dialogEditRelay.setBackTime(back2);
                dialogEditRelay.setInterfaceDialogValue(
                        (name, backTime) -> {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("Name", name);
                                object.put("Time", backTime);
                                object.put("Index", 2);
                                app3Relay.sendCommand("SetNameTime", object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                );
                dialogEditRelay.show();
            }
        });

        // Same as relay 1, using key3 and SetKey3.
        buttonKey3 = rootView.findViewById(R.id.ImageViewKey3);
        buttonKey3.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Value", !key3);
                    app3Relay.sendCommand("SetKey3", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same as relay 1's dialog, with Index 3 and the relay3 title.
        txtKey3 = rootView.findViewById(R.id.TextViewKey3);
        txtKey3.setOnClickListener(view -> {
            if (!app3Relay.Automatic.enabled) {
                DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                dialogEditRelay.setTitle(getString(R.string.relay3));
                dialogEditRelay.setName(name3);
                dialogEditRelay.setBackTime(back3);
                dialogEditRelay.setInterfaceDialogValue(
                        (name, backTime) -> {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("Name", name);
                                object.put("Time", backTime);
                                object.put("Index", 3);
                                app3Relay.sendCommand("SetNameTime", object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                );
                dialogEditRelay.show();
            }
        });

        imageAutomatic = rootView.findViewById(R.id.ImageViewAutomatic);
        imageAutomatic.setImageResource(app3Relay.Automatic.enabled ? automatic_on : automatic_off);
        // Not gated by automatic mode, since this is the control that turns it off; it sends the
        // opposite of the current Automatic.enabled, and the icon updates through the enabled
        // callback or the next status report.
        imageAutomatic.setOnClickListener(view -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Enabled", !app3Relay.Automatic.enabled);
                app3Relay.sendCommand("Automatic.Enabled", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Its text is set only by the automatic-enabled callback.
        txtAutoMode = rootView.findViewById(R.id.TextViewAutoMode);

        Button buttonAdd = rootView.findViewById(R.id.ButtonAdd);
        // Calls start again on demand, the same call that pull to refresh makes.
        buttonAdd.setOnClickListener(view -> {
            app3Relay.start();
        });

        // Called last, after every callback and view is set up.
        app3Relay.start();

        return rootView;
    }

}
