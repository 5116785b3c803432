/*
 * Keeps the last known reminder delays and alarm flags, and talks to the device through a
 * pluggable sender. Get and Set only build and send requests. The cached fields change only when a
 * Reminder.Get or Reminder.Set reply arrives through process, which then passes them on to the
 * reminder listener. The Reminder.Arm, Reminder.Home and Reminder.SOS notices become the status
 * codes 0, 3 and 2.
 */
package com.prinorix.asaneh.module_nss12;

import org.json.JSONException;
import org.json.JSONObject;

public class ReminderObject {

	/**
	 * Until the first reply is parsed, these defaults stand: zero delays and every alarm flag on.
	 */
	int delaySOS = 0;
	int delayArm = 0;
	int delayHome = 0;
	boolean alarmOnArm = true;
	boolean alarmOnHome = true;
	boolean alarmOnDisarm = true;

	private InterfaceSend interfaceSend;
	public void setInterfaceSend(InterfaceSend interfaceSend) { this.interfaceSend = interfaceSend; }
	/**
	 * Send is the only outgoing path, so with no sender set, Get and Set do nothing.
	 */
	interface InterfaceSend { void send(String cmd, String data); }

	private InterfaceReminder interfaceReminder;
	public void setInterfaceReminder(InterfaceReminder interfaceReminder) { this.interfaceReminder = interfaceReminder; }
	public interface InterfaceReminder {
		void onSelect(int reminderSOS, int reminderArm, int reminderHome);
		void onAlarm(boolean ringOnArm, boolean ringOnArmHome, boolean ringOnDisarm);
	}

	private InterfaceStatusReminder interfaceStatusReminder;
	public void setInterfaceStatusReminder(InterfaceStatusReminder interfaceStatusReminder) { this.interfaceStatusReminder = interfaceStatusReminder; }
	public interface InterfaceStatusReminder { void onStatus(int reminder); }

	public void Get() {
		if (interfaceSend != null) interfaceSend.send("Reminder.Get", "");
	}

	public void process(String cmd, String value) {
		// Both replies are read as the same full configuration. Delay and Alarm are fetched before
		// any field is assigned, so a missing object leaves every field unchanged. A missing inner
		// key, such as Delay.Home, leaves SOS and Arm already updated and the listener uncalled.
		if (cmd.equals("Reminder.Set") || cmd.equals("Reminder.Get")) {

			try {
				JSONObject r = new JSONObject(value);
				JSONObject d = r.getJSONObject("Delay");
				JSONObject a = r.getJSONObject("Alarm");
				delaySOS = d.getInt("SOS");
				delayArm = d.getInt("Arm");
				delayHome = d.getInt("Home");

				alarmOnArm = a.getBoolean("Arm");
				alarmOnHome = a.getBoolean("Home");
				alarmOnDisarm = a.getBoolean("Disarm");

				if (interfaceReminder != null) {
					interfaceReminder.onSelect(delaySOS, delayArm, delayHome);
					interfaceReminder.onAlarm(alarmOnArm, alarmOnHome, alarmOnDisarm);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else if (cmd.equals("Reminder.Arm")) {
			// No branch here produces status 1.
			if (interfaceStatusReminder != null)
				interfaceStatusReminder.onStatus(0);
		}
		else if (cmd.equals("Reminder.Home")) {
			if (interfaceStatusReminder != null)
				interfaceStatusReminder.onStatus(3);
		}
		else if (cmd.equals("Reminder.SOS")) {
			if (interfaceStatusReminder != null)
				interfaceStatusReminder.onStatus(2);
		}
	}

	/**
	 * Builds {"Delay":{"SOS","Arm","Home"},"Alarm":{"Arm","Home","Disarm"}}, the same shape
	 * process reads. The cached fields are not touched until the device's reply is processed.
	 */
	public void Set(int sosReminder, int armReminder, int homeReminder, boolean alarmArm, boolean alarmHome, boolean alarmDisarm) {

		try {
			JSONObject r = new JSONObject();
			JSONObject d = new JSONObject();
			d.put("SOS", sosReminder);
			d.put("Arm", armReminder);
			d.put("Home", homeReminder);

			JSONObject a = new JSONObject();
			a.put("Arm", alarmArm);
			a.put("Home", alarmHome);
			a.put("Disarm", alarmDisarm);

			r.put("Delay", d);
			r.put("Alarm", a);

			if (interfaceSend != null) interfaceSend.send("Reminder.Set", r.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
