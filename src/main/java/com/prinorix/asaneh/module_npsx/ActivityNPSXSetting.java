/*
 * Settings screen for the device named by the "MAC" extra. Some rows open further settings screens
 * (remote, firmware, Wi-Fi auto restart, notification and location), each given the same MAC.
 * Others act at once: set time, volume and the network LED. The volume and LED commands are sent
 * as a JSON object whose only key is "Value".
 */
package com.prinorix.asaneh.module_npsx;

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

public class ActivityNPSXSetting extends AppCompatActivity {

    private NPSX npsx;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The flag lets onCreate tell a re-creation from saved state apart from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Non-cancelable dialog: restart schedules MainActivity 100 ms ahead through AlarmManager,
     * then finishAffinity closes this task's activities.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All three conditions must hold; returning here skips all the setup below.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npsxsetting);

        Asaneh aquila = (Asaneh) getApplication();
        npsx = (NPSX) aquila.getDevice(getIntent().getStringExtra("MAC"));

        tpTextView remote = (tpTextView) findViewById(R.id.TextViewRemote);
        remote.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });

        tpTextView firmware = findViewById(R.id.TextViewFirmware);
        firmware.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });

        Button buttonSetTime = (Button) findViewById(R.id.ButtonSetTime);
        // Sends the time directly through the device, with no confirmation.
        buttonSetTime.setOnClickListener(view -> npsx.SetTime());

        TextView tv3 = (TextView) findViewById(R.id.TextViewVolume);
        SeekBar sb2 = (SeekBar) findViewById(R.id.SeekBarVolume);

        // Volume controls are shown only for these three types. The progress is still set when
        // they are hidden.
        if (npsx.type.equals("NP-S11") || npsx.type.equals("NP-S21") || npsx.type.equals("NP-S31")) {
            tv3.setVisibility(View.VISIBLE);
            sb2.setVisibility(View.VISIBLE);
        } else {
            tv3.setVisibility(View.GONE);
            sb2.setVisibility(View.GONE);
        }

        // Only onStopTrackingTouch sends anything, so this programmatic progress and the drag
        // itself send no command. A command goes out once, when the finger lifts; releasing at 7
        // sends {"Value":7}.
        sb2.setProgress(npsx.getVolume());
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                    npsx.sendCommand("SetVolume", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        CheckBox checkBoxLedNetwork = findViewById(R.id.CheckBoxLedNetwork);
        // The box shows the opposite of the device's network LED setting: checked means false.
        // Checking it sends {"Value":false}. The state is set before the listener is attached, so
        // showing the current value sends no command.
        checkBoxLedNetwork.setChecked(!npsx.getLedNetwork());
        checkBoxLedNetwork.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", !isChecked);
                npsx.sendCommand("SetLedNetwork", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tpTextView textViewWIFI = (tpTextView) findViewById(R.id.TextViewWIFI);
        textViewWIFI.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = (tpTextView) findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNPSXSettingNotification.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = (tpTextView) findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });
    }
}
