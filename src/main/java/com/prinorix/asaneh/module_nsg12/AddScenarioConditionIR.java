/*
 * Lists the IR codes of the NSG12 device as tappable rows. Tapping a row reports its code through
 * InterfaceIRCondition, or shows a toast when the code is not yet paired. setNSG12 must be called
 * before the view is created, because onCreateView reads the device's code list each time.
 */
package com.prinorix.asaneh.module_nsg12;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioConditionIR extends Fragment {
	/**
	 * Cleared and refilled on every onCreateView, so a reused fragment shows the current codes
	 * without duplicates.
	 */
	private final ArrayList<NSG12.IRCode> irCodes = new ArrayList<>();
	private NSG12 nsg12;
	/**
	 * Kept from onCreateView because the adapter inflates its rows with it.
	 */
	private LayoutInflater inflater;
	private InterfaceIRCondition interfaceIRCondition;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
		this.inflater = layoutInflater;
		View view = layoutInflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, viewGroup, false);
		ListView listView = view.findViewById(R.id.ListView1);

		// Get IRCodes
		this.irCodes.clear();
		// Reads nsg12 without a null check, so the device must already be set when the view is
		// created.
		this.irCodes.addAll(this.nsg12.getIRCodes());

		IRCodeAdapter iRCodeAdapter = new IRCodeAdapter(this.getActivity(), this.irCodes);
		listView.setAdapter(iRCodeAdapter);

		return view;
	}

	/**
	 * Set NSG12 device
	 *
	 * @param nsg12 NSG12 device
	 */
	public void setNSG12(NSG12 nsg12) {
		this.nsg12 = nsg12;
	}

	/**
	 * Set IR code event
	 *
	 * @param interfaceIRCondition InterfaceIRCondition
	 */
	void setInterfaceIRCondition(InterfaceIRCondition interfaceIRCondition) {
		this.interfaceIRCondition = interfaceIRCondition;
	}

	/**
	 * InterfaceIRCondition interface
	 */
	public interface InterfaceIRCondition {
		/**
		 * Set IR code event
		 *
		 * @param ir IR code
		 */
		void onSelect(long ir);
	}

	/**
	 * IR code adapter class
	 */
	private class IRCodeAdapter extends ArrayAdapter<NSG12.IRCode> {
		/**
		 * Constructor
		 *
		 * @param context   The current context.
		 * @param irCodes your data set.
		 */
		IRCodeAdapter(Context context, ArrayList<NSG12.IRCode> irCodes) {
			// The resource id is 0 because getView inflates its own row layout rather than using
			// ArrayAdapter's.
			super(context, 0, irCodes);
		}

		@NonNull
		@Override
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			Holder holder;
			// Recycled rows keep their Holder in the view tag, so findViewById runs only once per
			// inflated row.
			if (null == convertView) {
				convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();

			NSG12.IRCode iRCode = this.getItem(position);
			holder.txt.setText(iRCode.name);

			// The listener is replaced on every bind, so a recycled row reports the item it
			// currently shows.
			convertView.setOnClickListener(event -> {
				// Only a code value above 0 counts as paired; 0 or a negative value shows a toast
				// asking the user to pair the named code first.
				if (iRCode.ir > 0) { // Paired
					if (null != interfaceIRCondition)
						interfaceIRCondition.onSelect(iRCode.ir);
				} else
					Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + iRCode.name, Toast.LENGTH_LONG).show();
			});

			return convertView;
		}
	}

	/**
	 * Holder class (for added listViews)
	 */
	private static class Holder {
		TextView txt;

		Holder(View view) {
			this.txt = view.findViewById(R.id.TextView1);
		}
	}
}
