/*
 * Acts as the settings hub for one smart relay. Each clickable label opens a sub-screen and passes
 * the relay's MAC, and the set-time button calls SetTime on the relay directly. Only the SMS
 * screen is started for a result. A RESULT_OK from it becomes this activity's result and closes
 * it; every other way out reports RESULT_CANCELED. The saved-state check sends a process-killed
 * restore to a restart dialog before any device lookup.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

public class ActivitySmartRelaySetting extends AppCompatActivity {

    /**
     * Created as a field initializer, because androidx requires registerForActivityResult to be
     * called before the activity reaches STARTED. Any result other than RESULT_OK leaves this
     * screen open.
     */
    private final ActivityResultLauncher<Intent> simCardActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    });
    private SmartRelay smartRelay;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so that onCreate can recognise a restore after the process was killed.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * Schedules MainActivity about 100 ms later through AlarmManager, then closes every activity
     * in the task affinity, so the app restarts from its main screen.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + (100), activity);
            finishAffinity();
        });
        builder.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process was killed: the app has to be restarted
        if (savedInstanceState != null) if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            // Stops onCreate here, so no layout is set and smartRelay stays null behind the
            // dialog.
            return;
        }
        // Sets the default result up front, so leaving with Back reports a cancel unless the SMS
        // path has replaced it with RESULT_OK.
        setResult(android.app.Activity.RESULT_CANCELED);
        setContentView(R.layout.activity_smartrelay_setting);
        // Same MAC-based lookup as the other relay screens; the cast assumes the device is a
        // SmartRelay.
        smartRelay = (SmartRelay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        tpTextView textView = findViewById(R.id.TextViewSMS);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySmartRelaySettingsSMS.class);
            intent.putExtra("MAC", smartRelay.getMac());
            // The only sub-screen started through the result launcher, so its outcome can close
            // this hub as well.
            simCardActivity.launch(intent);
        });
        // The textView variable is reused for each label. Each listener reads smartRelay.getMac()
        // when it is clicked, not when the listener is set.
        textView = findViewById(R.id.TextViewRemote);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySmartRelayRemote.class);
            intent.putExtra("MAC", smartRelay.getMac());
            startActivity(intent);
        });
        textView = findViewById(R.id.TextViewFirmware);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", smartRelay.getMac());
            startActivity(intent);
        });
        Button button = findViewById(R.id.ButtonSetTime);
        button.setOnClickListener(view -> {
            // Acts on the relay at once, with no sub-screen and no confirmation.
            smartRelay.SetTime();
        });
        textView = findViewById(R.id.TextViewWIFI);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", smartRelay.getMac());
            startActivity(intent);
        });
        textView = findViewById(R.id.TextViewNotification);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySmartRelaySettingNotification.class);
            intent.putExtra("MAC", smartRelay.getMac());
            startActivity(intent);
        });
        textView = findViewById(R.id.TextViewLocation);
        textView.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivitySmartRelaySetting.this, ActivitySettingLocation.class);
            intent.putExtra("MAC", smartRelay.getMac());
            startActivity(intent);
        });
    }
}
