/*
 * Decodes the device's replies to relay commands and hands the results to one optional listener.
 * The caller passes each reply to process with its command name, and the name picks how the JSON
 * is read: four parallel arrays for Relays.Get, one object for Relays.SetStatus, or a bare array
 * of four codes for Relays.Status. Unknown command names are ignored.
 */
package com.prinorix.asaneh.module_nss12;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelaysObject {

	private final NSS12 nss12;
	private InterfaceRelays interfaceRelays;

	RelaysObject(NSS12 nss12) { this.nss12 = nss12; }

	/**
	 * A malformed reply or a missing key throws JSONException, which is printed; the listener is
	 * then not called for that reply.
	 */
	void process(String cmd, String result) {


		if (cmd.equals("Relays.Get")) {

			JSONObject r;
			try {
				r = new JSONObject(result);
				JSONArray State = r.getJSONArray("State");
				JSONArray Name = r.getJSONArray("Name");
				JSONArray Back = r.getJSONArray("Back");
				JSONArray LastMode = r.getJSONArray("LastMode");
				// The size is fixed at four, so each reply array needs at least four entries. A
				// shorter one makes getBoolean, getString or getInt throw and drops the whole
				// reply. Entries past index 3 are ignored.
				boolean[] stateIsOn = new boolean[4];
				int[] back = new int[4];
				int[] lastMode = new int[4];
				String[] name = new String[4];
				for (int i = 0; i < 4; i++) {
					stateIsOn[i] = State.getBoolean(i);
					name[i] = Name.getString(i);
					back[i] = Back.getInt(i);
					lastMode[i] = LastMode.getInt(i);
				}

				// Parsing runs even with no listener set, so a bad reply is still reported through
				// the printed stack trace.
				if (interfaceRelays != null)
					interfaceRelays.onInfo(stateIsOn, name, back, lastMode);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		else if (cmd.equals("Relays.SetStatus")) {

			JSONObject r;
			try {
				r = new JSONObject(result);

				// This reply describes a single relay, chosen by Index, rather than all four.
				if (interfaceRelays != null)
					interfaceRelays.onStatus(r.getInt("Time"),r.getString("Name"),r.getInt("LastMode"),r.getInt("Index"));

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		else if (cmd.equals("Relays.Status")) {
			JSONArray r;
			try {
				r = new JSONArray(result);
				for(int i=0;i<4;i++)
					if (r.getInt(i) >= 2 )
					{
						break;
					}

				// The codes reach the listener unchanged, including values of 2 or more.
				if( interfaceRelays != null )
					interfaceRelays.onRelay(r.getInt(0),r.getInt(1),r.getInt(2),r.getInt(3));

				String notif = "";
				if( r.getInt(0) < 2 ) notif += "Relay 1 is turned " + ((r.getInt(0) == 1) ? "ON" : "OFF\n");

				if( r.getInt(1) < 2 ) notif += "Relay 2 is turned " + ((r.getInt(1) == 1) ? "ON" : "OFF\n");

				if( r.getInt(2) < 2 ) notif += "Relay 3 is turned " + ((r.getInt(2) == 1) ? "ON" : "OFF\n");

				if( r.getInt(3) < 2 ) notif += "Relay 4 is turned " + ((r.getInt(3) == 1) ? "ON" : "OFF\n");

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void setInterfaceRelays(InterfaceRelays interfaceRelays) { this.interfaceRelays = interfaceRelays; }
	/**
	 * Callbacks run on the thread that calls process.
	 */
	public interface InterfaceRelays {
		void onInfo(boolean[] stateIsOn, String[] name, int[] back, int[] lastMode);
		void onStatus(int time, String name, int lastMode, int index);
		void onRelay(int state1, int state2, int state3, int state4);
	}
}
