/*
 * Hosts the main control screen: a key image that mirrors the device's key state, and a relay
 * setting that opens DialogEditRelay. Device reports arrive through AppNPR11.InterfaceStatus and
 * are applied on the UI thread, while user actions go out as JSON commands through sendCommand.
 * The key image changes only when a status report comes back, not when it is tapped.
 */
package com.prinorix.asaneh.module_npr11;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    /**
     * Last reported key state; it starts as true until the first status of 0 or 1 arrives.
     */
    private boolean key = true;
    private final AppNPR11 appNPR11;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Relay mode last reported by onInfo or onRelay, used as the dialog's starting mode; it is 2
     * until a report arrives.
     */
    private int last = 2;
    private ImageView buttonKey;

    public MainFragment(AppNPR11 appNPR11) {
        this.appNPR11 = appNPR11;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        Asaneh asaneh = (Asaneh) getActivity().getApplication();
        if (asaneh.isTablet())
            view = inflater.inflate(R.layout.fragment_npr11_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_npr11_main_mobile, container, false);
        asaneh.checkForFirmwareUpdate(getActivity(), appNPR11);

        swipeRefreshLayout = view.findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNPR11.start();
            // Fallback that stops the spinner after 15 seconds if no status report has already
            // done so.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        appNPR11.setInterfaceStatus(new AppNPR11.InterfaceStatus() {
            @Override
            public void onStatus(int status) {
                // Reports can arrive after the fragment is detached; they are dropped when there
                // is no activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                        // Status 1 turns key on and 0 turns it off; a status of 2 or more only
                        // redraws the current state.
                        if (status < 2)
                            key = status == 1;
                        buttonKey.setImageResource(key ? R.drawable.normally_open : R.drawable.normally_close);
                    });
                }
            }

            @Override
            public void onInfo(int lastMode) {
                last = lastMode;
            }

            @Override
            public void onRelay(int lastMode) {
                last = lastMode;
            }
        });


        buttonKey = view.findViewById(R.id.ImageViewKey1);
        buttonKey.setOnClickListener(view1 -> {
            try {
                JSONObject data = new JSONObject();
                // Requests the opposite of the current state; the image changes only when onStatus
                // reports the result.
                data.put("Value", !key);
                appNPR11.sendCommand("SetKey", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


        tpTextView tpTextView = view.findViewById(R.id.TPRelaySetting);
        tpTextView.setOnClickListener(view1 -> {
            DialogEditRelay dialog = new DialogEditRelay(getActivity());
            dialog.setTitle(getString(R.string.relay1));
            dialog.setLastMode(last);
            dialog.setInterfaceDialogValue(value -> {
                try {
                    JSONObject data = new JSONObject();
                    data.put("LastMode", value);
                    appNPR11.sendCommand("SetRelayInfo", data.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        // Started last, after the listener and views are wired up.
        appNPR11.start();
        return view;
    }


}
