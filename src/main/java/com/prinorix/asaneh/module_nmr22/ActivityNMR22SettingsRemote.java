/*
 * Remote-pairing screen for a two-relay device. Each relay has an ON and an OFF button, and the
 * flags ON1, OFF1, ON2 and OFF2 track whether each one is paired. A tap on a relay button opens a
 * popup through doItemClick that offers Pair, Same as, or Remove. PairRemote turns the chosen item
 * into a JSON "PairRemote" command with Type, Button and Which. The Add and Remove Remote buttons
 * send Type 1 or 3 with Button 3. Listener callbacks update the flags and resetButtons repaints
 * them. A recreated activity with MainActivity.initialized false offers a restart instead of
 * building the screen.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNMR22SettingsRemote extends AppCompatActivity {
    private Asaneh asaneh;
    private NMR22 NMR22;
    /**
     * These codes serve as popup menu item ids, as the "Type" value sent to the device, and as the
     * action values checked in onPairRemote.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;
    /**
     * True means that relay button is paired. resetButtons draws these flags as button1 when
     * paired and button_pressed when not.
     */
    private boolean
            ON1 = false,
            OFF1 = false,
            ON2 = false,
            OFF2 = false;
    private Button
            button1ON,
            button1OFF,
            button2ON,
            button2OFF;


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
            // FLAG_CANCEL_CURRENT replaces any pending intent with request code 123456.
            // MainActivity is launched about 100 ms later, after finishAffinity has closed this
            // task's activities.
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
        // If this is true, the early return leaves NMR22 null and registers no listeners.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        // set content view
        setContentView(R.layout.activity_2relay_settings_remote);

        // get device
        asaneh = (Asaneh) getApplication();
        NMR22 = (NMR22) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        button1ON = (Button) findViewById(R.id.ButtonRelay1ON);
        // "Same as" is offered only when the other side of this relay is paired and this side is
        // not. Remove is offered only when this side is paired. Example: OFF1 true and ON1 false
        // gives Pair and "same as off", with no Remove.
        button1ON.setOnClickListener(v -> doItemClick((Button) v, OFF1 && !ON1, ON1, 1, true));

        button1OFF = (Button) findViewById(R.id.ButtonRelay1OFF);
        // This mirrors the ON button with the roles swapped, and which is false so the item reads
        // "same as on".
        button1OFF.setOnClickListener(v -> doItemClick((Button) v, ON1 && !OFF1, OFF1, 1, false));

        button2ON = (Button) findViewById(R.id.ButtonRelay2ON);
        button2ON.setOnClickListener(v -> doItemClick((Button) v, OFF2 && !ON2, ON2, 2, true));

        button2OFF = (Button) findViewById(R.id.ButtonRelay2OFF);
        button2OFF.setOnClickListener(v -> doItemClick((Button) v, ON2 && !OFF2, OFF2, 2, false));

        Button ButtonAddRemote = (Button) findViewById(R.id.ButtonAddRemote);
        ButtonAddRemote.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR22SettingsRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, id) -> {
                try {
                    JSONObject command = new JSONObject();
                    command.put("Type", ACTION_PAIR);
                    // Button 3 stands for every button; in onPairRemote a remove with button 3
                    // clears all four flags.
                    command.put("Button", 3);
                    command.put("Which", true);
                    asaneh.sendCommand(NMR22, "PairRemote", command.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        Button ButtonRemoveRemote = (Button) findViewById(R.id.ButtonRemoveRemote);
        ButtonRemoveRemote.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR22SettingsRemote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, id) -> {
                try {
                    JSONObject command = new JSONObject();
                    // The flags are not cleared here. They change only when onPairRemote or
                    // onRemotes reports back from the device.
                    command.put("Type", ACTION_REMOVE);
                    command.put("Button", 3);
                    command.put("Which", true);
                    asaneh.sendCommand(NMR22, "PairRemote", command.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        // set remote listener for device
        NMR22.setInterfaceRemote(new NMR22.InterfaceRemote() {
            @Override
            public void onAddRemote(int index, String message) {
                // Indexes 1 to 4 map in order to ON1, OFF1, ON2 and OFF2, and 5 sets all four. Any
                // other index leaves the flags unchanged but still triggers a repaint.
                if(message.equals("Successful")) {
                    if (index == 1)
                        ON1 = true;
                    else if (index == 2)
                        OFF1 = true;
                    else if (index == 3)
                        ON2 = true;
                    else if (index == 4)
                        OFF2 = true;
                    else if (index == 5){
                        ON1 = true;
                        OFF1 = true;
                        ON2 = true;
                        OFF2 = true;
                    }
                    runOnUiThread(() -> resetButtons());
                } else {
                    ActivityNMR22SettingsRemote.this.runOnUiThread(() -> Toast.makeText(asaneh, message, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int action, int button, boolean which) {
                // A pair report falls through without changing anything. Same marks both sides of
                // the given relay regardless of which. Remove clears ON when which is true and OFF
                // when it is false, and button 3 clears all four.
                switch (action) {
                    case ACTION_SAME -> {
                        switch (button) {
                            case 1 -> {
                                ON1 = true;
                                OFF1 = true;
                            }
                            case 2 -> {
                                ON2 = true;
                                OFF2 = true;
                            }
                        }
                    }
                    case ACTION_REMOVE -> {
                        switch (button) {
                            case 1 -> {
                                if (which)
                                    ON1 = false;
                                else
                                    OFF1 = false;
                            }
                            case 2 -> {
                                if (which)
                                    ON2 = false;
                                else
                                    OFF2 = false;
                            }
                            case 3 -> {
                                ON1 = false;
                                OFF1 = false;
                                ON2 = false;
                                OFF2 = false;
                            }
                        }
                    }
                }
                // This is called directly, which is fine from any thread because resetButtons
                // posts its own work to the UI thread.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean ON1, boolean OFF1, boolean ON2, boolean OFF2) {
                // The device report replaces all four flags, so it can also mark buttons as
                // unpaired.
                ActivityNMR22SettingsRemote.this.ON1 = ON1;
                ActivityNMR22SettingsRemote.this.OFF1 = OFF1;
                ActivityNMR22SettingsRemote.this.ON2 = ON2;
                ActivityNMR22SettingsRemote.this.OFF2 = OFF2;

                runOnUiThread(ActivityNMR22SettingsRemote.this::resetButtons);
            }

            @Override
            public void onAbort() {
                ActivityNMR22SettingsRemote.this.runOnUiThread(() -> Toast.makeText(asaneh, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });

        // This is sent with an empty payload after the listener is registered, so any reply that
        // reaches the listener is handled.
        NMR22.sendCommand("GetRemote", "");
    }

    @Override
    protected void onDestroy() {
        // NMR22 is null when onCreate returned early through the restart path.
        if (NMR22 != null)
            NMR22.setInterfaceRemote(null);
        super.onDestroy();
    }

    /**
     * Every view change is wrapped in runOnUiThread, so callers on any thread can use this. On the
     * UI thread the work runs immediately.
     */
    private void resetButtons(){
        runOnUiThread(() -> {
            button1ON.setBackgroundResource(ON1 ? R.drawable.button1 : R.drawable.button_pressed);
            button1OFF.setBackgroundResource(OFF1 ? R.drawable.button1 : R.drawable.button_pressed);
            button2ON.setBackgroundResource(ON2 ? R.drawable.button1 : R.drawable.button_pressed);
            button2OFF.setBackgroundResource(OFF2 ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * sameAs and paired decide which menu entries appear, and Pair is always offered. An ON button
     * (which true) gets the label "same as off", and an OFF button gets "same as on".
     */
    private void doItemClick(Button button, boolean sameAs, boolean paired, int buttonIndex, boolean which){
        // Each item id is an action code, so the chosen id can be passed straight to PairRemote as
        // the Type.
        PopupMenu popup = new PopupMenu(this, button);
        popup.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        if(sameAs)
            popup.getMenu().add(0, ACTION_SAME, 1, getString(R.string.same_as) + " " + getString(which ? R.string.off : R.string.on));
        if(paired)
            popup.getMenu().add(0, ACTION_REMOVE, 2, getString(R.string.remove));

        popup.setOnMenuItemClickListener(item -> {
            // Example: choosing Remove on relay 1's ON button calls PairRemote(3, 1, true).
            PairRemote(item.getItemId(), buttonIndex, which);
            return true;
        });
        popup.show();
    }

    /**
     * Builds {"Type":action,"Button":button,"Which":which}. Example: removing relay 2's OFF
     * pairing sends Type 3, Button 2, Which false.
     */
    private void PairRemote(int action, int button, boolean which){
        // If building the JSON throws, the error is only printed and no command is sent.
        try {
            JSONObject command = new JSONObject();
            command.put("Type", action);
            command.put("Button", button);
            command.put("Which", which);
            NMR22.sendCommand("PairRemote", command.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
