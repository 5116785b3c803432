/*
 * An Android screen that edits the notification settings of one four-relay device, looked up by
 * the "MAC" extra of its starting intent. In onCreate it clones twelve Device.Notification objects
 * from the device and binds each clone to a mode icon and an alarm icon. Taps change only the
 * clones and re-enable the save button. Save copies every clone back into the device's own
 * objects, calls saveNotification, then disables the button until the next change. If the activity
 * is recreated after MainActivity lost its initialization, a restart dialog is shown instead of
 * the screen.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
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

/**
 * Display and manage 4Relay device notification information
 */
public class ActivityApp4RelaySettingNotification extends AppCompatActivity {

    /**
     * Working copies that the click listeners edit, so the device keeps its values until Save. In
     * the listeners, on cycles 0 to 3 for relays, inputs and device, and toggles between 0 and 1
     * for internal, external and humidity; alarm is flipped between 0 and 1.
     */
    private Device.Notification relay1;
    private Device.Notification relay2;
    private Device.Notification relay3;
    private Device.Notification relay4;
    private Device.Notification input1;
    private Device.Notification input2;
    private Device.Notification input3;
    private Device.Notification input4;
    private Device.Notification internal;
    private Device.Notification external;
    private Device.Notification humidity;
    private Device.Notification device;

    /**
     * Each setting has a mode icon and an alarm icon; the alarm icon is visible only while that
     * setting's on value is above 0.
     */
    private ImageView ivRelay1;
    private ImageView ivRelay2;
    private ImageView ivRelay3;
    private ImageView ivRelay4;
    private ImageView ivInput1;
    private ImageView ivInput2;
    private ImageView ivInput3;
    private ImageView ivInput4;
    private ImageView ivInternal;
    private ImageView ivExternal;
    private ImageView ivHumidity;
    private ImageView ivDevice;
    private ImageView ivRelay1Alarm;
    private ImageView ivRelay2Alarm;
    private ImageView ivRelay3Alarm;
    private ImageView ivRelay4Alarm;
    private ImageView ivInput1Alarm;
    private ImageView ivInput2Alarm;
    private ImageView ivInput3Alarm;
    private ImageView ivInput4Alarm;
    private ImageView ivInternalAlarm;
    private ImageView ivExternalAlarm;
    private ImageView ivHumidityAlarm;
    private ImageView ivDeviceAlarm;
    /**
     * Disabled with the pressed background after a save; enableSave turns it back on after any
     * edit.
     */
    private Button button;


    /**
     * Visibility values for the alarm icons, chosen by whether on is above 0.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;

    /**
     * Alarm icon images: silent when alarm is 0, bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    /**
     * Looked up by MAC in onCreate; its notification fields receive the edited copies on Save.
     */
    private App4Relay app4Relay;

