/*
 * Edits two notification settings of one device: the relay setting taken from nRelay and the
 * device setting taken from presentation. Both are edited as clones, so nothing reaches the device
 * objects until Save copies them back and calls saveNotification. For each setting, tapping the
 * main icon cycles the mode "on" through 0 to 3, and tapping the bell flips "alarm" between 0 and
 * 1. The bell is shown only while the mode is above 0. Any change re-enables the Save button,
 * which Save then disables again.
 */
package com.prinorix.asaneh.module_npr12;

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

public class ActivityNPR12SettingNotification extends AppCompatActivity {
    /**
     * Short aliases for the visibility values and the two bell icons used by both sections.
     */
    private final static int invisible = View.INVISIBLE, visible = View.VISIBLE;
    private final static int silent = R.drawable.silent, bell = R.drawable.bell;
    private AppNPR12 appNPR12;
    /**
     * Working copies; leaving without Save drops their changes.
     */
    private Device.Notification relay1, device;
    private ImageView ivRelay1, ivRelay1Alarm;
    private ImageView ivDevice, ivDeviceAlarm;
    private Button button;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));

        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npr11_setting_notification);

        Asaneh asaneh = (Asaneh) getApplication();
        appNPR12 = (AppNPR12) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        // Cloned after the device lookup, so edits stay here until Save copies them into the
        // device objects.
        relay1 = appNPR12.nRelay.clone();
        device = appNPR12.presentation.clone();

        doRelay1();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(v -> {
            // Copies the edited values into the device's own objects before saving, then shows the
            // button as pressed and disables it until the next change.
            appNPR12.nRelay.copy(relay1);
            appNPR12.presentation.copy(device);
            appNPR12.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Finds the relay views, shows the current mode and bell, and attaches the tap handlers that
     * change the working copy.
     */
    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getRelay(relay1.on));
        // The bell is hidden in mode 0 and shown for modes 1 to 3.
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        // cycles the notification mode 0..3
        ivRelay1.setOnClickListener(v -> {
            // Steps the mode 0, 1, 2, 3 and back to 0.
            if (relay1.on < 3)
                ++relay1.on;
            else
                relay1.on = 0;

            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);

            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(v -> {
            // Subtracting from 1 flips 0 to 1 and 1 to 0.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

            enableSave();
        });
    }

    /**
     * Same layout and rules as doRelay1, applied to the device setting and its own views.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(v -> {
            if (device.on < 3)
                ++device.on;
            else
                device.on = 0;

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
     * Maps modes 0 to 3 to their relay icons; any other value gets the gray icon.
     */
    private int getRelay(int value) {
        int icon = R.drawable.normally_open_gray;
        if (value == 0)
            icon = R.drawable.normally_icon;
        else if (value == 1)
            icon = R.drawable.normally_open;
        else if (value == 2)
            icon = R.drawable.normally_close;
        else if (value == 3)
            icon = R.drawable.normally_toggle;

        return icon;
    }

    /**
     * Maps modes 0 to 3 to their device icons; any other value gets the gray icon.
     */
    private int getDevice(int value) {
        int icon = R.drawable.internet_gray;
        if (value == 0)
            icon = R.drawable.internet;
        else if (value == 1)
            icon = R.drawable.internet_on;
        else if (value == 2)
            icon = R.drawable.internet_off;
        else if (value == 3)
            icon = R.drawable.internet_toggle;

        return icon;
    }

    /**
     * Undoes the look and the disabled state set by Save, so the button is active again after any
     * change.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
