/*
 * Shows live readings and five relays of one NSP51 device, and sends relay taps and edits back to
 * it. onCreateView inflates a tablet or phone layout and registers a status listener and a relay
 * listener on the device object. It then binds the relay views and the shared edit dialog, and
 * only after that calls start. Each listener body checks that the fragment still has an activity,
 * posts its view work with runOnUiThread, and (except onInfo) stops the pull-to-refresh spinner.
 * Relay index 0 is the main relay and 1 to 4 are the others, both in the listeners and in toggle
 * and setRelayInfo; onDestroyView removes both listeners.
 */
package com.prinorix.asaneh.module_nsp51;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class MainFragment extends Fragment {

    private SwipeRefreshLayout swipeRefreshLayout1;
    private ImageView ivInput;
    private TextView tvInput;
    private tpTextView textVoltage;
    private tpTextView textCurrent;
    private tpTextView textTemperature;
    private TextView tvWatt;
    private Meter meter1;

    private ImageView ivMenuMain;
    private ImageView ivRelayMain;
    private ImageView ivBackMain;
    private TextView textMain;
    private DialogEditRelay dialog;

    private ImageView ivMenu1;
    private ImageView ivRelay1;
    private ImageView ivBack1;
    private TextView text1;

    private ImageView ivMenu2;
    private ImageView ivRelay2;
    private ImageView ivBack2;
    private TextView text2;

    private ImageView ivMenu3;
    private ImageView ivRelay3;
    private ImageView ivBack3;
    private TextView text3;

    private ImageView ivMenu4;
    private ImageView ivRelay4;
    private ImageView ivBack4;
    private TextView text4;

    private final NSP51 nsp51;

    private boolean isShown = false;
    /**
     * Shorthands used by the relay listeners: the two visibility flags, and the drawables shown
     * for a relay whose state is true (on) or false (off).
     */
    private static final int visible = View.VISIBLE ;
    private static final int invisible = View.INVISIBLE ;
    private static final int on = R.drawable.normally_open;
    private static final int off = R.drawable.normally_close;
    /**
     * Last input state reported through onInput; it starts as true before any report arrives.
     */
    private boolean input = true;

    /**
     * The fragment keeps this device for its whole life; it supplies every reading shown here and
     * receives every toggle and relay edit made here.
     */
    public MainFragment(NSP51 nsp51) {
        this.nsp51 = nsp51;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The application object decides whether the tablet or the phone layout is inflated; both
        // layouts must hold every view id looked up below.
        final Asaneh application = ((Asaneh) getActivity().getApplication());
        final View view;
        if (application.isTablet()) {
            view = inflater.inflate(R.layout.fragment_nsp51_main, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_nsp51_main_mobile, container, false);
        }

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        ivInput = view.findViewById(R.id.ImageViewInput);
        tvInput = view.findViewById(R.id.TextViewInput);
        textVoltage = view.findViewById(R.id.TextViewVoltage);
        textCurrent = view.findViewById(R.id.TextViewCurrent);
        textTemperature = view.findViewById(R.id.TextViewTemperature);
        tvWatt = view.findViewById(R.id.TextViewWatt);
        meter1 = view.findViewById(R.id.MeterWatt);
        // Pulling down calls nsp51.start again; the spinner stays until the next listener call
        // that clears it.
        swipeRefreshLayout1.setOnRefreshListener(nsp51::start);

        application.checkForFirmwareUpdate(getActivity(), nsp51);

        // Each callback first checks getActivity, since it is null once the fragment is detached,
        // and only then posts its view work to the UI thread.
        nsp51.setInterfaceStatus(new NSP51.InterfaceStatus() {
            @Override
            public void onInput(final boolean input) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        MainFragment.this.input = input;
                        ivInput.setImageResource(MainFragment.this.input ? R.drawable.input_on : R.drawable.input_off);
                        tvInput.setText(input ? R.string.input_is_active : R.string.input_is_deactive);
                    });

                }
            }

            @Override
            public void onPower(final int w, final float a, final int v) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // Watts appear as text and also drive the meter, which animates its needle
                        // toward w.
                        String text = w + " " +getString(R.string.watt);
                        tvWatt.setText(text);
                        meter1.setPosition(w);

                        text = v + " " + getString(R.string.volt);
                        textVoltage.setText(text);

                        text = a + " " + getString(R.string.ampere);
                        textCurrent.setText(text);
                        // Current bands are up to 15 green, above 15 up to 22.5 yellow, and above
                        // that red, each with a matching icon; for example a = 18.0 fails the
                        // first test and passes the second, so it shows yellow with current_high.
                        // These are the three colors the Meter paints on its arcs.
                        if (a <= 15f) {
                            textCurrent.setTextColor(0xff0DCC0A);
                            textCurrent.setDrawableStart(R.drawable.current_low);
                        } else if (a <= 22.5) {
                            textCurrent.setTextColor(0xffC2C205);
                            textCurrent.setDrawableStart(R.drawable.current_high);
                        } else {
                            textCurrent.setTextColor(0xffC20505);
                            textCurrent.setDrawableStart(R.drawable.current_veryhigh);
                        }
                    });

                }
            }

            @Override
            public void onTemperature(final int temperature) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        final String text = temperature + " °" + getString(R.string.celsius);
                        textTemperature.setText(text);
                    });

                }
            }
        });

        nsp51.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
            @Override
            public void onRelays(final ArrayList<Relay> relays) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {

                        swipeRefreshLayout1.setRefreshing(false);

                        // A full list must hold at least five relays, indexed 0 (main) to 4; a
                        // relay's back icon is shown only when its back time is above zero.
                        ivBackMain.setVisibility(relays.get(0).getBackTime() > 0 ? visible : invisible);
                        ivBack1.setVisibility(relays.get(1).getBackTime() > 0 ? visible : invisible);
                        ivBack2.setVisibility(relays.get(2).getBackTime() > 0 ? visible : invisible);
                        ivBack3.setVisibility(relays.get(3).getBackTime() > 0 ? visible : invisible);
                        ivBack4.setVisibility(relays.get(4).getBackTime() > 0 ? visible : invisible);

                        textMain.setText(relays.get(0).getName());
                        text1.setText(relays.get(1).getName());
                        text2.setText(relays.get(2).getName());
                        text3.setText(relays.get(3).getName());
                        text4.setText(relays.get(4).getName());

                        // A state of true shows the on image and false shows the off image.
                        ivRelayMain.setImageResource(relays.get(0).getState() ? on : off);
                        ivRelay1.setImageResource(relays.get(1).getState() ? on : off);
                        ivRelay2.setImageResource(relays.get(2).getState() ? on : off);
                        ivRelay3.setImageResource(relays.get(3).getState() ? on : off);
                        ivRelay4.setImageResource(relays.get(4).getState() ? on : off);
                    });

                }
            }

            @Override
            public void onRelay(final int[] states) {

                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);

                        // The array needs at least five entries; 1 shows the on image, any other
                        // value below 2 shows off, and 2 or more leaves that image as it is, so
                        // {1, 2, 0, 2, 2} updates only the main relay and relay 2.
                        if (states[0] < 2) { ivRelayMain.setImageResource((states[0] == 1) ? on : off); }
                        if (states[1] < 2) { ivRelay1.setImageResource((states[1] == 1) ? on : off); }
                        if (states[2] < 2) { ivRelay2.setImageResource((states[2] == 1) ? on : off); }
                        if (states[3] < 2) { ivRelay3.setImageResource((states[3] == 1) ? on : off); }
                        if (states[4] < 2) { ivRelay4.setImageResource((states[4] == 1) ? on : off); }
                    });
                }
            }

            @Override
            public void onInfo(final int id, final String name, final int backTime, int lastState) {

                // Ids are the device's relay indexes, as in onRelays and toggle: 0 is the main relay
                // and 1 to 4 are relays 1 to 4. Other ids are ignored and lastState is not used.
                if (getActivity() != null) {
                    // Unlike the other callbacks, this one leaves the refresh spinner as it is.
                    getActivity().runOnUiThread(() -> {
                        if (id == 0) {
                            ivBackMain.setVisibility(backTime > 0 ? visible : invisible);
                            textMain.setText(name);
                        }
                        else if (id == 1) {
                            ivBack1.setVisibility(backTime > 0 ? visible : invisible);
                            text1.setText(name);
                        }
                        else if (id == 2) {
                            ivBack2.setVisibility(backTime > 0 ? visible : invisible);
                            text2.setText(name);
                        }
                        else if (id == 3) {
                            ivBack3.setVisibility(backTime > 0 ? visible : invisible);
                            text3.setText(name);
                        }
                        else if (id == 4) {
                            ivBack4.setVisibility(backTime > 0 ? visible : invisible);
                            text4.setText(name);
                        }
                    });
                }
            }
        });

        // Layout ids run one higher than the relay index (ImageViewBack1 and TextViewR1 belong to
        // relay 0, ImageViewBack2 to relay 1, and so on); tapping a relay image sends toggle for
        // its index.
        ivRelayMain = view.findViewById(R.id.ImageViewMain);
        ivRelayMain.setOnClickListener(view1 -> nsp51.Relays.toggle(0));

        ivBackMain = view.findViewById(R.id.ImageViewBack1);

        ivMenuMain = view.findViewById(R.id.ImageViewRelay1Menu);
        // Same steps as setRelayInfo(0): it loads the main relay's current values into the shared
        // dialog and rewires its callback before showing it.
        ivMenuMain.setOnClickListener(v -> {
            dialog.setBackTime(nsp51.Relays.getBackTime(0));
            dialog.setName(nsp51.Relays.getName(0));
            dialog.setLastState(nsp51.Relays.getLastState(0));
            dialog.setInterfaceDialogValue((name, backTime, lastState) -> nsp51.Relays.setRelayInfo(0, name, backTime, lastState));
            dialog.show();
        });

        textMain = view.findViewById(R.id.TextViewR1);

        ivRelay1 = view.findViewById(R.id.ImageView2);
        ivRelay1.setOnClickListener(view1 -> nsp51.Relays.toggle(1));

        ivBack1 = view.findViewById(R.id.ImageViewBack2);

        ivMenu1 = view.findViewById(R.id.ImageViewRelay2Menu);
        ivMenu1.setOnClickListener(view1 -> setRelayInfo(1));

        text1 = view.findViewById(R.id.TextViewR2);

        ivRelay2 = view.findViewById(R.id.ImageView3);
        ivRelay2.setOnClickListener(view1 -> nsp51.Relays.toggle(2));

        ivBack2 = view.findViewById(R.id.ImageViewBack3);

        ivMenu2 = view.findViewById(R.id.ImageViewRelay3Menu);
        ivMenu2.setOnClickListener(view1 -> setRelayInfo(2));

        text2 = view.findViewById(R.id.TextViewR3);

        ivRelay3 = view.findViewById(R.id.ImageView4);
        ivRelay3.setOnClickListener(view1 -> nsp51.Relays.toggle(3));

        ivBack3 = view.findViewById(R.id.ImageViewBack4);

        ivMenu3 = view.findViewById(R.id.ImageViewRelay4Menu);
        ivMenu3.setOnClickListener(view1 -> setRelayInfo(3));

        text3 = view.findViewById(R.id.TextViewR4);

        ivRelay4 = view.findViewById(R.id.ImageView5);
        ivRelay4.setOnClickListener(view1 -> nsp51.Relays.toggle(4));

        ivBack4 = view.findViewById(R.id.ImageViewBack5);

        ivMenu4 = view.findViewById(R.id.ImageViewRelay5Menu);
        ivMenu4.setOnClickListener(view1 -> setRelayInfo(4));

        text4 = view.findViewById(R.id.TextViewR5);

        // One dialog is shared by all five menus; the click handlers read this field only when
        // tapped, so it is assigned here, after they are set.
        dialog = new DialogEditRelay(getActivity());

        // Start is called only after every listener, view field and the dialog are in place,
        // because the listeners and click handlers dereference those fields.
        nsp51.start();
        nsp51.sendCommand("GetTime", "");

        return view;
    }

    /**
     * Fills the shared dialog with relay n's stored back time, name and last state. It then
     * replaces the dialog's callback so that confirming writes the edited values back to relay n.
     * Because the callback is replaced on each open, only the relay opened last receives the
     * result.
     */
    public void  setRelayInfo(int n) {

        dialog.setBackTime(nsp51.Relays.getBackTime(n));
        dialog.setName(nsp51.Relays.getName(n));
        dialog.setLastState(nsp51.Relays.getLastState(n));
        dialog.setInterfaceDialogValue((name, backTime, lastState) -> nsp51.Relays.setRelayInfo(n, name, backTime, lastState));
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both listeners registered in onCreateView; their bodies write to this fragment's
        // views, which are gone after this point.
        nsp51.setInterfaceStatus(null);
        nsp51.Relays.setInterfaceRelays(null);
    }

}
