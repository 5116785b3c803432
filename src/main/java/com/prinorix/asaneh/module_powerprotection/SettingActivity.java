/*
 * Shows the settings screen for one power-protection device, which it looks up in the
 * application's device registry by the "MAC" extra. Four text links open other settings screens
 * and pass the same MAC. Two pickers edit the high and low voltage thresholds, and the Apply
 * button, hidden until a picker changes, sends both values as a "Voltage.Set" JSON command.
 * Voltage values the device reports come back through a callback registered in LayoutGeneral and
 * cleared in onDestroy, which sets the pickers and hides Apply again. If the activity is recreated
 * from saved state while MainActivity.initialized is false, it shows a restart dialog instead of
 * the screen.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.app.NumberPickerHigh;
import com.prinorix.asaneh.app.NumberPickerLow;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends AppCompatActivity {
    private PowerProtection powerProtection;

    /**
     * Marks the bundle so that onCreate can tell a recreation from saved state apart from a fresh
     * launch.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button schedules MainActivity to start
     * about 100 ms later through AlarmManager, then finishAffinity closes every activity of this
     * task so the app starts again from its main screen.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any pending intent already held for request code
            // 123456, so the alarm below always carries this new start intent.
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
        // This path is taken only when the flag from onSaveInstanceState is present and
        // MainActivity is not initialized. Returning before setContentView leaves the views and
        // powerProtection unset, which is why onDestroy checks powerProtection for null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_powerprotection_setting);

        Asaneh mApplication = (Asaneh) this.getApplication();
        String macAddress = this.getIntent().getStringExtra("MAC");
        // The cast requires the device registered under this MAC to be a PowerProtection; any
        // other device type throws ClassCastException here.
        powerProtection = (PowerProtection) mApplication.getDevice(macAddress);

        // Each of the four links below starts its screen with the same "MAC" extra, so the target
        // screen can look up this device.
        tpTextView textViewFirmware = findViewById(R.id.TextViewFirmware);
        textViewFirmware.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", powerProtection.getMac());
            startActivity(intent);
        });

        tpTextView textViewWIFI = findViewById(R.id.TextViewWIFI);
        textViewWIFI.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", powerProtection.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityPowerProtectionSettingNotification.class);
            intent.putExtra("MAC", powerProtection.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", powerProtection.getMac());
            startActivity(intent);
        });

        LayoutGeneral();
    }

    private void LayoutGeneral() {

        Button buttonSetTime = findViewById(R.id.ButtonSetTime);
        buttonSetTime.setOnClickListener(view -> powerProtection.SetTime());

        Button buttonApply = findViewById(R.id.ButtonApply);
        // Apply stays hidden until one of the pickers fires a change, so a threshold pair the user
        // has not touched is not resent.
        buttonApply.setVisibility(View.INVISIBLE);

        NumberPickerHigh numberPickerHigh = findViewById(R.id.NumberPickerHighVoltage);
        // The range is set before the device's current value is applied, so that value is placed
        // within 240–260 here and within 160–180 for the low picker.
        numberPickerHigh.setMaxValue(260);
        numberPickerHigh.setMinValue(240);
        numberPickerHigh.setValue(powerProtection.highVoltage);
        numberPickerHigh.setOnValueChangedListener((numberPicker, i, i1) -> buttonApply.setVisibility(View.VISIBLE));

        NumberPickerLow numberPickerLow = findViewById(R.id.NumberPickerLowVoltage);
        numberPickerLow.setMaxValue(180);
        numberPickerLow.setMinValue(160);
        numberPickerLow.setValue(powerProtection.lowVoltage);
        numberPickerLow.setOnValueChangedListener((numberPicker, i, i1) -> buttonApply.setVisibility(View.VISIBLE));

        buttonApply.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // For example, pickers at 250 and 170 give a command body such as
                // {"HighVoltage":250,"LowVoltage":170}.
                jsonObject.put("HighVoltage", numberPickerHigh.getValue());
                jsonObject.put("LowVoltage", numberPickerLow.getValue());
                powerProtection.sendCommand("Voltage.Set", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // The updates inside are posted with runOnUiThread, so they run on the main thread
        // whatever thread the device reports from. Hiding Apply marks the shown values as the ones
        // the device has confirmed.
        powerProtection.setInterfaceVoltage((highVoltage, lowVoltage) -> {
            runOnUiThread(() -> {
                buttonApply.setVisibility(View.INVISIBLE);
                numberPickerHigh.setValue(highVoltage);
                numberPickerLow.setValue(lowVoltage);
            });
        });

    }

    @Override
    protected void onDestroy() {
        // Clears the callback so the device no longer refers to this destroyed activity;
        // powerProtection is null when onCreate returned early.
        if (powerProtection != null)
            powerProtection.setInterfaceVoltage(null);
        super.onDestroy();
    }

}
