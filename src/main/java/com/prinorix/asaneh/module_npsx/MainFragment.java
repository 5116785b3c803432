/*
 * Builds a control screen of three fixed slots, each a lamp image and a label, and maps the
 * device's keys onto them by model: one-output models use the middle slot, two-output models the
 * outer slots, three-output models all three. The same mapping recurs in the status callback, the
 * key-info callback, the label setup and the button handlers, so a change to it must be made in
 * all of them. Device callbacks redraw the slots on the UI thread, taps send commands back to the
 * device, and one shared dialog edits a key's name, back time and last state.
 */
package com.prinorix.asaneh.module_npsx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment
{
	private static final int on = R.drawable.light_on;
	private static final int off = R.drawable.light_off;
	/**
	 * Last known on state per screen slot, not per device key; they start true, so the lamps show
	 * on until a reported status arrives.
	 */
	private boolean key1 = true, key2 = true, key3 = true;
	private final NPSX npsx;
	private boolean isShown = false;
	private Asaneh asaneh;
	private ImageView buttonKey1, buttonKey2, buttonKey3;
	private tpTextView text1, text2, text3;
	private SwipeRefreshLayout swipeRefreshLayout1;
	private DialogEditRelay dialog;
	
	public MainFragment(NPSX npsx)
	{
		this.npsx = npsx;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view;
		asaneh = (Asaneh) getActivity().getApplication();
		if (asaneh.isTablet())
			view = inflater.inflate(R.layout.fragment_npsx_main, container, false);
		else
			view = inflater.inflate(R.layout.fragment_npsx_main_mobile, container, false);
		
		swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
		// Restarts the device session, which re-requests time and status; the spinner stops only
		// in the status callback below.
		swipeRefreshLayout1.setOnRefreshListener(npsx::start);
		
		asaneh.checkForFirmwareUpdate(getActivity(), npsx);
		
		// 1-gang models use the middle key, 2-gang models the outer keys
		npsx.setInterfaceStatus((key1, key2, key3) ->
		{
			// getActivity is null once the fragment is detached, and then the update is dropped;
			// views are touched only on the UI thread.
			if (getActivity() != null)
				getActivity().runOnUiThread(() ->
				{
					swipeRefreshLayout1.setRefreshing(false);
					if (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12"))
					{
						// Values below 2 are reported states (1 on, 0 off); anything else, such as
						// the 2 given for a key missing from a Status message, keeps the slot's
						// previous state.
						if (key1 < 2)
							this.key2 = (key1 == 1);
					}
					else if (npsx.type.equals("NP-S21") || npsx.type.equals("NP-S22"))
					{
						if (key1 < 2)
							this.key1 = (key1 == 1);
						if (key2 < 2)
							this.key3 = (key2 == 1);
					}
					else if (npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32"))
					{
						if (key1 < 2)
							this.key1 = (key1 == 1);
						if (key2 < 2)
							this.key2 = (key2 == 1);
						if (key3 < 2)
							this.key3 = (key3 == 1);
					}
					
					buttonKey1.setImageResource(this.key1 ? on : off);
					buttonKey2.setImageResource(this.key2 ? on : off);
					buttonKey3.setImageResource(this.key3 ? on : off);
					
				});
		});
		
		npsx.setInterfaceKeyInfo((index, name, backTime) ->
		{
			if (getActivity() != null)
				getActivity().runOnUiThread(() ->
				{
					tpTextView text;
					// E.g. name Hall with backTime 30 gives Hall :30s; the back icon appears only
					// for a back time above zero.
					String t = name + " :" + backTime + "s";
					// Index-to-slot mapping matches the status callback: index 1 goes to the right
					// label on two-output models, and any index of 2 or more goes to the right
					// label.
					if (index == 0)
					{
						if (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12"))
							text = text2;
						else
							text = this.text1;
					}
					else
					if (index == 1)
					{
						if (npsx.type.equals("NP-S21") || npsx.type.equals("NP-S22"))
							text = this.text3;
						else
							text = this.text2;
					}
					else
						text = this.text3;
					
					text.setText(t);
					text.setDrawables(backTime > 0 ? R.drawable.back : 0, R.drawable.threedots_black, 0, 0);
				});
		});
		
		// Labels are first filled from the device's cached key data, so they show something before
		// the GetStatus reply arrives.
		text1 = view.findViewById(R.id.TextView1);
		text1.setDrawables((npsx.getKeyBackTime(0) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
		text1.setText(npsx.getKeyName(0));
		text1.setOnClickListener (v ->
		{
			dialog.setName(npsx.getKeyName(0));
			dialog.setBackTime(npsx.getKeyBackTime(0));
			dialog.setLastState(npsx.getKeyLastState(0));
			// The dialog is shared by all three labels, so each tap replaces its callback and the
			// entered values go to the key last tapped.
			dialog.setInterfaceDialogValue((name, time, lastState) ->
			{
				try
				{
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("Index", 0);
					jsonObject.put("Time", time);
					jsonObject.put("LastMode", lastState);
					jsonObject.put("Name", name);
					// The device's handling of the SetRelayInfo reply updates its cached key and
					// triggers the key-info callback that redraws this label.
					npsx.sendCommand("SetRelayInfo", jsonObject.toString());
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			});
			dialog.show();
		});
		
		this.text2 = view.findViewById(R.id.TextView2);
		// Device key shown in the middle slot: 0 on one-output models, otherwise 1.
		int i = (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12")) ? 0 : 1;
		text2.setDrawables((npsx.getKeyBackTime(i) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
		text2.setText(npsx.getKeyName(i));
		// Final copy because i is reassigned below and the lambda needs an effectively final
		// value.
		int middleKeyIndex = i;
		text2.setOnClickListener (v ->
		{
			dialog.setName(npsx.getKeyName(middleKeyIndex));
			dialog.setBackTime(npsx.getKeyBackTime(middleKeyIndex));
			dialog.setLastState(npsx.getKeyLastState(middleKeyIndex));
			dialog.setInterfaceDialogValue((name, time, lastState) ->
			{
				try
				{
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("Index", middleKeyIndex);
					jsonObject.put("Time", time);
					jsonObject.put("LastMode", lastState);
					jsonObject.put("Name", name);
					npsx.sendCommand("SetRelayInfo", jsonObject.toString());
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			});
			dialog.show();
		});
		
		text3 = view.findViewById(R.id.TextView3);
		i = (npsx.type.equals("NP-S21") || npsx.type.equals("NP-S22")) ? 1 : 2;
		text3.setDrawables((npsx.getKeyBackTime(i) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
		text3.setText(npsx.getKeyName(i));
		int rightKeyIndex = i;
		text3.setOnClickListener (v ->
		{
			dialog.setName(npsx.getKeyName(rightKeyIndex));
			dialog.setBackTime(npsx.getKeyBackTime(rightKeyIndex));
			dialog.setLastState(npsx.getKeyLastState(rightKeyIndex));
			dialog.setInterfaceDialogValue((name, time, lastState) ->
			{
				try
				{
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("Index", rightKeyIndex);
					jsonObject.put("Time", time);
					jsonObject.put("LastMode", lastState);
					jsonObject.put("Name", name);
					npsx.sendCommand("SetRelayInfo", jsonObject.toString());
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			});
			dialog.show();
		});
		
		buttonKey1 = view.findViewById(R.id.ImageViewKey1);
		buttonKey1.setOnClickListener (v ->
		{
			try
			{
				JSONObject jsonObject = new JSONObject();
				// Sends the opposite of the slot's last known state; the image changes only when a
				// status reply comes back.
				jsonObject.put("Value", !key1);
				npsx.sendCommand("SetKey1", jsonObject.toString());
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		});
		
		buttonKey2 = view.findViewById(R.id.ImageViewKey2);
		buttonKey2.setOnClickListener (v ->
		{
			try
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Value", !key2);
				// On one-output models the middle slot is the device's only key, so it sends
				// SetKey1.
				if (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12"))
					npsx.sendCommand("SetKey1", jsonObject.toString());
				else
					npsx.sendCommand("SetKey2", jsonObject.toString());
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		});
		
		buttonKey3 = view.findViewById(R.id.ImageViewKey3);
		buttonKey3.setOnClickListener ((v)
				->
		{
			try
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Value", !key3);
				// The right slot is key 3 only on three-output models; on two-output models it is
				// key 2.
				if (npsx.type.equals("NP-S31") || npsx.type.equals("NP-S32"))
					npsx.sendCommand("SetKey3", jsonObject.toString());
				else
					npsx.sendCommand("SetKey2", jsonObject.toString());
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		});
		
		if (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S12"))
		{
			// INVISIBLE keeps the outer slots' space in the layout, while GONE below removes the
			// middle slot from it.
			text1.setVisibility(View.INVISIBLE);
			text3.setVisibility(View.INVISIBLE);
			buttonKey1.setVisibility(View.INVISIBLE);
			buttonKey3.setVisibility(View.INVISIBLE);
		}
		else if (npsx.type.equals("NP-S21") || npsx.type.equals("NP-S22"))
		{
			text2.setVisibility(View.GONE);
			buttonKey2.setVisibility(View.GONE);
		}
		
		// The label listeners read this field only when tapped, so creating it after them is
		// enough.
		dialog = new DialogEditRelay(getActivity());
		dialog.setIcons(R.drawable.light_off, R.drawable.light_on, R.drawable.light_toggle);
		
		// Started after every callback is registered, so the first replies already reach this
		// screen.
		npsx.start();
		npsx.sendCommand("GetTime", "");
		return view;
	}
	
}
