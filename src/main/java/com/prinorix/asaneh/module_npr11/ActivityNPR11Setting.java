/*
 * Settings hub for one relay device, looked up by the "MAC" extra. It sets the device time, opens
 * the remote, firmware, delay, Wi-Fi, notification and location screens with that MAC, and for
 * "NP-R13" devices adds a brightness slider. The slider sends a "Brightness.Set" command with a
 * JSON body on each change. A recreated screen whose app state is no longer loaded offers a
 * restart instead.
 */
package com.prinorix.asaneh.module_npr11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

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

public class ActivityNPR11Setting extends AppCompatActivity
{

    private AppNPR11 appNPR11;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState)
    {
        // onCreate reads this flag on recreation to tell a restored screen from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Schedules MainActivity through AlarmManager 100 ms ahead, then closes this task's
     * activities. Request code 123456 with FLAG_CANCEL_CURRENT replaces any pending intent already
     * held under that code.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized)
                {
                    // The return skips all the view setup, so this screen shows only the dialog.
                    finishApp();
                    return;
                }
        setContentView(R.layout.activity_npr11_setting);
        Asaneh akoil = (Asaneh) getApplication();
        appNPR11 = (AppNPR11) akoil.getDevice(getIntent().getStringExtra("MAC"));
        Button btnTime = findViewById(R.id.ButtonTime);
        // Calls the device's SetTime directly, with no confirmation shown here.
        btnTime.setOnClickListener(v -> appNPR11.SetTime());

        tpTextView btnRemote = findViewById(R.id.TextViewRemote);
        btnRemote.setOnClickListener(v ->
        {
            // Each settings screen gets the MAC so it can look up the same device in the
            // Application object.
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivitySettingsRemote.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });
        tpTextView btnFirmware = findViewById(R.id.TextViewFirmware);
        btnFirmware.setOnClickListener(v ->
        {
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivitySettingsUpdate.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });
        tpTextView btnDelay = findViewById(R.id.TextViewDelay);
        btnDelay.setOnClickListener(v ->
        {
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivityNPR11SettingDelay.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });
        tpTextView btnWifi = findViewById(R.id.TextViewWIFI);
        btnWifi.setOnClickListener(v ->
        {
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivitySettingAutoWiFiRestart.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });
        tpTextView btnNotification = findViewById(R.id.TextViewNotification);
        btnNotification.setOnClickListener(v ->
        {
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivityNPR11SettingNotification.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });
        tpTextView btnLocation = findViewById(R.id.TextViewLocation);
        btnLocation.setOnClickListener(v ->
        {
            Intent setting2 = new Intent(ActivityNPR11Setting.this, ActivitySettingLocation.class);
            setting2.putExtra("MAC", appNPR11.getMac());
            startActivity(setting2);
        });

        ConstraintLayout layoutBrightness = findViewById(R.id.LayoutBrightness);
        // For any other type the brightness block is hidden, and the slider below gets no
        // listener.
        layoutBrightness.setVisibility(appNPR11.type.equals("NP-R13") ? View.VISIBLE : View.GONE);

        if (appNPR11.getType().equals("NP-R13"))
        {
            SeekBar seekBar = findViewById(R.id.SeekBar1);
            TextView tvValue = findViewById(R.id.TextViewBrightnessValue);
            // The starting value comes from the device's brightness field. It is set before the
            // listener is attached, so it sends no command.
            seekBar.setProgress(appNPR11.brightness);
            tvValue.setText(String.valueOf(appNPR11.brightness));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                {
                    try
                    {
                        // fromUser is not checked, so every progress change sends a command. For
                        // example, dragging to 40 sends "Brightness.Set" with {"Value":40}. The
                        // label is updated only after the command has been built and sent.
                        JSONObject command = new JSONObject();
                        command.put("Value", progress);
                        appNPR11.sendCommand("Brightness.Set", command.toString());
                        tvValue.setText(String.valueOf(progress));
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {

                }
            });
        }
    }
}
