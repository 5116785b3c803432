/*
 * Shows the settings menu for one relay device, found in the application's device registry by the
 * MAC passed in the launching intent. Each menu item starts another settings screen with that same
 * MAC, except the set-time button, which calls SetTime on the device directly. When the activity
 * is rebuilt from saved state while MainActivity is not initialized, it skips the menu and asks
 * the user to restart the app instead.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

@SuppressWarnings("deprecation")
public class SettingActivity extends AppCompatActivity {
    private App4Relay app4Relay;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StateSaved is written by onSaveInstanceState; finding it with MainActivity.initialized
        // false means the activity was recreated without the app's main setup, so the screen is
        // not built.
        if(savedInstanceState!=null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        setContentView(com.prinorix.asaneh.R.layout.activity_4relay_setting);


        String mac= getIntent().getStringExtra("MAC");
        Asaneh asaneh=((Asaneh)getApplication()) ;

            // The device returned for this MAC is cast to App4Relay, and every handler below reads
            // its MAC or calls it.
            app4Relay = (App4Relay)asaneh.getDevice(mac);


        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewRemote)).setOnClickListener(v -> {
            Intent remote=new Intent(this, ActivitySettingsRemote.class);
            remote.putExtra("MAC",app4Relay.getMac());
            startActivity(remote);
        });
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewSMS)).setOnClickListener(v -> {
            Intent sms=new Intent(this, Activity4RelaySettingsSMS.class);
            sms.putExtra("MAC",app4Relay.getMac());
            startActivity(sms);
        });
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewFirmware)).setOnClickListener(v -> {
            Intent update=new Intent(this, ActivitySettingsUpdate.class);
            update.putExtra("MAC",app4Relay.getMac());
            startActivity(update);
        });
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.ButtonSetTime)).setOnClickListener(view -> app4Relay.SetTime());
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewWIFI)).setOnClickListener(v -> {
            Intent wifi=new Intent(this, ActivitySettingAutoWiFiRestart.class);
            wifi.putExtra("MAC",app4Relay.getMac());
            startActivity(wifi);
        });
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewNotification)).setOnClickListener(v -> {
            Intent notification=new Intent(this, ActivityApp4RelaySettingNotification.class);
            notification.putExtra("MAC",app4Relay.getMac());
            startActivity(notification);
        });
        ((tpTextView)findViewById(com.prinorix.asaneh.R.id.TextViewLocation)).setOnClickListener(v -> {
            Intent location=new Intent(this, ActivitySettingLocation.class);
            location.putExtra("MAC",app4Relay.getMac());
            startActivity(location);
        });
    }
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // This flag is what onCreate checks to tell a restored instance from a fresh start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        AlertDialog.Builder dialog=new AlertDialog.Builder(SettingActivity.this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(com.prinorix.asaneh.R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(com.prinorix.asaneh.R.string.restart),
                (dialog1, which) -> {
                    // MainActivity is scheduled through AlarmManager about 100 ms ahead, then
                    // finishAffinity closes this task's activities, so the app comes back up from
                    // its main screen.
                    Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
                    int mPendingIntentId = 123456;
                    PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                    finishAffinity();
                }
        );
        dialog.show();
    }
}
