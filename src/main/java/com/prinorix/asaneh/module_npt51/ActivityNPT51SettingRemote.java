/*
 * Shows the four remote slots of one NPT51 device, found by the "MAC" intent extra, and lets the
 * user pair or remove a remote in one slot or in all slots at once. Each action goes out as a
 * "PairRemote" JSON command through sendCommand. The device's answers come back through the
 * InterfaceRemote callbacks, which update the four paired flags and recolour the buttons. onCreate
 * registers those callbacks before asking for the current state with "GetRemote", and onDestroy
 * unregisters them.
 */
package com.prinorix.asaneh.module_npt51;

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

public class ActivityNPT51SettingRemote extends AppCompatActivity {
    private AppNPT51 appNPT51;
    /**
     * These values are the JSON "Type" values and also the PopupMenu item ids, so a chosen item's
     * id can be sent as the action directly.
     */
    private static final int ACTION_PAIR = 1;
    private static final int ACTION_REMOVE = 2;
    /**
     * Paired flag per slot, written by the device callbacks and read by resetButtons and the click
     * handlers; all four start unpaired.
     */
    private boolean remote1Paired = false;
    private boolean remote2Paired = false;
    private boolean remote3Paired = false;
    private boolean remote4Paired = false;
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle so onCreate can tell a recreation from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a restart dialog that cannot be cancelled: its button schedules MainActivity to open
     * about 100 ms later through AlarmManager, then closes every activity of this task with
     * finishAffinity.
     */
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
            // Returns before setContentView, so no views, buttons or device callbacks are set up
            // in this case.
            return;
        }
        setContentView(R.layout.activity_npt51_setting_remote);
        // Looks up the device object held by the Application using the MAC extra; the cast assumes
        // that object is an AppNPT51.
        appNPT51 = (AppNPT51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            Button button = (Button) v;
            // The flag is read when the button is clicked, so the popup reflects the state the
            // device reported most recently.
            doItemClick(button, remote1Paired, 1);
        });
        button2 = findViewById(R.id.Button2);
        button2.setOnClickListener(v -> {
            Button button = (Button) v;
            doItemClick(button, remote2Paired, 2);
        });
        button3 = findViewById(R.id.Button3);
        button3.setOnClickListener(v -> {
            Button button = (Button) v;
            doItemClick(button, remote3Paired, 3);
        });
        button4 = findViewById(R.id.Button4);
        button4.setOnClickListener(v -> {
            Button button = (Button) v;
            doItemClick(button, remote4Paired, 4);
        });

        Button buttonAddRemote = findViewById(R.id.ButtonAddRemote);
        buttonAddRemote.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.do_pair_));
            builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                try {
                    JSONObject jo = new JSONObject();
                    // Index 5 addresses every slot at once, which matches the index 5 branches in
                    // the callbacks below.
                    jo.put("Index", 5);
                    jo.put("Type", ACTION_PAIR);
                    appNPT51.sendCommand("PairRemote", jo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        Button buttonRemoveRemote = findViewById(R.id.ButtonRemoveRemote);
        buttonRemoveRemote.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                try {
                    JSONObject jo = new JSONObject();
                    jo.put("Index", 5);
                    jo.put("Type", ACTION_REMOVE);
                    appNPT51.sendCommand("PairRemote", jo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            builder.show();
        });

        appNPT51.setInterfaceRemote(new AppNPT51.InterfaceRemote() {
            @Override
            public void onAddRemote(int index, String result) {
                // Only the exact text "Successful" changes any flag: index 3 sets just
                // remote3Paired, and index 5 sets all four. Any other result text is shown as a
                // toast.
                if (result.equals("Successful")) {
                    if (index == 1) remote1Paired = true;
                    else if (index == 2) remote2Paired = true;
                    else if (index == 3) remote3Paired = true;
                    else if (index == 4) remote4Paired = true;
                    else if (index == 5) {
                        remote1Paired = true;
                        remote2Paired = true;
                        remote3Paired = true;
                        remote4Paired = true;
                    }
                    runOnUiThread(() -> resetButtons());
                } else {
                    runOnUiThread(() -> Toast.makeText(ActivityNPT51SettingRemote.this, result, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPairRemote(int type, int index) {
                // Only a removal clears flags, with index 5 clearing all four; for any other type
                // the buttons are just redrawn from the current flags.
                if (type == ACTION_REMOVE) {
                    if (index == 1) remote1Paired = false;
                    else if (index == 2) remote2Paired = false;
                    else if (index == 3) remote3Paired = false;
                    else if (index == 4) remote4Paired = false;
                    else if (index == 5) {
                        remote1Paired = false;
                        remote2Paired = false;
                        remote3Paired = false;
                        remote4Paired = false;
                    }
                }
                // Needs no runOnUiThread here because resetButtons posts its own work to the UI
                // thread.
                resetButtons();
            }

            @Override
            public void onRemotes(boolean remote1, boolean remote2, boolean remote3, boolean remote4) {
                remote1Paired = remote1;
                remote2Paired = remote2;
                remote3Paired = remote3;
                remote4Paired = remote4;
                runOnUiThread(() -> resetButtons());
            }

            @Override
            public void onAbort() {
                runOnUiThread(()->{
                        Toast.makeText(ActivityNPT51SettingRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                });
            }
        });
        // Sent after setInterfaceRemote, so the reply to this request can reach onRemotes.
        appNPT51.sendCommand("GetRemote", "");
    }

    @Override
    protected void onDestroy() {
        if (appNPT51 != null)
            appNPT51.setInterfaceRemote((AppNPT51.InterfaceRemote) null);
        super.onDestroy();
    }

    /**
     * Paired slots get the button1 background and unpaired slots get button_pressed; the work is
     * posted to the UI thread so the method can be called from any thread.
     */
    private void resetButtons() {
        runOnUiThread(() -> {
            button1.setBackgroundResource(remote1Paired ? R.drawable.button1 : R.drawable.button_pressed);
            button2.setBackgroundResource(remote2Paired ? R.drawable.button1 : R.drawable.button_pressed);
            button3.setBackgroundResource(remote3Paired ? R.drawable.button1 : R.drawable.button_pressed);
            button4.setBackgroundResource(remote4Paired ? R.drawable.button1 : R.drawable.button_pressed);
        });
    }

    /**
     * Pair is always offered, and Remove only when the slot is paired; the chosen item id,
     * ACTION_PAIR or ACTION_REMOVE, becomes the action sent for this index.
     */
    private void doItemClick(Button button, boolean remote, int index) {
        PopupMenu popup = new PopupMenu(this, button);
        popup.getMenu().add(0, ACTION_PAIR, 0, getString(R.string.pair));
        if (remote) popup.getMenu().add(0, ACTION_REMOVE, 1, getString(R.string.remove));
        popup.setOnMenuItemClickListener(item -> {
            PairRemote(item.getItemId(), index);
            return true;
        });
        popup.show();
    }

    /**
     * Builds {"Type": action, "Index": index} and sends it as a PairRemote command; the outcome
     * arrives later through the callbacks, not here.
     */
    private void PairRemote(int action, int index) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("Type", action);
            jo.put("Index", index);
            appNPT51.sendCommand("PairRemote", jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
