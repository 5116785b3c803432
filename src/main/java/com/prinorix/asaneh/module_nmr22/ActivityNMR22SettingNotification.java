/*
 * Lets the user edit the notification settings of one NMR22 device, chosen by the "MAC" extra, for
 * relay 1, relay 2, current and the device itself. onCreate clones the device's four
 * Device.Notification objects, and each doX method binds a pair of image views to one clone.
 * Tapping the main icon cycles or toggles its on value, tapping the bell flips its alarm value,
 * and either change enables the Save button. Save copies the clones back into the device, calls
 * saveNotification and disables the button until the next edit. If the activity is restored from
 * saved state before MainActivity is initialized, it shows only a restart dialog.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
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

public class ActivityNMR22SettingNotification extends AppCompatActivity {
    /**
     * Shorthands for the View visibility constants; an alarm icon is visible only while its
     * notification's on value is above 0.
     */
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;

    private NMR22 nmr22;
    /**
     * Working copies cloned from the device in onCreate; the click handlers edit only these, so
     * the device stays untouched until Save.
     */
    private Device.Notification relay1, relay2, current, device;
    private ImageView ivRelay1, ivRelay1Alarm, ivRelay2, ivRelay2Alarm, ivCurrent, ivCurrentAlarm, ivDevice, ivDeviceAlarm;
    private Button button;

    /**
     * Alarm icon images: silent when alarm is 0, bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle so onCreate can tell a restore from saved state apart from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled and has one button. The button schedules
     * MainActivity to start 100 ms later through AlarmManager, then closes every activity in this
     * task with finishAffinity, so the app comes back through MainActivity.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(com.prinorix.asaneh.R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request
                // code before this one is created.
                PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
                finishAffinity();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restore with StateSaved set while MainActivity.initialized is false leads only to the
        // restart dialog; returning here skips setContentView and the device lookup.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized) {
            finishApp();
            return ;
        }

        setContentView(com.prinorix.asaneh.R.layout.activity_nmr22_setting_notification);
        String MAC = getIntent().getStringExtra("MAC");

        nmr22 = (NMR22) ((Asaneh) getApplication()).getDevice(MAC);
        // Clones rather than the device's own objects, so leaving without pressing Save discards
        // every edit.
        relay1 = nmr22.nRelay1.clone();
        relay2 = nmr22.nRelay2.clone();
        current = nmr22.nCurrent.clone();
        device = nmr22.presentation.clone();

        // Each doX reads its clone, so these calls must run after the clones are assigned.
        doRelay1();
        doRelay2();
        doCurrent();
        doDevice();

        button = findViewById(com.prinorix.asaneh.R.id.ButtonSave);
        button.setOnClickListener(v -> {
            // Save copies each clone back into the device's objects and persists them with
            // saveNotification. It then greys out and disables the button; enableSave turns it
            // back on after the next change.
            nmr22.nRelay1.copy(relay1);
            nmr22.nRelay2.copy(relay2);
            nmr22.nCurrent.copy(current);
            nmr22.presentation.copy(device);
            nmr22.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        // getRelay picks one of four images for on values 0 to 3.
        ivRelay1.setImageResource(getRelay(relay1.on));

        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        // Each tap steps on through 0, 1, 2, 3 and back to 0; for example, 3 goes to 0, which also
        // hides the alarm icon. The image, visibility and Save updates below run after either
        // branch.
        ivRelay1.setOnClickListener(v -> {
            if(relay1.on < 3)
                relay1.on++;
            else
                relay1.on = 0;
                ivRelay1.setImageResource(getRelay(relay1.on));
                ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
                enableSave();
        });

        ivRelay1Alarm.setOnClickListener(v -> {
            // 1 - alarm turns 0 into 1 and 1 into 0.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doRelay1, applied to relay2 and its two image views.
     */
    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);

        ivRelay2.setOnClickListener(v -> {
            if(relay2.on < 3)
                relay2.on++;
            else
                relay2.on = 0;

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
     * Binds the current notification. Unlike the relays, its on value only toggles between 0 and
     * 1, and the icon shows scenario_toggle for 1 and scenario_black otherwise.
     */
    private void doCurrent() {
        ivCurrent = findViewById(R.id.ImageViewCurrent);
        ivCurrentAlarm = findViewById(R.id.ImageViewCurrentAlarm);

        ivCurrent.setImageResource(current.on == 1 ? R.drawable.scenario_toggle : R.drawable.scenario_black);
        ivCurrentAlarm.setVisibility(current.on > 0 ? visible : invisible);
        ivCurrentAlarm.setImageResource(current.alarm == 0 ? silent : bell);

        ivCurrent.setOnClickListener(v -> {
            current.on = 1 - current.on;
            ivCurrent.setImageResource(current.on == 1 ? R.drawable.scenario_toggle : R.drawable.scenario_black);
            ivCurrentAlarm.setVisibility(current.on > 0 ? visible : invisible);
            enableSave();
        });
        ivCurrentAlarm.setOnClickListener(v -> {
            current.alarm = 1 - current.alarm;
            ivCurrentAlarm.setImageResource(current.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Binds the device notification with the same 0 to 3 cycle as the relays, using the images
     * from getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(v -> {
            if(device.on < 3)
                device.on++;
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
     * Maps an on value of 0 to 3 to its relay image; any other value keeps the gray default.
     */
    private int getRelay(int on) {
        int id = R.drawable.normally_open_gray;
        if(on == 0)
            id = R.drawable.normally_icon;
        else
        if(on == 1)
            id = R.drawable.normally_open;
        else
        if(on == 2)
            id = R.drawable.normally_close;
        else
        if(on == 3)
            id = R.drawable.normally_toggle;
        return id;
    }

    /**
     * Same mapping as getRelay but with the internet images; a value outside 0 to 3 gives
     * internet_gray.
     */
    private int getDevice(int on) {
        int id = R.drawable.internet_gray;
        if(on == 0)
            id = R.drawable.internet;
        else
        if(on == 1)
            id = R.drawable.internet_on;
        else
        if(on == 2)
            id = R.drawable.internet_off;
        else
        if(on == 3)
            id = R.drawable.internet_toggle;
        return id;
    }

    /**
     * Called after every edit, even one that returns a setting to its saved value, so Save stays
     * enabled until it is pressed.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
