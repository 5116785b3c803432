/*
 * Lets the user pair, copy or remove physical remote buttons for one device, found by the "MAC"
 * intent extra. Eight on/off buttons in four groups (water, fan, speed, automatic) each have a
 * boolean flag that records whether a remote code is stored, and resetButtons paints each button
 * from its flag. User choices are sent as "PairRemote" JSON commands through the device object.
 * The device's InterfaceRemote callbacks update the flags and trigger a repaint. The listener is
 * registered in onCreate before "GetRemote" is sent, and it is cleared in onDestroy.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class ActivityNTR41SettingRemote extends AppCompatActivity {
    /**
     * These values serve both as the "Type" field of outgoing PairRemote commands and as popup
     * menu item ids, so a chosen item id can be sent unchanged.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;

    private Button buttonWaterON, buttonWaterOFF, buttonFanON, buttonFanOFF, buttonSpeedON, buttonSpeedOFF, buttonAutomaticON, buttonAutomaticOFF;
    /**
     * A true flag means the device has a remote code stored for that button; resetButtons shows it
     * with the button1 drawable, otherwise button_pressed.
     */
    private boolean waterON = false, waterOFF = false, fanON = false, fanOFF = false, speedON = false, speedOFF = false, automaticON = false, automaticOFF = false;
    private boolean RemoveRemote = false;
    private AppNTR41 appNTR41;

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Marks a recreated instance so onCreate can tell a restore apart from a fresh launch.
        bundle.putBoolean("StateSaved", true);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        // Detaches the callback so later device events do not reach this destroyed activity; the
        // cast fixes the static type of the null argument.
        if (appNTR41 != null)
            appNTR41.setInterfaceRemote((AppNTR41.InterfaceRemote) null);
        super.onDestroy();
    }

    private void finishApp() {
        // Not cancelable, so restarting is the only way out of the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule the main activity to start again shortly after the app closes
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            int requestCode = 123456;
            // FLAG_CANCEL_CURRENT replaces any pending intent already held under this request
            // code, so repeated restarts keep only one scheduled launch.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            // Closes every activity in this task; the alarm set 100 ms ahead then relaunches
            // MainActivity.
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance whose app state was lost (MainActivity not initialized) cannot reach
        // the device, so it asks for a restart and skips all setup below, including the layout.
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }

        setContentView(R.layout.activity_cooler_setting_remote);
        appNTR41 = (AppNTR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        buttonWaterON = findViewById(R.id.ButtonWaterON);
        // The lambda reads the flags when clicked, not when created. Example: with water OFF
        // paired and water ON not paired, showSame is true and showRemove is false, so the menu
        // offers Pair and "same as" off.
        buttonWaterON.setOnClickListener(v -> this.doItemClick((Button) v, waterOFF && !waterON, waterON, 1, true));
        buttonWaterOFF = findViewById(R.id.ButtonWaterOFF);
        buttonWaterOFF.setOnClickListener(v -> this.doItemClick((Button) v, waterON && !waterOFF, waterOFF, 1, false));

        buttonFanON = findViewById(R.id.ButtonFanON);
        buttonFanON.setOnClickListener(v -> this.doItemClick((Button) v, fanOFF && !fanON, fanON, 2, true));
        buttonFanOFF = findViewById(R.id.ButtonFanOFF);
        buttonFanOFF.setOnClickListener(v -> this.doItemClick((Button) v, fanON && !fanOFF, fanOFF, 2, false));

        buttonSpeedON = findViewById(R.id.ButtonSpeedON);
        buttonSpeedON.setOnClickListener(v -> this.doItemClick((Button) v, speedOFF && !speedON, speedON, 3, true));
        buttonSpeedOFF = findViewById(R.id.ButtonSpeedOFF);
        buttonSpeedOFF.setOnClickListener(v -> this.doItemClick((Button) v, speedON && !speedOFF, speedOFF, 3, false));

        buttonAutomaticON = findViewById(R.id.ButtonAutomaticON);
        buttonAutomaticON.setOnClickListener(v -> this.doItemClick((Button) v, automaticOFF && !automaticON, automaticON, 4, true));
        buttonAutomaticOFF = findViewById(R.id.ButtonAutomaticOFF);
        buttonAutomaticOFF.setOnClickListener(v -> this.doItemClick((Button) v, automaticON && !automaticOFF, automaticOFF, 4, false));

        Button buttonAddRemote = findViewById(R.id.ButtonAddRemote);
        buttonAddRemote.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNTR41SettingRemote.this);
            builder.setTitle(getString(R.string.do_pair_));
            // Button 5 with Which true stands for all buttons in one pairing command.
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject temp = new JSONObject();
                    temp.put("Type", ACTION_PAIR);
                    temp.put("Button", 5);
                    temp.put("Which", true);
                    appNTR41.sendCommand("PairRemote", temp.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();

        });

        Button buttonRemoveRemote = findViewById(R.id.ButtonRemoveRemote);
        buttonRemoveRemote.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNTR41SettingRemote.this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject temp = new JSONObject();
                    // Remove with Button 5 asks the device to clear every stored code;
                    // onPairRemote handles the same number by clearing all eight flags.
                    temp.put("Type", ACTION_REMOVE);
                    temp.put("Button", 5);
                    temp.put("Which", true);
                    appNTR41.sendCommand("PairRemote", temp.toString());
                    RemoveRemote = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        appNTR41.setInterfaceRemote(new AppNTR41.InterfaceRemote() {
            @Override
            public void onAddRemote(int Button, String Action) {
                if (Action.equals("Successful")) {
                    if (Button == 1) {
                        waterON = true;
                    } else if (Button == 2) {
                        waterOFF = true;
                    } else if (Button == 3) {
                        fanON = true;
                    } else if (Button == 4) {
                        fanOFF = true;
                    } else if (Button == 5) {
                        speedON = true;
                    } else if (Button == 6) {
                        speedOFF = true;
                    } else if (Button == 7) {
                        automaticON = true;
                    } else if (Button == 8) {
                        automaticOFF = true;
                    } else if (Button == 9) {
                        waterON = true;
                        waterOFF = true;
                        fanON = true;
                        fanOFF = true;
                        speedON = true;
                        speedOFF = true;
                        automaticON = true;
                        automaticOFF = true;
                    }
                    runOnUiThread(ActivityNTR41SettingRemote.this::resetButtons);
                } else {
                    runOnUiThread(() -> Toast.makeText(appNTR41.context, Action, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int ACTION, int Button, boolean Which) {
                // A pair reply changes no flag here; only the repaint below runs.
                if (ACTION == ACTION_PAIR) {
                } else if (ACTION == ACTION_SAME) {
                    // "Same" makes both buttons of the group use one code, so both sides count as
                    // paired.
                    if (Button == 1) {
                        waterON = true;
                        waterOFF = true;
                    } else if (Button == 2) {
                        fanON = true;
                        fanOFF = true;
                    } else if (Button == 3) {
                        speedON = true;
                        speedOFF = true;
                    } else if (Button == 4) {
                        automaticON = true;
                        automaticOFF = true;
                    }
                } else if (ACTION == ACTION_REMOVE) {
                    // Which picks the ON (true) or OFF (false) side of the group, as in the Which
                    // field sent by PairRemote.
                    if (Button == 1) {
                        if (Which)
                            waterON = false;
                        else
                            waterOFF = false;
                    } else if (Button == 2) {
                        if (Which)
                            fanON = false;
                        else
                            fanOFF = false;
                    } else if (Button == 3) {
                        if (Which)
                            speedON = false;
                        else
                            speedOFF = false;
                    } else if (Button == 4) {
                        if (Which)
                            automaticON = false;
                        else
                            automaticOFF = false;
                    } else if (Button == 5) {
                        waterON = false;
                        waterOFF = false;
                        fanON = false;
                        fanOFF = false;
                        speedON = false;
                        speedOFF = false;
                        automaticON = false;
                        automaticOFF = false;
                    }
                }
                // Called directly, unlike the other callbacks, but resetButtons posts its own work
                // to the UI thread, so the repaint still runs there.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean WaterON, boolean WaterOFF, boolean FanON, boolean FanOFF, boolean SpeedON, boolean SpeedOFF, boolean AutomaticON, boolean AutomaticOFF) {
                waterON = WaterON;
                waterOFF = WaterOFF;
                fanON = FanON;
                fanOFF = FanOFF;
                speedON = SpeedON;
                speedOFF = SpeedOFF;
                automaticON = AutomaticON;
                automaticOFF = AutomaticOFF;
                runOnUiThread(ActivityNTR41SettingRemote.this::resetButtons);
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> Toast.makeText(appNTR41.context, getString(R.string.canceled), Toast.LENGTH_LONG).show());
            }
        });

        // Sent only after the listener is set, so the onRemotes reply can set the first button
        // colours.
        appNTR41.sendCommand("GetRemote", "");
    }

    private void resetButtons() {
        // Wrapped in runOnUiThread because device callbacks may arrive on another thread, and view
        // changes must run on the UI thread.
        runOnUiThread(() -> {
            buttonWaterON.setBackgroundResource(waterON ? R.drawable.button1 : R.drawable.button_pressed);
            buttonWaterOFF.setBackgroundResource(waterOFF ? R.drawable.button1 : R.drawable.button_pressed);
            buttonFanON.setBackgroundResource(fanON ? R.drawable.button1 : R.drawable.button_pressed);
            buttonFanOFF.setBackgroundResource(fanOFF ? R.drawable.button1 : R.drawable.button_pressed);
            buttonSpeedON.setBackgroundResource(speedON ? R.drawable.button1 : R.drawable.button_pressed);
            buttonSpeedOFF.setBackgroundResource(speedOFF ? R.drawable.button1 : R.drawable.button_pressed);
            buttonAutomaticON.setBackgroundResource(automaticON ? R.drawable.button1 : R.drawable.button_pressed);
            buttonAutomaticOFF.setBackgroundResource(automaticOFF ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * showSame and showRemove come from the flags at click time. ButtonNumber is the group (1
     * water, 2 fan, 3 speed, 4 automatic) and ButtonOnOff is true for the ON side.
     */
    private void doItemClick(Button button, boolean showSame, boolean showRemove, int ButtonNumber, boolean ButtonOnOff) {
        PopupMenu popupMenu = new PopupMenu(ActivityNTR41SettingRemote.this, button);
        popupMenu.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        if (showSame)
            popupMenu.getMenu().add(0, ACTION_SAME, 1, getString(R.string.same_as) + " " + getString(ButtonOnOff ? R.string.off : R.string.on));
        if (showRemove)
            popupMenu.getMenu().add(0, ACTION_REMOVE, 2, getString(R.string.remove));
        popupMenu.setOnMenuItemClickListener(item -> {
            int ItemId = item.getItemId();
            // The item id is one of the ACTION constants, so it becomes the command Type directly.
            // Example: choosing Remove on fan OFF sends {"Type":3,"Button":2,"Which":false}.
            PairRemote(ItemId, ButtonNumber, ButtonOnOff);
            return true;
        });
        popupMenu.show();
    }

    /**
     * Builds the command body {"Type","Button","Which"}. The flags do not change here; they change
     * only when the device replies through InterfaceRemote.
     */
    private void PairRemote(int Action, int Button, boolean OnOff) {
        try {
            JSONObject temp = new JSONObject();
            temp.put("Type", Action);
            temp.put("Button", Button);
            temp.put("Which", OnOff);
            appNTR41.sendCommand("PairRemote", temp.toString());
        } catch (JSONException e) {
            // If the JSON cannot be built, the command is not sent and the failure is only logged.
            e.printStackTrace();
        }
    }
}
