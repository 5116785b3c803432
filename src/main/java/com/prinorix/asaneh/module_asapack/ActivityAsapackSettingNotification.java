/*
 * Shows and edits the notification settings of one AsaPack device, found in the Asaneh application
 * object by the "MAC" intent extra. onCreate clones thirteen Notification entries into working
 * fields, and each doX method binds a pair of image views to one clone: the main icon cycles the
 * entry's on mode and the second icon flips its alarm flag, shown only while on is above zero.
 * Taps change only the clones; the Save button copies every clone back into the device, calls
 * saveNotification and disables itself until enableSave runs after the next tap. When the activity
 * is restored from saved state while MainActivity.initialized is false, it shows a restart dialog
 * instead of building the screen.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityAsapackSettingNotification extends AppCompatActivity {

    /**
     * Live device object held by the application; only the Save listener writes into it, through
     * copy() on each of its notification fields.
     */
    private AsaPack asaPack;
    /**
     * Working copies taken with clone() in onCreate, so taps can change them freely and nothing
     * reaches the device until Save copies them back.
     */
    private Device.Notification arm;
    private Device.Notification home;
    private Device.Notification disarm;
    private Device.Notification sos;
    private Device.Notification temperature;
    private Device.Notification humidity;
    private Device.Notification device;
    private Device.Notification relay1;
    private Device.Notification relay2;
    private Device.Notification relay3;
    private Device.Notification relay4;
    private Device.Notification input1;
    private Device.Notification input2;
    /**
     * Image views come in pairs per entry: the main icon shows the on mode and the Alarm icon
     * shows the sound flag; both are looked up in the doX methods and reused by their click
     * listeners.
     */
    private ImageView ivArm;
    private ImageView ivArmAlarm;
    private ImageView ivHome;
    private ImageView ivHomeAlarm;
    private ImageView ivDisarm;
    private ImageView ivDisarmAlarm;
    private ImageView ivSOS;
    private ImageView ivSOSAlarm;
    private ImageView ivTemperature;
    private ImageView ivHumidity;
    private ImageView ivTemperatureAlarm;
    private ImageView ivHumidityAlarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;
    private ImageView ivRelay1;
    private ImageView ivRelay2;
    private ImageView ivRelay3;
    private ImageView ivRelay4;
    private ImageView ivRelay1Alarm;
    private ImageView ivRelay2Alarm;
    private ImageView ivRelay3Alarm;
    private ImageView ivRelay4Alarm;
    private ImageView ivInput1;
    private ImageView ivInput1Alarm;
    private ImageView ivInput2;
    private ImageView ivInput2Alarm;
    /**
     * Save button; it is enabled by enableSave after any change and disabled again after saving.
     */
    private Button button;
    private final static int visible = View.VISIBLE;
    private final static int invisible = View.INVISIBLE;
    /**
     * Alarm icon choice: an alarm value of 0 shows silent, any other value shows bell.
     */
    private final static int silent = R.drawable.silent;
    private final static int bell = R.drawable.bell;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a restore from a fresh launch, where the bundle is
        // null.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed and whose only button restarts the app: it schedules
     * MainActivity through AlarmManager, then finishAffinity closes this activity and the ones
     * below it with the same affinity.
     */
    private void finishApp() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActivityAsapackSettingNotification.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // Request code of the pending intent; FLAG_CANCEL_CURRENT cancels any earlier pending
            // intent with this code and intent so the new one is used.
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC fires on wall-clock time, here 100 ms from now, so the launch happens after
            // finishAffinity has run.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both parts must hold: the bundle was saved by this activity and the application's
        // initialized flag is false, which is when the restart dialog is needed.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && (!MainActivity.initialized)) {
            finishApp();
            // Returning here skips setContentView and the device lookup, so none of the fields
            // below are set on this path.
            return;
        }
        setContentView(R.layout.activity_asapack_setting_notification);

        // fetching device from asaneh object
        String mac = getIntent().getStringExtra("MAC");
        Asaneh asaneh = (Asaneh) getApplication();
        // The cast requires the device stored under this MAC to be an AsaPack.
        asaPack = (AsaPack) asaneh.getDevice(mac);

        // cloning data
        relay1 = asaPack.nRelay1.clone();
        relay2 = asaPack.nRelay2.clone();
        relay3 = asaPack.nRelay3.clone();
        relay4 = asaPack.nRelay4.clone();
        input1 = asaPack.nInput1.clone();
        input2 = asaPack.nInput2.clone();
        arm = asaPack.nArm.clone();
        home = asaPack.nHome.clone();
        disarm = asaPack.nDisarm.clone();
        sos = asaPack.nSOS.clone();
        temperature = asaPack.nTemperature.clone();
        humidity = asaPack.nHumidity.clone();
        device = asaPack.presentation.clone();
        doRelay1();
        doRelay2();
        doRelay3();
        doRelay4();
        doInput1();
        doInput2();
        doArm();
        doHome();
        doDisarm();
        doSOS();
        doTemperature();
        doHumidity();
        doDevice();

        // button
        button = findViewById(R.id.ButtonSave);
        // Save copies each working entry back, presentation from the device clone included, so the
        // device keeps every change made since the screen opened.
        button.setOnClickListener(view -> {
            asaPack.nRelay1.copy(relay1);
            asaPack.nRelay2.copy(relay2);
            asaPack.nRelay3.copy(relay3);
            asaPack.nRelay4.copy(relay4);
            asaPack.nInput1.copy(input1);
            asaPack.nInput2.copy(input2);
            asaPack.nArm.copy(arm);
            asaPack.nDisarm.copy(disarm);
            asaPack.nHome.copy(home);
            asaPack.nSOS.copy(sos);
            asaPack.nTemperature.copy(temperature);
            asaPack.nHumidity.copy(humidity);
            asaPack.presentation.copy(device);
            // Called after all thirteen copies so the saved set is complete.
            asaPack.saveNotification();
            // The pressed background and disabled state stay until a later tap calls enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Binds the arm pair: on cycles through 0, 1, 2, 3 and back to 0, and the alarm icon is
     * visible only while on is above zero.
     */
    private void doArm() {
        int on = arm.on;
        int alarm = arm.alarm;
        ivArm = findViewById(R.id.ImageViewArm);
        ivArmAlarm = findViewById(R.id.ImageViewArmAlarm);
        ivArm.setImageResource(getArm(on));
        // The starting alarm icon comes from the local copy; the listeners below read the field
        // directly so later taps see current values.
        ivArmAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivArmAlarm.setVisibility(on > 0 ? visible : invisible);
        ivArm.setOnClickListener(view -> {
            // Values at or above 3 wrap to 0; for example a stored 5 first shows arm_disable from
            // getArm, and one tap sets it to 0.
            arm.on = arm.on < 3 ? arm.on + 1 : 0;
            ivArm.setImageResource(getArm(arm.on));
            ivArmAlarm.setVisibility(arm.on > 0 ? visible : invisible);
            enableSave();
        });
        ivArmAlarm.setOnClickListener(view -> {
            // 1 - alarm swaps 0 and 1, and the icon is redrawn from the new value.
            arm.alarm = 1 - arm.alarm;
            ivArmAlarm.setImageResource(arm.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same four-step cycle and alarm toggle as doArm, drawn with the home icons from getHome.
     */
    private void doHome() {
        int on = home.on;
        int alarm = home.alarm;
        ivHome = findViewById(R.id.ImageViewHome);
        ivHomeAlarm = findViewById(R.id.ImageViewHomeAlarm);
        ivHome.setImageResource(getHome(on));
        ivHomeAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivHomeAlarm.setVisibility(on > 0 ? visible : invisible);
        ivHome.setOnClickListener(view -> {
            home.on = home.on < 3 ? home.on + 1 : 0;
            ivHome.setImageResource(getHome(home.on));
            ivHomeAlarm.setVisibility(home.on > 0 ? visible : invisible);
            enableSave();
        });
        ivHomeAlarm.setOnClickListener(view -> {
            home.alarm = 1 - home.alarm;
            ivHomeAlarm.setImageResource(home.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same four-step cycle and alarm toggle as doArm, using the disarm icons from getDisarm.
     */
    private void doDisarm() {
        int on = disarm.on;
        int alarm = disarm.alarm;
        ivDisarm = findViewById(R.id.ImageViewDisarm);
        ivDisarmAlarm = findViewById(R.id.ImageViewDisarmAlarm);
        ivDisarm.setImageResource(getDisarm(on));
        ivDisarmAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivDisarmAlarm.setVisibility(on > 0 ? visible : invisible);
        ivDisarm.setOnClickListener(view -> {
            disarm.on = disarm.on < 3 ? disarm.on + 1 : 0;
            ivDisarm.setImageResource(getDisarm(disarm.on));
            ivDisarmAlarm.setVisibility(disarm.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDisarmAlarm.setOnClickListener(view -> {
            disarm.alarm = 1 - disarm.alarm;
            ivDisarmAlarm.setImageResource(disarm.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Unlike arm, SOS has two states: 1 - on swaps 0 and 1, and getSOS shows sos_off only for 0.
     */
    private void doSOS() {
        int on = sos.on;
        int alarm = sos.alarm;
        ivSOS = findViewById(R.id.ImageViewSOS);
        ivSOSAlarm = findViewById(R.id.ImageViewSOSAlarm);
        ivSOS.setImageResource(getSOS(on));
        ivSOSAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivSOSAlarm.setVisibility(on > 0 ? visible : invisible);
        ivSOS.setOnClickListener(view -> {
            // One tap from 0 gives 1, which shows sos_on and reveals the alarm icon; the next tap
            // gives 0 and hides it.
            sos.on = 1 - sos.on;
            ivSOS.setImageResource(getSOS(sos.on));
            ivSOSAlarm.setVisibility(sos.on > 0 ? visible : invisible);
            enableSave();
        });
        ivSOSAlarm.setOnClickListener(view -> {
            sos.alarm = 1 - sos.alarm;
            ivSOSAlarm.setImageResource(sos.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Relay pattern: on cycles 0, 1, 2, 3, 0 with the light icons from getRelay; the order of the
     * two initial calls that set the alarm icon's image and visibility does not change the result.
     */
    private void doRelay1() {
        int on = relay1.on;
        int alarm = relay1.alarm;
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelay1.setImageResource(getRelay(on));
        ivRelay1Alarm.setVisibility(on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivRelay1.setOnClickListener(view -> {
            relay1.on = relay1.on < 3 ? relay1.on + 1 : 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay1Alarm.setOnClickListener(view -> {
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as doRelay1, bound to the relay2 views and clone.
     */
    private void doRelay2() {
        int on = relay2.on;
        int alarm = relay2.alarm;
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);
        ivRelay2.setImageResource(getRelay(on));
        ivRelay2Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(on > 0 ? visible : invisible);
        ivRelay2.setOnClickListener(view -> {
            relay2.on = relay2.on < 3 ? relay2.on + 1 : 0;
            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay2Alarm.setOnClickListener(view -> {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as doRelay1, bound to the relay3 views and clone.
     */
    private void doRelay3() {
        int on = relay3.on;
        int alarm = relay3.alarm;
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);
        ivRelay3.setImageResource(getRelay(on));
        ivRelay3Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(on > 0 ? visible : invisible);
        ivRelay3.setOnClickListener(view -> {
            relay3.on = relay3.on < 3 ? relay3.on + 1 : 0;
            ivRelay3.setImageResource(getRelay(relay3.on));
            ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay3Alarm.setOnClickListener(view -> {
            relay3.alarm = 1 - relay3.alarm;
            ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as doRelay1, bound to the relay4 views and clone.
     */
    private void doRelay4() {
        int on = relay4.on;
        int alarm = relay4.alarm;
        ivRelay4 = findViewById(R.id.ImageViewRelay4);
        ivRelay4Alarm = findViewById(R.id.ImageViewRelay4Alarm);
        ivRelay4.setImageResource(getRelay(on));
        ivRelay4Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivRelay4Alarm.setVisibility(on > 0 ? visible : invisible);
        ivRelay4.setOnClickListener(view -> {
            relay4.on = relay4.on < 3 ? relay4.on + 1 : 0;
            ivRelay4.setImageResource(getRelay(relay4.on));
            ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay4Alarm.setOnClickListener(view -> {
            relay4.alarm = 1 - relay4.alarm;
            ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Input pattern: the same four-value cycle as the relays, drawn with the input icons from
     * getInput.
     */
    private void doInput1() {
        int on = input1.on;
        int alarm = input1.alarm;
        ivInput1 = findViewById(R.id.ImageViewInput1);
        ivInput1Alarm = findViewById(R.id.ImageViewInput1Alarm);
        ivInput1.setImageResource(getInput(on));
        ivInput1Alarm.setVisibility(on > 0 ? visible : invisible);
        ivInput1Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivInput1.setOnClickListener(view -> {
            input1.on = input1.on < 3 ? input1.on + 1 : 0;
            ivInput1.setImageResource(getInput(input1.on));
            ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput1Alarm.setOnClickListener(view -> {
            input1.alarm = 1 - input1.alarm;
            ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as doInput1, bound to the input2 views and clone.
     */
    private void doInput2() {
        int on = input2.on;
        int alarm = input2.alarm;
        ivInput2 = findViewById(R.id.ImageViewInput2);
        ivInput2Alarm = findViewById(R.id.ImageViewInput2Alarm);
        ivInput2.setImageResource(getInput(on));
        ivInput2Alarm.setImageResource(alarm == 0 ? silent : bell);
        ivInput2Alarm.setVisibility(on > 0 ? visible : invisible);
        ivInput2.setOnClickListener(view -> {
            input2.on = input2.on < 3 ? input2.on + 1 : 0;
            ivInput2.setImageResource(getInput(input2.on));
            ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput2Alarm.setOnClickListener(view -> {
            input2.alarm = 1 - input2.alarm;
            ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
            enableSave();
        });    }

    /**
     * Temperature has two states: 1 - on swaps 0 and 1, and getTemperature shows the toggle icon
     * only for 1.
     */
    private void doTemperature() {
        int on = temperature.on;
        int alarm = temperature.alarm;
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);
        ivTemperature.setImageResource(getTemperature(on));
        ivTemperatureAlarm.setVisibility(on > 0 ? visible : invisible);
        ivTemperatureAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivTemperature.setOnClickListener(view -> {
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(getTemperature(temperature.on));
            ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);
            enableSave();
        });
        ivTemperatureAlarm.setOnClickListener(view -> {
            temperature.alarm = 1 - temperature.alarm;
            ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same two-state toggle as doTemperature, drawn with the humidity icons from getHumidity.
     */
    private void doHumidity() {
        int on = humidity.on;
        int alarm = humidity.alarm;
        ivHumidity = findViewById(R.id.ImageViewHumidity);
        ivHumidityAlarm = findViewById(R.id.ImageViewHumidityAlarm);
        ivHumidity.setImageResource(getHumidity(on));
        ivHumidityAlarm.setVisibility(on > 0 ? visible : invisible);
        ivHumidityAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivHumidity.setOnClickListener(view -> {
            humidity.on = 1 - humidity.on;
            ivHumidity.setImageResource(getHumidity(humidity.on));
            ivHumidityAlarm.setVisibility(humidity.on > 0 ? visible : invisible);
            enableSave();
        });
        ivHumidityAlarm.setOnClickListener(view -> {
            humidity.alarm = 1 - humidity.alarm;
            ivHumidityAlarm.setImageResource(humidity.alarm == 0 ? silent : bell);
            enableSave();
        });   }

    /**
     * Binds the device's presentation entry with the same four-step cycle as arm, drawn with the
     * internet icons from getDevice.
     */
    private void doDevice() {
        int on = device.on;
        int alarm = device.alarm;
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(on));
        ivDeviceAlarm.setImageResource(alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(on > 0 ? visible : invisible);
        ivDevice.setOnClickListener(view -> {
            device.on = device.on < 3 ? device.on + 1 : 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps an on value to its input icon: 0 plain icon, 1 on, 2 off, 3 toggle, and any other value
     * the disabled icon.
     */
    private int getInput(int on) {
        int res = on == 0 ? R.drawable.input_icon : on == 1 ? R.drawable.input_on
                : on == 2 ? R.drawable.input_off : on == 3 ? R.drawable.input_toggle : R.drawable.input_disable;
        return res;
    }

    /**
     * Only 1 gives the toggle icon; 0 and any other value give the plain temperature icon.
     */
    private int getTemperature(int on) {
        return on == 1 ? R.drawable.temperature_toggle : R.drawable.temperature;
    }

    /**
     * Maps 0 to black, 1 to red, 2 to green and 3 to yellow arm icons; any other value, such as a
     * negative one, gives arm_disable.
     */
    private int getArm(int on) {
        int res = on == 0 ? R.drawable.arm_black : on == 1 ? R.drawable.arm_red
                : on == 2 ? R.drawable.arm_green : on == 3 ? R.drawable.arm_yellow : R.drawable.arm_disable;
        return res;
    }

    /**
     * Same mapping as getArm except value 2 gives disarm_on.
     */
    private int getDisarm(int on) {
        int res = on == 0 ? R.drawable.disarm_black : on == 1 ? R.drawable.disarm_red
                : on == 2 ? R.drawable.disarm_on : on == 3 ? R.drawable.disarm_yellow : R.drawable.disarm_disable;
        return res;
    }

    /**
     * Maps 0 to 3 to the black, red, green and yellow home icons, and any other value to
     * home_disable.
     */
    private int getHome(int on) {
        int res = on == 0 ? R.drawable.home_black : on == 1 ? R.drawable.home_red
                : on == 2 ? R.drawable.home_green : on == 3 ? R.drawable.home_yellow : R.drawable.home_disable;
        return res;
    }

    /**
     * Any nonzero value, negative ones included, shows sos_on.
     */
    private int getSOS(int on) {
        return on == 0 ? R.drawable.sos_off : R.drawable.sos_on;
    }

    /**
     * Only 1 gives the toggle icon; every other value gives the plain humidity icon.
     */
    private int getHumidity(int on) {
        return on == 1 ? R.drawable.humidity_toggle : R.drawable.humidity;
    }

    /**
     * Maps 0 to the plain light icon, 1 on, 2 off, 3 toggle, and any other value to light_disable.
     */
    private int getRelay(int on) {
        int res = on == 0 ? R.drawable.light_icon : on == 1 ? R.drawable.light_on
                : on == 2 ? R.drawable.light_off : on == 3 ? R.drawable.light_toggle : R.drawable.light_disable;
        return res;
    }

    /**
     * Maps 0 to 3 to the internet, on, off and toggle icons, and any other value to internet_gray.
     */
    private int getDevice(int on) {
        int res = on == 0 ? R.drawable.internet : on == 1 ? R.drawable.internet_on
                : on == 2 ? R.drawable.internet_off : on == 3 ? R.drawable.internet_toggle : R.drawable.internet_gray;
        return res;
    }

    /**
     * Called by every click listener after a change, so the button is usable again even after an
     * earlier save; it does not compare the clones with the device's values.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
