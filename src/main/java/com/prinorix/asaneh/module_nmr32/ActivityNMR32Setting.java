/*
 * Builds the settings menu for one NM-R32 device, chosen by the "MAC" extra. Pull-to-refresh sends
 * GetInfo, sends it again after 15 seconds and then hides the spinner, and the time button calls
 * the device's SetTime. Each of the other entries opens a firmware update, remote, Wi-Fi
 * auto-restart, location or notification screen, passing the same MAC so that screen finds the
 * same device.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class ActivityNMR32Setting extends AppCompatActivity {
    private AppNMR32 appNMR32;
    private SwipeRefreshLayout swipeRefreshLayout1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This flag lets onCreate detect a recreation from saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts MainActivity again about 100 ms later through AlarmManager, then ends every activity
     * in this task.
     */
    private void finishApp() {
        AlertDialog.Builder builderExit = new AlertDialog.Builder(this);
        builderExit.setCancelable(false);
        builderExit.setTitle(getString(R.string.application_should_be_restarted));
        builderExit.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builderExit.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean StateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // When the screen is recreated while MainActivity.initialized is false, only the
            // restart dialog is shown. appNMR32 stays unset and no listeners are attached.
            if (StateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nmr41_setting);
        // The cast assumes the device stored under this MAC is an AppNMR32.
        appNMR32 = (AppNMR32) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
        // GetInfo is sent as soon as the user pulls. The spinner then stays for a fixed 15
        // seconds, however quickly the device replies.
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            appNMR32.sendCommand("GetInfo");
            Handler handler = new Handler();
            // The Handler was made on the main thread, so this runnable already runs there and
            // runOnUiThread executes it at once. The second GetInfo goes out just before the
            // spinner is hidden.
            handler.postDelayed(() -> runOnUiThread(() -> {
                appNMR32.sendCommand("GetInfo");
                swipeRefreshLayout1.setRefreshing(false);
            }), 15000);
        });

        ((Button) findViewById(R.id.ButtonTime)).setOnClickListener(view -> appNMR32.SetTime());
        ((tpTextView) findViewById(R.id.TextViewFirmware)).setOnClickListener(view -> {
            // Every settings screen opened from here gets the same "MAC" extra, so it works on the
            // same device.
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });

        ((tpTextView) findViewById(R.id.TextViewRemote)).setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });

        ((tpTextView) findViewById(R.id.TextViewWIFI)).setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });

        ((tpTextView) findViewById(R.id.TextViewLocation)).setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });

        ((tpTextView) findViewById(R.id.TextViewNotification)).setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNMR32SettingNotification.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });
    }
}
