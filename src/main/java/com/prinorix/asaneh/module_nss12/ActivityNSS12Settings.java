/*
 * Shows the settings menu for one NSS12 device. The device is looked up from the application by
 * the "MAC" intent extra, and each menu entry opens a sub-screen with that same MAC, so every
 * screen works on the same device object. Two controls talk to the device directly: the volume
 * slider sends SetVolume when the user lets go of it, and the Set Time button calls SetTime. If
 * the screen is rebuilt from saved state while MainActivity.initialized is false, the menu is not
 * built and the user is asked to restart the app instead.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;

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

public class ActivityNSS12Settings extends AppCompatActivity {

    private NSS12 nss12;

    /**
     * Stores a marker that onCreate reads back. A fresh launch has no bundle, so getBoolean falls
     * back to false there, and only a re-created instance sees true.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putBoolean("StateSaved", true);
        super.onSaveInstanceState(state);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its only button schedules MainActivity to launch
     * again and then closes every activity in this task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNSS12Settings.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this request code before
            // making a new one, so only one relaunch is pending at a time.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The alarm fires about 100 ms after the tap, on the wall clock (RTC). This is after
            // finishAffinity has closed the screens, so the app comes back up starting from
            // MainActivity.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The layout is built only when this is not a restore, or when
            // MainActivity.initialized is true. Otherwise onCreate returns right after showing the
            // dialog, and nss12 stays null.
            if (savedInstanceState.getBoolean("StateSaved", false)) if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_nss12_settings);

        setTitle(getString(R.string.settings));

        Asaneh asaneh = ((Asaneh) getApplication());
        // The cast assumes the MAC belongs to an NSS12. Every listener below uses this field.
        nss12 = (NSS12) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        tpTextView textView = findViewById(R.id.TextViewRemoteControls);
        // Each entry passes the same "MAC" extra, so the target screen looks up this same device.
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivityNSS12Remotes.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        textView = findViewById(R.id.TextViewSMSCenter);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivityNSS12SMS.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        textView = findViewById(R.id.TextViewTouchLock);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivityNSS12SettingsTouchLock.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        textView = findViewById(R.id.TextViewSecurityDelay);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivityNSS12SettingsSecurityDelay.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        textView = findViewById(R.id.TextViewFirmware);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        SeekBar seekBar = findViewById(R.id.SeekBarVolume);
        // The slider starts at the volume the device object currently holds.
        seekBar.setProgress(nss12.getVolume());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Sends only when the finger lifts. A drag from 3 to 9 therefore sends one SetVolume
            // with {"Value":9}, not one command per step along the way.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Value", seekBar.getProgress());
                    nss12.sendCommand("SetVolume", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        Button btn = findViewById(R.id.ButtonSetTime);
        btn.setOnClickListener(v -> nss12.SetTime());

        tpTextView textViewWIFI = findViewById(R.id.TextViewWIFI);
        textViewWIFI.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivityNSS12SettingNotification.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNSS12Settings.this, ActivitySettingLocation.class);
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        });

    }

}
