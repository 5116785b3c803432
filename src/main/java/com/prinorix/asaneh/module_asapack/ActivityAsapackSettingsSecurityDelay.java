/*
 * Lets the user view and change, for one AsaPack device, three delay values and three alarm-on
 * checkboxes. The device is looked up by the "MAC" intent extra. Fields are filled first from the
 * cached values on the device object, then overwritten when the Reminder callback answers the
 * "Reminder.Get" request. Apply checks each delay and sends the whole set as one "Reminder.Set"
 * JSON command. The callback is cleared in onDestroy.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAsapackSettingsSecurityDelay extends AppCompatActivity {

    /**
     * Shared device object from the application; this activity registers a Reminder callback on it
     * and must clear it again in onDestroy.
     */
    private AsaPack asaPack;
    private EditText etSOS, etArm, etHome;
    private CheckBox cbArm, cbHome, cbDisarm;
    private TextView tvSOS, tvHome, tvArm;
    private ConstraintLayout layoutSOS, layoutHome, layoutArm;
    /**
     * Step counter for the highlight flash after a reply; it runs 1 to 6 and is reset to 0 when
     * the flash ends.
     */
    private int count = 0;
    /**
     * Runs the flash steps; onDestroy removes all pending steps from it.
     */
    private final Handler handler = new Handler();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle so onCreate can tell a restore from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Cannot be cancelled. Restart schedules MainActivity to open 100 ms later through
     * AlarmManager, then closes every activity in this task with finishAffinity.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAsapackSettingsSecurityDelay.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A restore with MainActivity.initialized false returns before any layout or device
            // lookup, so only the restart dialog runs.
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_asapack_settings_security_delay);

        // Casts the shared device to AsaPack, so the "MAC" extra must name an AsaPack.
        asaPack = (AsaPack) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        asaPack.Reminder.setInterfaceReminder(new ReminderObject.InterfaceReminder() {
            @Override
            public void onSelect(int delay_sos, int delay_arm, int delay_home) {                                
                // UI updates are posted with runOnUiThread.
                runOnUiThread(() -> {
                    etSOS.setText(String.valueOf(delay_sos));
                    etArm.setText(String.valueOf(delay_arm));
                    etHome.setText(String.valueOf(delay_home));
                    // Flashes the three rows in turn, one step every 100 ms. Steps 1 to 3 set
                    // layout_border2 on SOS, Arm and Home. Steps 4 to 6 set border_gray on them in
                    // the same order. At step 7 no branch matches, no new step is posted, and
                    // count goes back to 0, so the flash lasts about 700 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            count++;
                            if (count == 1) layoutSOS.setBackgroundResource(R.drawable.layout_border2);
                            else if (count == 2) layoutArm.setBackgroundResource(R.drawable.layout_border2);
                            else if (count == 3) layoutHome.setBackgroundResource(R.drawable.layout_border2);
                            
                            else if (count == 4) layoutSOS.setBackgroundResource(R.drawable.border_gray);
                            else if (count == 5) layoutArm.setBackgroundResource(R.drawable.border_gray);
                            else if (count == 6) layoutHome.setBackgroundResource(R.drawable.border_gray);
                            if (count <= 6) handler.postDelayed(this, 100);
                            else count = 0;
                        }
                    }, 100);
                });         
            }

            @Override
            public void onAlarm(boolean arm, boolean home, boolean disarm) {
                runOnUiThread(() -> {
                    cbArm.setChecked(arm);
                    cbHome.setChecked(home);
                    cbDisarm.setChecked(disarm);
                });
            }
        });
        asaPack.sendCommand("Reminder.Get");

        layoutSOS = findViewById(R.id.LayoutSOS);
        layoutArm = findViewById(R.id.LayoutArm);
        layoutHome = findViewById(R.id.LayoutHome);

        cbArm = findViewById(R.id.CheckBoxArm);
        cbHome = findViewById(R.id.CheckBoxHome);
        cbDisarm = findViewById(R.id.CheckBoxDisarm);
        // Cached values shown until the device answers.
        cbArm.setChecked(asaPack.alarmOnArm);
        cbHome.setChecked(asaPack.alarmOnHome);
        cbDisarm.setChecked(asaPack.alarmOnDisarm);
        
        etSOS = findViewById(R.id.EditTextSOS);
        // Focusing any delay field hides every info text.
        etSOS.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etSOS.setText(String.valueOf(asaPack.delaySOS));

        etArm = findViewById(R.id.EditTextArm);
        etArm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etArm.setText(String.valueOf(asaPack.delayArm));

        etHome = findViewById(R.id.EditTextHome);
        etHome.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etHome.setText(String.valueOf(asaPack.delayHome));

        tvSOS = findViewById(R.id.TextViewSOS);
        tvArm = findViewById(R.id.TextViewArm);
        tvHome = findViewById(R.id.TextViewHome);

        //Info
        findViewById(R.id.ImageViewInfoSOS).setOnClickListener(v -> showInfo(tvSOS));
        findViewById(R.id.ImageViewInfoArm).setOnClickListener(v -> showInfo(tvArm));
        findViewById(R.id.ImageViewInfoHome).setOnClickListener(v -> showInfo(tvHome));

        //Button
        findViewById(R.id.ButtonApply).setOnClickListener(v -> {
            // Hides the info texts and drops focus from all fields before they are read.
            showInfo(null);
            etSOS.clearFocus();
            etArm.clearFocus();
            etHome.clearFocus();
            int delay_sos = Device.parseField(etSOS);
            int delay_arm = Device.parseField(etArm);
            int delay_home = Device.parseField(etHome);
            // Each delay must be in 0..60 inclusive. Fields are checked in the order SOS, Arm,
            // Home. Only the first bad one gets a toast and focus, and nothing is sent. For
            // example, SOS 10 and Arm 75 focuses Arm.
            if (delay_sos > 60 || delay_sos < 0) {
                Toast.makeText(this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etSOS.requestFocus();
            } else if (delay_arm > 60 || delay_arm < 0) {
                Toast.makeText(this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etArm.requestFocus();
            } else if (delay_home > 60 || delay_home < 0) {
                Toast.makeText(this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etHome.requestFocus();
            } else {
                try {
                    // Builds
                    // {"Delay":{"SOS":s,"Arm":a,"Home":h},"Alarm":{"Arm":b,"Home":b,"Disarm":b}}
                    // from the fields and checkboxes.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject delay = new JSONObject();
                    delay.put("SOS", delay_sos);
                    delay.put("Arm", delay_arm);
                    delay.put("Home", delay_home);
                    JSONObject alarm = new JSONObject();
                    alarm.put("Arm", cbArm.isChecked());
                    alarm.put("Home", cbHome.isChecked());
                    alarm.put("Disarm", cbDisarm.isChecked());
                    jsonObject.put("Delay", delay);
                    jsonObject.put("Alarm", alarm);
                    asaPack.sendCommand("Reminder.Set", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early return in onCreate, where asaPack is never set.
        if (asaPack != null) asaPack.Reminder.setInterfaceReminder(null);
        // Drops pending flash steps so they do not touch views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Shows only the info text that is passed in; any other value, including null, hides all
     * three.
     */
    private void showInfo(TextView tvInfo) {
        tvSOS.setVisibility((tvInfo == tvSOS)? View.VISIBLE: View.GONE);
        tvArm.setVisibility((tvInfo == tvArm)? View.VISIBLE: View.GONE);
        tvHome.setVisibility((tvInfo == tvHome)? View.VISIBLE: View.GONE);
    }
	
}
