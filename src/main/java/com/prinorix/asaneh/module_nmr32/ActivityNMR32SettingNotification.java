/*
 * Lets the user edit the notification settings of three relays and of the device itself, then
 * write them back to the device. onCreate finds the device by the "MAC" extra and clones its four
 * Device.Notification objects. Each do* method binds one pair of image views to one clone: tapping
 * the main icon cycles its on value, and tapping the second icon flips its alarm value. Edits
 * touch only the clones until Save copies them back and calls saveNotification. Any edit
 * re-enables Save, and pressing Save disables it again.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class ActivityNMR32SettingNotification extends AppCompatActivity
{
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    private AppNMR32 appNMR32;
    private Device.Notification relay1, relay2, relay3, device;

    private Button button;
    private ImageView ivRelay1;
    private ImageView ivRelay1Alarm;
    private ImageView ivRelay2;
    private ImageView ivRelay2Alarm;
    private ImageView ivRelay3;
    private ImageView ivRelay3Alarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The flag lets onCreate detect a re-creation from saved state; if
        // MainActivity.initialized is false at that point, the restart dialog is shown instead of
        // the screen.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its only button sets AlarmManager to launch
     * MainActivity about 100 ms later, then calls finishAffinity so the app restarts from its
     * entry screen.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code,
            // so only this launch fires; Android 12 and later require an explicit mutability flag.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Returning here skips setContentView and all view and device binding, so only the restart
        // dialog is on screen.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
        {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_app3_relay_setting_notification);

        appNMR32 = (AppNMR32) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Working on clones leaves the device's live settings untouched until Save, so leaving
        // without saving discards every edit.
        relay1 = appNMR32.nRelay1.clone();
        relay2 = appNMR32.nRelay2.clone();
        relay3 = appNMR32.nRelay3.clone();
        device = appNMR32.presentation.clone();

        doRelay1();
        doRelay2();
        doRelay3();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view ->
        {
            // copy writes each clone's values into the device's objects before saveNotification
            // runs; the button then looks pressed and stays disabled until enableSave runs after
            // the next edit.
            appNMR32.nRelay1.copy(relay1);
            appNMR32.nRelay2.copy(relay2);
            appNMR32.nRelay3.copy(relay3);
            appNMR32.presentation.copy(device);
            appNMR32.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Sets the relay icon from on and the alarm icon from alarm. The alarm icon is shown only
     * while on is above zero, because a zero on value hides it.
     */
    private void doRelay1()
    {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        ivRelay1.setOnClickListener(view ->
        {
            // The value cycles through 0, 1, 2, 3, 0. For example, a tap at 3 wraps to 0, which
            // also hides the alarm icon; a tap at 1 gives 2, which keeps it shown.
            if (relay1.on < 3)
                relay1.on++;
            else
                relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(view ->
        {
            // Subtracting from 1 toggles alarm between 0 and 1, and the icon shows silent for 0
            // and bell for anything else.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doRelay1, applied to the second relay's clone and views.
     */
    private void doRelay2()
    {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);

        ivRelay2.setOnClickListener(view ->
        {
            if (relay2.on < 3)
                relay2.on++;
            else
                relay2.on = 0;
            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivRelay2Alarm.setOnClickListener(view ->
        {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doRelay1, applied to the third relay's clone and views.
     */
    private void doRelay3()
    {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);

        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);

        ivRelay3.setOnClickListener(view ->
        {
            if (relay3.on < 3)
                relay3.on++;
            else
                relay3.on = 0;
            ivRelay3.setImageResource(getRelay(relay3.on));
            ivRelay3Alarm.setVisibility(relay3.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivRelay3Alarm.setOnClickListener(view ->
        {
            relay3.alarm = 1 - relay3.alarm;
            ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same cycle and alarm toggle as the relays, but the main icon comes from getDevice's internet
     * drawables instead of relay drawables.
     */
    private void doDevice()
    {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(view ->
        {
            if (device.on < 3)
                device.on++;
            else
                device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(view ->
        {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps on values 0 to 3 to four relay drawables; any other value keeps the gray normally-open
     * drawable.
     */
    private int getRelay(int relay)
    {
        int relayID = R.drawable.normally_open_gray;
        if (relay == 0)
            relayID = R.drawable.normally_icon;
        else if (relay == 1)
            relayID = R.drawable.normally_open;
        else if (relay == 2)
            relayID = R.drawable.normally_close;
        else if (relay == 3)
            relayID = R.drawable.normally_toggle;
        return relayID;
    }

    /**
     * Maps presentation values 0 to 3 to four internet drawables; any other value keeps the gray
     * internet drawable.
     */
    private int getDevice(int devicePresentation)
    {
        int presentationID = R.drawable.internet_gray;
        if (devicePresentation == 0)
            presentationID = R.drawable.internet;
        else if (devicePresentation == 1)
            presentationID = R.drawable.internet_on;
        else if (devicePresentation == 2)
            presentationID = R.drawable.internet_off;
        else if (devicePresentation == 3)
            presentationID = R.drawable.internet_toggle;
        return presentationID;
    }

    /**
     * Called after every edit, so Save becomes available again after an earlier save.
     */
    private void enableSave()
    {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
