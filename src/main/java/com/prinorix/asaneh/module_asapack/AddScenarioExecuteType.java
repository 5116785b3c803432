/*
 * Builds a menu of execute types as text views. Each reports a fixed id when tapped and is shown
 * or hidden by a flag in showStatus. The pairs are flag 0 to id 1, flag 1 to 2, flag 3 to 4, flag
 * 4 to 5, flag 5 to 6, flag 6 to 8 and flag 7 to 9. Flag 2 is never read, and ids 3 and 7 are
 * never reported. Visibility is applied only in onCreateView, so showStatusType must be called
 * before the view is created.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment 
{
	public interface InterfaceExecuteType {
		void onSelect(int id);
	}
	
	private InterfaceExecuteType interfaceExecuteType;
	/**
	 * Eight flags, all true by default, so every option shows unless showStatusType changes them.
	 */
	private final boolean[] showStatus = { true, true, true, true, true, true, true, true };
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_type, container, false);

		tpTextView TextViewStatus = view.findViewById(R.id.TextViewStatus);
		TextViewStatus.setOnClickListener(view1 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(1);
		});
		// Read once at view creation; later flag changes do not affect a view that already exists.
		TextViewStatus.setVisibility(showStatus[0] ? View.VISIBLE : View.GONE);

		tpTextView TextViewRelays = view.findViewById(R.id.TextViewRelays);
		TextViewRelays.setOnClickListener(view12 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(2);
		});
		TextViewRelays.setVisibility(showStatus[1] ? View.VISIBLE : View.GONE);

		tpTextView TextViewScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
		TextViewScenarioEnabled.setOnClickListener(view13 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(4);
		});
		// Flag index 2 is skipped here, so index 3 pairs with id 4, keeping the id equal to the
		// flag index plus one.
		TextViewScenarioEnabled.setVisibility(showStatus[3] ? View.VISIBLE : View.GONE);

		tpTextView TextViewScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
		TextViewScenarioPlay.setOnClickListener(view14 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(5);
		});
		TextViewScenarioPlay.setVisibility(showStatus[4] ? View.VISIBLE : View.GONE);

		tpTextView TextViewDevices = view.findViewById(R.id.TextViewDevices);
		TextViewDevices.setOnClickListener(view15 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(6);
		});
		TextViewDevices.setVisibility(showStatus[5] ? View.VISIBLE : View.GONE);

		tpTextView TextViewCirculateRelays = view.findViewById(R.id.TextViewCirculateRelays);
		// This option reports id 8 but uses flag 6 below, so the pattern of id equal to flag index
		// plus one breaks here.
		TextViewCirculateRelays.setOnClickListener(view16 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(8);
		});
		TextViewCirculateRelays.setVisibility(showStatus[6] ? View.VISIBLE : View.GONE);

		tpTextView TextViewCirculateDevices = view.findViewById(R.id.TextViewCirculateDevices);
		TextViewCirculateDevices.setOnClickListener(view17 -> {
			if(interfaceExecuteType!=null)
				interfaceExecuteType.onSelect(9);
		});
		TextViewCirculateDevices.setVisibility(showStatus[7] ? View.VISIBLE : View.GONE);

		return view;
	}

	void showStatusType(boolean[] _showStatus)
	{
		// Copies exactly eight values into the fragment's own array, so later edits to the
		// caller's array have no effect. An input shorter than eight throws
		// IndexOutOfBoundsException, and entries past eight are ignored.
		System.arraycopy(_showStatus, 0, showStatus, 0, 8);
	}
	
	/**
	 * Package-private; with a null callback, taps on the options do nothing.
	 */
	void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
    	this.interfaceExecuteType = interfaceExecuteType;
    }
}
