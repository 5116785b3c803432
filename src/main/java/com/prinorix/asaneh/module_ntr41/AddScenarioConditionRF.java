/*
 * Lists the device's RF buttons and reports the code of the tapped one through
 * InterfaceRFCondition. Rows whose code is not positive are grey, and tapping them shows a toast
 * asking to pair a code first. setAppNTR41 must be called before the view is created, because
 * onCreateView reads the list from it.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class AddScenarioConditionRF extends Fragment
{
	/**
	 * Kept from onCreateView so the adapter can inflate rows.
	 */
	private LayoutInflater inflater;
	private InterfaceRFCondition interfaceRFCondition;
	private AppNTR41 appNTR41;
	private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.inflater = inflater;
		final View v = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
		// Refilled each time the view is built, so a reused fragment shows the device's current
		// list without duplicate rows.
		rfCodes.clear();
		rfCodes.addAll(appNTR41.RFButton.list());
		final RFCodeAdapter aRFCode = new RFCodeAdapter(getActivity(), rfCodes);
		final ListView listView = (ListView) v.findViewById(R.id.ListView1);
		listView.setAdapter(aRFCode);
		return v;
	}
	
	public void setAppNTR41(AppNTR41 appNTR41)
	{
		this.appNTR41 = appNTR41;
	}
	
	public interface InterfaceRFCondition
	{
		void onSelect(int code);
	}
	
	void setInterfaceRFCondition(InterfaceRFCondition i)
	{
		interfaceRFCondition = i;
	}
	
	private class RFCodeAdapter extends ArrayAdapter<Device.RFCode>
	{
		RFCodeAdapter(Context context, ArrayList<Device.RFCode> codes)
		{
			super(context, 0, codes);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Recycled rows reuse the TextView cached in their tag instead of looking it up again.
			Holder holder;
			if(convertView == null)
			{
				convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			}
			else
			{
				holder = (Holder) convertView.getTag();
			}
			final Device.RFCode item = getItem(position);
			holder.txt.setText(item.name);
			// A positive code is drawn black, and any other code grey, matching the click check
			// below.
			holder.txt.setTextColor(item.code > 0 ? 0xFF000000 : 0xFFAAAAAA);
			// The listener is set on every bind so a recycled row reports the item it now shows.
			convertView.setOnClickListener((View view) ->
			{
				if(item.code > 0)
				{
					if(interfaceRFCondition != null)
					{
						interfaceRFCondition.onSelect(item.code);
					}
				}
				else
				{
					Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
				}
			});
			return convertView;
		}
	}
	
	private static class Holder
	{
		TextView txt;
		
		Holder(View view)
		{
			txt = (TextView) view.findViewById(R.id.TextView1);
		}
	}
}
