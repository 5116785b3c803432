/*
 * Models a switch with one to three outputs and turns the device's messages into cached state,
 * notifications and callbacks. The model string picks the output count and the default name.
 * setContext restores per-key notification settings and creates the three key entries that the key
 * getters index into, so it must run before them. process dispatches on the message header: Status
 * may raise a notification and reports raw key states, GetStatus and SetRelayInfo refresh cached
 * key names, back times and last states, and headers starting with RF. or Scenario. go to helper
 * objects. start requests time and status and points those helpers' sending at this device.
 */
package com.prinorix.asaneh.module_npsx;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NPSX extends Device
{
	/**
	 * OFF is also the fallback for a key absent from Status; its value 2 fails the `< 2` checks,
	 * so the key counts as unreported.
	 */
	private static final int DISABLE = 0, ON = 1, OFF = 2, TOGGLE = 3, SILENT = 0;
	private static final int icon = R.drawable.lamp, icon_gray = R.drawable.light_disable;
	/**
	 * Replaced by a GetInfo reply (255 when it lacks Volume) or by SetVolume.
	 */
	private int volume = 256;
	/**
	 * Becomes false when a GetInfo reply lacks LedNetwork.
	 */
	private boolean ledNetwork = true;
	private InterfaceStatus interfaceStatus;
	private InterfaceKeyInfo interfaceKeyInfo;
	private InterfaceDateTime interfaceDateTime;
	
	public static int getStaticIcon()
	{
		return icon;
	}

	public static int getStaticIconGray()
	{
		return icon_gray;
	}
	/**
	 * Same model-to-count mapping as getOutputCount but usable without an instance; an
	 * unrecognized model gives 0.
	 */
	public static int getStaticCount(String type)
	{
		int outputCount = 0;
		switch (type)
		{
			case "NP-S11":
			case "NP-S12":
				outputCount = 1;
				break;
			case "NP-S21":
			case "NP-S22":
				outputCount = 2;
				break;
			case "NP-S31":
			case "NP-S32":
				outputCount = 3;
				break;
		}
		return outputCount;
	}
	@Override
	public String getName()
	{
		// When the stored name equals the MAC, a localized title for the gang count is returned
		// instead; an unknown model yields an empty string.
		if (getOutputCount() == 1)
			return name.equals(mac)? context.getString(R.string.title_1gang): name;
		else
		if (getOutputCount() == 2)
			return name.equals(mac)? context.getString(R.string.title_2gang): name;
		else
		if (getOutputCount() == 3)
			return name.equals(mac)? context.getString(R.string.title_3gang): name;
		else
			return "";
	}
	@Override
	public int getIcon()
	{
		return icon;
	}

	@Override
	public int getDisabledIcon()
	{
		return icon_gray;
	}

	@Override
	public int getOutputCount()
	{
		int outputCount = 0;
		if (type.equals("NP-S11") || type.equals("NP-S12"))
			outputCount = 1;
		else
		if (type.equals("NP-S21") || type.equals("NP-S22"))
			outputCount = 2;
		else
		if (type.equals("NP-S31") || type.equals("NP-S32"))
			outputCount = 3;

		return outputCount;
	}
	
	@Override
	public Intent getIntent(Activity activity)
	{
		return new Intent(activity, ActivityNPSX.class);
	}
	
	@Override
	public Fragment getMainFragment()
	{
		return new MainFragment(this);
	}
	
	@Override
	public PendingIntent getPendingIntent()
	{
		Intent intent = new Intent(context, ActivityNPSX.class);
		intent.putExtra("MAC", getMac());
		// Using the MAC's hash as the request code gives each device its own pending intent, and
		// FLAG_UPDATE_CURRENT refreshes the MAC extra of an existing one.
		return PendingIntent.getActivity(context, getMac().hashCode(), intent, 	PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
	}

	/**
	 * Per-key notification settings: in process, the on field is compared with DISABLE, ON, OFF
	 * and TOGGLE to decide when to notify, and alarm equal to SILENT makes the notice silent.
	 */
	Notification nKey1 = new Notification();
	Notification nKey2 = new Notification();
	Notification nKey3 = new Notification();
	
	@Override
	public JSONObject saveNotification()
	{
		// Adds the three key settings to the base object and stores the combined JSON under
		// Notification.
		JSONObject jsonObject = super.saveNotification();
		try
		{
			jsonObject.put("Key1", nKey1.toJSON());
			jsonObject.put("Key2", nKey2.toJSON());
			jsonObject.put("Key3", nKey3.toJSON());
			putString("Notification", jsonObject.toString());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return jsonObject;
	}

	@Override
	public JSONObject setContext(Context context)
	{
		JSONObject jsonObject = super.setContext(context);
		// Keys are restored in order; if one is missing, getJSONObject throws, and that key and
		// any later ones keep their defaults, e.g. without Key2 only nKey1 is restored.
		if (jsonObject != null)
			try
			{
				nKey1 = new Notification(jsonObject.getJSONObject("Key1"));
				nKey2 = new Notification(jsonObject.getJSONObject("Key2"));
				nKey3 = new Notification(jsonObject.getJSONObject("Key3"));
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		// Three entries regardless of model, matching the three slots that the getters and
		// GetStatus use.
		keys.add(new Key());
		keys.add(new Key());
		keys.add(new Key());
		return jsonObject;
	}
	
	private static class Key
	{
		String name = "";
		int backTime = 0, lastState = 2;
		Key(){}
	}
	private final ArrayList<Key> keys = new ArrayList<>();
	
	ScenarioObject ScenarioO = new ScenarioObject();
	RFButtonObject RFButton = new RFButtonObject(this);
	
	@Override
	public void process(String header, String contents)
	{
		super.process(header, contents);
		
		if (header.equals("GetInfo"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				volume = jsonObject.has("Volume")? jsonObject.getInt("Volume"): 255;
				ledNetwork = jsonObject.has("LedNetwork") && jsonObject.getBoolean("LedNetwork");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("Status"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				int key1 = jsonObject.has("Key1")? jsonObject.getInt("Key1"): OFF;
				int key2 = jsonObject.has("Key2")? jsonObject.getInt("Key2"): OFF;
				int key3 = jsonObject.has("Key3")? jsonObject.getInt("Key3"): OFF;
				
				// Each key block that would notify overwrites the notification fields, so when
				// several keys change in one message, the last such key decides, e.g. Key1 and
				// Key3 both on gives one notice about key 3.
				boolean silentNotification = true, show = false;
				String title = "";
				int icon = R.drawable.device_black;
				// Unlike the Key2 and Key3 blocks, this one runs whenever key 1 is reported and
				// its setting is not DISABLE, so it can set show to false; e.g. setting ON with
				// key1 0 fills the title but shows nothing unless a later key matches.
				if (key1 < 2 && nKey1.on > 0)
				{
					show = (nKey1.on == ON && key1 == 1) || (nKey1.on == OFF && key1 == 0) || (nKey1.on == TOGGLE);
					silentNotification = nKey1.alarm == SILENT;
					title = context.getString(R.string.key1) + " " + context.getString(R.string.is_turned) + " " + context.getString(key1 == 1 ? R.string.on : R.string.off);
					icon = key1 == 1 ? R.drawable.light_on: R.drawable.light_off;
				}
				
				if (key2 < 2 && nKey2.on > 0 && ((nKey2.on == ON && key2 == 1) || (nKey2.on == OFF && key2 == 0) || (nKey2.on == TOGGLE)))
				{
					title = context.getString(R.string.key2) + " " + context.getString(R.string.is_turned) + " " + context.getString(key2 == 1 ? R.string.on : R.string.off);
					show = (nKey2.on == ON && key2 == 1) || (nKey2.on == OFF && key2 == 0) || (nKey2.on == TOGGLE);
					silentNotification = nKey2.alarm == SILENT;
					icon = key2 == 1 ? R.drawable.light_on: R.drawable.light_off;
				}
				
				if (key3 < 2 && nKey3.on > 0 && ((nKey3.on == ON && key3 == 1) || (nKey3.on == OFF && key3 == 0) || (nKey3.on == TOGGLE)))
				{
					show = (nKey3.on == ON && key3 == 1) || (nKey3.on == OFF && key3 == 0) || (nKey3.on == TOGGLE);
					silentNotification = nKey3.alarm == SILENT;
					title = context.getString(R.string.key3) + " " + context.getString(R.string.is_turned) + " " + context.getString(key3 == 1 ? R.string.on : R.string.off);
					icon = key3 == 1 ? R.drawable.light_on: R.drawable.light_off;
				}
				
				
				// At most one notification per message, while the raw values, including 2 for
				// unreported keys, still go to the status callback.
				if (show)
					notify(title, icon, silentNotification, getPendingIntent());
				if (interfaceStatus != null)
					interfaceStatus.onStatus(key1, key2, key3);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("GetStatus"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);

				JSONArray array = jsonObject.getJSONArray("State");
				JSONArray arrayBack = jsonObject.getJSONArray("Back");
				JSONArray arrayLast = jsonObject.getJSONArray("LastMode");
				JSONArray arrayName = jsonObject.getJSONArray("Name");

				// Local states shadowing the keys field; slots the device doesn't report stay 0,
				// e.g. State [true,false] reports 1, 0, 0.
				int[] keys = new int[3];
				// The loop follows the length of State and reads the same index from the other
				// three arrays, so those need at least as many entries.
				for (int index = 0; index < array.length(); index++)
				{
					this.keys.get(index).name = arrayName.getString(index);
					this.keys.get(index).backTime = arrayBack.getInt(index);
					this.keys.get(index).lastState = arrayLast.getInt(index);
					if (interfaceKeyInfo != null)
						interfaceKeyInfo.onInfo(index, this.keys.get(index).name, this.keys.get(index).backTime);
					
					keys[index] = array.getBoolean(index) ? 1 : 0;
				}
				
				if (interfaceStatus != null)
					interfaceStatus.onStatus(keys[0], keys[1], keys[2]);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("SetRelayInfo"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				int index = jsonObject.getInt("Index");
				// Updates the cached key named by Index, such as the one edited through a
				// SetRelayInfo command, then refreshes its label through the key-info callback.
				keys.get(index).name = jsonObject.getString("Name");
				keys.get(index).backTime = jsonObject.getInt("Time");
				keys.get(index).lastState = jsonObject.getInt("LastMode");
				if (interfaceKeyInfo != null)
					interfaceKeyInfo.onInfo(index, keys.get(index).name, keys.get(index).backTime);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("GetTime"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				// Time is in minutes since midnight: 605 gives hour 10 and minute 5. Day is read
				// only when Time is present, and then it must be present too.
				if (jsonObject.has("Time"))
				{
					DateTime dateTime = new DateTime(context);
					dateTime.setHour(jsonObject.getInt("Time") / 60);
					dateTime.setMinute(jsonObject.getInt("Time") % 60);
					dateTime.setDay(jsonObject.getInt("Day"));
					if (interfaceDateTime != null)
						interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("GetRemote"))
		{
			try
			{
				JSONArray jsonArray = new JSONArray(contents);
				// With a callback set, fewer than four entries make getBoolean throw, and no
				// callback is made.
				if (interfaceRemote != null)
					interfaceRemote.onRemotes(jsonArray.getBoolean(0), jsonArray.getBoolean(1), jsonArray.getBoolean(2), jsonArray.getBoolean(3));
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("AddRemote"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				String status = jsonObject.getString("Status");
				// A successful add reports the slot index; any other status is passed on with
				// index -1.
				if (interfaceRemote != null)
					if (status.equals("Successful"))
						interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
					else
						interfaceRemote.onAddRemote(-1, status);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("PairRemote"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				int type = jsonObject.getInt("Type");
				// Only Type 2 is handled, as the removal of the given index; other types are
				// ignored here.
				if (type == 2)
				{
					if (interfaceRemote != null)
						interfaceRemote.onRemove(jsonObject.getInt("Index"));
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		else
		if (header.equals("AbortLearning"))
		{
			if (interfaceRemote != null)
				interfaceRemote.onAbort();
		}
		else
		if (header.equals("SetVolume"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				volume = jsonObject.getInt("Value");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.equals("SetLedNetwork"))
		{
			try
			{
				JSONObject jsonObject = new JSONObject(contents);
				ledNetwork = jsonObject.getBoolean("Value");
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		else
		if (header.startsWith("RF."))
			RFButton.process(header, contents);
		else
		if (header.startsWith("Scenario."))
			ScenarioO.process(header, contents);
	}
	
	@Override
	public void start()
	{
		// The base start runs first, then time and status are requested, and their replies arrive
		// through process. The helpers' send callbacks are rebound on each start.
		super.start();
		sendCommand("GetTime");
		sendCommand("GetStatus");

		RFButton.setInterfaceSend(this::sendCommand);
		ScenarioO.setInterfaceSend(this::sendCommand);
	}
	
	public String getKeyName(int index)
	{
		// The index must be below the size of keys, which setContext fills; otherwise get throws
		// IndexOutOfBoundsException.
		return keys.get(index).name;
	}
	public int getKeyBackTime(int index)
	{
		return keys.get(index).backTime;
	}
	public int getKeyLastState(int index)
	{
		return keys.get(index).lastState;
	}
	
	
	public int getVolume()
	{
		return volume;
	}
	public boolean getLedNetwork()
	{
		return ledNetwork;
	}
	
	public interface InterfaceSystem
	{
		void onMemory(String memory);
		void onSetTime();
		void onSetSettings();
		void onGetTime(DateTime dateTime);
	}
	
	
	public void setInterfaceKeyInfo(InterfaceKeyInfo interfaceKeyInfo)
	{
		this.interfaceKeyInfo = interfaceKeyInfo;
	}
	
	public interface InterfaceKeyInfo
	{
		void onInfo(int keyIndex, String name, int backTime);
	}
	
	public interface InterfaceDateTime
	{
		void onDate(String time, String day);
	}
	
	
	public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime)
	{
		this.interfaceDateTime = interfaceDateTime;
	}
	
	public void setInterfaceStatus(InterfaceStatus interfaceStatus)
	{
		this.interfaceStatus = interfaceStatus;
	}
	
	
	public interface InterfaceStatus
	{
		void onStatus(int key1, int key2, int key3);
	}
	
}
