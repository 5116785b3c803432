/*
 * Lets the user edit five notification settings of one device, which is looked up in the
 * application by the "MAC" intent extra. The activity works on clones of the device's Notification
 * objects. Each tap on a main icon cycles that setting's `on` value through 0 to 3. Each tap on
 * its alarm icon flips `alarm` between 0 and 1 and redraws the icons. Any change re-enables the
 * Save button; Save writes the clones back into the device, calls saveNotification and disables
 * the button again. A restored instance with MainActivity.initialized false only shows a restart
 * dialog.
 */
package com.prinorix.asaneh.module_ntr21;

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

public class ActivityNTR21SettingNotification extends AppCompatActivity
{
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    /**
     * Alarm icon shown when alarm is 0 (silent) or any other value (bell).
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    /**
     * Device whose notification objects are overwritten only when Save is pressed.
     */
    private AppNTR21 appNTR21;

    private ImageView ivKey1;
    private ImageView ivKey1Alarm;
    private ImageView ivKey2;
    private ImageView ivKey2Alarm;
    private ImageView ivInput1;
    private ImageView ivInput1Alarm;
    private ImageView ivInput2;
    private ImageView ivInput2Alarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;

    /**
     * Working copies changed by the taps; leaving without Save discards them because appNTR21 is
     * not touched until then.
     */
    private Device.Notification key1;
    private Device.Notification key2;
    private Device.Notification input1;
    private Device.Notification input2;
    private Device.Notification device;

    /**
     * Assigned after the doX calls, but enableSave only runs from click listeners, so the field is
     * set before it is used.
     */
    private Button button;


    //<editor-fold desc="Save InstanceState functions">
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // Marks the bundle so onCreate can tell a recreated instance from a fresh start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be cancelled; its button schedules MainActivity 100 ms later
     * through AlarmManager and finishes every activity in this task affinity, so the app restarts
     * from the main screen.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 123456, so
            // repeated taps do not stack restarts.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }
    //</editor-fold>


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A fresh start, a bundle without the flag, or MainActivity.initialized true all build the
        // screen; only a restored instance with initialized false goes to finishApp.
        if(savedInstanceState == null || !savedInstanceState.getBoolean("StateSaved", false) || MainActivity.initialized)
        {
            setContentView(R.layout.activity_ntr21_setting_notification);

            // The cast assumes the device registered under this MAC is an AppNTR21.
            appNTR21 = (AppNTR21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

            // Clones, so edits stay local until Save copies them back.
            key1 = appNTR21.nKey1.clone();
            key2 = appNTR21.nKey2.clone();
            input1 = appNTR21.nInput1.clone();
            input2 = appNTR21.nInput2.clone();
            device = appNTR21.presentation.clone();

            // These must run after the clones are assigned, since they read them to draw the
            // initial icons.
            doKey1();
            doKey2();
            doInput1();
            doInput2();
            doDevice();

            button = findViewById(R.id.ButtonSave);
            button.setOnClickListener(v ->
            {
                // Writes each edited clone back into the device's own object through copy, keeping
                // the device's references unchanged.
                appNTR21.nKey1.copy(key1);
                appNTR21.nKey2.copy(key2);
                appNTR21.nInput1.copy(input1);
                appNTR21.nInput2.copy(input2);
                appNTR21.presentation.copy(device);

                // Called after all five copies, so the save sees the complete set.
                appNTR21.saveNotification();
                // Stays disabled until the next tap calls enableSave.
                button.setBackgroundResource(R.drawable.button_pressed);
                button.setEnabled(false);
            });
        }
        else finishApp();
    }

