/*
 * Lets the user pair remote-control buttons with the four keys of the device named by the MAC
 * intent extra, or remove every pairing. After a confirmation dialog, each key button sends
 * PairRemote with Index 1 to 4, the add button sends Index 5 and the remove button sends Index 6.
 * Four flags record which keys are paired and choose each button's drawable. The InterfaceRemote
 * listener fills these flags; onCreate registers it before sending GetRemote and onDestroy clears
 * it. A restore while MainActivity.initialized is false leads only to a restart dialog.
 */
package com.prinorix.asaneh.module_4gang;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class Activity4GangSettingRemote extends AppCompatActivity {
    private Button buttonKey1, buttonKey2, buttonKey3, buttonKey4;

    /**
     * Pairing flag per key; true draws the button with button1, false with button_pressed.
     */
    private boolean key1 = false, key2 = false, key3 = false, key4 = false;

    /**
     * Kept only so onDestroy can unregister the listener; it stays null when onCreate returns
     * early.
     */
    private App4Gang remoteDevice;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks that this instance saved state, so onCreate can tell a restore from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The non-cancellable dialog offers only Restart, which schedules MainActivity about 100 ms
     * ahead through AlarmManager and then closes every activity in this task's affinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // An early return here leaves the layout unset and remoteDevice null.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_activity4_gang_setting_remote);
        Asaneh asaneh = (Asaneh) getApplication();
        // The cast assumes the device registered under this MAC is an App4Gang.
        App4Gang app4Gang = (App4Gang) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        buttonKey1 = findViewById(R.id.ButtonKey1);
        buttonKey1.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            // Index 1 to 4 names a single key, and the command goes out only when the user
            // confirms.
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Gang.sendCommand("PairRemote", "{\"Index\":1}"));
            builder.show();
        });
        buttonKey2 = findViewById(R.id.ButtonKey2);
        buttonKey2.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Gang.sendCommand("PairRemote", "{\"Index\":2}"));
            builder.show();
        });
        buttonKey3 = findViewById(R.id.ButtonKey3);
        buttonKey3.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Gang.sendCommand("PairRemote", "{\"Index\":3}"));
            builder.show();
        });
        buttonKey4 = findViewById(R.id.ButtonKey4);
        buttonKey4.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Gang.sendCommand("PairRemote", "{\"Index\":4}"));
            builder.show();
        });
        Button buttonAll = findViewById(R.id.ButtonAddRemote);
        buttonAll.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            // Index 5 covers all keys at once; onAddRemote treats success code 5 as all four keys
            // paired.
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Gang.sendCommand("PairRemote", "{\"Index\":5}"));
            builder.show();
        });
        Button buttonRemoveAll = findViewById(R.id.ButtonRemoveRemote);
        buttonRemoveAll.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                // Index 6 clears every pairing, and the flags and drawables are reset here at
                // once, on the UI thread, without waiting for a reply.
                app4Gang.sendCommand("PairRemote", "{\"Index\":6}");
                key1 = false;
                key2 = false;
                key3 = false;
                key4 = false;
                buttonKey1.setBackgroundResource(R.drawable.button_pressed);
                buttonKey2.setBackgroundResource(R.drawable.button_pressed);
                buttonKey3.setBackgroundResource(R.drawable.button_pressed);
                buttonKey4.setBackgroundResource(R.drawable.button_pressed);
            });
            builder.show();
        });
        app4Gang.setInterfaceRemote(new App4Gang.InterfaceRemote() {
            @Override
            public void onAddRemote(int successful, String button) {
                if (button.equals("Successful")) {
                    // Each flag is ORed with its old value, so a success only adds pairings. For
                    // example, code 3 sets key3 and leaves keys 1, 2 and 4 unchanged, while code 5
                    // sets all four. Any text other than "Successful" is shown as a toast.
                    key1 = successful == 1 || successful == 5 || key1;
                    key2 = successful == 2 || successful == 5 || key2;
                    key3 = successful == 3 || successful == 5 || key3;
                    key4 = successful == 4 || successful == 5 || key4;
                    runOnUiThread(() -> {
                        buttonKey1.setBackgroundResource(key1 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey2.setBackgroundResource(key2 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey3.setBackgroundResource(key3 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey4.setBackgroundResource(key4 ? R.drawable.button1 : R.drawable.button_pressed);
                    });
                } else runOnUiThread(() -> Toast.makeText(Activity4GangSettingRemote.this, button, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onRemotes(boolean key1, boolean key2, boolean key3, boolean key4) {
                // The parameters shadow the fields, so the qualified this is needed; the device's
                // report replaces all four flags instead of merging with them.
                Activity4GangSettingRemote.this.key1 = key1;
                Activity4GangSettingRemote.this.key2 = key2;
                Activity4GangSettingRemote.this.key3 = key3;
                Activity4GangSettingRemote.this.key4 = key4;
                // Drawing is posted to the UI thread because the views may only change there, and
                // it reads the fields that were just assigned.
                runOnUiThread(() -> {
                    buttonKey1.setBackgroundResource(Activity4GangSettingRemote.this.key1 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey2.setBackgroundResource(Activity4GangSettingRemote.this.key2 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey3.setBackgroundResource(Activity4GangSettingRemote.this.key3 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey4.setBackgroundResource(Activity4GangSettingRemote.this.key4 ? R.drawable.button1 : R.drawable.button_pressed);
                });
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> Toast.makeText(Activity4GangSettingRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });
        // Stored only after the listener is set, so onDestroy has a device to unregister from.
        remoteDevice = app4Gang;
        // Sent after the listener is registered, so the onRemotes reply has somewhere to go.
        app4Gang.sendCommand("GetRemote");
    }

    @Override
    protected void onDestroy() {
        if (remoteDevice != null) {
            // Stops device callbacks from reaching this destroyed activity's views.
            remoteDevice.setInterfaceRemote(null);
            remoteDevice = null;
        }
        super.onDestroy();
    }
}
