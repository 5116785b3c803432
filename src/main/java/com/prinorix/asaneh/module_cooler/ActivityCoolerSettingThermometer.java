/*
 * Edits a cooler device's thermometer settings: four bias values, each kept within 0–20, plus an
 * internal/external mode flag. On create it looks up the device by the "MAC" extra and registers a
 * callback. It then requests "Thermometer.Get", and each reply loads the values into the fields
 * and disables Apply. Plus/minus buttons, edit-text focus loss and the reset link change the
 * fields and enable Apply. Apply validates the fields and sends "Thermometer.Set" with a JSON
 * body. Swipe-to-refresh shows a loading layout and polls once a second until a reply arrives or
 * 15 ticks pass.
 */
package com.prinorix.asaneh.module_cooler;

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

public class ActivityCoolerSettingThermometer extends AppCompatActivity {
    private AppCooler appCooler;
    /**
     * Working copies of the four bias values, which are 0 until the first onInfo. The plus/minus
     * buttons clamp them to 0–20.
     */
    private int def, water, fan, speed;
    /**
     * Counts one-second timeout ticks for the current swipe refresh and is reset on each swipe.
     */
    private int counter = 0;
    private ConstraintLayout mainLayout, refreshLayout, layoutInternal;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private RadioButton radioInternal, radioExternal;
    private EditText editTextDefault, editTextWater, editTextFan, editTextSpeed;
    private Button buttonApply;
    /**
     * Mirrors the checked state of radioInternal and is sent as "Internal" on Apply.
     */
    private boolean internal;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // A marker that lets onCreate tell a recreation from saved state apart from a fresh
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its button schedules MainActivity through
     * AlarmManager about 100 ms ahead and then closes every activity in the task with
     * finishAffinity. FLAG_CANCEL_CURRENT replaces any earlier pending intent that used request
     * code 123456.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(getString(R.string.application_should_be_restarted));
        alertDialogBuilder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated with the marker while MainActivity.initialized is false,
        // no layout is set and only the restart dialog shows. In that case appCooler stays null,
        // which onDestroy checks for.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
        } else {
            setContentView(R.layout.activity_cooler_setting_thermometer);

            appCooler = (AppCooler) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
            // Both callbacks touch views or show toasts, so each one posts its work through
            // runOnUiThread.
            appCooler.setInterfaceThermometer(new AppCooler.InterfaceThermometer() {
                @Override
                public void onInfo(boolean internal, int bA, int bB, int bC, int bD) {
                    runOnUiThread(() -> {
                        refreshLayout.setVisibility(View.GONE);
                        mainLayout.setVisibility(View.VISIBLE);
                        ActivityCoolerSettingThermometer.this.def = bA;
                        ActivityCoolerSettingThermometer.this.water = bB;
                        ActivityCoolerSettingThermometer.this.fan = bC;
                        ActivityCoolerSettingThermometer.this.speed = bD;
                        editTextDefault.setText(String.valueOf(def));
                        editTextWater.setText(String.valueOf(water));
                        editTextFan.setText(String.valueOf(fan));
                        editTextSpeed.setText(String.valueOf(speed));
                        swipeRefreshLayout1.setRefreshing(false);
                        if (internal) {
                            radioInternal.setChecked(true);
                        } else {
                            radioExternal.setChecked(true);
                        }
                        buttonChange(false);
                    });
                }

                @Override
                public void onSent() {
                    runOnUiThread(() -> Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.applied), Toast.LENGTH_SHORT).show());
                }
            });

            // The callback above uses views that are only found from here on, so the first
            // Thermometer.Get is sent at the very end of onCreate.
            swipeRefreshLayout1 = findViewById(R.id.SwipeRefreshLayout1);
            swipeRefreshLayout1.setOnRefreshListener(() ->
            {
                appCooler.sendCommand("Thermometer.Get");
                // The main layout is swapped for the loading layout until a reply arrives or the
                // timeout passes.
                mainLayout.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                // The counter is reset so each swipe gets its own full 15 ticks.
                counter = 0;
                // Check once a second; give up after 15 attempts
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first tick runs 1000 ms after the swipe, so the failure toast
                        // appears after about 15 seconds. If onInfo has already stopped
                        // refreshing, the chain simply ends without posting again.
                        counter++;
                        if (counter == 15) {
                            Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.failed_to_load), Toast.LENGTH_SHORT).show();
                            swipeRefreshLayout1.setRefreshing(false);
                            refreshLayout.setVisibility(View.GONE);
                            mainLayout.setVisibility(View.VISIBLE);
                        } else if (swipeRefreshLayout1.isRefreshing()) {
                            new Handler().postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            });
            mainLayout = findViewById(R.id.MainLayout);
            refreshLayout = findViewById(R.id.LayoutRefresh);

            radioInternal = findViewById(R.id.RadioButtonInternal);
            radioInternal.setOnCheckedChangeListener((buttonView1, isChecked) ->
            {
                // The bias section (layoutInternal) is shown only in internal mode. Any toggle
                // counts as an edit and enables Apply.
                internal = isChecked;
                layoutInternal.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                buttonChange(true);
            });
            radioExternal = findViewById(R.id.RadioButtonExternal);

            layoutInternal = findViewById(R.id.LayoutBias);
            findViewById(R.id.ButtonIncDefault).setOnClickListener(v ->
            {
                // The value is incremented first and then clamped. For example, 20 becomes 21 and
                // then goes back to 20, so the text still shows 20.
                if (++def > 20)
                    def = 20;
                editTextDefault.setText(String.valueOf(def));
                buttonChange(true);
            });
            editTextDefault = findViewById(R.id.EditTextDefault);
            // On focus loss the text is parsed, and text that is not a number becomes -1 so it
            // fails the range check. A value outside 0–20 pulls focus back and shows a toast, and
            // the field keeps its old def. For example, "25" is rejected, while "7" with def 10
            // sets def to 7 and enables Apply.
            editTextDefault.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (!hasFocus) {
                    int value;
                    try {
                        value = Integer.parseInt(editTextDefault.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = -1;
                    }
                    if (value < 0 || value > 20) {
                        editTextDefault.requestFocus();
                        Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.enter_value_between_0_20), Toast.LENGTH_SHORT).show();
                    } else if (def != value) {
                        def = value;
                        buttonChange(true);
                    }
                }
            });
            findViewById(R.id.ButtonDecDefault).setOnClickListener(v ->
            {
                // The value is decremented and then floored at 0, so pressing at 0 leaves it at 0.
                if (--def < 0)
                    def = 0;
                editTextDefault.setText(String.valueOf(def));
                buttonChange(true);
            });
            findViewById(R.id.ButtonDecWater).setOnClickListener(v ->
            {
                if (--water < 0)
                    water = 0;
                editTextWater.setText(String.valueOf(water));
                buttonChange(true);
            });
            editTextWater = findViewById(R.id.EditTextWater);
            // The same parse-and-validate rule as the default field, but an accepted value is
            // written back, so "07" becomes "7".
            editTextWater.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (!hasFocus) {
                    int value;
                    try {
                        value = Integer.parseInt(editTextWater.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = -1;
                    }
                    if (value < 0 || value > 20) {
                        editTextWater.requestFocus();
                        Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                    } else if (water != value) {
                        water = value;
                        editTextWater.setText(String.valueOf(water));
                        buttonChange(true);
                    }
                }
            });
            findViewById(R.id.ButtonIncWater).setOnClickListener(v ->
            {
                // The value is clamped at 20 in the same way as the other increment buttons.
                if (++water > 20)
                    water = 20;
                editTextWater.setText(String.valueOf(water));
                buttonChange(true);
            });
            findViewById(R.id.ButtonDecFan).setOnClickListener(v ->
            {
                if (--fan < 0)
                    fan = 0;
                editTextFan.setText(String.valueOf(fan));
                buttonChange(true);
            });
            editTextFan = findViewById(R.id.EditTextFan);
            // The fan field follows the water field's focus rule: parse, check 0–20, store,
            // rewrite the text and enable Apply.
            editTextFan.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (!hasFocus) {
                    int value;
                    try {
                        value = Integer.parseInt(editTextFan.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = -1;
                    }
                    if (value < 0 || value > 20) {
                        editTextFan.requestFocus();
                        Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                    } else if (fan != value) {
                        fan = value;
                        editTextFan.setText(String.valueOf(fan));
                        buttonChange(true);
                    }
                }
            });
            findViewById(R.id.ButtonIncFan).setOnClickListener(v ->
            {
                if (++fan > 20)
                    fan = 20;
                editTextFan.setText(String.valueOf(fan));
                buttonChange(true);
            });
            findViewById(R.id.ButtonDecSpeed).setOnClickListener(v ->
            {
                if (--speed < 0)
                    speed = 0;
                editTextSpeed.setText(String.valueOf(speed));
                buttonChange(true);
            });
            editTextSpeed = findViewById(R.id.EditTextSpeed);
            // The speed field uses the same focus rule as the water and fan fields.
            editTextSpeed.setOnFocusChangeListener((v, hasFocus) ->
            {
                if (!hasFocus) {
                    int value;
                    try {
                        value = Integer.parseInt(editTextSpeed.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        value = -1;
                    }
                    if (value < 0 || value > 20) {
                        editTextSpeed.requestFocus();
                        Toast.makeText(ActivityCoolerSettingThermometer.this, getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                    } else if (speed != value) {
                        speed = value;
                        editTextSpeed.setText(String.valueOf(speed));
                        buttonChange(true);
                    }
                }
            });
            findViewById(R.id.ButtonIncSpeed).setOnClickListener(v ->
            {
                if (++speed > 20)
                    speed = 20;
                editTextSpeed.setText(String.valueOf(speed));
                buttonChange(true);
            });
            buttonApply = findViewById(R.id.ButtonApply);
            buttonApply.setOnClickListener(v ->
            {
                // Clearing focus runs the focus-loss handlers, so text still being typed is
                // committed to the fields before the send. Those handlers only toast on bad input
                // and leave the fields as they were, so isInRange checks the visible text again
                // and blocks the send.
                editTextDefault.clearFocus();
                editTextWater.clearFocus();
                editTextFan.clearFocus();
                editTextSpeed.clearFocus();
                if (!isInRange(editTextDefault) || !isInRange(editTextWater) || !isInRange(editTextFan) || !isInRange(editTextSpeed))
                    return;

                try {
                    JSONObject jsonObject = new JSONObject();
                    // The keys BiasA to BiasD carry def, water, fan and speed. For example, after
                    // a reset the body is
                    // {"Internal":true,"BiasA":10,"BiasB":2,"BiasC":2,"BiasD":1}. Apply stays
                    // disabled until the next edit, and onSent shows the "applied" toast.
                    jsonObject.put("Internal", internal);
                    jsonObject.put("BiasA", def);
                    jsonObject.put("BiasB", water);
                    jsonObject.put("BiasC", fan);
                    jsonObject.put("BiasD", speed);
                    appCooler.sendCommand("Thermometer.Set", jsonObject.toString());
                    buttonChange(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            findViewById(R.id.TextViewReset).setOnClickListener(v ->
            {
                // This restores the values 10, 2, 2 and 1 with internal mode, but only on screen.
                // Nothing reaches the device until Apply is pressed.
                def = 10;
                water = 2;
                fan = 2;
                speed = 1;
                radioInternal.setChecked(true);
                editTextDefault.setText(String.valueOf(def));
                editTextWater.setText(String.valueOf(water));
                editTextFan.setText(String.valueOf(fan));
                editTextSpeed.setText(String.valueOf(speed));
                buttonChange(true);
            });
            // Requests the values without hiding the main layout or starting the 15-tick timeout,
            // unlike a swipe.
            findViewById(R.id.ButtonRefresh).setOnClickListener((v) -> appCooler.sendCommand("Thermometer.Get"));

            appCooler.sendCommand("Thermometer.Get");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the callback so later device replies no longer reach this activity.
        // appCooler is null when onCreate took the restart path.
        if (appCooler != null)
            appCooler.setInterfaceThermometer(null);
        super.onDestroy();
    }

    /**
     * Returns true only for integer text from 0 to 20. Empty text, "abc" or "21" all give false.
     */
    private boolean isInRange(EditText editText) {
        try {
            int value = Integer.parseInt(editText.getText().toString());
            return value >= 0 && value <= 20;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Passing true enables Apply with the active style and white text. Passing false disables it
     * with the pressed look and black text.
     */
    private void buttonChange(boolean b) {
        buttonApply.setBackgroundResource(b ? R.drawable.button : R.drawable.button_pressed);
        buttonApply.setTextColor(b ? Color.WHITE : Color.BLACK);
        buttonApply.setShadowLayer(1, 1, 1, b ? Color.BLACK : Color.WHITE);
        buttonApply.setEnabled(b);
    }
}
