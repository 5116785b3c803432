/*
 * Screen that shows sixteen relay buttons and drives them through the device's RelaysObject.
 * Button taps and edit-dialog results become requests to the device. Replies come back through the
 * InterfaceRelays listener and update the buttons on the UI thread. Pull-to-refresh asks for the
 * full state and stops its spinner on reply or after a timeout. The fragment starts the device
 * connection only after all callbacks are wired, and it removes its listener when its view is
 * destroyed.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;

import java.util.ArrayList;

public class RelayFragment extends Fragment {

    /**
     * Sixteen fixed slots filled in onCreateView from the ids Relay1 to Relay16. Both layouts must
     * define all sixteen, because every callback indexes into this array.
     */
    private final RelayButton[] relays = new RelayButton[16];
    private final NSRF1 nsrf1;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RelayFragment(NSRF1 nsrf1) {
        this.nsrf1 = nsrf1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tablet and phone layouts are chosen by the application's isTablet flag.
        Asaneh asaneh = (Asaneh)getActivity().getApplication();
        View view;
        if (asaneh.isTablet())
            view = inflater.inflate(R.layout.fragment_nsrf1_relay, container, false);
        else
            view = inflater.inflate(R.layout.fragment_nsrf1_relay_mobile, container, false);

        asaneh.checkForFirmwareUpdate(getActivity(), nsrf1);

        // The callbacks post their work through runOnUiThread and skip it when the fragment has no
        // activity, such as after detaching.
        nsrf1.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
            @Override
            public void onRelays(ArrayList<Relay> relays) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                        // Loops over the reply's size, so a reply with more than sixteen entries
                        // would run past the array. This reply also ends a pending
                        // pull-to-refresh.
                        for (int i = 0; i < relays.size(); i++) {
                            RelayFragment.this.relays[i].setName(relays.get(i).getName());
                            RelayFragment.this.relays[i].setBackTime(relays.get(i).getBackTime());
                            RelayFragment.this.relays[i].setStatus(relays.get(i).getState());
                            RelayFragment.this.relays[i].setLastState(relays.get(i).getLastState());
                        }
                    });
            }

            @Override
            public void onRelay(int[] relaysStatus) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        // Values of 2 or more leave a button unchanged. For example, [1,0,2,…]
                        // turns relay 1 on and relay 2 off, and leaves relay 3 alone.
                        for (int i = 0; i < 16; i++)
                            if (relaysStatus[i] < 2)
                                relays[i].setStatus(relaysStatus[i] == 1);
                    });
            }

            @Override
            public void onInfo(int index, String name, int backTime, int lastState) {
                Activity activity = getActivity();
                if (activity != null)
                    activity.runOnUiThread(() -> {
                        relays[index].setName(name);
                        relays[index].setBackTime(backTime);
                        relays[index].setLastState(lastState);
                    });
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // Refresh requests the full state. The spinner is cleared by onRelays, or by the delayed
        // post if no reply comes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nsrf1.Relays.getState();
            // The fallback stops the spinner after 15000 ms, whether or not a reply arrived.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        for (int i = 0; i < 16; i++) {
            // Looks up the view id by its name, for example "Relay1" when i is 0.
            int id = getResources().getIdentifier("Relay" + (i + 1), "id", getActivity().getPackageName());
            relays[i] = view.findViewById(id);

            final int index = i;
            // Requests the opposite of the state currently shown. The button changes only when the
            // Relays.Output reply arrives.
            relays[i].setInterfaceButtonClick(() -> nsrf1.Relays.setOutput(index, ! relays[index].getStatus()));
            relays[i].setInterfaceRelayButtonEdit(() -> {
                if (getActivity() != null) {
                    DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                    dialogEditRelay.setTitle(getString(R.string.edit_relay) + " " + (index + 1));
                    dialogEditRelay.setName(relays[index].getName());
                    dialogEditRelay.setBackTime(relays[index].getBackTime());
                    dialogEditRelay.setLastState(relays[index].getLastState());
                    dialogEditRelay.setIcons(R.drawable.normally_close, R.drawable.normally_open, R.drawable.normally_toggle);
                    dialogEditRelay.setHints(getString(R.string.off), getString(R.string.on), getString(R.string.last_recently));
                    // The dialog result is only sent to the device. The button is updated later by
                    // onInfo when the SetRelayInfo reply comes back.
                    dialogEditRelay.setInterfaceDialogValue((name, backTime, lastState) -> nsrf1.Relays.setRelayInfo(index, name, backTime, lastState));
                    dialogEditRelay.show();
                }
            });
        }

        // Started after the listeners are in place, so that the first replies find a handler.
        nsrf1.start();
        nsrf1.sendCommand("GetTime");

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener stops later replies from touching the destroyed views.
        nsrf1.Relays.setInterfaceRelays(null);
        super.onDestroyView();
    }
}
