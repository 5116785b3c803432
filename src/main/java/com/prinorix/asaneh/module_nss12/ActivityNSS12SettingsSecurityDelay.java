/*
 * Edits three delay values (SOS, Arm, Home) and three alarm flags for one NSS12 device. The screen
 * registers a reminder callback, then calls Reminder.Get, and fills the fields from the Reminder
 * values already stored on the device. When the device reports values, the callback writes them
 * into the fields on the UI thread and briefly flashes each field's border in turn. Apply checks
 * that each delay is between 0 and 60 and then calls Reminder.Set with the delays and check-box
 * states. onDestroy removes the callback and any flash steps still waiting to run.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ActivityNSS12SettingsSecurityDelay extends AppCompatActivity {

    private EditText etSOS, etArm, etHome;
    private CheckBox cbArm, cbHome, cbDisarm;
    private ConstraintLayout layoutSOS, layoutArm, layoutHome;
    private TextView tvSOS, tvArm, tvHome;
    private NSS12 nss12;
    /**
     * Counts the steps of the highlight sequence. It goes from 1 to 7 and is then set back to 0 so
     * the next report starts over.
     */
    private int count = 0;
    /**
     * Runs the delayed highlight steps. onDestroy clears it.
     */
    private final Handler handler = new Handler();

    /**
     * Stores a marker that onCreate reads back. A fresh launch has no bundle, so the check there
     * only catches a re-created instance.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        state.putBoolean("StateSaved", true);
        super.onSaveInstanceState(state);
    }

    /**
     * Shows a dialog that cannot be cancelled. Its button schedules MainActivity to start about
     * 100 ms later using AlarmManager, then finishes every activity in the task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNSS12SettingsSecurityDelay.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a restore where MainActivity.initialized is false, the screen shows the restart
        // dialog and returns before any view or callback is set up.
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }

        setContentView(R.layout.activity_nss12_settings_security_delay);

        Asaneh asaneh = ((Asaneh) getApplication());
        nss12 = (NSS12) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        // onSelect delivers the three delays and onAlarm delivers the three alarm flags. Both post
        // their work with runOnUiThread before touching any views.
        nss12.Reminder.setInterfaceReminder(new ReminderObject.InterfaceReminder() {
            @Override
            public void onSelect(int delaySOS, int delayArm, int delayHome) {

                // All three fields are overwritten with the reported numbers, which replaces
                // anything the user had typed but not yet applied.
                runOnUiThread(() -> {

                    etSOS.setText(String.valueOf(delaySOS));
                    etArm.setText(String.valueOf(delayArm));
                    etHome.setText(String.valueOf(delayHome));

                    // Briefly highlight the three fields one after another, then reset them
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs seven ticks, 100 ms apart. Ticks 1–3 highlight SOS, Arm and
                            // Home. Ticks 4–6 put them back to the gray border. Tick 7 matches no
                            // branch and only resets count.
                            count++;
                            if (count == 1)
                                layoutSOS.setBackgroundResource(R.drawable.layout_border2);
                            else if (count == 2)
                                layoutArm.setBackgroundResource(R.drawable.layout_border2);
                            else if (count == 3)
                                layoutHome.setBackgroundResource(R.drawable.layout_border2);
                            else if (count == 4)
                                layoutSOS.setBackgroundResource(R.drawable.border_gray);
                            else if (count == 5)
                                layoutArm.setBackgroundResource(R.drawable.border_gray);
                            else if (count == 6)
                                layoutHome.setBackgroundResource(R.drawable.border_gray);

                            // The next tick is posted while count is 6 or less. At count 7 the
                            // chain stops and count returns to 0.
                            if (count <= 6)
                                handler.postDelayed(this, 100);
                            else count = 0;
                        }
                    }, 100);

                });
            }

            @Override
            public void onAlarm(boolean alarmArm, boolean alarmHome, boolean alarmDisarm) {

                runOnUiThread(() -> {
                    cbArm.setChecked(alarmArm);
                    cbHome.setChecked(alarmHome);
                    cbDisarm.setChecked(alarmDisarm);
                });

            }

        });

        // Asks the device for its reminder settings. The callback registered above receives
        // whatever comes back.
        nss12.Reminder.Get();

        layoutSOS = findViewById(R.id.LayoutSOS);
        layoutArm = findViewById(R.id.LayoutArm);
        layoutHome = findViewById(R.id.LayoutHome);

        cbArm = findViewById(R.id.CheckBoxArm);
        cbHome = findViewById(R.id.CheckBoxHome);
        cbDisarm = findViewById(R.id.CheckBoxDisarm);

        // Shows the values the device object already has, so the screen is filled in before any
        // reply arrives.
        cbArm.setChecked(nss12.Reminder.alarmOnArm);
        cbHome.setChecked(nss12.Reminder.alarmOnHome);
        cbDisarm.setChecked(nss12.Reminder.alarmOnDisarm);

        etSOS = findViewById(R.id.EditTextSOS);
        // When a delay field gets focus, any open info text is hidden.
        etSOS.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etSOS.setText(String.valueOf(nss12.Reminder.delaySOS));

        etArm = findViewById(R.id.EditTextArm);
        etArm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etArm.setText(String.valueOf(nss12.Reminder.delayArm));

        etHome = findViewById(R.id.EditTextHome);
        etHome.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showInfo(null);
        });
        etHome.setText(String.valueOf(nss12.Reminder.delayHome));

        tvSOS = findViewById(R.id.TextViewSOS);
        tvArm = findViewById(R.id.TextViewArm);
        tvHome = findViewById(R.id.TextViewHome);

        // Each info icon shows its own explanation text and hides the other two.
        ImageView imageView = findViewById(R.id.ImageViewInfoSOS);
        imageView.setOnClickListener(v -> showInfo(tvSOS));

        imageView = findViewById(R.id.ImageViewInfoArm);
        imageView.setOnClickListener(v -> showInfo(tvArm));

        imageView = findViewById(R.id.ImageViewInfoHome);
        imageView.setOnClickListener(v -> showInfo(tvHome));

        // Hides the info texts and takes focus off the fields before reading them.
        Button button = findViewById(R.id.ButtonApply);
        button.setOnClickListener(v -> {
            showInfo(null);
            etSOS.clearFocus();
            etArm.clearFocus();
            etHome.clearFocus();

            int delaySOS = Device.parseField(etSOS);
            int delayArm = Device.parseField(etArm);
            int delayHome = Device.parseField(etHome);

            // The fields are checked in order: SOS, then Arm, then Home. The first value outside
            // 0–60 shows a toast, gets focus and stops the apply. For example, SOS=75 sends
            // nothing, and Arm and Home are not checked at all.
            if (delaySOS > 60 || delaySOS < 0) {
                Toast.makeText(ActivityNSS12SettingsSecurityDelay.this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etSOS.requestFocus();
                return;
            }

            if (delayArm > 60 || delayArm < 0) {
                Toast.makeText(ActivityNSS12SettingsSecurityDelay.this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etArm.requestFocus();
                return;
            }

            if (delayHome > 60 || delayHome < 0) {
                Toast.makeText(ActivityNSS12SettingsSecurityDelay.this, getString(R.string.enter_value_between_0_60), Toast.LENGTH_SHORT).show();
                etHome.requestFocus();
                return;
            }

            try {

                JSONObject parameters = new JSONObject();
                JSONObject delay = new JSONObject();
                delay.put("SOS", delaySOS);
                delay.put("Arm", delayArm);
                delay.put("Home", delayHome);
                JSONObject alarm = new JSONObject();
                alarm.put("Arm", cbArm.isChecked());
                alarm.put("Home", cbHome.isChecked());
                alarm.put("Disarm", cbDisarm.isChecked());
                parameters.put("Delay", delay);
                parameters.put("Alarm", alarm);

                // Sends the values that passed the checks, together with the current state of the
                // three check boxes.
                nss12.Reminder.Set(delaySOS, delayArm, delayHome, cbArm.isChecked(), cbHome.isChecked(), cbDisarm.isChecked());

            } catch (JSONException e) {
                e.printStackTrace();
            }

        });

    }

    /**
     * Passing null hides all three info texts. Passing one of them shows only that one. The check
     * is by reference, so any other view also hides all three.
     */
    private void showInfo(TextView textView) {

        tvSOS.setVisibility(textView == tvSOS ? View.VISIBLE : View.GONE);
        tvArm.setVisibility(textView == tvArm ? View.VISIBLE : View.GONE);
        tvHome.setVisibility(textView == tvHome ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onDestroy() {
        // Removes the callback from the device object, which comes from the application and can
        // outlive this screen, so later reports do not reach views that have been destroyed.
        if (nss12 != null) nss12.Reminder.setInterfaceReminder(null);
        // Drops any highlight ticks still queued.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
