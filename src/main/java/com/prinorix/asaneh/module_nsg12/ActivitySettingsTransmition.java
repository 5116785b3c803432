/*
 * Edits the IR and RF repeat values of an NSG12 device, each limited to 1 to 50. onCreate
 * registers a repeat callback that writes reported values into the two fields. It then shows the
 * device's cached irRepeat and rfRepeat and sends Repeat.Get to request the current values. Save
 * validates both fields and sends Repeat.Set, and onDestroy clears the callback.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySettingsTransmition extends AppCompatActivity {

    private NSG12 nsg12;

    private EditText editTextIR;
    private EditText editTextRF;

    /**
     * One Toast built in onCreate and shown for every validation failure.
     */
    private Toast toast;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule a relaunch of the app shortly, then close all activities
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_settings_transmition);

        Asaneh application = (Asaneh) getApplication();

        toast = Toast.makeText(this, getString(R.string.enter_value_between_1_50), Toast.LENGTH_SHORT);

        nsg12 = (NSG12) application.getDevice(getIntent().getStringExtra("MAC"));
        // Fills both fields from values reported by the device, replacing whatever the user has
        // typed.
        nsg12.setInterfaceRepeat((ir, rf) -> {
            editTextIR.setText(String.valueOf(ir));
            editTextRF.setText(String.valueOf(rf));
        });

        editTextIR = findViewById(R.id.EditTextIR);
        editTextRF = findViewById(R.id.EditTextRF);
        editTextIR.setText(String.valueOf(nsg12.irRepeat));
        editTextRF.setText(String.valueOf(nsg12.rfRepeat));

        Button save = findViewById(R.id.ButtonSave);
        // Checks run in order: IR empty, RF empty, IR parse, RF parse, IR range, RF range. The
        // first failure focuses its field, shows the toast and stops, so nothing is sent.
        save.setOnClickListener(v -> {
            if (editTextIR.getText().length() == 0) {
                editTextIR.requestFocus();
                toast.show();
                return;
            }
            if (editTextRF.getText().length() == 0) {
                editTextRF.requestFocus();
                toast.show();
                return;
            }
            int ir;
            try {
                ir = Integer.parseInt(editTextIR.getText().toString());
            } catch (NumberFormatException e) {
                editTextIR.requestFocus();
                toast.show();
                return;
            }
            int rf;
            try {
                rf = Integer.parseInt(editTextRF.getText().toString());
            } catch (NumberFormatException e) {
                editTextRF.requestFocus();
                toast.show();
                return;
            }
            // Accepts 1 to 50: 0 and 51 fail, while 1 and 50 pass.
            if (ir <= 0 || ir > 50) {
                editTextIR.requestFocus();
                toast.show();
                return;
            }
            if (rf <= 0 || rf > 50) {
                editTextRF.requestFocus();
                toast.show();
                return;
            }

            try {
                JSONObject params = new JSONObject();
                // The field text is sent rather than the parsed int, so 007 passes the check as 7
                // and goes out as the string 007.
                params.put("IR", editTextIR.getText().toString());
                params.put("RF", editTextRF.getText().toString());
                nsg12.sendCommand("Repeat.Set", params.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Sent after the callback is set, so the reply can update the fields.
        nsg12.sendCommand("Repeat.Get");
    }

    @Override
    protected void onDestroy() {
        // nsg12 is null when onCreate returned early for the restart dialog.
        if (nsg12 != null)
            nsg12.setInterfaceRepeat(null);
        super.onDestroy();
    }
}
