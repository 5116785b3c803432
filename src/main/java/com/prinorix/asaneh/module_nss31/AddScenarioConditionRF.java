/*
 * Lists the device's RF buttons as a condition step. The list is reloaded from appNSS31.RFButton
 * each time the view is created, so setAppNSS31 must be called before the fragment is shown. Rows
 * with a code above zero can be picked and send that code through the callback. Other rows are
 * drawn dimmed, and tapping one shows a toast asking the user to pair a code first.
 */
package com.prinorix.asaneh.module_nss31;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {
	private AppNSS31 appNSS31;
	private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
	private LayoutInflater inflater;
	private InterfaceRFCondition interfaceRFCondition;

	public interface InterfaceRFCondition {
		void onSelect(int code);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept for the adapter, which inflates its rows with it.
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
		// Clearing first keeps the entries from doubling when the view is created again for the
		// same fragment instance.
		rfCodes.clear();
		rfCodes.addAll(appNSS31.RFButton.list());
		RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(this.getActivity(), rfCodes);
		ListView listView = view.findViewById(R.id.ListView1);
		listView.setAdapter(rfCodeAdapter);
		return view;
	}

	public void setAppNSS31(AppNSS31 appNSS31) {
		this.appNSS31 = appNSS31;
	}

	void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
		this.interfaceRFCondition = interfaceRFCondition;
	}

	//===========================================Adaptor
	private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

		RFCodeAdapter(Context context, ArrayList<Device.RFCode> codes) {
			// Resource 0 is passed because getView inflates its own row layout and never uses the
			// default one.
			super(context, 0, codes);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// Recycled rows keep their Holder in the view tag, so the TextView is looked up only
			// once per row view.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			} else holder = (Holder) convertView.getTag();
			final Device.RFCode item = getItem(position);
			holder.txt.setText(item.name);
			// Rows without a paired code (code 0 or less) get the dimmer text colour.
			holder.txt.setTextColor(item.code > 0 ? 0xff000000 : 0xffaaaaaa);
			// The listener is set again on every bind, because a recycled row now shows a
			// different item.
			convertView.setOnClickListener(v -> {
				if (item.code > 0) {
					if (interfaceRFCondition != null) interfaceRFCondition.onSelect(item.code);
				} else
					Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
			});
			return convertView;
		}
	}

	private static class Holder {
		TextView txt;

		Holder(View view) {
			txt = view.findViewById(R.id.TextView1);
		}
	}
}
