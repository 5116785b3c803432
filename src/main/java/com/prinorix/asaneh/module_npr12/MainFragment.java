/*
 * Builds the control screen for one AppNPR12 unit: an outlet toggle, a settings dialog for relay 0
 * and a child-lock switch. Each user action is sent as a JSON command through sendCommand. The
 * icons change only when AppNPR12 reports back through the InterfaceStatus callback, which is
 * moved onto the UI thread. start() is called when the view is created and on each
 * pull-to-refresh.
 */
package com.prinorix.asaneh.module_npr12;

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
    private final AppNPR12 appNPR12;
    /**
     * Last reported outlet state. It starts as on and changes only when onStatus reports 0 or 1,
     * never on a tap.
     */
    private boolean key = true;
    private ImageView buttonKey;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private tpTextView tpLock;

    public MainFragment(AppNPR12 appNPR12) {
        this.appNPR12 = appNPR12;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Asaneh asaneh = (Asaneh) getActivity().getApplication();
        View view;
        // Both layouts must define every view looked up below, because each findViewById result is
        // used without a null check.
        if (asaneh.isTablet())
            view = inflater.inflate(R.layout.fragment_npr12_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_npr12_main_mobile, container, false);

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            appNPR12.start();
            // Fallback that clears the spinner after 15000 ms if no status report has done so. The
            // activity check skips the UI work once the fragment is detached.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                    });
            }, 15000);
        });

        asaneh.checkForFirmwareUpdate(getActivity(), appNPR12);

        appNPR12.setInterfaceStatus(new AppNPR12.InterfaceStatus() {
            @Override
            public void onStatus(int status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // Status 1 sets key to on and 0 sets it to off. A value of 2 or more
                        // leaves key unchanged but still redraws the icon and stops the spinner.
                        if (status < 2)
                            key = status == 1;
                        buttonKey.setImageResource(key ?
                                R.drawable.outlet_on : R.drawable.outlet_off);
                    });
            }

            @Override
            public void onLock(boolean locked) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        tpLock.setDrawableStart(locked ? R.drawable.arm_on : R.drawable.arm_disable);
                    });
            }
        });

        // Key
        buttonKey = view.findViewById(R.id.ImageViewKey1);
        buttonKey.setOnClickListener(view1 -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Requests the opposite of the last reported state. The icon stays as it is until
                // onStatus reports the new one.
                jsonObject.put("Value", !key);
                appNPR12.sendCommand("SetKey", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Settings
        tpTextView tpSettings = view.findViewById(R.id.tpSettings);
        tpSettings.setOnClickListener(v -> {
            DialogEditRelay dialogEditRelay =
                    new DialogEditRelay(getActivity());
            dialogEditRelay.setTitle(getString(R.string.plug1));
            // The dialog is prefilled from relays[0], and the reply below always carries Index 0,
            // so this screen edits only the first relay.
            dialogEditRelay.setLastMode(appNPR12.relays[0].lastMode);
            dialogEditRelay.setDelay(appNPR12.relays[0].delay);
            dialogEditRelay.setInterfaceDialogValue((mode, delay) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Index", 0);
                    jsonObject.put("LastMode", mode);
                    jsonObject.put("Delay", delay);
                    appNPR12.sendCommand("SetRelayInfo", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogEditRelay.show();
        });

        tpLock = view.findViewById(R.id.tpLock);
        tpLock.setDrawableStart(appNPR12.isLocked() ? R.drawable.arm_on : R.drawable.arm_disable);
        tpLock.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Toggles against the model's lock flag rather than the icon. onLock redraws the
                // icon once the new state is reported.
                jsonObject.put("Locked", !appNPR12.isLocked());
                appNPR12.sendCommand("ChildLock", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Runs after setInterfaceStatus, so any status report caused by this call reaches the
        // registered callback.
        appNPR12.start();

        return view;
    }

}
