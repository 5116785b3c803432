/*
 * Edits a per-device choice for water, fan and speed: off, on, or last state. The three choices
 * travel packed in one int. The screen unpacks it to check radio buttons and repacks the checked
 * radios into a "LastState.Set" command. The Set button becomes enabled on any radio change and
 * disabled again whenever a state report reaches the registered callback.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCoolerSettingStartup extends AppCompatActivity {
    private AppCooler appCooler;
    private RadioButton radioWaterOn;
    private RadioButton radioWaterOff;
    private RadioButton radioWaterLastRecently;
    private RadioButton radioFanOn;
    private RadioButton radioFanOff;
    private RadioButton radioFanLastRecently;
    private RadioButton radioSpeedOn;
    private RadioButton radioSpeedOff;
    private RadioButton radioSpeedLastRecently;
    private Button button;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key lets onCreate tell a restored instance from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp(){
        AlertDialog.Builder alert = new AlertDialog.Builder(ActivityCoolerSettingStartup.this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // The relaunch is scheduled about 100 ms ahead through AlarmManager.
            // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, and
            // finishAffinity then closes this task's activities.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restored without MainActivity.initialized, the activity shows the restart dialog
        // and skips building the screen, leaving appCooler null for onDestroy.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) & !MainActivity.initialized){
            finishApp();
            return;
        }
        setContentView(R.layout.activity_cooler_setting_startup);

        appCooler = (AppCooler)((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // State packs water (bits 4-5), fan (bits 2-3) and speed (bits 0-1): 0 off, 1 on, 2 last state
        appCooler.setInterfaceLastState(state -> runOnUiThread(() -> {
            // Example: state 0x26 unpacks to water 2, fan 1, speed 2, so water and speed show last
            // state and fan shows on. The setChecked calls fire the radios' listeners, which
            // enable Set. Disabling it therefore comes last; moving it earlier would leave Set
            // enabled after every report.
            int waterState = (state & 0x30) >> 4;
            radioWaterOff.setChecked(waterState == 0);
            radioWaterOn.setChecked(waterState == 1);
            radioWaterLastRecently.setChecked(waterState == 2);
            int fanState = (state & 0x0C) >> 2;
            radioFanOff.setChecked(fanState == 0);
            radioFanOn.setChecked(fanState == 1);
            radioFanLastRecently.setChecked(fanState == 2);
            int speedState = (state & 0x03);
            radioSpeedOff.setChecked(speedState == 0);
            radioSpeedOn.setChecked(speedState == 1);
            radioSpeedLastRecently.setChecked(speedState == 2);
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        }));

        // The device's cached lastState fills the radios before any report arrives.
        int waterState = (appCooler.lastState & 0x30) >> 4;
        int fanState = (appCooler.lastState & 0x0C) >> 2;
        int speedState = appCooler.lastState & 0x03;

        radioWaterOn = findViewById(R.id.RadioWaterOn);
        // Radios are checked before their listeners are attached, so this initial fill does not
        // call onCheckedChanged.
        radioWaterOn.setChecked(waterState == 1);
        radioWaterOn.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioWaterOff = findViewById(R.id.RadioWaterOff);
        radioWaterOff.setChecked(waterState == 0);
        radioWaterOff.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioWaterLastRecently = findViewById(R.id.RadioWaterLastRecently);
        radioWaterLastRecently.setChecked(waterState == 2);
        radioWaterLastRecently.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());

        radioFanOn = findViewById(R.id.RadioFanOn);
        radioFanOn.setChecked(fanState == 1);
        radioFanOn.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioFanOff = findViewById(R.id.RadioFanOff);
        radioFanOff.setChecked(fanState == 0);
        radioFanOff.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioFanLastRecently = findViewById(R.id.RadioFanLastRecently);
        radioFanLastRecently.setChecked(fanState == 2);
        radioFanLastRecently.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());

        radioSpeedOn = findViewById(R.id.RadioSpeedOn);
        radioSpeedOn.setChecked(speedState == 1);
        radioSpeedOn.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioSpeedOff = findViewById(R.id.RadioSpeedOff);
        radioSpeedOff.setChecked(speedState == 0);
        radioSpeedOff.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());
        radioSpeedLastRecently = findViewById(R.id.RadioSpeedLastRecently);
        radioSpeedLastRecently.setChecked(speedState == 2);
        radioSpeedLastRecently.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged());

        button = findViewById(R.id.ButtonSet);
        button.setOnClickListener(v -> lastState());
    }

    @Override
    protected void onDestroy() {
        if (appCooler != null) {
            // A no-op callback replaces the live one, so later state reports no longer touch this
            // activity's views.
            appCooler.setInterfaceLastState(state -> { });
        }
        super.onDestroy();
    }

    public void onCheckedChanged(){
        // Every radio's change listener calls this to make Set clickable with its normal
        // background.
        button.setEnabled(true);
        button.setBackgroundResource(R.drawable.button);
    }

    private void lastState(){
        // Each group is read back as 0 off, 1 on or 2 last state, with the radios tested in the
        // order on, off, last.
        int waterState = radioWaterOn.isChecked() ? 1 : (radioWaterOff.isChecked() ? 0 : (radioWaterLastRecently.isChecked() ? 2 : -1));
        int fanState = radioFanOn.isChecked() ? 1 : (radioFanOff.isChecked() ? 0 : (radioFanLastRecently.isChecked() ? 2 : -1));
        int speedState = radioSpeedOn.isChecked() ? 1 : (radioSpeedOff.isChecked() ? 0 : (radioSpeedLastRecently.isChecked() ? 2 : -1));
        // The layout matches the one the callback unpacks. Example: water on, fan last state,
        // speed off gives (1 << 4) + (2 << 2) + 0 = 24, that is 0x18.
        int state = (waterState << 4) + (fanState << 2) + speedState;
        try {
            JSONObject jsonDataToSend = new JSONObject();
            jsonDataToSend.put("State", state);
            // Set stays enabled after sending. It is disabled again only when a state report
            // reaches the callback set in onCreate.
            appCooler.sendCommand("LastState.Set", jsonDataToSend.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
