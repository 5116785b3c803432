/*
 * Device subclass for a one-output plug that turns key/value messages into local state, listener
 * callbacks and relay notices. process dispatches on the key, parses the JSON payload, updates
 * locked, brightness or relays, and then calls InterfaceStatus or InterfaceDateTime if one is set.
 * Keys starting with Scenario. are passed on to ScenarioO. start requests status and time and
 * gives ScenarioO sendCommand for its own requests. Notice settings in nRelay are restored from
 * the Relay entry in setContext and written back under that entry in saveNotification.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppNPR12 extends Device {
	private static final int icon = R.drawable.plug;
	private static final int icon_gray = R.drawable.outlet_disable;
	private static final int count = 1;

	/**
	 * Values of nRelay.on that decide which relay changes raise a notice; SILENT is the
	 * nRelay.alarm value that makes the notice silent.
	 */
	private static final int DISABLE = 0;
	private static final int ON = 1;
	private static final int OFF = 2;
	private static final int TOGGLE = 3;
	private static final int SILENT = 0;

	public static int getStaticIcon() { return icon; }
	public static int getStaticIconGray() { return icon_gray; }

	Notification nRelay = new Notification();
	/**
	 * Per-relay values filled from GetStatus and SetRelayInfo, whose arrays and Index are used
	 * directly as positions here.
	 */
	Relay[] relays = { new Relay(), new Relay() };
	public ScenarioObject ScenarioO = new ScenarioObject();

	private boolean locked = false;
	private int brightness;

	@Override public String getName() {
		// A name still equal to the MAC counts as unnamed, so the default plug title is shown
		// instead.
		return name.equals(mac) ? context.getString(R.string.title_1plug) : name;
	}
	@Override public int getIcon() { return icon; }
	@Override public int getDisabledIcon() { return icon_gray; }
	@Override public Intent getIntent(Activity activity) { return new Intent(activity, ActivityAppNPR12.class); }
	@Override public Fragment getMainFragment() { return new MainFragment(this); }
	@Override public PendingIntent getPendingIntent() {
		Intent intent = new Intent(context, ActivityAppNPR12.class);
		intent.putExtra("MAC", getMac());
		// The request code is taken from the MAC, so each plug gets its own PendingIntent and
		// FLAG_UPDATE_CURRENT refreshes its MAC extra.
		return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override public JSONObject saveNotification() {
		// Adds the relay notice settings to the base JSON and stores the whole object under
		// Notification; if put fails, nothing is stored and the object is returned without Relay.
		JSONObject O = super.saveNotification();
		try {
			O.put("Relay", nRelay.toJSON());
			putString("Notification", O.toString());
		} catch (JSONException e) { e.printStackTrace(); }
		return O;
	}

	@Override public JSONObject setContext(Context context) {
		JSONObject O = super.setContext(context);
		// A null from the base means there is nothing to restore, so nRelay keeps its default.
		if (O != null) {
			try {
				nRelay = new Notification(O.getJSONObject("Relay"));
			} catch (JSONException e) { e.printStackTrace(); }
		}
		return O;
	}

	@Override public void process(String Key, String Value) { // override Device
		super.process(Key, Value);
		if (Key.equals("GetInfo")) {
			try {
				JSONObject json = new JSONObject(Value);
				locked = json.getBoolean("ChildLock");
				brightness = json.getInt("Brightness");
				if (interfaceStatus != null) interfaceStatus.onLock(locked);
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("GetTime")) {
			try {
				JSONObject json = new JSONObject(Value);
				DateTime dateTime = new DateTime(context);
				// The device sends the time as minutes plus a day number; the listener gets
				// DateTime's text for both.
				dateTime.setMinutes(json.getInt("Time"));
				dateTime.setDay(json.getInt("Day"));
				if (interfaceDateTime != null) interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("Status")) {
			try {
				JSONObject json = new JSONObject(Value);
				int key1 = json.getInt("Key1");

				String message = "";
				int icon = R.drawable.normally_icon;
				// The notice is silent when the alarm setting is 0.
				boolean silent = (nRelay.alarm == SILENT);
				boolean notify = false;
				// Key1 2 never notifies and nRelay.on 0 disables notices; on 1 notifies on Key1 1,
				// on 2 on Key1 0, on 3 on both. Example: on=1, Key1=1 gives "relay is turned on".
				if (key1 != 2 && nRelay.on > DISABLE) {
					if (key1 == 1 && nRelay.on == ON || key1 == 0 && nRelay.on == OFF || nRelay.on == TOGGLE) notify = true;
					message = context.getString(R.string.relay) + " " +
							context.getString(R.string.is_turned) +
							context.getString(key1 == 1 ? R.string.on : R.string.off);
				}
				// The notice opens this plug's screen through its own PendingIntent.
				if (notify) notify(message, icon, silent, getPendingIntent());

				if (interfaceStatus != null) {
					// The listener hears every Status message, whether or not a notice was raised.
					interfaceStatus.onStatus(key1);
				}
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("GetStatus")) {
			try {
				JSONObject json = new JSONObject(Value);
				JSONArray jState = json.getJSONArray("State");
				for (int i = 0; i < jState.length(); i++) relays[i].state = jState.getBoolean(i);
				// Only the first relay's state is reported, as 1 for on and 0 for off.
				if (interfaceStatus != null) interfaceStatus.onStatus(relays[0].state ? 1 : 0);

				JSONArray jLastMode = json.getJSONArray("LastMode");
				for (int i = 0; i < jLastMode.length(); i++) relays[i].lastMode = jLastMode.getInt(i);

				JSONArray jDelay = json.getJSONArray("Delay");
				for (int i = 0; i < jDelay.length(); i++) relays[i].delay = jDelay.getInt(i);
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("ChildLock")) {
			try {
				JSONObject json = new JSONObject(Value);
				locked = json.getBoolean("Locked");
				if (interfaceStatus != null) interfaceStatus.onLock(locked);
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("SetRelayInfo")) {
			try {
				JSONObject json = new JSONObject(Value);
				int index = json.getInt("Index");
				relays[index].lastMode = json.getInt("LastMode");
				relays[index].delay = json.getInt("Delay");
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.equals("Brightness")) {
			try {
				JSONObject json = new JSONObject(Value);
				brightness = json.getInt("Value");
			} catch (JSONException e) { e.printStackTrace(); }
		} else if (Key.startsWith("Scenario.")) {
			// The base class has already seen this key, and ScenarioO handles the rest.
			ScenarioO.process(Key, Value);
		}
	}

	@Override public void start() { // override Device
		super.start();
		sendCommand("GetStatus");
		sendCommand("GetTime");
		// Gives ScenarioO this device's sendCommand, so its requests go out through the same
		// device.
		ScenarioO.setInterfaceSend(this::sendCommand);
	}

	public boolean isLocked() { return locked; }
	public int getBrightness() { return brightness; }

	public interface InterfaceStatus { void onStatus(int status); void onLock(boolean locked); }
	private InterfaceStatus interfaceStatus;
	public void setInterfaceStatus(InterfaceStatus interfaceStatus) { this.interfaceStatus = interfaceStatus; }

	public interface InterfaceDateTime { void onDate(String time, String day); }
	private InterfaceDateTime interfaceDateTime;
	public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) { this.interfaceDateTime = interfaceDateTime; }

	public static int getStaticCount() { return count; }
	@Override public int getOutputCount() { return count; }

	public static class Relay {
		boolean state;
		int lastMode;
		int delay;
		/**
		 * Defaults until GetStatus arrives: off, lastMode 2 and no delay.
		 */
		Relay() { state = false; lastMode = 2; delay = 0; }
	}
}
