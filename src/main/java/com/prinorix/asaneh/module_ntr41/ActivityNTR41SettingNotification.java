/*
 * Lets the user edit notification settings for the four relay entries and one presentation entry
 * of the AppNTR41 looked up by the "MAC" intent extra. onCreate clones those five
 * Device.Notification objects, and each doRelayN/doDevice method binds one pair of icons to one
 * clone. Every tap changes only the clone and re-enables the Save button through enableSave. Save
 * copies all five clones back into the device and calls saveNotification. If the activity is
 * recreated from saved state while MainActivity.initialized is false, it shows only a restart
 * prompt and binds nothing.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class ActivityNTR41SettingNotification extends AppCompatActivity {
    /**
     * Short aliases for visibility constants and alarm drawables, shared by every handler below.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

//==================================================================================================

    private AppNTR41 appNTR41;
    /**
     * Working copies cloned in onCreate; edits stay here until Save copies them back, so leaving
     * without saving discards them.
     */
    private Device.Notification relay1;
    private Device.Notification relay2;
    private Device.Notification relay3;
    private Device.Notification relay4;
    private Device.Notification device;
    private ImageView ivRelay1;
    private ImageView ivRelay2;
    private ImageView ivRelay3;
    private ImageView ivRelay4;
    private ImageView ivDevice;
    /**
     * Alarm icons are shown only while the matching mode is above 0, and show the bell for any
     * alarm value other than 0.
     */
    private ImageView ivRelay1Alarm;
    private ImageView ivRelay2Alarm;
    private ImageView ivRelay3Alarm;
    private ImageView ivRelay4Alarm;
    private ImageView ivDeviceAlarm;
    private Button button;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the bundle as written by this activity so onCreate can recognise a recreation from
        // saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

//--------------------------------------------------------------------------------------------------

    private void finishApp() {
        // The dialog cannot be dismissed, so the only way out is the restart button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (di, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code
            // 123456 before the new one is scheduled.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Schedules MainActivity to start about 100 ms later, after finishAffinity below has
            // closed every activity in this task.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

//--------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) { // instanceState is similar to onSaveInstanceState's output bundle
        super.onCreate(savedInstanceState);

        // A recreation from this activity's own saved bundle while MainActivity.initialized is
        // false returns before setContentView. No view or relay field is assigned on that path, so
        // only finishApp's dialog runs.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_ntr41_setting_notification);

        // The cast requires the device registered under this MAC to be an AppNTR41.
        appNTR41 = (AppNTR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Clones keep taps from changing the device's live settings before Save; indexes 0 to 3
        // mean nRelays must hold at least four entries.
        relay1 = appNTR41.nRelays[0].clone();
        relay2 = appNTR41.nRelays[1].clone();
        relay3 = appNTR41.nRelays[2].clone();
        relay4 = appNTR41.nRelays[3].clone();
        device = appNTR41.presentation.clone();

        // The binders must run after the clones exist because they read them at once. Their
        // handlers call enableSave, which uses button; it is assigned below, before any tap can
        // arrive.
        doRelay1();
        doRelay2();
        doRelay3();
        doRelay4();
        doDevice();

//==================================================================================================

        button = findViewById(R.id.ButtonSave);
        // Copies into the device's existing objects rather than replacing them, then persists with
        // saveNotification; all five copies must finish before that call.
        button.setOnClickListener(view -> {
            appNTR41.nRelays[0].copy(relay1);
            appNTR41.nRelays[1].copy(relay2);
            appNTR41.nRelays[2].copy(relay3);
            appNTR41.nRelays[3].copy(relay4);
            appNTR41.presentation.copy(device);
            appNTR41.saveNotification();
            // The button stays disabled until some handler calls enableSave after a further
            // change.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

//--------------------------------------------------------------------------------------------------

    private void doRelay1() {
        // Binds the first relay's mode icon and alarm icon to the relay1 clone, showing the cloned
        // state first.
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
        ivRelay1.setOnClickListener(view -> {
            // Each tap cycles the mode 0→1→2→3→0; going from 3 to 0 hides the alarm icon but
            // leaves relay1.alarm unchanged.
            if (relay1.on < 3)
                relay1.on++;
            else
                relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay1Alarm.setOnClickListener(view -> {
            // Flips between 0 and 1 when alarm holds one of those; starting from 1 gives 0
            // (silent), and starting from 0 gives 1 (bell).
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same binding as doRelay1, applied to the second relay clone and its icons.
     */
    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
        ivRelay2.setOnClickListener(view -> {
            if (relay2.on < 3)
                relay2.on++;
            else
                relay2.on = 0;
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

    /**
     * Same binding as doRelay1, applied to the third relay clone and its icons.
     */
    private void doRelay3() {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = this.findViewById(R.id.ImageViewRelay3Alarm);

        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
        ivRelay3.setOnClickListener(view -> {
            if (relay3.on < 3)
                relay3.on++;
            else
                relay3.on = 0;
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

    /**
     * Same binding as doRelay1, applied to the fourth relay clone and its icons.
     */
    private void doRelay4() {
        ivRelay4 = findViewById(R.id.ImageViewRelay4);
        ivRelay4Alarm = findViewById(R.id.ImageViewRelay4Alarm);

        ivRelay4.setImageResource(getRelay(relay4.on));
        ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
        ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
        ivRelay4.setOnClickListener(view -> {
            if (relay4.on < 3)
                relay4.on++;
            else
                relay4.on = 0;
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

    /**
     * Binds the presentation clone with the same 0 to 3 mode cycle and alarm toggle as the relays,
     * but draws its mode with getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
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
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

//--------------------------------------------------------------------------------------------------

    private int getRelay(int state) {
        // Any state outside 0 to 3 keeps this default drawable; for example, a cloned value of 5
        // shows normally_disable until a tap brings it back into the cycle.
        int relay = R.drawable.normally_disable;
        if (state == 0)
            relay = R.drawable.normally_icon;
        else if (state == 1)
            relay = R.drawable.normally_open;
        else if (state == 2)
            relay = R.drawable.normally_close;
        else if (state == 3)
            relay = R.drawable.normally_toggle;

        return relay;
    }

    private int getDevice(int state) {
        // Same mapping as getRelay with internet drawables; states outside 0 to 3 keep
        // internet_gray.
        int device = R.drawable.internet_gray;
        if (state == 0)
            device = R.drawable.internet;
        else if (state == 1)
            device = R.drawable.internet_on;
        else if (state == 2)
            device = R.drawable.internet_off;
        else if (state == 3)
            device = R.drawable.internet_toggle;

        return device;
    }

//--------------------------------------------------------------------------------------------------

    private void enableSave() {
        // Undoes the pressed look and disabled state that the Save handler set, so a new edit can
        // be saved again.
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
