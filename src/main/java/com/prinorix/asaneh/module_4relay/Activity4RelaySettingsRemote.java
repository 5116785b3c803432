/*
 * Shows four remote-key buttons for a relay device, looked up by the "MAC" intent extra, and lets
 * the user pair one key, pair all keys or remove the pairings by sending "PairRemote" commands
 * with an Index of 1 to 6. onCreate builds the buttons, registers a remote listener on the device
 * and then sends "GetRemote". The listener callbacks update the key1..key4 flags and repaint each
 * button on the UI thread, button1 when paired and button_pressed when not. onDestroy removes the
 * listener. onSaveInstanceState and onCreate together catch an activity recreated while
 * MainActivity.initialized is false and offer a restart instead of building the screen.
 */
package com.prinorix.asaneh.module_4relay;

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

public class Activity4RelaySettingsRemote extends AppCompatActivity {
    private App4Relay app4Relay;
    /**
     * Pairing state per remote key, true meaning paired. The listener callbacks and the remove
     * dialog write these flags, and the button backgrounds are always derived from them.
     */
    private boolean
            key1 = false,
            key2 = false,
            key3 = false,
            key4 = false;
    private Button
            buttonKey1,
            buttonKey2,
            buttonKey3,
            buttonKey4;


    /**
     * Marks the state as saved, so that a recreated activity asks to restart the app
     * when the app is not initialized.
     * @param savedInstanceState saved state of activity
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // onCreate reads this flag back to tell a recreated activity apart from a fresh launch.
        savedInstanceState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Finish application && restart it
     */
    private void finishApp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted)) ;
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // Request code 123456 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
            // with the same code. The alarm launches MainActivity about 100 ms later, after
            // finishAffinity has closed this task's activities.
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
        // All three conditions must hold: a bundle with the saved flag and an uninitialized
        // MainActivity. The return skips the layout and the device lookup, so app4Relay stays null
        // and no handlers are set up.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        // set content view
        setContentView(R.layout.activity_activity4_relay_settings_remote);

        // get device
        app4Relay = (App4Relay) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // Keys 1 to 4 each confirm first and then send their own Index, so each button pairs only
        // its own key.
        buttonKey1 = (Button) findViewById(R.id.ButtonKey1);
        buttonKey1.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> app4Relay.sendCommand("PairRemote", "{\"Index\":1}"));
            builder.show();
        });

        buttonKey2 = (Button) findViewById(R.id.ButtonKey2);
        buttonKey2.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> app4Relay.sendCommand("PairRemote", "{\"Index\":2}"));
            builder.show();
        });

        buttonKey3 = (Button) findViewById(R.id.ButtonKey3);
        buttonKey3.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> app4Relay.sendCommand("PairRemote", "{\"Index\":3}"));
            builder.show();
        });

        buttonKey4 = (Button) findViewById(R.id.ButtonKey4);
        buttonKey4.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> app4Relay.sendCommand("PairRemote", "{\"Index\":4}"));
            builder.show();
        });

        ((Button)findViewById(R.id.ButtonAddRemote)).setOnClickListener(v -> {
            // Index 5 pairs all keys; onAddRemote treats a successful index 5 as marking all four
            // keys paired.
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> app4Relay.sendCommand("PairRemote", "{\"Index\":5}"));
            builder.show();
        });

        ((Button)findViewById(R.id.ButtonRemoveRemote)).setOnClickListener(v -> {
            // Index 6 removes the pairings. Unlike pairing, confirming clears all four flags and
            // repaints the buttons at once, without waiting for a reply. This runs in a dialog
            // click, so touching the views directly is fine.
            AlertDialog.Builder builder = new AlertDialog.Builder(Activity4RelaySettingsRemote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, id) -> {
                app4Relay.sendCommand("PairRemote", "{\"Index\":6}");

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

        // set remote listener for device
        app4Relay.setInterfaceRemote(new App4Relay.InterfaceRemote() {
            @Override
            public void onAddRemote(int index, String message) {
                // Only the exact text "Successful" changes the flags. Any other message is shown
                // to the user as a toast.
                if (message.equals("Successful")) {
                    // OR-ing with the current flag keeps earlier pairings. Example: index 2 sets
                    // only key2 to true and leaves the others as they were; index 5 sets all four.
                    key1 = index == 1 || index == 5|| key1;
                    key2 = index == 2 || index == 5|| key2;
                    key3 = index == 3 || index == 5|| key3;
                    key4 = index == 4 || index == 5|| key4;

                    // The callback may run off the UI thread, so the view changes are posted with
                    // runOnUiThread.
                    runOnUiThread(() -> {
                        buttonKey1.setBackgroundResource(key1 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey2.setBackgroundResource(key2 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey3.setBackgroundResource(key3 ? R.drawable.button1 : R.drawable.button_pressed);
                        buttonKey4.setBackgroundResource(key4 ? R.drawable.button1 : R.drawable.button_pressed);
                    });
                } else {
                    runOnUiThread(() -> Toast.makeText(Activity4RelaySettingsRemote.this, message, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onRemotes(boolean key1, boolean key2, boolean key3, boolean key4) {
                // The device's report replaces all four flags outright, so keys can become
                // unpaired here, which onAddRemote never does.
                Activity4RelaySettingsRemote.this.key1 = key1;
                Activity4RelaySettingsRemote.this.key2 = key2;
                Activity4RelaySettingsRemote.this.key3 = key3;
                Activity4RelaySettingsRemote.this.key4 = key4;

                runOnUiThread(() -> {
                    buttonKey1.setBackgroundResource(Activity4RelaySettingsRemote.this.key1 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey2.setBackgroundResource(Activity4RelaySettingsRemote.this.key2 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey3.setBackgroundResource(Activity4RelaySettingsRemote.this.key3 ? R.drawable.button1 : R.drawable.button_pressed);
                    buttonKey4.setBackgroundResource(Activity4RelaySettingsRemote.this.key4 ? R.drawable.button1 : R.drawable.button_pressed);
                });
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> Toast.makeText(Activity4RelaySettingsRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });

        // This is sent only after the listener is registered, so any reply that reaches the
        // listener can be handled.
        app4Relay.sendCommand("GetRemote");
    }

    @Override
    protected void onDestroy() {
        // app4Relay is null when onCreate returned early through the restart path.
        if (app4Relay != null) {
            // Clearing the listener stops later device callbacks from reaching this destroyed
            // activity's views.
            app4Relay.setInterfaceRemote(null);
        }
        super.onDestroy();
    }
}
