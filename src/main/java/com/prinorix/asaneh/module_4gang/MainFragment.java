/*
 * Shows the four keys of a four-gang relay as light icons with editable labels, and turns taps
 * into JSON commands sent through the shared App4Gang object. onCreateView registers two callbacks
 * on that object: one for key states and one for key names and return times. Each callback moves
 * its work to the UI thread and drops it when the fragment is detached. Label taps open a single
 * shared settings dialog, prefilled from App4Gang's getters. Icon taps send the opposite of the
 * last reported state. app4Gang.start() is called only after every callback, view and the dialog
 * are in place.
 */
package com.prinorix.asaneh.module_4gang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    /**
     * Supplies key names, return times and last states, and carries every command this screen
     * sends.
     */
    private final App4Gang app4Gang;
    /**
     * Last reported on/off state of each key. These start true, so tapping a key before any status
     * arrives sends Value false. isShown is not read anywhere in this class.
     */
    private boolean key1 = true, key2 = true, key3 = true, key4 = true, isShown = false;
    private ImageView buttonKey1, buttonKey2, buttonKey3, buttonKey4;
    private tpTextView text1, text2, text3, text4;
    private SwipeRefreshLayout swipeRefreshLayout1;
    /**
     * One dialog is reused by all four labels. Each label tap overwrites its fields and its result
     * callback before showing it.
     */
    private DialogEditRelay dialog;

    public MainFragment(App4Gang app4Gang) {
        super();
        this.app4Gang = app4Gang;
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Asaneh app = (Asaneh) getActivity().getApplication();
        View view;
        // Tablets get the wide layout. Both layouts must provide the same view IDs, because every
        // lookup below is shared between them.
        if (app.isTablet())
            view = inflater.inflate(R.layout.fragment_4gang_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_4gang_main_mobile, container, false);

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        // Pulling to refresh reruns app4Gang.start. The spinner is cleared only when a later
        // status callback arrives.
        swipeRefreshLayout1.setOnRefreshListener(app4Gang::start);

        // Receives one int per key. The stored booleans and all four icons are updated from these
        // values.
        app4Gang.setInterfaceStatus((key1, key2, key3, key4) -> {
            // Callbacks can arrive after the fragment is detached. In that case getActivity() is
            // null and the update is dropped.
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    swipeRefreshLayout1.setRefreshing(false);

                    // A value of 2 or more keeps the stored state. Below 2, only 1 means on. For
                    // example, (1, 0, 2, 5) turns key 1 on, turns key 2 off and leaves keys 3 and
                    // 4 as they were.
                    if (key1 < 2)
                        this.key1 = key1 == 1;
                    if (key2 < 2)
                        this.key2 = key2 == 1;
                    if (key3 < 2)
                        this.key3 = key3 == 1;
                    if (key4 < 2)
                        this.key4 = key4 == 1;

                    // All four icons are redrawn from the stored booleans, including keys whose
                    // reported value was ignored.
                    buttonKey1.setImageResource(this.key1 ? R.drawable.light_on : R.drawable.light_off);
                    buttonKey2.setImageResource(this.key2 ? R.drawable.light_on : R.drawable.light_off);
                    buttonKey3.setImageResource(this.key3 ? R.drawable.light_on : R.drawable.light_off);
                    buttonKey4.setImageResource(this.key4 ? R.drawable.light_on : R.drawable.light_off);
                });
        });

        app.checkForFirmwareUpdate(getActivity(), app4Gang);

        // Updates the label at index 0 to 3. Any other index matches no branch and is ignored.
        app4Gang.setInterfaceKeyInfo((index, name, backTime) -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (index == 0) {
                        text1.setText(name);
                        // The back drawable is set only when backTime is positive; a backTime of 0
                        // passes 0 instead. The three-dots drawable is always passed in the second
                        // slot.
                        text1.setDrawables(backTime > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                    } else if (index == 1) {
                        text2.setText(name);
                        text2.setDrawables(backTime > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                    } else if (index == 2) {
                        text3.setText(name);
                        text3.setDrawables(backTime > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                    } else if (index == 3) {
                        text4.setText(name);
                        text4.setDrawables(backTime > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                    }
                });
        });

        text1 = view.findViewById(R.id.TextView1);
        // Labels are filled from App4Gang's getters, so they show text before any key-info
        // callback arrives.
        text1.setDrawables(app4Gang.getKeyBackTime(0) > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        text1.setText(app4Gang.getKeyName(0));
        // dialog is assigned further down, but clicks can only be delivered after this method
        // returns, so it exists by the time this runs.
        text1.setOnClickListener(view2 -> {
            dialog.setName(app4Gang.getKeyName(0));
            dialog.setBackTime(app4Gang.getKeyBackTime(0));
            dialog.setLastState(app4Gang.getKeyLastState(0));
            // Replacing the result callback on every tap makes the dialog's answer apply to the
            // label that was tapped last. Saving sends Keys.SetRelayInfo with the key's Index
            // together with the edited BackTime, LastState and Name.
            dialog.setInterfaceDialogValue((name, backTime, lastState) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Index", 0);
                    object.put("BackTime", backTime);
                    object.put("LastState", lastState);
                    object.put("Name", name);
                    app4Gang.sendCommand("Keys.SetRelayInfo", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            dialog.show();
        });

        text2 = view.findViewById(R.id.TextView2);
        text2.setDrawables(app4Gang.getKeyBackTime(1) > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        text2.setText(app4Gang.getKeyName(1));
        // Same flow as the first label, with index 1. The third and fourth labels below use index
        // 2 and index 3.
        text2.setOnClickListener(view2 -> {
            dialog.setName(app4Gang.getKeyName(1));
            dialog.setBackTime(app4Gang.getKeyBackTime(1));
            dialog.setLastState(app4Gang.getKeyLastState(1));
            dialog.setInterfaceDialogValue((name, backTime, lastState) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Index", 1);
                    object.put("BackTime", backTime);
                    object.put("LastState", lastState);
                    object.put("Name", name);
                    app4Gang.sendCommand("Keys.SetRelayInfo", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            dialog.show();
        });

        text3 = view.findViewById(R.id.TextView3);
        text3.setDrawables(app4Gang.getKeyBackTime(2) > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        text3.setText(app4Gang.getKeyName(2));
        text3.setOnClickListener(view2 -> {
            dialog.setName(app4Gang.getKeyName(2));
            dialog.setBackTime(app4Gang.getKeyBackTime(2));
            dialog.setLastState(app4Gang.getKeyLastState(2));
            dialog.setInterfaceDialogValue((name, backTime, lastState) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Index", 2);
                    object.put("BackTime", backTime);
                    object.put("LastState", lastState);
                    object.put("Name", name);
                    app4Gang.sendCommand("Keys.SetRelayInfo", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            dialog.show();
        });

        text4 = view.findViewById(R.id.TextView4);
        text4.setDrawables(app4Gang.getKeyBackTime(3) > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        text4.setText(app4Gang.getKeyName(3));
        text4.setOnClickListener(view2 -> {
            dialog.setName(app4Gang.getKeyName(3));
            dialog.setBackTime(app4Gang.getKeyBackTime(3));
            dialog.setLastState(app4Gang.getKeyLastState(3));
            dialog.setInterfaceDialogValue((name, backTime, lastState) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Index", 3);
                    object.put("BackTime", backTime);
                    object.put("LastState", lastState);
                    object.put("Name", name);
                    app4Gang.sendCommand("Keys.SetRelayInfo", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            dialog.show();
        });

        buttonKey1 = view.findViewById(R.id.ImageViewKey1);
        // Sends the inverse of the last reported state and does not change the icon. The icon
        // follows only when a status callback reports the new state. For example, with key1 true,
        // tapping sends SetKey1 with Value false.
        buttonKey1.setOnClickListener(view2 -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Value", !key1);
                app4Gang.sendCommand("SetKey1", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        text1 = view.findViewById(R.id.TextView1);

        buttonKey2 = view.findViewById(R.id.ImageViewKey2);
        buttonKey2.setOnClickListener(view2 -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Value", !key2);
                app4Gang.sendCommand("SetKey2", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        buttonKey3 = view.findViewById(R.id.ImageViewKey3);
        buttonKey3.setOnClickListener(view2 -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Value", !key3);
                app4Gang.sendCommand("SetKey3", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        buttonKey4 = view.findViewById(R.id.ImageViewKey4);
        buttonKey4.setOnClickListener(view2 -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Value", !key4);
                app4Gang.sendCommand("SetKey4", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Icons for the off, on and toggle choices are set once. Every label reuses them.
        dialog = new DialogEditRelay(getActivity());
        dialog.setIcons(R.drawable.light_off, R.drawable.light_on, R.drawable.light_toggle);

        // Called last, once both callbacks and the dialog exist, so anything it triggers finds
        // them set.
        app4Gang.start();

        return (view);
    }
}
