/*
 * Lets the user edit the notification settings of one RF device, which is found through the "MAC"
 * intent extra. The four settings are send, receive, temperature and device presentation. Each one
 * is cloned from AppRF into a working copy, and its icons are tapped to change `on` or `alarm` in
 * that copy. Every tap calls enableSave to re-enable the Save button. Save copies the four working
 * copies back into AppRF, calls saveNotification, and then disables itself until the next tap.
 */
package com.prinorix.asaneh.module_rf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityRFSettingNotification extends AppCompatActivity {

    /**
     * Device looked up in onCreate; its four notification fields are written only by the Save
     * handler.
     */
    private AppRF appRF;

    private ImageView ivSend, ivSendAlarm, ivReceive, ivReceiveAlarm, ivTemperature, ivTemperatureAlarm, ivDevice, ivDeviceAlarm;

    /**
     * Working copy of appRF.presentation; unlike the other three, its `on` ranges over 0..3 rather
     * than 0/1.
     */
    private Device.Notification device;

    private Button button;

    /**
     * Working copies that the tap handlers change; AppRF sees these values only when Save copies
     * them back.
     */
    private Device.Notification send, receive, temperature;

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Lets onCreate tell an instance being recreated from saved state apart from a fresh
        // launch.
        state.putBoolean("StateSaved", true);

        super.onSaveInstanceState(state);
    }

    // Asks the user to restart: schedules MainActivity to launch shortly and closes all activities
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, 0x12000000);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);

        // A restored instance whose MainActivity.initialized is false offers a restart and returns
        // here, so the layout, appRF and every view field stay unset.
        if (state != null && state.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_rfsetting_notification);

        // The cast throws ClassCastException if the object registered under this MAC is not an
        // AppRF.
        appRF = (AppRF) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        send = appRF.nSend.clone();
        receive = appRF.nReceive.clone();
        temperature = appRF.nTemperature.clone();
        device = appRF.presentation.clone();

        // These must run after the four clones are assigned, because each one reads its working
        // copy to draw the initial icons.
        doSend();
        doReceive();
        doTemperature();
        doDevice();

        // The button is assigned after the do* calls. This is fine because enableSave runs only
        // from click handlers, which cannot fire before onCreate returns.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view -> {
            appRF.nSend.copy(send);
            appRF.nReceive.copy(receive);
            appRF.nTemperature.copy(temperature);
            appRF.presentation.copy(device);

            appRF.saveNotification();

            // The pressed look and disabled state show that the edits are stored; any later tap
            // re-enables the button through enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private final static int silent = R.drawable.silent;
    private final static int bell = R.drawable.bell;
    /**
     * These equal View.VISIBLE (0) and View.INVISIBLE (4), so a hidden alarm icon still keeps its
     * space in the layout.
     */
    private final static int visible = 0;
    private final static int invisible = 4;

    private void doSend() {
        ivSend = findViewById(R.id.ImageViewSend);
        ivSendAlarm = findViewById(R.id.ImageViewSendAlarm);

        // The main icon checks `on == 1`, but the alarm icon's visibility checks `on > 0`.
        ivSend.setImageResource(send.on == 1 ? R.drawable.device_send_yellow : R.drawable.device_send);
        ivSendAlarm.setVisibility(send.on > 0 ? visible : invisible);
        // The alarm image is set even while hidden, so it is already correct when `on` turns it
        // visible.
        ivSendAlarm.setImageResource(send.alarm == 0 ? silent : bell);

        ivSend.setOnClickListener(view -> {
            // Flipping by `1 - on` assumes `on` is 0 or 1: 0 gives 1 and 1 gives 0.
            send.on = 1 - send.on;
            ivSend.setImageResource(send.on == 1 ? R.drawable.device_send_yellow : R.drawable.device_send);
            ivSendAlarm.setVisibility(send.on > 0 ? visible : invisible);

            enableSave();
        });
        ivSendAlarm.setOnClickListener(view -> {
            send.alarm = 1 - send.alarm;
            ivSendAlarm.setImageResource(send.alarm == 0 ? silent : bell);

            enableSave();
        });
    }

    /**
     * Same pattern as doSend, applied to the receive copy.
     */
    private void doReceive() {
        ivReceive = findViewById(R.id.ImageViewReceive);
        ivReceiveAlarm = findViewById(R.id.ImageViewReceiveAlarm);

        ivReceive.setImageResource(receive.on == 1 ? R.drawable.device_receive_yellow : R.drawable.device_receive);
        ivReceiveAlarm.setImageResource(receive.alarm == 0 ? silent : bell);
        ivReceiveAlarm.setVisibility(receive.on > 0 ? visible : invisible);

        ivReceive.setOnClickListener(view -> {
            receive.on = 1 - receive.on;
            ivReceive.setImageResource(receive.on == 1 ? R.drawable.device_receive_yellow : R.drawable.device_receive);
            ivReceiveAlarm.setVisibility(receive.on > 0 ? visible : invisible);

            enableSave();
        });
        ivReceiveAlarm.setOnClickListener(view -> {
            receive.alarm = 1 - receive.alarm;
            ivReceiveAlarm.setImageResource(receive.alarm == 0 ? silent : bell);

            enableSave();
        });
    }

    /**
     * Same pattern as doSend, applied to the temperature copy, with its toggled drawable shown
     * when `on` is 1.
     */
    private void doTemperature() {
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);

        ivTemperature.setImageResource(temperature.on == 1 ? R.drawable.temperature_toggle : R.drawable.temperature);
        ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
        ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);

        ivTemperature.setOnClickListener(view -> {
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(temperature.on == 1 ? R.drawable.temperature_toggle : R.drawable.temperature);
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
     * Same as the others, except that `on` is a four-way mode drawn through getDevice and the
     * alarm icon shows for any mode above 0.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        // Cycles through the four presentation modes 0..3
        ivDevice.setOnClickListener(view -> {
            // For example, mode 3 goes to 0, which hides the alarm icon; modes 1 and 2 step up by
            // one.
            if (device.on < 3) device.on++;
            else device.on = 0;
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
     * Maps a presentation mode to its drawable; any value outside 0..3 falls back to
     * internet_gray.
     */
    private int getDevice(int onMode) {
        int resource = R.drawable.internet_gray;
        if (onMode == 0) resource = R.drawable.internet;
        else if (onMode == 1) resource = R.drawable.internet_on;
        else if (onMode == 2) resource = R.drawable.internet_off;
        else if (onMode == 3) resource = R.drawable.internet_toggle;
        return resource;
    }

    /**
     * Restores the normal background so a later edit can be saved again after an earlier Save
     * disabled the button.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
