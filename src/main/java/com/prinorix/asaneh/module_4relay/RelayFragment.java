/*
 * Shows four relay buttons, four input indicators and temperature and humidity readings for an
 * App4Relay device, and turns taps into commands sent through it. onCreateView picks a tablet or
 * phone layout, registers callbacks on app4Relay and its Relays object, looks up and wires the
 * views, then starts the device and sends GetTime. Each callback checks getActivity() and posts
 * its view updates with runOnUiThread, so callbacks can be invoked off the main thread without
 * touching views there. Button positions 0 to 3 in the relays array match the relay index used in
 * device messages.
 */
package com.prinorix.asaneh.module_4relay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class RelayFragment extends Fragment {

    private final App4Relay app4Relay;

    private tpTextView textInternal, textExternal;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ImageView image1, image2, image3, image4;

    /**
     * Filled in the loop near the end of onCreateView from the ids Relay1 to Relay4; slot i is
     * relay index i in every callback and command.
     */
    private final RelayButton[] relays = new RelayButton[4];

    public RelayFragment(@NonNull App4Relay app4Relay) {
        this.app4Relay = app4Relay;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        Asaneh application = (Asaneh) getActivity().getApplication();
        View view;
        if (application.isTablet())
            view = inflater.inflate(R.layout.fragment_4relay_relay, container, false);
        else
            view = inflater.inflate(R.layout.fragment_4relay_relay_mobile, container, false);

        application.checkForFirmwareUpdate(getActivity(), app4Relay);

        // The view fields used in these lambdas are assigned further down; the lambdas read them
        // when they run, not when they are registered.
        app4Relay.setInterfaceTemperature((int internal, int external, int humidity) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    String text;
                    text = getString(R.string.external_temperature) + ": " + external + "\u00B0C";
                    textExternal.setText(text);
                    // Internal reading also carries humidity, e.g. internal 24 and humidity 40
                    // gives "...: 24 °C , 40%".
                    text = getString(R.string.internal_temperature) + ": " + internal + " \u00B0C" + " , " + humidity + "%";
                    textInternal.setText(text);
                });
            }
        });

        app4Relay.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
            @Override
            public void onRelays(ArrayList<Relay> list) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // A full state reply ends a pull-to-refresh, so the spinner stops before
                        // the 15 second fallback below.
                        swipeRefreshLayout.setRefreshing(false);
                        // List position maps straight onto button position, so the first Relay in
                        // the list fills Relay1.
                        for (int i = 0; i < list.size(); i++) {
                            relays[i].setName(list.get(i).getName());
                            relays[i].setBackTime(list.get(i).getBackTime());
                            relays[i].setStatus(list.get(i).getState());
                            relays[i].setLastState(list.get(i).getLastState());
                        }
                    });
                }
            }

            @Override
            public void onRelay(int[] relays) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        for (int i = 0; i < 4; i++) {
                            // Codes 0 and 1 mean off and on; 2 or more leaves that button
                            // unchanged, e.g. [1,0,2,0] turns relay 1 on, relays 2 and 4 off, and
                            // keeps relay 3 as shown.
                            if (relays[i] < 2) {
                                RelayFragment.this.relays[i].setStatus(relays[i] == 1);
                            }
                        }
                    });
                }
            }

            @Override
            public void onInfo(int index, String name, int backTime, int lastState) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Only name, back time and last state change here; the on/off status is
                        // left to onRelay and onRelays.
                        relays[index].setName(name);
                        relays[index].setBackTime(backTime);
                        relays[index].setLastState(lastState);
                    });
                }
            }
        });

        app4Relay.setInterfaceInputs((int input1, int input2, int input3, int input4) -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Same code scheme as the relays: 2 keeps the current icon, 1 shows input_on
                    // and any other value shows input_off.
                    if (input1 != 2)
                        image1.setImageResource(input1 == 1 ? R.drawable.input_on : R.drawable.input_off);
                    if (input2 != 2)
                        image2.setImageResource(input2 == 1 ? R.drawable.input_on : R.drawable.input_off);
                    if (input3 != 2)
                        image3.setImageResource(input3 == 1 ? R.drawable.input_on : R.drawable.input_off);
                    if (input4 != 2)
                        image4.setImageResource(input4 == 1 ? R.drawable.input_on : R.drawable.input_off);
                });
            }
        });

        image1 = view.findViewById(R.id.ImageInput1);
        // Tapping any input icon asks the device for all four inputs again; the answer arrives
        // through the inputs callback above.
        image1.setOnClickListener(view1 -> app4Relay.sendCommand("Inputs.Get"));
        image2 = view.findViewById(R.id.ImageInput2);
        image2.setOnClickListener(view1 -> app4Relay.sendCommand("Inputs.Get"));
        image3 = view.findViewById(R.id.ImageInput3);
        image3.setOnClickListener(view1 -> app4Relay.sendCommand("Inputs.Get"));
        image4 = view.findViewById(R.id.ImageInput4);
        image4.setOnClickListener(view1 -> app4Relay.sendCommand("Inputs.Get"));

        textInternal = view.findViewById(R.id.TextViewInternal);
        textInternal.setOnClickListener(this::getTemperature);
        textExternal = view.findViewById(R.id.TextViewExternal);
        textExternal.setOnClickListener(this::getTemperature);

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            app4Relay.Relays.getState();
            // Fallback that stops the spinner after 15 seconds when no Relays.GetState reply
            // arrives to stop it sooner.
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
                }
            }, 15000L);
        });
        for (int i = 0; i < 4; i++) {
            // Resolves the id by name, e.g. i = 0 looks up "Relay1" in this package.
            @SuppressLint("DiscouragedApi") int id = getResources().getIdentifier("Relay" + (i + 1), "id", getActivity().getPackageName());
            relays[i] = view.findViewById(id);
            // finalI gives the lambdas below a fixed copy of the loop index.
            int finalI = i;
            // Asks the device for the opposite of the status the button currently holds, e.g. a
            // button showing on sends Status false.
            relays[i].setOnClickListener(view1 -> app4Relay.Relays.setOutput(finalI, !relays[finalI].getStatus()));
            // Opens an edit dialog prefilled from the button; confirming sends
            // Relays.SetRelayInfo, and the device's reply comes back through onInfo to update the
            // button.
            relays[i].setInterfaceRelayClick(() -> {
                if (getActivity() != null) {
                    DialogEditRelay dialog = new DialogEditRelay(getActivity());
                    dialog.setTitle(getString(R.string.edit_relay) + " " + (finalI + 1));
                    dialog.setName(relays[finalI].getName());
                    dialog.setBackTime(relays[finalI].getBackTime());
                    dialog.setLastState(relays[finalI].getLastState());
                    dialog.setIcons(R.drawable.normally_open, R.drawable.normally_close, R.drawable.normally_toggle);
                    dialog.setInterfaceDialogValue((name, backTime, lastState) -> app4Relay.Relays.setRelayInfo(finalI, name, backTime, lastState));
                    dialog.show();
                }
            });
        }

        // Runs only after every callback and view is set up, so replies to the commands sent here
        // find the views assigned.
        app4Relay.start();
        app4Relay.sendCommand("GetTime");

        return view;
    }

    /**
     * Click handler for both temperature labels; it sends the same GetTime command as startup, and
     * the labels change only when the temperature callback fires.
     */
    public void getTemperature(View view) {
        app4Relay.sendCommand("GetTime");
    }
}
