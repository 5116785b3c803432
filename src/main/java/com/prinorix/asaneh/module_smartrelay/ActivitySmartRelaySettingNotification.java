/*
 * Edits the notification modes and alarm flags for the eight relays, the temperature reading and
 * the device presence of a smart relay. onCreate takes clone() copies of the relay's settings, and
 * the doRelays, doTemperature and doDevice methods bind icons that change those copies on each
 * tap. Every edit calls enableSave. Save writes the copies back with copy(), calls
 * saveNotification, then greys out the button until the next edit. The relay and device modes
 * cycle through 0..3, while temperature only toggles between 0 and 1, and every alarm flips
 * between 0 and 1.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.AlarmManager;
import android.app.AlertDialog;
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

public class ActivitySmartRelaySettingNotification extends AppCompatActivity {

    /**
     * Working copy of the presence setting: on cycles 0..3 and alarm is 0 or 1.
     */
    private Device.Notification device;
    /**
     * Working copies for relays 1..8, stored at index 0..7.
     */
    private final Device.Notification[] relays = new Device.Notification[8];
    private Device.Notification temperature;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;
    private ImageView ivTemperature;
    private ImageView ivTemperatureAlarm;
    private final ImageView[] ivRelays = new ImageView[8];
    private final ImageView[] ivRelaysAlarm = new ImageView[8];
    private Button button;
    private SmartRelay smartRelay;

    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + (100), activity);
            finishAffinity();
        });
        builder.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process was killed: the app has to be restarted
        if (savedInstanceState != null) if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_smart_relay_setting_notification);
        smartRelay = (SmartRelay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Taps change only these clones; the relay's own objects are written back only through
        // copy() in the Save handler.
        for (int i = 0; i < 8; i++) relays[i] = smartRelay.nRelays[i].clone();
        temperature = smartRelay.nTemperature.clone();
        device = smartRelay.presentation.clone();
        // Each do* method calls enableSave only from its click listeners, and those cannot fire
        // until onCreate returns, so button is assigned by then.
        doRelays();
        doTemperature();
        doDevice();
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view -> {
            // Copies every edited value back, then persists them with a single saveNotification
            // call.
            for (int i=0; i<8; i++) smartRelay.nRelays[i].copy(relays[i]);
            smartRelay.nTemperature.copy(temperature);
            smartRelay.presentation.copy(device);
            smartRelay.saveNotification();
            // Greys out Save so that it stays disabled until an edit calls enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }
    private void doRelays(){
        ivRelays[0] = findViewById(R.id.ImageViewRelay1);
        ivRelays[1] = findViewById(R.id.ImageViewRelay2);
        ivRelays[2] = findViewById(R.id.ImageViewRelay3);
        ivRelays[3] = findViewById(R.id.ImageViewRelay4);
        ivRelays[4] = findViewById(R.id.ImageViewRelay5);
        ivRelays[5] = findViewById(R.id.ImageViewRelay6);
        ivRelays[6] = findViewById(R.id.ImageViewRelay7);
        ivRelays[7] = findViewById(R.id.ImageViewRelay8);
        ivRelaysAlarm[0] = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelaysAlarm[1] = findViewById(R.id.ImageViewRelay2Alarm);
        ivRelaysAlarm[2] = findViewById(R.id.ImageViewRelay3Alarm);
        ivRelaysAlarm[3] = findViewById(R.id.ImageViewRelay4Alarm);
        ivRelaysAlarm[4] = findViewById(R.id.ImageViewRelay5Alarm);
        ivRelaysAlarm[5] = findViewById(R.id.ImageViewRelay6Alarm);
        ivRelaysAlarm[6] = findViewById(R.id.ImageViewRelay7Alarm);
        ivRelaysAlarm[7] = findViewById(R.id.ImageViewRelay8Alarm);
        for (int i=0; i<8; i++){
            // A final copy of i, so that each listener changes its own relay.
            final int index = i;
            ivRelays[i].setImageResource(getRelay(relays[i].on));
            // An alarm of 0 shows the silent icon and any other value shows the bell. Unlike
            // temperature and device, relay alarm icons stay visible in every mode.
            ivRelaysAlarm[i].setImageResource(relays[i].alarm == 0 ? silent : bell);
            ivRelays[i].setOnClickListener(view -> {
                // Cycles 0→1→2→3→0, so a tap on mode 3 gives 0. Any value above 3 also resets to 0
                // on the next tap.
                if (relays[index].on < 3) relays[index].on++; else relays[index].on = 0;
                ivRelays[index].setImageResource(getRelay(relays[index].on));
                enableSave();
            });
            ivRelaysAlarm[i].setOnClickListener(view -> {
                // 1 - alarm swaps 0 and 1.
                relays[index].alarm = (1 - relays[index].alarm);
                ivRelaysAlarm[index].setImageResource(relays[index].alarm == 0 ? silent : bell);
                enableSave();
            });
        }
    }
    private void doTemperature(){
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);
        // Temperature has only two icons: on == 1 shows the toggle icon, and anything else shows
        // the plain icon.
        ivTemperature.setImageResource(temperature.on == 1 ? R.drawable.temperature_toggle : R.drawable.temperature);
        ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
        // Hides the alarm icon while temperature notifications are off (on is 0).
        ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);
        ivTemperature.setOnClickListener(view -> {
            // Flips on between 0 and 1, then refreshes both the icon and the alarm visibility.
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(temperature.on == 1 ? R.drawable.temperature_toggle : R.drawable.temperature);
            ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);
            enableSave();
        });
        ivTemperatureAlarm.setOnClickListener(view -> {
            temperature.alarm = (1 - temperature.alarm);
            ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    private void doDevice(){
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
        ivDevice.setOnClickListener(view -> {
            // Uses the same 0..3 cycle as the relays, but the alarm icon is hidden whenever on
            // returns to 0.
            if (device.on < 3) device.on ++; else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = (1 - device.alarm);
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Maps mode 0..3 to the icon, normally open, normally closed and toggle drawables. Any other
     * value falls back to normally_disable.
     */
    private int getRelay(int mode){
        int resource = R.drawable.normally_disable;
        if (mode == 0) resource = R.drawable.normally_icon;
        else if (mode == 1) resource = R.drawable.normally_open;
        else if (mode == 2) resource = R.drawable.normally_close;
        else if (mode == 3) resource = R.drawable.normally_toggle;
        return resource;
    }
    /**
     * Maps mode 0..3 to internet, internet_on, internet_off and internet_toggle. Any other value
     * shows internet_gray.
     */
    private int getDevice(int mode){
        int resource = R.drawable.internet_gray;
        if (mode == 0) resource = R.drawable.internet;
        else if (mode == 1) resource = R.drawable.internet_on;
        else if (mode == 2) resource = R.drawable.internet_off;
        else if (mode == 3) resource = R.drawable.internet_toggle;
        return resource;
    }
    /**
     * Called after every edit to re-enable Save, which the Save handler disables after writing.
     */
    private void enableSave(){
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
