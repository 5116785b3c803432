/*
 * A screen that shows and edits ten remote-control slots on one device, looked up from the
 * application by the "MAC" intent extra. The activity registers a callback on the device object.
 * Taps on a slot's add or remove button send a JSON command carrying a zero-based "Index". The
 * device answers through the callback, which restyles the matching slot through the one-based
 * setRemote. On start every slot is drawn unpaired and "GetRemotes" is sent to load the real
 * state, while a separate button adds or removes the remote alarm reported as "secondary".
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSS12Remotes extends AppCompatActivity {

    private ProgressBar progressBar1;
    private tpTextView text1, text2, text3, text4, text5, text6, text7, text8, text9, text10;

    private Button add1, add2, add3, add4, add5, add6, add7, add8, add9, add10;
    private Button remove1, remove2, remove3, remove4, remove5, remove6, remove7, remove8, remove9, remove10;


    private Button btSecondary;
    private NSS12 nss12;

    //region finish app
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // This flag lets onCreate tell a restore from saved state apart from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its only button schedules MainActivity to start
     * about 100 ms later through AlarmManager and then closes the activities of this affinity, so
     * the app starts again from its main screen.
     */
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent that used the same request
            // code, so only one restart is scheduled.
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
            finishAffinity();
        });

        dialog.show();
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is restored from saved state while MainActivity.initialized is false,
        // it returns before setContentView and before looking up the device, and offers a restart
        // instead.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_nss12_remotes);
        setTitle(getString(R.string.remote_control));

        // The cast assumes that the device registered under this MAC is an NSS12.
        nss12 = (NSS12) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Each handler does its UI work inside runOnUiThread, so the device may invoke these
        // callbacks from any thread.
        nss12.setInterfaceRemote(new NSS12.InterfaceRemote() {

            @Override
            public void onPairRemote(String result, int index) {
                runOnUiThread(() -> {
                    // The device reports zero-based indexes, so index 0 marks slot 1. Any result
                    // other than "Successful" is shown as a toast. In both cases the progress bar
                    // started by pairRemote is hidden.
                    if (result.equals("Successful"))
                        setRemote(index + 1, true);
                    else
                        Toast.makeText(ActivityNSS12Remotes.this, result, Toast.LENGTH_SHORT).show();
                    progressBar1.setVisibility(View.INVISIBLE);
                });
            }

            @Override
            public void onGetRemotes(boolean[] remotes, boolean remoteAlarm) {
                runOnUiThread(() -> {
                    // remotes needs at least ten entries; remotes[0] drives slot 1 and remotes[9]
                    // drives slot 10.
                    for (int index = 1; index <= 10; index++)
                        setRemote(index, remotes[index - 1]);

                    progressBar1.setVisibility(View.INVISIBLE);

                    // While the alarm is set, the button takes the remove style and label;
                    // otherwise it offers to add one.
                    btSecondary.setBackgroundResource(remoteAlarm ? R.drawable.button_remove : R.drawable.button);
                    btSecondary.setText(getString(remoteAlarm ? R.string.remove_remote_alarm : R.string.add_remote_alarm));
                });
            }

            @Override
            public void onSecondary(boolean remoteAlarm) {
                runOnUiThread(() -> {
                    btSecondary.setBackgroundResource(remoteAlarm ? R.drawable.button_remove : R.drawable.button);
                    btSecondary.setText(getString(remoteAlarm ? R.string.remove_remote_alarm : R.string.add_remote_alarm));
                });
            }

            @Override
            public void onRemoveRemote(int index) {
                // Only the slot is cleared here, because removeRemote never shows the progress
                // bar.
                runOnUiThread(() -> setRemote(index + 1, false));
            }

            @Override
            public void onAbort() {
                // An abort shows a toast and leaves the slots and the progress bar as they are.
                runOnUiThread(() -> Toast.makeText(ActivityNSS12Remotes.this, getString(R.string.canceled), Toast.LENGTH_SHORT).show());
            }
        });


        text1 = findViewById(R.id.TextView1);
        text2 = findViewById(R.id.TextView2);
        text3 = findViewById(R.id.TextView3);
        text4 = findViewById(R.id.TextView4);
        text5 = findViewById(R.id.TextView5);
        text6 = findViewById(R.id.TextView6);
        text7 = findViewById(R.id.TextView7);
        text8 = findViewById(R.id.TextView8);
        text9 = findViewById(R.id.TextView9);
        text10 = findViewById(R.id.TextView10);

        add1 = findViewById(R.id.ButtonAdd1);
        // All add buttons share pairRemote and all remove buttons share removeRemote. The handler
        // finds the slot from the view's tag, which must be the one-based slot number stored as a
        // String.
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

        add5 = findViewById(R.id.ButtonAdd5);
        add5.setOnClickListener(this::pairRemote);
        remove5 = findViewById(R.id.ButtonRemove5);
        remove5.setOnClickListener(this::removeRemote);

        add6 = findViewById(R.id.ButtonAdd6);
        add6.setOnClickListener(this::pairRemote);
        remove6 = findViewById(R.id.ButtonRemove6);
        remove6.setOnClickListener(this::removeRemote);

        add7 = findViewById(R.id.ButtonAdd7);
        add7.setOnClickListener(this::pairRemote);
        remove7 = findViewById(R.id.ButtonRemove7);
        remove7.setOnClickListener(this::removeRemote);

        add8 = findViewById(R.id.ButtonAdd8);
        add8.setOnClickListener(this::pairRemote);
        remove8 = findViewById(R.id.ButtonRemove8);
        remove8.setOnClickListener(this::removeRemote);

        add9 = findViewById(R.id.ButtonAdd9);
        add9.setOnClickListener(this::pairRemote);
        remove9 = findViewById(R.id.ButtonRemove9);
        remove9.setOnClickListener(this::removeRemote);

        add10 = findViewById(R.id.ButtonAdd10);
        add10.setOnClickListener(this::pairRemote);
        remove10 = findViewById(R.id.ButtonRemove10);
        remove10.setOnClickListener(this::removeRemote);

        btSecondary = findViewById(R.id.ButtonRemoteAlarm);
        // The initial look comes from nss12.secondary; onGetRemotes and onSecondary update it
        // later.
        btSecondary.setBackgroundResource(nss12.secondary ? R.drawable.button_remove : R.drawable.button);
        btSecondary.setText(getString(nss12.secondary ? R.string.remove_remote_alarm : R.string.add_remote_alarm));
        btSecondary.setOnClickListener(view -> {
            // While the alarm is set, a tap sends the removal directly. Otherwise a popup offers
            // two choices: item id 0 sends "Secondary.Pair" and item id 1 sends
            // "Secondary.Generate".
            if (nss12.secondary)
                nss12.sendCommand("Secondary.Remove");
            else {
                PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.getMenu().add(Menu.NONE, 0, 2, getString(R.string.pair));
                popupMenu.getMenu().add(Menu.NONE, 1, 2, getString(R.string.generate));
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    nss12.sendCommand("Secondary.".concat(menuItem.getItemId() == 0 ? "Pair" : "Generate"));
                    return false;
                });
                popupMenu.show();
            }
        });


        progressBar1 = findViewById(R.id.ProgressBar1);
        // The bar stays hidden until a pairing request is under way.
        progressBar1.setVisibility(View.INVISIBLE);

        // Every slot is drawn unpaired first, so the buttons look consistent until the reply to
        // GetRemotes arrives.
        for (int index = 1; index <= 10; index++)
            setRemote(index, false);

        // The reply arrives through onGetRemotes, which overwrites all ten slots.
        nss12.sendCommand("GetRemotes");
    }

    /**
     * Converts the tag to the zero-based index the device expects: tag "3" sends {"Index":2} with
     * the "RemoveRemote" command. The slot changes only when onRemoveRemote reports back.
     */
    private void removeRemote(View view) {
        try {
            JSONObject data = new JSONObject();
            // Integer.parseInt throws NumberFormatException if the tag is not a numeric string,
            // and only JSONException is caught here.
            data.put("Index", Integer.parseInt((String) view.getTag()) - 1);
            nss12.sendCommand("RemoveRemote", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress bar, then sends the slot's zero-based index. onPairRemote hides the bar
     * whether pairing succeeded or failed.
     */
    private void pairRemote(View view) {
        progressBar1.setVisibility(View.VISIBLE);
        try {
            JSONObject data = new JSONObject();
            data.put("Index", Integer.parseInt((String) view.getTag()) - 1);
            nss12.sendCommand("PairRemote", data.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a one-based slot number to its label and buttons, so slot 1 uses text1, add1 and
     * remove1. A paired slot gets an emphasized label, a disabled add button and an enabled remove
     * button; an unpaired slot gets the reverse. Numbers outside 1 to 10 change nothing.
     */
    private void setRemote(int index, boolean selected) {
        if (index == 1) {
            setTextView(text1, selected);
            setAdd(add1, !selected);
            setRemove(remove1, selected);
        } else if (index == 2) {
            setTextView(text2, selected);
            setAdd(add2, !selected);
            setRemove(remove2, selected);
        } else if (index == 3) {
            setTextView(text3, selected);
            setAdd(add3, !selected);
            setRemove(remove3, selected);
        } else if (index == 4) {
            setTextView(text4, selected);
            setAdd(add4, !selected);
            setRemove(remove4, selected);
        } else if (index == 5) {
            setTextView(text5, selected);
            setAdd(add5, !selected);
            setRemove(remove5, selected);
        } else if (index == 6) {
            setTextView(text6, selected);
            setAdd(add6, !selected);
            setRemove(remove6, selected);
        } else if (index == 7) {
            setTextView(text7, selected);
            setAdd(add7, !selected);
            setRemove(remove7, selected);
        } else if (index == 8) {
            setTextView(text8, selected);
            setAdd(add8, !selected);
            setRemove(remove8, selected);
        } else if (index == 9) {
            setTextView(text9, selected);
            setAdd(add9, !selected);
            setRemove(remove9, selected);
        } else if (index == 10) {
            setTextView(text10, selected);
            setAdd(add10, !selected);
            setRemove(remove10, selected);
        }
    }

    /**
     * A paired slot gets 18 black bold text with the black remote icon. An unpaired slot gets 16
     * gray normal text with the gray icon.
     */
    private void setTextView(tpTextView textView, boolean selected) {
        textView.setTextSize(selected ? 18 : 16);
        textView.setTextColor(selected ? Color.BLACK : 0xffaaaaaa);
        textView.setTextStyle(selected ? tpTextView.BOLD : tpTextView.NORMAL);
        textView.setDrawableStart(selected ? R.drawable.remote_black : R.drawable.remote_gray);
    }

    /**
     * Here true means the slot is free: the button is enabled with the button1 background. False
     * disables it and shows the pressed green look.
     */
    private void setAdd(Button button, boolean selected) {
        button.setBackgroundResource(selected ? R.drawable.button1 : R.drawable.button_green_pressed);
        button.setEnabled(selected);
    }

    /**
     * True enables the button with the remove style. False disables it and uses the
     * button_temperature background.
     */
    private void setRemove(Button button, boolean selected) {
        button.setBackgroundResource(selected ? R.drawable.button_remove : R.drawable.button_temperature);
        button.setEnabled(selected);
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback keeps the device from calling into this destroyed activity. The
        // null check covers the early return in onCreate, where nss12 is never assigned.
        if (nss12 != null) nss12.setInterfaceRemote((NSS12.InterfaceRemote) null);
        super.onDestroy();
    }
}
