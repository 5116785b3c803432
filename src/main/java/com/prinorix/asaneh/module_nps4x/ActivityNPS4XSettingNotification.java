/*
 * Lets the user edit notification settings for four keys and for the device itself on an NPS4X
 * looked up by the "MAC" intent extra. onCreate clones the device's five Device.Notification
 * entries, and each doKeyN/doDevice method binds a pair of image views to one clone. Tapping the
 * main icon cycles its on value, and tapping the alarm icon flips its alarm value. Every edit
 * calls enableSave, and the Save button copies all five clones back with copy() before
 * saveNotification, then greys itself out until the next edit. If the activity is recreated from
 * saved state before MainActivity has been initialized, it offers only a forced restart.
 */
package com.prinorix.asaneh.module_nps4x;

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

public class ActivityNPS4XSettingNotification extends AppCompatActivity {

	/**
	 * Icon shown on the alarm toggle when alarm is 0; bell is used for any other value.
	 */
	private static final int silent = R.drawable.silent;
	private static final int bell = R.drawable.bell;
	private static final int visible = View.VISIBLE;
	private static final int invisible = View.INVISIBLE;

	/**
	 * Save button; it is disabled after a save and enabled again by enableSave on the next change.
	 */
	private Button button;

	private NPS4X nps4X;
	/**
	 * Working clones edited by the UI handlers; the device's own entries change only in the Save
	 * handler.
	 */
	private Device.Notification key1;
	private Device.Notification key2;
	private Device.Notification key3;
	private Device.Notification key4;
	private Device.Notification device;

