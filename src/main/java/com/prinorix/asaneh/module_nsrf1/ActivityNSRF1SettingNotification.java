/*
 * Lets the user edit the notification settings of one NSRF1 device: a mode and an alarm flag for
 * each of 16 relays, for each of 4 inputs, and for the device itself. onCreate finds the device
 * from the "MAC" intent extra and clones its notification entries into local arrays. doRelays,
 * doInputs and doDevice bind image views whose taps change only those copies. Save writes the
 * copies back to the device and calls saveNotification, then disables itself until enableSave runs
 * after the next edit.
 */
package com.prinorix.asaneh.module_nsrf1;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNSRF1SettingNotification extends AppCompatActivity {

    private static final int invisible = View.INVISIBLE, visible = View.VISIBLE;
    /**
     * The silent icon is shown when an alarm flag is 0; the bell is shown for any other value.
     */
    private static final int silent = R.drawable.silent, bell = R.drawable.bell;

    private ImageView ivDevice, ivDeviceAlarm;
    /**
     * Views are index-aligned with the arrays below: index i holds the views for Relay(i+1) or
     * Input(i+1).
     */
    private final ImageView[] ivRelays = new ImageView[16], ivInputs = new ImageView[4];
    private final ImageView[] ivRelaysAlarm = new ImageView[16], ivInputsAlarm = new ImageView[4];
    /**
     * Working copies that the UI edits; the device's own entries stay unchanged until Save is
     * tapped.
     */
    private final Device.Notification[] relays = new Device.Notification[16], inputs = new Device.Notification[4];
    private Device.Notification device;

    private Button button;

    /**
     * The device being edited, resolved in onCreate; Save writes into its nRelays, nInputs and
     * presentation.
     */
    private NSRF1 nsrf1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Marker that lets onCreate tell a recreated instance from a fresh launch, since only a
        // saved state carries this key.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its Restart button schedules MainActivity through
     * AlarmManager 100 ms ahead, then finishAffinity closes this task's activities so the app
     * starts again from MainActivity. FLAG_CANCEL_CURRENT replaces any pending intent already
     * registered under request code 123456.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityNSRF1SettingNotification.this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored after process death without app initialization: restart the app
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                // Returning here skips setContentView and the device lookup, so the dialog is the
                // only UI and no field below is initialised.
                return;
            }

        setContentView(R.layout.activity_nsrf1_setting_notification);
        // Pads the root view by the system bar insets so the content is not drawn under the status
        // or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The cast assumes the device stored under this MAC is an NSRF1. The loops below need
        // nRelays to have at least 16 entries and nInputs at least 4.
        nsrf1 = (NSRF1) ((Asaneh) this.getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Cloning lets edits be dropped if the user leaves without saving.
        for (int i = 0; i < 16; i++)
            relays[i] = nsrf1.nRelays[i].clone();

        for (int i = 0; i < 4; i++)
            inputs[i] = nsrf1.nInputs[i].clone();

        device = nsrf1.presentation.clone();

        // These must run after setContentView, because they look up views, and after the copies
        // exist, because they read them.
        doRelays();
        doInputs();
        doDevice();

        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view1 -> {
            // Copies values into the device's existing entries instead of replacing array
            // elements, so nsrf1 keeps the same objects.
            for (int i = 0; i < 16; i++)
                nsrf1.nRelays[i].copy(relays[i]);

            for (int i = 0; i < 4; i++)
                nsrf1.nInputs[i].copy(inputs[i]);

            nsrf1.presentation.copy(device);

            // Persists only after all three groups have been written back.
            nsrf1.saveNotification();

            // The pressed look and the disabled state stay until the next edit calls enableSave,
            // so repeated taps do not save again.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doRelays() {

        this.ivRelays[0] = findViewById(R.id.ImageViewRelay1);
        this.ivRelays[1] = findViewById(R.id.ImageViewRelay2);
        this.ivRelays[2] = findViewById(R.id.ImageViewRelay3);
        this.ivRelays[3] = findViewById(R.id.ImageViewRelay4);
        this.ivRelays[4] = findViewById(R.id.ImageViewRelay5);
        this.ivRelays[5] = findViewById(R.id.ImageViewRelay6);
        this.ivRelays[6] = findViewById(R.id.ImageViewRelay7);
        this.ivRelays[7] = findViewById(R.id.ImageViewRelay8);
        this.ivRelays[8] = findViewById(R.id.ImageViewRelay9);
        this.ivRelays[9] = findViewById(R.id.ImageViewRelay10);
        this.ivRelays[10] = findViewById(R.id.ImageViewRelay11);
        this.ivRelays[11] = findViewById(R.id.ImageViewRelay12);
        this.ivRelays[12] = findViewById(R.id.ImageViewRelay13);
        this.ivRelays[13] = findViewById(R.id.ImageViewRelay14);
        this.ivRelays[14] = findViewById(R.id.ImageViewRelay15);
        this.ivRelays[15] = findViewById(R.id.ImageViewRelay16);

        this.ivRelaysAlarm[0] = findViewById(R.id.ImageViewRelay1Alarm);
        this.ivRelaysAlarm[1] = findViewById(R.id.ImageViewRelay2Alarm);
        this.ivRelaysAlarm[2] = findViewById(R.id.ImageViewRelay3Alarm);
        this.ivRelaysAlarm[3] = findViewById(R.id.ImageViewRelay4Alarm);
        this.ivRelaysAlarm[4] = findViewById(R.id.ImageViewRelay5Alarm);
        this.ivRelaysAlarm[5] = findViewById(R.id.ImageViewRelay6Alarm);
        this.ivRelaysAlarm[6] = findViewById(R.id.ImageViewRelay7Alarm);
        this.ivRelaysAlarm[7] = findViewById(R.id.ImageViewRelay8Alarm);
        this.ivRelaysAlarm[8] = findViewById(R.id.ImageViewRelay9Alarm);
        this.ivRelaysAlarm[9] = findViewById(R.id.ImageViewRelay10Alarm);
        this.ivRelaysAlarm[10] = findViewById(R.id.ImageViewRelay11Alarm);
        this.ivRelaysAlarm[11] = findViewById(R.id.ImageViewRelay12Alarm);
        this.ivRelaysAlarm[12] = findViewById(R.id.ImageViewRelay13Alarm);
        this.ivRelaysAlarm[13] = findViewById(R.id.ImageViewRelay14Alarm);
        this.ivRelaysAlarm[14] = findViewById(R.id.ImageViewRelay15Alarm);
        this.ivRelaysAlarm[15] = findViewById(R.id.ImageViewRelay16Alarm);

        for (int i = 0; i < 16; i++) {
            // A final copy of the loop counter is needed so each click lambda captures its own
            // relay index.
            final int index = i;
            this.ivRelays[index].setImageResource(getRelay(relays[index].on));
            this.ivRelaysAlarm[index].setImageResource(relays[index].alarm == 0 ? silent : bell);
            // The alarm icon is hidden while the mode is 0, so the alarm can be toggled only when
            // notification for that relay is active.
            this.ivRelaysAlarm[index].setVisibility(relays[index].on > 0 ? visible : invisible);
            this.ivRelays[index].setOnClickListener(view -> {
                // Cycles the mode 0→1→2→3→0. For example, a tap at 3 gives 0, which hides the
                // bell. A stored value above 3 also resets to 0 on the first tap.
                if (relays[index].on < 3) relays[index].on++;
                else relays[index].on = 0;
                this.ivRelays[index].setImageResource(getRelay(relays[index].on));
                this.ivRelaysAlarm[index].setVisibility(relays[index].on > 0 ? visible : invisible);
                enableSave();
            });
            this.ivRelaysAlarm[index].setOnClickListener(view -> {
                // 1 - alarm swaps 0 and 1. Any other stored value such as 2 becomes -1, which is
                // nonzero and still shows the bell.
                relays[index].alarm = 1 - relays[index].alarm;
                this.ivRelaysAlarm[index].setImageResource(relays[index].alarm == 0 ? silent : bell);
                enableSave();
            });
        }
    }

    private void doInputs() {
        this.ivInputs[0] = findViewById(R.id.ImageViewInput1);
        this.ivInputs[1] = findViewById(R.id.ImageViewInput2);
        this.ivInputs[2] = findViewById(R.id.ImageViewInput3);
        this.ivInputs[3] = findViewById(R.id.ImageViewInput4);

        this.ivInputsAlarm[0] = findViewById(R.id.ImageViewInput1Alarm);
        this.ivInputsAlarm[1] = findViewById(R.id.ImageViewInput2Alarm);
        this.ivInputsAlarm[2] = findViewById(R.id.ImageViewInput3Alarm);
        this.ivInputsAlarm[3] = findViewById(R.id.ImageViewInput4Alarm);

        // Same behaviour as the relay loop, applied to the four inputs.
        for (int i = 0; i < 4; i++) {
            final int index = i;
            this.ivInputs[index].setImageResource(getInput(inputs[index].on));
            this.ivInputsAlarm[index].setImageResource(inputs[index].alarm == 0 ? silent : bell);
            this.ivInputsAlarm[index].setVisibility(inputs[index].on > 0 ? visible : invisible);
            this.ivInputs[index].setOnClickListener(view -> {
                // Same 0→1→2→3→0 cycle as the relays.
                if (inputs[index].on < 3) inputs[index].on++;
                else inputs[index].on = 0;
                this.ivInputs[index].setImageResource(getInput(inputs[index].on));
                this.ivInputsAlarm[index].setVisibility(inputs[index].on > 0 ? visible : invisible);
                enableSave();
            });
            this.ivInputsAlarm[index].setOnClickListener(view -> {
                inputs[index].alarm = 1 - inputs[index].alarm;
                this.ivInputsAlarm[index].setImageResource(inputs[index].alarm == 0 ? silent : bell);
                enableSave();
            });
        }
    }

    /**
     * The device-level entry follows the same mode cycle and alarm toggle as the relays and
     * inputs, using a single pair of views.
     */
    private void doDevice() {
        this.ivDevice = findViewById(R.id.ImageViewDevice);
        this.ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        this.ivDevice.setImageResource(getDevice(device.on));
        this.ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        this.ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
        this.ivDevice.setOnClickListener(view -> {
            if (device.on < 3) device.on++;
            else device.on = 0;
            this.ivDevice.setImageResource(getDevice(device.on));
            this.ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });
        this.ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1 - device.alarm;
            this.ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps modes 0 to 3 to input drawables. Any other value keeps the input_disable fallback.
     */
    private int getInput(int state) {
        int on = R.drawable.input_disable;
        if (state == 0) on = R.drawable.input_icon;
        else if (state == 1) on = R.drawable.input_on;
        else if (state == 2) on = R.drawable.input_off;
        else if (state == 3) on = R.drawable.input_toggle;
        return on;
    }

    /**
     * Relay counterpart of getInput. Values outside 0 to 3 show normally_disable.
     */
    private int getRelay(int state) {
        int on = R.drawable.normally_disable;
        if (state == 0) on = R.drawable.normally_icon;
        else if (state == 1) on = R.drawable.normally_open;
        else if (state == 2) on = R.drawable.normally_close;
        else if (state == 3) on = R.drawable.normally_toggle;
        return on;
    }

    /**
     * Device counterpart of getInput. Values outside 0 to 3 show internet_gray.
     */
    private int getDevice(int state) {
        int on = R.drawable.internet_gray;
        if (state == 0) on = R.drawable.internet;
        else if (state == 1) on = R.drawable.internet_on;
        else if (state == 2) on = R.drawable.internet_off;
        else if (state == 3) on = R.drawable.internet_toggle;
        return on;
    }

    /**
     * Runs after every edit, even one that returns a value to what was saved, and undoes the
     * disabled look that Save sets.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
