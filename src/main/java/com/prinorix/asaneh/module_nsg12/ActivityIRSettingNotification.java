/*
 * Lets the user edit four notification settings of an NSG12 device: send, receive, temperature and
 * a four-state presentation value, each with an on state and an alarm flag. onCreate finds the
 * device by the "MAC" intent extra and clones its four Device.Notification objects. Each do*
 * method binds an icon pair to one clone, so taps change only the copies and call enableSave. The
 * save button copies the clones back into the device with copy, calls saveNotification and
 * disables itself until the next change. If the activity is recreated from saved state while
 * MainActivity.initialized is false, it shows the restart dialog instead of building the screen.
 */
package com.prinorix.asaneh.module_nsg12;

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

public class ActivityIRSettingNotification extends AppCompatActivity {

    /**
     * Aliases for the View visibility constants; an alarm icon uses visible while its setting's on
     * value is above zero and invisible otherwise.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;

    private NSG12 nsg12;
    /**
     * Edit copies made in onCreate; the device keeps its own objects unchanged until the save
     * button copies these back.
     */
    private Device.Notification send;
    private Device.Notification receive;
    private Device.Notification temperature;
    private Device.Notification device;

    /**
     * Alarm icon drawables: silent is shown when alarm is 0 and bell for any other value.
     */
    private static final int silent = R.drawable.silent, bell = R.drawable.bell;
    
    private ImageView ivSend, ivSendAlarm;
    private ImageView ivReceive,ivReceiveAlarm;
    private ImageView ivTemperature,ivTemperatureAlarm;
    private ImageView ivDevice,ivDeviceAlarm;

    private Button button;

    /**
     * Marks the bundle so onCreate can tell a recreation from a fresh start.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a non-cancelable dialog whose only button restarts the app, so the user cannot dismiss
     * it and keep using this screen.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule a relaunch of the app shortly, then close all activities
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code and
            // target, so only this one fires.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC fires by wall-clock time about 100 ms from now; finishAffinity then closes this
            // task's activities before the alarm launches MainActivity.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recreated from saved state while the static MainActivity.initialized is false: only the
        // restart is offered, and return keeps the layout and device lookup from running.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_ir_setting_notification);

        // The device is found by the "MAC" extra that the launching screen puts on the intent; the
        // cast assumes it is an NSG12.
        nsg12 = (NSG12) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Clones let the toggles below change local copies, so nothing reaches the device until
        // save.
        send = nsg12.nSend.clone();
        receive = nsg12.nReceive.clone();
        temperature = nsg12.nTemperature.clone();
        device = nsg12.presentation.clone();

        doSend();
        doReceive();
        doTemperature();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        // Writes the copies back in place with copy and persists them with saveNotification, then
        // greys out and disables the button; enableSave undoes this on the next tap.
        button.setOnClickListener(v -> {
            nsg12.nSend.copy(send);
            nsg12.nReceive.copy(receive);
            nsg12.nTemperature.copy(temperature);
            nsg12.presentation.copy(device);
            nsg12.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doSend() {
        ivSend = findViewById(R.id.ImageViewSend);
        ivSendAlarm = findViewById(R.id.ImageViewSendAlarm);

        // on == 1 picks the highlighted icon; the alarm icon is shown only while the setting is
        // on.
        ivSend.setImageResource(send.on==1? R.drawable.device_send_yellow : R.drawable.device_send);
        ivSendAlarm.setVisibility(send.on> 0? visible: invisible);
        ivSendAlarm.setImageResource(send.alarm == 0?silent:bell);

        ivSend.setOnClickListener(v -> {
            // 1 - on flips 0 to 1 and 1 to 0, and the alarm flags use the same step. Switching off
            // only hides the alarm icon and leaves alarm unchanged, so the old value returns when
            // switched on again.
            send.on = 1- send.on;
            ivSend.setImageResource(send.on==1? R.drawable.device_send_yellow : R.drawable.device_send);
            ivSendAlarm.setVisibility(send.on > 0? visible: invisible);
            enableSave();
        });

        ivSendAlarm.setOnClickListener(v -> {
            send.alarm = 1 - send.alarm;
            ivSendAlarm.setImageResource(send.alarm == 0?silent : bell);
            enableSave();
        });
    }

    private void doReceive() {
        ivReceive = findViewById(R.id.ImageViewReceive);
        ivReceiveAlarm = findViewById(R.id.ImageViewReceiveAlarm);

        ivReceive.setImageResource(receive.on==1? R.drawable.device_receive_yellow : R.drawable.device_receive);
        ivReceiveAlarm.setImageResource(this.receive.alarm == 0?silent:bell);
        ivReceiveAlarm.setVisibility(receive.on> 0? visible: invisible);

        ivReceive.setOnClickListener(v -> {
            receive.on = 1 - receive.on;
            ivReceive.setImageResource(receive.on==1? R.drawable.device_receive_yellow : R.drawable.device_receive);
            ivReceiveAlarm.setVisibility(receive.on> 0? visible: invisible);
            enableSave();
        });

        ivReceiveAlarm.setOnClickListener(v -> {
            receive.alarm = 1 - receive.alarm;
            ivReceiveAlarm.setImageResource(receive.alarm == 0?silent:bell);
            enableSave();
        });

    }

    private void doTemperature() {
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);

        ivTemperature.setImageResource(temperature.on==1? R.drawable.temperature_toggle : R.drawable.temperature);
        ivTemperatureAlarm.setImageResource(this.temperature.alarm == 0?silent:bell);
        ivTemperatureAlarm.setVisibility(temperature.on> 0? visible: invisible);

        ivTemperature.setOnClickListener(v -> {
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(temperature.on==1? R.drawable.temperature_toggle : R.drawable.temperature);
            ivTemperatureAlarm.setVisibility(temperature.on> 0? visible: invisible);
            enableSave();
        });

        ivTemperatureAlarm.setOnClickListener(v -> {
            temperature.alarm = 1 - temperature.alarm;
            ivTemperatureAlarm.setImageResource(temperature.alarm == 0?silent:bell);
            enableSave();
        });
    }

    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(this.device.alarm == 0?silent:bell);
        ivDeviceAlarm.setVisibility(device.on> 0? visible: invisible);

        ivDevice.setOnClickListener(v -> {
            // Cycle through the four presentation states 0..3
            if (device.on < 3) device.on++;
            else device.on = 0;
            // Example: a tap at on 3 wraps to 0, showing the internet icon and hiding the alarm
            // icon; values 1 to 3 keep the alarm icon visible.
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on> 0? visible: invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(v -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0?silent:bell);
            enableSave();
        });
    }

    /**
     * Maps presentation values 0 to 3 to their icons; any other value falls back to internet_gray.
     */
    private int getDevice(int on){
        int id = R.drawable.internet_gray;
        if (on == 0) id = R.drawable.internet;
        else if (on == 1) id = R.drawable.internet_on;
        else if (on == 2) id = R.drawable.internet_off;
        else if (on == 3) id = R.drawable.internet_toggle;
        return id;
    }

    /**
     * Called after every toggle, even one that undoes an earlier change, to restore the normal
     * button look and allow saving again.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
