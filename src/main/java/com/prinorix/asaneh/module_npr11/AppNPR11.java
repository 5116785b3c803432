/*
 * Models a single-output plug on top of Device. process parses each command/value pair from the
 * device, updates key, delay and brightness, builds relay notifications, and forwards results to
 * whichever listener a screen registered through the setInterface methods. start asks the device
 * for status, time and remotes, and hands sendCommand to the RF button and scenario helpers so
 * they can send their own commands. Relay notification settings live in nRelay, are loaded in
 * setContext and are written back in saveNotification. Every listener is optional: each callback
 * is skipped while its field is null.
 */
package com.prinorix.asaneh.module_npr11;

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

public class AppNPR11 extends Device
{
	public interface InterfaceStatus
	{
		void onStatus(int key);

		void onInfo(int lastMode);

		void onRelay(int lastMode);
	}

	public interface InterfaceDateTime
	{
		void onDate(String txtTime, String txtDate);
	}

	public interface InterfaceDelay
	{
		void onInfo(int delay);
	}

	private static final int icon = R.drawable.plug;
	private static final int icon_gray = R.drawable.outlet_disable;
	private static final int count = 1;
	/**
	 * Key states use DISABLE (0) for off and ON (1) for on. nRelay.on uses DISABLE, ON, OFF and
	 * TOGGLE as notification choices, so the same numbers mean different things in the two places.
	 */
	private static final int DISABLE = 0;
	private static final int ON = 1;

	private static final int OFF = 2;
	private static final int TOGGLE = 3;

	/**
	 * Compared against nRelay.alarm; a match makes the relay notification silent.
	 */
	private static final int SILENT = 0;

	/**
	 * Relay notification settings, replaced from saved JSON in setContext and serialized under
	 * "Relay" in saveNotification.
	 */
	Device.Notification nRelay = new Notification();
	/**
	 * Seconds value overwritten by any Delay.* reply and passed to interfaceDelay.
	 */
	int delay = 30;
	/**
	 * Starts as OFF (2), which the Status branch treats as a state that never notifies; SetKey
	 * only ever stores 0 or 1.
	 */
	int key = OFF;
	/**
	 * Overwritten by Brightness.* replies; start requests it only for the NP-R13 type.
	 */
	int brightness = 255;
	public ScenarioObject ScenarioO = new ScenarioObject();
	RFButtonObject RFButton = new RFButtonObject(this);

	public static int getStaticIcon()
	{
		return icon;
	}

	public static int getStaticCount()
	{
		return count;
	}

	public static int getStaticIconGray()
	{
		return icon_gray;
	}

	private InterfaceStatus interfaceStatus;

	private InterfaceDateTime interfaceDateTime;

	private InterfaceDelay interfaceDelay;

	public AppNPR11() {}

	@Override
	public String getName()
	{
		// When the name still equals the MAC address, a localized default title is returned
		// instead.
		if(name.equals(mac))
			return context.getString(R.string.title_1plug);
		return name;
	}

	@Override
	public int getIcon()
	{
		return icon;
	}

	@Override
	public int getOutputCount()
	{
		return count;
	}

	@Override
	public int getDisabledIcon()
	{
		return icon_gray;
	}

	@Override
	public Intent getIntent(Activity activity)
	{
		return new Intent(activity, ActivityNPR11.class);
	}

	@Override
	public Fragment getMainFragment()
	{
		return new MainFragment(this);
	}

