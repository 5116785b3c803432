/*
 * Manages four remote-control slots of one device. Each slot has a label, an add button and a
 * remove button. The view tag of each button, the string "1" to "4", selects its slot. onCreate
 * marks all slots unpaired, registers a Device.InterfaceRemote callback and then sends "GetRemote"
 * to ask for the real state. Every callback posts its UI work through runOnUiThread. The progress
 * bar is shown while pairing and hidden by onAbort, onAddRemote or onRemotes.
 */
package com.prinorix.asaneh.app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySettingsRemote extends AppCompatActivity {

    private Device device;
    private tpTextView text1, text2, text3, text4;
    private Button add1, add2, add3, add4, remove1, remove2, remove3, remove4;
    private ProgressBar progressBar1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);

        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart prompt as the other settings screens. The alarm brings MainActivity back about
     * 100 ms after finishAffinity.
     */
    private void finishApp(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            final AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips all setup, so the views and the device stay unset.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_settings_remote);

        device = ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));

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
        // Hidden until a pair request starts.
        progressBar1.setVisibility(View.GONE);

        // Every slot shows as empty until the device answers GetRemote.
        for (int i = 1; i <= 4; i++)
            setRemote(i, false);

        // The callback is set before GetRemote is sent, so the reply has a listener to reach.
        device.setInterfaceRemote(new Device.InterfaceRemote() {
            @Override
            public void onAbort() {
                runOnUiThread(() -> {
                    Toast.makeText(ActivitySettingsRemote.this, getString(R.string.canceled),
                            Toast.LENGTH_LONG).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemove(int index) {
                // The device reports zero-based indices, and setRemote expects 1 to 4, so index 0
                // updates slot 1.
                runOnUiThread(() -> setRemote(index + 1, false));
            }

            @Override
            public void onAddRemote(final int index, final String status) {
                runOnUiThread(() -> {
                    // Only the exact string "Successful" marks the slot as paired. Any other text
                    // is shown to the user as is, and status must not be null.
                    if (status.equals("Successful"))
                        setRemote(index + 1, true);
                    else
                        Toast.makeText(ActivitySettingsRemote.this, status, Toast.LENGTH_SHORT).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemotes(final boolean is1, final boolean is2, final boolean is3, final boolean is4) {
                runOnUiThread(() -> {
                    setRemote(1, is1);
                    setRemote(2, is2);
                    setRemote(3, is3);
                    setRemote(4, is4);
                    progressBar1.setVisibility(View.GONE);
                });
            }
        });

        device.sendCommand("GetRemote");
    }

    private void removeRemote(View view) {
        // The tag must be a numeric String. Tag "3" gives index 2, the zero-based form the device
        // uses. Removing does not show the progress bar.
        final int index = Integer.parseInt((String)view.getTag()) - 1;
        sendRemote(index, 2);
    }

    private void pairRemote(View view) {
        progressBar1.setVisibility(View.VISIBLE);
        int index = Integer.parseInt((String)view.getTag()) - 1;
        sendRemote(index, 1);
    }

    /**
     * Both actions use the "PairRemote" command. As the callers use it, Type 1 pairs a slot and
     * Type 2 removes one. If building the JSON fails, only a stack trace is printed.
     */
    private void sendRemote(final int index, final int type){
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Index", index);
            jsonObject.put("Type", type);
            device.sendCommand("PairRemote", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices outside 1 to 4 change nothing.
     */
    private void setRemote(int index, boolean is){
        if (index == 1){
            setTextView(text1, is);
            setAdd(add1, !is);
            setRemove(remove1, is);
        }else if (index == 2){
            setTextView(text2, is);
            setAdd(add2, !is);
            setRemove(remove2, is);
        }else if (index == 3){
            setTextView(text3, is);
            setAdd(add3, !is);
            setRemove(remove3, is);
        }else if (index == 4){
            setTextView(text4, is);
            setAdd(add4, !is);
            setRemove(remove4, is);
        }
    }

    private void setTextView(tpTextView textView, boolean is){
        // A paired slot is drawn larger, black and bold with the dark remote icon. An empty slot
        // is gray and normal.
        textView.setTextSize(is ? 18 : 16);
        textView.setTextColor(is ? Color.BLACK : 0xFFAAAAAA);
        textView.setTextStyle(is ? tpTextView.BOLD : tpTextView.NORMAL);
        textView.setDrawableStart(is ? R.drawable.remote_black : R.drawable.remote_gray);
    }

    /**
     * Called with !is, so Add is clickable only for an empty slot.
     */
    private void setAdd(Button button, boolean is){
        button.setBackgroundResource(is ? R.drawable.button1 : R.drawable.button_green_pressed);
        button.setEnabled(is);
    }

    /**
     * Remove is clickable only for a paired slot.
     */
    private void setRemove(Button button, boolean is){
        button.setBackgroundResource(is ? R.drawable.button_remove : R.drawable.button_temperature);
        button.setEnabled(is);
    }

}
