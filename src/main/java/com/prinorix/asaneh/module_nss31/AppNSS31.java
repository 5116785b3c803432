/*
 * Turns messages from an alarm device, each a command name with a JSON or plain text value, into
 * Android notifications and calls to optional screen listeners. Six Notification settings decide
 * which state changes produce a notification and whether it uses the silent setting; they are
 * saved as one JSON string by saveNotification and read back in setContext. process() dispatches
 * each message, and for "Status" it compares against the last stored arm state to report both the
 * state that ended and the one that began. start() asks the device for time, input and relay
 * state, then lets the scenario and RF helpers send through sendCommand.
 */
package com.prinorix.asaneh.module_nss31;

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

public class AppNSS31 extends Device {
	private static final int icon = R.drawable.siren_png;
	private static final int icon_gray = R.drawable.security_disable;

	public AppNSS31() {
	}

	public static int getStaticIcon() {
		return icon;
	}

	public static int getStaticIconGray() {
		return icon_gray;
	}

	public String getName() {
		String res;
		// When the stored name is exactly the MAC, the localized alarm title is shown in its
		// place.
		if (name.equals(mac)) {
			res = context.getString(R.string.title_alarm);
		} else {
			res = name;
		}
		return res;
	}

	public int getIcon() {
		return icon;
	}

	public int getDisabledIcon() {
		return icon_gray;
	}

	public Intent getIntent(Activity activity) {
		return new Intent(activity, ActivityNSS31.class);
	}

	public Fragment getMainFragment() {
		return new MainFragment(this);
	}

