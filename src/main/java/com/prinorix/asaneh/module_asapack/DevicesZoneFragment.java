/*
 * Shows the zones of an AsaPack device in a list and turns user actions into text commands sent
 * through asaPack.sendCommand: "Zone.Get", "Zone.Add", "Zone.Rename", "Zone.Status", "Zone.Pair",
 * "Zone.Delete" and "Zone.Remove". Replies come back through the InterfaceZone listener registered
 * in onCreateView, which edits the shared zones list on the UI thread and refreshes the adapter.
 * The fragment's buttons and the row adapter share three pieces of state: the zones list, the
 * RemoveAll flag and each zone's selected state. A long press on a row turns on multi-select mode;
 * Cancel or a successful "Remove" turns it off, and each change is reported through
 * InterfaceFABvisiblity. AddZone and the adapter use views and fields set in onCreateView, so they
 * work only after the view has been created.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicesZoneFragment extends Fragment {

	/**
	 * Receives false when multi-select mode opens and true when Cancel or a successful "Remove"
	 * closes it.
	 */
	public interface InterfaceFABvisiblity{
		void onVisible(boolean visible);
	}

	private final AsaPack asaPack;
	private final ArrayList<AsaPack.Zone> zones = new ArrayList<>();
	private ZoneAdapter adapter;
	private CheckBox checkBoxSelectAll;
	private LayoutInflater inflater;
	/**
	 * Zone index of the pending pair request; -1 means none. The pair button sets it, and
	 * onPairZone resets it to -1 after each result.
	 */
	private int index = -1;
	/**
	 * True while multi-select mode is on; getView reads it to show or hide each row's checkbox, so
	 * the adapter must be notified whenever it changes.
	 */
	private boolean RemoveAll = false;
	private LinearLayout layoutRemoveAll;
	private ProgressBar progressBar;
	private InterfaceFABvisiblity interfaceFABvisiblity;

	/**
	 * Every command the fragment sends goes through this device object.
	 */
	public DevicesZoneFragment(AsaPack asaPack) {
		this.asaPack = asaPack;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		this.inflater = inflater;

		View view = inflater.inflate(R.layout.fragment_asapack_devices_zone, container, false);
		// Registered before the "Zone.Get" request below so that its reply is handled here.
		asaPack.setInterfaceZone(new AsaPack.InterfaceZone() {
			@Override
			public void onAllZones(ArrayList<AsaPack.Zone> zones) {
				// Refill the same list object rather than replacing it, because the adapter holds
				// this exact instance and would otherwise go on showing the old data.
				// Device callbacks may arrive off the UI thread and after the fragment has been
				// detached; with no activity the update is dropped.
				if(getActivity() != null) {
					getActivity().runOnUiThread(() -> {
						DevicesZoneFragment.this.zones.clear();
						DevicesZoneFragment.this.zones.addAll(zones);
						adapter.notifyDataSetChanged();
					});
				}
			}
			@Override
			public void onPairZone(String result, int index) {
				if(getActivity() != null) {
					getActivity().runOnUiThread(() -> {
						progressBar.setVisibility(View.GONE);
						// Only the exact string "Successful" counts as success; any other result
						// is shown to the user as toast text.
						if(result.equals("Successful")) {
							DevicesZoneFragment.this.index = index;
							// Every zone with the paired index is marked as having a code, which
							// switches its row to the transmit icon in getView.
							for (AsaPack.Zone zone : zones) {
								if (zone.getIndex() == DevicesZoneFragment.this.index) {
									zone.setCode(true);
								}
							}
							adapter.notifyDataSetChanged();
						}else {
							Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
						}
						// Reset in both branches, so a stored index never outlives one pair
						// result.
						DevicesZoneFragment.this.index = -1;
					});
				}
			}
			@Override
			public void onAddZone(AsaPack.Zone z) {
				if(getActivity() != null) {
					getActivity().runOnUiThread(() -> {
						zones.add(z);
						adapter.notifyDataSetChanged();
					});
				}
			}
			@Override
			public void onDeleteZone(int index) {
				if(getActivity() != null) {
					getActivity().runOnUiThread(() -> {
						// An explicit Iterator lets matching zones be removed during the loop
						// without a ConcurrentModificationException; every zone with the index is
						// dropped, not just the first.
						for (Iterator<AsaPack.Zone> iterator = zones.iterator(); iterator.hasNext(); ) {
							AsaPack.Zone zone = iterator.next();
							// Remove the current element from the iterator and the list.
							if (zone.getIndex() == index) {
								iterator.remove();
							}
						}
						//notify the adapter that the dataset is changed.
						adapter.notifyDataSetChanged();
					});
				}
			}
			@Override
			public void onAbort() {
				if(getActivity() != null) {
					getActivity().runOnUiThread(() -> {
						progressBar.setVisibility(View.GONE);
						Toast.makeText(getActivity(), getString(R.string.canceled),Toast.LENGTH_SHORT).show();
					});
				}
			}
			@Override
			public void onError(String message) {
				if(getActivity() != null){
					getActivity().runOnUiThread(()-> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
				}
			}
		});
		// Asks the device for the full zone list; the reply arrives in onAllZones.
		asaPack.sendCommand("Zone.Get","");

		layoutRemoveAll = view.findViewById(R.id.LayoutRemoveAll);
		Button btnCancel = view.findViewById(R.id.ButtonCancel);
		// Leaves multi-select mode: clears the flag, hides the bar, shows the FAB again and clears
		// every zone's selection.
		btnCancel.setOnClickListener(v -> {
			//hide layoutRemoveAll
			RemoveAll = false;
			adapter.notifyDataSetChanged();
			layoutRemoveAll.setVisibility(View.GONE);
			if(interfaceFABvisiblity != null) interfaceFABvisiblity.onVisible(true);
			for (AsaPack.Zone zone : zones) {
				zone.setSelected(false);
			}
		});

		//button remove all
		Button btnRemoveAll = view.findViewById(R.id.ButtonRemoveAll);
		// Selected zones are split into those canDeleteZone rejects, whose names are collected,
		// and the rest, whose indexes go into a JSON array. If any are rejected, only the dialog
		// is shown and nothing is sent, not even for deletable zones. If zones 2 and 5 are
		// selected and both deletable, "Zone.Remove" is sent with "[2,5]".
		btnRemoveAll.setOnClickListener(v -> {
			JSONArray array = new JSONArray();
			boolean flag = false;
			ArrayList<String> al = new ArrayList<>();
			for(int i = 0; i<zones.size(); i++) {
				if (zones.get(i).getSelected()){
					//check if the zone is used in an automation
					if (!asaPack.canDeleteZone(zones.get(i))) {
						al.add(zones.get(i).getName());
						flag = true;
					} else {
						array.put(zones.get(i).getIndex());
					}
				}
			}
			if(flag) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.can_t_remove));
				String text = getString(R.string.these_zones_are_used_in_automation) + ":\n";
				for(String s:al) {
					text += "\t"+ s + "\n";
				}
				text+=getString(R.string.can_t_remove_them);
				TextView tv = new TextView(getActivity());
				tv.setPadding(16,16,16,16);
				tv.setText(text);
				builder.setView(tv);
				builder.show();
			}else {
				asaPack.sendCommand("Zone.Remove", array.toString());
				//hide layoutRemoveAll
				RemoveAll = false;
				adapter.notifyDataSetInvalidated();
				layoutRemoveAll.setVisibility(View.GONE);
				if (interfaceFABvisiblity != null) interfaceFABvisiblity.onVisible(true);
				for (AsaPack.Zone zone : zones) {
					zone.setSelected(false);
				}
			}
		});

		//checkBoxSelectAll
		checkBoxSelectAll = view.findViewById(R.id.CheckBoxSelectAll);
		// Checking marks every zone selected; unchecking only refreshes the list. A row checkbox
		// that is unchecked also unchecks this box, and the false branch keeps the other rows'
		// selections as they are.
		checkBoxSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if(isChecked){
				for (AsaPack.Zone zone : zones) {
					zone.setSelected(isChecked);
				}
			}
			adapter.notifyDataSetChanged();
		});
		//ListView
		zones.clear();
		zones.addAll(asaPack.getAllZones());
		ListView gridView = view.findViewById(R.id.GridView1);
		adapter = new ZoneAdapter(getActivity(), zones);
		gridView.setAdapter(adapter);

		progressBar = view.findViewById(R.id.ProgressBar1);
		return view;
	}

	/**
	 * Leaves multi-select mode and asks for a new zone name. Empty input becomes "Zone". A name
	 * equal to any listed zone's name (exact, case-sensitive) shows a toast and sends nothing;
	 * otherwise "Zone.Add" is sent with {"Name": name}. The row appears only when onAddZone
	 * arrives.
	 */
	void AddZone() {
		//hide layoutRemoveAll
		RemoveAll = false;
		adapter.notifyDataSetChanged();
		layoutRemoveAll.setVisibility(View.GONE);

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.add));
		final EditText input = new EditText(getActivity());
		input.setHint(getString(R.string.zone));
		builder.setView(input);
		builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
			String name;
			if(input.getText().length()>0) {
				name = input.getText().toString();
			}else {
				name = "Zone";
			}
			boolean flag = true;
			for (AsaPack.Zone zone : zones) {
				if (zone.getName().equals(name)) {
					flag = false;
					break;
				}
			}
			if(flag){
				try {
					JSONObject object = new JSONObject();
					object.put("Name", name);
					asaPack.sendCommand("Zone.Add", object.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else {
				Toast.makeText(getActivity(), getString(R.string.repeated_name)+" "+ name, Toast.LENGTH_SHORT).show();
			}
		});
		builder.show();
	}

	/**
	 * Binds rows to the fragment's zones list using the inflater captured in onCreateView; each
	 * click handler captures the zone of its position at bind time.
	 */
	private class ZoneAdapter extends ArrayAdapter<AsaPack.Zone> {

		ZoneAdapter(Context context, ArrayList<AsaPack.Zone> zones) {
			super(context, 0, zones);
		}

		@Override
		public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a new row gets a ViewHolder stored in its tag, so findViewById
			// runs once per inflated row.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_asapack_devices_zone, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			if(position < zones.size()) {
				final AsaPack.Zone zone = getItem(position);

				// Long press enters multi-select mode. It clears selection only on zones that
				// canDeleteZone accepts, and it returns false, so the event is not consumed.
				convertView.setOnLongClickListener(v->{
					for (AsaPack.Zone zone1 : zones) {
						if(asaPack.canDeleteZone(zone1)) {
							zone1.setSelected(false);
						}
					}
					layoutRemoveAll.setVisibility(View.VISIBLE);
					RemoveAll = true;
					checkBoxSelectAll.setChecked(false);
					adapter.notifyDataSetChanged();
					if(interfaceFABvisiblity != null) interfaceFABvisiblity.onVisible(false);
					return false;
				});

				holder.imgArm.setImageResource(zone.getArm()?R.drawable.arm_on:R.drawable.arm_off);
				holder.imgArm.setOnClickListener(v -> {
					// The zone object is toggled before the JSON is built so that getStatus()
					// sends the new state in the "Status" field.
					zone.setArm(!zone.getArm());
					try {
						JSONObject object = new JSONObject();
						object.put("Index", zone.getIndex());
						object.put("Status", zone.getStatus());
						asaPack.sendCommand("Zone.Status", object.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				});
				holder.imgHome.setImageResource(zone.getHome()?R.drawable.home_on:R.drawable.home_off);
				holder.imgHome.setOnClickListener(v -> {
					zone.setHome(!zone.getHome());
					try {
						JSONObject object = new JSONObject();
						object.put("Index", zone.getIndex());
						object.put("Status", zone.getStatus());
						asaPack.sendCommand("Zone.Status", object.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				});
				holder.txt.setText(zone.getName());

				//btnRenameZone
				holder.imgEdit.setOnClickListener(v -> {
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(getString(R.string.rename));
					final EditText input = new EditText(getActivity());
					input.setText(zone.getName());
					input.setHint(zone.getName());
					builder.setView(input);
					// An empty name is ignored. A name held by another zone is rejected with a
					// toast, but keeping the zone's own name still sends "Zone.Rename"; the list
					// changes only through later callbacks.
					builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
						String oldName = zone.getName();
						String newname = input.getText().toString();
						if (newname.length() > 0) {
							for (AsaPack.Zone z : zones) {
								if (z.getName().equals(newname) && !newname.equals(oldName)) {
									Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
									return;
								}
							}
							try {
								JSONObject object = new JSONObject();
								object.put("Index", zone.getIndex());
								object.put("Name", input.getText().toString());
								asaPack.sendCommand("Zone.Rename", object.toString());
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
					builder.show();
				});

				// Shows the progress bar, which onPairZone or onAbort hides, and sends the index
				// as a JSON string value; index 3 gives {"Index":"3"}.
				holder.button.setOnClickListener(v -> {
					progressBar.setVisibility(View.VISIBLE);
					index = zone.getIndex();
					asaPack.sendCommand("Zone.Pair", "{\"Index\":\"" + index + "\"}");
				});
				holder.imgSend.setImageResource(zone.getCode() ? R.drawable.transmit : R.drawable.transmit_disable);
				//imgDelete
				holder.imgDelete.setOnClickListener(v -> {
					if (asaPack.canDeleteZone(zone)) {
						// Here the index is sent as a JSON number, e.g. {"Index":3}; the row is
						// removed only when onDeleteZone arrives.
						asaPack.sendCommand("Zone.Delete", "{\"Index\":" + zone.getIndex() + "}");
					} else {
						Toast.makeText(getActivity(), getString(R.string.these_zones_are_used_in_automation), Toast.LENGTH_SHORT).show();
					}
				});
				// The old listener is cleared first, so setChecked on a recycled row does not fire
				// the previous zone's listener and change that zone's selection.
				holder.checkBox.setOnCheckedChangeListener(null);
				holder.checkBox.setChecked(zone.getSelected());
				holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
					zone.setSelected(isChecked);
					if(!isChecked) {
						checkBoxSelectAll.setChecked(false);
					}
				});
				holder.checkBox.setVisibility(RemoveAll?View.VISIBLE:View.GONE);
			}
			return convertView;
		}
	}

	/**
	 * Holds the row's views, looked up once when the row is inflated.
	 */
	private static class ViewHolder {
		private final ImageView imgArm, imgHome, imgEdit, imgSend, imgDelete;
		private final TextView txt, button;
		CheckBox checkBox;
		ViewHolder(View view) {
			imgArm = view.findViewById(R.id.ImageViewArm);
			imgHome = view.findViewById(R.id.ImageViewHome);
			txt = view.findViewById(R.id.TextView1);
			imgEdit = view.findViewById(R.id.ImageViewEdit);
			button = view.findViewById(R.id.ButtonPair);
			imgSend = view.findViewById(R.id.ImageViewSend);
			imgDelete = view.findViewById(R.id.ImageViewDelete);
			checkBox = view.findViewById(R.id.CheckBox1);
		}
	}

	/**
	 * May stay null; every use checks for null before calling it.
	 */
	void setInterfaceFABvisiblity(InterfaceFABvisiblity interfaceFABvisiblity) {
		this.interfaceFABvisiblity = interfaceFABvisiblity;
	}
}
