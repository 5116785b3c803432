/*
 * Settings screen for one device, found by the "MAC" extra. Swipe-to-refresh sends "GetInfo" at
 * once and again 15 seconds later, and then hides the spinner. A button calls the device's
 * SetTime. Five entries open other settings activities, and each passes the same MAC on. A
 * recreated instance whose MainActivity is not initialized shows only the restart dialog.
 */
package com.prinorix.asaneh.module_nmr41;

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

public class ActivityNMR41Setting extends AppCompatActivity {
    private AppNMR41 appNMR41;
    private SwipeRefreshLayout swipeRefreshLayout1;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The restart flow is the same as on the other device screens: MainActivity is scheduled 100
     * ms ahead, then every activity in the task is finished.
     */
    private void finishApp() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(false);
        adb.setTitle(getString(R.string.application_should_be_restarted));
        adb.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            Intent in1 = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 123456, in1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am1.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
            finishAffinity();
        });
        adb.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is restored normally. It is checked only for the restart guard.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nmr41_setting);
        appNMR41 = (AppNMR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        swipeRefreshLayout1 = (SwipeRefreshLayout) findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            // The spinner stays visible for the full 15 seconds whatever the replies are. The
            // second "GetInfo" is sent just before the spinner is hidden.
            appNMR41.sendCommand("GetInfo");
            // A new Handler is made on the main thread for each refresh, so each swipe schedules
            // its own delayed request.
            Handler handler = new Handler();
            handler.postDelayed(() -> runOnUiThread(() -> {
                appNMR41.sendCommand("GetInfo");
                swipeRefreshLayout1.setRefreshing(false);
            }), 15000);
        });
        Button buttonTime = (Button) findViewById(R.id.ButtonTime);
        // No feedback is shown here. Any reply from the device has to reach the screen some other
        // way.
        buttonTime.setOnClickListener(v -> appNMR41.SetTime());

        tpTextView firmware = (tpTextView) findViewById(R.id.TextViewFirmware);
        // Each entry below only opens one settings activity and passes the device's MAC as "MAC".
        // No result is expected back.
        firmware.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });

        tpTextView remote = (tpTextView) findViewById(R.id.TextViewRemote);
        remote.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });

        tpTextView wifi = (tpTextView) findViewById(R.id.TextViewWIFI);
        wifi.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });

        tpTextView notification = (tpTextView) findViewById(R.id.TextViewNotification);
        notification.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNMR41SettingNotification.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });

        tpTextView location = (tpTextView) findViewById(R.id.TextViewLocation);
        location.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });
    }

}
