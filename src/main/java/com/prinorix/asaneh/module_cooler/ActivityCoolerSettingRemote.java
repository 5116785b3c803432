/*
 * Lets the user pair a physical remote's codes with a cooler device, one code per ON and OFF
 * action for water, fan, speed and automatic mode. Eight booleans mirror which of those codes are
 * paired. Device callbacks update them, and resetButtons repaints each button from them. A tap
 * opens a popup built from the current flags, and the chosen action goes to the device as a JSON
 * "PairRemote" command. onCreate registers its callback with the device first and only then sends
 * "GetRemote".
 */
package com.prinorix.asaneh.module_cooler;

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

public class ActivityCoolerSettingRemote extends AppCompatActivity {
    /**
     * Menu item ids double as the "Type" value sent in PairRemote. onPairRemote reads type 2 as a
     * copy between ON and OFF and type 3 as a removal.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_SAME = 2;
    private static final int ACTION_REMOVE = 3;

    private AppCooler appCooler;
    private Button buttonWaterON;
    private Button buttonWaterOFF;
    private Button buttonFanON;
    private Button buttonFanOFF;
    private Button buttonSpeedON;
    private Button buttonSpeedOFF;
    private Button buttonAutomaticON;
    private Button buttonAutomaticOFF;

    /**
     * True when that action's code is paired on the device. All start false until the device sends
     * a report.
     */
    private boolean waterON = false;
    private boolean waterOFF = false;
    private boolean fanON = false;
    private boolean fanOFF = false;
    private boolean speedON = false;
    private boolean speedOFF = false;
    private boolean automaticON = false;
    private boolean automaticOFF = false;
    private boolean RemoveRemote = false;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key lets onCreate tell a restored instance from a fresh launch, since a fresh launch
        // has no bundle carrying it.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp(){
        AlertDialog.Builder alert = new AlertDialog.Builder(ActivityCoolerSettingRemote.this);
        // Back and outside touches cannot dismiss the dialog, so the restart button is the only
        // way on.
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any pending intent left with the same request code, so
            // only this relaunch is scheduled.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The alarm fires about 100 ms later, after finishAffinity below has closed this
            // task's activities, so MainActivity starts fresh.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // Detaching the callback keeps device replies that arrive after this activity is gone away
        // from its buttons. appCooler is null when onCreate took the restart path.
        if (appCooler != null)
            appCooler.setInterfaceRemote((AppCooler.InterfaceRemote) null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle while MainActivity.initialized is false means the app's startup has
        // not run in this process. In that case the activity shows the restart dialog instead of
        // building the screen.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) & !MainActivity.initialized){
            finishApp();
            return;
        }
        setContentView(R.layout.activity_cooler_setting_remote);
        // The device is looked up on the application object by the "MAC" intent extra. The rest of
        // onCreate uses it without a null check.
        appCooler = (AppCooler)((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        buttonWaterON = findViewById(R.id.ButtonWaterON);
        // Each ON/OFF pair shares a number: 1 water, 2 fan, 3 speed, 4 automatic. The last
        // argument is true for ON. "Same as" is offered only when the opposite code is paired and
        // this one is not, and "Remove" only when this one is paired. The lambdas read the fields
        // at tap time, so the menu follows the latest flags.
        buttonWaterON.setOnClickListener(v -> doItemClick((Button) v, waterOFF && !waterON, waterON, 1, true));
        buttonWaterOFF = findViewById(R.id.ButtonWaterOFF);
        buttonWaterOFF.setOnClickListener(v -> doItemClick((Button) v, waterON && !waterOFF, waterOFF, 1, false));
        buttonFanON = findViewById(R.id.ButtonFanON);
        buttonFanON.setOnClickListener(v -> doItemClick((Button) v, fanOFF && !fanON, fanON, 2, true));
        buttonFanOFF = findViewById(R.id.ButtonFanOFF);
        buttonFanOFF.setOnClickListener(v -> doItemClick((Button) v, fanON && !fanOFF, fanOFF, 2, false));
        buttonSpeedON = findViewById(R.id.ButtonSpeedON);
        buttonSpeedON.setOnClickListener(v -> doItemClick((Button) v, speedOFF && !speedON, speedON, 3, true));
        buttonSpeedOFF = findViewById(R.id.ButtonSpeedOFF);
        buttonSpeedOFF.setOnClickListener(v -> doItemClick((Button) v, speedON && !speedOFF, speedOFF, 3, false));
        buttonAutomaticON = findViewById(R.id.ButtonAutomaticON);
        buttonAutomaticON.setOnClickListener(v -> doItemClick((Button) v, automaticOFF && !automaticON, automaticON, 4, true));
        buttonAutomaticOFF = findViewById(R.id.ButtonAutomaticOFF);
        buttonAutomaticOFF.setOnClickListener(v -> doItemClick((Button) v, automaticON && !automaticOFF, automaticOFF, 4, false));

        Button ButtonAddRemote = findViewById(R.id.ButtonAddRemote);
        // This sends Type 1 with Button 5 and Which true, a request outside the per-button numbers
        // 1 to 4. No flag changes here; flags change only through the callbacks below.
        ButtonAddRemote.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCoolerSettingRemote.this);
            alertDialog.setTitle(getString(R.string.do_pair_));
            alertDialog.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject jsonDataToSend = new JSONObject();
                    jsonDataToSend.put("Type", 1);
                    jsonDataToSend.put("Button", 5);
                    jsonDataToSend.put("Which", true);
                    appCooler.sendCommand("PairRemote", jsonDataToSend.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            alertDialog.show();
        });
        Button ButtonRemoveRemote = findViewById(R.id.ButtonRemoveRemote);
        // Type 3 with Button 5 is the same form that onPairRemote handles by clearing all eight
        // flags.
        ButtonRemoveRemote.setOnClickListener(v -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityCoolerSettingRemote.this);
            alertDialog.setTitle(getString(R.string.are_you_sure_to_remove));
            alertDialog.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject jsonDataToSend = new JSONObject();
                    jsonDataToSend.put("Type", 3);
                    jsonDataToSend.put("Button", 5);
                    jsonDataToSend.put("Which", true);
                    appCooler.sendCommand("PairRemote", jsonDataToSend.toString());
                    RemoveRemote = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            alertDialog.show();
        });

        appCooler.setInterfaceRemote(new AppCooler.InterfaceRemote() {
            @Override
            public void onAddRemote(int button, String message){
                // Only the exact text "Successful" counts as a pairing. Any other message is shown
                // to the user as a toast. Buttons here count 1 to 8 in the order water ON, water
                // OFF, fan ON, fan OFF, speed ON, speed OFF, automatic ON, automatic OFF, and 9
                // marks all eight paired. Any other number changes no flag but still repaints.
                if (message.equals("Successful")) {
                    if (button == 1)
                        waterON = true;
                    else if (button == 2)
                        waterOFF = true;
                    else if (button == 3)
                        fanON = true;
                    else if (button == 4)
                        fanOFF = true;
                    else if (button == 5)
                        speedON = true;
                    else if (button == 6)
                        speedOFF = true;
                    else if (button == 7)
                        automaticON = true;
                    else if (button == 8)
                        automaticOFF = true;
                    else if (button == 9) {
                        waterON = true;
                        waterOFF = true;
                        fanON = true;
                        fanOFF = true;
                        speedON = true;
                        speedOFF = true;
                        automaticON = true;
                        automaticOFF = true;
                    }
                    // View work is posted with runOnUiThread, so these callbacks can be invoked
                    // from any thread.
                    runOnUiThread(() -> {
                        resetButtons();
                    });
                } else {
                    runOnUiThread(() -> {
                        Toast.makeText(appCooler.context, message, Toast.LENGTH_SHORT).show();
                    });
                }
            }

            @Override
            public void onPairRemote(int type, int button, boolean which){
                // Buttons here use the 1 to 4 grouping of doItemClick. Type 2 marks both sides of
                // a group paired, because one copied the other's code. Type 3 clears only the side
                // chosen by which, or every flag when button is 5. Other types only repaint.
                // Example: type 3, button 2, which false clears fanOFF alone.
                switch (type) {
                    case 2:
                        if (button == 1) {
                            waterON = true;
                            waterOFF = true;
                        } else if (button == 2) {
                            fanON = true;
                            fanOFF = true;
                        } else if (button == 3) {
                            speedON = true;
                            speedOFF = true;
                        } else if (button == 4) {
                            automaticON = true;
                            automaticOFF = true;
                        }
                        break;
                    case 3:
                        if (button == 1) {
                            if (which)
                                waterON = false;
                            else
                                waterOFF = false;
                        } else if (button == 2) {
                            if (which)
                                fanON = false;
                            else
                                fanOFF = false;
                        } else if (button == 3) {
                            if (which)
                                speedON = false;
                            else
                                speedOFF = false;
                        } else if (button == 4) {
                            if (which)
                                automaticON = false;
                            else
                                automaticOFF = false;
                        } else if (button == 5) {
                            waterON = false;
                            waterOFF = false;
                            fanON = false;
                            fanOFF = false;
                            speedON = false;
                            speedOFF = false;
                            automaticON = false;
                            automaticOFF = false;
                        }
                        break;
                }
                // This call needs no runOnUiThread wrapper because resetButtons posts its own work
                // to the UI thread.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean _waterON, boolean _waterOFF, boolean _fanON, boolean _fanOFF, boolean _speedON, boolean _speedOFF, boolean _automaticON, boolean _automaticOFF){
                // A full report from the device replaces all eight flags at once instead of
                // merging with them.
                waterON = _waterON;
                waterOFF = _waterOFF;
                fanON = _fanON;
                fanOFF = _fanOFF;
                speedON = _speedON;
                speedOFF = _speedOFF;
                automaticON = _automaticON;
                automaticOFF = _automaticOFF;
                runOnUiThread(() -> {
                    resetButtons();
                });
            }

            @Override
            public void onAbort(){
                runOnUiThread(() -> {
                    // The device aborted the operation. Flags and buttons are left as they were.
                    Toast.makeText(appCooler.context, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                });
            }
        });

        // The request goes out after the callback is registered, so any reply has a listener
        // ready.
        appCooler.sendCommand("GetRemote", "");
    }

    /**
     * Paired actions get the button1 background and unpaired ones button_pressed. Posting the work
     * through runOnUiThread makes this method callable from any thread.
     */
    private void resetButtons(){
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
     * Pair is always offered, while sameAs and onOffRemove gate the other two items. sameAsOnOff
     * is true for an ON button, so its item names OFF, the side it would copy, and the same value
     * is sent as Which. Example: water OFF paired and water ON not, a tap on Water ON shows "Pair"
     * and "Same as off"; choosing the latter sends Type 2, Button 1, Which true.
     */
    private void doItemClick(Button button, boolean sameAs, boolean onOffRemove, int buttonNumber, boolean sameAsOnOff){
        PopupMenu popupMenu = new PopupMenu(ActivityCoolerSettingRemote.this, button);
        popupMenu.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        // The ON button may copy the OFF code and vice versa
        if (sameAs)
            popupMenu.getMenu().add(0, ACTION_SAME, 1, getString(R.string.same_as) + " " + getString(sameAsOnOff ? R.string.off : R.string.on));
        if (onOffRemove)
            popupMenu.getMenu().add(0, ACTION_REMOVE, 2, getString(R.string.remove));
        popupMenu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            PairRemote(id, buttonNumber, sameAsOnOff);
            return true;
        });
        popupMenu.show();
    }

    /**
     * The menu item id becomes Type. If building the JSON throws, the exception is only printed
     * and nothing is sent.
     */
    private void PairRemote(int action, int button, boolean onOff){
        try {
            JSONObject jsonDataToSend = new JSONObject();
            jsonDataToSend.put("Type", action);
            jsonDataToSend.put("Button", button);
            jsonDataToSend.put("Which", onOff);
            appCooler.sendCommand("PairRemote", jsonDataToSend.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
