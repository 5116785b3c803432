/*
 * Settings menu for one device, found by the "MAC" extra. Five entries open the firmware, remote,
 * thermometer, Wi-Fi restart and notification screens, each passing the MAC along. It also has
 * light controls: an auto-dark checkbox and a max-light seek bar, both loaded from the device.
 * Both values are sent together as a "Light.Set" JSON command whenever either one changes. The
 * same restart-dialog check as the other device screens runs first.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNTR41Setting extends AppCompatActivity {
    /**
     * The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }
    /**
     * Not cancellable. Restart schedules MainActivity 100 ms ahead and closes the task's
     * activities.
     */
    private void finishApp(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            // schedule MainActivity to start shortly after the app is closed
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rebuild without initialized app state, only the restart dialog is shown and
        // nothing else is set up.
        if(savedInstanceState!=null)
            if(savedInstanceState.getBoolean("StateSaved",false)&&!MainActivity.initialized){
                finishApp();
                return;
            }
        setContentView(R.layout.activity_ntr41_setting);
        Asaneh Asaneh = (Asaneh)getApplication();
        appNTR41 = (AppNTR41)Asaneh.getDevice(getIntent().getStringExtra("MAC"));
        ((tpTextView)findViewById(R.id.TextViewFirmware)).setOnClickListener(view -> {
            Intent Intent1 = new Intent(this,ActivitySettingsUpdate.class);
            Intent1.putExtra("MAC",appNTR41.getMac());
            startActivity(Intent1);
        });
        ((tpTextView)findViewById(R.id.TextViewRemote)).setOnClickListener(view -> {
            Intent Intent1 = new Intent(this,ActivityNTR41SettingRemote.class);
            Intent1.putExtra("MAC",appNTR41.getMac());
            startActivity(Intent1);
        });
        ((tpTextView)findViewById(R.id.TextViewThermometer)).setOnClickListener(view -> {
            Intent Intent1 = new Intent(this,ActivityNTR41SettingThermometer.class);
            Intent1.putExtra("MAC",appNTR41.getMac());
            startActivity(Intent1);
        });
        ((tpTextView)findViewById(R.id.TextViewWIFI)).setOnClickListener(view -> {
            Intent Intent1 = new Intent(this,ActivitySettingAutoWiFiRestart.class);
            Intent1.putExtra("MAC",appNTR41.getMac());
            startActivity(Intent1);
        });
        ((tpTextView)findViewById(R.id.TextViewNotification)).setOnClickListener(view -> {
            Intent Intent1 = new Intent(this,ActivityNTR41SettingNotification.class);
            Intent1.putExtra("MAC",appNTR41.getMac());
            startActivity(Intent1);
        });
        // the seek bar progress is the max light value shifted down by 20
        seekBarMaxLight = findViewById(R.id.SeekBarMaxLight);
        // For example, a max light of 50 gives progress 30, and send adds the 20 back. A progress
        // of 0 therefore means 20.
        seekBarMaxLight.setProgress(appNTR41.getMaxLight()-20);
        seekBarMaxLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Sending only when the finger lifts gives one command per drag instead of one per
            // step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                send();
            }
        });
        checkBoxAutoLight = findViewById(R.id.CheckBoxAutoLight);
        // The value is set before the listener is attached, so loading it does not send a command.
        checkBoxAutoLight.setChecked(appNTR41.getAutoLight());
        checkBoxAutoLight.setOnCheckedChangeListener((compoundButton, b) -> send());
    }
    /**
     * Both settings always go out together, for example {"AutoDark":true,"MaxLight":50}, so
     * changing one control also resends the current value of the other.
     */
    private void send(){
        try {
            JSONObject Json = new JSONObject();
            Json.put("AutoDark",checkBoxAutoLight.isChecked());
            Json.put("MaxLight",seekBarMaxLight.getProgress()+20);
            appNTR41.sendCommand("Light.Set",Json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private CheckBox checkBoxAutoLight;
    private SeekBar seekBarMaxLight;
    private AppNTR41 appNTR41;
}