    /**
     * Marks the saved state so that a restore can be detected in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this flag to tell a recreation from saved state apart from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks the user to restart the application, schedules MainActivity to relaunch and finishes all activities
     */
    private void finishApp() {
        // Not cancelable, so the only way out of the dialog is the restart button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (di, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // before this one is created.
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Schedules MainActivity about 100 ms later in wall-clock time, then finishAffinity
            // closes this task's activities so the relaunch starts fresh.
            am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pi);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check whether the activity is being restored from a saved state
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            // Restored without the main activity having been initialized
            if (!MainActivity.initialized) {
                // Returning here skips the layout and every field setup, so nothing below runs
                // against an uninitialized device list.
                finishApp(); // Restart the Application
                return;
            }
        }
        setContentView(R.layout.activity_app4_relay_setting_notification);
        final Intent intent = getIntent();
        // The cast assumes the device stored under this MAC is an App4Relay; the lookup result is
        // used without a null check.
        app4Relay = (App4Relay) ((Asaneh) getApplication()).getDevice(intent.getStringExtra("MAC"));

        // Cloning keeps edits away from the device, so leaving without Save discards them. The
        // device entry is cloned from the presentation field.
        relay1 = app4Relay.nRelay1.clone();
        relay2 = app4Relay.nRelay2.clone();
        relay3 = app4Relay.nRelay3.clone();
        relay4 = app4Relay.nRelay4.clone();

        input1 = app4Relay.nInput1.clone();
        input2 = app4Relay.nInput2.clone();
        input3 = app4Relay.nInput3.clone();
        input4 = app4Relay.nInput4.clone();

        internal = app4Relay.nInternal.clone();
        external = app4Relay.nExternal.clone();
        humidity = app4Relay.nHumidity.clone();
        device = app4Relay.presentation.clone();

        // These must run after the clones are assigned, because each reads its clone to draw the
        // initial icons.
        doRelay1();
        doRelay2();
        doRelay3();
        doRelay4();

        doInput1();
        doInput2();
        doInput3();
        doInput4();

        doInternal();
        doExternal();
        doHumidity();
        doDevice();

        // enableSave uses this field, but only from click listeners, which cannot fire until
        // onCreate has assigned it.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(v -> {
            // copy writes values into the objects app4Relay already holds instead of replacing its
            // references.
            app4Relay.nRelay1.copy(relay1);
            app4Relay.nRelay2.copy(relay2);
            app4Relay.nRelay3.copy(relay3);
            app4Relay.nRelay4.copy(relay4);

            app4Relay.nInput1.copy(input1);
            app4Relay.nInput2.copy(input2);
            app4Relay.nInput3.copy(input3);
            app4Relay.nInput4.copy(input4);

            app4Relay.nInternal.copy(internal);
            app4Relay.nExternal.copy(external);
            app4Relay.nHumidity.copy(humidity);
            app4Relay.presentation.copy(device);

            // Persists only after all twelve copies are written back, so the stored settings
            // reflect one consistent edit.
            app4Relay.saveNotification();

            // Greys out the button; the next edit calls enableSave and restores it.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Binds relay 1's icons, shows the current state and installs the listeners. A tap on the mode
     * icon steps on 0, 1, 2, 3, 0; for example on = 3 becomes 0 and hides the alarm icon, while
     * the alarm value itself is kept.
     */
    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        ivRelay1.setOnClickListener(v -> {
            // Any value of 3 or more resets to 0, so an out-of-range stored value re-enters the
            // cycle at 0.
            if (relay1.on < 3) relay1.on = relay1.on + 1;
            else relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(v -> {
            // 1 minus the value flips 0 to 1 and 1 to 0.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same four-state cycle and alarm toggle as relay 1, applied to relay 2; setting the alarm
     * image before its visibility has no effect on the result.
     */
    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);

        ivRelay2.setOnClickListener(v -> {
            if (relay2.on < 3) relay2.on = relay2.on + 1;
            else relay2.on = 0;
            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay2Alarm.setOnClickListener(v -> {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Four-state cycle and alarm toggle for relay 3, as for relay 1.
     */
    private void doRelay3() {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);

        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);

        ivRelay3.setOnClickListener(v -> {
            if (relay3.on < 3) relay3.on = relay3.on + 1;
            else relay3.on = 0;
            ivRelay3.setImageResource(getRelay(relay3.on));
            ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
            enableSave();
        });

        ivRelay3Alarm.setOnClickListener(v -> {
            relay3.alarm = 1 - relay3.alarm;
            ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Four-state cycle and alarm toggle for relay 4, as for relay 1.
     */
    private void doRelay4() {
        ivRelay4 = findViewById(R.id.ImageViewRelay4);
        ivRelay4Alarm = findViewById(R.id.ImageViewRelay4Alarm);

        ivRelay4.setImageResource(getRelay(relay4.on));
        ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
        ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);

        ivRelay4.setOnClickListener(v -> {
            if (relay4.on < 3) relay4.on = relay4.on + 1;
            else relay4.on = 0;
            ivRelay4.setImageResource(getRelay(relay4.on));
            ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay4Alarm.setOnClickListener(v -> {
            relay4.alarm = 1 - relay4.alarm;
            ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Input 1 uses the same 0 to 3 cycle as the relays but draws its mode with getInput.
     */
    private void doInput1() {
        ivInput1 = findViewById(R.id.ImageViewInput1);
        ivInput1Alarm = findViewById(R.id.ImageViewInput1Alarm);

        ivInput1.setImageResource(getInput(input1.on));
        ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
        ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);

        ivInput1.setOnClickListener(v -> {
            if (input1.on < 3) input1.on = input1.on + 1;
            else input1.on = 0;
            ivInput1.setImageResource(getInput(input1.on));
            ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
            enableSave();
        });

        ivInput1Alarm.setOnClickListener(v -> {
            input1.alarm = 1 - input1.alarm;
            ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Four-state cycle and alarm toggle for input 2, drawn with getInput.
     */
    private void doInput2() {
        ivInput2 = findViewById(R.id.ImageViewInput2);
        ivInput2Alarm = findViewById(R.id.ImageViewInput2Alarm);

        ivInput2.setImageResource(getInput(input2.on));
        ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
        ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);

        ivInput2.setOnClickListener(v -> {
            if (input2.on < 3) input2.on = input2.on + 1;
            else input2.on = 0;
            ivInput2.setImageResource(getInput(input2.on));
            ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);
            enableSave();
        });

        ivInput2Alarm.setOnClickListener(v -> {
            input2.alarm = 1 - input2.alarm;
            ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Four-state cycle and alarm toggle for input 3, drawn with getInput.
     */
    private void doInput3() {
        ivInput3 = findViewById(R.id.ImageViewInput3);
        ivInput3Alarm = findViewById(R.id.ImageViewInput3Alarm);

        ivInput3.setImageResource(getInput(input3.on));
        ivInput3Alarm.setImageResource(input3.alarm == 0 ? silent : bell);
        ivInput3Alarm.setVisibility(input3.on > 0 ? visible : invisible);

        ivInput3.setOnClickListener(v -> {
            if (input3.on < 3) input3.on = input3.on + 1;
            else input3.on = 0;
            ivInput3.setImageResource(getInput(input3.on));
            ivInput3Alarm.setVisibility(input3.on > 0 ? visible : invisible);
            enableSave();
        });

        ivInput3Alarm.setOnClickListener(v -> {
            input3.alarm = 1 - input3.alarm;
            ivInput3Alarm.setImageResource(input3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Four-state cycle and alarm toggle for input 4, drawn with getInput.
     */
    private void doInput4() {
        ivInput4 = findViewById(R.id.ImageViewInput4);
        ivInput4Alarm = findViewById(R.id.ImageViewInput4Alarm);

        ivInput4.setImageResource(getInput(input4.on));
        ivInput4Alarm.setImageResource(input4.alarm == 0 ? silent : bell);
        ivInput4Alarm.setVisibility(input4.on > 0 ? visible : invisible);

        ivInput4.setOnClickListener(v -> {
            if (input4.on < 3) input4.on = input4.on + 1;
            else input4.on = 0;
            ivInput4.setImageResource(getInput(input4.on));
            ivInput4Alarm.setVisibility(input4.on > 0 ? visible : invisible);
            enableSave();
        });

        ivInput4Alarm.setOnClickListener(v -> {
            input4.alarm = 1 - input4.alarm;
            ivInput4Alarm.setImageResource(input4.alarm == 0 ? silent : bell);
            enableSave();
        });

    }

    /**
     * The internal setting has only two states: 1 minus on swaps 0 and 1, so the alarm icon
     * appears when on becomes 1 and hides again on the next tap.
     */
    private void doInternal() {
        ivInternal = findViewById(R.id.ImageViewInternal);
        ivInternalAlarm = findViewById(R.id.ImageViewInternalAlarm);

        ivInternal.setImageResource(getInternal(internal.on));
        ivInternalAlarm.setVisibility(internal.on > 0 ? visible : invisible);
        ivInternalAlarm.setImageResource(internal.alarm == 0 ? silent : bell);

        ivInternal.setOnClickListener(v -> {
            internal.on = 1 - internal.on;
            ivInternal.setImageResource(getInternal(internal.on));
            ivInternalAlarm.setVisibility(internal.on > 0 ? visible : invisible);
            enableSave();
        });

        ivInternalAlarm.setOnClickListener(v -> {
            internal.alarm = 1 - internal.alarm;
            ivInternalAlarm.setImageResource(internal.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Two-state toggle for the external setting, same pattern as doInternal but drawn with
     * getExternal.
     */
    private void doExternal() {
        ivExternal = findViewById(R.id.ImageViewExternal);
        ivExternalAlarm = findViewById(R.id.ImageViewExternalAlarm);

        ivExternal.setImageResource(getExternal(external.on));
        ivExternalAlarm.setVisibility(external.on > 0 ? visible : invisible);
        ivExternalAlarm.setImageResource(external.alarm == 0 ? silent : bell);

        ivExternal.setOnClickListener(v -> {
            external.on = 1 - external.on;
            ivExternal.setImageResource(getExternal(external.on));
            ivExternalAlarm.setVisibility(external.on > 0 ? visible : invisible);
            enableSave();
        });

        ivExternalAlarm.setOnClickListener(v -> {
            external.alarm = 1 - external.alarm;
            ivExternalAlarm.setImageResource(external.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Two-state toggle for the humidity setting, same pattern as doInternal but drawn with
     * getHumidity.
     */
    private void doHumidity() {
        ivHumidity = findViewById(R.id.ImageViewHumidity);
        ivHumidityAlarm = findViewById(R.id.ImageViewHumidityAlarm);

        ivHumidity.setImageResource(getHumidity(humidity.on));
        ivHumidityAlarm.setVisibility(humidity.on > 0 ? visible : invisible);
        ivHumidityAlarm.setImageResource(humidity.alarm == 0 ? silent : bell);

        ivHumidity.setOnClickListener(v -> {
            humidity.on = 1 - humidity.on;
            ivHumidity.setImageResource(getHumidity(humidity.on));
            ivHumidityAlarm.setVisibility(humidity.on > 0 ? visible : invisible);
            enableSave();
        });

        ivHumidityAlarm.setOnClickListener(v -> {
            humidity.alarm = 1 - humidity.alarm;
            ivHumidityAlarm.setImageResource(humidity.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Edits the clone of the device's presentation notification with the four-state cycle, drawn
     * with getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(v -> {
            if (device.on < 3) device.on = device.on + 1;
            else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(v -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps input modes 0 to 3 to their icons; any other value falls through to input_disable. For
     * example, 2 gives input_off and 5 gives input_disable.
     */
    private int getInput(int i){
        int res = R.drawable.input_disable;
        if (i == 0) res = R.drawable.input_icon;
        else if (i == 1) res = R.drawable.input_on;
        else if (i == 2) res = R.drawable.input_off;
        else if (i == 3) res = R.drawable.input_toggle;
        return res;
    }

    /**
     * Only 1 selects the toggle image; 0 and any other value show the plain temperature icon.
     */
    private int getInternal(int i){
        int res = R.drawable.temperature;
        if (i == 1) res = R.drawable.temperature_toggle;
        return res;
    }

    /**
     * Only 1 selects the external toggle image; every other value shows the plain external icon.
     */
    private int getExternal(int i){
        int res = R.drawable.temperature_external;
        if (i == 1) res = R.drawable.temperature_external_toggle;
        return res;
    }

    /**
     * Only 1 selects the humidity toggle image; every other value shows the plain humidity icon.
     */
    private int getHumidity(int i){
        int res = R.drawable.humidity;
        if (i == 1) res = R.drawable.humidity_toggle;
        return res;
    }

    /**
     * Relay modes 0 to 3 map to light icons; any other value shows light_disable.
     */
    private int getRelay(int i){
        int res = R.drawable.light_disable;
        if (i == 0) res = R.drawable.light_icon;
        else if (i == 1) res = R.drawable.light_on;
        else if (i == 2) res = R.drawable.light_off;
        else if (i == 3) res = R.drawable.light_toggle;
        return res;
    }

    /**
     * Device modes 0 to 3 map to internet icons; any other value shows internet_gray.
     */
    private int getDevice(int i){
        int res = R.drawable.internet_gray;
        if (i == 0) res = R.drawable.internet;
        else if (i == 1) res = R.drawable.internet_on;
        else if (i == 2) res = R.drawable.internet_off;
        else if (i == 3) res = R.drawable.internet_toggle;
        return res;
    }

    /**
     * Called after every tap, even one that brings a value back to its saved state, so Save is
     * offered whenever anything was touched.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
