/*
 * Shows and changes which of four remote slots on an NSSF1 device are paired. onCreate draws every
 * slot as empty, registers an NSSF1.InterfaceRemote callback and sends "GetRemote"; the replies
 * come back through that callback, which posts each update with runOnUiThread. The Add and Remove
 * buttons read their slot number from the view tag and send a "PairRemote" JSON command, with Type
 * 1 to pair and 2 to remove. The callback uses 0-based indexes and setRemote uses 1-based ones, so
 * each reply adds 1. onDestroy clears the callback, and the same restart check as the other
 * settings screens runs first.
 */
package com.prinorix.asaneh.module_nssf1;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSSF1SettingRemote extends AppCompatActivity {
    /**
     * One text view, one Add button and one Remove button for each of slots 1 to 4.
     */
    private tpTextView text1, text2, text3, text4;
    private Button add1, add2, add3, add4;
    private Button remove1, remove2, remove3, remove4;
    private NSSF1 nssf1;
    private ProgressBar progressBar1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart dialog as the notification screen: it schedules MainActivity about 100 ms ahead
     * through AlarmManager and then calls finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) { // Means activity has gone to background before and Asaneh is finished
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nssf1_setting_remote);

        nssf1 = (NSSF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        text1 = findViewById(R.id.TextView1);
        text2 = findViewById(R.id.TextView2);
        text3 = findViewById(R.id.TextView3);
        text4 = findViewById(R.id.TextView4);

        add1 = findViewById(R.id.ButtonAdd1);
        add1.setOnClickListener(this::pairRemote);
        remove1 = findViewById(R.id.ButtonRemove1);
        remove1.setOnClickListener(this::removeRemote);
        add2 = findViewById(R.id.ButtonAdd2);
        add2.setOnClickListener(this::pairRemote);
        remove2 = findViewById(R.id.ButtonRemove2);
        remove2.setOnClickListener(this::removeRemote);
        add3 = findViewById(R.id.ButtonAdd3);
        add3.setOnClickListener(this::pairRemote);
        remove3 = findViewById(R.id.ButtonRemove3);
        remove3.setOnClickListener(this::removeRemote);
        add4 = findViewById(R.id.ButtonAdd4);
        add4.setOnClickListener(this::pairRemote);
        remove4 = findViewById(R.id.ButtonRemove4);
        remove4.setOnClickListener(this::removeRemote);

        progressBar1 = findViewById(R.id.ProgressBar1);
        progressBar1.setVisibility(View.GONE);

        // Every slot starts out drawn as empty until onRemotes reports the device's actual state.
        for (int i = 1; i <= 4; i++)
            setRemote(i, false);

        nssf1.setInterfaceRemote(new NSSF1.InterfaceRemote() {
            @Override
            public void onAddRemote(int index, String result) {
                runOnUiThread(() -> {
                    // Only the exact text "Successful" marks the slot as paired; any other result
                    // string is shown to the user as is in a toast.
                    if (result.equals("Successful"))
                        setRemote(index + 1, true);
                    else
                        Toast.makeText(ActivityNSSF1SettingRemote.this, result, Toast.LENGTH_SHORT).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemotes(boolean r1, boolean r2, boolean r3, boolean r4) {
                runOnUiThread(() -> {
                    setRemote(1, r1);
                    setRemote(2, r2);
                    setRemote(3, r3);
                    setRemote(4, r4);
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemove(int index) {
                // This callback leaves the progress bar alone; removeRemote never shows it.
                runOnUiThread(() -> setRemote(index + 1, false));
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> {
                    Toast.makeText(ActivityNSSF1SettingRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }
        });

        // Sent only after the callback is registered, so the onRemotes reply has a listener to
        // reach.
        nssf1.sendCommand("GetRemote");
    }

    private void removeRemote(View view) {
        // The tag must be a String from "1" to "4", e.g. "3" gives index 2. A missing tag, or one
        // that is not a String, fails the cast, and a non-numeric tag throws
        // NumberFormatException.
        int index = Integer.parseInt((String) view.getTag()) - 1;
        sendRemote(index, 2);
    }

    /**
     * Shows the progress bar; onAddRemote, onRemotes or onAbort hides it again.
     */
    private void pairRemote(View view) {
        progressBar1.setVisibility(View.VISIBLE);
        int index = Integer.parseInt((String) view.getTag()) - 1;
        sendRemote(index, 1);
    }

    /**
     * Builds a JSON object with Action "Add", Index set to the 0-based id and Type set to 1 or 2.
     * For example, pairing slot 3 sends Index 2 and Type 1.
     */
    private void sendRemote(int id, int type) {
        try {
            JSONObject json = new JSONObject();
            json.put("Action", "Add");
            json.put("Index", id);
            json.put("Type", type);
            nssf1.sendCommand("PairRemote", json.toString());
        } catch (JSONException e) {
            // If building the JSON fails, nothing is sent and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Index is 1-based, from 1 to 4; any other value changes nothing.
     */
    private void setRemote(int index, boolean enabled) {
        if (index == 1) {
            setTextView(text1, enabled);
            setAdd(add1, !enabled);
            setRemove(remove1, enabled);
        } else if (index == 2) {
            setTextView(text2, enabled);
            setAdd(add2, !enabled);
            setRemove(remove2, enabled);
        } else if (index == 3) {
            setTextView(text3, enabled);
            setAdd(add3, !enabled);
            setRemove(remove3, enabled);
        } else if (index == 4) {
            setTextView(text4, enabled);
            setAdd(add4, !enabled);
            setRemove(remove4, enabled);
        }
    }

    private void setTextView(tpTextView textView, boolean enabled) {
        // A paired slot is drawn larger, in bold and in black (18) with the black remote icon; an
        // empty slot is drawn in gray at size 16.
        textView.setTextSize(enabled ? 18 : 16);
        textView.setTextColor(enabled ? 0xFF000000 : 0xFFAAAAAA);
        textView.setTextStyle(enabled ? tpTextView.BOLD : tpTextView.NORMAL);
        textView.setDrawableStart(enabled ? R.drawable.remote_black : R.drawable.remote_gray);
    }

    /**
     * Callers pass !enabled, so Add is usable only while the slot is empty.
     */
    private void setAdd(Button button, boolean enabled) {
        button.setBackgroundResource(enabled ? R.drawable.button1 : R.drawable.button_green_pressed);
        button.setEnabled(enabled);
    }

    /**
     * Remove is usable only while the slot is paired.
     */
    private void setRemove(Button button, boolean enabled) {
        button.setBackgroundResource(enabled ? R.drawable.button_remove : R.drawable.button_temperature);
        button.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        // nssf1 is null when onCreate returned early through finishApp. Clearing the callback
        // stops later replies from posting updates to this finished activity's views.
        if (nssf1 != null) nssf1.setInterfaceRemote((NSSF1.InterfaceRemote) null);
        super.onDestroy();
    }
}
