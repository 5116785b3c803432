/*
 * Handles the SMS alert settings: which events trigger a message and which phone numbers receive
 * it. The outgoing methods wrap their arguments in JSON and pass them to the sender under an SMS.*
 * command name. Replies come back through process, which dispatches on the same command names and
 * reports to the SMS listener. The local view of the numbers changes only through those callbacks,
 * never at send time.
 */
package com.prinorix.asaneh.module_nss12;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SMSObject {

	private InterfaceSMS interfaceSMS;
	void setInterfaceSMS(InterfaceSMS interfaceSMS) { this.interfaceSMS = interfaceSMS; }
	public interface InterfaceSMS {
		void onNumbers(ArrayList<String> numbers);
		void onAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean power, boolean relay);
		void onAddNumber(String number);
		void onRemoveNumber(String number);
	}

	private InterfaceSend interfaceSend;
	public void setInterfaceSend(InterfaceSend interfaceSend) { this.interfaceSend = interfaceSend; }
	public interface InterfaceSend { void send(String cmd, String data); }

	/**
	 * The six flags go under the keys Arm, Disarm, Home, Network, Power and Relay, the same keys
	 * process reads back for SMS.Alarms and SMS.GetAll.
	 */
	void updateAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean power, boolean relay) {

		try {
			JSONObject r = new JSONObject();
			r.put("Arm", arm);
			r.put("Disarm", disarm);
			r.put("Home", home);
			r.put("Network", network);
			r.put("Power", power);
			r.put("Relay", relay);

			if (interfaceSend != null) interfaceSend.send("SMS.Alarms", r.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The number is sent exactly as given, with no format check here. The listener hears of the
	 * addition only when the SMS.AddNumber reply is processed.
	 */
	void addNumber(String number) {
		try {
			JSONObject r = new JSONObject();
			r.put("Number", number);

			if (interfaceSend != null) interfaceSend.send("SMS.AddNumber", r.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	void removeNumber(String number) {
		try {
			JSONObject r = new JSONObject();
			r.put("Number", number);

			if (interfaceSend != null)
				interfaceSend.send("SMS.RemoveNumber", r.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The SMS.GetAll reply carries both the alarm flags and the number list.
	 */
	void getSettings() {
		if (interfaceSend != null) interfaceSend.send("SMS.GetAll", "");
	}

	void process(String cmd, String value) {
		if (cmd.equals("SMS.GetAll")) {
			try {
				JSONObject r = new JSONObject(value);

				// All parsing sits inside the listener check, so with no listener nothing is read.
				// onAlarms fires before Numbers is read, so a reply lacking Numbers still delivers
				// the flags but not the list.
				if (interfaceSMS != null) {
					boolean alarmArm = r.getBoolean("Arm");
					boolean alarmDisarm = r.getBoolean("Disarm");
					boolean alarmHome = r.getBoolean("Home");
					boolean alarmNetwork = r.getBoolean("Network");
					boolean alarmPower = r.getBoolean("Power");
					boolean alarmRelay = r.getBoolean("Relay");

					interfaceSMS.onAlarms(alarmArm, alarmDisarm, alarmHome, alarmNetwork, alarmPower, alarmRelay);

					JSONArray list = r.getJSONArray("Numbers");
					ArrayList<String> numbers = new ArrayList<>();
					// Order is kept as received. An empty array gives an empty list, and onNumbers
					// is still called.
					for (int i = 0; i < list.length(); ++i) {
						numbers.add(list.getString(i));
					}

					interfaceSMS.onNumbers(numbers);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("SMS.AddNumber")) {
			try {
				JSONObject r = new JSONObject(value);
				// The listener gets the number as echoed in the reply, not the argument that
				// addNumber sent.
				if (interfaceSMS != null) { interfaceSMS.onAddNumber(r.getString("Number")); }
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else if(cmd.equals("SMS.RemoveNumber")) {
			JSONObject r;
			try {
				r = new JSONObject(value);
				if (interfaceSMS != null) interfaceSMS.onRemoveNumber(r.getString("Number"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else if(cmd.equals("SMS.Alarms")) {
			try {
				JSONObject r = new JSONObject(value);

				if (interfaceSMS != null) {
					boolean alarmArm = r.getBoolean("Arm");
					boolean alarmDisarm = r.getBoolean("Disarm");
					boolean alarmHome = r.getBoolean("Home");
					boolean alarmNetwork = r.getBoolean("Network");
					boolean alarmPower = r.getBoolean("Power");
					boolean alarmRelay = r.getBoolean("Relay");

				   interfaceSMS.onAlarms(alarmArm, alarmDisarm, alarmHome, alarmNetwork, alarmPower, alarmRelay);
				}
			}
			catch (JSONException e) { e.printStackTrace(); }
		}
		else if(cmd.equals("SMS.GetNumbers")) {
			try {
				// Unlike SMS.GetAll, this reply is a bare array of strings. It is parsed even when
				// no listener is set.
				JSONArray list = new JSONArray(value);
				ArrayList<String> numbers = new ArrayList<>();
				for(int i = 0; i < list.length(); ++i) { numbers.add(list.getString(i)); }

				if (interfaceSMS != null) interfaceSMS.onNumbers(numbers);
			}
			catch (JSONException e) { e.printStackTrace(); }
		}
	}
}
