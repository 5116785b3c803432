/*
 * Edits four notification settings of one NSSF1 device, called up, down, on and device, without
 * touching the device until Save is pressed. onCreate clones the device's nUp, nDown, nOn and
 * presentation objects into working copies, and the do* methods draw them and attach tap handlers.
 * Taps change a copy's on value or flip its alarm between 0 and 1, redraw the icons and re-enable
 * the Save button. Save copies all four back into the device, calls saveNotification and disables
 * itself until the next change. If the activity is recreated from saved state after
 * MainActivity.initialized is false, it shows a restart dialog instead of building the screen.
 */
package com.prinorix.asaneh.module_nssf1;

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

public class ActivityNSSF1SettingNotification extends AppCompatActivity {
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    /**
     * Alarm icon resources: silent is shown when alarm is 0 and bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    /**
     * Working copies changed by the taps; the device's own objects change only inside the Save
     * handler.
     */
    private Device.Notification up;
    private Device.Notification down;
    private Device.Notification on;
    private Device.Notification device;
    private ImageView ivUp;
    private ImageView ivUpAlarm;
    private ImageView ivDown;
    private ImageView ivDownAlarm;
    private ImageView ivOn;
    private ImageView ivOnAlarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;
    private NSSF1 nssf1;
    private Button button;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // This flag lets onCreate tell a recreation from saved state apart from a fresh launch,
        // where the bundle is null.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button schedules MainActivity through
     * AlarmManager about 100 ms later on the wall clock (RTC) and then closes every activity in
     * this task affinity, so the app comes back up from its main screen.
     */
    private void finishApp() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so
            // only this restart is scheduled.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) { // Means activity has gone to background before and Asaneh is finished
            finishApp();
            // Returning here skips the layout and the device lookup, so the dialog is the only UI
            // shown.
            return;
        }

        setContentView(R.layout.activity_nssf1_setting_notification);
        nssf1 = (NSSF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // The clones keep edits apart from the device, so leaving the screen without pressing Save
        // discards them.
        up = nssf1.nUp.clone();
        down = nssf1.nDown.clone();
        on = nssf1.nOn.clone();

        device = nssf1.presentation.clone();
        // Each do* method attaches listeners that call enableSave, which uses button; this works
        // because clicks can only arrive after onCreate has assigned button below.
        doUp();
        doDown();
        doOn();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view -> {
            // All four copies are written back before saveNotification is called, so it sees the
            // complete new set.
            nssf1.nUp.copy(up);
            nssf1.nDown.copy(down);
            nssf1.nOn.copy(on);

            nssf1.presentation.copy(device);

            nssf1.saveNotification();

            // The button stays greyed and disabled until a later tap calls enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Up has only two states, 0 and 3. The icon shows the toggle image for any nonzero on, and the
     * alarm icon is visible for any positive on.
     */
    private void doUp() {
        ivUp = findViewById(R.id.ImageViewUp);
        ivUpAlarm = findViewById(R.id.ImageViewUpAlarm);

        // Set up
        ivUp.setImageResource(up.on == 0 ? R.drawable.stair_sensor_up_black : R.drawable.stair_sensor_up_toggle);
        ivUpAlarm.setVisibility(up.on > 0 ? View.VISIBLE : View.INVISIBLE);
        ivUpAlarm.setImageResource(up.alarm == 0 ? silent : bell);

        // OnClickListeners up
        ivUp.setOnClickListener(view -> {
            // A value loaded as 1 or 2 is not 3, so the first tap sets it to 3.
            if (up.on == 3)
                up.on = 0;
            else
                up.on = 3;
            ivUp.setImageResource(up.on == 0 ? R.drawable.stair_sensor_up_black : R.drawable.stair_sensor_up_toggle);
            ivUpAlarm.setVisibility(up.on > 0 ? View.VISIBLE : View.INVISIBLE);
            enableSave();
        });

        ivUpAlarm.setOnClickListener(view -> {
            // Flips between 0 and 1: 1 - 1 = 0 and 1 - 0 = 1.
            up.alarm = (1 - up.alarm);
            ivUpAlarm.setImageResource(up.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Down toggles between 0 and 3 like up, but its icon shows the toggle image only when on is
     * exactly 3, while the alarm icon shows for any positive on.
     */
    private void doDown() {
        ivDown = findViewById(R.id.ImageViewDown);
        ivDownAlarm = findViewById(R.id.ImageViewDownAlarm);

        // Set down
        ivDown.setImageResource(down.on == 3 ? R.drawable.stair_sensor_down_toggle : R.drawable.stair_sensor_down_black);
        ivDownAlarm.setImageResource(down.alarm == 0 ? silent : bell);
        ivDownAlarm.setVisibility(down.on > 0 ? visible : invisible);

        // OnClickListeners down
        ivDown.setOnClickListener(view -> {
            if (down.on == 3)
                down.on = 0;
            else
                down.on = 3;
            ivDown.setImageResource(down.on == 3 ? R.drawable.stair_sensor_down_toggle : R.drawable.stair_sensor_down_black);
            ivDownAlarm.setVisibility(down.on > 0 ? visible : invisible);
            enableSave();
        });

        ivDownAlarm.setOnClickListener(view -> {
            down.alarm = (1 - down.alarm);
            ivDownAlarm.setImageResource(down.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * On cycles through four states, 0 to 3, and each state has its own stair colour from
     * getStair. The alarm icon is hidden only at 0.
     */
    private void doOn() {
        ivOn = findViewById(R.id.ImageViewOn);
        ivOnAlarm = findViewById(R.id.ImageViewOnAlarm);

        // Set On
        ivOn.setImageResource(getStair(on.on));
        ivOnAlarm.setImageResource(on.alarm == 0 ? silent : bell);
        ivOnAlarm.setVisibility(on.on > 0 ? visible : invisible);

        // OnClickListeners On
        ivOn.setOnClickListener(view -> {
            // Each tap steps 0 → 1 → 2 → 3 → 0. Any value of 3 or more wraps to 0, e.g. 5 → 0.
            if (on.on < 3)
                on.on++;
            else
                on.on = 0;
            ivOn.setImageResource(getStair(on.on));
            ivOnAlarm.setVisibility(on.on > 0 ? visible : invisible);
            enableSave();
        });

        ivOnAlarm.setOnClickListener(view -> {
            on.alarm = (1 - on.alarm);
            ivOnAlarm.setImageResource(on.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same four-state cycle and alarm rules as doOn, drawn with the internet icons from getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        // Set Device
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        // OnClickListeners Device
        ivDevice.setOnClickListener(view -> {
            if (device.on < 3)
                device.on++;
            else
                device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = (1 - device.alarm);
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps 0, 1, 2 and 3 to the black, red, green and yellow stair; any other value keeps the gray
     * default.
     */
    private int getStair(int state) {
        int resource = R.drawable.stair_gray;
        if (state == 0) {
            resource = R.drawable.stair_black;
        } else if (state == 1) {
            resource = R.drawable.stair_red;
        } else if (state == 2) {
            resource = R.drawable.stair_green;
        } else if (state == 3) {
            resource = R.drawable.stair_yellow;
        }
        return resource;
    }

    /**
     * Maps 0, 1, 2 and 3 to the plain, on, off and toggle internet icons; any other value keeps
     * the gray default.
     */
    private int getDevice(int state) {
        int resource = R.drawable.internet_gray;
        if (state == 0) {
            resource = R.drawable.internet;
        } else if (state == 1) {
            resource = R.drawable.internet_on;
        } else if (state == 2) {
            resource = R.drawable.internet_off;
        } else if (state == 3) {
            resource = R.drawable.internet_toggle;
        }
        return resource;
    }

    /**
     * Called after every change; it undoes the greyed, disabled look that the Save handler sets.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
