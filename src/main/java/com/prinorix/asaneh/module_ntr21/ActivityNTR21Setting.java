/*
 * Settings hub for the device named by the "MAC" extra. Rows open other setting screens and pass
 * that MAC on, a button hands time setting to the device object's SetTime, and pull-to-refresh
 * requests device info. As in this module's other screens, a saved bundle that returns while
 * MainActivity.initialized is false shows only a restart dialog.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.annotation.NonNull;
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

public class ActivityNTR21Setting extends AppCompatActivity {

    private AppNTR21 appNTR21;
    private SwipeRefreshLayout swipeRefreshLayout1;

    /**
     * Lets onCreate tell a recreation from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Schedules MainActivity about 100 ms ahead with an RTC alarm, then finishes every activity of
     * this task affinity. The dialog can't be dismissed any other way.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here leaves appNTR21 null and no listeners wired.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nmr41_setting);
        // The cast assumes the device stored under this MAC is an AppNTR21.
        appNTR21 = (AppNTR21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
        // A refresh sends "GetInfo" at once and again 15 seconds later, and only then hides the
        // spinner. The spinner therefore stays visible for the full 15 seconds, whatever the
        // device replies. The Handler posts on the main thread, so runOnUiThread runs its body
        // straight away.
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            appNTR21.sendCommand("GetInfo");
            new Handler().postDelayed(() -> runOnUiThread(() -> {
                appNTR21.sendCommand("GetInfo");
                swipeRefreshLayout1.setRefreshing(false);
            }), 15000);
        });
        Button ButtonTime = findViewById(R.id.ButtonTime);
        ButtonTime.setOnClickListener(view -> {
            appNTR21.SetTime();
        });

        // Each row below opens its screen with this device's MAC in the "MAC" extra, in the same
        // form this screen received it.
        tpTextView TextViewFirmware = findViewById(R.id.TextViewFirmware);
        TextViewFirmware.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });
        tpTextView TextViewRemote = findViewById(R.id.TextViewRemote);
        TextViewRemote.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });

        tpTextView TextViewWIFI = findViewById(R.id.TextViewWIFI);
        TextViewWIFI.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });

        tpTextView TextViewNotification = findViewById(R.id.TextViewNotification);
        TextViewNotification.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNTR21SettingNotification.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });

        tpTextView TextViewLocation = findViewById(R.id.TextViewLocation);
        TextViewLocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });
    }
}
