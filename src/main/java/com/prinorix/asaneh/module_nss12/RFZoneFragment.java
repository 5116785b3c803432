/*
 * Shows the wired inputs and the RF zones of an NSS12 device and sends every change as a command;
 * the screen changes only when the device answers through the listeners set on nss12. onCreateView
 * registers the input and zone listeners, fills the list from getAllZones and asks for Zone.Get,
 * and onDestroyView removes both listeners. The listeners may be called off the UI thread, so each
 * redraw is posted with runOnUiThread. The zones list is shared by the adapter, the duplicate-name
 * checks in the dialogs and the pair reply.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The zone page of ZonesFragment: the two wired inputs with their arm/home flags, and the RF zones
 * (sensors) with theirs. A zone is added by name, then paired with its sensor; it can be renamed or
 * deleted. Replies come back through NSS12's zone and input listeners.
 */
public class RFZoneFragment extends Fragment {
	/**
	 * The device object that every command goes to and that the listeners are registered on.
	 */
	private final NSS12 nss12;
	/**
	 * The adapter's backing list; it is only replaced on the UI thread, from show and
	 * onCreateView.
	 */
	private final ArrayList<NSS12.Zone> zones = new ArrayList<>();
	private ZoneAdapter adapter;
	private ProgressBar progressBar;
	/**
	 * Filled in onCreateView, in the same order as the ids array there, which showInputs relies
	 * on.
	 */
	private final ImageView[] inputFlags = new ImageView[4];
	private RFCodeFragment.InterfaceFABvisiblity interfaceFABvisiblity;

