/*
 * Shows the settings menu for one NHL11 device, found in the application's registry by the "MAC"
 * extra. One button sends the time to the device. Five labels each open a further settings
 * activity with the same MAC. A checkbox toggles the network LED by sending a "Led.Enable"
 * command. The same restart guard as the other screens runs first when the activity is recreated
 * after MainActivity.initialized has gone false.
 */
package com.prinorix.asaneh.module_nhl11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class ActivityNHL11Setting extends AppCompatActivity {
    private NHL11 nhl11;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * A non-cancelable dialog that relaunches MainActivity through AlarmManager 100 ms later and
     * finishes every activity in the task.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(getString(R.string.application_should_be_restarted));
        alertDialogBuilder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreation with MainActivity.initialized false, onCreate returns before the layout
        // or the device is loaded.
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nhl11_setting);
        Asaneh asaneh = (Asaneh) getApplication();
        nhl11 = (NHL11) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        Button btnTime = findViewById(R.id.ButtonTime);
        btnTime.setOnClickListener(view -> {
            nhl11.SetTime();
        });
        // The remote, notification, firmware, Wi-Fi restart and location screens each get only the
        // MAC and look the device up themselves.
        tpTextView txtRemote = findViewById(R.id.TextViewRemote);
        txtRemote.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11Setting.this, ActivityNHL11SettingRemote.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        tpTextView txtFirmware = findViewById(R.id.TextViewFirmware);
        txtFirmware.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11Setting.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        tpTextView txtWifi = findViewById(R.id.TextViewWIFI);
        txtWifi.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11Setting.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        tpTextView txtNotification = findViewById(R.id.TextViewNotification);
        txtNotification.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11Setting.this, ActivityNHL11SettingNotification.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        tpTextView txtLocation = findViewById(R.id.TextViewLocation);
        txtLocation.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11Setting.this, ActivitySettingLocation.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        CheckBox chkLed = findViewById(R.id.CheckBoxLedNetwork);
        // The box is inverted, so it is checked when the LED is disabled. Its initial state is set
        // before the listener is attached, so setting it sends no command.
        chkLed.setChecked(!nhl11.ledEnabled);
        chkLed.setOnCheckedChangeListener((compoundButton, b) -> {
            try {
                JSONObject object = new JSONObject();
                // The value is negated to match the inverted box. For example, checking the box
                // sends {"Value":false} as the "Led.Enable" argument.
                object.put("Value", !b);
                nhl11.sendCommand("Led.Enable", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
