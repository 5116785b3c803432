/*
 * Shows and edits the thermometer bias settings of one AppNTR41 device, picked by the "MAC" intent
 * extra. Values flow both ways: a "Thermometer.Get" request is answered through the
 * InterfaceThermometer callback, which fills the fields and form, and Apply packs the fields into
 * JSON for "Thermometer.Set". The plus and minus buttons, the text fields, the radio buttons and
 * Reset all edit the same bias fields and re-enable Apply through buttonChange. The callback is
 * registered in onCreate and cleared in onDestroy.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNTR41SettingThermometer extends AppCompatActivity {
    private RadioButton radioInternal;
    private RadioButton radioExternal;
    private EditText editTextDefault;
    private EditText editTextWater;
    private EditText editTextFan;
    private EditText editTextSpeed;
    private Button buttonApply;
    private EditText editText4;
    /**
     * Mirrors the internal radio button; it is written only by that button's change listener and
     * read when Apply builds the JSON.
     */
    private boolean internal;
    /**
     * The working copies of the five bias values that Apply sends. The device reply, the plus and
     * minus buttons, text-field commits and Reset all write them.
     */
    private int defaultBias;
    private int waterBias;
    private int fanBias;
    private int speedBias;
    private int relay4Bias;
    private ConstraintLayout mainLayout;
    private ConstraintLayout refreshLayout;
    private ConstraintLayout layoutInternal;
    /**
     * Counts the one-second ticks of the pull-to-refresh watchdog; it is reset to 0 on each pull.
     */
    private int counter = 0;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private AppNTR41 appNTR41;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The marker lets onCreate tell a recreation from saved state apart from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the callback so later device replies do not touch the views of a destroyed
        // activity.
        if (appNTR41 != null)
            appNTR41.setInterfaceThermometer(null);
        super.onDestroy();
    }

    private void finishApp(){
        // Shown when the activity is recreated without MainActivity having initialized the app.
        // Restart schedules MainActivity to launch 100 ms from now through AlarmManager, then
        // finishAffinity closes this task's activities. The dialog cannot be cancelled, so Restart
        // is the only way out.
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
        // All three conditions must hold: saved state exists, it carries this class's marker, and
        // MainActivity.initialized is false. In that case setup is skipped entirely and the user
        // is asked to restart.
        if(savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_ntr41_setting_thermometer);
        String mac = getIntent().getStringExtra("MAC");
        appNTR41 = (AppNTR41) ((Asaneh) getApplication()).getDevice(mac);

        // Registered before the first "Thermometer.Get" is sent at the end of onCreate, so the
        // reply has somewhere to go.
        appNTR41.setInterfaceThermometer(new AppNTR41.InterfaceThermometer() {
            @Override
            public void onInfo(boolean internal, int defaultBias, int waterBias, int fanBias, int speedBias, int relay4Bias) {
                // The device may call back off the main thread, so all view updates are posted to
                // the UI thread.
                runOnUiThread(() -> {
                    refreshLayout.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    ActivityNTR41SettingThermometer.this.defaultBias = defaultBias;
                    ActivityNTR41SettingThermometer.this.waterBias = waterBias;
                    ActivityNTR41SettingThermometer.this.fanBias = fanBias;
                    ActivityNTR41SettingThermometer.this.speedBias = speedBias;
                    ActivityNTR41SettingThermometer.this.relay4Bias = relay4Bias;

                    editTextDefault.setText(String.valueOf(ActivityNTR41SettingThermometer.this.defaultBias));
                    editTextWater.setText(String.valueOf(ActivityNTR41SettingThermometer.this.waterBias));
                    editTextFan.setText(String.valueOf(ActivityNTR41SettingThermometer.this.fanBias));
                    editTextSpeed.setText(String.valueOf(ActivityNTR41SettingThermometer.this.speedBias));
                    editText4.setText(String.valueOf(ActivityNTR41SettingThermometer.this.relay4Bias));
                    swipeRefreshLayout1.setRefreshing(false);

                    if(internal)
                        radioInternal.setChecked(true);
                    else
                        radioExternal.setChecked(true);
                    // Runs after the radio update, whose change listener can call
                    // buttonChange(true). Ending with false leaves Apply disabled, since the form
                    // now matches the device.
                    buttonChange(false);
                });
            }

            @Override
            public void onSent() {
                runOnUiThread(() -> Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.applied), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh hides the form until onInfo, or the watchdog below, shows it
                // again.
                appNTR41.sendCommand("Thermometer.Get");
                mainLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);

                counter = 0;
                // Watchdog: it ticks every 1000 ms for as long as the spinner is still refreshing.
                // If onInfo clears the spinner first, the chain stops. Otherwise, on the 15th tick
                // (about 15 s) it reports failure and shows the form again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        counter++;
                        if(counter == 15){
                            Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.failed_to_load), Toast.LENGTH_SHORT).show();
                            swipeRefreshLayout1.setRefreshing(false);
                            refreshLayout.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                        }else {
                            if(swipeRefreshLayout1.isRefreshing())
                                new Handler().postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            }
        });
        mainLayout = findViewById(R.id.MainLayout);
        refreshLayout = findViewById(R.id.LayoutRefresh);

        radioInternal = findViewById(R.id.RadioButtonInternal);
        radioInternal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            internal = isChecked;
            // The bias panel is visible only while the internal source is selected.
            layoutInternal.setVisibility(isChecked ? View.VISIBLE:View.GONE);
            buttonChange(true);
        });
        radioExternal  = findViewById(R.id.RadioButtonExternal);
        layoutInternal = findViewById(R.id.LayoutBias);

        findViewById(R.id.ButtonIncDefault).setOnClickListener(v -> {
            // The plus and minus buttons clamp to the field's range: 0 to 20 for the default bias,
            // and 0 to 10 for water, fan and speed.
            defaultBias++;
            if(defaultBias > 20) defaultBias = 20;
            editTextDefault.setText(String.valueOf(defaultBias));
            buttonChange(true);
        });
        editTextDefault = findViewById(R.id.EditTextDefault);
        editTextDefault.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Starts at -1 so that text which fails to parse, such as "" or "abc", falls into
                // the out-of-range branch below.
                int value = -1;
                try{
                    value = Integer.parseInt(editTextDefault.getText().toString());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                // An out-of-range value keeps focus on the field and shows a toast. The field is
                // left unchanged, so defaultBias keeps its last good value. A valid but unchanged
                // value does not enable Apply.
                if(value < 0 || value > 20){
                    editTextDefault.requestFocus();
                    Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.enter_value_between_0_20), Toast.LENGTH_SHORT).show();
                }
                else if(defaultBias != value) {
                    defaultBias = value;
                    buttonChange(true);
                }
            }
        });
        findViewById(R.id.ButtonDecDefault).setOnClickListener(v -> {
            defaultBias--;
            if(defaultBias < 0) defaultBias = 0;
            editTextDefault.setText(String.valueOf(defaultBias));
            buttonChange(true);
        });

        findViewById(R.id.ButtonDecWater).setOnClickListener(v -> {
            waterBias--;
            if(waterBias < 0) waterBias = 0;
            editTextWater.setText(String.valueOf(waterBias));
            buttonChange(true);
        });
        editTextWater = findViewById(R.id.EditTextWater);
        editTextWater.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int value = -1;
                try{
                    value = Integer.parseInt(editTextWater.getText().toString());
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                // Water accepts 0 to 10; 11 or text that fails to parse is rejected the same way
                // as the default bias.
                if(value < 0 || value > 10){
                    editTextWater.requestFocus();
                    Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                }
                else if(waterBias != value) {
                    waterBias = value;
                    editTextWater.setText(String.valueOf(value));
                    buttonChange(true);
                }
            }
        });
        findViewById(R.id.ButtonIncWater).setOnClickListener(v -> {
            waterBias++;
            if(waterBias > 10) waterBias = 10;
            editTextWater.setText(String.valueOf(waterBias));
            buttonChange(true);
        });

        findViewById(R.id.ButtonDecFan).setOnClickListener(v -> {
            fanBias--;
            if(fanBias < 0) fanBias = 0;
            editTextFan.setText(String.valueOf(fanBias));
            buttonChange(true);
        });
        editTextFan = findViewById(R.id.EditTextFan);
        editTextFan.setOnFocusChangeListener((v, hasFocus) -> {
            int value = -1;
            try{
                value = Integer.parseInt(editTextFan.getText().toString());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(value < 0 || value > 10){
                editTextFan.requestFocus();
                Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
            }
            else if(value != fanBias) {
                fanBias = value;
                editTextFan.setText(String.valueOf(value));
                buttonChange(true);
            }
        });
        findViewById(R.id.ButtonIncFan).setOnClickListener(v -> {
            fanBias++;
            if(fanBias > 10) fanBias = 10;
            editTextFan.setText(String.valueOf(fanBias));
            buttonChange(true);
        });

        findViewById(R.id.ButtonDecSpeed).setOnClickListener(v -> {
            speedBias--;
            if(speedBias < 0) speedBias = 0;
            editTextSpeed.setText(String.valueOf(speedBias));
            buttonChange(true);
        });
        editTextSpeed = findViewById(R.id.EditTextSpeed);
        editTextSpeed.setOnFocusChangeListener((v, hasFocus) -> {
            int value = -1;
            try{
                value = Integer.parseInt(editTextSpeed.getText().toString());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(value < 0 || value > 10){
                editTextSpeed.requestFocus();
                Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
            }
            else if(value != speedBias) {
                speedBias = value;
                editTextSpeed.setText(String.valueOf(speedBias));
                buttonChange(true);
            }
        });

        findViewById(R.id.ButtonIncSpeed).setOnClickListener(v -> {
            speedBias++;
            if(speedBias > 10) speedBias = 10;
            editTextSpeed.setText(String.valueOf(speedBias));
            buttonChange(true);
        });

        findViewById(R.id.ButtonDec4).setOnClickListener(v -> {
            relay4Bias--;
            if(relay4Bias < 0) relay4Bias = 0;
            editText4.setText(String.valueOf(relay4Bias));
            buttonChange(true);
        });
        editText4 = findViewById(R.id.EditTextRelay4);
        editText4.setOnFocusChangeListener((v, hasFocus) -> {
            int value = -1;
            try{
                value = Integer.parseInt(editText4.getText().toString());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            if(value < 0 || value > 20){
                editText4.requestFocus();
                Toast.makeText(ActivityNTR41SettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
            }
            else if(value != relay4Bias) {
                relay4Bias = value;
                editText4.setText(String.valueOf(relay4Bias));
                buttonChange(true);
            }
        });

        findViewById(R.id.ButtonInc4).setOnClickListener(v -> {
            relay4Bias++;
            if(relay4Bias > 10) relay4Bias = 10;
            editText4.setText(String.valueOf(relay4Bias));
            buttonChange(true);
        });

        buttonApply = findViewById(R.id.ButtonApply);
        buttonApply.setOnClickListener(v -> {
            // Clearing focus fires each field's focus listener first, so a value typed but not yet
            // committed reaches its bias field before the JSON is built.
            editTextDefault.clearFocus();
            editTextWater.clearFocus();
            editTextFan.clearFocus();
            editTextSpeed.clearFocus();
            editText4.clearFocus();
            try {
                JSONObject json = new JSONObject();
                // Bias keys map in order: BiasA is default, BiasB water, BiasC fan, BiasD speed,
                // BiasE relay 4.
                json.put("Internal", internal);
                json.put("BiasA", defaultBias);
                json.put("BiasB", waterBias);
                json.put("BiasC", fanBias);
                json.put("BiasD", speedBias);
                json.put("BiasE", relay4Bias);
                appNTR41.sendCommand("Thermometer.Set", json.toString());
                // Apply is disabled once the command is handed off; the device's confirmation
                // arrives later through onSent as a toast.
                buttonChange(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        findViewById(R.id.TextViewReset).setOnClickListener(v -> {
            // Reset only loads the values 10, 2, 2, 1, 1 and the internal source into the form and
            // enables Apply; nothing reaches the device until Apply is pressed.
            defaultBias = 10;
            waterBias = 2;
            fanBias = 2;
            speedBias = 1;
            relay4Bias = 1;
            radioInternal.setChecked(true);

            editTextDefault.setText(String.valueOf(this.defaultBias));
            editTextWater.setText(String.valueOf(this.waterBias));
            editTextFan.setText(String.valueOf(this.fanBias));
            editTextSpeed.setText(String.valueOf(this.speedBias));
            editText4.setText(String.valueOf(this.relay4Bias));
            buttonChange(true);
        });

        // Unlike a pull-to-refresh, this re-requests the settings without hiding the form or
        // starting the watchdog.
        findViewById(R.id.ButtonRefresh).setOnClickListener(v -> appNTR41.sendCommand("Thermometer.Get"));

        // Initial load: the reply arrives through onInfo, which fills the form.
        appNTR41.sendCommand("Thermometer.Get");
    }

    /**
     * true gives the enabled look (button drawable, white text, black shadow) and makes Apply
     * clickable. false gives the pressed look with inverted colors and disables it.
     */
    private void buttonChange(boolean change){
        buttonApply.setBackgroundResource(change ? R.drawable.button:R.drawable.button_pressed);
        buttonApply.setTextColor(change ? Color.WHITE : Color.BLACK);
        buttonApply.setShadowLayer(1, 1, 1, change ? Color.BLACK : Color.WHITE);
        buttonApply.setEnabled(change);
    }
}
