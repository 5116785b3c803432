/*
 * Lets the user pair and remove up to four remote controls on an NSS31 device. onCreate binds four
 * rows, each with a label, an Add button and a Remove button. It shows every row as empty,
 * registers a listener on the device and sends "GetRemote". The listener's answers arrive off the
 * UI thread and are posted with runOnUiThread. Button taps send "PairRemote" with a 0-based slot
 * index and an operation type, and the device's callbacks report slots 0-based, which setRemote
 * turns back into rows 1 to 4. onDestroy detaches the listener.
 */
package com.prinorix.asaneh.module_nss31;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSS31SettingRemote extends AppCompatActivity {
    private tpTextView text1, text2, text3, text4;
    private Button add1, add2, add3, add4;
    private Button remove1, remove2, remove3, remove4;
    private ProgressBar progressBar1;
    private AppNSS31 appNSS31;

    /**
     * The flag marks a bundle produced by this activity, so onCreate can tell a recreation from a
     * first launch.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Offers only a restart: MainActivity is scheduled through AlarmManager about 100 ms ahead,
     * then every activity in the task is finished.
     */
    private void finishApp() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            @SuppressLint("UnspecifiedImmutableFlag") PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity with MainActivity.initialized false leaves before appNSS31 is
        // assigned, which is why onDestroy checks it for null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nss31_setting_remote);
        appNSS31 = (AppNSS31) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        text1 = findViewById(R.id.TextView1);
        text2 = findViewById(R.id.TextView2);
        text3 = findViewById(R.id.TextView3);
        text4 = findViewById(R.id.TextView4);
        add1 = findViewById(R.id.ButtonAdd1);
        // All four Add buttons share pairRemote, and all four Remove buttons share removeRemote;
        // the row is told apart only by each view's tag.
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
        // Every slot starts as empty until the device's onRemotes reply repaints the real state.
        for (int index = 1; index <= 4; index++)
            setRemote(index, false);
        appNSS31.setInterfaceRemote(new AppNSS31.InterfaceRemote() {
            @Override
            public void onAddRemote(int index, String response) {
                ActivityNSS31SettingRemote.this.runOnUiThread(() -> {
                    // A successful pair lights row index + 1 (slot 0 is row 1); any other response
                    // text is shown as a toast.
                    if (response.equals("Successful"))
                        setRemote(index + 1, true);
                    else Toast.makeText(ActivityNSS31SettingRemote.this, response, Toast.LENGTH_SHORT).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemotes(boolean r1, boolean r2, boolean r3, boolean r4) {
                ActivityNSS31SettingRemote.this.runOnUiThread(() -> {
                    setRemote(1, r1);
                    setRemote(2, r2);
                    setRemote(3, r3);
                    setRemote(4, r4);
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemove(int index) {
                // Unlike the other callbacks, onRemove leaves the progress bar as it is; it only
                // clears that row.
                ActivityNSS31SettingRemote.this.runOnUiThread(() -> setRemote(index + 1, false));
            }

            @Override
            public void onAbort() {
                ActivityNSS31SettingRemote.this.runOnUiThread(() -> {
                    Toast.makeText(ActivityNSS31SettingRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }
        });
        // Sent after the listener is registered, so the onRemotes reply has a receiver.
        appNSS31.sendCommand("GetRemote");
    }

    private void removeRemote(View view) {
        // The tag must be a String holding a number; tag "3" gives slot 2, and a non-String tag
        // throws ClassCastException.
        int index = Integer.parseInt((String) view.getTag()) - 1;
        sendRemote(index, 2);
    }

    private void pairRemote(View view) {
        // The progress bar is shown only for pairing and is hidden again by onAddRemote, onRemotes
        // or onAbort.
        progressBar1.setVisibility(View.VISIBLE);
        int index = Integer.parseInt((String) view.getTag()) - 1;
        sendRemote(index, 1);
    }

    /**
     * Builds a body such as {"Index":2,"Type":1} for pairing, or Type 2 for removal; if the JSON
     * cannot be built, the stack trace is printed and nothing is sent.
     */
    private void sendRemote(int index, int type) {
        try {
            JSONObject object = new JSONObject();
            object.put("Index", index);
            object.put("Type", type);
            appNSS31.sendCommand("PairRemote", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows are 1-based here; any index outside 1 to 4 is ignored.
     */
    private void setRemote(int index, boolean enabled) {
        if (index == 1) {
            setTextView(text1, enabled);
            // Add and Remove are always in opposite states, so a paired row can only be removed
            // and an empty one only paired.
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
        textView.setTextSize(enabled ? 18 : 16);
        // 0xffaaaaaa is an opaque light gray used for empty slots, beside the black of paired
        // ones.
        textView.setTextColor(enabled ? Color.BLACK : 0xffaaaaaa);
        textView.setTextStyle(enabled ? tpTextView.BOLD : tpTextView.NORMAL);
        textView.setDrawableStart(enabled ? R.drawable.remote_black : R.drawable.remote_gray);
    }

    private void setAdd(Button button, boolean enabled) {
        button.setBackgroundResource(enabled ? R.drawable.button1 : R.drawable.button_green_pressed);
        button.setEnabled(enabled);
    }

    private void setRemove(Button button, boolean enabled) {
        button.setBackgroundResource(enabled ? R.drawable.button_remove : R.drawable.button_temperature);
        button.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        // Passing null detaches the listener registered in onCreate; the cast picks the
        // InterfaceRemote form of setInterfaceRemote.
        if (appNSS31 != null) appNSS31.setInterfaceRemote((AppNSS31.InterfaceRemote) null);
        super.onDestroy();
    }
}
