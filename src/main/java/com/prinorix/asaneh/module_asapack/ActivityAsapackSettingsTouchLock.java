/*
 * Edits, for one AsaPack device, which of four modes (home, arm, disarm, SOS) are enabled for its
 * lock, and whether the lock is automatic. It asks for the current state with "Lock.Get". The lock
 * callback stores the four flags and redraws the icons. Each icon tap toggles one flag, and each
 * tap or checkbox change sends the full state with "Lock.Set".
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class ActivityAsapackSettingsTouchLock extends AppCompatActivity {

    private AsaPack asaPack;
    /**
     * Defaults used until the device replies; the tap handlers keep at least one flag true.
     */
    private boolean home = false, arm = false, disarm = true, sos = false;
    private ImageView imageHome, imageArm, imageDisarm, imageSOS;
    private CheckBox checkBox1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Cannot be cancelled. Restart schedules MainActivity to open 100 ms later through
     * AlarmManager, then closes every activity in this task with finishAffinity.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAsapackSettingsTouchLock.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_asapack_settings_touch_lock);
        asaPack = (AsaPack) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        imageHome = findViewById(R.id.ImageHome);
        imageArm = findViewById(R.id.ImageArm);
        imageDisarm = findViewById(R.id.ImageDisarm);
        imageSOS = findViewById(R.id.ImageSOS);
        checkBox1 = findViewById(R.id.CheckBox1);
        // The callback writes the four flags shared with the tap handlers. An enabled mode shows
        // its *_off drawable and a disabled one its *_disable drawable.
        asaPack.setInterfaceLock((automatic, _home, _arm, _disarm, _sos) -> {
            this.home = _home;
            this.arm = _arm;
            this.disarm = _disarm;
            this.sos = _sos;
            imageHome.setImageResource((home) ? R.drawable.home_off : R.drawable.home_disable);
            imageArm.setImageResource((arm) ? R.drawable.arm_off : R.drawable.arm_disable);
            imageDisarm.setImageResource((disarm) ? R.drawable.disarm_off : R.drawable.disarm_disable);
            imageSOS.setImageResource((sos) ? R.drawable.sos_off : R.drawable.sos_disable);
            checkBox1.setChecked(automatic);
            // The listener is attached after setChecked, so the first reply's checkbox update does
            // not itself trigger a send.
            checkBox1.setOnCheckedChangeListener((buttonView, isChecked) -> send());
        });
        imageHome.setOnClickListener(v -> {
            home = !home;
            // Turning off the last enabled mode is undone, so the mask sent is never 0. The same
            // rule is repeated in the other three handlers.
            if (!home && !arm && !disarm && !sos) home = true;
            send();
        });
        imageArm.setOnClickListener(v -> {
            arm = !arm;
            if (!home && !arm && !disarm && !sos) arm = true;
            send();
        });
        imageDisarm.setOnClickListener(v -> {
            disarm = !disarm;
            if (!home && !arm && !disarm && !sos) disarm = true;
            send();
        });
        imageSOS.setOnClickListener(v -> {
            sos = !sos;
            if (!home && !arm && !disarm && !sos) sos = true;
            send();
        });
        // Sent after the callback is registered, so the reply can update the screen.
        asaPack.sendCommand("Lock.Get");
    }

    private void send() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Automatic", checkBox1.isChecked());
            // Packs the flags into a bitmask: home 8, arm 4, disarm 2, SOS 1. For example, home
            // and disarm enabled give 8 + 2 = 10.
            jsonObject.put("Unlock", ((home)? 8: 0) + ((arm)? 4: 0) + ((disarm)? 2: 0) + ((sos)? 1: 0));
            asaPack.sendCommand("Lock.Set", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early return in onCreate, where asaPack is never set.
        if (asaPack != null) asaPack.setInterfaceLock(null);
        super.onDestroy();
    }
	
}