    /**
     * Binds the key1 views, draws the current state and installs both listeners; the alarm icon is
     * visible only while on is above 0.
     */
    private void doKey1()
    {
        ivKey1 = findViewById(R.id.ImageViewKey1);
        ivKey1Alarm = findViewById(R.id.ImageViewKey1Alarm);

        ivKey1.setImageResource(getKey(key1.on));
        ivKey1Alarm.setVisibility(key1.on > 0 ? visible : invisible);
        ivKey1Alarm.setImageResource(key1.alarm == 0 ? silent : bell);

        ivKey1.setOnClickListener(v ->
        {
            // Cycles 0→1→2→3→0, and any value above 3 also resets to 0; for example on=3 becomes 0
            // and hides the alarm icon.
            if(key1.on < 3) key1.on++;
            else key1.on = 0;
            ivKey1.setImageResource(getKey(key1.on));
            ivKey1Alarm.setVisibility(key1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivKey1Alarm.setOnClickListener(v ->
        {
            // Flips 0 to 1 and 1 to 0.
            key1.alarm = 1 - key1.alarm;
            ivKey1Alarm.setImageResource(key1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same pattern as doKey1, applied to key2 and its own views.
     */
    private void doKey2()
    {
        ivKey2 = findViewById(R.id.ImageViewKey2);
        ivKey2Alarm = findViewById(R.id.ImageViewKey2Alarm);

        ivKey2.setImageResource(getKey(key2.on));
        ivKey2Alarm.setImageResource(key2.alarm == 0 ? silent : bell);
        ivKey2Alarm.setVisibility(key2.on > 0 ? visible : invisible);

        ivKey2.setOnClickListener(v ->
        {
            if(key2.on < 3) key2.on++;
            else key2.on = 0;
            ivKey2.setImageResource(getKey(key2.on));
            ivKey2Alarm.setVisibility(key2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivKey2Alarm.setOnClickListener(v ->
        {
            key2.alarm = 1 - key2.alarm;
            ivKey2Alarm.setImageResource(key2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle as the key handlers, but drawn with getInput icons.
     */
    private void doInput1()
    {
        ivInput1 = findViewById(R.id.ImageViewInput1);
        ivInput1Alarm = findViewById(R.id.ImageViewInput1Alarm);

        ivInput1.setImageResource(getInput(input1.on));
        ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
        ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);

        ivInput1.setOnClickListener(v ->
        {
            if(input1.on < 3) input1.on++;
            else input1.on = 0;
            ivInput1.setImageResource(getInput(input1.on));
            ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput1Alarm.setOnClickListener(v ->
        {
            input1.alarm = 1 - input1.alarm;
            ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same as doInput1, applied to input2.
     */
    private void doInput2()
    {
        ivInput2 = findViewById(R.id.ImageViewInput2);
        ivInput2Alarm = findViewById(R.id.ImageViewInput2Alarm);

        ivInput2.setImageResource(getInput(input2.on));
        ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
        ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);

        ivInput2.setOnClickListener(v ->
        {
            if(input2.on < 3) input2.on++;
            else input2.on = 0;
            ivInput2.setImageResource(getInput(input2.on));
            ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput2Alarm.setOnClickListener(v ->
        {
            input2.alarm = 1 - input2.alarm;
            ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle, applied to the device presentation setting and drawn with getDevice icons.
     */
    private void doDevice()
    {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(v ->
        {
            if(device.on < 3) device.on++;
            else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(v ->
        {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps 0 to 3 to the light icons and any other value to light_disable; for example getKey(2)
     * returns light_off.
     */
    private int getKey(int value)
    {
        int resource = R.drawable.light_disable;
        if(value == 0) resource = R.drawable.light_icon;
        else if(value == 1) resource = R.drawable.light_on;
        else if(value == 2) resource = R.drawable.light_off;
        else if(value == 3) resource = R.drawable.light_toggle;
        return resource;
    }

    /**
     * Same mapping as getKey, using the input icons and input_disable as the fallback.
     */
    private int getInput(int value)
    {
        int resource = R.drawable.input_disable;
        if(value == 0) resource = R.drawable.input_icon;
        else if(value == 1) resource = R.drawable.input_on;
        else if(value == 2) resource = R.drawable.input_off;
        else if(value == 3) resource = R.drawable.input_toggle;
        return resource;
    }

    /**
     * Same mapping, using the internet icons and internet_gray as the fallback.
     */
    private int getDevice(int value)
    {
        int resource = R.drawable.internet_gray;
        if(value == 0) resource = R.drawable.internet;
        else if(value == 1) resource = R.drawable.internet_on;
        else if(value == 2) resource = R.drawable.internet_off;
        else if(value == 3) resource = R.drawable.internet_toggle;
        return resource;
    }

    /**
     * Runs after every tap, even when the taps bring a value back to where it started (four taps
     * on one icon), so Save can be enabled with nothing changed.
     */
    private void enableSave()
    {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
