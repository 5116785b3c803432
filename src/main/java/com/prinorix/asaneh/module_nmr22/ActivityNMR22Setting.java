/*
 * Settings menu for the device found by the "MAC" extra. Pull to refresh requests "GetInfo" from
 * the device, and the time button asks the device to set its time. Five text rows each open
 * another settings screen, passing the same MAC so that screen can look up the same device. Like
 * the other screens, a restore after process death without MainActivity initialized only shows the
 * restart dialog.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

public class ActivityNMR22Setting extends AppCompatActivity {
    private NMR22 NMR22;
    private SwipeRefreshLayout swipeRefreshLayout1;

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // Lets onCreate recognize a restore rather than a first launch.
        instanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(instanceState);
    }

    // Schedules MainActivity to start again shortly and closes all activities of the task.
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // Uses the same request code and flags as the other screens' restart path, so a
            // pending restart intent from them is replaced rather than duplicated.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored after the process was killed: the app state is gone, so ask for a restart
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_2relay_setting);
        Asaneh app = ((Asaneh) getApplication());
        NMR22 = (NMR22) (app.getDevice(getIntent().getStringExtra("MAC")));
        swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            // Sends the request at once, then again after 15 seconds. The spinner stays visible
            // for those 15 seconds whether or not the device replies.
            NMR22.sendCommand("GetInfo");
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                NMR22.sendCommand("GetInfo");
                swipeRefreshLayout1.setRefreshing(false);
            }), 15000);
        });
        Button btnTime = findViewById(R.id.ButtonTime);
        // SetTime is handled by the device object; no reply is awaited here.
        btnTime.setOnClickListener(v -> NMR22.SetTime());
        tpTextView tvFirmware = findViewById(R.id.TextViewFirmware);
        // Every row below follows this pattern: start the target screen with the MAC so it
        // resolves the same device.
        tvFirmware.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivitySettingsUpdate.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });
        tpTextView textViewRemote = findViewById(R.id.TextViewRemote);
        textViewRemote.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivitySettingsRemote.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });
        tpTextView tvWiFi = findViewById(R.id.TextViewWIFI);
        tvWiFi.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });

        tpTextView tvLocation = findViewById(R.id.TextViewLocation);
        tvLocation.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivitySettingLocation.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });
        tpTextView tvNotif = findViewById(R.id.TextViewNotification);
        tvNotif.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivityNMR22SettingNotification.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });
    }
}
