/*
 * Drives the main control screen of a two-relay device. onCreateView registers a status listener
 * on the shared AppNTR21 whose callbacks move device reports onto the UI thread and into the key,
 * name, back-time and last-mode fields. Taps read those same fields to build JSON commands for
 * sendCommand, so each toggle or edit starts from the last reported state. appNTR21.start() is
 * called only after every view is bound, and onDestroyView detaches the listener.
 */
package com.prinorix.asaneh.module_ntr21;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

	private final AppNTR21 appNTR21;

	private SwipeRefreshLayout swipeRefreshLayout1;
	private ImageView buttonKey1, buttonKey2, imageInput1, imageInput2;
	private SwitchCompat switchLock;

	private tpTextView txtKey1, txtKey2;

	/**
	 * Hold the last reported device values: keys default to open, back times to 0 and last modes
	 * to 2 until onInfo or onRelay arrives.
	 */
	private boolean key1 = true, key2 = true;
	/**
	 * True while the device's lock state is applied to the switch, so that the change listener
	 * does not send it back as a ChildLock command.
	 */
	private boolean updatingLock = false;
	private String name1 = "", name2 = "";
	private int back1 = 0, back2 = 0, last1 = 2, last2 = 2;

	public MainFragment(AppNTR21 appNTR21) {
		this.appNTR21 = appNTR21;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		Asaneh asaneh = ((Asaneh) getActivity().getApplication());
		View view;

		// Tablets get the wide layout; every other device gets the mobile one, which must define
		// the same view ids.
		if(asaneh.isTablet()) view = inflater.inflate(R.layout.fragment_ntr21_main, container, false);
		else view = inflater.inflate(R.layout.fragment_ntr21_main_mobile, container, false);

		swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
		// A refresh asks the device again; the spinner stops at the first onStatus, or after 15000
		// ms if none comes. The activity check skips the stop if the fragment has been detached by
		// then.
		swipeRefreshLayout1.setOnRefreshListener(() -> {
			appNTR21.start();

			new Handler().postDelayed(() -> {
				if(getActivity() != null) getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
			}, 15000);
		});

		asaneh.checkForFirmwareUpdate(getActivity(), appNTR21);

		appNTR21.setInterfaceStatus(new AppNTR21.InterfaceStatus() {
			@Override
			public void onChildLock(boolean lock) {
				if(getActivity() != null) getActivity().runOnUiThread(() -> {
					// The flag wraps setChecked because setChecked fires the change listener
					// synchronously.
					updatingLock = true;
					switchLock.setChecked(lock);
					updatingLock = false;
				});
			}

			@Override
			public void onStatus(int key1, int key2) {
				if(getActivity() != null) getActivity().runOnUiThread(() -> {
					swipeRefreshLayout1.setRefreshing(false);

					// values of 2 or more leave the stored key state unchanged
					if(key1 < 2) MainFragment.this.key1 = key1 == 1;
					if(key2 < 2) MainFragment.this.key2 = key2 == 1;

					// An open key shows the normally-open icon: a report of key1 = 1 sets key1 to
					// true, and the normally_open image is shown.
					buttonKey1.setImageResource(MainFragment.this.key1 ? R.drawable.normally_open : R.drawable.normally_close);
					buttonKey2.setImageResource(MainFragment.this.key2 ? R.drawable.normally_open : R.drawable.normally_close);
				});
			}

			@Override
			public void onKey(int input1, int input2) {
				if(getActivity() != null) getActivity().runOnUiThread(() -> {
					// Inputs follow the same rule: 1 is on, 0 is off, and 2 or more leaves the
					// icon as it was.
					if(input1 < 2) imageInput1.setImageResource(input1 == 1 ? R.drawable.input_on : R.drawable.input_off);
					if(input2 < 2) imageInput2.setImageResource(input2 == 1 ? R.drawable.input_on : R.drawable.input_off);
				});
			}

			@Override
			public void onInfo(String[] name, int[] back, int[] lastMode) {
				// The fields are written on the callback's thread, and only the text views wait
				// for the UI thread; the first two entries of each array are read, so each array
				// needs at least two.
				name1 = name[0];
				name2 = name[1];

				MainFragment.this.back1 = back[0];
				MainFragment.this.back2 = back[1];

				last1 = lastMode[0];
				last2 = lastMode[1];

				if(getActivity() != null) getActivity().runOnUiThread(() -> {
					txtKey1.setText(name1);
					// A positive back time adds the back icon; 0 clears the start drawable.
					txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);

					txtKey2.setText(name2);
					txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);
				});
			}

			@Override
			public void onRelay(int time, String name, int lastRelayMode, int relay) {
				if(getActivity() != null) getActivity().runOnUiThread(() -> {
					// Only relay numbers 1 and 2 match a row; any other value is ignored.
					if(relay == 1) {
						MainFragment.this.name1 = name;

						MainFragment.this.back1 = time;
						last1 = lastRelayMode;

						txtKey1.setText(name);
						txtKey1.setDrawableStart(back1 > 0 ? R.drawable.back : 0);
					} else if(relay == 2) {
						MainFragment.this.name2 = name;

						MainFragment.this.back2 = time;
						last2 = lastRelayMode;

						txtKey2.setText(name);
						txtKey2.setDrawableStart(back2 > 0 ? R.drawable.back : 0);
					}
				});
			}
		});

		buttonKey1 = view.findViewById(R.id.ImageViewKey1);
		buttonKey1.setOnClickListener(view1 -> {
			try {
				JSONObject o = new JSONObject();
				// Sends the opposite of the stored state: if key1 is true, Value is false. The
				// icon changes only when a later onStatus reports the new state.
				o.put("Value", !key1);
				appNTR21.sendCommand("SetKey1", o.toString());
			} catch(JSONException e) {
				e.printStackTrace();
			}
		});

		txtKey1 = view.findViewById(R.id.TextViewKey1);
		// The edit dialog opens with the stored name, back time and last mode, and sends all three
		// back with Index 1 when confirmed.
		txtKey1.setOnClickListener(view1 -> {

			DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
			dialogEditRelay.setTitle(getString(R.string.relay1));
			dialogEditRelay.setName(name1);
			dialogEditRelay.setBackTime(back1);
			dialogEditRelay.setLastMode(last1);

			dialogEditRelay.setInterfaceDialogValue((name, time, lastModes) -> {
				try {
					JSONObject o = new JSONObject();
					o.put("Name", name);
					o.put("Time", time);
					o.put("LastMode", lastModes);
					o.put("Index", 1);
					appNTR21.sendCommand("SetRelayInfo", o.toString());
				} catch(JSONException e) {
					e.printStackTrace();
				}
			});

			dialogEditRelay.show();
		});

		buttonKey2 = view.findViewById(R.id.ImageViewKey2);
		buttonKey2.setOnClickListener(view1 -> {
			try {
				JSONObject o = new JSONObject();
				o.put("Value", !key2);
				appNTR21.sendCommand("SetKey2", o.toString());
			} catch(JSONException e) {
				e.printStackTrace();
			}
		});

		txtKey2 = view.findViewById(R.id.TextViewKey2);
		txtKey2.setOnClickListener(view1 -> {

			DialogEditRelay dialogEditRelay = new DialogEditRelay(getActivity());
			dialogEditRelay.setTitle(getString(R.string.relay2));
			dialogEditRelay.setName(name2);
			dialogEditRelay.setBackTime(back2);
			dialogEditRelay.setLastMode(last2);

			dialogEditRelay.setInterfaceDialogValue((name, time, lastModes) -> {
				try {
					JSONObject o = new JSONObject();
					o.put("Name", name);
					o.put("Time", time);
					o.put("LastMode", lastModes);
					o.put("Index", 2);
					appNTR21.sendCommand("SetRelayInfo", o.toString());
				} catch(JSONException e) {
					e.printStackTrace();
				}
			});

			dialogEditRelay.show();
		});

		imageInput1 = view.findViewById(R.id.ImageInput1);
		imageInput2 = view.findViewById(R.id.ImageInput2);

		switchLock = view.findViewById(R.id.SwitchLock);
		// Sets the starting state before the listener is attached, so that it sends no command.
		switchLock.setChecked(appNTR21.childLock);
		switchLock.setOnCheckedChangeListener((compoundButton, b) -> {
			// Skips user-facing handling when the change came from onChildLock rather than a tap.
			if(updatingLock) return;
			try {
				JSONObject o = new JSONObject();
				o.put("Locked", b);
				appNTR21.sendCommand("ChildLock", o.toString());
			} catch(JSONException e) {
				e.printStackTrace();
			}
		});

		// Placed last so that any callbacks following start find all view fields assigned.
		appNTR21.start();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The device no longer holds this fragment or its views.
		appNTR21.setInterfaceStatus(null);
	}
}
