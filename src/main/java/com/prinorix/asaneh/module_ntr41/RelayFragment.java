/*
 * Shows four relays as rows, each with a text giving the relay's name and back time and a lamp
 * image giving its on/off state, all backed by one AppNTR41 model passed to the constructor. In
 * onCreateView it registers a status callback and a relay info callback on the model, wires the
 * views, and only then calls start(), after every view field the callbacks read has been assigned.
 * Both callbacks post their work to the UI thread and skip it once the fragment has no activity.
 * Tapping a lamp sends the negation of the cached state; tapping a text opens one shared edit
 * dialog that sends a Relays.SetRelayInfo command. onDestroyView releases both callbacks.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class RelayFragment extends Fragment {

    /**
     * Model shared by every listener here; refresh, commands and the relay getters all go through
     * it.
     */
    private AppNTR41 appNTR41;

    private SwipeRefreshLayout swipeRefreshLayout1;

    private tpTextView text1, text2, text3, text4;

    /**
     * One dialog serves all four rows, so each tap rebinds name, back time, last state, icons and
     * the value listener; the row opened last decides which Index is sent.
     */
    private DialogEditRelay dialog;

    /**
     * Cached on/off states, changed only by the status callback; a lamp tap sends the negation of
     * this value, so until the first status arrives these defaults decide what a tap sends.
     */
    private boolean relay1 = true, relay2 = true, relay3 = true, relay4;

    private ImageView buttonRelay1, buttonRelay2, buttonRelay3, buttonRelay4;

    /**
     * Kept so onDestroyView can release the same instance that was registered.
     */
    private AppNTR41.InterfaceStatus interfaceStatus;

    private AppNTR41.InterfaceRelayInfo interfaceRelayInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_ntr41_relay, container, false);

        swipeRefreshLayout1 = v.findViewById(R.id.SwipeRefreshLayout1);
        // Pull to refresh reruns start(); the spinner is cleared when the next status callback
        // arrives.
        swipeRefreshLayout1.setOnRefreshListener(() -> appNTR41.start());

        Asaneh app = (Asaneh) getActivity().getApplication();

        // The callback may arrive off the main thread, so view work is posted with runOnUiThread;
        // the null check drops updates once the fragment is detached.
        appNTR41.setInterfaceStatus(interfaceStatus = (r1, r2, r3, r4) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(
                        () -> {
                            swipeRefreshLayout1.setRefreshing(false);

                            // values of 2 or more leave the relay state unchanged
                            if (r1 < 2) relay1 = r1 == 1;
                            if (r2 < 2) relay2 = r2 == 1;
                            if (r3 < 2) relay3 = r3 == 1;
                            if (r4 < 2) relay4 = r4 == 1;

                            // Example: r1 = 1 sets relay1 true and shows light_on, r1 = 0 shows
                            // light_off, and r1 = 3 keeps the previous image.
                            buttonRelay1.setImageResource((relay1) ? R.drawable.light_on : R.drawable.light_off);
                            buttonRelay2.setImageResource((relay2) ? R.drawable.light_on : R.drawable.light_off);
                            buttonRelay3.setImageResource((relay3) ? R.drawable.light_on : R.drawable.light_off);
                            buttonRelay4.setImageResource((relay4) ? R.drawable.light_on : R.drawable.light_off);

                        });
            }

        });

        // r is a zero-based row index; any value outside 0 to 3 matches no branch and changes
        // nothing.
        appNTR41.setInterfaceRelayInfo(interfaceRelayInfo = (r, name, back) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(
                        () -> {
                            // Example: name "Pump" and back 5 give "Pump :5 " followed by the
                            // localized seconds string.
                            String str = name + " :" + back + " " + getString(R.string.second);

                            if (r == 0) {
                                text1.setText(str);
                                // The back drawable appears only when back is above zero;
                                // threedots_black is always passed as the second drawable.
                                text1.setDrawables((back > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                            } else if (r == 1) {
                                text2.setText(str);
                                text2.setDrawables((back > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                            } else if (r == 2) {
                                text3.setText(str);
                                text3.setDrawables((back > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                            } else if (r == 3) {
                                text4.setText(str);
                                text4.setDrawables((back > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
                            }

                        });
            }

        });

        // Created once per view, so a recreated view gets a fresh dialog.
        dialog = new DialogEditRelay(getActivity());

        dialog.setIcons(R.drawable.normally_open, R.drawable.normally_close, R.drawable.normally_toggle);

        text1 = v.findViewById(R.id.TextView1);
        // Initial text and drawables come from the model's cached values, before any relay info
        // callback arrives.
        text1.setDrawables((appNTR41.getRelayBackTime(0) > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        String str = appNTR41.getRelayName(0) + ": " + appNTR41.getRelayBackTime(0) + " " + getString(R.string.second);
        text1.setText(str);
        text1.setOnClickListener((t) -> {
            dialog.setName(appNTR41.getRelayName(0));
            dialog.setBackTime(appNTR41.getRelayBackTime(0));
            dialog.setLastState(appNTR41.getRelayLastState(0));

            // The listener captures Index 0 and sends Index, BackTime, LastState and Name as one
            // JSON command; the row text is not touched here and changes only when the relay info
            // callback reports back.
            dialog.setInterfaceDialogValue((name, back, last) -> {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("Index", 0);
                    obj.put("BackTime", back);
                    obj.put("LastState", last);
                    obj.put("Name", name);
                    appNTR41.sendCommand("Relays.SetRelayInfo", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.setIcons(R.drawable.normally_open, R.drawable.normally_close, R.drawable.normally_toggle);
            dialog.show();
        });

        text2 = v.findViewById(R.id.TextView2);
        text2.setDrawables((appNTR41.getRelayBackTime(1) > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        str = appNTR41.getRelayName(1) + ": " + appNTR41.getRelayBackTime(1) + " " + getString(R.string.second);
        text2.setText(str);
        text2.setOnClickListener((t) -> {
            dialog.setName(appNTR41.getRelayName(1));
            dialog.setBackTime(appNTR41.getRelayBackTime(1));
            dialog.setLastState(appNTR41.getRelayLastState(1));

            // Same as the first row but with Index 1; this listener replaces whatever the previous
            // row set.
            dialog.setInterfaceDialogValue((name, back, last) -> {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("Index", 1);
                    obj.put("BackTime", back);
                    obj.put("LastState", last);
                    obj.put("Name", name);
                    appNTR41.sendCommand("Relays.SetRelayInfo", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            // The dialog is shared, so the other rows set their own icons again when opened.
            dialog.setIcons(R.drawable.light_on, R.drawable.light_disable, R.drawable.light_toggle);

            dialog.show();
        });

        text3 = v.findViewById(R.id.TextView3);
        text3.setDrawables((appNTR41.getRelayBackTime(2) > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        str = appNTR41.getRelayName(2) + ": " + appNTR41.getRelayBackTime(2) + " " + getString(R.string.second);
        text3.setText(str);
        text3.setOnClickListener((t) -> {
            dialog.setName(appNTR41.getRelayName(2));
            dialog.setBackTime(appNTR41.getRelayBackTime(2));
            dialog.setLastState(appNTR41.getRelayLastState(2));

            // Index 2 for the third row.
            dialog.setInterfaceDialogValue((name, back, last) -> {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("Index", 2);
                    obj.put("BackTime", back);
                    obj.put("LastState", last);
                    obj.put("Name", name);
                    appNTR41.sendCommand("Relays.SetRelayInfo", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.setIcons(R.drawable.normally_open, R.drawable.normally_close, R.drawable.normally_toggle);
            dialog.show();
        });

        text4 = v.findViewById(R.id.TextView4);
        text4.setDrawables((appNTR41.getRelayBackTime(3) > 0) ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
        str = appNTR41.getRelayName(3) + ": " + appNTR41.getRelayBackTime(3) + " " + getString(R.string.second);
        text4.setText(str);
        text4.setOnClickListener((t) -> {
            dialog.setName(appNTR41.getRelayName(3));
            dialog.setBackTime(appNTR41.getRelayBackTime(3));
            dialog.setLastState(appNTR41.getRelayLastState(3));

            // Index 3 for the fourth row.
            dialog.setInterfaceDialogValue((name, back, last) -> {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("Index", 3);
                    obj.put("BackTime", back);
                    obj.put("LastState", last);
                    obj.put("Name", name);
                    appNTR41.sendCommand("Relays.SetRelayInfo", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.setIcons(R.drawable.normally_open, R.drawable.normally_close, R.drawable.normally_toggle);
            dialog.show();
        });

        buttonRelay1 = v.findViewById(R.id.ImageViewRelay1);
        // Example: with relay1 true the command carries Value false; the image is not flipped here
        // and changes only when the status callback reports the new state.
        buttonRelay1.setOnClickListener((t) -> {
            try {
                JSONObject obj = new JSONObject();
                obj.put("Value", !relay1);
                appNTR41.sendCommand("SetRelay1", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        text1 = v.findViewById(R.id.TextView1);

        buttonRelay2 = v.findViewById(R.id.ImageViewRelay2);
        // Sends the inverse of relay2 under the SetRelay2 command; failures are only logged.
        buttonRelay2.setOnClickListener((t) -> {
            try {
                JSONObject obj = new JSONObject();
                obj.put("Value", !relay2);
                appNTR41.sendCommand("SetRelay2", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        buttonRelay3 = v.findViewById(R.id.ImageViewRelay3);
        buttonRelay3.setOnClickListener((t) -> {
            try {
                JSONObject obj = new JSONObject();
                obj.put("Value", !relay3);
                appNTR41.sendCommand("SetRelay3", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        buttonRelay4 = v.findViewById(R.id.ImageViewRelay4);
        // relay4 starts false, so a tap before any status report sends Value true.
        buttonRelay4.setOnClickListener((t) -> {
            try {
                JSONObject obj = new JSONObject();
                obj.put("Value", !relay4);
                appNTR41.sendCommand("SetRelay4", obj.toString());
            } catch (JSONException e) {
                e.printStackTrace();

            }
        });


        // Requests data once every view and callback is in place; the callbacks then fill in
        // states and names.
        appNTR41.start();

        return v;
    }

    /**
     * The model is injected here rather than looked up, so the fragment depends on the caller
     * passing it.
     */
    public RelayFragment(AppNTR41 app) {
        this.appNTR41 = app;
    }

    @Override
    public void onDestroyView() {
        // Releasing the same lambdas stops the model from calling into views that are about to be
        // destroyed; done before super so the fields are still valid.
        appNTR41.releaseInterfaceStatus(interfaceStatus);
        appNTR41.releaseInterfaceRelayInfo(interfaceRelayInfo);
        super.onDestroyView();
    }
}