	private ImageView ivKey1;
	private ImageView ivKey2;
	private ImageView ivKey3;
	private ImageView ivKey4;
	private ImageView ivDevice;
	private ImageView ivKey1Alarm;
	private ImageView ivKey2Alarm;
	private ImageView ivKey3Alarm;
	private ImageView ivKey4Alarm;
	private ImageView ivDeviceAlarm;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Marker that onCreate reads to tell a recreation from saved state apart from a fresh
		// launch.
		outState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Shown when the activity comes back from saved state while MainActivity.initialized is false;
	 * the dialog cannot be cancelled, so restarting is the only way out.
	 */
	private void finishApp(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(getString(R.string.application_should_be_restarted));
		alertDialog
				.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
					Intent intent = new Intent(getApplicationContext(), MainActivity.class);
					// FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code
					// 123456 before this one is created.
					PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
					AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
					// Schedules MainActivity about 100 ms from now, then finishAffinity closes
					// this activity and the ones below it in the task.
					alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
					finishAffinity();
				});
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returning here skips setContentView and all view binding, leaving only the restart
		// dialog.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
			finishApp();
			return;
		}

		this.setContentView(R.layout.activity_app4_gang_setting_notification);

		nps4X = (NPS4X) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
		// Handlers work on these clones, so leaving without pressing Save writes nothing to the
		// device.
		key1 = nps4X.nKey1.clone();
		key2 = nps4X.nKey2.clone();
		key3 = nps4X.nKey3.clone();
		key4 = nps4X.nKey4.clone();
		device = nps4X.presentation.clone();

		// These must run after setContentView, because they look up views and read the clones
		// taken just above.
		doKey1();
		doKey2();
		doKey3();
		doKey4();
		doDevice();

		button = findViewById(R.id.ButtonSave);
		button.setOnClickListener(v -> {
			nps4X.nKey1.copy(key1);
			nps4X.nKey2.copy(key2);
			nps4X.nKey3.copy(key3);
			nps4X.nKey4.copy(key4);
			nps4X.presentation.copy(device);

			nps4X.saveNotification();

			// Stays disabled until any handler calls enableSave again.
			button.setBackgroundResource(R.drawable.button_pressed);
			button.setEnabled(false);
		});
	}

	private void doKey1(){
		ivKey1 = findViewById(R.id.ImageViewKey1);
		ivKey1Alarm = findViewById(R.id.ImageViewKey1Alarm);

		// The alarm icon is shown only while the key is active: on 0 hides it, and any value from
		// 1 to 3 shows it.
		ivKey1.setImageResource(getKey(key1.on));
		ivKey1Alarm.setVisibility(key1.on > 0 ? visible : invisible);
		ivKey1Alarm.setImageResource(key1.alarm == 0 ? silent : bell);

		ivKey1.setOnClickListener(v -> {
			// Cycles on through 0, 1, 2, 3 and back to 0; for example, on 3 becomes 0, the icon
			// returns to light_icon and the alarm icon is hidden.
			if (key1.on < 3){
				key1.on++;
			}else{
				key1.on = 0;
			}
			ivKey1.setImageResource(getKey(key1.on));
			ivKey1Alarm.setVisibility(key1.on > 0 ? visible : invisible);
			enableSave();
		});

		ivKey1Alarm.setOnClickListener(v -> {
			// Flips alarm between 0 and 1; for example, 1 becomes 0 and the silent icon is shown.
			key1.alarm = 1 - key1.alarm;
			ivKey1Alarm.setImageResource(key1.alarm == 0 ? silent : bell);
			enableSave();
		});
	}

	private void doKey2(){
		ivKey2 = findViewById(R.id.ImageViewKey2);
		ivKey2Alarm = findViewById(R.id.ImageViewKey2Alarm);

		ivKey2.setImageResource(getKey(key2.on));
		ivKey2Alarm.setImageResource(key2.alarm == 0 ? silent : bell);
		ivKey2Alarm.setVisibility(key2.on > 0 ? visible : invisible);

		ivKey2.setOnClickListener(v -> {
			if (key2.on < 3){
				key2.on++;
			}else{
				key2.on = 0;
			}
			ivKey2.setImageResource(getKey(key2.on));
			ivKey2Alarm.setVisibility(key2.on > 0 ? visible : invisible);
			enableSave();
		});

		ivKey2Alarm.setOnClickListener(v -> {
			key2.alarm = 1 - key2.alarm;
			ivKey2Alarm.setImageResource(key2.alarm == 0 ? silent : bell);
			enableSave();
		});
	}

	private void doKey3(){
		ivKey3 = findViewById(R.id.ImageViewKey3);
		ivKey3Alarm = findViewById(R.id.ImageViewKey3Alarm);

		ivKey3.setImageResource(getKey(key3.on));
		ivKey3Alarm.setImageResource(key3.alarm == 0 ? silent : bell);
		ivKey3Alarm.setVisibility(key3.on > 0 ? visible : invisible);

		ivKey3.setOnClickListener(v -> {
			if (key3.on < 3){
				key3.on++;
			}else{
				key3.on = 0;
			}
			ivKey3.setImageResource(getKey(key3.on));
			ivKey3Alarm.setVisibility(key3.on > 0 ? visible : invisible);
			enableSave();
		});

		ivKey3Alarm.setOnClickListener(v -> {
			key3.alarm = 1 - key3.alarm;
			ivKey3Alarm.setImageResource(key3.alarm == 0 ? silent : bell);
			enableSave();
		});
	}

	private void doKey4(){
		ivKey4 = findViewById(R.id.ImageViewKey4);
		ivKey4Alarm = findViewById(R.id.ImageViewKey4Alarm);

		ivKey4.setImageResource(getKey(key4.on));
		ivKey4Alarm.setImageResource(key4.alarm == 0 ? silent : bell);
		ivKey4Alarm.setVisibility(key4.on > 0 ? visible : invisible);

		ivKey4.setOnClickListener(v -> {
			if (key4.on < 3){
				key4.on++;
			}else{
				key4.on = 0;
			}
			ivKey4.setImageResource(getKey(key4.on));
			ivKey4Alarm.setVisibility(key4.on > 0 ? visible : invisible);
			enableSave();
		});

		ivKey4Alarm.setOnClickListener(v -> {
			key4.alarm = 1 - key4.alarm;
			ivKey4Alarm.setImageResource(key4.alarm == 0 ? silent : bell);
			enableSave();
		});
	}

	/**
	 * Uses the same cycle and alarm toggle as the key methods, but draws with the internet icon
	 * set from getDevice.
	 */
	private void doDevice(){
		ivDevice = findViewById(R.id.ImageViewDevice);
		ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

		ivDevice.setImageResource(getDevice(device.on));
		ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
		ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

		ivDevice.setOnClickListener(v -> {
			if (device.on < 3){
				device.on++;
			}else{
				device.on = 0;
			}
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
	 * Maps an on value from 0 to 3 to its light icon; any other value falls through to
	 * light_disable.
	 */
	private int getKey(int key){
		int _return = R.drawable.light_disable;
		if (key == 0) {
			_return = R.drawable.light_icon;
		}else if (key == 1){
			_return = R.drawable.light_on;
		}else if (key == 2){
			_return = R.drawable.light_off;
		}else if (key == 3){
			_return = R.drawable.light_toggle;
		}
		return _return;
	}

	/**
	 * Same mapping as getKey but with the internet icons; values outside 0 to 3 give
	 * internet_gray.
	 */
	private int getDevice(int key){
		int _return = R.drawable.internet_gray;
		if (key == 0) {
			_return = R.drawable.internet;
		}else if (key == 1){
			_return = R.drawable.internet_on;
		}else if (key == 2){
			_return = R.drawable.internet_off;
		}else if (key == 3){
			_return = R.drawable.internet_toggle;
		}
		return _return;
	}

	/**
	 * Called by every edit handler, even when a change brings a value back to what the device
	 * already holds.
	 */
	private void enableSave(){
		button.setBackgroundResource(R.drawable.button);
		button.setEnabled(true);
	}

}
