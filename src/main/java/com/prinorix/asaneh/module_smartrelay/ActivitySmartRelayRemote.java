/*
 * Lets the user pair or clear eight remote slots on a smart relay. The relay is looked up by the
 * "MAC" extra, and a callback listener is attached so that the relay's replies update the boolean
 * array and repaint the buttons on the UI thread. Once the buttons exist, "GetRemote" asks for the
 * current pairing state. Tapping a button opens a one-item popup that sends a "PairRemote" JSON
 * command. The listener is detached when the activity is destroyed.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySmartRelayRemote extends AppCompatActivity {

    private SmartRelay smartRelay;
    /**
     * One flag per slot: index 0..7 holds buttons 1..8, and true means a remote is paired. The
     * relay callbacks write it, and setBackground and onClick read it.
     */
    private final boolean[] remote = {false,false,false,false,false,false,false,false};
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * Shows a dialog that cannot be cancelled. Its only button schedules MainActivity through
     * AlarmManager about 100 ms from now, then finishes every activity in this task's affinity, so
     * the app starts again from its main screen.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code
            // before this one is created.
            final PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + (100), activity);
            finishAffinity();
        });
        builder.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after the process was killed: the app has to be restarted
        if (savedInstanceState != null) if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            // Returning here skips the layout, the device lookup and the listener setup, so
            // nothing else in onCreate runs while the restart dialog is shown.
            return;
        }
        setContentView(R.layout.activity_smart_relay_remote);
        // The MAC extra selects the device from the application object, and the cast assumes that
        // device is a SmartRelay.
        smartRelay = (SmartRelay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Each callback updates remote first and then posts setBackground through runOnUiThread,
        // because the buttons may only be touched on the UI thread.
        smartRelay.setInterfaceRemote(new SmartRelay.InterfaceRemote() {
            public void onAddRemote(int index,String state) {
                // The index is 1-based, so onAddRemote(3,"Successful") sets remote[2]. Any other
                // state string is shown as-is in a toast and leaves remote unchanged.
                if (state.equals("Successful")) {
                    remote[index - 1] = true;
                    runOnUiThread(()->setBackground());
                } else runOnUiThread(() -> Toast.makeText(ActivitySmartRelayRemote.this,state,Toast.LENGTH_LONG).show());
            }
            public void onRemove(int index) {
                remote[index - 1] = false;
                runOnUiThread(()->setBackground());
            }

            public void onRemotes(boolean[] remotes) {
                // Copies exactly eight entries, so a remotes array shorter than eight throws
                // ArrayIndexOutOfBoundsException.
                System.arraycopy(remotes,0,remote,0,8);
                runOnUiThread(()->setBackground());
            }
        });
        button1 = findViewById(R.id.Button1);
        // Each button passes its 1-based slot number, which becomes the Index field sent in
        // onClick.
        button1.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,1));
        button2 = findViewById(R.id.Button2);
        button2.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,2));
        button3 = findViewById(R.id.Button3);
        button3.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,3));
        button4 = findViewById(R.id.Button4);
        button4.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,4));
        button5 = findViewById(R.id.Button5);
        button5.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,5));
        button6 = findViewById(R.id.Button6);
        button6.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,6));
        button7 = findViewById(R.id.Button7);
        button7.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,7));
        button8 = findViewById(R.id.Button8);
        button8.setOnClickListener(v -> ActivitySmartRelayRemote.this.onClick(v,8));
        // Paints the buttons before any reply arrives; every flag starts false, so all eight show
        // button_pressed at first.
        setBackground();
        // Sent last, after the listener and buttons are set up, so that the onRemotes reply finds
        // both ready.
        smartRelay.sendCommand("GetRemote");
    }
    @Override
    protected void onDestroy() {
        if (smartRelay != null)
            smartRelay.setInterfaceRemote((SmartRelay.InterfaceRemote) null);
        super.onDestroy();
    }
    /**
     * The menu label is fixed when the popup opens, but the Action is read from remote again at
     * click time. For example, an unpaired slot 2 shows "Pair" and sends
     * {"Index":2,"Action":"Add"}, while a paired one sends "Clear".
     */
    private void onClick(View view, final int index) {
        final PopupMenu popupMenu = new PopupMenu(this,view);
        popupMenu.getMenu().add(0,0,0,remote[index - 1] ? "Clear" : "Pair");
        popupMenu.setOnMenuItemClickListener(item -> {
            try {
                final JSONObject js = new JSONObject();
                js.put("Index",index);
                js.put("Action",remote[index - 1] ? "Clear" : "Add");
                smartRelay.sendCommand("PairRemote",js.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        });
        popupMenu.show();
    }
    /**
     * A paired slot (true) gets R.drawable.button and an unpaired one gets button_pressed. Must
     * run on the UI thread, after onCreate has assigned all eight buttons.
     */
    private void setBackground() {
        button1.setBackgroundResource(remote[0] ? R.drawable.button : R.drawable.button_pressed);
        button2.setBackgroundResource(remote[1] ? R.drawable.button : R.drawable.button_pressed);
        button3.setBackgroundResource(remote[2] ? R.drawable.button : R.drawable.button_pressed);
        button4.setBackgroundResource(remote[3] ? R.drawable.button : R.drawable.button_pressed);
        button5.setBackgroundResource(remote[4] ? R.drawable.button : R.drawable.button_pressed);
        button6.setBackgroundResource(remote[5] ? R.drawable.button : R.drawable.button_pressed);
        button7.setBackgroundResource(remote[6] ? R.drawable.button : R.drawable.button_pressed);
        button8.setBackgroundResource(remote[7] ? R.drawable.button : R.drawable.button_pressed);
    }
}