	public RFZoneFragment(NSS12 nss12) {
		this.nss12 = nss12;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_nss12_zone, container, false);
		((TextView) view.findViewById(R.id.TextView1)).setText(R.string.input1);
		((TextView) view.findViewById(R.id.TextView2)).setText(R.string.input2);
		progressBar = view.findViewById(R.id.ProgressBar1);
		progressBar.setVisibility(View.GONE);
		// Arm1, Home1, Arm2, Home2: a tap flips one flag and sends all four.
		int[] ids = {R.id.ImageViewArm1, R.id.ImageViewHome1, R.id.ImageViewArm2, R.id.ImageViewHome2};
		for (int i = 0; i < 4; i++) {
			inputFlags[i] = view.findViewById(ids[i]);
			int flag = i;
			// The flags are read from nss12's last reported state, not from the images, and the
			// images stay unchanged until the status listener fires. For example, with Arm1 true a
			// tap on the first image sends Arm1 false and the other three as they were.
			inputFlags[i].setOnClickListener(v -> {
				boolean[] flags = {nss12.Input1.getArm(), nss12.Input1.getHome(), nss12.Input2.getArm(), nss12.Input2.getHome()};
				flags[flag] = !flags[flag];
				try {
					JSONObject object = new JSONObject();
					object.put("Arm1", flags[0]).put("Home1", flags[1]).put("Arm2", flags[2]).put("Home2", flags[3]);
					nss12.sendCommand("Inputs.SetStatus", object.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			});
		}
		// Draws the cached state right away, before any reply to the listener below arrives.
		showInputs(nss12.Input1.getArm(), nss12.Input1.getHome(), nss12.Input2.getArm(), nss12.Input2.getHome());
		// The getActivity check drops updates that arrive after the fragment has left its
		// activity.
		nss12.setInterfaceInputsStatus((arm1, home1, arm2, home2) -> {
			if (getActivity() != null)
				getActivity().runOnUiThread(() -> showInputs(arm1, home1, arm2, home2));
		});

		// Add and delete replies do not use the zone or the index they carry; each one redraws the
		// whole list from the device.
		nss12.setInterfaceZone(new NSS12.InterfaceZone() {
			@Override
			public void onAllZones(ArrayList<NSS12.Zone> all) {
				show(all);
			}

			@Override
			public void onAddZone(NSS12.Zone zone) {
				show(nss12.getAllZones());
			}

			@Override
			public void onDeleteZone(int index) {
				show(nss12.getAllZones());
			}

			@Override
			public void onPairZone(String status, int index) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						progressBar.setVisibility(View.GONE);
						// The progress bar is hidden either way; on success the matching row gets
						// its code flag, which turns its transmit icon on, and any other status
						// text is shown as a toast.
						if (status.equals("Successful"))
							for (NSS12.Zone zone : zones)
								if (zone.getIndex() == index)
									zone.setCode(true);
						adapter.notifyDataSetChanged();
						if (!status.equals("Successful"))
							Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
					});
			}

			@Override
			public void onError(String error) {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
			}

			@Override
			public void onAbort() {
				if (getActivity() != null)
					getActivity().runOnUiThread(() -> {
						progressBar.setVisibility(View.GONE);
						Toast.makeText(getActivity(), getString(R.string.canceled), Toast.LENGTH_SHORT).show();
					});
			}
		});
		// The zones field outlives the view, so it is cleared before refilling when the view is
		// created again.
		zones.clear();
		zones.addAll(nss12.getAllZones());
		ListView listView = view.findViewById(R.id.GridView1);
		// The adapter field is assigned here and is later used by show and by the pair reply.
		listView.setAdapter(adapter = new ZoneAdapter(getActivity(), zones));
		if (interfaceFABvisiblity != null)
			interfaceFABvisiblity.onVisible(true);
		// The full list comes back through onAllZones.
		nss12.sendCommand("Zone.Get");
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without clearing these, device replies would keep reaching this fragment's old views.
		nss12.setInterfaceInputsStatus(null);
		nss12.setInterfaceZone(null);
	}

	/**
	 * Must run on the UI thread: it is called directly in onCreateView and through runOnUiThread
	 * from the input listener.
	 */
	private void showInputs(boolean arm1, boolean home1, boolean arm2, boolean home2) {
		inputFlags[0].setImageResource(arm1 ? R.drawable.arm_on : R.drawable.arm_off);
		inputFlags[1].setImageResource(home1 ? R.drawable.home_on : R.drawable.home_off);
		inputFlags[2].setImageResource(arm2 ? R.drawable.arm_on : R.drawable.arm_off);
		inputFlags[3].setImageResource(home2 ? R.drawable.home_on : R.drawable.home_off);
	}

	/** Copies the device's list, since the device thread changes it, and redraws. */
	private void show(ArrayList<NSS12.Zone> all) {
		ArrayList<NSS12.Zone> copy = new ArrayList<>(all);
		// If the fragment is detached the update is dropped; the next onCreateView reloads the
		// list from getAllZones.
		if (getActivity() != null)
			getActivity().runOnUiThread(() -> {
				zones.clear();
				zones.addAll(copy);
				adapter.notifyDataSetChanged();
			});
	}

	/** The FAB of ZonesFragment: asks a name and sends Zone.Add; the zone shows when the device adds it. */
	void AddZone() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.add));
		EditText input = new EditText(getActivity());
		input.setHint(getString(R.string.zone));
		builder.setView(input);
		builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
			// An empty field falls back to the default zone name, so a second unnamed zone is
			// refused by the duplicate check below with a toast.
			String name = input.getText().length() > 0 ? input.getText().toString() : getString(R.string.zone);
			for (NSS12.Zone zone : zones)
				if (zone.getName().equals(name)) {
					Toast.makeText(getActivity(), getString(R.string.repeated_name) + " " + name, Toast.LENGTH_SHORT).show();
					return;
				}
			// With index -1 the message holds only the name, for example {"Name":"Hall"}.
			send("Zone.Add", "Name", name, -1);
		});
		builder.show();
	}

	/**
	 * The listener is only read in onCreateView, so it has to be set before the view is created
	 * for the FAB to be shown.
	 */
	void setInterfaceFABvisiblity(RFCodeFragment.InterfaceFABvisiblity interfaceFABvisiblity) {
		this.interfaceFABvisiblity = interfaceFABvisiblity;
	}

	/** Sends command with {key: value} and, unless index is -1, the zone's "Index". */
	private void send(String command, String key, Object value, int index) {
		// For example, send("Zone.Pair", null, null, 3) sends {"Index":3}, and send("Zone.Add",
		// "Name", "Hall", -1) sends {"Name":"Hall"}; since -1 means no index, a real index of -1
		// cannot be sent.
		try {
			JSONObject object = new JSONObject();
			if (key != null)
				object.put(key, value);
			if (index != -1)
				object.put("Index", index);
			nss12.sendCommand(command, object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rows are reused, so every listener is set again on each getView to capture the zone now
	 * shown in that row.
	 */
	private class ZoneAdapter extends ArrayAdapter<NSS12.Zone> {
		ZoneAdapter(Context context, ArrayList<NSS12.Zone> zones) {
			super(context, 0, zones);
		}

		@Override
		public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_asapack_devices_zone, parent, false);
			NSS12.Zone zone = getItem(position);
			((TextView) convertView.findViewById(R.id.TextView1)).setText(zone.getName());
			// The row layout's checkbox is not used on this page.
			convertView.findViewById(R.id.CheckBox1).setVisibility(View.GONE);
			ImageView arm = convertView.findViewById(R.id.ImageViewArm), home = convertView.findViewById(R.id.ImageViewHome);
			arm.setImageResource(zone.getArm() ? R.drawable.arm_on : R.drawable.arm_off);
			home.setImageResource(zone.getHome() ? R.drawable.home_on : R.drawable.home_off);
			// A flag is flipped on a copy of the status (bit 1 arm, bit 0 home); the device's
			// Zone.Status reply changes the zone.
			arm.setOnClickListener(v -> send("Zone.Status", "Status", zone.getStatus() ^ 2, zone.getIndex()));
			// For example, a status of 2 (arm only) becomes 3 when home is tapped, and 3 becomes 1
			// when arm is tapped.
			home.setOnClickListener(v -> send("Zone.Status", "Status", zone.getStatus() ^ 1, zone.getIndex()));
			((ImageView) convertView.findViewById(R.id.ImageViewSend)).setImageResource(zone.getCode() ? R.drawable.transmit : R.drawable.transmit_disable);
			// The bar stays visible until onPairZone or onAbort hides it.
			convertView.findViewById(R.id.ButtonPair).setOnClickListener(v -> {
				progressBar.setVisibility(View.VISIBLE);
				send("Zone.Pair", null, null, zone.getIndex());
			});
			convertView.findViewById(R.id.ImageViewEdit).setOnClickListener(v -> {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.rename));
				EditText input = new EditText(getActivity());
				input.setText(zone.getName());
				builder.setView(input);
				builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
					String name = input.getText().toString();
					// The zone itself is skipped, so keeping the same name passes; an empty name
					// passes the check but is then not sent.
					for (NSS12.Zone other : zones)
						if (other != zone && other.getName().equals(name)) {
							Toast.makeText(getActivity(), name + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
							return;
						}
					if (name.length() > 0)
						send("Zone.Rename", "Name", name, zone.getIndex());
				});
				builder.show();
			});
			// Sent at once without asking; the row disappears when onDeleteZone redraws the list.
			convertView.findViewById(R.id.ImageViewDelete).setOnClickListener(v -> send("Zone.Delete", null, null, zone.getIndex()));
			return convertView;
		}
	}
}
