/*
 * Main screen for a two-relay device: relay state icons, relay names with a back marker, and a
 * current reading. onCreateView inflates a tablet or phone layout and registers an InterfaceStatus
 * listener on the device. The listener's callbacks update cached fields and post view changes to
 * the UI thread. Taps send JSON commands through sendCommand. The method ends by calling start,
 * which asks the device for fresh data. The cached fields hold the device's last reported values
 * so that toggles and the edit dialog start from them; onDestroyView clears the listener.
 */
package com.prinorix.asaneh.module_nmr22;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    private SwipeRefreshLayout swipeRefreshLayout1;

    private TextView txtCurrent;

    private ImageView buttonKey1,
            buttonKey2;

    private tpTextView txtKey1,
            txtKey2;

    /**
     * Last known relay states, where true means on (status 1). A tap sends the negation. Both are
     * true until the first status arrives.
     */
    private boolean key1 = true,
            key2 = true;

    /**
     * Relay names from onInfo or onRelay, used to prefill the edit dialog and label the keys.
     */
    private String name1 = "",
            name2 = "";

    /**
     * Back times reported by the device. Any value above 0 shows the back drawable beside the
     * name.
     */
    private int
            back1 = 0,
            back2 = 0;

    /**
     * Last-mode values passed to the edit dialog. They start at 2 until the device reports.
     */
    private int
            last1 = 2,
            last2 = 2;

    private final NMR22 NMR22;

    public MainFragment(NMR22 nmr) {

        this.NMR22 = nmr;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Asaneh app = (Asaneh) getActivity().getApplication();

        View view;

        if (app.isTablet()) {

            view = inflater.inflate(R.layout.fragment_nmr22_main, container, false);

        } else {

            view = inflater.inflate(R.layout.fragment_nmr22_main_mobile, container, false);

        }

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        // Pull-to-refresh re-sends the start requests. The spinner stops at the next onStatus or
        // after 15000 ms, whichever comes first. The null check skips the fallback if the fragment
        // has been detached by then.
        swipeRefreshLayout1.setOnRefreshListener(() -> {

            NMR22.start();

            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
                }
            }, 15000);

        });

        app.checkForFirmwareUpdate(getActivity(), NMR22);

        // Registered before the start call at the end of this method so the replies to those
        // requests reach it. Each callback checks getActivity and skips view work when it is null.
        // The views the callbacks touch are assigned further down in this method, before start
        // runs.
        NMR22.setInterfaceStatus(new NMR22.InterfaceStatus() {
            @Override
            public void onStatus(int key1_status, int key2_status) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {

                        swipeRefreshLayout1.setRefreshing(false);

                        // Only statuses 0 and 1 change the cache; 2 or higher keeps the previous
                        // state, but both icons are still redrawn. Example: key1_status=2 and
                        // key2_status=0 leave key1 unchanged and set key2 false.
                        if (key1_status < 2) {
                            key1 = key1_status == 1;
                        }
                        if (key2_status < 2) {
                            key2 = key2_status == 1;
                        }

                        buttonKey1.setImageResource(key1 ? R.drawable.normally_open : R.drawable.normally_close);
                        buttonKey2.setImageResource(key2 ? R.drawable.normally_open : R.drawable.normally_close);

                    });
                }

            }

            @Override
            public void onInfo(String[] names, int[] backs, int[] lastModes) {

                // Fields are written on the calling thread and only the view update is posted.
                // Each array must hold at least two entries.
                name1 = names[0];
                name2 = names[1];

                back1 = backs[0];
                back2 = backs[1];

                last1 = lastModes[0];
                last2 = lastModes[1];

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        txtKey1.setText(name1);
                        txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);

                        txtKey2.setText(name2);
                        txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);
                    });
                }

            }

            @Override
            public void onRelay(int time, String name, int lastMode, int index) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Index 1 or 2 selects the relay. Any other index is ignored.
                        if (index == 1) {

                            name1 = name;
                            back1 = time;
                            last1 = lastMode;

                            txtKey1.setText(name1);
                            txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);

                        } else if (index == 2) {

                            name2 = name;
                            back2 = time;
                            last2 = lastMode;

                            txtKey2.setText(name2);
                            txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);

                        }
                    });
                }

            }

            @Override
            public void onCurrent(double current) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Formats one decimal in the default locale. For example, 1.26 becomes
                        // "1.3 A"; some locales use a comma as the separator.
                        String value = String.format(Locale.getDefault(), "%.1f", current) + " A";
                        txtCurrent.setText(value);
                    });
                }

            }
        });

        txtCurrent = view.findViewById(R.id.TextViewCurrent);

        buttonKey1 = view.findViewById(R.id.ImageViewKey1);
        buttonKey1.setOnClickListener(v -> {
            try {
                JSONObject object = new JSONObject();
                // Sends the opposite of the cached state: key1 true gives {"Value":false} with
                // SetKey1. The icon changes only when the device reports its new status.
                object.put("Value", !key1);
                NMR22.sendCommand("SetKey1", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtKey1 = view.findViewById(R.id.TextViewKey1);
        txtKey1.setOnClickListener(v -> {

            // The dialog is prefilled from the cache. On confirm it sends SetRelayInfo with Index
            // 1. The fragment's fields change only when the device answers through onRelay.
            DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay1));
            dialogEditRelay.setName(name1);
            dialogEditRelay.setBackTime(back1);
            dialogEditRelay.setLastMode(last1);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Name", name);
                    object.put("Time", time);
                    object.put("LastMode", lastMode);
                    object.put("Index", 1);
                    NMR22.sendCommand("SetRelayInfo", object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();

        });

        buttonKey2 = view.findViewById(R.id.ImageViewKey2);
        // Same toggle as relay 1, using key2 and SetKey2.
        buttonKey2.setOnClickListener(v -> {
            try {
                JSONObject object = new JSONObject();
                object.put("Value", !key2);
                NMR22.sendCommand("SetKey2", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        txtKey2 = view.findViewById(R.id.TextViewKey2);
        txtKey2.setOnClickListener(v -> {

            // Same as the relay 1 dialog, but with relay 2's cached values and Index 2.
            DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.relay2));
            dialogEditRelay.setName(name2);
            dialogEditRelay.setBackTime(back2);
            dialogEditRelay.setLastMode(last2);
            dialogEditRelay.setInterfaceDialogValue((name, time, lastMode) -> {
                try {

                    JSONObject object = new JSONObject();
                    object.put("Name", name);
                    object.put("Time", time);
                    object.put("LastMode", lastMode);
                    object.put("Index", 2);
                    NMR22.sendCommand("SetRelayInfo", object.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();

        });

        // Requests status, time and current. The replies come back through the listener registered
        // above.
        NMR22.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replaces the listener so the device no longer holds this fragment or its views.
        NMR22.setInterfaceStatus(null);
    }
}
