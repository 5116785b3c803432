/*
 * Edits the Wi-Fi network name and password of one AppNTR41 device, picked by the "MAC" intent
 * extra, starting from the values the device object already holds. Set sends a single
 * "SetSettings" JSON command that combines the two fields with the app-wide MQTT and OTA server
 * settings read from Asaneh. Both text watchers and the Set click use checkModem as the single
 * validity rule. A restart dialog, shown through AlarmManager, covers recreation before
 * MainActivity has initialized the app.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNTR41WIFISetting extends AppCompatActivity {
    private Asaneh asaneh;
    private EditText etSSID;
    private EditText etPassword;
    private ImageView ivPassword;
    /**
     * Starts hidden; the eye icon toggles it, and each toggle swaps both the icon and the password
     * field's input type.
     */
    private boolean showPassword = false;
    private Button buttonSet;
    private AppNTR41 appNTR41;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp(){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setCancelable(false);
        alertBuilder.setTitle(getString(R.string.application_should_be_restarted));
        alertBuilder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped and a restart is offered only when the saved-state marker is present
        // and MainActivity.initialized is false.
        if(savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_ntr41_wifisetting);

        setTitle(getString(R.string.wifi_setting));

        asaneh = (Asaneh) getApplication();
        String mac = getIntent().getStringExtra("MAC");
        appNTR41 = (AppNTR41) asaneh.getDevice(mac);

        etSSID = findViewById(R.id.EditTextSSID);
        etSSID.setText(appNTR41.getSSID());
        etSSID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here; the button stays clickable, and its click
                // handler checks the input again.
                buttonSet.setBackgroundResource(checkModem() ? R.drawable.button:R.drawable.layout_disable);
            }
        });

        etPassword = findViewById(R.id.EditTextPassword);
        etPassword.setText(appNTR41.getPassword());
        if(showPassword)
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                buttonSet.setBackgroundResource(checkModem() ? R.drawable.button:R.drawable.layout_disable);
            }
        });

        ivPassword = findViewById(R.id.ImageViewPassword);
        ivPassword.setImageResource(showPassword ? R.drawable.eye_closed:R.drawable.eye_open);
        ivPassword.setOnClickListener(v -> {
            showPassword = !showPassword;
            ivPassword.setImageResource(showPassword ? R.drawable.eye_closed:R.drawable.eye_open);
            if(showPassword)
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            else
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });

        buttonSet = findViewById(R.id.ButtonSet);
        buttonSet.setOnClickListener(v -> {
            // Invalid input makes the click do nothing, with no message to the user.
            if(checkModem()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("APSSID", etSSID.getText().toString());
                    jsonObject.put("APPWD", etPassword.getText().toString());
                    // The device settings go out together: the Wi-Fi fields from the form, then
                    // the server values and credentials from the Asaneh application object.
                    jsonObject.put("Mode", 1);
                    jsonObject.put("MQTTServer", asaneh.getMQTTServer());
                    jsonObject.put("MQTTPort", asaneh.getMQTTPort());
                    jsonObject.put("OTAServer", asaneh.getOTAServer());
                    jsonObject.put("OTAPort", asaneh.getOTAPort());
                    jsonObject.put("Gmail", asaneh.getGmail());
                    jsonObject.put("Password", asaneh.getMQTTPassword());
                    appNTR41.sendCommand("SetSettings", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private boolean checkModem(){
        // Valid when the SSID is not empty and the password is either empty or at least 8
        // characters. For example, SSID "x" with password "" passes, password "abc" fails, and
        // "abcdefgh" passes.
        return (etPassword.length() == 0 || etPassword.length() >= 8) && etSSID.length() > 0;
    }
}
