/*
 * Lets the user edit notification settings for seven NSS31 channels: relay, arm, home, disarm,
 * SOS, input and device presence. onCreate takes clones of the device's seven Notification
 * objects, and each doX method binds two images: a state icon and a silent/bell alarm icon. Taps
 * change only the clones and re-enable the Save button. Pressing Save passes each clone to copy()
 * on the device's object, calls saveNotification() and greys the button out until the next edit.
 * If the activity is recreated from saved state while MainActivity.initialized is false, it offers
 * an app restart instead of building the screen.
 */
package com.prinorix.asaneh.module_nss31;

import android.annotation.SuppressLint;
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

public class ActivityNSS31SettingNotification extends AppCompatActivity {

    /**
     * Short aliases for the visibility constants and the two alarm drawables, used by every doX
     * method and click handler below.
     */
    private static final int visible = View.VISIBLE;
    private static final int invisible = View.INVISIBLE;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    private AppNSS31 appNSS31;
    private ImageView ivRelay, ivArm, ivHome, ivDisarm, ivInput, ivSOS, ivDevice;
    private ImageView ivRelayAlarm, ivArmAlarm, ivHomeAlarm, ivDisarmAlarm, ivInputAlarm, ivSOSAlarm, ivDeviceAlarm;
    private Button button;
    /**
     * Working values edited by the click handlers; the device's own objects are written only when
     * Save is pressed.
     */
    private Device.Notification input, sos, device;
    private Device.Notification relay, arm, home, disarm;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag marks a bundle produced by this activity, so onCreate can tell a recreation
        // from a first launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button schedules MainActivity to start
     * about 100 ms later through AlarmManager, then closes every activity in this task.
     */
    private void finishApp() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            @SuppressLint("UnspecifiedImmutableFlag") PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            // The alarm fires after finishAffinity has run, so the restart happens after this
            // activity and its task are finished.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity takes this branch, and only when MainActivity.initialized is
        // false; it returns before the device lookup, so appNSS31 and the views stay unset.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nss31_setting_notification);
        // The "MAC" extra selects the device, and the result is cast to AppNSS31, so the caller
        // must pass the address of an NSS31 device.
        appNSS31 = (AppNSS31) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // The clones must exist before the doX calls below, because those methods read on and
        // alarm from them to set the first icons.
        relay = appNSS31.nRelay.clone();
        arm = appNSS31.nArm.clone();
        home = appNSS31.nHome.clone();
        disarm = appNSS31.nDisarm.clone();
        sos = appNSS31.nSOS.clone();
        input = appNSS31.nInput.clone();
        device = appNSS31.presentation.clone();
        doRelay();
        doArm();
        doBell();
        doDisarm();
        doSOS();
        doInput();
        doDevice();
        button = findViewById(R.id.ButtonSave);
        // Save writes back all seven channels at once, even those the user did not touch, then
        // persists them with saveNotification().
        button.setOnClickListener(view -> {
            appNSS31.nRelay.copy(relay);
            appNSS31.nArm.copy(arm);
            appNSS31.nHome.copy(home);
            appNSS31.nDisarm.copy(disarm);
            appNSS31.nSOS.copy(sos);
            appNSS31.nInput.copy(input);
            appNSS31.presentation.copy(device);
            appNSS31.saveNotification();
            // The pressed look and disabled state remain until a tap handler calls enableSave().
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Binds the relay icon pair; doArm, doBell, doDisarm, doInput and doDevice follow the same
     * pattern with their own icon mapper.
     */
    private void doRelay() {
        ivRelay = findViewById(R.id.ImageViewRelay);
        ivRelayAlarm = findViewById(R.id.ImageViewRelayAlarm);
        ivRelay.setImageResource(getRelay(relay.on));
        // The alarm icon shows only when on is above zero, so a channel at state 0 hides its
        // silent/bell choice.
        ivRelayAlarm.setVisibility((relay.on > 0) ? visible : invisible);
        ivRelayAlarm.setImageResource((relay.alarm == 0) ? silent : bell);
        ivRelay.setOnClickListener(view -> {
            // Cycles on through 0, 1, 2, 3 and back to 0; a start value of 5 goes to 0 on the
            // first tap, because it is not below 3.
            if (relay.on < 3) relay.on++;
            else relay.on = 0;
            ivRelay.setImageResource(getRelay(relay.on));
            ivRelayAlarm.setVisibility((relay.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivRelayAlarm.setOnClickListener(view -> {
            // Flips alarm between 0 and 1; a stored value such as 2 would become -1, which is
            // non-zero and still shows the bell.
            relay.alarm = 1 - relay.alarm;
            ivRelayAlarm.setImageResource((relay.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doArm() {
        ivArm = findViewById(R.id.ImageViewArm);
        ivArmAlarm = findViewById(R.id.ImageViewArmAlarm);
        ivArm.setImageResource(getArm(arm.on));
        ivArmAlarm.setImageResource((arm.alarm == 0) ? silent : bell);
        ivArmAlarm.setVisibility((arm.on > 0) ? visible : invisible);
        ivArm.setOnClickListener(view -> {
            if (arm.on < 3) arm.on++;
            else arm.on = 0;
            ivArm.setImageResource(getArm(arm.on));
            ivArmAlarm.setVisibility((arm.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivArmAlarm.setOnClickListener(view -> {
            arm.alarm = 1 - arm.alarm;
            ivArmAlarm.setImageResource((arm.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doBell() {
        // The "home" channel is drawn with the bell image views and the getBell icons.
        ivHome = findViewById(R.id.ImageViewBell);
        ivHomeAlarm = findViewById(R.id.ImageViewBellAlarm);
        ivHome.setImageResource(getBell(home.on));
        ivHomeAlarm.setImageResource((home.alarm == 0) ? silent : bell);
        ivHomeAlarm.setVisibility((home.on > 0) ? visible : invisible);
        ivHome.setOnClickListener(view -> {
            if (home.on < 3) home.on++;
            else home.on = 0;
            ivHome.setImageResource(getBell(home.on));
            ivHomeAlarm.setVisibility((home.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivHomeAlarm.setOnClickListener(view -> {
            home.alarm = 1 - home.alarm;
            ivHomeAlarm.setImageResource((home.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doDisarm() {
        ivDisarm = findViewById(R.id.ImageViewDisarm);
        ivDisarmAlarm = findViewById(R.id.ImageViewDisarmAlarm);
        ivDisarm.setImageResource(getDisarm(disarm.on));
        ivDisarmAlarm.setImageResource((disarm.alarm == 0) ? silent : bell);
        ivDisarmAlarm.setVisibility((disarm.on > 0) ? visible : invisible);
        ivDisarm.setOnClickListener(view -> {
            if (disarm.on < 3) disarm.on++;
            else disarm.on = 0;
            ivDisarm.setImageResource(getDisarm(disarm.on));
            ivDisarmAlarm.setVisibility((disarm.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivDisarmAlarm.setOnClickListener(view -> {
            disarm.alarm = 1 - disarm.alarm;
            ivDisarmAlarm.setImageResource((disarm.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doSOS() {
        ivSOS = findViewById(R.id.ImageViewSOS);
        ivSOSAlarm = findViewById(R.id.ImageViewSOSAlarm);
        ivSOS.setImageResource(getSOS(sos.on));
        ivSOSAlarm.setImageResource((sos.alarm == 0) ? silent : bell);
        ivSOSAlarm.setVisibility((sos.on > 0) ? visible : invisible);
        ivSOS.setOnClickListener(view -> {
            // SOS has two states only: on flips between 0 and 1, matching getSOS, which knows no
            // state above 1.
            sos.on = 1 - sos.on;
            ivSOS.setImageResource(getSOS(sos.on));
            ivSOSAlarm.setVisibility((sos.on > 0) ? visible : invisible);
            enableSave();
        });
        ivSOSAlarm.setOnClickListener(view -> {
            sos.alarm = 1 - sos.alarm;
            ivSOSAlarm.setImageResource((sos.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doInput() {
        ivInput = findViewById(R.id.ImageViewInput);
        ivInputAlarm = findViewById(R.id.ImageViewInputAlarm);
        ivInput.setImageResource(getInput(input.on));
        ivInputAlarm.setImageResource((input.alarm == 0) ? silent : bell);
        ivInputAlarm.setVisibility((input.on > 0) ? visible : invisible);
        ivInput.setOnClickListener(view -> {
            if (input.on < 3)
                input.on++;
            else input.on = 0;
            ivInput.setImageResource(getInput(input.on));
            ivInputAlarm.setVisibility((input.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivInputAlarm.setOnClickListener(view -> {
            input.alarm = 1 - input.alarm;
            ivInputAlarm.setImageResource((input.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
        ivDeviceAlarm.setVisibility((device.on > 0) ? visible : invisible);
        ivDevice.setOnClickListener(view -> {
            if (device.on < 3)
                device.on++;
            else device.on = 0;
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility((device.on <= 0) ? invisible : visible);
            enableSave();
        });
        ivDeviceAlarm.setOnClickListener(view -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps a relay state to its icon: 0 icon, 1 open, 2 close, 3 toggle; any other value, such as
     * -1 or 4, falls through to the disabled drawable.
     */
    private int getRelay(int on) {
        int r = R.drawable.normally_disable;
        if (on == 0)
            r = R.drawable.normally_icon;
        else if (on == 1)
            r = R.drawable.normally_open;
        else if (on == 2)
            r = R.drawable.normally_close;
        else if (on == 3)
            r = R.drawable.normally_toggle;
        return r;
    }

    private int getArm(int on) {
        int r = R.drawable.arm_disable;
        if (on == 0)
            r = R.drawable.arm_black;
        else if (on == 1)
            r = R.drawable.arm_red;
        else if (on == 2)
            r = R.drawable.arm_green;
        else if (on == 3)
            r = R.drawable.arm_yellow;

        return r;
    }

    private int getBell(int on) {
        int r = R.drawable.bell_disable;
        if (on == 0)
            r = R.drawable.bell;
        else if (on == 1)
            r = R.drawable.bell_red;
        else if (on == 2)
            r = R.drawable.bell_green;
        else if (on == 3)
            r = R.drawable.bell_yellow;

        return r;
    }

    private int getDisarm(int on) {
        int r = R.drawable.disarm_disable;
        if (on == 0)
            r = R.drawable.disarm_black;
        else if (on == 1)
            r = R.drawable.disarm_red;
        else if (on == 2)
            r = R.drawable.disarm_on;
        else if (on == 3)
            r = R.drawable.disarm_yellow;

        return r;
    }

    /**
     * Only 0 and 1 have their own icons; any other value shows sos_disable.
     */
    private int getSOS(int on) {
        int r = R.drawable.sos_disable;
        if (on == 0)
            r = R.drawable.sos_off;
        else if (on == 1)
            r = R.drawable.sos_on;
        return r;
    }

    private int getInput(int on) {
        int r = R.drawable.input_disable;
        if (on == 0)
            r = R.drawable.input_icon;
        else if (on == 1)
            r = R.drawable.input_on;
        else if (on == 2)
            r = R.drawable.input_off;
        else if (on == 3)
            r = R.drawable.input_toggle;
        return r;
    }

    /**
     * States 0 to 3 get internet icons, and any other value shows the gray variant.
     */
    private int getDevice(int on) {
        int r = R.drawable.internet_gray;
        if (on == 0)
            r = R.drawable.internet;
        else if (on == 1)
            r = R.drawable.internet_on;
        else if (on == 2)
            r = R.drawable.internet_off;
        else if (on == 3)
            r = R.drawable.internet_toggle;

        return r;
    }

    /**
     * Called after every tap, so any change, even one that restores the saved value, makes Save
     * available again.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
