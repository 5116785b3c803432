/*
 * Edits which of the four touch buttons (Home, Arm, Disarm, SOS) are unlocked on one NSS12 device,
 * plus an "Automatic" option. It registers a lock callback and then sends Lock.Get. Each callback
 * copies the four flags into fields, updates the button images and sets the check box. Tapping an
 * image flips its flag, and send posts the flags as a 4-bit mask with the check-box state in a
 * Lock.Set command.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSS12SettingsTouchLock extends AppCompatActivity {

    private NSS12 nss12;

    /**
     * Disarm starts as true, so at least one button is selected before the device has reported
     * anything.
     */
    private boolean home = false, arm = false, disarm = true, sos = false;
    private ImageView imageHome, imageArm, imageDisarm, imageSOS;
    private CheckBox checkBox1;

    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putBoolean("StateSaved", true);
        super.onSaveInstanceState(state);
    }

    /**
     * Shows a dialog with a single button that restarts the app. It schedules MainActivity about
     * 100 ms ahead, then calls finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNSS12SettingsTouchLock.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }

        setContentView(R.layout.activity_nss12_settings_touch_lock);

        Asaneh asaneh = ((Asaneh) getApplication());
        nss12 = (NSS12) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        imageHome = findViewById(R.id.ImageHome);
        imageArm = findViewById(R.id.ImageArm);
        imageDisarm = findViewById(R.id.ImageDisarm);
        imageSOS = findViewById(R.id.ImageSOS);

        checkBox1 = findViewById(R.id.CheckBox1);

        // The parameters have the same names as the fields, so the fields are written through the
        // qualified this.
        nss12.setInterfaceLock((auto, home, arm, disarm, sos) -> {

            ActivityNSS12SettingsTouchLock.this.home = home;
            ActivityNSS12SettingsTouchLock.this.arm = arm;
            ActivityNSS12SettingsTouchLock.this.disarm = disarm;
            ActivityNSS12SettingsTouchLock.this.sos = sos;

            // An "_off" image marks a button as unlocked (flag true), and a "_disable" image marks
            // it as locked.
            imageHome.setImageResource(home ? R.drawable.home_off : R.drawable.home_disable);
            imageArm.setImageResource(arm ? R.drawable.arm_off : R.drawable.arm_disable);
            imageDisarm.setImageResource(disarm ? R.drawable.disarm_off : R.drawable.disarm_disable);
            imageSOS.setImageResource(sos ? R.drawable.sos_off : R.drawable.sos_disable);

            checkBox1.setChecked(auto);
            // The listener is attached after setChecked, so the first report does not call send
            // when it sets the check box.
            checkBox1.setOnCheckedChangeListener((buttonCompoundView, isChecked) -> {
                send();
            });

        });

        // At least one button always stays selected
        imageHome.setOnClickListener(v -> {
            // If this flip would leave all four flags false, this one is set back to true and
            // still sent. For example, with only Disarm set, tapping Disarm keeps it on and sends
            // Unlock=2.
            home = !home;
            if ((!home) && (!arm) && (!disarm) && (!sos)) home = true;
            send();
        });

        imageArm.setOnClickListener(v -> {
            arm = !arm;
            if ((!home) && (!arm) && (!disarm) && (!sos)) arm = true;
            send();
        });

        imageDisarm.setOnClickListener(v -> {
            disarm = !disarm;
            if ((!home) && (!arm) && (!disarm) && (!sos)) disarm = true;
            send();
        });

        imageSOS.setOnClickListener(v -> {
            sos = !sos;
            if ((!home) && (!arm) && (!disarm) && (!sos)) sos = true;
            send();
        });

        // Sent after setInterfaceLock so the lock callback is already registered.
        nss12.sendCommand("Lock.Get");
    }

    /**
     * Builds {"Automatic":bool,"Unlock":mask} from the check box and the four flags, then sends it
     * as Lock.Set.
     */
    private void send() {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("Automatic", checkBox1.isChecked());

            // Bit mask: home = 8, arm = 4, disarm = 2, sos = 1
            int touch = 0;
            if (home)
                touch += 8;
            if (arm)
                touch += 4;
            if (disarm)
                touch += 2;
            if (sos)
                touch += 1;

            // For example, Home and SOS unlocked gives 8 + 1 = 9, and all four give 15.
            jsonObject.put("Unlock", touch);
            nss12.sendCommand("Lock.Set", jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Removes the lock callback, so the device object no longer refers to this closed screen.
        if (nss12 != null) nss12.setInterfaceLock(null);
        super.onDestroy();
    }
}
