/*
 * Shows four relays and two inputs for an AsaPack, and lets the user switch relays and edit each
 * relay's name, time and last mode. onCreateView registers a RelaysObject listener that keeps the
 * local state, name, back and lastMode arrays and the views in step with device messages, plus an
 * inputs listener. It then finds the views, attaches click handlers, and finally requests
 * Inputs.Get and Relays.Get. Clicking a relay icon sends a four-entry Relays.Set array that
 * toggles only that relay, based on the local state. Clicking a name opens DialogEditRelay through
 * showDialog, which sends Relays.SetStatus. All arrays are indexed 0 to 3 by relay.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysFragment extends Fragment {

    private final AsaPack asaPack;
    /**
     * True means the relay is on, shown with the normally_open drawable; the click handlers invert
     * this value to build their command.
     */
    private final boolean[] state = new boolean[]{false, false, false, false};
    /**
     * Per-relay time value, filled from the Back array of Relays.Get and the Time field of
     * Relays.SetStatus, and handed to the dialog.
     */
    private final int[] back = new int[]{0, 0, 0, 0};
    private final String[] name = new String[]{"", "", "", ""};
    /**
     * Per-relay last mode, which stays 2 until the device reports values.
     */
    private final int[] lastMode = new int[]{2, 2, 2, 2};
    private ImageView imageView1, imageView2, imageView3, imageView4;
    private ImageView image1, image2;
    private tpTextView text1, text2, text3, text4;

    public RelaysFragment(AsaPack asaPack) {
        this.asaPack = asaPack;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_asapack_relays, container, false);
        // Everything here, including the Get requests, is skipped when the fragment has no
        // activity, which leaves the layout unwired.
        if (getActivity() != null) {
            asaPack.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
                @Override
                public void onRelay(int item1, int item2, int item3, int item4) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            // Values of 2 or more leave that relay's icon and state untouched, so
                            // one message can update only some relays; e.g. (1, 2, 0, 2) switches
                            // relay 1 on and relay 3 off.
                            if (item1 < 2) {
                                imageView1.setImageResource(item1 == 1 ? R.drawable.normally_open : R.drawable.normally_close); // Relay 1
                                state[0] = (item1 == 1);
                            }
                            if (item2 < 2) {
                                imageView2.setImageResource(item2 == 1 ? R.drawable.normally_open : R.drawable.normally_close); // Relay 2
                                state[1] = (item2 == 1);
                            }
                            if (item3 < 2) {
                                imageView3.setImageResource(item3 == 1 ? R.drawable.normally_open : R.drawable.normally_close); // Relay 3
                                state[2] = (item3 == 1);
                            }
                            if (item4 < 2) {
                                imageView4.setImageResource(item4 == 1 ? R.drawable.normally_open : R.drawable.normally_close); // Relay 4
                                state[3] = (item4 == 1);
                            }
                        });
                    }
                }

                @Override
                public void onInfo(boolean[] _state, String[] _name, int[] _back, int[] _lastMode) {
                    // The arrays are copied on the calling thread and drawn on the UI thread; each
                    // incoming array must have at least four entries.
                    for (int i = 0; i < 4; i++) {
                        state[i] = _state[i];
                        name[i] = _name[i];
                        back[i] = _back[i];
                        lastMode[i] = _lastMode[i];
                    }
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            imageView1.setImageResource(state[0] ? R.drawable.normally_open : R.drawable.normally_close); // Relay 1
                            text1.setText(name[0]);
                            imageView2.setImageResource(state[1] ? R.drawable.normally_open : R.drawable.normally_close); // Relay 2
                            text2.setText(name[1]);
                            imageView3.setImageResource(state[2] ? R.drawable.normally_open : R.drawable.normally_close); // Relay 3
                            text3.setText(name[2]);
                            imageView4.setImageResource(state[3] ? R.drawable.normally_open : R.drawable.normally_close); // Relay 4
                            text4.setText(name[3]);
                        });
                    }
                }

                @Override
                public void onStatus(int _time, String _name, int _lastMode, int index) {
                    // index must be 0 to 3, because it indexes the arrays directly before the UI
                    // update; any other value throws here.
                    name[index] = _name;
                    lastMode[index] = _lastMode;
                    back[index] = _time;
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            if (index == 0)
                                text1.setText(_name);
                            else if (index == 1)
                                text2.setText(_name);
                            else if (index == 2)
                                text3.setText(_name);
                            else if (index == 3)
                                text4.setText(_name);
                        });
                    }
                }
            });
            // Input value 2 leaves the image unchanged, 0 means off
            asaPack.setInterfaceInputs((item1, item2) -> {
                if (item1 != 2)
                    image1.setImageResource(item1 == 0 ? R.drawable.input_off : R.drawable.input_on);
                if (item2 != 2)
                    image2.setImageResource(item2 == 0 ? R.drawable.input_off : R.drawable.input_on);
            });
            image1 = view.findViewById(R.id.ImageInput1);
            image2 = view.findViewById(R.id.ImageInput2);
            // Relay commands: 0 = off, 1 = on, 2 = leave unchanged
            imageView1 = view.findViewById(R.id.ImageViewKey1);
            imageView1.setOnClickListener(v -> {
                JSONArray command = new JSONArray();
                // Example: with relay 1 on, this sends [0,2,2,2], which switches it off and leaves
                // the other three as they are.
                command.put(state[0] ? 0 : 1);
                command.put(2);
                command.put(2);
                command.put(2);
                asaPack.sendCommand("Relays.Set", command.toString());
            });
            text1 = view.findViewById(R.id.TextView1);
            text1.setOnClickListener(v -> showDialog(0));
            imageView2 = view.findViewById(R.id.ImageViewKey2);
            imageView2.setOnClickListener(v -> {
                JSONArray command = new JSONArray();
                command.put(2);
                command.put(state[1] ? 0 : 1);
                command.put(2);
                command.put(2);
                asaPack.sendCommand("Relays.Set", command.toString());
            });
            text2 = view.findViewById(R.id.TextView2);
            text2.setOnClickListener(v -> showDialog(1));
            imageView3 = view.findViewById(R.id.ImageViewKey3);
            imageView3.setOnClickListener(v -> {
                JSONArray command = new JSONArray();
                command.put(2);
                command.put(2);
                command.put(state[2] ? 0 : 1);
                command.put(2);
                asaPack.sendCommand("Relays.Set", command.toString());
            });
            text3 = view.findViewById(R.id.TextView3);
            text3.setOnClickListener(v -> showDialog(2));
            imageView4 = view.findViewById(R.id.ImageViewKey4);
            imageView4.setOnClickListener(v -> {
                JSONArray command = new JSONArray();
                command.put(2);
                command.put(2);
                command.put(2);
                command.put(state[3] ? 0 : 1);
                asaPack.sendCommand("Relays.Set", command.toString());
            });
            text4 = view.findViewById(R.id.TextView4);
            text4.setOnClickListener(v -> showDialog(3));
            // These are requested last, after every view is found and both listeners are set, so
            // the replies have views to update.
            asaPack.sendCommand("Inputs.Get");
            asaPack.sendCommand("Relays.Get");
        }
        return view;
    }

    private void showDialog(final int index) {
        DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
        // The title uses the cached name, which stays empty until Relays.Get or Relays.SetStatus
        // has supplied one.
        dialogEditRelay.setTitle(getString(R.string.edit) + " " + name[index] + " " + getString(R.string.specification));
        dialogEditRelay.setStatus(name[index], back[index], lastMode[index]);
        // The dialog's values go to the device as a Relays.SetStatus object; the local arrays are
        // not changed here but when onStatus delivers the matching message.
        dialogEditRelay.setInterfaceDialogValue((_name, time, _lastMode) -> {
            try {
                JSONObject command = new JSONObject();
                command.put("Index", index);
                command.put("Name", _name);
                command.put("LastMode", _lastMode);
                command.put("Time", time);
                asaPack.sendCommand("Relays.SetStatus", command.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        dialogEditRelay.show();
    }
}
