/*
 * Manages four remote slots on an NHL11 device, each of which can be paired or removed. onCreate
 * first shows all four slots as unpaired. It then registers a callback on the device and sends
 * "GetRemote" so the device reports the real state. Add and remove buttons carry their slot
 * number, 1 to 4, as a string tag. sendRemote turns it into a zero-based "PairRemote" command. The
 * device callbacks report zero-based indices, which are shifted back to slots 1–4 before the
 * matching row is redrawn. The callback is cleared in onDestroy.
 */
package com.prinorix.asaneh.module_nhl11;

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
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNHL11SettingRemote extends AppCompatActivity {

    /**
     * Device found by the "MAC" intent extra. It is the command target and the source of the
     * remote callbacks.
     */
    private NHL11 nhl11;
    private tpTextView text1, text2, text3, text4;
    private Button add1, add2, add3, add4, remove1, remove2, remove3, remove4;
    /**
     * Shown while a pairing is pending or a slot list is awaited. It is hidden by onRemotes,
     * onAddRemote and onAbort, but not by onRemove.
     */
    private ProgressBar progressBar1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));

        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recreated after the process was killed: the app has to be restarted
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            // Returning here leaves nhl11 null, which is why onDestroy checks it.
            finishApp();
            return;
        }

        setContentView(R.layout.activity_nhl11_setting_remote);

        Asaneh application = (Asaneh) getApplication();

        nhl11 = (NHL11) application.getDevice(getIntent().getStringExtra("MAC"));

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

        // Every slot starts as unpaired until the device answers GetRemote through onRemotes.
        for (int i = 1; i <= 4; i++) {
            setRemote(i, false);
        }

        nhl11.setInterfaceRemote(new NHL11.InterfaceRemote() {

            @Override
            public void onRemotes(boolean r1, boolean r2, boolean r3, boolean r4) {
                // The callbacks change views, so each one is posted with runOnUiThread and runs on
                // the UI thread whatever thread calls it.
                runOnUiThread(() -> {
                    setRemote(1, r1);
                    setRemote(2, r2);
                    setRemote(3, r3);
                    setRemote(4, r4);
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onAddRemote(int i, String result) {
                runOnUiThread(() -> {
                    // Only the exact text "Successful" marks the slot as paired. Any other result
                    // text is shown to the user as a toast.
                    if (result.equals("Successful"))
                        setRemote(i + 1, true);
                    else
                        Toast.makeText(ActivityNHL11SettingRemote.this, result, Toast.LENGTH_SHORT).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

            @Override
            public void onRemove(int i) {
                // The index i is zero-based, so index 0 redraws slot 1.
                runOnUiThread(() -> setRemote(i + 1, false));
            }

            @Override
            public void onAbort() {
                runOnUiThread(() -> {
                    Toast.makeText(ActivityNHL11SettingRemote.this, getString(R.string.canceled), Toast.LENGTH_LONG).show();
                    progressBar1.setVisibility(View.GONE);
                });
            }

        });

        // Asks the device for the current pairing of all four slots. The answer arrives through
        // onRemotes.
        nhl11.sendCommand("GetRemote");

    }

    @Override
    protected void onDestroy() {
        if (nhl11 != null)
            nhl11.setInterfaceRemote((NHL11.InterfaceRemote) null);
        super.onDestroy();
    }

    private void removeRemote(View view) {
        // Type 2 asks the device to remove the pairing. The tag must be a numeric string or
        // parseInt throws.
        sendRemote(Integer.parseInt((String) view.getTag()) - 1, 2);
    }

    private void pairRemote(View view) {
        progressBar1.setVisibility(View.VISIBLE);
        // Type 1 starts pairing. For example, tag "3" sends {"Index":2,"Type":1}.
        sendRemote(Integer.parseInt((String) view.getTag()) - 1, 1);
    }

    private void sendRemote(int i, int type) {
        try {
            JSONObject object = new JSONObject();
            object.put("Index", i);
            object.put("Type", type);
            // The command is sent only if both JSON puts succeed. A JSONException skips sending
            // and just prints the stack trace.
            nhl11.sendCommand("PairRemote", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The slot is one-based, from 1 to 4. Any other value changes nothing. A paired slot shows the
     * remote in bold black with Add disabled and Remove enabled; an unpaired slot shows the
     * reverse.
     */
    private void setRemote(int i, boolean paired) {
        if (i == 1) {
            setTextView(text1, paired);
            setAdd(add1, !paired);
            setRemove(remove1, paired);
        } else if (i == 2) {
            setTextView(text2, paired);
            setAdd(add2, !paired);
            setRemove(remove2, paired);
        } else if (i == 3) {
            setTextView(text3, paired);
            setAdd(add3, !paired);
            setRemove(remove3, paired);
        } else if (i == 4) {
            setTextView(text4, paired);
            setAdd(add4, !paired);
            setRemove(remove4, paired);
        }
    }

    private void setTextView(tpTextView view, boolean checked) {
        view.setTextSize(checked ? 18 : 16);
        view.setTextColor(checked ? Color.BLACK : 0xffaaaaaa);
        view.setTextStyle(checked ? tpTextView.BOLD : tpTextView.NORMAL);
        view.setDrawableStart(checked ? R.drawable.remote_black : R.drawable.remote_gray);
    }

    private void setAdd(Button button, boolean enable) {
        // Add is enabled only for an unpaired slot. When it is disabled it uses the pressed green
        // background.
        button.setBackgroundResource(enable ? R.drawable.button1 : R.drawable.button_green_pressed);
        button.setEnabled(enable);
    }

    private void setRemove(Button button, boolean enable) {
        // Remove is enabled only for a paired slot. When it is disabled it uses the
        // button_temperature background.
        button.setBackgroundResource(enable ? R.drawable.button_remove : R.drawable.button_temperature);
        button.setEnabled(enable);
    }

}
