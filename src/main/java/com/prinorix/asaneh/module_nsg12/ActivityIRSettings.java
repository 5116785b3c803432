/*
 * Settings hub for one NSG12 device, found by the "MAC" intent extra. Five text views open other
 * settings screens, each passing the same MAC so the next screen finds the same device object. A
 * button asks the device to set its time, and a check box sends the network LED setting as a
 * command. A system callback registered in onCreate shows a toast when the time is set and is
 * cleared in onDestroy. A recreation while MainActivity.initialized is false shows only the
 * restart dialog.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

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

public class ActivityIRSettings extends AppCompatActivity {

    private NSG12 nsg12;

    /**
     * Flag read back by onCreate to detect a recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule a relaunch of the app shortly, then close all activities
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here leaves nsg12 null, which is why onDestroy checks it before clearing the
        // callback.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_ir_settings);

        nsg12 = (NSG12) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // runOnUiThread posts the toast to the main thread, whichever thread calls back.
        nsg12.setInterfaceSystem(() -> runOnUiThread(() -> Toast.makeText(this, getString(R.string.time_is_set), Toast.LENGTH_LONG).show()));

        Button buttonSetTime = findViewById(R.id.ButtonSetTime);
        // The time_is_set toast comes from the callback registered above, not from this click.
        buttonSetTime.setOnClickListener(v -> nsg12.SetTime());

        tpTextView textViewTransmition = findViewById(R.id.TextViewTransmition);
        textViewTransmition.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsTransmition.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        tpTextView textViewFirmware = findViewById(R.id.TextViewFirmware);
        textViewFirmware.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        tpTextView textViewWIFI = findViewById(R.id.TextViewWIFI);
        textViewWIFI.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityIRSettingNotification.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        // The check box shows the inverse of the device's network LED setting
        CheckBox checkBoxLedNetwork = findViewById(R.id.CheckBoxLedNetwork);
        // setChecked runs before the listener is attached, so showing the current value sends no
        // command. Checked means the LED setting is false: Value is sent as !isChecked, so
        // checking the box sends false.
        checkBoxLedNetwork.setChecked(!nsg12.getLedNetwork());
        checkBoxLedNetwork.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                JSONObject params = new JSONObject();
                params.put("Value", !isChecked);
                nsg12.sendCommand("SetLedNetwork", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the callback so the device no longer refers to this activity after it is
        // destroyed.
        if (nsg12 != null) {
            nsg12.setInterfaceSystem(null);
        }
        super.onDestroy();
    }
}
