/*
 * Screen for editing the notification settings of relay 1 and of the device presentation. Both are
 * cloned from the device object, and taps change only the clones. Tapping a main icon cycles its
 * `on` state through 0 to 3. Tapping its alarm icon flips `alarm` between silent (0) and bell (1),
 * and that icon is shown only while `on` is above 0. Any edit enables Save. Save copies both
 * clones back into the device object, calls `saveNotification`, and disables itself until the next
 * edit.
 */
package com.prinorix.asaneh.module_npr11;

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

public class ActivityNPR11SettingNotification extends AppCompatActivity
{
	private AppNPR11 appNPR11;
    private ImageView ivRelay1, ivRelay1Alarm, ivDevice, ivDeviceAlarm;

    /**
     * Short aliases used by the view-binding code below.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int bell = R.drawable.bell;
    private static final int silent = R.drawable.silent;
    /**
     * Working copies changed by taps; the device object sees them only when Save copies them back.
     */
    private Device.Notification device, relay1;
    private Button button;
	
	@Override public void onSaveInstanceState(Bundle outState) { outState.putBoolean("StateSaved", true); super.onSaveInstanceState(outState); }
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        if(savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }

		this.setContentView(R.layout.activity_npr11_setting_notification);

		this.appNPR11 = (AppNPR11) ((Asaneh)this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));
        // The clones let Save be the only point where the device's `nRelay` and `presentation`
        // change.
        relay1 = appNPR11.nRelay.clone();
        device = appNPR11.presentation.clone();

        // These register click handlers that call `enableSave`. That reads `button`, which is
        // assigned just below, but only runs on a later click.
        doRelay1();
        doDevice();

        button = findViewById(R.id.ButtonSave);
		button.setOnClickListener(view -> {
            // Both copies are written before `saveNotification`, so one save covers relay and
            // device together.
            appNPR11.nRelay.copy(relay1);
            appNPR11.presentation.copy(device);

            appNPR11.saveNotification();

            // Save stays disabled until `enableSave` runs after another edit.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
	}

	/**
	 * Binds the relay 1 icons to the `relay1` copy, draws the current state, and installs the tap
	 * handlers.
	 */
	private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);

        ivRelay1.setImageResource(getRelay(relay1.on));
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);

        ivRelay1.setOnClickListener(view -> {
            // Cycles 0→1→2→3→0. Going to 0 hides the alarm icon, but its `alarm` value is kept.
            if(relay1.on < 3) relay1.on++;
            else relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);

            enableSave();
        });

        ivRelay1Alarm.setOnClickListener(view -> {
            // `1 - alarm` swaps 0 and 1.
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Maps relay state 0 to 3 to its icon. Any other value gets the gray icon.
     */
    private int getRelay(int state) {
        int icon = R.drawable.normally_open_gray;
        if(state == 0) icon = R.drawable.normally_icon;
        else if(state == 1) icon = R.drawable.normally_open;
        else if(state == 2) icon = R.drawable.normally_close;
        else if(state == 3) icon = R.drawable.normally_toggle;
        return icon;
    }

    /**
     * Same pattern as `doRelay1`, bound to the device presentation copy.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(view -> {
            if(device.on < 3) device.on++;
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
     * Maps device state 0 to 3 to its icon. Any other value gets the gray internet icon.
     */
    private int getDevice(int state) {
        int icon = R.drawable.internet_gray;
        if(state == 0) icon = R.drawable.internet;
        else if(state == 1) icon = R.drawable.internet_on;
        else if(state == 2) icon = R.drawable.internet_off;
        else if(state == 3) icon = R.drawable.internet_toggle;
        return icon;
    }

    /**
     * Called after every tap so that any unsaved change makes Save available.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
