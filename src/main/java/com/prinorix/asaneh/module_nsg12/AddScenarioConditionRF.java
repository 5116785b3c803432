/*
 * Lists the RF codes of the NSG12 device as tappable rows with an icon. Tapping a row reports its
 * code through InterfaceRFCondition, or shows a toast when the code is not yet paired. setNSG12
 * must be called before the view is created, because onCreateView reads the device's codes each
 * time.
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

public class AddScenarioConditionRF extends Fragment {
	/**
	 * Cleared and refilled on every onCreateView, so reshowing the fragment after replace shows
	 * the current codes without duplicates.
	 */
	private final ArrayList<NSG12.RFCode> rfCodes = new ArrayList<>();
	private NSG12 nsg12;
	/**
	 * Kept from onCreateView so the adapter's getView can inflate rows.
	 */
	private LayoutInflater inflater;
	private InterfaceRFCondition interfaceRFCondition;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater layoutInflaterI, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
		this.inflater = layoutInflaterI;
		View view = layoutInflaterI.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, viewGroup, false);
		ListView listView = view.findViewById(R.id.ListView1);

		// Get RFCodes
		this.rfCodes.clear();
		// nsg12 is used directly here, so the device must be set before this fragment is first
		// shown.
		this.rfCodes.addAll(this.nsg12.getRFCodes());

		RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(this.getActivity(), this.rfCodes);
		listView.setAdapter(rfCodeAdapter);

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
	 * Set RF code event
	 *
	 * @param interfaceRFCondition InterfaceRFCondition
	 */
	void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
		this.interfaceRFCondition = interfaceRFCondition;
	}

	/**
	 * InterfaceRFCondition interface
	 */
	public interface InterfaceRFCondition {
		/**
		 * Set RF code event
		 *
		 * @param rf RF code
		 */
		void onSelect(int rf);
	}

	/**
	 * RF code adapter class
	 */
	private class RFCodeAdapter extends ArrayAdapter<NSG12.RFCode> {
		/**
		 * Constructor
		 *
		 * @param context   The current context.
		 * @param rfCodes Your data set.
		 */
		RFCodeAdapter(Context context, ArrayList<NSG12.RFCode> rfCodes) {
			// Passing 0 as the layout is acceptable because getView always inflates the row
			// itself.
			super(context, 0, rfCodes);
		}

		@NonNull
		@Override
		public View getView(int position, View convertView, @NonNull ViewGroup parent) {
			Holder holder;
			// Recycled rows keep their Holder in the view tag, so the TextView lookup happens only
			// when a row is first inflated.
			if (null == convertView) {
				convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
				holder = new Holder(convertView);
				convertView.setTag(holder);
			} else
				holder = (Holder) convertView.getTag();

			NSG12.RFCode rfCode = this.getItem(position);
			holder.txt.setText(rfCode.name);
			// Each row shows the icon returned by getImageResource at its start edge, which
			// follows right-to-left layouts.
			holder.txt.setCompoundDrawablesRelativeWithIntrinsicBounds(rfCode.getImageResource(), 0, 0, 0);

			// The listener is set on every bind, so a recycled row always refers to the code it
			// currently shows.
			convertView.setOnClickListener(event -> {
				// Only a code value above 0 counts as paired; for 0 or less a toast asks the user
				// to pair the named code first.
				if (rfCode.rf > 0) { // Paired
					if (null != interfaceRFCondition)
						interfaceRFCondition.onSelect(rfCode.rf);
				} else
					Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + rfCode.name, Toast.LENGTH_LONG).show();
			});

			return convertView;
		}
	}

	/**
	 * Holder class (for added listViews)
	 */
	private static class Holder {
		/**
		 * Caches the row's label view, which shows both the name and the icon.
		 */
		TextView txt;

		Holder(View view) {
			this.txt = view.findViewById(R.id.TextView1);
		}
	}
}