	public PendingIntent getPendingIntent() {
		Intent intent = new Intent(context, ActivityNSS31.class);
		intent.putExtra("MAC", getMac());
		// The request code comes from getMac().hashCode(), so each device gets its own
		// PendingIntent, and FLAG_UPDATE_CURRENT refreshes the MAC extra of an existing one with
		// that code; two MACs with equal hash codes would share one.
		return PendingIntent.getActivity(context, getMac().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
	}

	/**
	 * Each setting is read through its on field (compared with ON, OFF, TOGGLE) and its alarm
	 * field (compared with SILENT); these defaults stay in use until setContext loads saved ones.
	 */
	Notification nRelay = new Notification();
	Notification nArm = new Notification();
	Notification nHome = new Notification();
	Notification nDisarm = new Notification();
	Notification nSOS = new Notification();
	Notification nInput = new Notification();

	public JSONObject saveNotification() {
		JSONObject res = super.saveNotification();
		try {
			// The keys written here must match the ones read in setContext. If a put throws,
			// putString is skipped but the partly filled object is still returned.
			res.put("Relay", nRelay.toJSON());

			res.put("Arm", nArm.toJSON());
			res.put("Home", nHome.toJSON());
			res.put("Disarm", nDisarm.toJSON());
			res.put("SOS", nSOS.toJSON());

			res.put("Input", nInput.toJSON());

			putString("Notification", res.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}

	public JSONObject setContext(Context context) {
		JSONObject res = super.setContext(context);
		if (res != null) {
			try {
				// Settings load in order, so a missing key stops the rest: without "Home", Relay
				// and Arm are loaded while Home, Disarm, SOS and Input keep their current values.
				nRelay = new Notification(res.getJSONObject("Relay"));
				nArm = new Notification(res.getJSONObject("Arm"));
				nHome = new Notification(res.getJSONObject("Home"));
				nDisarm = new Notification(res.getJSONObject("Disarm"));
				nSOS = new Notification(res.getJSONObject("SOS"));
				nInput = new Notification(res.getJSONObject("Input"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	public static int getStaticCount() {
		return count;
	}

	/**
	 * A single output, reported by both the static and the instance getter.
	 */
	private static final int count = 1;

	public int getOutputCount() {
		return count;
	}

	/**
	 * Starts at 10 and is replaced by the "SirenLength" message.
	 */
	int sirenLength = 10;
	/**
	 * ARM, DISARM and HOME are compared with device status values, while the other constants are
	 * compared with Notification fields, so ARM and ON sharing the value 1 never collide.
	 */
	private static final int ARM = 1;
	private static final int DISARM = 2;
	private static final int HOME = 3;
	private static final int SILENT = 0;
	private static final int ON = 1;
	private static final int OFF = 2;
	private static final int TOGGLE = 3;
	private static final int DISABLE = 0;

	public interface InterfaceDateTime {
		public void onDate(String time, String day);
	}
	/**
	 * Every listener is null-checked before each call in process, so messages that arrive with no
	 * listener set still raise notifications but are otherwise dropped.
	 */
	private InterfaceDateTime interfaceDateTime;
	public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
		this.interfaceDateTime = interfaceDateTime;
	}

	public interface InterfaceRemote {
		public void onAddRemote(int index, String status);
		public void onAbort();
		public void onRemove(int index);
		public void onRemotes(boolean home, boolean away, boolean remove, boolean sos);
	}
	private InterfaceRemote interfaceRemote;
	public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
		this.interfaceRemote = interfaceRemote;
	}

	public interface InterfaceRelay {
		public void onRelay(boolean on);
		public void onInfo(String name, int back, int mode);
	}
	private InterfaceRelay interfaceRelay;
	public void setInterfaceRelay(InterfaceRelay interfaceRelay) {
		this.interfaceRelay = interfaceRelay;
	}

	/**
	 * -1 means no status has been seen yet; because no state equals -1, the first "Status" message
	 * skips the ended-state notice.
	 */
	int status = -1;
	public interface InterfaceStatus {
		public void onStatus(int status);
		public void onInput(boolean on);
	}
	private InterfaceStatus interfaceStatus;
	public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
		this.interfaceStatus = interfaceStatus;
	}

	public ScenarioObject ScenarioO = new ScenarioObject();
	public RFButtonObject RFButton = new RFButtonObject(this);
	public void process(String cmd, String val) {
		// The base class handles each message first; any JSON error below is printed and the rest
		// of that branch is skipped.
		super.process(cmd, val);
		if (cmd.equals("GetInfo")) {
			try {
				JSONObject obj = new JSONObject(val);
				if (interfaceStatus != null)
					interfaceStatus.onStatus(obj.getInt("Status"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("Relay.Status")) {
			try {
				JSONObject obj = new JSONObject(val);
				int sta = obj.getInt("Value");

				int icon = R.drawable.normally_icon;
				String title = "";

				boolean notify = false;
				// ON notifies only when the relay becomes 1, OFF only when it becomes 0, TOGGLE on
				// both. With on = OFF and Value 1, the title is built but no notification is sent.
				boolean keep = (nRelay.alarm) == SILENT;
				if (nRelay.on > 0) {
					if (((nRelay.on == ON) && (sta == 1)) || ((nRelay.on == OFF) && (sta == 0)) || (nRelay.on == TOGGLE))
						notify = true;
					title = context.getString(R.string.relay) + " " + context.getString(R.string.is_turned) + " " + context.getString(sta == 0 ? R.string.off : R.string.on);
					icon = sta == 0 ? R.drawable.normally_close : R.drawable.normally_open;
				}
				if (notify)
					notify(title, icon, keep, getPendingIntent());

				if (interfaceRelay != null)
					interfaceRelay.onRelay(obj.getInt("Value") == 1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("SetRelayInfo")) {
			try {
				JSONObject obj = new JSONObject(val);
				if (interfaceRelay != null)
					interfaceRelay.onInfo(obj.getString("Name"), obj.getInt("Back"), obj.getInt("LastMode"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("GetRelay")) {
			try {
				JSONObject obj = new JSONObject(val);
				if (interfaceRelay != null) {
					interfaceRelay.onRelay(obj.getInt("State") == 1);
					interfaceRelay.onInfo(obj.getString("Name"), obj.getInt("Back"), obj.getInt("LastMode"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("Status")) {
			try {
				JSONObject obj = new JSONObject(val);
				int sta = obj.getInt("Value");

				int icon = R.drawable.arm_off;
				String title = "";

				boolean notify = false;
				boolean keep = false;
				// Phase one runs only on a change and reports the old state ending. For example,
				// status = ARM with nArm.on = TOGGLE and new value HOME gives "arm turned off"
				// with arm_yellow.
				if (sta != status) {
					if (status == ARM) {
						if (nArm.on > 0) {
							notify = ((nArm.on == OFF) || (nArm.on == TOGGLE));
							icon = (nArm.on == OFF) ? R.drawable.arm_green : R.drawable.arm_yellow;
							keep = (nArm.alarm == SILENT);
							title = context.getString(R.string.arm_is_turned) + " " + context.getString(R.string.off);
						}
					} else if (status == HOME) {
						if (nHome.on > 0) {
							notify = ((nHome.on == OFF) || (nHome.on == TOGGLE));
							icon = (nHome.on == OFF) ? R.drawable.home_red : R.drawable.home_yellow;
							keep = (nHome.alarm == SILENT);
							title = context.getString(R.string.home_is_turned) + " " + context.getString(R.string.off);
						}
					} else if (status == DISARM) {
						if (nDisarm.on > 0) {
							notify = ((nDisarm.on == OFF) || (nDisarm.on == TOGGLE));
							icon = (nDisarm.on == OFF) ? R.drawable.disarm_on : R.drawable.disarm_yellow;
							keep = (nDisarm.alarm == SILENT);
							title = context.getString(R.string.disarm_is_turned) + " " + context.getString(R.string.off);
						}
					}
				}
				if (notify)
					notify(title, icon, keep, getPendingIntent());

				// Phase two reports the new state starting and runs even when the value is
				// unchanged, so a repeated "Status" can notify again; keep carries over from phase
				// one only if no branch here sets it.
				notify = false;
				if (sta == ARM) {
					if (nArm.on > 0) {
						notify = ((nArm.on == ON) || nArm.on == TOGGLE);
						icon = (nArm.on == ON) ? R.drawable.arm_red : R.drawable.arm_yellow;
						keep = (nArm.alarm == SILENT);
						title = context.getString(R.string.arm_is_turned) + " " + context.getString(R.string.on);
					}
				} else if (sta == HOME) {
					if (nHome.on > 0) {
						notify = ((nHome.on == ON) || nHome.on == TOGGLE);
						icon = (nHome.on == ON) ? R.drawable.home_red : R.drawable.home_yellow;
						keep = (nHome.alarm == SILENT);
						title = context.getString(R.string.home_is_turned) + " " + context.getString(R.string.on);
					}
				} else if (sta == DISARM) {
					if (nDisarm.on > 0) {
						notify = ((nDisarm.on == ON) || nDisarm.on == TOGGLE);
						icon = (nDisarm.on == ON) ? R.drawable.disarm_red : R.drawable.disarm_yellow;
						keep = (nDisarm.alarm == SILENT);
						title = context.getString(R.string.disarm_is_turned) + " " + context.getString(R.string.on);
					}
				}
				if (notify)
					notify(title, icon, keep, getPendingIntent());

				// Updated only after both phases so that phase one compares against the previous
				// state.
				status = sta;
				if (interfaceStatus != null)
					interfaceStatus.onStatus(sta);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("Alarm")) {
			String title = context.getString(R.string.sos_is_activated);
			boolean keep = (nSOS.alarm == SILENT);
			boolean notify = false;
			// Only ON raises the SOS notification; OFF and TOGGLE raise none.
			if (nSOS.on > 0) {
				if (nSOS.on == ON)
					notify = true;
			}
			int icon = R.drawable.sos_off;
			if (notify)
				notify(title, icon, keep, getPendingIntent());
		} else if (cmd.startsWith("Scenario.")) {
			// Whole commands with these prefixes, including "RF.", go to the helper objects
			// unchanged.
			ScenarioO.process(cmd, val);
		} else if (cmd.equals("GetStatus")) {
			try {
				JSONObject obj = new JSONObject(val);
				if (interfaceStatus != null)
					interfaceStatus.onStatus(obj.getInt("Status"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("SetTime") || cmd.equals("GetTime")) {
			try {
				JSONObject obj = new JSONObject(val);
				DateTime dateTime = new DateTime(context);
				// Time is passed as a minute count and Day as a number; DateTime formats both into
				// the strings given to the listener.
				dateTime.setMinutes(obj.getInt("Time"));
				dateTime.setDay(obj.getInt("Day"));
				if (interfaceDateTime != null)
					interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.startsWith("RF.")) {
			RFButton.process(cmd, val);
		} else if (cmd.equals("GetRemote")) {
			try {
				// Expects at least four booleans in the order home, away, remove, sos, matching
				// the onRemotes parameters; a shorter array throws before the call.
				JSONArray array = new JSONArray(val);
				if (interfaceRemote != null)
					interfaceRemote.onRemotes(
							array.getBoolean(0),
							array.getBoolean(1),
							array.getBoolean(2),
							array.getBoolean(3)
					);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("AddRemote")) {
			try {
				JSONObject obj = new JSONObject(val);
				String status = obj.getString("Status");
				// Any status other than "Successful" is passed on with index -1 and the device's
				// own status text.
				if (interfaceRemote != null)
					if (status.equals("Successful"))
						interfaceRemote.onAddRemote(obj.getInt("Index"), "Successful");
					else
						interfaceRemote.onAddRemote(-1, status);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("PairRemote")) {
			try {
				JSONObject obj = new JSONObject(val);
				int type = obj.getInt("Type");
				// Only Type 2 is reported, as a removal; other types are ignored.
				if (type == 2) {
					if (interfaceRemote != null)
						interfaceRemote.onRemove(obj.getInt("Index"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("AbortLearning")) {
			if (interfaceRemote != null)
				interfaceRemote.onAbort();
		} else if (cmd.equals("SirenLength")) {
			try {
				JSONObject obj = new JSONObject(val);
				sirenLength = obj.getInt("Value");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("Input.Get")) {
			try {
				JSONObject obj = new JSONObject(val);
				boolean input = obj.getBoolean("Value");

				// Unlike the relay branch, the icon depends only on the input value, not on the
				// notification setting.
				int icon = input ? R.drawable.input_on : R.drawable.input_off;
				String title = "";

				boolean notify = false;
				boolean keep = (nInput.alarm) == SILENT;
				if (nInput.on > 0) {
					// Same rule as the relay: ON for true, OFF for false, TOGGLE for both.
					if (((nInput.on == ON) && (input)) || ((nInput.on == OFF) && (!input)) || (nInput.on == TOGGLE))
						notify = true;
					title = context.getString(R.string.input1) + " " + context.getString(R.string.is_turned) + " " + context.getString(input ? R.string.on : R.string.off);
				}
				if (notify)
					notify(title, icon, keep, getPendingIntent());

				if (interfaceStatus != null) interfaceStatus.onInput(input);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void start() {
		// The three queries go out before the helpers get their send callback, so scenario and RF
		// commands can only be sent once start has run.
		super.start();
		sendCommand("GetTime");
		sendCommand("Input.Get");
		sendCommand("GetRelay");

		ScenarioO.setInterfaceSend(this::sendCommand);
		RFButton.setInterfaceSend(this::sendCommand);
	}
}
