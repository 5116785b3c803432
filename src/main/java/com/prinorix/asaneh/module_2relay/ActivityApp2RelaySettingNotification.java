/*
 * Lets the user set notification options for a two-relay device and its device-level value, then
 * writes them back on save. onCreate either shows the restart dialog from finishApp or loads the
 * App2Relay named by the "MAC" extra. It then takes clone() results of nRelay1, nRelay2 and
 * presentation and wires each one through doRelay1, doRelay2 and doDevice. Each icon tap cycles an
 * on state from 0 to 3, each alarm tap flips alarm, and both kinds of tap call enableSave. The
 * save button copies the three working values back, calls saveNotification() and disables itself
 * until the next edit.
 */
package com.prinorix.asaneh.module_2relay;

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

public class ActivityApp2RelaySettingNotification extends AppCompatActivity {

    /**
     * Working values from clone() in onCreate. The click handlers change only these, and the save
     * button writes them back into app2Relay with copy().
     */
    private Device.Notification device, relay1, relay2;
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    /**
     * The alarm icon is silent when a target's alarm is 0 and bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    private Button button;
    private ImageView ivDevice, ivRelay1, ivRelay2;
    private ImageView ivDeviceAlarm, ivRelay1Alarm, ivRelay2Alarm;
    private App2Relay app2Relay;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Flag read back in onCreate to tell a restore from saved state apart from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled. Its only button schedules MainActivity to launch
     * about 100 ms later through AlarmManager, then closes every activity of this task with
     * finishAffinity(), so the app starts again from MainActivity.
     */
    private void finishApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton((getString(R.string.restart)), (dialog, which) -> {
            Intent mSIntent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // 123456 before this one is made.
            PendingIntent mPIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mSIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The activity is being recreated from saved state while the static
        // MainActivity.initialized is false. The device lookup below is not trusted then, so the
        // user is asked to restart instead.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
        } else {
            setContentView(R.layout.activity_app2_relay_setting_notification);
            // The device is looked up by the "MAC" intent extra, and the cast assumes it is an
            // App2Relay.
            app2Relay = (App2Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
            relay1 = app2Relay.nRelay1.clone();
            relay2 = app2Relay.nRelay2.clone();
            device = app2Relay.presentation.clone();
            // These fill the views and set the listeners, so they must run after the three working
            // values exist.
            doRelay1();
            doRelay2();
            doDevice();
            // button is assigned after the do* calls. That works because enableSave is reached
            // only from click handlers, which run after onCreate returns.
            button = findViewById(R.id.ButtonSave);
            button.setOnClickListener(v -> {
                app2Relay.nRelay1.copy(relay1);
                app2Relay.nRelay2.copy(relay2);
                app2Relay.presentation.copy(device);
                app2Relay.saveNotification();
                // Pressed look and disabled after saving; any later edit re-enables it through
                // enableSave.
                button.setBackgroundResource(R.drawable.button_pressed);
                button.setEnabled(false);
            });
        }
    }

    private void doRelay1() {

        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelay1.setImageResource(getRelay(relay1.on));
        // The alarm toggle is visible only while on is 1 to 3. At 0 it is hidden, but its alarm
        // value is kept.
        ivRelay1Alarm.setVisibility(relay1.on > 0? visible: invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0? silent: bell);
        ivRelay1.setOnClickListener(view -> {
            // Cycles 0, 1, 2, 3 and back to 0. For example, on = 3 wraps to 0, which also hides
            // the alarm icon.
            if(relay1.on < 3) relay1.on++;
            else relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0? visible: invisible);
            enableSave();
        });
        ivRelay1Alarm.setOnClickListener(view -> {
            // Flips alarm between 0 and 1 (1 - 0 = 1, 1 - 1 = 0).
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0? silent: bell);
            enableSave();
        });
    }

    /**
     * Same wiring as doRelay1, applied to relay2 and its two views.
     */
    private void doRelay2() {

        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);
        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0? silent: bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0? visible: invisible);
        ivRelay2.setOnClickListener(view -> {
            if(relay2.on < 3) relay2.on++;
            else relay2.on = 0;
            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on > 0? visible: invisible);
            enableSave();
        });
        ivRelay2Alarm.setOnClickListener(view -> {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0? silent: bell);
            enableSave();
        });
    }

    /**
     * Same pattern for the device-level value, using the icon set from getDevice instead of
     * getRelay.
     */
    private void doDevice() {

        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0? silent: bell);
        ivDeviceAlarm.setVisibility(device.on > 0? visible: invisible);
        ivDevice.setOnClickListener(view -> {
            if(device.on < 3) device.on++;
            else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0? visible: invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0? silent: bell);
            enableSave();
        });
    }

    /**
     * Maps an on state to a drawable: 0 normally_icon, 1 normally_open, 2 normally_close, 3
     * normally_toggle. Any other value, for example 7, falls back to normally_open_gray.
     */
    private int getRelay(int state) {

        int image = R.drawable.normally_open_gray;
        if(state == 0) image = R.drawable.normally_icon;
        else if(state == 1) image = R.drawable.normally_open;
        else if(state == 2) image = R.drawable.normally_close;
        else if(state == 3) image = R.drawable.normally_toggle;
        return image;
    }

    /**
     * Same mapping as getRelay with the internet icons. Values outside 0 to 3 give internet_gray.
     */
    private int getDevice(int state) {

        int image = R.drawable.internet_gray;
        if(state == 0) image = R.drawable.internet;
        else if(state == 1) image = R.drawable.internet_on;
        else if(state == 2) image = R.drawable.internet_off;
        else if(state == 3) image = R.drawable.internet_toggle;
        return image;
    }

    /**
     * Called after every edit to undo the pressed look and the disabling that the save handler
     * set.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
