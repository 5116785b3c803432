/*
 * Shows and edits two notification settings of one NHL11 device, its lamp relay and its
 * presentation, each holding an `on` mode from 0 to 3 and an `alarm` flag. onCreate looks the
 * device up by the "MAC" extra and edits clones of both settings. Each icon tap changes a clone,
 * redraws the icons and re-enables Save. Save copies the clones back into the device and calls
 * saveNotification. If the activity is rebuilt after the app's static state was lost, it only
 * offers a restart.
 */
package com.prinorix.asaneh.module_nhl11;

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

public class ActivityNHL11SettingNotification extends AppCompatActivity {

    /**
     * Device found through the Asaneh application by the MAC passed in the launching intent; its
     * nLamp and presentation objects are overwritten only by Save.
     */
    private NHL11 nhl11;
    private ImageView ivDeviceAlarm, ivRelay1Alarm, ivDevice, ivRelay1;
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    /**
     * Working copies of the relay and device settings. The click handlers change only these, so
     * leaving without saving leaves the device unchanged.
     */
    private Device.Notification relay1, device;
    private Button button;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker read back in onCreate to tell a recreated activity from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed, so its restart button is the only way out.
     */
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));

        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // Schedules MainActivity to start 100 ms from now, then finishAffinity closes this
            // task's activities so the app comes back up from its main screen.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recreated after the process was killed: the app has to be restarted
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            // Returning before setContentView leaves every field unset, so none of the handlers
            // below can run.
            finishApp();
            return;
        }

        setContentView(R.layout.activity_nhl11_setting_notification);
        Asaneh application = (Asaneh) getApplication();

        nhl11 = (NHL11) application.getDevice(getIntent().getStringExtra("MAC"));

        // Cloning means edits on this screen do not touch the device's live settings until Save.
        relay1 = nhl11.nLamp.clone();
        device = nhl11.presentation.clone();

        doRelay1();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(v -> {
            // Copies both clones back before saveNotification, so it works on the edited values.
            // The button is then disabled until the next change calls enableSave.
            nhl11.nLamp.copy(relay1);
            nhl11.presentation.copy(device);
            nhl11.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getLamp(relay1.on));
        // The alarm icon is shown only when the mode is above 0, so mode 0 hides the alarm choice.
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        ivRelay1.setOnClickListener(view -> {
            // Advances the mode in a cycle, for example 2 → 3 → 0 → 1.
            if (relay1.on < 3)
                relay1.on++;
            else
                relay1.on = 0;
            ivRelay1.setImageResource(getLamp(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(view -> {
            // Flips alarm between 0 (silent icon) and 1 (bell icon).
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource((relay1.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(view -> {
            // Same 0–3 cycle as the relay, shown with the internet icons from getDevice.
            if (device.on < 3)
                device.on++;
            else
                device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
            enableSave();
        });

    }

    /**
     * Maps modes 0–3 to four lamp icons. Any other value gives the gray lamp.
     */
    private int getLamp(int r) {
        int x = R.drawable.lamp_gray;
        if (r == 0)
            x = R.drawable.lamp_icon;
        else if (r == 1)
            x = R.drawable.lamp_red;
        else if (r == 2)
            x = R.drawable.lamp_green;
        else if (r == 3)
            x = R.drawable.lamp_on;
        return x;
    }

    /**
     * Maps modes 0–3 to the internet icons. Any value outside 0–3 falls back to internet_gray.
     */
    private int getDevice(int r) {
        int x = R.drawable.internet_gray;
        if (r == 0)
            x = R.drawable.internet;
        else if (r == 1)
            x = R.drawable.internet_on;
        else if (r == 2)
            x = R.drawable.internet_off;
        else if (r == 3)
            x = R.drawable.internet_toggle;
        return x;
    }

    /**
     * Called after every edit to show Save as active again after an earlier save disabled it.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }

}
