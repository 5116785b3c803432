/*
 * Builds the control screen for one NHL11 lamp: each button, seek bar or dialog turns a user
 * action into a JSON command sent through the device's sendCommand. The device's status callbacks
 * push replies back into the fields key and last and into the lamp image. Replies arrive off the
 * UI thread, so every view change from a callback is posted with runOnUiThread after checking that
 * the fragment is still attached. onCreateView registers the status listener before it calls
 * start, which asks the device for its current state.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

        public class MainFragment extends Fragment {
        /**
         * Device whose commands this screen sends and whose replies it listens for; supplied
         * through the constructor.
         */
        private final NHL11 nhl11;
        private ImageView ivLamp;
        private SwipeRefreshLayout swipeRefreshLayout1;
        /**
         * Last known lamp state, true for on; only onStatus changes it, so a lamp click sends the
         * inverse of what the device last reported.
         */
        private boolean key = true;
        /**
         * Startup mode last reported by the device, shown when the relay dialog opens; updated by
         * onInfo and onRelay.
         */
        private int last = 2;

        public MainFragment(NHL11 deviceNHL11) {
            this.nhl11 = deviceNHL11;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            Asaneh asaneh = (Asaneh) getActivity().getApplication();
            View view;
            if (asaneh.isTablet()) {
                view = inflater.inflate(R.layout.fragment_nhl11_main, container, false);
            } else {
                view = inflater.inflate(R.layout.fragment_nhl11_main, container, false);
            }

            asaneh.checkForFirmwareUpdate(getActivity(), nhl11);

            swipeRefreshLayout1 = (SwipeRefreshLayout) view.findViewById(R.id.SwipeRefreshLayout1);
            // Pull-to-refresh re-sends the device's status requests; the spinner is cleared by the
            // next onStatus reply, or by the delayed task after 15 seconds if no reply comes.
            swipeRefreshLayout1.setOnRefreshListener(() -> {
                nhl11.start();

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // The fragment may be detached by the time the timeout fires, so getActivity
                    // can be null here.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
                    }
                }, 15000);
            });

            nhl11.setInterfaceStatus(new NHL11.InterfaceStatus() {
                @Override
                public void onStatus(int status) {
                    if (getActivity() == null) return;

                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        // Status 1 sets key on and 0 sets it off; any value of 2 or more leaves
                        // key as it was and only redraws the image.
                        if (status < 2) key = status == 1;
                        ivLamp.setImageResource(key ? R.drawable.lamp_on : R.drawable.lamp_off);
                    });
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

            ivLamp = (ImageView) view.findViewById(R.id.ImageViewLamp);

            // The image is not changed here; the new state appears once the device replies with a
            // status.
            ivLamp.setOnClickListener(v -> {
                try {
                    JSONObject data = new JSONObject();
                    data.put("Value", !key);
                    nhl11.sendCommand("SetKey", data.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            ImageView imageViewMenu = (ImageView) view.findViewById(R.id.ImageViewMenu);
            imageViewMenu.setOnClickListener(v -> {
                final DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
                dialogEditRelay.setTitle(getString(R.string.lamp_state_on_startup));
                // Pre-fills the dialog with the last reported startup mode and the relay delay the
                // device holds in its time field.
                dialogEditRelay.setLastMode(last);
                dialogEditRelay.setDelay(nhl11.time);

                // On confirm, sends the chosen startup mode and delay; the device's SetRelayInfo
                // reply then updates last through onRelay and the device's time field.
                dialogEditRelay.setInterfaceDialogValue((lastMode, back) -> {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("LastMode", lastMode);
                        data.put("Back", back);
                        nhl11.sendCommand("SetRelayInfo", data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

                dialogEditRelay.show();
            });

            // Hues are in degrees, 60 apart around the colour wheel.
            view.findViewById(R.id.ImageRed).setOnClickListener(v -> sendColor(0));
            view.findViewById(R.id.ImageYellow).setOnClickListener(v -> sendColor(60));
            view.findViewById(R.id.ImageGreen).setOnClickListener(v -> sendColor(120));
            view.findViewById(R.id.ImageAqua).setOnClickListener(v -> sendColor(180));
            view.findViewById(R.id.ImageBlue).setOnClickListener(v -> sendColor(240));
            view.findViewById(R.id.ImagePurple).setOnClickListener(v -> sendColor(300));
            view.findViewById(R.id.ImageWhite).setOnClickListener(v -> sendColor(361));
            view.findViewById(R.id.ImageBlack).setOnClickListener(v -> sendColor(362));

            view.findViewById(R.id.Dance1).setOnClickListener(v -> dance(1));
            view.findViewById(R.id.Dance2).setOnClickListener(v -> dance(2));
            view.findViewById(R.id.Dance3).setOnClickListener(v -> dance(3));
            view.findViewById(R.id.Dance4).setOnClickListener(v -> dance(4));
            view.findViewById(R.id.Dance5).setOnClickListener(v -> dance(5));
            view.findViewById(R.id.Dance6).setOnClickListener(v -> dance(6));
            view.findViewById(R.id.Dance7).setOnClickListener(v -> dance(7));
            view.findViewById(R.id.Dance8).setOnClickListener(v -> dance(8));

            SeekBar seekBarTemperature = (SeekBar) view.findViewById(R.id.SeekBarTemperature);
            seekBarTemperature.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // Maps the slider to Kelvin in 100 K steps from 2700; for example progress
                        // 10 gives 2700 + 1000 = 3700 K. Sent only when the user lets go, not
                        // while dragging.
                        jsonObject.put("Kelvin", 2700 + seekBar.getProgress() * 100);
                        nhl11.sendCommand("Color.Temperature", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Called after all listeners are in place so the first replies reach this screen.
            nhl11.start();
            return view;
        }

        /**
         * Selects a built-in effect by its index; the buttons use 1 to 8.
         */
        private void dance(int index) {
            try {
                JSONObject data = new JSONObject();
                data.put("Index", index);
                nhl11.sendCommand("Color.Dance", data.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Hue values 361 and 362 stand for white and black
        private void sendColor(float color) {
            // A hue below 361 is sent with saturation 100 via Color.Set; 361 sends hue 0 and
            // saturation 0 via Color.Set, and 362 sends the same payload via Color.Black.
            try {
                JSONObject dataSend = new JSONObject();
                dataSend.put("Hue", color < 361 ? color : 0);
                dataSend.put("Saturation", color < 361 ? 100 : 0);
                nhl11.sendCommand(color < 362 ? "Color.Set" : "Color.Black", dataSend.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
