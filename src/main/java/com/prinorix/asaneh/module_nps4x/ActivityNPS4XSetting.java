/*
 * Provides the settings menu for the device found by the "MAC" extra. Most rows open another
 * settings screen and pass it the same MAC: remote, firmware update, WiFi auto-restart, location
 * and NPS4X notifications. A button sends the time to the device through SetTime. A checkbox
 * toggles the network LED by sending a "SetLedNetwork" command with a JSON value. The volume label
 * and seek bar are hidden, and no listener is attached to them. The same saved-state check as the
 * other screens offers a restart when MainActivity is not initialized.
 */
package com.prinorix.asaneh.module_nps4x;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ActivityNPS4XSetting extends AppCompatActivity {

    private NPS4X nps4x;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the bundle so that onCreate can recognize a re-creation from saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Schedules a restart of the app and closes all of its activities.
    private void finishApp()
    {
        // The dialog cannot be cancelled, so its restart button is the only way to dismiss it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The RTC alarm launches MainActivity about 100 ms after finishAffinity closes this
            // task's activities.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null)
            if(savedInstanceState.getBoolean("StateSaved", false))
                if(!MainActivity.initialized)
                {
                    // Returning here skips the layout and the device lookup, so none of the
                    // listeners below are attached.
                    finishApp();
                    return;
                }

        setContentView(R.layout.activity_npsxsetting);

        // Every click handler below reads the MAC from this reference.
        nps4x = (NPS4X) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        tpTextView txt = findViewById(R.id.TextViewRemote);
        txt.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNPS4XSetting.this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

        txt = findViewById(R.id.TextViewFirmware);
        txt.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNPS4XSetting.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

        Button button = findViewById(R.id.ButtonSetTime);
        // The button triggers the device's SetTime routine directly and shows no confirmation on
        // this screen.
        button.setOnClickListener((view) -> nps4x.SetTime());

        TextView txtView = findViewById(R.id.TextViewVolume);
        SeekBar bar = findViewById(R.id.SeekBarVolume);

        // Both volume widgets are hidden right away and get no listener.
        txtView.setVisibility(View.GONE);
        bar.setVisibility(View.GONE);

        // The checkbox shows the inverse of the network LED setting.
        CheckBox check = findViewById(R.id.CheckBoxLedNetwork);
        // The checked state is set before the listener is attached, so filling in the current
        // value does not send a command.
        check.setChecked(!nps4x.getLedNetwork());
        check.setOnCheckedChangeListener((compoundButton, b) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // The flag is inverted back before sending; for example, ticking the box sends
                // {"Value":false}.
                jsonObject.put("Value", !b);

                nps4x.sendCommand("SetLedNetwork", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // Like the other rows, it opens the settings screen with the device's MAC as an extra.
        txt = findViewById(R.id.TextViewWIFI);
        txt.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNPS4XSetting.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

        txt = findViewById(R.id.TextViewLocation);
        txt.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNPS4XSetting.this, ActivitySettingLocation.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

        txt = findViewById(R.id.TextViewNotification);
        txt.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNPS4XSetting.this, ActivityNPS4XSettingNotification.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

    }
}