	@Override
	public PendingIntent getPendingIntent()
	{
		Intent resultIntent = new Intent(context, ActivityNPR11.class);
		resultIntent.putExtra("MAC", getMac());
		// The request code is taken from the MAC, so each plug gets its own PendingIntent and
		// FLAG_UPDATE_CURRENT refreshes its MAC extra. FLAG_MUTABLE is explicit because Android 12
		// and later require a mutability flag.
		return PendingIntent.getActivity(context, getMac().hashCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
	}

	@Override
	public JSONObject saveNotification()
	{
		// The base object gets the Relay entry before putString, so the persisted "Notification"
		// string includes the relay settings.
		JSONObject object = super.saveNotification();
		try
		{
			object.put("Relay",nRelay.toJSON());

			putString("Notification", object.toString());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		return object;
	}


	@Override
	public JSONObject setContext(Context context)
	{
		// The base returns the saved notification object, or null when there is none; in that case
		// nRelay keeps its default. A missing "Relay" key throws, is printed, and also leaves the
		// default.
		JSONObject object = super.setContext(context);
		if(object != null)
		{
			try
			{
				nRelay = new Notification(object.getJSONObject("Relay"));
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		return object;

	}

	@Override
	public void process(String cmd, String value)
	{
		// The base handler runs first for every command, including the ones handled below.
		super.process(cmd, value);
		if(cmd.equals("Status"))
		{
			try
			{
				boolean notify = false;
				// Example: with nRelay.on TOGGLE and Key 1, a notification is sent; with nRelay.on
				// ON and Key 0, the text is built but notify stays false, so nothing is shown.
				key = new JSONObject(value).getInt("Key");
				String txtnotify = "";
				int icon = R.drawable.normally_icon;
				boolean slient = (nRelay.alarm) == SILENT;
				// Key OFF (2) skips notification entirely, but the listener below is still told
				// the key.
				if(key != OFF)
				{
					if(nRelay.on > DISABLE)
					{
						// Only key 0 (off) or 1 (on) reaches here, since OFF is filtered out above.
						// Setting ON pairs with key 1, setting OFF with key 0, and TOGGLE notifies
						// on either.
						if(key == ON && nRelay.on == ON || key == DISABLE && nRelay.on == OFF || (nRelay.on) == TOGGLE)
							notify = true;

						txtnotify += context.getString(R.string.relay) + " ";
						txtnotify += context.getString(R.string.is_turned);
						txtnotify += (key == ON ? context.getString(R.string.on) : context.getString(R.string.off));
					}
				}
				if(notify)
				{
					notify(txtnotify,icon,slient,getPendingIntent());
				}

				if(interfaceStatus != null)
					interfaceStatus.onStatus(key);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("SetKey"))
		{
			try
			{
				// The boolean Value maps to ON (1) or DISABLE (0), never to OFF.
				key = (new JSONObject(value).getBoolean("Value") ? ON : DISABLE);
				if(interfaceStatus != null)
					interfaceStatus.onStatus(key);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.startsWith("Scenario."))
		{
			ScenarioO.process(cmd,value);
		}
		else if(cmd.startsWith("RF."))
		{
			RFButton.process(cmd,value);
		}
		else if(cmd.startsWith("Brightness."))
		{
			try
			{
				// Any Brightness.* subcommand carrying a Value is stored here; nothing is
				// forwarded to a listener.
				brightness = new JSONObject(value).getInt("Value");
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("GetRemote"))
		{
			try
			{
				// Expects at least four booleans. A shorter array throws at getBoolean, and the
				// listener is not called.
				JSONArray array = new JSONArray(value);
				if(interfaceRemote != null)
					interfaceRemote.onRemotes(array.getBoolean(0),array.getBoolean(1),array.getBoolean(2),array.getBoolean(3));
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("AddRemote"))
		{
			try
			{
				// A "Successful" status reports the device's Index; any other status reports index
				// -1 together with the status text.
				JSONObject deviceObj=new JSONObject(value);
				String status=deviceObj.getString("Status");
				if(interfaceRemote!=null)
				{
					if(status.equals("Successful"))
						interfaceRemote.onAddRemote(deviceObj.getInt("Index"),"Successful");
					else
						interfaceRemote.onAddRemote(-1,status);
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("PairRemote"))
		{
			try
			{
				JSONObject object = new JSONObject(value);
				int type = object.getInt("Type");
				// Only Type 2 is acted on, reported as removal of the given Index; other types are
				// ignored.
				if(type == 2)
				{
					if(interfaceRemote != null)
						interfaceRemote.onRemove(object.getInt("Index"));
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("AbortLearning"))
		{
			if(interfaceRemote != null)
				interfaceRemote.onAbort();
		}
		else if(cmd.equals("GetStatus"))
		{
			try
			{
				JSONObject object = new JSONObject(value);
				if(interfaceStatus != null)
				{
					// State is mapped to 1 or 0 before onStatus, then LastMode goes to onInfo, in
					// that order.
					interfaceStatus.onStatus(object.getBoolean("State") ? ON : DISABLE);
					interfaceStatus.onInfo(object.getInt("LastMode"));
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("SetTime"))
		{
			try
			{
				JSONObject dobject = new JSONObject(value);

				DateTime dt = new DateTime(context);
				// Hour and minute become minutes since midnight, e.g. 13:05 gives 13*60+5 = 785.
				int time = (dobject.getInt("Hour") * 60) + dobject.getInt("Minute");
				dt.setMinutes(time);
				dt.setDay(dobject.getInt("Day"));
				if(interfaceDateTime != null)
					interfaceDateTime.onDate(dt.getTime(), dt.getDay());

			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("GetTime"))
		{
			try
			{
				JSONObject obj = new JSONObject(value);
				DateTime dt = new DateTime(context);
				// GetTime already carries minutes in Time, so no hour/minute conversion is needed
				// here.
				int gettime = obj.getInt("Time");
				dt.setMinutes(gettime);
				dt.setDay(obj.getInt("Day"));
				if(interfaceDateTime != null) interfaceDateTime.onDate(dt.getTime(), dt.getDay());
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.equals("SetRelayInfo"))
		{
			try
			{
				JSONObject lastobject = new JSONObject(value);
				if(interfaceStatus != null) interfaceStatus.onRelay(lastobject.getInt("LastMode"));
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(cmd.startsWith("Delay."))
		{
			try
			{
				delay = new JSONObject(value).getInt("Value");
				if(interfaceDelay != null)
					interfaceDelay.onInfo(delay);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public void start()
	{
		super.start();
		// These three queries go out only after the base start has run.
		sendCommand("GetStatus");
		sendCommand("GetTime");
		sendCommand("GetRemote");
		if(type.equals("NP-R13"))
			sendCommand("Brightness.Get");
		// The RF and scenario helpers send through this device's sendCommand from this point on.
		RFButton.setInterfaceSend(this::sendCommand);
		ScenarioO.setInterfaceSend(this::sendCommand);
	}


	public void setInterfaceStatus(InterfaceStatus interfaceStatus)
	{
		this.interfaceStatus = interfaceStatus;
	}

	public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime)
	{
		this.interfaceDateTime = interfaceDateTime;
	}

	public void setInterfaceDelay(InterfaceDelay interfaceDelay)
	{
		this.interfaceDelay = interfaceDelay;
	}
	@Override
	public void setInterfaceRemote(InterfaceRemote interfaceRemote)
	{
		// interfaceRemote is not declared in this class; it is the field inherited from Device.
		this.interfaceRemote = interfaceRemote;
	}
}
