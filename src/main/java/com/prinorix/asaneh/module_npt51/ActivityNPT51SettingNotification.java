/*
 * Edits four notification settings of one AppNPT51 device (compressor, fan, temperature and device
 * presence), each as a row with a state icon and an alarm icon. The rows edit the objects returned
 * by clone() on the device's Notification fields; Save writes them back with copy() and then calls
 * saveNotification. A tap on any icon changes the held value, redraws that row and re-enables
 * Save, which greys itself out again after saving. A re-creation from saved state while
 * MainActivity.initialized is false shows only the restart dialog, as ActivityNPT51 does.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNPT51SettingNotification extends AppCompatActivity
{
    /**
     * Short aliases for the view visibilities and the two alarm drawables used by all four rows.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    private ImageView ivCompressor;
    private ImageView ivCompressorAlarm;
    private ImageView ivFan;
    private ImageView ivFanAlarm;
    private ImageView ivTemperature;
    private ImageView ivTemperatureAlarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;
    private Button button;

    /**
     * Working objects the rows edit; the device's own fields are written only when Save is
     * pressed.
     */
    private Device.Notification compressor;
    private Device.Notification fan;
    private Device.Notification temperature;
    private Device.Notification device;
    private AppNPT51 appNPT51;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same as ActivityNPT51.finishApp: an undismissable dialog whose button schedules MainActivity
     * about 100 ms ahead through AlarmManager and then closes this task's activities.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), ((dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent hIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, hIntent);
            finishAffinity();
        }));
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
        {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npt51_setting_notification);
        // The clones below dereference this device, so the lookup by the "MAC" extra must return
        // an AppNPT51.
        appNPT51 = (AppNPT51) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        compressor = appNPT51.nCompressor.clone();
        fan = appNPT51.nSpeed.clone();
        temperature = appNPT51.nTemperature.clone();
        device = appNPT51.presentation.clone();

        // Each do method binds its two views, draws them from the held values and installs their
        // tap handlers.
        doCompressor();
        doFan();
        doTemperature();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener((v) ->
        {
            // All four rows are copied back, unchanged ones too, before saveNotification is
            // called.
            appNPT51.nCompressor.copy(compressor);
            appNPT51.nSpeed.copy(fan);
            appNPT51.nTemperature.copy(temperature);
            appNPT51.presentation.copy(device);
            appNPT51.saveNotification();

            // Save stays disabled with the pressed background until enableSave runs after the next
            // change.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doCompressor()
    {
        ivCompressor = findViewById(R.id.ImageViewCompressor);
        ivCompressorAlarm = findViewById(R.id.ImageViewCompressorAlarm);

        ivCompressor.setImageResource(getCompressor(compressor.on));
        // The alarm icon shows only while the row is on (on > 0); INVISIBLE rather than GONE keeps
        // its space, so the row does not shift.
        ivCompressorAlarm.setVisibility(compressor.on > 0 ? visible : invisible);
        ivCompressorAlarm.setImageResource(compressor.alarm == 0 ? silent : bell);

        ivCompressor.setOnClickListener((v)->
        {
            // Cycles on through 0, 1, 2, 3 and back to 0; from 3 a tap gives 0, the plain
            // compressor icon, and hides the alarm icon. A starting value above 3 also goes to 0,
            // and a negative one counts up by one.
            if (compressor.on < 3) compressor.on++;
            else compressor.on = 0;
            ivCompressor.setImageResource(getCompressor(compressor.on));
            ivCompressorAlarm.setVisibility(compressor.on > 0 ? visible : invisible);
            enableSave();
        });

        ivCompressorAlarm.setOnClickListener((v) ->
        {
            // Flips the alarm between 0 (silent) and 1 (bell); any other starting value, say 2,
            // becomes -1 and is still drawn as a bell.
            compressor.alarm = 1 - compressor.alarm;
            ivCompressorAlarm.setImageResource(compressor.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doFan()
    {
        ivFan = findViewById(R.id.ImageViewFan);
        ivFanAlarm = findViewById(R.id.ImageViewFanAlarm);

        ivFan.setImageResource(getFan(fan.on));
        ivFanAlarm.setImageResource(fan.alarm == 0 ? silent : bell);
        ivFanAlarm.setVisibility(fan.on > 0 ? visible : invisible);

        ivFan.setOnClickListener((v)->
        {
            if (fan.on < 3) fan.on++;
            else fan.on = 0;
            ivFan.setImageResource(getFan(fan.on));
            ivFanAlarm.setVisibility(fan.on > 0 ? visible : invisible);
            enableSave();
        });

        ivFanAlarm.setOnClickListener((v) ->
        {
            fan.alarm = 1 - fan.alarm;
            ivFanAlarm.setImageResource(fan.alarm == 0 ? silent : bell);
            enableSave();
        });

        // This runs after the state-based visibility so its result wins. With one output or none,
        // both fan views are GONE. With more outputs, the alarm icon follows fan.on as in the
        // other rows.
        ivFan.setVisibility(appNPT51.getOutputCount() > 1 ? visible : View.GONE);
        ivFanAlarm.setVisibility(appNPT51.getOutputCount() <= 1 ? View.GONE : (fan.on > 0 ? visible : invisible));
    }

    private void doTemperature()
    {
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);

        // Temperature has only two states, toggled by 1 - on, so its icon is one of two drawables
        // rather than a four-way mapping.
        ivTemperature.setImageResource(temperature.on == 0 ? R.drawable.temperature : R.drawable.temperature_toggle);
        ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
        ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);

        ivTemperature.setOnClickListener((v)->
        {
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(temperature.on == 0 ? R.drawable.temperature : R.drawable.temperature_toggle);
            ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);
            enableSave();
        });

        ivTemperatureAlarm.setOnClickListener((v) ->
        {
            temperature.alarm = 1 - temperature.alarm;
            ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doDevice()
    {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        // Device presence uses the same 0 to 3 cycle as the compressor, drawn through getDevice.
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener((v)->
        {
            if (device.on < 3) device.on++;
            else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener((v) ->
        {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps a state of 0 to 3 to its icon, for example 2 to compressor_green; any other value falls
     * back to compressor_disable.
     */
    private int getCompressor(int state)
    {
        int result = R.drawable.compressor_disable;
        if (state == 0) result = R.drawable.compressor_icon;
        else if (state == 1) result = R.drawable.compressor_red;
        else if (state == 2) result = R.drawable.compressor_green;
        else if (state == 3) result = R.drawable.compressor_yellow;
        return result;
    }

    /**
     * Same mapping for the fan: 2 gives fan_off, and an out-of-range value gives fan_disable.
     */
    private int getFan(int state)
    {
        int result = R.drawable.fan_disable;
        if (state == 0) result = R.drawable.fan_icon;
        else if (state == 1) result = R.drawable.fan_on;
        else if (state == 2) result = R.drawable.fan_off;
        else if (state == 3) result = R.drawable.fan_toggle;
        return result;
    }

    /**
     * Same mapping for device presence: 1 gives internet_on, and an out-of-range value gives
     * internet_gray.
     */
    private int getDevice(int state)
    {
        int result = R.drawable.internet_gray;
        if (state == 0) result = R.drawable.internet;
        else if (state == 1) result = R.drawable.internet_on;
        else if (state == 2) result = R.drawable.internet_off;
        else if (state == 3) result = R.drawable.internet_toggle;
        return result;
    }

    /**
     * Runs after every change and re-enables Save even when a value has been cycled back to what
     * it was.
     */
    private void enableSave()
    {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
