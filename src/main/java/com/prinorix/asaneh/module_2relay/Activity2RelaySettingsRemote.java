/*
 * Lets the user pair, copy and remove remote-control keys for the on and off actions of two relays
 * on the device named by the MAC intent extra. Four flags record which of the four keys have a
 * remote, and resetButtons paints each key's button from its flag. Taps open a popup menu or a
 * confirmation dialog that sends a PairRemote JSON command. The device's replies arrive through
 * the InterfaceRemote listener, which updates the flags and repaints. onCreate registers the
 * listener before asking for the current state with GetRemote, onDestroy clears it, and a restore
 * while MainActivity.initialized is false leads only to a restart dialog.
 */
package com.prinorix.asaneh.module_2relay;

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

public class Activity2RelaySettingsRemote extends AppCompatActivity {
    /**
     * Used both as popup menu item ids and as the Type values sent in PairRemote; onPairRemote
     * reads the same numbers back, and ACTION_REMOVE also serves as the Button value that means
     * all keys.
     */
    private final static int ACTION_PAIR = 1;
    private final static int ACTION_SAME = 2;
    private final static int ACTION_REMOVE = 3;
    private Asaneh asaneh;
    private App2Relay app2Relay;
    /**
     * Pairing flags for relay 1 on, relay 1 off, relay 2 on and relay 2 off; true draws that key's
     * button with button1, false with button_pressed.
     */
    private boolean ON1 = false, OFF1 = false, ON2 = false, OFF2 = false;
    private Button button1ON, button1OFF, button2ON, button2OFF;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks that this instance saved state, so onCreate can tell a restore from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The dialog cannot be cancelled, so Restart is its only way out; it schedules MainActivity
     * about 100 ms ahead through AlarmManager and then closes every activity in this task's
     * affinity, so the next launch starts fresh.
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
            // On a restore while MainActivity.initialized is false, the layout, device and
            // listener are never set up and app2Relay stays null, which is why onDestroy checks
            // for null.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_2relay_settings_remote);
        asaneh = (Asaneh) getApplication();
        // The cast assumes the device registered under this MAC is an App2Relay.
        app2Relay = (App2Relay) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        button1ON = findViewById(R.id.ButtonRelay1ON);
        // The flags are read at tap time, not at registration; the second argument offers "same
        // as" only when the opposite key of the relay is paired and this one is not, and the third
        // offers remove only when this key is paired. For relay 1 ON with OFF1 true and ON1 false,
        // the menu shows Pair and Same as.
        button1ON.setOnClickListener(v -> doItemClick((Button) v, OFF1 && !ON1, ON1, 1, true));
        button1OFF = findViewById(R.id.ButtonRelay1OFF);
        button1OFF.setOnClickListener(v -> doItemClick((Button) v, ON1 && !OFF1, OFF1, 1, false));
        button2ON = findViewById(R.id.ButtonRelay2ON);
        button2ON.setOnClickListener(v -> doItemClick((Button) v, OFF2 && !ON2, ON2, 2, true));
        button2OFF = findViewById(R.id.ButtonRelay2OFF);
        button2OFF.setOnClickListener(v -> doItemClick((Button) v, ON2 && !OFF2, OFF2, 2, false));
        Button buttonPair = findViewById(R.id.ButtonAddRemote);
        buttonPair.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Pair-all request: Button carries ACTION_REMOVE, the value onPairRemote
                    // treats as all keys, and it is sent through asaneh.sendCommand with the
                    // device rather than through PairRemote.
                    jsonObject.put("Type", ACTION_PAIR);
                    jsonObject.put("Button", ACTION_REMOVE);
                    jsonObject.put("Which", true);
                    asaneh.sendCommand(app2Relay, "PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });
        Button buttonRemove = findViewById(R.id.ButtonRemoveRemote);
        buttonRemove.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Same payload as the pair-all dialog but with Type ACTION_REMOVE; no flag
                    // changes here, only when the device reports back through the listener.
                    jsonObject.put("Type", ACTION_REMOVE);
                    jsonObject.put("Button", ACTION_REMOVE);
                    jsonObject.put("Which", true);
                    asaneh.sendCommand(app2Relay, "PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        app2Relay.setInterfaceRemote(new App2Relay.InterfaceRemote() {
            @Override
            public void onAddRemote(int successful, String button) {
                // Success code 1 to 4 sets one flag in ON1, OFF1, ON2, OFF2 order and 5 sets all
                // four; any other code changes no flag but still repaints, and any text other than
                // "Successful" is shown as a toast.
                if (button.equals("Successful")) {
                    if (successful == 1) ON1 = true;
                    else if (successful == 2) OFF1 = true;
                    else if (successful == 3) ON2 = true;
                    else if (successful == 4) OFF2 = true;
                    else if (successful == 5) {
                        ON1 = true;
                        OFF1 = true;
                        ON2 = true;
                        OFF2 = true;
                    }
                    runOnUiThread(Activity2RelaySettingsRemote.this::resetButtons);
                } else runOnUiThread(() -> Toast.makeText(asaneh, button, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPairRemote(int type, int button, boolean which) {
                // ACTION_PAIR changes no flag; ACTION_SAME marks both keys of relay 1 or 2 as
                // paired; ACTION_REMOVE clears the key picked by which (true is ON) or, for button
                // 3, all four.
                if (type == ACTION_PAIR) {
                } else if (type == ACTION_SAME) {
                    if (button == 1) {
                        ON1 = true;
                        OFF1 = true;
                    } else if (button == 2) {
                        ON2 = true;
                        OFF2 = true;
                    }
                } else if (type == ACTION_REMOVE) {
                    if (button == 1) {
                        if (which) ON1 = false;
                        else OFF1 = false;
                    } else if (button == 2) {
                        if (which) ON2 = false;
                        else OFF2 = false;
                    } else if (button == ACTION_REMOVE) {
                        ON1 = false;
                        OFF1 = false;
                        ON2 = false;
                        OFF2 = false;
                    }
                }
                // Called directly because resetButtons posts its own drawing to the UI thread.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean ON1, boolean OFF1, boolean ON2, boolean OFF2) {
                // The parameters shadow the fields, so the qualified this is needed; the device's
                // report replaces all four flags instead of merging with them.
                Activity2RelaySettingsRemote.this.ON1 = ON1;
                Activity2RelaySettingsRemote.this.OFF1 = OFF1;
                Activity2RelaySettingsRemote.this.ON2 = ON2;
                Activity2RelaySettingsRemote.this.OFF2 = OFF2;
                runOnUiThread(Activity2RelaySettingsRemote.this::resetButtons);
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> Toast.makeText(asaneh, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });
        // Sent only after the listener is set, so the state reply has a receiver.
        app2Relay.sendCommand("GetRemote", "");
    }

    @Override
    protected void onDestroy() {
        if (app2Relay != null) {
            // Stops the device from calling into this activity's views once it is gone.
            app2Relay.setInterfaceRemote((App2Relay.InterfaceRemote) null);
        }
        super.onDestroy();
    }

    private void resetButtons() {
        // Posted to the UI thread because views may only change there, which lets listener
        // callbacks on any thread call this method.
        runOnUiThread(() -> {
            button1ON.setBackgroundResource(ON1 ? R.drawable.button1 : R.drawable.button_pressed);
            button1OFF.setBackgroundResource(OFF1 ? R.drawable.button1 : R.drawable.button_pressed);
            button2ON.setBackgroundResource(ON2 ? R.drawable.button1 : R.drawable.button_pressed);
            button2OFF.setBackgroundResource(OFF2 ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * Builds a popup anchored on the tapped key, with Pair always present. The chosen item's id is
     * sent as Type, with relay and on passed on as Button and Which.
     */
    private void doItemClick(Button button, boolean state, boolean pair, int relay, boolean on) {
        PopupMenu popupMenu = new PopupMenu(this, button);
        popupMenu.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        if (state)
            popupMenu.getMenu().add(0, ACTION_SAME, 1, getString(R.string.same_as) + " " + getString(on ? R.string.off : R.string.on));
        if (pair)
            popupMenu.getMenu().add(0, ACTION_REMOVE, 2, getString(R.string.remove));
        popupMenu.setOnMenuItemClickListener(item -> {
            PairRemote(item.getItemId(), relay, on);
            return true;
        });
        popupMenu.show();
    }

    /**
     * Builds {"Type":type,"Button":button,"Which":which}; for example, removing relay 2 OFF sends
     * Type 3, Button 2, Which false. On a JSONException the trace is printed and nothing is sent.
     */
    private void PairRemote(int type, int button, boolean which) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", type);
            jsonObject.put("Button", button);
            jsonObject.put("Which", which);
            app2Relay.sendCommand("PairRemote", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
