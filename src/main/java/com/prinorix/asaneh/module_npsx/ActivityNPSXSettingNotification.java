/*
 * Edits the notification settings of an NPSX device found by the "MAC" intent extra. onCreate
 * clones the device's three key notifications and its presentation notification into working
 * copies. Each do* method then binds one copy to a pair of image views: tapping the main icon
 * cycles on through 0, 1, 2, 3 and back to 0, and the alarm icon shows only while on is above
 * zero; tapping the alarm icon flips alarm between 0 and 1. Every tap re-enables the save button,
 * and saving copies the working copies back into the device, calls saveNotification and disables
 * the button until the next edit.
 */
package com.prinorix.asaneh.module_npsx;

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

public class ActivityNPSXSettingNotification extends AppCompatActivity {

    // Member variable
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    private ImageView ivKey1;
    private ImageView ivKey2;
    private ImageView ivKey3;
    private ImageView ivDevice;
    private ImageView ivKey1Alarm;
    private ImageView ivKey2Alarm;
    private ImageView ivKey3Alarm;
    private ImageView ivDeviceAlarm;

    private final static int silent = R.drawable.silent;
    private final static int bell = R.drawable.bell;

    private Button button;

    private NPSX npsx;

    private Device.Notification key1;
    private Device.Notification key2;
    private Device.Notification key3;
    private Device.Notification device;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell an activity rebuilt from saved state apart from a
        // fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp(){
        // Shows a dialog that cannot be dismissed. Its button asks AlarmManager to start
        // MainActivity about 100 ms later, then closes every activity of this affinity so the app
        // comes back through MainActivity. FLAG_CANCEL_CURRENT drops any earlier pending intent
        // with the same request code.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the flag is set but MainActivity.initialized is false, no layout, device or clone
        // is set up, so only the restart dialog appears.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized){
            finishApp();
        }else{

            setContentView(R.layout.activity_npsxsetting_notification);

            // Find device
            npsx = (NPSX) ((Asaneh) getApplication()).getDevice( getIntent().getStringExtra("MAC") );

            // Clone from NPSX
            key1 = npsx.nKey1.clone();
            key2 = npsx.nKey2.clone();
            key3 = npsx.nKey3.clone();
            // The do* calls below read and write these clones, so the clones must exist before
            // those methods run.
            device = npsx.presentation.clone();

            // Key1
            doKey1();

            // Key2
            doKey2();

            // Key3
            doKey3();

            // Device
            doDevice();

            // Save button
            button = findViewById(R.id.ButtonSave);
            // Edits stay on the clones until this listener copies them into the device's own
            // objects, so leaving the screen without saving discards them.
            button.setOnClickListener( view -> {

                // Copy edited settings back to NPSX
                npsx.nKey1.copy(key1);
                npsx.nKey2.copy(key2);
                npsx.nKey3.copy(key3);
                npsx.presentation.copy(device);

                // Save
                npsx.saveNotification();

                // Change button
                button.setBackgroundResource(R.drawable.button_pressed);
                // Disabled after saving; enableSave turns it back on at the next tap on any icon.
                button.setEnabled(false);

            });

        }
    }

    /**
     * Sets the key 1 icons from key1 and wires their taps. For example, with on = 3 a tap sets on
     * = 0, shows the light_icon image and hides the alarm icon.
     */
    private void doKey1() {

        // Find views
        ivKey1 = findViewById(R.id.ImageViewKey1);
        ivKey1Alarm = findViewById(R.id.ImageViewKey1Alarm);

        // set value
        ivKey1.setImageResource( getKey(key1.on) );
        ivKey1Alarm.setVisibility( (key1.on > 0) ? visible : invisible );
        ivKey1Alarm.setImageResource( (key1.alarm == 0) ? silent : bell);

        // set listeners
        ivKey1.setOnClickListener( view -> {
             // Cycles 0→1→2→3→0. At 0 only the alarm icon is hidden; key1.alarm keeps its value.
             if (key1.on < 3) key1.on++;
             else             key1.on = 0;
             ivKey1.setImageResource(getKey(key1.on));
             ivKey1Alarm.setVisibility( (key1.on > 0) ? visible : invisible );
             enableSave();
        });
        ivKey1Alarm.setOnClickListener( view -> {
            // 1 - alarm swaps 0 and 1; the image shows silent only for 0 and the bell for any
            // other value.
            key1.alarm = 1- key1.alarm;
            ivKey1Alarm.setImageResource( (key1.alarm == 0) ? silent : bell);
            enableSave();
        });


    }

    /**
     * Works like doKey1 for key2, and also hides the key 2 icon on devices with a single output.
     */
    private void doKey2() {
        // Find Views
        ivKey2 = findViewById(R.id.ImageViewKey2);
        ivKey2Alarm = findViewById(R.id.ImageViewKey2Alarm);

        // Set values
        ivKey2.setImageResource( getKey(key2.on) );
        ivKey2Alarm.setImageResource( (key2.alarm == 0) ? silent : bell);
        ivKey2Alarm.setVisibility( (key2.on > 0) ? visible : invisible );

        // Set Listeners
        ivKey2.setOnClickListener( view -> {
            if (key2.on < 3) key2.on++;
            else             key2.on = 0;
            ivKey2.setImageResource(getKey(key2.on));
            ivKey2Alarm.setVisibility( (key2.on > 0) ? visible : invisible );
            enableSave();
        });
        ivKey2Alarm.setOnClickListener( view -> {
            key2.alarm = 1- key2.alarm;
            ivKey2Alarm.setImageResource( (key2.alarm == 0) ? silent : bell);
            enableSave();
        });

        // Visibility
        ivKey2.setVisibility( (npsx.getOutputCount() <= 1) ? View.GONE : View.VISIBLE );

    }

    private void doKey3() {

        // Find views
        ivKey3 = findViewById(R.id.ImageViewKey3);
        ivKey3Alarm = findViewById(R.id.ImageViewKey3Alarm);

        // Set values
        ivKey3.setImageResource( getKey(key3.on) );
        ivKey3Alarm.setImageResource( (key3.alarm == 0) ? silent : bell);
        ivKey3Alarm.setVisibility( (key3.on > 0) ? visible : invisible );

        // Set Listeners
        ivKey3.setOnClickListener( view -> {
            if (key3.on < 3) key3.on++;
            else             key3.on = 0;
            ivKey3.setImageResource(getKey(key3.on));
            ivKey3Alarm.setVisibility( (key3.on > 0) ? visible : invisible );
            enableSave();
        });
        ivKey3Alarm.setOnClickListener( view -> {
            key3.alarm = 1- key3.alarm;
            ivKey3Alarm.setImageResource( (key3.alarm == 0) ? silent : bell);
            enableSave();
        });

        // Visibility
        ivKey3.setVisibility( (npsx.getOutputCount() <= 2) ? View.GONE : View.VISIBLE );

    }

    /**
     * Applies the same cycle and alarm toggle to the presentation settings with internet images.
     * The device icon is never hidden.
     */
    private void doDevice() {

        // Find views
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        // set value
        ivDevice.setImageResource( getDevice(device.on) );
        ivDeviceAlarm.setImageResource( (device.alarm == 0) ? silent : bell);
        ivDeviceAlarm.setVisibility( (device.on > 0) ? visible : invisible );

        // set listeners
        ivDevice.setOnClickListener( view -> {
            if (device.on < 3) device.on++;
            else               device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility( (device.on > 0) ? visible : invisible );
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener( view -> {
            device.alarm = 1- device.alarm;
            ivDeviceAlarm.setImageResource( (device.alarm == 0) ? silent : bell);
            enableSave();
        });

    }

    /**
     * Maps on values 0–3 to light images; any other value, such as 4 or -1, falls back to
     * light_disable.
     */
    private int getKey(int on) {
        int drawable = R.drawable.light_disable;

        if (on == 0)       drawable = R.drawable.light_icon;
        else         if (on == 1) drawable = R.drawable.light_on;
        else         if (on == 2) drawable = R.drawable.light_off;
        else         if (on == 3) drawable = R.drawable.light_toggle;

        return drawable;
    }

    /**
     * Same mapping for the device icon; values outside 0–3 give internet_gray.
     */
    private int getDevice(int on) {
        int drawable = R.drawable.internet_gray;

        if (on == 0)        drawable = R.drawable.internet;
        else        if (on == 1) drawable = R.drawable.internet_on;
        else        if (on == 2) drawable = R.drawable.internet_off;
        else        if (on == 3) drawable = R.drawable.internet_toggle;

        return drawable;
    }

    /**
     * Runs after every tap, so even a change that brings a value back to its starting state
     * enables saving.
     */
    private void enableSave() {
        // Change button
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }

}
