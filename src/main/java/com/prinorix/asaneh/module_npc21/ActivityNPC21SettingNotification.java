/*
 * Lets the user edit two notification settings of an NPC21 device, the curtain and the
 * presentation. Each setting has a mode that is cycled by tapping its icon and an alarm flag that
 * is toggled by tapping a second icon. onCreate finds the device by the MAC extra, and the
 * listeners edit the objects returned by clone(). The Save button writes those objects back with
 * copy() and calls saveNotification. Each edit calls enableSave and each save disables the button
 * again, so after a save it stays disabled until the next edit.
 */
package com.prinorix.asaneh.module_npc21;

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

public class ActivityNPC21SettingNotification extends AppCompatActivity {
    private static final int invisible = View.INVISIBLE;
    private static final int visible = View.VISIBLE;
    /**
     * Alarm icon drawables: silent when the alarm field is 0, bell for any other value.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;
    private NPC21 npc21;
    /**
     * Working objects that the listeners change; the device's own nCurtain and presentation are
     * only written when Save is tapped.
     */
    private Device.Notification curtain;
    private Device.Notification device;
    private Button button;
    private ImageView ivCurtain, ivCurtainAlarm;
    private ImageView ivDevice, ivDeviceAlarm;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this flag back to tell a recreation from saved state apart from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        // Schedules MainActivity to start 100 ms from now through AlarmManager, then
        // finishAffinity closes every activity in this task, so the app comes back up from
        // MainActivity.
        final View.OnClickListener listenerRestart = view -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT drops any pending intent already held under the same request
            // code before creating this one.
            int flag =  PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        };
        // The dialog cannot be cancelled and has only this button, so restarting is the only way
        // out.
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> listenerRestart.onClick(null));
        builder.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the screen is recreated from saved state while MainActivity.initialized is false,
        // it shows only the restart dialog. The return skips the layout and the device lookup, so
        // every field stays null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_npc21_setting_notification);

        // The MAC extra picks the device from the Asaneh application object; the cast requires
        // that device to be an NPC21.
        npc21 = (NPC21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        curtain = npc21.nCurtain.clone();
        device = npc21.presentation.clone();

        doCurtain();
        doDevice();

        button = (Button) findViewById(R.id.ButtonSave);
        button.setOnClickListener(v -> {
            // The working values must be copied back before saveNotification runs, or the save
            // would not see the edits.
            npc21.nCurtain.copy(curtain);
            npc21.presentation.copy(device);
            npc21.saveNotification();
            // The pressed background and the disabled state mark the settings as saved until
            // enableSave runs again.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doCurtain() {
        ivCurtain = (ImageView) findViewById(R.id.ImageViewCurtain);
        ivCurtainAlarm = (ImageView) findViewById(R.id.ImageViewCurtainAlarm);
        ivCurtain.setImageResource(getCurtain(curtain.on));
        // The alarm icon shows only while a mode other than 0 is selected.
        ivCurtainAlarm.setVisibility(curtain.on > 0 ? visible : invisible);
        ivCurtainAlarm.setImageResource(curtain.alarm == 0 ? silent : bell);
        ivCurtain.setOnClickListener(view -> {
            // Cycles the mode 0→1→2→3→4→0. For example, with on = 4 a tap sets 0 and hides the
            // alarm icon. Only the working object changes.
            if (curtain.on < 4)
                curtain.on = curtain.on + 1;
            else
                curtain.on = 0;
            ivCurtain.setImageResource(getCurtain(curtain.on));
            ivCurtainAlarm.setVisibility(curtain.on > 0 ? visible : invisible);
            enableSave();
        });
        ivCurtainAlarm.setOnClickListener(view -> {
            // Flips the alarm between 0 and 1 in the working object.
            curtain.alarm = 1 - curtain.alarm;
            ivCurtainAlarm.setImageResource(curtain.alarm == 0 ? silent : bell);
            enableSave();
        });
    }
    private void doDevice() {
        ivDevice = (ImageView) findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = (ImageView) findViewById(R.id.ImageViewDeviceAlarm);
        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);
        ivDevice.setOnClickListener(view -> {
            // Same cycle as the curtain but over 0 to 3, which matches the four icons in
            // getDevice.
            if (device.on < 3)
                device.on = device.on + 1;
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
    private int getCurtain(int i) {
        // Maps a curtain mode to its icon; any value outside 0 to 4 keeps the device_gray
        // fallback.
        int res = R.drawable.device_gray;
        if (i == 0)
            res = R.drawable.curtain_disable;
        else if (i == 1)
            res = R.drawable.curtain_open;
        else if (i == 2)
            res = R.drawable.curtain_close;
        else if (i == 3)
            res = R.drawable.curtain_stop;
        else if (i == 4)
            res = R.drawable.curtain_toggle;
        return res;
    }
    private int getDevice(int i) {
        // Maps a presentation mode to its icon; any value outside 0 to 3 keeps the internet_gray
        // fallback.
        int res = R.drawable.internet_gray;
        if (i == 0)
            res = R.drawable.internet;
        else if (i == 1)
            res = R.drawable.internet_on;
        else if (i == 2)
            res = R.drawable.internet_off;
        else if (i == 3)
            res = R.drawable.internet_toggle;
        return res;
    }
    private void enableSave() {
        // Restores the normal background and enables Save after any edit.
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
