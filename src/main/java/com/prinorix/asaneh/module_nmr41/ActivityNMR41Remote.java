/*
 * Screen for pairing remote-control codes with eight buttons on an NMR41 device: four numbered
 * channels, each with an ON and an OFF button. The device is looked up by the "MAC" intent extra.
 * A button tap opens a popup menu, and the chosen action is sent as a JSON "PairRemote" command
 * through AppNMR41. Replies arrive through an InterfaceRemote callback that updates eight boolean
 * flags, and resetButtons repaints every button from those flags. The callback is registered in
 * onCreate before the initial "GetRemote" request and is cleared in onDestroy.
 */
package com.prinorix.asaneh.module_nmr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNMR41Remote extends AppCompatActivity {

    /**
     * Action codes double as popup menu item IDs, so the clicked item's ID can be sent unchanged
     * as the JSON "Type" and compared in onPairRemote.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;

    private AppNMR41 appNMR41;

    /**
     * One flag per button; true makes resetButtons draw button1 and makes doItemClick offer
     * Remove, false draws button_pressed. All start false until the device reports state.
     */
    private boolean ON1 = false;
    private boolean OFF1 = false;
    private boolean ON2 = false;
    private boolean OFF2 = false;
    private boolean ON3 = false;
    private boolean OFF3 = false;
    private boolean ON4 = false;
    private boolean OFF4 = false;
    private boolean RemoveRemote = false;

    private Button button1ON;
    private Button button1OFF;
    private Button button2ON;
    private Button button2OFF;
    private Button button3ON;
    private Button button3OFF;
    private Button button4ON;
    private Button button4OFF;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears the callback registered in onCreate so the device object no longer calls back
        // into a destroyed screen. The null check covers onCreate returning early through
        // finishApp before appNMR41 was assigned.
        if (appNMR41 != null)
            appNMR41.setInterfaceRemote(null);
        super.onDestroy();
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button schedules MainActivity to start 100
     * ms later through AlarmManager, then closes every activity in this task affinity so the app
     * starts over.
     */
    private void finishApp() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setCancelable(false);
        ad.setTitle(getString(R.string.application_should_be_restarted));
        ad.setPositiveButton(getString(R.string.restart), (di, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code;
            // Android 12 and later require an explicit mutability flag.
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
            finishAffinity();
        });
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restored from saved state while MainActivity.initialized is false, the rest of
        // onCreate is skipped, including the device lookup and the listeners, and a restart is
        // offered instead.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }

        setContentView(R.layout.activity_nmr41_remote);

        // The result is used below without a null check, so the caller must pass the MAC of a
        // device that the application holds as an AppNMR41.
        appNMR41 = (AppNMR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        button1ON = findViewById(R.id.ButtonRelay1ON);
        // Each lambda reads the flags when tapped, not when registered. Example: with OFF1 true
        // and ON1 false, tapping ON1 offers Pair and "same as off" but no Remove; tapping OFF1
        // offers Pair and Remove.
        button1ON.setOnClickListener(v -> doItemClick((Button) v, OFF1 && !ON1, ON1, 1, true));
        button1OFF = findViewById(R.id.ButtonRelay1OFF);
        button1OFF.setOnClickListener(v -> doItemClick((Button) v, ON1 && !OFF1, OFF1, 1, false));
        button2ON = findViewById(R.id.ButtonRelay2ON);
        button2ON.setOnClickListener(v -> doItemClick((Button) v, OFF2 && !ON2, ON2, 2, true));
        button2OFF = findViewById(R.id.ButtonRelay2OFF);
        button2OFF.setOnClickListener(v -> doItemClick((Button) v, ON2 && !OFF2, OFF2, 2, false));
        button3ON = findViewById(R.id.ButtonRelay3ON);
        button3ON.setOnClickListener(v -> doItemClick((Button) v, OFF3 && !ON3, ON3, 3, true));
        button3OFF = findViewById(R.id.ButtonRelay3OFF);
        button3OFF.setOnClickListener(v -> doItemClick((Button) v, ON3 && !OFF3, OFF3, 3, false));
        button4ON = findViewById(R.id.ButtonRelay4ON);
        button4ON.setOnClickListener(v -> doItemClick((Button) v, OFF4 && !ON4, ON4, 4, true));
        button4OFF = findViewById(R.id.ButtonRelay4OFF);
        button4OFF.setOnClickListener(v -> doItemClick((Button) v, ON4 && !OFF4, OFF4, 4, false));

        // Pair-all request: Button 5 with Which true addresses every button at once, and is sent
        // only after the user confirms.
        findViewById(R.id.ButtonAddRemote).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR41Remote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject json = new JSONObject();
                    json.put("Type", ACTION_PAIR);
                    json.put("Button", 5);
                    json.put("Which", true);
                    appNMR41.sendCommand("PairRemote", json.toString());
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            });
            builder.show();
        });

        // Remove-all request with Button 5, matching the case in onPairRemote that clears all
        // eight flags.
        findViewById(R.id.ButtonRemoveRemote).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR41Remote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject json = new JSONObject();
                    json.put("Type", ACTION_REMOVE);
                    json.put("Button", 5);
                    json.put("Which", true);
                    appNMR41.sendCommand("PairRemote", json.toString());
                    RemoveRemote = true;
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            });
            builder.show();
        });

        // The callbacks can run off the UI thread, which is why UI work inside them is posted with
        // runOnUiThread.
        appNMR41.setInterfaceRemote(new AppNMR41.InterfaceRemote() {
            @Override
            public void onAddRemote(int button, String result) {
                // Button numbers here run 1 to 8 in the order ON1, OFF1, ON2, OFF2 and so on, so
                // odd numbers are ON and even ones OFF; for example 4 sets OFF2 and 7 sets ON4. 9
                // sets all eight. Any other number changes nothing but still repaints. A null
                // result would throw here.
                if (result.equals("Successful")) {
                    switch (button) {
                        case 1:
                            ON1 = true;
                            break;
                        case 2:
                            OFF1 = true;
                            break;
                        case 3:
                            ON2 = true;
                            break;
                        case 4:
                            OFF2 = true;
                            break;
                        case 5:
                            ON3 = true;
                            break;
                        case 6:
                            OFF3 = true;
                            break;
                        case 7:
                            ON4 = true;
                            break;
                        case 8:
                            OFF4 = true;
                            break;
                        case 9:
                            ON1 = true;
                            OFF1 = true;
                            ON2 = true;
                            OFF2 = true;
                            ON3 = true;
                            OFF3 = true;
                            ON4 = true;
                            OFF4 = true;
                            break;
                    }
                    runOnUiThread(() -> resetButtons());
                } else {
                    // Any result other than "Successful" is shown as its raw text in a short
                    // toast.
                    runOnUiThread(() -> Toast.makeText(appNMR41.context, result, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int type, int button, boolean which) {
                // Unlike onAddRemote, button here is a channel number 1 to 4 and which picks ON
                // (true) or OFF (false); 5 means every button. ACTION_PAIR leaves the flags
                // unchanged. ACTION_SAME marks both buttons of the channel as set, and Button 5
                // has no case under it.
                switch (type) {
                    case ACTION_PAIR:
                        break;
                    case ACTION_REMOVE:
                        switch (button) {
                            case 1:
                                if (which)
                                    ON1 = false;
                                else
                                    OFF1 = false;
                                break;
                            case 2:
                                if (which)
                                    ON2 = false;
                                else
                                    OFF2 = false;
                                break;
                            case 3:
                                if (which)
                                    ON3 = false;
                                else
                                    OFF3 = false;
                                break;
                            case 4:
                                if (which)
                                    ON4 = false;
                                else
                                    OFF4 = false;
                                break;
                            case 5:
                                ON1 = false;
                                OFF1 = false;
                                ON2 = false;
                                OFF2 = false;
                                ON3 = false;
                                OFF3 = false;
                                ON4 = false;
                                OFF4 = false;
                                break;
                        }
                        break;
                    case ACTION_SAME:
                        switch (button) {
                            case 1:
                                ON1 = true;
                                OFF1 = true;
                                break;
                            case 2:
                                ON2 = true;
                                OFF2 = true;
                                break;
                            case 3:
                                ON3 = true;
                                OFF3 = true;
                                break;
                            case 4:
                                ON4 = true;
                                OFF4 = true;
                                break;
                        }
                        break;
                }

                // Called directly, without runOnUiThread, because resetButtons posts its own work
                // to the UI thread.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean on1, boolean off1, boolean on2, boolean off2, boolean on3, boolean off3, boolean on4, boolean off4) {
                // Overwrites all eight flags with the full state the device reports, discarding
                // any earlier local changes.
                ON1 = on1;
                OFF1 = off1;
                ON2 = on2;
                OFF2 = off2;
                ON3 = on3;
                OFF3 = off3;
                ON4 = on4;
                OFF4 = off4;
                runOnUiThread(() -> resetButtons());
            }

            @Override
            public void onAbort() {
                // Uses the device object's context rather than this activity for the cancellation
                // toast.
                runOnUiThread(() -> Toast.makeText(appNMR41.context, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });

        // Sent after the callback is registered, so the reply can reach the listener and fill in
        // the initial flags.
        appNMR41.sendCommand("GetRemote", "");
    }

    /**
     * Safe to call from any thread because every view update is posted to the UI thread. Each
     * button shows button1 when its flag is true and button_pressed when it is false.
     */
    private void resetButtons() {
        runOnUiThread(() -> {
            button1ON.setBackgroundResource(ON1 ? R.drawable.button1 : R.drawable.button_pressed);
            button1OFF.setBackgroundResource(OFF1 ? R.drawable.button1 : R.drawable.button_pressed);

            button2ON.setBackgroundResource(ON2 ? R.drawable.button1 : R.drawable.button_pressed);
            button2OFF.setBackgroundResource(OFF2 ? R.drawable.button1 : R.drawable.button_pressed);

            button3ON.setBackgroundResource(ON3 ? R.drawable.button1 : R.drawable.button_pressed);
            button3OFF.setBackgroundResource(OFF3 ? R.drawable.button1 : R.drawable.button_pressed);

            button4ON.setBackgroundResource(ON4 ? R.drawable.button1 : R.drawable.button_pressed);
            button4OFF.setBackgroundResource(OFF4 ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * same offers copying the opposite button of the same channel, and paired offers removal. Pair
     * is always added, and the order values 0, 1 and 2 keep Pair, Same and Remove in that
     * sequence.
     */
    private void doItemClick(Button button, boolean same, boolean paired, int buttonNumber, boolean isON) {
        PopupMenu menu = new PopupMenu(ActivityNMR41Remote.this, button);
        menu.getMenu().add(Menu.NONE, ACTION_PAIR, Menu.NONE, getString(R.string.pair));
        if (same)
            menu.getMenu().add(Menu.NONE, ACTION_SAME, 1, getString(R.string.same_as) + " " + (isON ? getString(R.string.off) : getString(R.string.on)));
        if (paired)
            menu.getMenu().add(Menu.NONE, ACTION_REMOVE, 2, getString(R.string.remove));
        menu.setOnMenuItemClickListener(menuItem -> {
            // The item ID is one of the ACTION_ codes, so it becomes the JSON Type; buttonNumber
            // (1 to 4) and isON become Button and Which.
            PairRemote(menuItem.getItemId(), buttonNumber, isON);
            return true;
        });
        menu.show();
    }

    /**
     * Builds the command {"Type", "Button", "Which"} in the same shape as the pair-all and
     * remove-all dialogs, and passes it as a string to AppNMR41. Any reply comes back through
     * onPairRemote or onAddRemote.
     */
    private void PairRemote(int type, int button, boolean which) {
        try {
            JSONObject json = new JSONObject();
            json.put("Type", type);
            json.put("Button", button);
            json.put("Which", which);
            appNMR41.sendCommand("PairRemote", json.toString());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
