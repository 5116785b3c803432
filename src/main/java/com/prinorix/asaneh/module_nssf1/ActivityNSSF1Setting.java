/*
 * Settings menu for one NSSF1 device, found by the "MAC" extra. Most entries open another settings
 * screen and pass the same MAC on. The time button calls the device's SetTime, and the network LED
 * checkbox sends "SetLedNetwork" to the device directly. When restored from saved state while
 * MainActivity.initialized is false, only a restart dialog is shown.
 */
package com.prinorix.asaneh.module_nssf1;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class ActivityNSSF1Setting extends AppCompatActivity {
    /**
     * Looked up once in onCreate and used by every click handler below.
     */
    private NSSF1 nssf1;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag lets onCreate tell a restore from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled; its button schedules MainActivity through
     * AlarmManager 100 ms ahead and then closes every activity of the task with finishAffinity.
     */
    private void finishApp() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        final String restart = getString(R.string.restart);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(restart, (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The return skips the whole screen setup, so no views or listeners exist while the
        // restart dialog is shown.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_nssf1_setting);

        Asaneh app = (Asaneh) this.getApplication();

        Intent intent = getIntent();
        String mac = intent.getStringExtra("MAC");
        nssf1 = (NSSF1) app.getDevice(mac);

        final tpTextView textRemote = findViewById(R.id.TextViewRemote);
        // The remote, firmware, WiFi restart, location and notification entries all follow the
        // same pattern: open a screen and forward this device's MAC.
        textRemote.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ActivityNSSF1SettingRemote.class);
            intent1.putExtra("MAC", nssf1.getMac());
            startActivity(intent1);
        });

        final tpTextView textFirmware = findViewById(R.id.TextViewFirmware);
        textFirmware.setOnClickListener(v -> {
            Intent intent13 = new Intent(this, ActivitySettingsUpdate.class);
            intent13.putExtra("MAC", nssf1.getMac());
            startActivity(intent13);
        });

        Button buttonTime = findViewById(R.id.ButtonSetTime);
        // The device sets its time itself; this screen shows no result.
        buttonTime.setOnClickListener(view -> nssf1.SetTime());

        CheckBox checkBoxLedNetwork = findViewById(R.id.CheckBoxLedNetwork);
        // The checkbox is inverted, so checked means the network LED is off. It is set before the
        // listener is attached, so showing the current state sends no command.
        checkBoxLedNetwork.setChecked(!nssf1.getLedNetwork());
        checkBoxLedNetwork.setOnCheckedChangeListener((buttonView, isChecked) -> {
            final JSONObject json = new JSONObject();
            try {
                // Checking the box sends {"Value":false}, unchecking sends {"Value":true}.
                json.put("Value", !isChecked);
                nssf1.sendCommand("SetLedNetwork", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        final tpTextView ButtonAutoWiFiRestart = findViewById(R.id.TextViewWIFI);
        ButtonAutoWiFiRestart.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent1.putExtra("MAC", nssf1.getMac());
            startActivity(intent1);
        });

        tpTextView TextViewLocation = findViewById(R.id.TextViewLocation);
        TextViewLocation.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ActivitySettingLocation.class);
            intent1.putExtra("MAC", nssf1.getMac());
            startActivity(intent1);
        });

        final tpTextView TextViewNotification = findViewById(R.id.TextViewNotification);
        TextViewNotification.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ActivityNSSF1SettingNotification.class);
            intent1.putExtra("MAC", nssf1.getMac());
            startActivity(intent1);
        });
    }
}
