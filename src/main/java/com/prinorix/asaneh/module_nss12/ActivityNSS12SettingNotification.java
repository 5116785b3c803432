/*
 * Lets the user edit the notification settings of one NSS12 device, one entry for each of twelve
 * events: four relays, two inputs, arm, home, disarm, SOS, power and the device entry backed by
 * presentation. onCreate finds the device by the "MAC" extra and takes a clone() of each of its
 * Device.Notification fields. Each do* method then binds an icon and an alarm icon to one clone,
 * and clicks change that clone and call enableSave. The Save button copies every clone back into
 * the device with copy(), calls saveNotification and disables itself until the next edit. When the
 * activity is rebuilt from saved state while MainActivity is not initialized, it shows a restart
 * dialog instead of the editor.
 */
package com.prinorix.asaneh.module_nss12;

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

public class ActivityNSS12SettingNotification extends AppCompatActivity {

    /**
     * Short names for the two visibility values used on the alarm icons; an alarm icon is shown
     * only while its event's on value is above 0.
     */
    private final static int visible = View.VISIBLE;
    private final static int invisible = View.INVISIBLE;
    /**
     * Alarm icon drawables: silent is shown when alarm is 0 and bell for any other value.
     */
    private final static int silent = R.drawable.silent;
    private final static int bell = R.drawable.bell;

    /**
     * Device being edited, resolved in onCreate from the "MAC" intent extra; Save writes the
     * working copies back into its notification fields.
     */
    private NSS12 nss12;
    /**
     * Working copies, one per event, that the click handlers change; device holds the clone of
     * presentation, not of a field named like the others.
     */
    private Device.Notification   relay1,   relay2,   relay3,   relay4,   input1,   input2,   arm,   home,   disarm,   sos,   power,   device;
    private Button button;
    /**
     * Main icons; each one's image is chosen from its event's on value by the matching get*
     * mapper.
     */
    private ImageView ivRelay1, ivRelay2, ivRelay3, ivRelay4, ivInput1, ivInput2, ivArm, ivHome, ivDisarm, ivSOS, ivPower, ivDevice;
    /**
     * Alarm icons, one per event, toggling that event's alarm value between silent and bell.
     */
    private ImageView ivRelay1Alarm, ivRelay2Alarm, ivRelay3Alarm, ivRelay4Alarm, ivInput1Alarm, ivInput2Alarm, ivArmAlarm, ivHomeAlarm, ivDisarmAlarm, ivSOSAlarm, ivPowerAlarm, ivDeviceAlarm;

    /**
     * Marks the bundle so onCreate can tell a restore from saved state apart from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Blocks the screen with a non-cancelable dialog whose only button restarts the app at
     * MainActivity.
     */
    private void finishApp() {
        AlertDialog.Builder alert = new AlertDialog.Builder(ActivityNSS12SettingNotification.this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));

        alert.setPositiveButton(getString(R.string.restart), (di, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // Request code 123456 identifies this PendingIntent; FLAG_CANCEL_CURRENT drops any
            // earlier one with the same code before a new one is made.
            PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC uses wall-clock time, so MainActivity is launched about 100 ms from now, after
            // finishAffinity has closed this task's activities.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, activity);
            finishAffinity();
        });
        alert.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown only when both conditions hold: the bundle came from
        // onSaveInstanceState and MainActivity.initialized is false.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false))
            if (!MainActivity.initialized) {
                finishApp();
                // Returning here skips setContentView and all view binding, so the activity shows
                // only the dialog until its button is tapped.
                return;
            }

