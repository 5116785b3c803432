/*
 * Serves as the settings hub for one device looked up by the "MAC" intent extra, and most rows
 * open another settings screen with that same "MAC" passed on. The volume slider and the
 * temperature bias controls send JSON commands straight to the device, and the time button calls
 * the device's SetTime. The bias section registers a system callback on the device and then
 * requests "Temperature" so the reply can show the current value; onDestroy removes that callback.
 * As on the SMS screen, a recreation while MainActivity is not initialized skips setup and offers
 * a restart.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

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

public class ActivityAsapackSettings extends AppCompatActivity {
    /**
     * Bias edited by the − and + buttons; it shows 0 until the device's Temperature reply replaces
     * it.
     */
    private int bias = 0;
    private TextView textView1;
    private Button buttonApply;
    private AsaPack asaPack;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Flag that onCreate reads to tell a recreation from saved state apart from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // asaPack is null when onCreate returned early on the restart path. Clearing the callback
        // stops later device replies from reaching this destroyed screen's views.
        if (asaPack != null) {
            asaPack.setInterfaceDateTime(null);
        }
        super.onDestroy();
    }

    /**
     * Non-cancelable restart prompt. It schedules MainActivity about 100 ms ahead with
     * AlarmManager, then ends every activity in the task with finishAffinity.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without MainActivity initialized, a recreated screen returns before any view or device
        // is set, leaving asaPack null for onDestroy to check.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_asapack_settings);
        this.setTitle(getString(R.string.settings));
        final Asaneh app = (Asaneh) this.getApplication();
        this.asaPack = (AsaPack) app.getDevice(getIntent().getStringExtra("MAC"));

        tpTextView TextViewRemoteControls = findViewById(R.id.TextViewRemoteControls);
        TextViewRemoteControls.setOnClickListener(view -> {
            // Each navigation row passes the same "MAC" so the next screen looks up the same
            // device.
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivityAsapackRemotes.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        tpTextView TextViewSMSCenter = findViewById(R.id.TextViewSMSCenter);
        TextViewSMSCenter.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivityAsapackSMS.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        tpTextView TextViewSecurityDelay = findViewById(R.id.TextViewSecurityDelay);
        TextViewSecurityDelay.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivityAsapackSettingsSecurityDelay.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        tpTextView TextViewTouchLock = findViewById(R.id.TextViewTouchLock);
        TextViewTouchLock.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivityAsapackSettingsTouchLock.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        tpTextView TextViewFirmware = findViewById(R.id.TextViewFirmware);
        TextViewFirmware.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        SeekBar SeekBarVolume = findViewById(R.id.SeekBarVolume);
        // Starts at the volume the device object currently holds.
        SeekBarVolume.setProgress(asaPack.getVolume());
        SeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends once when the finger lifts, not on every progress step; e.g. releasing at
                // 7 sends "SetVolume" with {"Value":7}.
                try {
                    final JSONObject obj = new JSONObject();
                    obj.put("Value", seekBar.getProgress());
                    asaPack.sendCommand("SetVolume", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        Button ButtonSetTime = findViewById(R.id.ButtonSetTime);
        ButtonSetTime.setOnClickListener(view -> asaPack.SetTime());

        tpTextView TextViewWIFI = findViewById(R.id.TextViewWIFI);
        TextViewWIFI.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityAsapackSettings.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", ActivityAsapackSettings.this.asaPack.getMac());
            startActivity(intent);
        });

        tpTextView TextViewNotification = findViewById(R.id.TextViewNotification);
        TextViewNotification.setOnClickListener(view -> {
            final Intent i = new Intent(ActivityAsapackSettings.this, ActivityAsapackSettingNotification.class);
            i.putExtra("MAC", asaPack.getMac());
            startActivity(i);
        });

        final tpTextView TextViewLocation = findViewById(R.id.TextViewLocation);
        TextViewLocation.setOnClickListener(view -> {
            final Intent i = new Intent(ActivityAsapackSettings.this, ActivitySettingLocation.class);
            i.putExtra("MAC", asaPack.getMac());
            startActivity(i);
        });
        // Wires the bias controls last; this also requests the current bias from the device.
        temperatureBias();
    }

    /**
     * The temperature bias stays within 0..20 and starts at the device's value. Apply is
     * enabled after any press of − or + and disabled again once a value is sent, e.g. {"Value":3}.
     */
    private void temperatureBias() {
        final Button ButtonDecrease = findViewById(R.id.ButtonDecrease);
        ButtonDecrease.setOnClickListener(view -> {
            // Clamped to 0..20: a press at 0 leaves the value unchanged but still enables Apply.
            if (bias > 0) bias--;
            textView1.setText(String.valueOf(bias));
            buttonApply.setEnabled(true);
            buttonApply.setBackgroundResource(R.drawable.button);
        });

        final Button ButtonIncrease = findViewById(R.id.ButtonIncrease);
        ButtonIncrease.setOnClickListener(view -> {
            if (bias < 20) bias++;
            textView1.setText(String.valueOf(bias));
            buttonApply.setEnabled(true);
            buttonApply.setBackgroundResource(R.drawable.button);
        });

        // Looked up after the button listeners are attached, which works because those listeners
        // read textView1 and buttonApply only when clicked.
        textView1 = findViewById(R.id.TextView1);
        textView1.setText(String.valueOf(bias));

        buttonApply = findViewById(R.id.ButtonApply);
        buttonApply.setBackgroundResource(R.drawable.button_pressed);
        buttonApply.setEnabled(false);
        buttonApply.setOnClickListener(view -> {
            try {
                final JSONObject obj = new JSONObject();
                obj.put("Value", bias);
                asaPack.sendCommand("Temperature.Bias", obj.toString());
                // Disabled again until the next − or + press, so repeated taps cannot resend the
                // same value.
                buttonApply.setBackgroundResource(R.drawable.button_pressed);
                buttonApply.setEnabled(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // The Temperature reply shows the device's bias.
        asaPack.setInterfaceDateTime(new AsaPack.InterfaceSystem() {
            // Time and memory replies are ignored on this screen; only the temperature reply is
            // used.
            @Override
            public void onGetTime(AsaPack.DateTime dateTime) {
            }

            @Override
            public void onMemory(String heap) {
            }

            @Override
            public void onTemperature(int value) {
                runOnUiThread(() -> {
                    // Overwrites any unsent edit with the value the device reports.
                    bias = value;
                    textView1.setText(String.valueOf(bias));
                });
            }
        });
        // Sent only after the callback is registered, so the device's reply has a listener to
        // reach.
        asaPack.sendCommand("Temperature");
    }
}
