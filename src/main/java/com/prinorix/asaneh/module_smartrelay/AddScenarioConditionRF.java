/*
 * Lists the relay's RF buttons and passes the code of a tapped, paired button to the callback set
 * by setInterfaceRFCondition. setSmartRelay must be called before the view is created, since
 * onCreateView reads the button list from the device. Each row shows the button name; tapping an
 * unpaired button shows a toast naming it instead of reporting anything.
 */
package com.prinorix.asaneh.module_smartrelay;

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

	private SmartRelay SmartRelay;
	/**
	 * Cleared and refilled on each onCreateView, so showing the fragment again rebuilds the rows
	 * from the device's current list.
	 */
	private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
	private InterfaceRFCondition interfaceRFCondition;
	/**
	 * Saved from onCreateView so the adapter can inflate rows with it.
	 */
	private LayoutInflater inflater;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
		this.inflater = inflater;
		final View v = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

		rfCodes.clear();
		rfCodes.addAll(SmartRelay.RFButton.list());
		final RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
		((ListView) v.findViewById(R.id.ListView1)).setAdapter(adapter);

		return v;
	}

	public void setSmartRelay(SmartRelay SR) {
		SmartRelay = SR;
	}

	void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
		this.interfaceRFCondition = interfaceRFCondition;
	}

	public interface InterfaceRFCondition {

		void onSelect(int code);

	}


	/**
	 * Caches the row's text view in the view tag so recycled rows skip findViewById.
	 */
	private static class Holder {
		TextView txt;

		Holder(View v) {
			txt = v.findViewById(R.id.TextView1);
		}
	}

	private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

		RFCodeAdapter(Context context, ArrayList<Device.RFCode> codes) {
			super(context, 0, codes);
		}

		@NonNull
		@Override
		public View getView(int position, View path, @NonNull ViewGroup parent) {

			View view = path;
			Holder holder;
			if (view == null) {
				view = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new Holder(view);
				view.setTag(holder);
			} else {
				holder = (Holder) view.getTag();
			}

			final Device.RFCode item = getItem(position);

			holder.txt.setText(item.name);
			// Codes that are not paired yet are shown greyed out
			holder.txt.setTextColor(item.code > 0 ? 0xFF000000 : 0xFFAAAAAA);
			// The listener is set again on every bind, because a recycled row must refer to its
			// current item and not to an earlier one.
			view.setOnClickListener(v -> {
				if (item.code > 0) {
					if (interfaceRFCondition != null)
						interfaceRFCondition.onSelect(item.code);
				} else {
					Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
				}
			});

			return view;
		}
	}
}
