/*
 * Shows settings for one two-relay device, found in the Asaneh application by the "MAC" extra. A
 * swipe-to-refresh sends "GetInfo" at once and again 15 seconds later, then hides the spinner. A
 * button calls SetTime, and five rows each open another settings activity with the same MAC. As on
 * the other screens, a recreation while MainActivity.initialized is false leads only to a restart
 * dialog.
 */
package com.prinorix.asaneh.module_2relay;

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

public class Activity2RelaySetting extends AppCompatActivity {
    private App2Relay app2Relay;
    private SwipeRefreshLayout swipeRefreshLayout1;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // onCreate checks this flag when the activity is recreated.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        // Shows a restart-only dialog. Its button schedules MainActivity 100 ms ahead through
        // AlarmManager with request code 123456, replacing any pending intent with that code, then
        // finishes this task's affinity.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(false);
        b.setTitle(getString(R.string.application_should_be_restarted));
        b.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            int SPLASH_TIME_OUT = 100;

            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flags);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + SPLASH_TIME_OUT, mPendingIntent);
            finishAffinity();
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // onCreate returns before the layout is set, so none of the listeners below are
            // created in that case.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_2relay_setting);

        app2Relay = (App2Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            // The spinner stays visible for a fixed 15 seconds whatever the device answers, and
            // the request is sent again just before the spinner is hidden. Each new swipe
            // schedules its own delayed request.
            app2Relay.sendCommand("GetInfo");
            // The Handler is created on the main thread, so the delayed task already runs there,
            // and runOnUiThread runs it directly.
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                app2Relay.sendCommand("GetInfo");
                swipeRefreshLayout1.setRefreshing(false);
            }), 15000);
        });

        Button buttonTime = findViewById(R.id.ButtonTime);
        // The time sent is decided inside the device's SetTime.
        buttonTime.setOnClickListener(view -> app2Relay.SetTime());

        // One tpTextView variable is reused for all five rows, and each listener captures this
        // activity and app2Relay, not tv.
        tpTextView tv = findViewById(R.id.TextViewFirmware);
        tv.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, ActivitySettingsUpdate.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });
        tv = findViewById(R.id.TextViewRemote);
        tv.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, ActivitySettingsRemote.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });
        tv = findViewById(R.id.TextViewWIFI);
        tv.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });
        tv = findViewById(R.id.TextViewLocation);
        tv.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, ActivitySettingLocation.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });
        tv = findViewById(R.id.TextViewNotification);
        tv.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, ActivityApp2RelaySettingNotification.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });
    }
}