        setContentView(R.layout.activity_nss12_setting_notification);
        Asaneh asan = (Asaneh)getApplication();
        // The extra must name a device whose object is an NSS12, or the cast throws
        // ClassCastException; if the lookup gives null, the clone() on the next line throws
        // NullPointerException.
        nss12 = (NSS12)asan.getDevice(getIntent().getStringExtra("MAC"));
        // Edits are made only on these clone() results; the device's own fields are written
        // through copy() when Save is tapped.
        relay1   = (Device.Notification)nss12.nRelay1.clone();
        relay2   = (Device.Notification)nss12.nRelay2.clone();
        relay3   = (Device.Notification)nss12.nRelay3.clone();
        relay4   = (Device.Notification)nss12.nRelay4.clone();
        input1   = (Device.Notification)nss12.nInput1.clone();
        input2   = (Device.Notification)nss12.nInput2.clone();
        arm      = (Device.Notification)nss12.nArm.clone();
        home     = (Device.Notification)nss12.nHome.clone();
        disarm   = (Device.Notification)nss12.nDisarm.clone();
        sos      = (Device.Notification)nss12.nSOS.clone();
        power    = (Device.Notification)nss12.nPower.clone();
        device   = (Device.Notification)nss12.presentation.clone();
        // Each do* method reads on and alarm from its clone, so all clones must be assigned before
        // these calls; their order among themselves does not matter.
        doRelay1();
        doRelay2();
        doRelay3();
        doRelay4();
        doInput1();
        doInput2();
        doArm();
        doHome();
        doDisarm();
        doSOS();
        doPower();
        doDevice();
        // button is assigned after the do* calls, but enableSave reads it only inside click
        // handlers, which cannot run before onCreate has finished.
        button = (Button)findViewById(R.id.ButtonSave);
        // Save writes every entry back, changed or not, so the device gets the full set shown on
        // screen.
        button.setOnClickListener((view) -> {
            nss12.nRelay1.copy(relay1);
            nss12.nRelay2.copy(relay2);
            nss12.nRelay3.copy(relay3);
            nss12.nRelay4.copy(relay4);
            nss12.nInput1.copy(input1);
            nss12.nInput2.copy(input2);
            nss12.nArm.copy(arm);
            nss12.nDisarm.copy(disarm);
            nss12.nHome.copy(home);
            nss12.nSOS.copy(sos);
            nss12.nPower.copy(power);
            nss12.presentation.copy(device);
            // Stores the device's notification settings once all twelve entries have been copied
            // in.
            nss12.saveNotification();

            // The pressed look and disabled state stay until the next click on any icon calls
            // enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }
    /**
     * Binds the arm entry. Tapping the icon cycles on through 0, 1, 2, 3 and back to 0, and
     * tapping the alarm icon flips alarm between 0 and 1.
     */
    private void doArm() {
        ivArm = findViewById(R.id.ImageViewArm);
        ivArmAlarm = findViewById(R.id.ImageViewArmAlarm);
        ivArm.setImageResource(getArm(arm.on));
        ivArmAlarm.setImageResource(arm.alarm == 0 ? silent : bell);
        // The alarm icon is hidden while on is 0, so an event with on at 0 shows no alarm choice.
        ivArmAlarm.setVisibility(arm.on > 0 ? visible : invisible);

        ivArm.setOnClickListener((view) -> {
            // Any value of 3 or more wraps to 0; for example, 2 goes to 3 and a further tap gives
            // 0, which hides the alarm icon.
            if (arm.on < 3)
                arm.on++;
            else
                arm.on = 0;
            ivArm.setImageResource(getArm(arm.on));
            // Only visibility is refreshed here; the alarm icon's image depends on alarm alone, so
            // it keeps its silent or bell state across on changes.
            ivArmAlarm.setVisibility(arm.on > 0 ? visible : invisible);
            enableSave();
        });
        ivArmAlarm.setOnClickListener((view) -> {
            // 1 - alarm turns 0 into 1 and 1 into 0.
            arm.alarm = 1 - arm.alarm;
            ivArmAlarm.setImageResource(arm.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same four-state cycle and alarm toggle as doArm, drawn with getHome.
     */
    private void doHome() {
        ivHome = findViewById(R.id.ImageViewHome);
        ivHomeAlarm = findViewById(R.id.ImageViewHomeAlarm);
        ivHome.setImageResource(getHome(home.on));
        ivHomeAlarm.setImageResource(home.alarm == 0 ? silent : bell);
        ivHomeAlarm.setVisibility(home.on > 0 ? visible : invisible);
        ivHome.setOnClickListener((view) -> {
            if (home.on < 3)
                home.on++;
            else
                home.on = 0;
            ivHome.setImageResource(getHome(home.on));
            ivHomeAlarm.setVisibility(home.on > 0 ? visible : invisible);
            enableSave();
        });
        ivHomeAlarm.setOnClickListener((view) -> {
            home.alarm = 1 - home.alarm;
            ivHomeAlarm.setImageResource(home.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same four-state cycle and alarm toggle as doArm, drawn with getDisarm.
     */
    private void doDisarm() {
        ivDisarm = findViewById(R.id.ImageViewDisarm);
        ivDisarmAlarm = findViewById(R.id.ImageViewDisarmAlarm);
        ivDisarm.setImageResource(getDisarm(disarm.on));
        ivDisarmAlarm.setImageResource(disarm.alarm == 0 ? silent : bell);
        ivDisarmAlarm.setVisibility(disarm.on > 0 ? visible : invisible);
        ivDisarm.setOnClickListener((view) -> {
            if (disarm.on < 3)
                disarm.on++;
            else
                disarm.on = 0;
            ivDisarm.setImageResource(getDisarm(disarm.on));
            ivDisarmAlarm.setVisibility(disarm.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDisarmAlarm.setOnClickListener((view) -> {
            disarm.alarm = 1 - disarm.alarm;
            ivDisarmAlarm.setImageResource(disarm.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Binds the SOS entry, which has only two states: on flips between 0 and 1 instead of cycling
     * through four.
     */
    private void doSOS() {
        ivSOS = findViewById(R.id.ImageViewSOS);
        ivSOSAlarm = findViewById(R.id.ImageViewSOSAlarm);
        ivSOS.setImageResource(getSOS(sos.on));
        ivSOSAlarm.setImageResource(sos.alarm == 0 ? silent : bell);
        ivSOSAlarm.setVisibility(sos.on > 0 ? visible : invisible);
        ivSOS.setOnClickListener((view) -> {
            // 1 - on keeps the value in 0 and 1 when it starts there; getSOS shows the on image
            // for any nonzero value.
            sos.on = 1 - sos.on;
            ivSOS.setImageResource(getSOS(sos.on));
            ivSOSAlarm.setVisibility(sos.on > 0 ? visible : invisible);
            enableSave();
        });
        ivSOSAlarm.setOnClickListener((view) -> {
            sos.alarm = 1 - sos.alarm;
            ivSOSAlarm.setImageResource(sos.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Binds relay 1 with the four-state cycle and alarm toggle used by doArm, drawn with getRelay.
     */
    private void doRelay1() {
        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay1Alarm = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelay1.setImageResource(getRelay(relay1.on));
        // Setting visibility before the image, the reverse of most of these methods, has no effect
        // on the result because the two calls are independent.
        ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
        ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
        ivRelay1.setOnClickListener((view) -> {
            if (relay1.on < 3)
                relay1.on++;
            else
                relay1.on = 0;
            ivRelay1.setImageResource(getRelay(relay1.on));
            ivRelay1Alarm.setVisibility(relay1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay1Alarm.setOnClickListener((view) -> {
            relay1.alarm = 1 - relay1.alarm;
            ivRelay1Alarm.setImageResource(relay1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same as doRelay1 for relay 2.
     */
    private void doRelay2() {
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay2Alarm = findViewById(R.id.ImageViewRelay2Alarm);

        ivRelay2.setImageResource(getRelay(relay2.on));
        ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
        ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
        ivRelay2.setOnClickListener((view) -> {
            if (relay2.on < 3)
                relay2.on++;
            else
                relay2.on = 0;
            ivRelay2.setImageResource(getRelay(relay2.on));
            ivRelay2Alarm.setVisibility(relay2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay2Alarm.setOnClickListener((view) -> {
            relay2.alarm = 1 - relay2.alarm;
            ivRelay2Alarm.setImageResource(relay2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same as doRelay1 for relay 3.
     */
    private void doRelay3() {
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay3Alarm = findViewById(R.id.ImageViewRelay3Alarm);
        ivRelay3.setImageResource(getRelay(relay3.on));
        ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
        ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
        ivRelay3.setOnClickListener((view) -> {
            if (relay3.on < 3)
                relay3.on++;
            else
                relay3.on = 0;
            ivRelay3.setImageResource(getRelay(relay3.on));
            ivRelay3Alarm.setVisibility(relay3.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay3Alarm.setOnClickListener((view) -> {
            relay3.alarm = 1 - relay3.alarm;
            ivRelay3Alarm.setImageResource(relay3.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same as doRelay1 for relay 4.
     */
    private void doRelay4() {
        ivRelay4 = findViewById(R.id.ImageViewRelay4);
        ivRelay4Alarm = findViewById(R.id.ImageViewRelay4Alarm);
        ivRelay4.setImageResource(getRelay(relay4.on));
        ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);

        ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
        ivRelay4.setOnClickListener((view) -> {
            if (relay4.on < 3)
                relay4.on++;
            else
                relay4.on = 0;
            ivRelay4.setImageResource(getRelay(relay4.on));
            ivRelay4Alarm.setVisibility(relay4.on > 0 ? visible : invisible);
            enableSave();
        });
        ivRelay4Alarm.setOnClickListener((view) -> {
            relay4.alarm = 1 - relay4.alarm;
            ivRelay4Alarm.setImageResource(relay4.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Binds input 1 with the four-state cycle and alarm toggle, drawn with getInput.
     */
    private void doInput1() {
        ivInput1 = findViewById(R.id.ImageViewInput1);
        ivInput1Alarm = findViewById(R.id.ImageViewInput1Alarm);
        ivInput1.setImageResource(getInput(input1.on));
        ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
        ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
        ivInput1.setOnClickListener((view) -> {
            if (input1.on < 3)
                input1.on++;
            else
                input1.on = 0;
            ivInput1.setImageResource(getInput(input1.on));
            ivInput1Alarm.setVisibility(input1.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput1Alarm.setOnClickListener((view) -> {
            input1.alarm = 1 - input1.alarm;
            ivInput1Alarm.setImageResource(input1.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Same as doInput1 for input 2.
     */
    private void doInput2() {
        ivInput2 = findViewById(R.id.ImageViewInput2);
        ivInput2Alarm = findViewById(R.id.ImageViewInput2Alarm);
        ivInput2.setImageResource(getInput(input2.on));
        ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
        ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);
        ivInput2.setOnClickListener((view) -> {
            if (input2.on < 3)
                input2.on++;
            else
                input2.on = 0;
            ivInput2.setImageResource(getInput(input2.on));
            ivInput2Alarm.setVisibility(input2.on > 0 ? visible : invisible);
            enableSave();
        });
        ivInput2Alarm.setOnClickListener((view) -> {
            input2.alarm = 1 - input2.alarm;
            ivInput2Alarm.setImageResource(input2.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Binds the power entry with the four-state cycle and alarm toggle, drawn with getPower.
     */
    private void doPower() {
        ivPower = findViewById(R.id.ImageViewPower);
        ivPowerAlarm = findViewById(R.id.ImageViewPowerAlarm);
        ivPower.setImageResource(getPower(power.on));
        ivPowerAlarm.setVisibility(power.on > 0 ? visible : invisible);
        ivPowerAlarm.setImageResource(power.alarm == 0 ? silent : bell);
        ivPower.setOnClickListener((view) -> {
            if (power.on < 3)
                power.on++;
            else
                power.on = 0;
            ivPower.setImageResource(getPower(power.on));
            ivPowerAlarm.setVisibility(power.on > 0 ? visible : invisible);
            enableSave();
        });
        ivPowerAlarm.setOnClickListener((view) -> {
            power.alarm = 1 - power.alarm;
            ivPowerAlarm.setImageResource(power.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Binds the device entry, the clone of presentation, with the four-state cycle and alarm
     * toggle, drawn with getDevice.
     */
    private void doDevice() {
        ivDevice = (ImageView)findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = (ImageView)findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
        ivDevice.setOnClickListener((view) -> {
            if (device.on < 3)
                device.on++;
            else
                device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener((view) -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    /**
     * Maps on values 0 to 3 to the plug drawables; any other value falls back to plug_icon, the
     * same image as 0, so it gets no distinct image.
     */
    private int getPower(int value) {
        int id = R.drawable.plug_icon;
        if (value == 0)
            id = R.drawable.plug_icon;
        else if (value == 1)
            id = R.drawable.plug_on;
        else if (value == 2)
            id = R.drawable.plug_off;
        else if (value == 3)
            id = R.drawable.plug_toggle;
        return id;
    }
    /**
     * Maps on values 0 to 3 to the input drawables; any other value returns input_disable.
     */
    private int getInput(int value) {
        int id = R.drawable.input_disable;
        if (value == 0)
            id = R.drawable.input_icon;
        else if (value == 1)
            id = R.drawable.input_on;
        else if (value == 2)
            id = R.drawable.input_off;
        else if (value == 3)
            id = R.drawable.input_toggle;
        return id;
    }
    /**
     * Maps on values 0 to 3 to the arm drawables; any other value returns arm_disable.
     */
    private int getArm(int value) {
        int id = R.drawable.arm_disable;
        if (value == 0)
            id = R.drawable.arm_black;
        else if (value == 1)
            id = R.drawable.arm_red;
        else if (value == 2)
            id = R.drawable.arm_green;
        else if (value == 3)
            id = R.drawable.arm_yellow;
        return id;
    }
    /**
     * Maps on values 0 to 3 to the disarm drawables; any other value returns disarm_disable.
     */
    private int getDisarm(int value) {
        int id = R.drawable.disarm_disable;
        if (value == 0)
            id = R.drawable.disarm_black;
        else if (value == 1)
            id = R.drawable.disarm_red;
        else if (value == 2)
            id = R.drawable.disarm_on;
        else if (value == 3)
            id = R.drawable.disarm_yellow;
        return id;
    }
    /**
     * Maps on values 0 to 3 to the home drawables; any other value returns home_disable.
     */
    private int getHome(int value) {
        int id = R.drawable.home_disable;
        if (value == 0)
            id = R.drawable.home_black;
        else if (value == 1)
            id = R.drawable.home_red;
        else if (value == 2)
            id = R.drawable.home_green;
        else if (value == 3)
            id = R.drawable.home_yellow;
        return id;
    }
    /**
     * Two-way mapping: only 0 gives sos_off, and every other value, negatives included, gives
     * sos_on.
     */
    private int getSOS(int value) {
        return value == 0 ? R.drawable.sos_off : R.drawable.sos_on;
    }
    /**
     * Maps on values 0 to 3 to the relay drawables; any other value returns normally_disable.
     */
    private int getRelay(int value) {
        int id = R.drawable.normally_disable;
        if (value == 0)
            id = R.drawable.normally_icon;
        else if (value == 1)
            id = R.drawable.normally_open;
        else if (value == 2)
            id = R.drawable.normally_close;
        else if (value == 3)
            id = R.drawable.normally_toggle;
        return id;
    }
    /**
     * Maps on values 0 to 3 to the internet drawables; any other value returns internet_gray.
     */
    private int getDevice(int value) {
        int id = R.drawable.internet_gray;
        if (value == 0)
            id = R.drawable.internet;
        else if (value == 1)
            id = R.drawable.internet_on;
        else if (value == 2)
            id = R.drawable.internet_off;
        else if (value == 3)
            id = R.drawable.internet_toggle;
        return id;
    }
    /**
     * Called after every change, even one that puts a value back to what it was saved as, so Save
     * is enabled by any tap on an icon.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
