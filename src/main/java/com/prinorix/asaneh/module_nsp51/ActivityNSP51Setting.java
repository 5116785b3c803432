/*
 * Presents the settings menu for the device named by the "MAC" extra. Most entries open another
 * screen and pass the same MAC, and the set-time button calls the device directly. The result
 * defaults to RESULT_CANCELED. Only an OK result from the SMS settings screen makes this screen
 * also return RESULT_OK and close. Like the other screens, it shows a restart dialog when
 * recreated from saved state while MainActivity.initialized is false.
 */
package com.prinorix.asaneh.module_nsp51;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

public class ActivityNSP51Setting extends AppCompatActivity {
    private NSP51 nsp51;
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // onCreate checks this flag to detect that the activity is being recreated from saved
        // state.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * Schedules MainActivity to launch 100 ms later with the shared request code, then closes all
     * activities of the task.
     */
    private void finishApp(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent in=new Intent(getApplicationContext(),MainActivity.class);
            PendingIntent intent= PendingIntent.getActivity(getApplicationContext(),123456,in, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, intent);
            finishAffinity();
        });
        dialog.show();
    }
    /**
     * An OK from the SMS settings screen is passed on to this screen's caller, and this screen
     * then closes. Other results keep it open.
     */
    private final ActivityResultLauncher<Intent> simCardActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
    );
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        // Setting this first means a back press or any exit without the SMS path reports
        // cancelled.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.activity_nsp51_setting);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        nsp51 = (NSP51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        tpTextView sMS=(tpTextView)findViewById(R.id.TextViewSMS);
        sMS.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivityNSP51SettingsSMS.class);
            in.putExtra("MAC", nsp51.getMac());
            // Only this entry is launched for a result. The other screens are opened with
            // startActivity and their results are ignored.
            simCardActivity.launch(in);
        });
        tpTextView remote=(tpTextView)findViewById(R.id.TextViewRemote);
        remote.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivitySettingsRemote.class);
            in.putExtra("MAC", nsp51.getMac());
            startActivity(in);
        });
        tpTextView firmware=(tpTextView)findViewById(R.id.TextViewFirmware);
        firmware.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivitySettingsUpdate.class);
            in.putExtra("MAC", nsp51.getMac());
            startActivity(in);
        });

        Button buttonSetTime=(Button)findViewById(R.id.ButtonSetTime);
        // No screen is involved here, because the button only calls SetTime on the device object.
        buttonSetTime.setOnClickListener(v -> nsp51.SetTime());

        tpTextView wiFi=(tpTextView)findViewById(R.id.TextViewWIFI);
        wiFi.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            in.putExtra("MAC", nsp51.getMac());
            startActivity(in);
        });

        tpTextView notifications=(tpTextView)findViewById(R.id.TextViewNotification);
        // Uses the explicit outer-class context, which refers to the same activity as this in the
        // other listeners.
        notifications.setOnClickListener(v -> {
            Intent in=new Intent(ActivityNSP51Setting.this, ActivityNSP51SettingNotification.class);
            in.putExtra("MAC",nsp51.getMac());
            startActivity(in);
        });

        tpTextView location=(tpTextView)findViewById(R.id.TextViewLocation);
        location.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivitySettingLocation.class);
            in.putExtra("MAC", nsp51.getMac());
            startActivity(in);
        });
    }
}
