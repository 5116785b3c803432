/*
 * Lets the user pick the fan state the NPT51 device should take at startup and sends it with a
 * "LastState.Set" command. The chosen value is kept in lastState. It starts from the device
 * object's lastState, changes when the four images are tapped, and is overwritten whenever the
 * device reports a state through the last-state callback. A change made by the user enables the
 * Set button, while a report from the device redraws the images and disables it.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNPT51SettingStartup extends AppCompatActivity {
    private AppNPT51 appNPT51;
    private Button button;
    private ImageView imageFan;
    private ImageView imageFan1;
    private ImageView imageFan2;
    private ImageView imageFan3;
    /**
     * A value of 0 shows the off image, 1 shows the auto image, and 2 to 4 show the fan image with
     * one to three fan levels lit.
     */
    private int lastState;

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
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarm.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // if the app was restored without being initialized, restart it from MainActivity
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_npt51_setting_startup);
        appNPT51 = (AppNPT51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // A reported state replaces any local choice that has not been sent and greys out Set,
        // because the shown value now matches the device.
        appNPT51.setInterfaceLastState(state -> {
            runOnUiThread(() -> {
                lastState = state;
                setState(state);
                enable(false);
            });
        });

        lastState = appNPT51.lastState;
        imageFan = findViewById(R.id.ImageViewFan);
        imageFan.setOnClickListener(v -> {
            // Cycles 0 → 1 → 2 → 0, and from 3 or 4 a tap also goes back to 0.
            if (lastState > 1) lastState = 0;
            else lastState++;
            setState(lastState);
            enable(true);
        });

        imageFan1 = findViewById(R.id.ImageViewFan1);
        imageFan1.setOnClickListener(v -> {
            lastState = 2;
            setState(lastState);
            enable(true);
        });

        imageFan2 = findViewById(R.id.ImageViewFan2);
        imageFan2.setOnClickListener(v -> {
            lastState = 3;
            setState(lastState);
            enable(true);
        });

        imageFan3 = findViewById(R.id.ImageViewFan3);
        imageFan3.setOnClickListener(v -> {
            lastState = 4;
            setState(lastState);
            enable(true);
        });
        // Runs only after all four image views are found, because setState writes to each of them.
        setState(lastState);
        button = findViewById(R.id.ButtonSet);
        button.setOnClickListener(v -> lastState());
    }

    @Override
    protected void onDestroy() {
        if (appNPT51 != null) {
            // Unregisters the callback so the device stops calling into this finished activity;
            // appNPT51 is still null after the early restart return.
            appNPT51.setInterfaceLastState(null);
        }
        super.onDestroy();
    }

    private void setState(int state) {
        if (state == 0) imageFan.setImageResource(R.drawable.off_green);
        else if (state == 1) imageFan.setImageResource(R.drawable.auto_green);
        else if (state > 1) imageFan.setImageResource(R.drawable.fan_green);

        // Levels light up cumulatively: state 3 turns fan1 and fan2 on and leaves fan3 off, while
        // states 0 and 1 leave all three off.
        imageFan1.setImageResource(state > 1 ? R.drawable.fan1_on : R.drawable.fan1_off);
        imageFan2.setImageResource(state > 2 ? R.drawable.fan2_on : R.drawable.fan2_off);
        imageFan3.setImageResource(state > 3 ? R.drawable.fan3_on : R.drawable.fan3_off);
    }

    /**
     * When enabled the button uses the button background; when disabled it uses button_pressed.
     */
    private void enable(boolean e) {
        button.setEnabled(e);
        button.setBackgroundResource(e ? R.drawable.button : R.drawable.button_pressed);
    }

    /**
     * Sends {"State": lastState}; the button is not disabled here, only a later device report
     * through the callback does that.
     */
    private void lastState() {
        try {
            JSONObject jo = new JSONObject();
            jo.put("State", lastState);
            appNPT51.sendCommand("LastState.Set", jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
