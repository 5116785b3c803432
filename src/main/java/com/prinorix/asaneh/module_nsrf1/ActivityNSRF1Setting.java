/*
 * Settings menu for one NSRF1 device, found through the "MAC" extra. Most entries open another
 * screen and pass the device's MAC under the same key, so that screen can look up the same device.
 * The set-time button calls the device directly instead. When restored before
 * MainActivity.initialized is set, it shows a restart dialog in place of the menu.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

public class ActivityNSRF1Setting extends AppCompatActivity {

    private NSRF1 nsrf1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Lets onCreate recognise a recreation from saved state.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its button closes every activity in the task and
     * schedules MainActivity to start about 100 ms later.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            // Schedule a relaunch of MainActivity shortly after the app is closed
            Intent ix = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 123456 and
            // replaces it with this one.
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 123456, ix, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pi);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // Restored while MainActivity.initialized is false, the activity shows the restart
            // dialog and returns before the layout or any listener is set.
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        // The caller receives RESULT_CANCELED, because no other code in this activity sets a
        // different result.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_nsrf1_setting);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The click listeners below read nsrf1 when they are clicked, not when they are set up, so
        // each click uses this device.
        nsrf1 = (NSRF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        tpTextView tpTextViewRemote = findViewById(R.id.TextViewRemote);
        tpTextViewRemote.setOnClickListener(view -> {
            // Opens the sixteen-slot pairing screen for this device.
            Intent intent = new Intent(this, ActivityNSRF1Remote.class);
            intent.putExtra("MAC", nsrf1.getMac());
            startActivity(intent);
        });
        tpTextView tpTextViewFirmware = findViewById(R.id.TextViewFirmware);
        tpTextViewFirmware.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", nsrf1.getMac());
            startActivity(intent);
        });
        ((Button) findViewById(R.id.ButtonSetTime)).setOnClickListener(v -> nsrf1.SetTime());
        tpTextView tpTextViewWiFi = findViewById(R.id.TextViewWIFI);
        tpTextViewWiFi.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", nsrf1.getMac());
            startActivity(intent);
        });
        tpTextView tpTextViewNotification = findViewById(R.id.TextViewNotification);
        tpTextViewNotification.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNSRF1SettingNotification.class);
            intent.putExtra("MAC", nsrf1.getMac());
            startActivity(intent);
        });
        tpTextView tpTextViewLocation = findViewById(R.id.TextViewLocation);
        tpTextViewLocation.setOnClickListener(view -> {
            // Each launched screen receives the device's MAC from getMac under the "MAC" key.
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", nsrf1.getMac());
            startActivity(intent);
        });
    }

}
