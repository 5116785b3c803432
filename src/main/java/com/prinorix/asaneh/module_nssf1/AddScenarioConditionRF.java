/*
 * Lists the RF codes of the device given through setApp and reports the code of the tapped row
 * through a callback. Rows with a code of zero or less count as unpaired: they are drawn grey and
 * only show a toast when tapped.
 */
package com.prinorix.asaneh.module_nssf1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {
	private InterfaceRFCondition interfaceRFCondition;
	private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
	private LayoutInflater inflater;
	/**
	 * onCreateView dereferences this, so setApp must run before the view is created.
	 */
	private NSSF1 nssf1;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		final View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
		// Refilled on every view creation, so the list shows the device's codes as they are at
		// that moment.
		rfCodes.clear();
		rfCodes.addAll(nssf1.RFButton.list());
		final RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);
		final ListView listView = view.findViewById(R.id.ListView1);
		listView.setAdapter(rfCodeAdapter);
		return view;
	}

	private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
		RFCodeAdapter(Context context, ArrayList<Device.RFCode> objects) {
			super(context, 0, objects);
		}

		@NonNull
		@Override
		public View getView(int index, View convertView, @NonNull ViewGroup parent) {
			// Recycled rows reuse the holder stored in their tag instead of searching for the text
			// view again.
			final ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final Device.RFCode rfCode = getItem(index);
			holder.txt.setText(rfCode.name);
			// Paired codes are drawn black and unpaired ones grey.
			holder.txt.setTextColor(rfCode.code > 0 ? 0xff000000 : 0xffaaaaaa);
			// Set on every bind, because a recycled row would otherwise keep the listener and code
			// of the item it showed before.
			convertView.setOnClickListener(v -> {
				if (rfCode.code > 0) {
					if (interfaceRFCondition != null) {
						interfaceRFCondition.onSelect(rfCode.code);
					}
				} else {
					// The toast text is the string resource followed by the button name.
					Toast.makeText(getActivity(), AddScenarioConditionRF.this.getString(R.string.first_pair_a_code_to_) + rfCode.name, Toast.LENGTH_LONG).show();
				}
			});
			return convertView;
		}
	}

	private static class ViewHolder {
		TextView txt;

		ViewHolder(View view) {
			txt = view.findViewById(R.id.TextView1);
		}
	}

	public void setApp(NSSF1 nssf1) {
		this.nssf1 = nssf1;
	}

	void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
		this.interfaceRFCondition = interfaceRFCondition;
	}

	public interface InterfaceRFCondition {
		void onSelect(int button);
	}
}
