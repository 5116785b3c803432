/*
 * Lets the user edit notification settings for one device's four relays and for the device itself,
 * then write them back on Save. onCreate looks the device up by the "MAC" intent extra and takes
 * clone() of each of its five notification objects. Each do* method then binds a pair of image
 * views to one of these clones. Taps change only the clones and re-enable Save. The Save listener
 * passes every clone to copy() on the device's own objects and then calls saveNotification(). If
 * the activity is recreated from saved state while MainActivity.initialized is false, it shows a
 * restart dialog instead of the screen.
 */
package com.prinorix.asaneh.module_nmr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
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

public class ActivityNMR41SettingNotification extends AppCompatActivity {

    /**
     * Visibility and icon constants used by all five rows: a zero alarm shows the silent icon and
     * any other value the bell.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    /**
     * Device found by the "MAC" extra; its notification fields are read at start and written only
     * in the Save listener.
     */
    private AppNMR41 appNMR41;
    /**
     * Working objects taken from clone() in onCreate; taps change these, and the device sees them
     * only through copy() on Save.
     */
    private Device.Notification relay1;
    private Device.Notification relay2;
    private Device.Notification relay3;
    private Device.Notification relay4;
    private Device.Notification device;

    /**
     * Main icon per row, showing the on mode through getRelay or getDevice.
     */
    private ImageView ivRelay1;
    private ImageView ivRelay2;
    private ImageView ivRelay3;
    private ImageView ivRelay4;
    private ImageView ivDevice;

    /**
     * Alarm icon per row, hidden while that row's on value is 0.
     */
    private ImageView ivRelay1Alarm;
    private ImageView ivRelay2Alarm;
    private ImageView ivRelay3Alarm;
    private ImageView ivRelay4Alarm;
    private ImageView ivDeviceAlarm;

    /**
     * Kept as a field so enableSave and the Save listener can switch its enabled state and
     * background.
     */
    private Button button;

    //***********************************************************************************************

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker read back in onCreate to tell a recreation from saved state apart from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Non-cancelable dialog whose only button schedules MainActivity to start again and closes
     * every activity of this task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (DialogInterface di, int i) -> {
            Intent launchIntent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code and
            // intent before this one is made.
            int flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 123456, launchIntent, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC fires at wall-clock time, here 100 ms from now, which gives finishAffinity time
            // to run first.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If Activity Destroyed ale user don't want to open app, App Should be Closed and restarts
        if ((savedInstanceState != null) &&
                savedInstanceState.getBoolean("StateSaved", false) &&
                !MainActivity.initialized) {
            finishApp();
            // Returning before setContentView leaves every view, clone and listener unset, so
            // nothing else in onCreate may run on this path.
            return;
        }

        setContentView(R.layout.activity_nmr41_setting_notification);
        Asaneh asaneh = (Asaneh) getApplication();
        appNMR41 = (AppNMR41) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        // The clones must exist before the do* calls below, because those methods read and bind
        // them.
        relay1 = appNMR41.nRelay1.clone();
        relay2 = appNMR41.nRelay2.clone();
        relay3 = appNMR41.nRelay3.clone();
        relay4 = appNMR41.nRelay4.clone();
        device = appNMR41.presentation.clone();

        doRelay1();
        doRelay2();
        doRelay3();
        doRelay4();
        doDevice();

        // Save writes back all five rows at once, including rows the user did not touch.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view -> {
            appNMR41.nRelay1.copy(relay1);
            appNMR41.nRelay2.copy(relay2);
            appNMR41.nRelay3.copy(relay3);
            appNMR41.nRelay4.copy(relay4);
            appNMR41.presentation.copy(device);
            // Called only after all five copy() calls, so the save covers the whole edited set.
            appNMR41.saveNotification();

            // Save stays disabled until a tap calls enableSave; saving twice with no change is
            // blocked.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    //***********************************************************************************************

    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        // Sets the icons from the current clone values before any listener is attached.
        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        ivRelay1.setOnClickListener(view -> {
            // Cycles on through 0 to 3: a value of 3 becomes 0 and hides the alarm icon, and 1
            // shows it again. An out-of-range value such as 5 goes straight to 0.
            if (relay1.on < 3) relay1.on++;
            else relay1.on = 0;

            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(view -> {
            // Flips 0 and 1. The alarm value is kept even when the row is switched off.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);

        ivRelay2.setOnClickListener(view -> {
            if (relay2.on < 3) relay2.on++;
            else relay2.on = 0;

            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
            enableSave();
        });

        ivRelay2Alarm.setOnClickListener(view -> {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doRelay3() {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);

        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);

        ivRelay3.setOnClickListener(view -> {
            if (relay3.on < 3) relay3.on++;
            else relay3.on = 0;

            ivRelay3.setImageResource(getRelay(relay3.on));
            ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay3Alarm.setOnClickListener(view -> {
            relay3.alarm = 1 - relay3.alarm;
            ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doRelay4() {
        ivRelay4 = findViewById(R.id.ImageViewRelay4);
        ivRelay4Alarm = findViewById(R.id.ImageViewRelay4Alarm);

        ivRelay4.setImageResource(getRelay(relay4.on));
        ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
        ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);

        ivRelay4.setOnClickListener(view -> {
            if (relay4.on < 3) relay4.on++;
            else relay4.on = 0;
            ivRelay4.setImageResource(getRelay(relay4.on));
            ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay4Alarm.setOnClickListener(view -> {
            relay4.alarm = 1 - relay4.alarm;
            ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        // Same 0 to 3 cycle as the relays, but with the internet icon set from getDevice.
        ivDevice.setOnClickListener(view -> {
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
     * Maps on 0 to 3 to the icon, normal, open, close, toggle; any other value falls through to
     * normally_disable.
     */
    private int getRelay(int value) {
        int id = R.drawable.normally_disable;
        if (value == 0) id = R.drawable.normally_icon;
        else if (value == 1) id = R.drawable.normally_open;
        else if (value == 2) id = R.drawable.normally_close;
        else if (value == 3) id = R.drawable.normally_toggle;
        return id;
    }

    /**
     * Same mapping as getRelay for the device row: 0 to 3 give the internet icons, and any other
     * value gives internet_gray.
     */
    private int getDevice(int value) {
        int id = R.drawable.internet_gray;
        if (value == 0) id = R.drawable.internet;
        else if (value == 1) id = R.drawable.internet_on;
        else if (value == 2) id = R.drawable.internet_off;
        else if (value == 3) id = R.drawable.internet_toggle;
        return id;
    }

    /**
     * Called by every tap listener so that any edit makes Save available again.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }

}
