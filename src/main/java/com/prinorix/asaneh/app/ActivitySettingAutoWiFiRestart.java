/*
 * Lets the user edit two restart settings of one device, a Wi-Fi reboot interval in minutes and an
 * automatic restart period in days, and sends both in a single "Restart" command. onCreate finds
 * the Device from the "MAC" intent extra, turns its stored auto-restart value into whole days, and
 * loads two seek bars and their labels. Each bar's listener keeps its field and label up to date
 * while it moves. The apply button starts disabled, is enabled when a drag ends, and is disabled
 * again once the command is sent. A restore while MainActivity.initialized is false shows a
 * restart prompt instead of the screen.
 */
package com.prinorix.asaneh.app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySettingAutoWiFiRestart extends AppCompatActivity {

    private Device device;
    private tpTextView tvWiFiReboot, tvAutoRestart;
    private SeekBar seekBar1, seekBar2;
    private AppCompatButton button;
    /**
     * These defaults are replaced from the device in onCreate before any listener or the button
     * can read them.
     */
    private int wifiReboot = 15, autoRestart = 5;
    private Asaneh asaneh;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
        outState.putBoolean("StateSaved", true);

        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its button schedules MainActivity to start about
     * 100 ms later through AlarmManager, then finishAffinity closes this task's activities.
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 123456.
     */
    private void finishApp(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            final AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

            finishAffinity();
        });
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips setContentView, so no view or device field is set on this path.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_setting_wifi);
        asaneh = (Asaneh)getApplication();
        device = asaneh.getDevice(getIntent().getStringExtra("MAC"));

        wifiReboot = device.wifiReboot;
        // Integer division by 1440 (minutes in a day) gives whole days: 7200 becomes 5, and 1000
        // becomes 0, which is shown as disabled.
        autoRestart = device.autoRestart / 1440;

        tvWiFiReboot = findViewById(R.id.TextViewWifiReboot);
        tvAutoRestart = findViewById(R.id.TextViewAutoRestart);
        seekBar1 = findViewById(R.id.SeekBar1);
        seekBar2 = findViewById(R.id.SeekBar2);
        button = findViewById(R.id.ButtonApply);

        String str = autoRestart > 0 ? autoRestart + " " + getString(R.string.days) : getString(R.string.disabled);
        tvAutoRestart.setText(str);
        // The listener is attached only after setProgress, so the initial value does not go
        // through it.
        seekBar1.setProgress(autoRestart);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                autoRestart = progress;
                String str = autoRestart > 0 ? autoRestart + " " + getString(R.string.days) : getString(R.string.disabled);
                tvAutoRestart.setText(str);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The button is enabled on any completed drag, even one that ends on the old
                // value.
                enable();
            }
        });

        str = wifiReboot > 0 ? wifiReboot + " " + getString(R.string.minute_s_) : getString(R.string.disabled);
        tvWiFiReboot.setText(str);
        seekBar2.setProgress(wifiReboot);
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                wifiReboot = progress;
                String str = wifiReboot > 0 ? wifiReboot + " " + getString(R.string.minute_s_) : getString(R.string.disabled);
                tvWiFiReboot.setText(str);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                enable();
            }
        });

        button.setOnClickListener(view -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Wifi", wifiReboot);
                // Days are turned back into minutes, so 5 is sent as 7200. A stored value that was
                // not a whole number of days, such as 1000, is sent as 0.
                json.put("Auto", autoRestart * 1440);
                asaneh.sendCommand(device, "Restart", json.toString());
                // Disabled only after a successful send. If building the JSON fails, the button
                // stays enabled.
                disable();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Nothing has changed yet, so Apply starts disabled.
        disable();
    }

    /**
     * enable and disable always set the background together with the enabled state, so the
     * button's look matches whether it can be clicked.
     */
    private void enable(){
        button.setEnabled(true);
        button.setBackgroundResource(R.drawable.button);
    }

    private void disable(){
        button.setBackgroundResource(R.drawable.button_pressed);
        button.setEnabled(false);
    }

}
