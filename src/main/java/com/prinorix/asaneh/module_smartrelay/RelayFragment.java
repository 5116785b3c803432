/*
 * Screen for an eight-relay device that binds eight RelayButton views, sends user actions as
 * commands to the SmartRelay, and redraws the buttons only from the device's replies. A tap sends
 * the opposite of the current status, and the edit dialog sends new settings. Neither changes a
 * button directly; the button waits for onRelay or onInfo. Listener callbacks are posted with
 * runOnUiThread and dropped once the fragment has no activity.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class RelayFragment extends Fragment {
    private final SmartRelay smartRelay;
    /**
     * Fixed at eight to match the views Relay1 to Relay8 and the eight-entry output arrays.
     */
    private final RelayButton[] relays = new RelayButton[8];

    private tpTextView txtTemperature;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RelayFragment(SmartRelay SmartRelay) {
        this.smartRelay = SmartRelay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is chosen by the application's tablet flag, so both layouts must contain the
        // same view ids.
        Asaneh asaneh = (Asaneh) getActivity().getApplication();
        View rootView;
        if (asaneh.isTablet())
            rootView = inflater.inflate(R.layout.fragment_smartrelay_relay, container, false);
        else
            rootView = inflater.inflate(R.layout.fragment_smartrelay_relay_mobile, container, false);

        asaneh.checkForFirmwareUpdate(getActivity(), smartRelay);
        smartRelay.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
            @Override
            public void onRelays(ArrayList<Relay> Relays) {
                // Stops the refresh spinner, then copies each reported relay to the button at the
                // same position; the reply must hold at most eight relays for its indexes to fit
                // the array.
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    swipeRefreshLayout.setRefreshing(false);
                    for (int i = 0; i < Relays.size(); i++) {
                        relays[i].setName(Relays.get(i).getName());
                        relays[i].setBackTime(Relays.get(i).getBackTime());
                        relays[i].setStatus(Relays.get(i).getState());
                        relays[i].setLastState(Relays.get(i).getLastState());
                    }
                });
            }

            @Override
            public void onRelay(int[] outputs) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    for (int i = 0; i < 8; i++) {
                        // values of 2 or more leave the relay unchanged
                        if (outputs[i] < 2) relays[i].setStatus(outputs[i] == 1);
                    }
                });
            }

            @Override
            public void onInfo(int index, String name, int backTime, int lastState) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    // index comes straight from the device reply and must be 0 to 7.
                    relays[index].setName(name);
                    relays[index].setBackTime(backTime);
                    relays[index].setLastState(lastState);
                });
            }
        });

        smartRelay.setInterfaceTemperature(temperatureValue -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // 129 means no reading
                    String temperature = (temperatureValue == 129 ? "--" : temperatureValue) + " °C";
                    txtTemperature.setText(temperature);
                });
        });

        txtTemperature = rootView.findViewById(R.id.TextViewTemperature);
        txtTemperature.setOnClickListener(view -> {
            // Tapping the temperature sends GetTime again, the same command sent at start-up.
            smartRelay.sendCommand("GetTime");
        });

        swipeRefreshLayout = rootView.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            smartRelay.Relays.getState();
            // Fallback that stops the spinner after 15 seconds even if no state reply arrives; a
            // reply stops it earlier through onRelays.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });


        for (int i = 0; i < 8; i++) {
            // Looks up the ids by name at run time, so button i is the view with id Relay(i+1),
            // e.g. i = 0 gives Relay1.
            int id = getResources().getIdentifier("Relay" + (i + 1), "id", getActivity().getPackageName());
            relays[i] = rootView.findViewById(id);
            // The lambdas need an effectively final copy of the loop index.
            int finalI = i;
            // Sends the opposite of the displayed status, e.g. a button showing on sends false;
            // the icon flips only when the device reports its outputs.
            relays[i].setOnClickListener(view -> smartRelay.Relays.setOutput(finalI, !relays[finalI].getStatus()));

            relays[i].setInterfaceRelayButtonEdit(() -> {
                if (getActivity() != null) {
                    DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                    dialogEditRelay.setTitle(getString(R.string.edit_relay) + " " + (finalI + 1));
                    dialogEditRelay.setName(relays[finalI].getName());
                    dialogEditRelay.setBackTime(relays[finalI].getBackTime());
                    dialogEditRelay.setLastState(relays[finalI].getLastState());
                    dialogEditRelay.setIcons(R.drawable.normally_close,
                            R.drawable.normally_open,
                            R.drawable.normally_toggle);

                    dialogEditRelay.setHints(getString(R.string.off),
                            getString(R.string.on),
                            getString(R.string.last_recently));
                    // The dialog's values go to the device, and the button is updated only when
                    // the SetRelayInfo reply comes back through onInfo.
                    dialogEditRelay.setInterfaceDialogValue((Name, BackTime, LastState) -> smartRelay.Relays.setRelayInfo(finalI, Name, BackTime, LastState));
                    dialogEditRelay.show();
                }
            });
        }

        // Started last, so replies find the listeners and views already in place.
        smartRelay.start();
        smartRelay.sendCommand("GetTime");
        return rootView;
    }
}
