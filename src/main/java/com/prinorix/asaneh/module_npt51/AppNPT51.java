/*
 * Models a thermostat device on top of Device by turning each incoming action name and JSON
 * payload in process into cached field values, user notifications and calls to whichever listener
 * interfaces are registered. start asks the device for status, temperature and time, automatic
 * settings, last state and light settings, and those replies come back through process. setContext
 * restores the per-category notification settings written by saveNotification and creates
 * dateTime, so it has to run before a TempTime reply that carries a Time field. Screens read the
 * cached values through the getters and register listeners to hear about later changes.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.DateTime;
import com.prinorix.asaneh.app.Device;

import org.json.JSONException;
import org.json.JSONObject;

public class AppNPT51 extends Device {
    private static final int icon = R.drawable.thermostat;
    private static final int icon_gray = R.drawable.thermostat_gray;

    /**
     * Values of a Notification's on setting: DISABLE never notifies, ON notifies when the
     * compressor or fan is running, OFF when it is stopped, and TOGGLE on every status that passes
     * the range check.
     */
    private static final int DISABLE = 0;
    private static final int ON = 1;
    private static final int OFF = 2;
    private static final int TOGGLE = 3;

    /**
     * An alarm equal to SILENT passes silent as true to notify; any other alarm value passes
     * false.
     */
    private static final int SILENT = 0;
    /**
     * Output count returned by both getStaticCount and getOutputCount.
     */
    private static final int count = 4;

	public int mode;
	Notification nCompressor = new Notification();
	Notification nSpeed = new Notification();
	Notification nTemperature = new Notification();
	/**
	 * -1 marks that no temperature has been received yet; getTemperature shows "-- °C" for it.
	 */
	int temperature = -1;
	boolean smartThermostat = true;
	public DateTime dateTime;
	private InterfaceStatus interfaceStatus;
    private InterfaceRemote interfaceRemote;
    private InterfaceLastState interfaceLastState;
    public int lastState = 2;
    /**
     * 256 is also the value GetInfo falls back to when its reply has no Brightness key.
     */
    private int brightness = 256;
    private int maxLight = 255;
    private boolean autoLight = true;
    public AutomaticObject Automatic = new AutomaticObject();
    private InterfaceDateTime interfaceDateTime;

    public interface InterfaceStatus {
        void onStatus(int speed, int compressor);
        void onAutoFan(int value);
    }

    public interface InterfaceRemote {
        void onRemotes(boolean inc_fan, boolean dec_fan, boolean inc_temp, boolean dec_temp);
        void onAddRemote(int index, String status);
        void onPairRemote(int mode, int index);
        void onAbort();
    }

    public interface InterfaceDateTime {
        void onDate(String time, String day);
        void onTemperature(int temperature);
    }

    public interface InterfaceLastState {
        void onState(int last_state);
    }


	public static int getStaticIcon() {return icon;}
	public static int getStaticIconGray() {return icon_gray;}
    @Override
    public int getIcon() {return icon;}
    @Override
    public int getDisabledIcon() {return icon_gray;}

    @Override
    public String getName() {return name.equals(mac) ? context.getString(R.string.title_thermostat) : name;}
    @Override
    public Intent getIntent(Activity activity) {return new Intent(activity, ActivityNPT51.class);}
    @Override
    public Fragment getMainFragment() {return new MainFragment(this);}

    /**
     * A request code derived from the MAC keeps one PendingIntent per device, and
     * FLAG_UPDATE_CURRENT refreshes its MAC extra. FLAG_IMMUTABLE is required on newer Android
     * versions.
     */
    @Override
    public PendingIntent getPendingIntent() {
        Intent notifyIntent = new Intent(context, ActivityNPT51.class);
        notifyIntent.putExtra("MAC", getMac());
        return PendingIntent.getActivity(context, getMac().hashCode(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public JSONObject saveNotification() {
        // The three category settings are added to the base object and the whole object is stored
        // under "Notification"; setContext reads the same three keys back. If a put throws,
        // putString is skipped and nothing is stored.
        JSONObject js = super.saveNotification();
        try {
            js.put("Compressor", nCompressor.toJSON());
            js.put("Speed", nSpeed.toJSON());
            js.put("Temperature", nTemperature.toJSON());
            putString("Notification", js.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js;
    }

    @Override
    public JSONObject setContext(Context mContext) {
        JSONObject js = super.setContext(mContext);

        // With no JSON from the base class, the notification objects keep their field defaults.
        // The keys are read in order, so a missing "Speed" key keeps the restored Compressor
        // setting but leaves Speed and Temperature at their defaults.
        if (js != null) {
            try {
                JSONObject tempJson = js.getJSONObject("Compressor");
                nCompressor = new Notification(tempJson);
                tempJson = js.getJSONObject("Speed");
                nSpeed = new Notification(tempJson);
                tempJson = js.getJSONObject("Temperature");
                nTemperature = new Notification(tempJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // dateTime is created whether or not settings were restored; the TempTime branch of
        // process writes into it.
        dateTime = new DateTime(context);
        return js;
    }

    @Override
    public void process(String action, String data) {
        // The base class handles the message first. Each branch below parses data as JSON and only
        // prints a JSONException, so a missing key stops the branch at that point and keeps any
        // fields it already changed. "LastState.", "Automatic.", "AutoFan" and "Light." are
        // matched as prefixes.
        super.process(action, data);
        if (action.equals("GetInfo")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Every GetInfo reply resets brightness to 256 when it lacks a Brightness key.
                brightness = jsonObject.has("Brightness") ? jsonObject.getInt("Brightness") : 256;
                if (jsonObject.has("SmartTemp")) {
                    smartThermostat = jsonObject.getBoolean("SmartTemp");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("Status") || action.equals("GetStatus")) {
        	try {
        		JSONObject jsonObject = new JSONObject(data);
        		// onStatus receives the fan speed first, then the compressor state.
        		int compressor = jsonObject.getInt("Compressor");
        		int speed = jsonObject.getInt("Speed");
        		boolean notify = false;
        		int icon = R.drawable.fan_icon;
        		boolean silent = true;
        		String message = "";
        		// Compressor values of 3 or more never notify. For example, compressor 1 with on
        		// == ON gives notify true and "... on", while compressor 0 with on == ON builds
        		// the message but leaves notify false.
        		if (compressor < 3 && nCompressor.on > 0) {
        			notify = (nCompressor.on == ON && compressor > 0) ||
        					 (nCompressor.on == OFF && compressor == 0) ||
        					 nCompressor.on == TOGGLE;
        			message = context.getString(R.string.compressor) + " " +
    					      context.getString(R.string.is_turned) + " ";
    				message += context.getString(compressor > 0 ? R.string.on : R.string.off);
        			silent = (nCompressor.alarm == SILENT);
        			icon = compressor > 0 ? R.drawable.compressor_on : R.drawable.compressor_disable;
        		}
        		// This runs after the compressor block. When both would notify, the fan block's
        		// message, icon and silence are used.
        		if (speed < 4 && nSpeed.on > 0 &&
        				((nSpeed.on == ON && speed > 0) ||
   					 (nSpeed.on == OFF && speed == 0) ||
   					 nSpeed.on == TOGGLE)) {
        			// Speed values 0 to 3 map to off, low, medium and fast; 4 or more never
        			// reaches this block.
        			notify = true;
        			message = context.getString(R.string.fan_speed) + " " +
    					      context.getString(R.string.is_turned) + " ";
        			// The ifs are not chained with else, but speed holds one value, so exactly one
        			// word is appended for 0 to 3.
        			if (speed == 0) {
        				message += context.getString(R.string.off);
        			} if (speed == 1) {
        				message += context.getString(R.string.low);
        			} if (speed == 2) {
        				message += context.getString(R.string.medium);
        			} if (speed == 3) {
        				message += context.getString(R.string.fast);
        			}
        			silent = (nSpeed.alarm == SILENT);
        			icon = R.drawable.fan_green;
        		}

        		if (notify) {
                    // The pending intent opens ActivityNPT51 with this device's MAC when the
                    // notification is tapped.
                    notify(message, icon, silent, getPendingIntent());
        		}
                // The listener is called for every parsed status, whether or not a notification
                // was shown.
                if (interfaceStatus != null) {
                    interfaceStatus.onStatus(speed, compressor);
                }
        	} catch (JSONException e) {
        		e.printStackTrace();
        	}
        } else if (action.equals("SetBrightness")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                brightness = jsonObject.getInt("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("TempTime")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The listener gets the temperature before the time is parsed. When Time is
                // present, DayOfWeek is also required.
                temperature = jsonObject.getInt("Temperature");
                if (interfaceDateTime != null) {
                    interfaceDateTime.onTemperature(jsonObject.getInt("Temperature"));
                }

                if (jsonObject.has("Time")) {
                    // Time counts minutes since midnight: 605 gives hour 10 and minute 5.
                    dateTime.setHour(jsonObject.getInt("Time") / 60);
                    dateTime.setMinute(jsonObject.getInt("Time") % 60);
                    dateTime.setDay(jsonObject.getInt("DayOfWeek"));
                    if (interfaceDateTime != null) {
                        interfaceDateTime.onDate(dateTime.getTime(), dateTime.getDay());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("GetRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (interfaceRemote != null) {
                    interfaceRemote.onRemotes(jsonObject.getBoolean("FanInc"), jsonObject.getBoolean("FanDec"),
                            jsonObject.getBoolean("TempInc"), jsonObject.getBoolean("TempDec"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("AddRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("Status");
                if (interfaceRemote != null) {
                    // Only a "Successful" status reads Index; any other status reports index -1
                    // together with its status text.
                    if (status.equals("Successful")) {
                        interfaceRemote.onAddRemote(jsonObject.getInt("Index"), "Successful");
                    } else {
                        interfaceRemote.onAddRemote(-1, status);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("PairRemote")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                int index = jsonObject.getInt("Index");
                int type = jsonObject.getInt("Type");
                if (interfaceRemote != null) {
                    // Type is passed as the mode argument and Index second.
                    interfaceRemote.onPairRemote(type, index);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.startsWith("LastState.")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Any action that starts with "LastState." updates lastState, including the reply
                // to the LastState.Get sent by start.
                lastState = jsonObject.getInt("State");
                if (interfaceLastState != null) {
                    interfaceLastState.onState(lastState);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("AbortLearning")) {
            if (interfaceRemote != null) {
                interfaceRemote.onAbort();
            }
        } else if (action.equals("GetTime")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A fresh DateTime is used here, so GetTime updates only the listener and leaves
                // the dateTime field unchanged, unlike TempTime.
                DateTime date = new DateTime(context);
                date.setHour(jsonObject.getInt("Time") / 60);
                date.setMinute(jsonObject.getInt("Time") % 60);
                date.setDay(jsonObject.getInt("DayOfWeek"));
                if (interfaceDateTime != null) {
                    interfaceDateTime.onDate(date.getTime(), date.getDay());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("Temperature")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only on == ON notifies for temperature; OFF and TOGGLE never do. The cached
                // value and the listener are updated in every case.
                temperature = jsonObject.getInt("Temperature");
                String message = context.getString(R.string.temperature_is) + " " + temperature + " \u00B0C";
                boolean setSilent = nTemperature.alarm == SILENT;
                if (nTemperature.on == ON) {
                    notify(message, R.drawable.temperature, setSilent, getPendingIntent());
                }
                if (interfaceDateTime != null) {
                    interfaceDateTime.onTemperature(temperature);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.startsWith("Automatic.")) {
            // All "Automatic." replies are parsed by the shared AutomaticObject, which screens
            // read through Automatic.
            Automatic.Process(action, data);
        } else if (action.startsWith("AutoFan")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (interfaceStatus != null) {
                    interfaceStatus.onAutoFan(jsonObject.getInt("Value"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.startsWith("Light.")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // AutoDark is read first, so a reply without MaxLight still changes autoLight but
                // keeps the old maxLight.
                autoLight = jsonObject.getBoolean("AutoDark");
                maxLight = jsonObject.getInt("MaxLight");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (action.equals("SmartTemp")) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                smartThermostat = jsonObject.getBoolean("Value");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // Only requests are sent here; every reply comes back through process under the matching
        // action name.
        sendCommand("GetStatus");
        sendCommand("TempTime");
        sendCommand("Automatic.Get");
        sendCommand("LastState.Get");
        sendCommand("Light.Get");
    }

    public int getBrightness() {
        return brightness;
    }

    public int getMaxLight() {
        return maxLight;
    }

    public boolean getAutoLight() {
        return autoLight;
    }

    public void setFan1() {
        // The speed sent is one more than the number in the method name: setFan1 sends 2 and
        // setFan3 sends 4.
        setFanSpeed(2);
    }

    public void setFan2() {
        setFanSpeed(3);
    }

    public void setFan3() {
        setFanSpeed(4);
    }

    private void setFanSpeed(int speed) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The speed is sent as the "Automatic.Speed" command rather than as a direct status
            // change.
            jsonObject.put("Speed", speed);
            sendCommand("Automatic.Speed", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTemperature() {
        // For example, 24 gives "24 °C".
        return temperature == -1 ? "-- \u00B0C" : temperature + " \u00B0C";
    }

    public void setInterfaceRemote(InterfaceRemote interfaceRemote) {
        this.interfaceRemote = interfaceRemote;
    }

    public void setInterfaceDateTime(InterfaceDateTime interfaceDateTime) {
        this.interfaceDateTime = interfaceDateTime;
    }

    public void setInterfaceStatus(InterfaceStatus interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    void releaseInterfaceStatus(InterfaceStatus interfaceStatus) {
        // The listener is cleared only if it is still the one passed in, so a screen releasing
        // late does not remove a listener that a newer screen registered.
        if (this.interfaceStatus == interfaceStatus)
            this.interfaceStatus = null;
    }

    public void setInterfaceLastState(InterfaceLastState interfaceLastState) {
        this.interfaceLastState = interfaceLastState;
    }

    // Static
    public static int getStaticCount() {return count;}

    @Override
    public int getOutputCount() {return count;}
}
