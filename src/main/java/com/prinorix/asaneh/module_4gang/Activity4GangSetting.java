/*
 * Settings screen for one 4-gang device, found by its "MAC" extra. Brightness, volume, revert and
 * network LED controls start from the device's current values. Each change is sent as a device
 * command with a JSON body {"Value": ...}. The other rows open shared settings screens and pass
 * the same MAC. The restart guard works the same way as on the device's main screen.
 */
package com.prinorix.asaneh.module_4gang;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity4GangSetting extends AppCompatActivity {
    private App4Gang app4Gang;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // If this flag is restored while MainActivity.initialized is false, onCreate offers a
        // restart instead of building the screen.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Schedules MainActivity 100 ms ahead with AlarmManager, then closes this task with
     * finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
        setContentView(R.layout.activity_activity4_gang_setting);
        app4Gang = (App4Gang) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        tpTextView tvRemote = findViewById(R.id.TextViewRemote);
        tvRemote.setOnClickListener(v -> {
            Intent intent = new Intent(Activity4GangSetting.this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });

        tpTextView tvUpdate = findViewById(R.id.TextViewFirmware);
        tvUpdate.setOnClickListener(v -> {
            Intent intent = new Intent(Activity4GangSetting.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });

        tpTextView buttonSetTime = findViewById(R.id.ButtonSetTime);
        // Only triggers SetTime on the device; this screen shows no result.
        buttonSetTime.setOnClickListener(view -> app4Gang.SetTime());

        SeekBar seekBarBrightness = findViewById(R.id.SeekBarBrightness);
        // The bar starts at the device's stored brightness, so opening the screen sends nothing.
        seekBarBrightness.setProgress(app4Gang.getBrightness());
        seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Sending on release gives one command per drag instead of one for every step passed.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // For example, releasing the bar at 40 sends SetBrightness with {"Value":40}.
                    jsonObject.put("Value", seekBar.getProgress());
                    app4Gang.sendCommand("SetBrightness", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        SeekBar seekBarVolume = findViewById(R.id.SeekBarVolume);
        // The bar starts at the device's stored volume, and a change is sent only when the user
        // lets go.
        seekBarVolume.setProgress(app4Gang.getVolume());
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Value", seekBar.getProgress());
                    app4Gang.sendCommand("SetVolume", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        CheckBox checkBoxReverb = findViewById(R.id.CheckBoxRevert);
        // The box is checked before the listener is attached, so the initial value does not send
        // SetRevert.
        checkBoxReverb.setChecked(app4Gang.getRevert());
        checkBoxReverb.setOnCheckedChangeListener((compoundButton, b) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", b);
                app4Gang.sendCommand("SetRevert", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // The checkbox is shown checked when the network LED is off
        CheckBox checkBoxLedNetwork = findViewById(R.id.CheckBoxLedNetwork);
        checkBoxLedNetwork.setChecked(!app4Gang.getLedNetwork());
        checkBoxLedNetwork.setOnCheckedChangeListener((compoundButton, b) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // The value is inverted to match the checkbox meaning, so checking the box sends
                // {"Value":false}.
                jsonObject.put("Value", !b);
                app4Gang.sendCommand("SetLedNetwork", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tpTextView tvWifi = findViewById(R.id.TextViewWIFI);
        tvWifi.setOnClickListener(v -> {
            // Each of these screens receives the MAC so it can look up the same device in the
            // application.
            Intent intent = new Intent(Activity4GangSetting.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });

        tpTextView tvNotification = findViewById(R.id.TextViewNotification);
        tvNotification.setOnClickListener(v -> {
            Intent intent = new Intent(Activity4GangSetting.this, ActivityApp4GangSettingNotification.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });

        tpTextView tvLocation = findViewById(R.id.TextViewLocation);
        tvLocation.setOnClickListener(v -> {
            Intent intent = new Intent(Activity4GangSetting.this, ActivitySettingLocation.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });
    }

}
