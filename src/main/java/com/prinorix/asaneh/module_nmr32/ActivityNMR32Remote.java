/*
 * Manages remote-control pairings for a four-relay device. Each relay has an ON and an OFF button,
 * and each button's background shows whether a remote code is stored for that slot. onCreate looks
 * up the device object by the "MAC" intent extra, registers an AppNMR32.InterfaceRemote callback
 * and then sends "GetRemote". Taps open a popup, and the chosen action is sent as a "PairRemote"
 * JSON command. The callbacks update eight boolean flags and redraw the buttons through
 * resetButtons. onDestroy clears the callback, and a process restart is offered when the activity
 * is recreated before MainActivity has initialized.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class ActivityNMR32Remote extends AppCompatActivity {

    /**
     * These action codes serve as the popup menu item ids and as the "Type" value in PairRemote
     * JSON, and onPairRemote matches against them, so a selected item id can be sent unchanged as
     * the type.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;

    /**
     * onDestroy null-checks this because onCreate can return through finishApp before it is
     * assigned.
     */
    private AppNMR32 appNMR32;

    private Button button1ON, button1OFF, button2ON, button2OFF, button3ON, button3OFF, button4ON, button4OFF;
    /**
     * One flag per relay direction; true means a remote code is stored for that slot. Device
     * callbacks write them, the click listeners read them to build the popup, and resetButtons
     * reads them to pick backgrounds.
     */
    private boolean ON1 = false, OFF1 = false, ON2 = false, OFF2 = false, ON3 = false, OFF3 = false, ON4 = false, OFF4 = false;


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its only button schedules MainActivity to start
     * about 100 ms later through AlarmManager, then closes every activity in this task with
     * finishAffinity, so the app comes back up from its entry activity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent registered under the same
            // request code.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restored from saved state while MainActivity.initialized is false, the activity
        // shows only the restart dialog and returns before inflating the layout or looking up the
        // device.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_nmr32_remote);
        // The cast requires that the device registered under this MAC is an AppNMR32.
        appNMR32 = (AppNMR32) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));


        button1ON = findViewById(R.id.ButtonRelay1ON);
        button1ON.setOnClickListener(view -> {
            Button button = (Button) view;
            // The second argument offers "same as" only when the opposite slot of this relay has a
            // code and this one does not. The third offers Remove when this slot has a code.
            // Example: with ON1 false and OFF1 true, tapping ON1 offers Pair and "same as off",
            // but not Remove.
            doItemClick(button, OFF1 && !ON1, ON1, 1, true);
        });

        button1OFF = findViewById(R.id.ButtonRelay1OFF);
        button1OFF.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, ON1 && !OFF1, OFF1, 1, false);
        });

        button2ON = findViewById(R.id.ButtonRelay2ON);
        button2ON.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, OFF2 && !ON2, ON2, 2, true);
        });

        button2OFF = findViewById(R.id.ButtonRelay2OFF);
        button2OFF.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, ON2 && !OFF2, OFF2, 2, false);
        });

        button3ON = findViewById(R.id.ButtonRelay3ON);
        button3ON.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, OFF3 && !ON3, ON3, 3, true);
        });

        button3OFF = findViewById(R.id.ButtonRelay3OFF);
        button3OFF.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, ON3 && !OFF3, OFF3, 3, false);
        });

        button4ON = findViewById(R.id.ButtonRelay4ON);
        button4ON.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, OFF4 && !ON4, ON4, 4, true);
        });

        button4OFF = findViewById(R.id.ButtonRelay4OFF);
        button4OFF.setOnClickListener(view -> {
            Button button = (Button) view;
            doItemClick(button, ON4 && !OFF4, OFF4, 4, false);
        });

        Button buttonPair = findViewById(R.id.ButtonAddRemote);
        buttonPair.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR32Remote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Type", ACTION_PAIR);
                    // Sends the same Button value of 5 that the unpair dialog uses.
                    jsonObject.put("Button", 5);
                    jsonObject.put("Which", true);
                    appNMR32.sendCommand("PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        Button buttonUnpair = findViewById(R.id.ButtonRemoveRemote);
        buttonUnpair.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNMR32Remote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Type", ACTION_REMOVE);
                    // onPairRemote treats a remove with Button 5 as clearing all eight flags at
                    // once.
                    jsonObject.put("Button", 5);
                    jsonObject.put("Which", true);
                    appNMR32.sendCommand("PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });


        // Each handler changes the flags and then redraws the buttons. Toasts are posted through
        // runOnUiThread.
        appNMR32.setInterfaceRemote(new AppNMR32.InterfaceRemote() {
            @Override
            public void onAddRemote(int Button, String Response) {
                // Buttons are numbered here as two slots per relay: odd numbers are ON and even
                // numbers are OFF, so the relay is (Button + 1) / 2. Example: Button 6 gives (6 +
                // 1) / 2 = 3, which is relay 3 OFF. A value of 9 marks all slots. Any other
                // response is shown as a toast.
                if (Response.equals("Successful")) {
                    if (Button == 1) {
                        ON1 = true;
                    } else if (Button == 2) {
                        OFF1 = true;
                    } else if (Button == 3) {
                        ON2 = true;
                    } else if (Button == 4) {
                        OFF2 = true;
                    } else if (Button == 5) {
                        ON3 = true;
                    } else if (Button == 6) {
                        OFF3 = true;
                    } else if (Button == 7) {
                        ON4 = true;
                    } else if (Button == 8) {
                        OFF4 = true;
                    } else if (Button == 9) {
                        ON1 = true;
                        OFF1 = true;
                        ON2 = true;
                        OFF2 = true;
                        ON3 = true;
                        OFF3 = true;
                        ON4 = true;
                        OFF4 = true;

                    }
                    runOnUiThread(() -> {
                        resetButtons();
                    });
                } else {
                    runOnUiThread(() -> Toast.makeText(appNMR32.context, Response, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int Type, int Button, boolean Which) {
                if (Type == ACTION_PAIR) {
                    // pairing result arrives later through onAddRemote
                } else if (Type == ACTION_SAME) {
                    // Here Button is a relay number from 1 to 4. Both its ON and OFF slots are
                    // marked as paired.
                    if (Button == 1) {
                        ON1 = true;
                        OFF1 = true;
                    } else if (Button == 2) {
                        ON2 = true;
                        OFF2 = true;
                    } else if (Button == 3) {
                        ON3 = true;
                        OFF3 = true;
                    } else if (Button == 4) {
                        ON4 = true;
                        OFF4 = true;
                    }
                } else if (Type == ACTION_REMOVE) {
                    // Which selects the slot: true clears ON and false clears OFF. Example: Type
                    // 3, Button 2 and Which false clears only OFF2. Button 5 clears every slot
                    // regardless of Which.
                    if (Button == 1) {
                        if (Which) {
                            ON1 = false;
                        } else {
                            OFF1 = false;
                        }

                    } else if (Button == 2) {
                        if (Which) {
                            ON2 = false;
                        } else {
                            OFF2 = false;
                        }

                    } else if (Button == 3) {
                        if (Which) {
                            ON3 = false;
                        } else {
                            OFF3 = false;
                        }

                    } else if (Button == 4) {
                        if (Which) {
                            ON4 = false;
                        } else {
                            OFF4 = false;
                        }

                    } else if (Button == 5) {
                        ON1 = false;
                        OFF1 = false;
                        ON2 = false;
                        OFF2 = false;
                        ON3 = false;
                        OFF3 = false;
                        ON4 = false;
                        OFF4 = false;
                    }
                }

                // resetButtons posts its own work with runOnUiThread, so it can be called directly
                // from this callback.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean R1ON, boolean R1OFF, boolean R2ON, boolean R2OFF, boolean R3ON, boolean R3OFF, boolean R4ON, boolean R4OFF) {
                // Replaces all eight flags at once with the state the device reports.
                ON1 = R1ON;
                OFF1 = R1OFF;
                ON2 = R2ON;
                OFF2 = R2OFF;
                ON3 = R3ON;
                OFF3 = R3OFF;
                ON4 = R4ON;
                OFF4 = R4OFF;

                runOnUiThread(() -> {
                    resetButtons();
                });
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> {
                    Toast.makeText(appNMR32.context, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                });
            }
        });

        // The callback is registered before this request so that the reply has a handler.
        appNMR32.sendCommand("GetRemote", "");
    }

    @Override
    protected void onDestroy() {
        if (appNMR32 != null) {
            // Detaches the callback so that later device replies no longer reach this activity's
            // fields and views.
            appNMR32.setInterfaceRemote(null);
        }
        super.onDestroy();
    }

    /**
     * Paired slots get the button1 drawable and unpaired slots get button_pressed.
     */
    private void resetButtons() {
        runOnUiThread(() -> {
            int backResource = R.drawable.button_pressed;
            button1ON.setBackgroundResource(ON1 ? R.drawable.button1 : backResource);
            button1OFF.setBackgroundResource(OFF1 ? R.drawable.button1 : backResource);
            button2ON.setBackgroundResource(ON2 ? R.drawable.button1 : backResource);
            button2OFF.setBackgroundResource(OFF2 ? R.drawable.button1 : backResource);
            button3ON.setBackgroundResource(ON3 ? R.drawable.button1 : backResource);
            button3OFF.setBackgroundResource(OFF3 ? R.drawable.button1 : backResource);
            button4ON.setBackgroundResource(ON4 ? R.drawable.button1 : backResource);
            button4OFF.setBackgroundResource(OFF4 ? R.drawable.button1 : backResource);
        });
    }

    /**
     * n is the relay number from 1 to 4, and on tells which of its two buttons was tapped. Pair is
     * always offered. The order values 1 and 2 keep "same as" and Remove below it. The selected
     * item id is one of the action codes.
     */
    private void doItemClick(Button button, boolean showSame, boolean showRemove, int n, boolean on) {
        PopupMenu popupMenu = new PopupMenu(this, button);
        popupMenu.getMenu().add(Menu.NONE, ACTION_PAIR, Menu.NONE, getString(R.string.pair));
        if (showSame)
            popupMenu.getMenu().add(Menu.NONE, ACTION_SAME, 1, getString(R.string.same_as) + " " + getString(on ? R.string.off : R.string.on));
        if (showRemove)
            popupMenu.getMenu().add(Menu.NONE, ACTION_REMOVE, 2, getString(R.string.remove));
        popupMenu.setOnMenuItemClickListener(item -> {
            PairRemote(item.getItemId(), n, on);
            return true;
        });
        popupMenu.show();
    }

    /**
     * Builds a payload such as {"Type":3,"Button":2,"Which":false}. Here Button is the relay
     * number and Which is true for the ON slot. A JSONException is only logged, and nothing is
     * sent.
     */
    private void PairRemote(int type, int button, boolean which) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", type);
            jsonObject.put("Button", button);
            jsonObject.put("Which", which);
            appNMR32.sendCommand("PairRemote", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
