/*
 * Edits the notification settings of one relay device. The three relay settings and the
 * presentation setting are cloned into working copies. Taps cycle each copy's on value and flip
 * its alarm value. Save copies all four back and calls saveNotification. Every change re-enables
 * Save, and saving disables it until the next change. A saved-state flag without MainActivity's
 * initialization leads only to a restart dialog.
 */
package com.prinorix.asaneh.module_3relay;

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

public class ActivityApp3RelaySettingNotification extends AppCompatActivity {
    /**
     * Shorthands shared by all four row helpers: the alarm icon's visibility, and the silent
     * drawable for alarm 0 or the bell otherwise.
     */
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    private App3Relay app3Relay;

    private Button      button;
    private ImageView   ivRelay1;
    private ImageView   ivRelay2;
    private ImageView   ivRelay3;
    private ImageView   ivDevice;
    private ImageView   ivRelay1Alarm;
    private ImageView   ivRelay2Alarm;
    private ImageView   ivRelay3Alarm;
    private ImageView   ivDeviceAlarm;

    private Device.Notification relay1;
    private Device.Notification relay2;
    private Device.Notification relay3;
    private Device.Notification device;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog cannot be cancelled; Restart schedules MainActivity about 100 ms ahead through
     * AlarmManager and finishes this activity and the ones below it in the task with the same
     * affinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent launch = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, launch, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Re-created from saved state while MainActivity is not initialized, the method stops
        // before looking up the device and offers only the restart.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized){
            finishApp();
            return;
        }

        setContentView(R.layout.activity_app3_relay_setting_notification);
        app3Relay = (App3Relay) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Taps edit these clones; the device's own objects receive the values only through copy
        // when Save is pressed.
        relay1 = app3Relay.nRelay1.clone();
        relay2 = app3Relay.nRelay2.clone();
        relay3 = app3Relay.nRelay3.clone();
        device = app3Relay.presentation.clone();
        // The row helpers read the clones and look up views, so they must run after the four clone
        // calls and after setContentView.
        doRelay1();
        doRelay2();
        doRelay3();
        doDevice();

        // button is assigned after the row helpers, which works because enableSave reads it only
        // when a tap happens.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(v -> {
            app3Relay.nRelay1.copy(relay1);
            app3Relay.nRelay2.copy(relay2);
            app3Relay.nRelay3.copy(relay3);
            app3Relay.presentation.copy(device);
            // saveNotification is called only after all four copies, and the button then takes the
            // pressed look and stays disabled until a later tap calls enableSave.
            app3Relay.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Shows relay 1's icon for its on value and the alarm icon only when on is above 0. A tap
     * steps on through 0, 1, 2, 3 and back to 0, so a tap at 3 gives 0 and hides the alarm icon.
     */
    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
        ivRelay1.setOnClickListener(v -> {
            if (relay1.on < 3) relay1.on++;
            else relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay1Alarm.setOnClickListener(v -> {
            // 1 - alarm flips 0 to 1 and 1 to 0, and the icon shows silent for 0 and the bell
            // otherwise.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as doRelay1, applied to relay 2's copy and views.
     */
    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);
        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
        ivRelay2.setOnClickListener(v -> {
            if (relay2.on < 3) relay2.on++;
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
     * Same cycle and alarm toggle as doRelay1, applied to relay 3's copy and views.
     */
    private void doRelay3() {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);
        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
        ivRelay3.setOnClickListener(v -> {
            if (relay3.on < 3) relay3.on++;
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
     * Same cycle and alarm toggle for the presentation copy, with its icon taken from getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
        ivDevice.setOnClickListener(v -> {
            if (device.on < 3) device.on++;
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
     * Maps on values 0 to 3 to the four relay icons; any other value falls back to
     * normally_open_gray.
     */
    private int getRelay(int relay) {
        int state = R.drawable.normally_open_gray;
        if (relay == 0) state = R.drawable.normally_icon;
        else if (relay == 1) state = R.drawable.normally_open;
        else if (relay == 2) state = R.drawable.normally_close;
        else if (relay == 3) state = R.drawable.normally_toggle;
        return state;
    }

    /**
     * Maps presentation values 0 to 3 to the four internet icons; any other value falls back to
     * internet_gray.
     */
    private int getDevice(int device) {
        int state = R.drawable.internet_gray;
        if (device == 0) state = R.drawable.internet;
        else if (device == 1) state = R.drawable.internet_on;
        else if (device == 2) state = R.drawable.internet_off;
        else if (device == 3) state = R.drawable.internet_toggle;
        return state;
    }

    /**
     * Runs after every change and enables Save even when the change brings a value back to where
     * it started, for example after four taps on one relay.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
