/*
 * Lets the user edit the notification settings of an App4Gang device: four key entries and one
 * device-wide entry. The device is looked up by the "MAC" intent extra. Each entry is read into a
 * field through clone() and shown as a mode icon plus an alarm icon. Tapping the mode icon cycles
 * the entry's on value through 0, 1, 2, 3 and back to 0; tapping the alarm icon flips alarm
 * between 0 and 1; either tap re-enables Save. Save passes the edited fields to copy() on the
 * device's entries, then calls saveNotification(). If the activity is restored while
 * MainActivity.initialized is false, it only shows a restart dialog and builds no screen.
 */
package com.prinorix.asaneh.module_4gang;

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

public class ActivityApp4GangSettingNotification extends AppCompatActivity {
    /**
     * Drawable ids for the alarm icon: silent when alarm is 0, bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    /**
     * INVISIBLE keeps the alarm icon's space in the layout, so the row does not shift.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    /**
     * Device resolved in onCreate from the "MAC" extra; Save writes the edited entries back into
     * it.
     */
    private App4Gang appC4Gang;
    private Button button;


    /**
     * Editable entries obtained by clone() in onCreate; the click listeners change these fields,
     * and Save copies them into the device's entries.
     */
    private Device.Notification key1;
    private Device.Notification key2;
    private Device.Notification key3;
    private Device.Notification key4;
    private Device.Notification device;

    private ImageView ivKey1;
    private ImageView ivKey1Alarm;

    private ImageView ivKey2;
    private ImageView ivKey2Alarm;

    private ImageView ivKey3;
    private ImageView ivKey3Alarm;


    private ImageView ivKey4;
    private ImageView ivKey4Alarm;

    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;



