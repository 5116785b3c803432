/*
 * Keeps local copies of each relay's state, name, back time and power-on mode, filled by the
 * RelaysObject listener, and redraws the images and names from them. Taps only send commands;
 * state changes when the device's replies arrive through the relay and input listeners.
 * onCreateView registers both listeners and then requests Inputs.Get and Relays.Get, and
 * onDestroyView clears them.
 */
package com.prinorix.asaneh.module_nss12;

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

/**
 * The relays tab: the four relays (a tap on the image switches one, a tap on the name edits its name,
 * back time and power-on mode) and the states of the two inputs. Relay commands carry one value per
 * relay: 0 off, 1 on, 2 unchanged.
 */
public class RelaysFragment extends Fragment {
	private final NSS12 nss12;
	/**
	 * Each array is indexed by relay, 0 to 3; the listener writes them and show reads them on the
	 * UI thread, and lastMode holds 2 until the device's info arrives.
	 */
	private final boolean[] state = new boolean[4];
	private final String[] name = {"", "", "", ""};
	private final int[] back = new int[4], lastMode = {2, 2, 2, 2};
	private final ImageView[] relays = new ImageView[4];
	private final tpTextView[] names = new tpTextView[4];
	private ImageView input1, input2;

	public RelaysFragment(NSS12 nss12) {
		this.nss12 = nss12;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_asapack_relays, container, false);
		int[] images = {R.id.ImageViewKey1, R.id.ImageViewKey2, R.id.ImageViewKey3, R.id.ImageViewKey4};
		int[] texts = {R.id.TextView1, R.id.TextView2, R.id.TextView3, R.id.TextView4};
		for (int i = 0; i < 4; i++) {
			int relay = i;
			relays[i] = view.findViewById(images[i]);
			relays[i].setOnClickListener(v -> {
				JSONArray command = new JSONArray();
				for (int k = 0; k < 4; k++)
					command.put(k == relay ? (state[relay] ? 0 : 1) : 2);
				nss12.sendCommand("Relays.Set", command.toString());
			});
			names[i] = view.findViewById(texts[i]);
			names[i].setOnClickListener(v -> edit(relay));
		}
		input1 = view.findViewById(R.id.ImageInput1);
		input2 = view.findViewById(R.id.ImageInput2);
		// onInfo replaces all four relays at once, while onStatus changes only the relay at the
		// given index.
		nss12.Relays.setInterfaceRelays(new RelaysObject.InterfaceRelays() {
			@Override
			public void onInfo(boolean[] stateIsOn, String[] _name, int[] _back, int[] _lastMode) {
				for (int i = 0; i < 4; i++) {
					state[i] = stateIsOn[i];
					name[i] = _name[i];
					back[i] = _back[i];
					lastMode[i] = _lastMode[i];
				}
				show();
			}

			@Override
			public void onStatus(int time, String _name, int _lastMode, int index) {
				name[index] = _name;
				back[index] = time;
				lastMode[index] = _lastMode;
				show();
			}

			@Override
			public void onRelay(int state1, int state2, int state3, int state4) {
				int[] states = {state1, state2, state3, state4};
				// Values of 2 or more leave a relay as it was; for example onRelay(1,2,0,2) turns
				// relay 0 on, relay 2 off and keeps relays 1 and 3.
				for (int i = 0; i < 4; i++)
					if (states[i] < 2)
						state[i] = states[i] == 1;
				show();
			}
		});
		// 0 off, 1 on, 2 unchanged
		nss12.setInterfaceInputs((item1, item2) -> {
			// Any value other than 0 or 2 draws the input as on.
			if (getActivity() != null)
				getActivity().runOnUiThread(() -> {
					if (item1 != 2)
						input1.setImageResource(item1 == 0 ? R.drawable.input_off : R.drawable.input_on);
					if (item2 != 2)
						input2.setImageResource(item2 == 0 ? R.drawable.input_off : R.drawable.input_on);
				});
		});
		// Both listeners are registered before these requests go out, and the replies come through
		// them.
		nss12.sendCommand("Inputs.Get");
		nss12.sendCommand("Relays.Get");
		return view;
	}

	/**
	 * Only the state and the name are drawn; back and lastMode are kept for the edit dialog.
	 */
	private void show() {
		if (getActivity() != null)
			getActivity().runOnUiThread(() -> {
				for (int i = 0; i < 4; i++) {
					relays[i].setImageResource(state[i] ? R.drawable.normally_open : R.drawable.normally_close);
					names[i].setText(name[i]);
				}
			});
	}

	/** The names change when the device's Relays.SetStatus reply comes back. */
	private void edit(int index) {
		// The dialog opens with the cached name, back time and mode, and its callback sends all
		// four fields with the relay's index.
		DialogEditRelay dialog = new DialogEditRelay(getActivity());
		dialog.setTitle(getString(R.string.edit) + " " + name[index] + " " + getString(R.string.specification));
		dialog.setStatus(name[index], back[index], lastMode[index]);
		dialog.setInterfaceDialogValue((_name, time, _lastMode) -> {
			try {
				JSONObject command = new JSONObject();
				command.put("Index", index).put("Name", _name).put("LastMode", _lastMode).put("Time", time);
				nss12.sendCommand("Relays.SetStatus", command.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		});
		dialog.show();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the device's replies from reaching this fragment's old views.
		nss12.Relays.setInterfaceRelays(null);
		nss12.setInterfaceInputs(null);
	}
}
