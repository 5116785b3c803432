/*
 * Settings screen for one NPC21 device, found by the MAC extra. Some rows open shared setting
 * screens, each given the MAC. Others act on the device directly by calling SetTime or by sending
 * the SetLedNetwork or SetLastState command. The startup-state icon changes only through the
 * last-state callback registered at the end of onCreate and removed in onDestroy. As in the other
 * device screens, a recreation from saved state while MainActivity.initialized is false only shows
 * a restart dialog.
 */
package com.prinorix.asaneh.module_npc21;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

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

public class ActivityNPC21Setting extends AppCompatActivity {

    private NPC21 npc21;
    /**
     * Startup-state icon; tapping it asks the device for the next state.
     */
    private ImageView ivStartup;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Lets onCreate detect a recreation from saved state.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    // Schedules MainActivity to start shortly and closes all activities of the task
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Relaunches MainActivity 100 ms ahead by wall clock, after finishAffinity has closed
            // the activities.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With state saved and MainActivity.initialized false, only the restart dialog is shown
        // and npc21 stays null.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npc21_setting);

        npc21 = (NPC21) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        tpTextView textViewRemote = findViewById(R.id.TextViewRemote);
        textViewRemote.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsRemote.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        tpTextView textViewFirmwareUpdate = findViewById(R.id.TextViewFirmware);
        textViewFirmwareUpdate.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingsUpdate.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        Button setTime = findViewById(R.id.ButtonSetTime);
        setTime.setOnClickListener(v -> npc21.SetTime());

        CheckBox checkBoxLedLine = findViewById(R.id.CheckBoxLedNetwork);
        // The box is the inverse of the device flag: checked means getLedNetwork is false. It is
        // set before the listener is added, so this initial value sends nothing.
        checkBoxLedLine.setChecked(!npc21.getLedNetwork());
        checkBoxLedLine.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Sends the inverse back; for example, checking the box sends Value false.
                jsonObject.put("Value", !isChecked);
                npc21.sendCommand("SetLedNetwork", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tpTextView textViewWiFi = findViewById(R.id.TextViewWIFI);
        textViewWiFi.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNPC21SettingNotification.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivitySettingLocation.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        ivStartup = findViewById(R.id.ImageViewCurtain);
        ivStartup.setImageResource(getImageCurtain(npc21.lastState));
        ivStartup.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Asks for the next state in the cycle 0, 1, 2, 3, 0, so lastState 3 sends 0. The
                // icon does not change here but when the device reports through the callback
                // below.
                jsonObject.put("State", npc21.lastState < 3 ? npc21.lastState+1 : 0);
                npc21.sendCommand("SetLastState", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        // The callback may come from another thread, so the icon and a toast with the state's name
        // are updated on the main thread.
        npc21.setInterfaceLastState(newState -> runOnUiThread(() -> {
            ivStartup.setImageResource(getImageCurtain(newState));
            Toast.makeText(this, getNameCurtain(newState), Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void onDestroy() {
        if (npc21 != null) {
            // Removes the callback so it no longer touches this destroyed activity.
            npc21.setInterfaceLastState(null);
        }
        super.onDestroy();
    }

    /**
     * Maps 0 to 3 to the stop, open, close and last-recently texts; any other id gives the unknown
     * text.
     */
    private String getNameCurtain(int id) {
        return getString(id == 0 ? R.string.stop :
                id == 1 ? R.string.open :
                id == 2 ? R.string.close :
                id == 3 ? R.string.last_recently : R.string.unknown);
    }

    /**
     * Uses the same ids as getNameCurtain; any other id gives -1 instead of a drawable.
     */
    private int getImageCurtain(int id) {
        return id == 0 ? R.drawable.curtain_stop :
                id == 1 ? R.drawable.curtain_open :
                id == 2 ? R.drawable.curtain_close :
                id == 3 ? R.drawable.curtain_toggle : -1;
    }

}
