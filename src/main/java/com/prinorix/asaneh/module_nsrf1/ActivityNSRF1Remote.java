/*
 * Shows whether each of sixteen remote slots on one NSRF1 device is paired, and lets the user pair
 * or clear each slot. onCreate looks the device up by the "MAC" extra, registers a listener and
 * sends "GetRemote". The device answers through that listener, which updates the shared remote
 * array and repaints the buttons on the UI thread. A tap opens a one-item popup whose choice sends
 * "PairRemote" with the slot and action, but the local array changes only when the device reports
 * back. onDestroy detaches the listener.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSRF1Remote extends AppCompatActivity {

    private NSRF1 nsrf1;
    /**
     * One flag per slot, with index 0 for button 1; true means a remote is paired. All flags start
     * false until the device reports, so every button first shows the unpaired background.
     */
    private final boolean[] remote = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed and whose only button restarts the app; onCreate
     * uses it when this screen is restored before MainActivity.initialized is set.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            // Schedule a relaunch of MainActivity shortly after the app is closed
            Intent ix = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 123456 and
            // replaces it with this one.
            PendingIntent pi = PendingIntent.getActivity(getApplicationContext(), 123456, ix, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pi);
            // Closes this activity and every activity below it in the task, leaving the alarm to
            // start MainActivity about 100 ms later.
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // A restored instance while MainActivity.initialized is false shows the restart dialog
            // and returns before the layout, device lookup or listener are set, leaving nsrf1
            // null.
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nsrf1_remote);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The device is fetched from the application by the "MAC" extra and cast to NSRF1; a
        // device of another type would throw ClassCastException here.
        nsrf1 = (NSRF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Callbacks carry 1-based slot numbers. Each one updates remote, then posts the repaint or
        // toast to the UI thread, since views may only be changed there.
        nsrf1.setInterfaceRemote(new NSRF1.InterfaceRemote() {
            @Override
            public void onAddRemote(final int RemoteIndex, final String Result) {
                // Any result other than exactly "Successful" is shown to the user as is and leaves
                // the slot unchanged.
                if (Result.equals("Successful")) {
                    remote[RemoteIndex - 1] = true;
                    runOnUiThread(() -> setBackground());
                } else {
                    runOnUiThread(() -> Toast.makeText(ActivityNSRF1Remote.this, Result, Toast.LENGTH_LONG).show());
                }
            }

            @Override
            public void onRemove(final int RemoteIndex) {
                remote[RemoteIndex - 1] = false;
                runOnUiThread(() -> setBackground());
            }

            @Override
            public void onRemotes(final boolean[] remote) {
                // Copies exactly 16 flags, so the device array must hold at least 16 entries; any
                // extra entries are ignored.
                System.arraycopy(remote, 0, ActivityNSRF1Remote.this.remote, 0, 16);
                runOnUiThread(() -> setBackground());
            }
        });
        button1 = findViewById(R.id.Button1);
        // Each listener passes its 1-based slot number; for example Button7 passes 7, which
        // onClick maps to remote[6].
        button1.setOnClickListener(view -> onClick(view, 1));
        button2 = findViewById(R.id.Button2);
        button2.setOnClickListener(view -> onClick(view, 2));
        button3 = findViewById(R.id.Button3);
        button3.setOnClickListener(view -> onClick(view, 3));
        button4 = findViewById(R.id.Button4);
        button4.setOnClickListener(view -> onClick(view, 4));
        button5 = findViewById(R.id.Button5);
        button5.setOnClickListener(view -> onClick(view, 5));
        button6 = findViewById(R.id.Button6);
        button6.setOnClickListener(view -> onClick(view, 6));
        button7 = findViewById(R.id.Button7);
        button7.setOnClickListener(view -> onClick(view, 7));
        button8 = findViewById(R.id.Button8);
        button8.setOnClickListener(view -> onClick(view, 8));
        button9 = findViewById(R.id.Button9);
        button9.setOnClickListener(view -> onClick(view, 9));
        button10 = findViewById(R.id.Button10);
        button10.setOnClickListener(view -> onClick(view, 10));
        button11 = findViewById(R.id.Button11);
        button11.setOnClickListener(view -> onClick(view, 11));
        button12 = findViewById(R.id.Button12);
        button12.setOnClickListener(view -> onClick(view, 12));
        button13 = findViewById(R.id.Button13);
        button13.setOnClickListener(view -> onClick(view, 13));
        button14 = findViewById(R.id.Button14);
        button14.setOnClickListener(view -> onClick(view, 14));
        button15 = findViewById(R.id.Button15);
        button15.setOnClickListener(view -> onClick(view, 15));
        button16 = findViewById(R.id.Button16);
        button16.setOnClickListener(view -> onClick(view, 16));
        // Paints the all-false initial state before the device answers.
        setBackground();
        // Asks the device for the full slot list; the reply arrives through onRemotes.
        nsrf1.sendCommand("GetRemote");
    }

    @Override
    protected void onDestroy() {
        if (nsrf1 != null)
            nsrf1.setInterfaceRemote((NSRF1.InterfaceRemote) null);
        super.onDestroy();
    }

    private void onClick(View View, int Index) {
        PopupMenu popup = new PopupMenu(ActivityNSRF1Remote.this, View);
        // The single item reads "clear" for a paired slot and "pair" otherwise.
        popup.getMenu().add(0, 0, 0, remote[Index - 1] ? getString(R.string.clear) : getString(R.string.pair));
        popup.setOnMenuItemClickListener(menuItem -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Index", Index);
                // The action is read again when the item is picked. For example, picking the item
                // for unpaired slot 3 sends {"Index":3,"Action":"Add"}. remote is not changed
                // here; only the device callbacks update it.
                jsonObject.put("Action", remote[Index - 1] ? "Clear" : "Add");
                nsrf1.sendCommand("PairRemote", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returning false reports the menu click as not consumed.
            return false;
        });
        popup.show();
    }

    private void setBackground() {
        // Paired slots get R.drawable.button and unpaired ones get R.drawable.button_pressed.
        button1.setBackgroundResource(remote[0] ? R.drawable.button : R.drawable.button_pressed);
        button2.setBackgroundResource(remote[1] ? R.drawable.button : R.drawable.button_pressed);
        button3.setBackgroundResource(remote[2] ? R.drawable.button : R.drawable.button_pressed);
        button4.setBackgroundResource(remote[3] ? R.drawable.button : R.drawable.button_pressed);
        button5.setBackgroundResource(remote[4] ? R.drawable.button : R.drawable.button_pressed);
        button6.setBackgroundResource(remote[5] ? R.drawable.button : R.drawable.button_pressed);
        button7.setBackgroundResource(remote[6] ? R.drawable.button : R.drawable.button_pressed);
        button8.setBackgroundResource(remote[7] ? R.drawable.button : R.drawable.button_pressed);
        button9.setBackgroundResource(remote[8] ? R.drawable.button : R.drawable.button_pressed);
        button10.setBackgroundResource(remote[9] ? R.drawable.button : R.drawable.button_pressed);
        button11.setBackgroundResource(remote[10] ? R.drawable.button : R.drawable.button_pressed);
        button12.setBackgroundResource(remote[11] ? R.drawable.button : R.drawable.button_pressed);
        button13.setBackgroundResource(remote[12] ? R.drawable.button : R.drawable.button_pressed);
        button14.setBackgroundResource(remote[13] ? R.drawable.button : R.drawable.button_pressed);
        button15.setBackgroundResource(remote[14] ? R.drawable.button : R.drawable.button_pressed);
        button16.setBackgroundResource(remote[15] ? R.drawable.button : R.drawable.button_pressed);
    }

}
