/*
 * Lets the user edit the notification settings of one power-protection device: six plugs, the
 * voltage and the device's presentation object. onCreate looks the device up by the "MAC" intent
 * extra and clones its eight notification objects into working copies. Each do* method binds a
 * main icon and an alarm icon to one copy. Taps cycle the copy's on value through 0..3, toggle its
 * alarm between 0 and 1, and re-enable the save button. Save copies all working copies back into
 * the device and calls saveNotification. If the activity is restored while
 * MainActivity.initialized is false, it asks for an app restart instead.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class ActivityPowerProtectionSettingNotification extends AppCompatActivity
{
    /**
     * Working copies cloned in onCreate. Taps edit these, and the save button copies them into the
     * device's own objects.
     */
    private Device.Notification plug1;
    private Device.Notification plug2;
    private Device.Notification plug3;
    private Device.Notification plug4;
    private Device.Notification plug5;
    private Device.Notification plug6;
    private Device.Notification voltage;
    private Device.Notification device;

    /**
     * Each setting has a main icon showing its on value and an alarm icon that is hidden while on
     * is 0.
     */
    private ImageView ivPlug1;
    private ImageView ivPlug1Alarm;
    private ImageView ivPlug2;
    private ImageView ivPlug2Alarm;
    private ImageView ivPlug3;
    private ImageView ivPlug3Alarm;
    private ImageView ivPlug4;
    private ImageView ivPlug4Alarm;
    private ImageView ivPlug5;
    private ImageView ivPlug5Alarm;
    private ImageView ivPlug6;
    private ImageView ivPlug6Alarm;
    private ImageView ivVoltage;
    private ImageView ivVoltageAlarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;

    /**
     * Save button. It is disabled after a save and re-enabled by enableSave on the next change.
     */
    private Button button;

    private PowerProtection powerProtection;

    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;

    /**
     * Alarm icon resources: silent when alarm is 0, bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // onCreate reads this flag to tell a recreation from saved state apart from a fresh
        // launch.
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp()
    {
        // Because the dialog cannot be cancelled, Restart is the only way to dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart),
                (dialog, id) ->
                {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same
                    // request code 123456, so repeated restarts schedule only one launch.
                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // The launch is scheduled on the RTC wall clock 100 ms after the tap, and it
                    // is set before finishAffinity so it is already registered when this task's
                    // activities close.
                    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                    finishAffinity();
                });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both conditions must hold: a restored instance while MainActivity has not initialized. A
        // fresh launch, or a restore after initialization, continues normally.
        if((savedInstanceState!=null)&&savedInstanceState.getBoolean("StateSaved",false))
        {
            if(!MainActivity.initialized)
            {
                finishApp();

                // Returning here skips setContentView and the device lookup, so no view or device
                // field is ever touched on this path.
                return;
            }
        }

        setContentView(R.layout.activity_power_protection_setting_notification);

        // The cast assumes the device registered under this MAC is a PowerProtection. The lookup
        // result is used unchecked below.
        powerProtection = (PowerProtection) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Indices 0..5 map to plug1..plug6, so nPlugs must have at least six entries.
        plug1 = powerProtection.nPlugs[0].clone();
        plug2 = powerProtection.nPlugs[1].clone();
        plug3 = powerProtection.nPlugs[2].clone();
        plug4 = powerProtection.nPlugs[3].clone();
        plug5 = powerProtection.nPlugs[4].clone();
        plug6 = powerProtection.nPlugs[5].clone();
        voltage = powerProtection.nVoltage.clone();
        device = powerProtection.presentation.clone();

        // These calls must run after the clones above, because they read the working copies to
        // draw the initial icons.
        doPlug1();
        doPlug2();
        doPlug3();
        doPlug4();
        doPlug5();
        doPlug6();
        doVoltage();
        doDevice();

        // The button is assigned after the do* calls. Their listeners call enableSave only on
        // taps, and those come after onCreate returns, so the button is set by then.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view ->
        {
            powerProtection.nPlugs[0].copy(plug1);
            powerProtection.nPlugs[1].copy(plug2);
            powerProtection.nPlugs[2].copy(plug3);
            powerProtection.nPlugs[3].copy(plug4);
            powerProtection.nPlugs[4].copy(plug5);
            powerProtection.nPlugs[5].copy(plug6);
            powerProtection.nVoltage.copy(voltage);
            powerProtection.presentation.copy(device);

            // Called only after all eight copies are written back, so it sees every edited value.
            powerProtection.saveNotification();

            // The pressed look and disabled state stay until enableSave runs on the next edit.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Finds plug 1's views, draws the current state, then attaches the tap listeners. The other
     * do* methods follow the same pattern.
     */
    private void doPlug1()
    {
        ivPlug1 = findViewById(R.id.ImageViewPlug1);
        ivPlug1Alarm = findViewById(R.id.ImageViewPlug1Alarm);

        ivPlug1.setImageResource(getPlug(plug1.on));
        ivPlug1Alarm.setVisibility(plug1.on>0 ? visible : invisible);
        ivPlug1Alarm.setImageResource(plug1.alarm==0 ? silent : bell);

        ivPlug1.setOnClickListener(view ->
        {
            // The on value cycles 0→1→2→3→0. For example, on=3 becomes 0, which also hides the
            // alarm icon, though the alarm value itself is kept. A value above 3 also resets to 0.
            if(plug1.on<3) plug1.on++;
            else plug1.on=0;
            ivPlug1.setImageResource(getPlug(plug1.on));
            ivPlug1Alarm.setVisibility(plug1.on>0 ? visible : invisible);

            enableSave();
        });

        ivPlug1Alarm.setOnClickListener(view ->
        {
            // Subtracting from 1 flips 0 and 1. A value outside that range would alternate between
            // itself and 1 minus itself.
            plug1.alarm = 1- plug1.alarm;
            ivPlug1Alarm.setImageResource(plug1.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doPlug1, applied to plug2 and its views.
     */
    private void doPlug2()
    {
        ivPlug2 = findViewById(R.id.ImageViewPlug2);
        ivPlug2Alarm = findViewById(R.id.ImageViewPlug2Alarm);

        ivPlug2.setImageResource(getPlug(plug2.on));
        ivPlug2Alarm.setImageResource(plug2.alarm==0 ? silent : bell);
        ivPlug2Alarm.setVisibility(plug2.on>0 ? visible : invisible);

        ivPlug2.setOnClickListener(view ->
        {
            // Same 0..3 cycle as plug 1. The icon and alarm visibility are refreshed from the new
            // value.
            if(plug2.on<3) plug2.on++;
            else plug2.on=0;
            ivPlug2.setImageResource(getPlug(plug2.on));
            ivPlug2Alarm.setVisibility(plug2.on>0 ? visible : invisible);
            enableSave();
        });

        ivPlug2Alarm.setOnClickListener(view ->
        {
            plug2.alarm = 1- plug2.alarm;
            ivPlug2Alarm.setImageResource(plug2.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doPlug1, applied to plug3.
     */
    private void doPlug3()
    {
        ivPlug3 = findViewById(R.id.ImageViewPlug3);
        ivPlug3Alarm = findViewById(R.id.ImageViewPlug3Alarm);

        ivPlug3.setImageResource(getPlug(plug3.on));
        ivPlug3Alarm.setImageResource(plug3.alarm==0 ? silent : bell);
        ivPlug3Alarm.setVisibility(plug3.on>0 ? visible : invisible);

        ivPlug3.setOnClickListener(view ->
        {
            if(plug3.on<3) plug3.on++;
            else plug3.on=0;
            ivPlug3.setImageResource(getPlug(plug3.on));
            ivPlug3Alarm.setVisibility(plug3.on>0 ? visible : invisible);
            enableSave();
        });

        ivPlug3Alarm.setOnClickListener(view ->
        {
            plug3.alarm = 1- plug3.alarm;
            ivPlug3Alarm.setImageResource(plug3.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doPlug1, applied to plug4.
     */
    private void doPlug4()
    {
        ivPlug4 = findViewById(R.id.ImageViewPlug4);
        ivPlug4Alarm = findViewById(R.id.ImageViewPlug4Alarm);

        ivPlug4.setImageResource(getPlug(plug4.on));
        ivPlug4Alarm.setImageResource(plug4.alarm==0 ? silent : bell);
        ivPlug4Alarm.setVisibility(plug4.on>0 ? visible : invisible);

        ivPlug4.setOnClickListener(view ->
        {
            if(plug4.on<3) plug4.on++;
            else plug4.on=0;
            ivPlug4.setImageResource(getPlug(plug4.on));
            ivPlug4Alarm.setVisibility(plug4.on>0 ? visible : invisible);
            enableSave();
        });

        ivPlug4Alarm.setOnClickListener(view ->
        {
            plug4.alarm = 1- plug4.alarm;
            ivPlug4Alarm.setImageResource(plug4.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doPlug1, applied to plug5.
     */
    private void doPlug5()
    {
        ivPlug5 = findViewById(R.id.ImageViewPlug5);
        ivPlug5Alarm = findViewById(R.id.ImageViewPlug5Alarm);

        ivPlug5.setImageResource(getPlug(plug5.on));
        ivPlug5Alarm.setImageResource(plug5.alarm==0 ? silent : bell);
        ivPlug5Alarm.setVisibility(plug5.on>0 ? visible : invisible);

        ivPlug5.setOnClickListener(view ->
        {
            if(plug5.on<3) plug5.on++;
            else plug5.on=0;
            ivPlug5.setImageResource(getPlug(plug5.on));
            ivPlug5Alarm.setVisibility(plug5.on>0 ? visible : invisible);
            enableSave();
        });

        ivPlug5Alarm.setOnClickListener(view ->
        {
            plug5.alarm = 1- plug5.alarm;
            ivPlug5Alarm.setImageResource(plug5.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doPlug1, applied to plug6, the last entry of nPlugs.
     */
    private void doPlug6()
    {
        ivPlug6 = findViewById(R.id.ImageViewPlug6);
        ivPlug6Alarm = findViewById(R.id.ImageViewPlug6Alarm);

        ivPlug6.setImageResource(getPlug(plug6.on));
        ivPlug6Alarm.setImageResource(plug6.alarm==0 ? silent : bell);
        ivPlug6Alarm.setVisibility(plug6.on>0 ? visible : invisible);

        ivPlug6.setOnClickListener(view ->
        {
            if(plug6.on<3) plug6.on++;
            else plug6.on=0;
            ivPlug6.setImageResource(getPlug(plug6.on));
            ivPlug6Alarm.setVisibility(plug6.on>0 ? visible : invisible);
            enableSave();
        });

        ivPlug6Alarm.setOnClickListener(view ->
        {
            plug6.alarm = 1- plug6.alarm;
            ivPlug6Alarm.setImageResource(plug6.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Binds the voltage copy the same way as a plug, but draws its main icon through getVoltage.
     */
    private void doVoltage()
    {
        ivVoltage = findViewById(R.id.ImageViewVoltage);
        ivVoltageAlarm = findViewById(R.id.ImageViewVoltageAlarm);

        ivVoltage.setImageResource(getVoltage(voltage.on));
        ivVoltageAlarm.setImageResource(voltage.alarm==0 ? silent : bell);
        ivVoltageAlarm.setVisibility(voltage.on>0 ? visible : invisible);

        ivVoltage.setOnClickListener(view ->
        {
            // Same 0..3 cycle. For example, on=1 becomes 2, and getVoltage then returns
            // voltage_normal.
            if(voltage.on<3) voltage.on++;
            else voltage.on=0;
            ivVoltage.setImageResource(getVoltage(voltage.on));
            ivVoltageAlarm.setVisibility(voltage.on>0 ? visible : invisible);
            enableSave();
        });

        ivVoltageAlarm.setOnClickListener(view ->
        {
            voltage.alarm = 1- voltage.alarm;
            ivVoltageAlarm.setImageResource(voltage.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Binds the presentation copy the same way, with its main icon drawn through getDevice.
     */
    private void doDevice()
    {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm==0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on>0 ? visible : invisible);

        ivDevice.setOnClickListener(view ->
        {
            // Same 0..3 cycle as the plugs and voltage.
            if(device.on<3) device.on++;
            else device.on=0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on>0 ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(view ->
        {
            device.alarm = 1- device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm==0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps an on value to an outlet drawable. Values 0..3 each have their own icon, and anything
     * else, such as -1 or 4, falls back to outlet_disable.
     */
    private int getPlug(int on)
    {
        int value = R.drawable.outlet_disable;

        if (on == 0) value = R.drawable.outlet_icon;
        else if (on == 1) value = R.drawable.outlet_on;
        else if (on == 2) value = R.drawable.outlet_off;
        else if(on==3) value =  R.drawable.outlet_toggle;

        return value;
    }

    /**
     * The default equals the icon for 0, so an out-of-range value looks the same as 0.
     */
    private int getVoltage(int on)
    {
        int value = R.drawable.voltage;

        if (on == 0) value = R.drawable.voltage;
        else if (on == 1) value = R.drawable.voltage_high;
        else if (on == 2) value = R.drawable.voltage_normal;
        else if(on==3) value =  R.drawable.voltage_low;

        return value;
    }

    /**
     * Values 0..3 pick an internet icon, and anything else shows internet_gray.
     */
    private int getDevice(int on)
    {
        int value = R.drawable.internet_gray;

        if (on == 0) value = R.drawable.internet;
        else if (on == 1) value = R.drawable.internet_on;
        else if (on == 2) value = R.drawable.internet_off;
        else if(on==3) value =  R.drawable.internet_toggle;

        return value;
    }

    /**
     * Restores the normal background and enables the button. It is called after every edit,
     * whether or not the value ends up back where it started.
     */
    private void enableSave()
    {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
