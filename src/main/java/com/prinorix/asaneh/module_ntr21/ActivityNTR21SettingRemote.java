/*
 * Shows which remote-control buttons are paired to the two relays of the device found by the "MAC"
 * intent extra, and lets the user pair, copy or remove them. User actions become JSON "PairRemote"
 * commands sent through appNTR21.sendCommand. Results come back through an
 * AppNTR21.InterfaceRemote listener, which rewrites the four flags ON1, OFF1, ON2 and OFF2 and
 * then redraws the four buttons from them. A "GetRemote" request is sent after the listener is
 * registered, and the listener is removed in onDestroy.
 */
package com.prinorix.asaneh.module_ntr21;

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

public class ActivityNTR21SettingRemote extends AppCompatActivity {
    /**
     * These action codes are sent as "Type", used as popup menu item ids, and matched again in
     * onPairRemote.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;
    private AppNTR21 appNTR21;
    private Button button1ON;
    private Button button1OFF;
    private Button button2ON;
    private Button button2OFF;

    /**
     * A true flag selects the button1 background and offers Remove in that button's menu; a false
     * flag selects button_pressed.
     */
    private boolean ON1 = false;
    private boolean OFF1 = false;
    private boolean ON2 = false;
    private boolean OFF2 = false;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // This marker lets onCreate tell a restored instance from a fresh start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed; Restart schedules MainActivity to launch 100 ms
     * later through AlarmManager, then closes every activity in the task.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any pending intent already registered under id 123456
            // with this one.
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
        if (savedInstanceState != null) {
            // A restored instance while MainActivity.initialized is false asks for a restart, and
            // the early return skips the layout and all listeners.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_ntr21_setting_remote);

        Asaneh asaneh = (Asaneh) getApplication();
        appNTR21 = (AppNTR21) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        button1ON = findViewById(R.id.ButtonRelay1ON);
        // For relay 1 ON, "same" is offered only when OFF1 is set and ON1 is not, and "remove"
        // only when ON1 is set; for example ON1=false and OFF1=true gives Pair plus "same as off".
        button1ON.setOnClickListener(v -> doItemClick(((Button) v), OFF1 && !ON1, ON1, 1, true));

        button1OFF = findViewById(R.id.ButtonRelay1OFF);
        button1OFF.setOnClickListener(v -> doItemClick(((Button) v), ON1 && !OFF1, OFF1, 1, false));

        button2ON = findViewById(R.id.ButtonRelay2ON);
        button2ON.setOnClickListener(v -> doItemClick(((Button) v), OFF2 && !ON2, ON2, 2, true));

        button2OFF = findViewById(R.id.ButtonRelay2OFF);
        button2OFF.setOnClickListener(v -> doItemClick(((Button) v), ON2 && !OFF2, OFF2, 2, false));

        Button addRemote = findViewById(R.id.ButtonAddRemote);
        addRemote.setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNTR21SettingRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Button 3 is the tag that onPairRemote treats as all buttons when it handles
                    // a remove.
                    jsonObject.put("Type", ACTION_PAIR);
                    jsonObject.put("Button", 3);
                    jsonObject.put("Which", true);
                    appNTR21.sendCommand("PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        Button removeRemote = findViewById(R.id.ButtonRemoveRemote);
        removeRemote.setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNTR21SettingRemote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // A remove with Button 3 leads onPairRemote to clear all four flags.
                    jsonObject.put("Type", ACTION_REMOVE);
                    jsonObject.put("Button", 3);
                    jsonObject.put("Which", true);
                    appNTR21.sendCommand("PairRemote", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        // The callbacks write the flags directly and move every UI change onto the UI thread with
        // runOnUiThread.
        appNTR21.setInterfaceRemote(new AppNTR21.InterfaceRemote() {
            @Override
            public void onAddRemote(int Which, String Message) {
                // Which codes 1 to 4 map to ON1, OFF1, ON2 and OFF2, and 5 sets all four; any
                // other code changes nothing but still redraws.
                if (Message.equals("Successful")) {
                    if (Which == 1) {
                        ON1 = true;
                    } else if (Which == 2) {
                        OFF1 = true;
                    } else if (Which == 3) {
                        ON2 = true;
                    } else if (Which == 4) {
                        OFF2 = true;
                    } else if (Which == 5) {
                        ON1 = true;
                        OFF1 = true;
                        ON2 = true;
                        OFF2 = true;
                    }

                    runOnUiThread(() -> resetButtons());

                } else {
                    // Any reply other than "Successful" is shown to the user as it is, in a toast.
                    runOnUiThread(() -> Toast.makeText(asaneh, Message, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int Action, int Tag, boolean which) {
                // ACTION_PAIR changes no flag here and only leads to the redraw below.
                if (Action == ACTION_PAIR) {

                } else if (Action == ACTION_SAME) {
                    // A "same as" result for a relay marks both its ON and OFF slots as set.
                    if (Tag == 1) {
                        ON1 = true;
                        OFF1 = true;
                    } else if (Tag == 2) {
                        ON2 = true;
                        OFF2 = true;
                    }
                } else if (Action == ACTION_REMOVE) {
                    // Removing a single slot uses which to pick the side: true clears ON and false
                    // clears OFF; Tag 3 clears all four.
                    if (Tag == 1) {
                        if (which) {
                            ON1 = false;
                        } else {
                            OFF1 = false;
                        }
                    } else if (Tag == 2) {
                        if (which) {
                            ON2 = false;
                        } else {
                            OFF2 = false;
                        }
                    } else if (Tag == 3) {
                        ON1 = false;
                        OFF1 = false;
                        ON2 = false;
                        OFF2 = false;
                    }
                }
                // resetButtons posts its own work to the UI thread, so calling it directly here is
                // fine.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean ON1, boolean OFF1, boolean ON2, boolean OFF2) {
                // The qualified names are needed because the parameters shadow the activity
                // fields; all four flags are replaced together.
                ActivityNTR21SettingRemote.this.ON1 = ON1;
                ActivityNTR21SettingRemote.this.OFF1 = OFF1;
                ActivityNTR21SettingRemote.this.ON2 = ON2;
                ActivityNTR21SettingRemote.this.OFF2 = OFF2;
                runOnUiThread(() -> resetButtons());
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> Toast.makeText(asaneh, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });

        // This request comes after setInterfaceRemote so that the listener callbacks are already
        // in place.
        appNTR21.sendCommand("GetRemote", "");
    }

    /**
     * Redraws all four buttons from the current flags inside runOnUiThread, so it can be called
     * from any thread.
     */
    private void resetButtons() {
        runOnUiThread(() -> {
            button1ON.setBackgroundResource(ON1 ? R.drawable.button1 : R.drawable.button_pressed);
            button1OFF.setBackgroundResource(OFF1 ? R.drawable.button1 : R.drawable.button_pressed);
            button2ON.setBackgroundResource(ON2 ? R.drawable.button1 : R.drawable.button_pressed);
            button2OFF.setBackgroundResource(OFF2 ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * Builds a menu for one button: Pair is always present and the other two depend on the flags.
     * The chosen item id is the action code, which is passed to PairRemote with the relay number
     * and the ON/OFF side.
     */
    private void doItemClick(Button button, boolean sameAvailable, boolean removeAvailable, int relayNumber, boolean ON) {
        PopupMenu popupMenu = new PopupMenu(ActivityNTR21SettingRemote.this, button);
        popupMenu.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        if (sameAvailable) {
            // The label names the opposite side: an ON button offers "same as off" and an OFF
            // button offers "same as on".
            popupMenu.getMenu().add(0, ACTION_SAME, 1, getString(R.string.same_as) + " " + (ON ? getString(R.string.off) : getString(R.string.on)));
        }
        if (removeAvailable) {
            popupMenu.getMenu().add(0, ACTION_REMOVE, 2, getString(R.string.remove));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            PairRemote(item.getItemId(), relayNumber, ON);
            return true;
        });
        popupMenu.show();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early return in onCreate, which happens before appNTR21 is
        // assigned.
        if (appNTR21 != null)
            appNTR21.setInterfaceRemote(null);
        super.onDestroy();
    }

    /**
     * Sends {"Type": action, "Button": tag, "Which": which}; for example, removing OFF of relay 2
     * sends Type 3, Button 2, Which false, which onPairRemote handles by clearing OFF2.
     */
    private void PairRemote(int action, int tag, boolean which) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", action);
            jsonObject.put("Button", tag);
            jsonObject.put("Which", which);
            appNTR21.sendCommand("PairRemote", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