    /**
     * Stores the "StateSaved" flag that onCreate checks to tell a restore apart from a fresh
     * start.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("StateSaved", true);

        super.onSaveInstanceState(bundle);
    }
    /**
     * Shows a dialog that cannot be cancelled. Restart schedules MainActivity to launch 100 ms
     * later through AlarmManager (RTC), then finishAffinity() closes this task's activities.
     * FLAG_CANCEL_CURRENT replaces any pending intent that already uses the same request code.
     */
    private void finishApp() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE );
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //check if we are restored from an active state and if the system already was initialized
        if (savedInstanceState!=null &&savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized){
            finishApp();
            return;
        }

        setContentView(R.layout.activity_app4_gang_setting_notification);

        // The cast assumes the device registered under this MAC is an App4Gang.
        appC4Gang = (App4Gang) ((Asaneh) this.getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        key1=appC4Gang.nKey1.clone();
        key2=appC4Gang.nKey2.clone();
        key3=appC4Gang.nKey3.clone();
        key4=appC4Gang.nKey4.clone();
        device=appC4Gang.presentation.clone();

        // The button field is set only after these calls. This works because enableSave() runs
        // only inside click listeners, and those cannot fire before onCreate returns.
        doKey1();
        doKey2();
        doKey3();
        doKey4();
        doDevice();
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(view -> {


            // Writes each edited entry back into its device entry, then saves. The button then
            // stays disabled and shows the pressed background until the next edit.
            appC4Gang.nKey1.copy(key1);
            appC4Gang.nKey2.copy(key2);
            appC4Gang.nKey3.copy(key3);
            appC4Gang.nKey4.copy(key4);
            appC4Gang.presentation.copy(device);
            appC4Gang.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Binds key 1's two icons to key1 and draws them from its current values.
     */
    private void doKey1() {

        ivKey1 = findViewById(R.id.ImageViewKey1);
        ivKey1Alarm = findViewById(R.id.ImageViewKey1Alarm);

        ivKey1.setImageResource(getKey(key1.on));
        // With on at 0 the alarm icon is hidden, but its space stays in the layout.
        ivKey1Alarm.setVisibility(key1.on>0 ? visible:invisible);
        ivKey1Alarm.setImageResource(key1.alarm==0 ? silent:bell);

        ivKey1.setOnClickListener(view -> {
            // Cycles on 0→1→2→3→0; for example, a tap at 3 resets it to 0 and hides the alarm
            // icon.
            if(key1.on<3) key1.on++;
            else key1.on=0;
            ivKey1.setImageResource(getKey(key1.on));
            ivKey1Alarm.setVisibility(key1.on>0 ? visible:invisible);
            enableSave();
        });
        ivKey1Alarm.setOnClickListener(view -> {
            // 1 - alarm maps 0 to 1 and 1 to 0.
            key1.alarm = 1-key1.alarm;
            ivKey1Alarm.setImageResource(key1.alarm==0 ? silent:bell);
            enableSave();
        });

    }

    /**
     * Same wiring as doKey1, for key 2 and key2.
     */
    private void doKey2() {

        ivKey2 = findViewById(R.id.ImageViewKey2);
        ivKey2Alarm = findViewById(R.id.ImageViewKey2Alarm);

        ivKey2.setImageResource(getKey(key2.on));
        ivKey2Alarm.setImageResource(key2.alarm==0 ? silent:bell);
        ivKey2Alarm.setVisibility(key2.on>0 ? visible:invisible);

        ivKey2.setOnClickListener(view -> {
            if(key2.on<3) key2.on++;
            else key2.on=0;
            ivKey2.setImageResource(getKey(key2.on));
            ivKey2Alarm.setVisibility(key2.on>0 ? visible:invisible);
            enableSave();
        });
        ivKey2Alarm.setOnClickListener(view -> {
            key2.alarm = 1-key2.alarm;
            ivKey2Alarm.setImageResource(key2.alarm==0 ? silent:bell);
            enableSave();
        });

    }

    /**
     * Same wiring as doKey1, for key 3 and key3.
     */
    private void doKey3() {

        ivKey3 = findViewById(R.id.ImageViewKey3);
        ivKey3Alarm = findViewById(R.id.ImageViewKey3Alarm);
        ivKey3.setImageResource(getKey(key3.on));
        ivKey3Alarm.setImageResource(key3.alarm==0 ? silent:bell);
        ivKey3Alarm.setVisibility(key3.on>0 ? visible:invisible);

        ivKey3.setOnClickListener(view -> {
            if(key3.on<3) key3.on++;
            else key3.on=0;
            ivKey3.setImageResource(getKey(key3.on));
            ivKey3Alarm.setVisibility(key3.on>0 ? visible:invisible);
            enableSave();
        });
        ivKey3Alarm.setOnClickListener(view -> {
            key3.alarm = 1-key3.alarm;
            ivKey3Alarm.setImageResource(key3.alarm==0 ? silent:bell);
            enableSave();
        });

    }

    /**
     * Same wiring as doKey1, for key 4 and key4.
     */
    private void doKey4() {
        
        ivKey4 = findViewById(R.id.ImageViewKey4);
        ivKey4Alarm = findViewById(R.id.ImageViewKey4Alarm);

        ivKey4.setImageResource(getKey(key4.on));
        ivKey4Alarm.setImageResource(key4.alarm==0 ? silent:bell);
        ivKey4Alarm.setVisibility(key4.on>0 ? visible:invisible);

        ivKey4.setOnClickListener(view -> {
            if(key4.on<3) key4.on++;
            else key4.on=0;
            ivKey4.setImageResource(getKey(key4.on));
            ivKey4Alarm.setVisibility(key4.on>0 ? visible:invisible);
            enableSave();
        });
        ivKey4Alarm.setOnClickListener(view -> {
            key4.alarm = 1-key4.alarm;
            ivKey4Alarm.setImageResource(key4.alarm==0 ? silent:bell);
            enableSave();
        });

    }

    /**
     * Same wiring as the key methods, for the device-wide entry, but it uses the internet icon set
     * from getDevice.
     */
    private void doDevice() {
        
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm==0 ? silent:bell);
        ivDeviceAlarm.setVisibility(device.on>0 ? visible:invisible);

        ivDevice.setOnClickListener(view -> {
            if(device.on<3) device.on++;
            else device.on=0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on>0 ? visible:invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1-device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm==0 ? silent:bell);
            enableSave();
        });

    }

    /**
     * Maps an on value to a light icon: 0 icon, 1 on, 2 off, 3 toggle; any other value gives
     * light_disable.
     */
    private int getKey(int i) {
        int result= R.drawable.light_disable;
        if(i==0)
            result= R.drawable.light_icon;
        else if(i==1)
            result= R.drawable.light_on;
        else if(i==2)
            result= R.drawable.light_off;
        else if(i==3)
            result= R.drawable.light_toggle;
        return result;
    }

    /**
     * Maps an on value to an internet icon in the same order as getKey; values outside 0–3 give
     * internet_gray.
     */
    private int getDevice(int i) {
        int result= R.drawable.internet_gray;
        if(i==0)
            result= R.drawable.internet;
        else if(i==1)
            result= R.drawable.internet_on;
        else if(i==2)
            result= R.drawable.internet_off;
        else if(i==3)
            result= R.drawable.internet_toggle;
        return result;
    }


    /**
     * Called after every edit so the changes can be saved again.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }

}
