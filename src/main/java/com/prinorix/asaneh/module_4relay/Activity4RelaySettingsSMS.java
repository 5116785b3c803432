/*
 * Shows the phone numbers stored on a four-relay device for SMS control, lets the user add, edit
 * or remove them, and switches the device between SMS and internet mode. On creation the activity
 * looks up the device by the "MAC" intent extra, registers a callback on its SMS object, and then
 * asks for the list with Get(). Each callback rewrites the shared numbers list on the UI thread
 * and refreshes the adapter. Adding goes through a phone-number dialog and then an editor activity
 * via addLauncher, while each row's edit icon opens the same editor via editLauncher. The results
 * go to the SMS object's AddNumber, EditNumber or RemoveNumber, and the list itself changes only
 * when the matching callback arrives.
 */
package com.prinorix.asaneh.module_4relay;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity4RelaySettingsSMS extends AppCompatActivity {

    /**
     * Cached in onCreate and used by NumberAdapter to inflate rows.
     */
    private LayoutInflater inflater;
    private App4Relay app4Relay;
    /**
     * Backing list of the adapter; the same instance is handed to NumberAdapter, so callbacks must
     * mutate it in place and then call notifyDataSetChanged for the ListView to show the change.
     */
    private final ArrayList<App4Relay.Number> numbers = new ArrayList<>();
    private NumberAdapter numberAdapter;


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Offers a non-cancelable restart: Restart schedules MainActivity to open about 100 ms later
     * through an RTC alarm, then finishAffinity closes every activity of the task;
     * FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 123456.
     */
    private void finishApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Check Application Already Is Run Or Not
        if (savedInstanceState != null) {
            // When restored from saved state while MainActivity.initialized is still false, the
            // activity offers a restart and returns before setContentView and the device lookup,
            // so none of the code below runs.
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }

        setContentView(R.layout.activity_nsr41_settings_sms);

        inflater = getLayoutInflater();
        // The cast assumes the device stored under this MAC is an App4Relay.
        app4Relay = (App4Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // The callback is registered before Get() below so the reply to that request is delivered
        // here.
        app4Relay.SMS.setInterfaceSMS(new SMSObject.InterfaceSMS() {
            @Override
            public void onGet(ArrayList<App4Relay.Number> numbers) {
                runOnUiThread(() -> {
                    Activity4RelaySettingsSMS.this.numbers.clear();
                    Activity4RelaySettingsSMS.this.numbers.addAll(numbers);
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(App4Relay.Number number) {
                // Every entry with an equal number gets the new inputs and relays; if none
                // matches, nothing changes but the adapter is still refreshed.
                for (App4Relay.Number n : Activity4RelaySettingsSMS.this.numbers)
                    if (n.no.equals(number.no)) {
                        n.setInputs(number.getInputs());
                        n.setRelays(number.getRelays());
                    }
                runOnUiThread(() -> numberAdapter.notifyDataSetChanged());
            }

            @Override
            public void onAddNumber(App4Relay.Number number) {
                runOnUiThread(() -> {
                    numbers.add(number);
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemoveNumber(String no) {
                runOnUiThread(() -> {
                    // Removal goes through the iterator so the list can shrink while it is walked;
                    // all entries with an equal number are dropped.
                    for (Iterator<App4Relay.Number> iterator = numbers.iterator(); iterator.hasNext(); ) {
                        App4Relay.Number n = iterator.next();
                        if (n.no.equals(no))
                            iterator.remove();
                    }
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onClear() {
                runOnUiThread(() -> {
                    numbers.clear();
                    numberAdapter.notifyDataSetChanged();
                });
            }
        });

        ListView ListView1 = findViewById(R.id.ListView1);
        numbers.clear();
        ListView1.setAdapter(numberAdapter = new NumberAdapter(this, numbers));

        // Requested only after numberAdapter is assigned, because onGet calls
        // numberAdapter.notifyDataSetChanged.
        app4Relay.SMS.Get();

        tpTextView TextViewSMS = findViewById(R.id.TextViewSMS);
        // The current mode is drawn in black with colored icons and a border, the other in gray
        // without a border.
        TextViewSMS.setTextColor(app4Relay.getSmsMode() ? Color.BLACK : 0xffaaaaaa);
        TextViewSMS.setDrawableStart(app4Relay.getSmsMode() ? R.drawable.sms_receive : R.drawable.sms_receive_gray);
        TextViewSMS.setDrawableEnd(app4Relay.getSmsMode() ? R.drawable.send_sms : R.drawable.send_sms_gray);
        TextViewSMS.setBackgroundResource(app4Relay.getSmsMode() ? R.drawable.layout_border : 0);
        // Only the inactive option gets a click listener, so tapping the mode already in use does
        // nothing.
        if (!app4Relay.getSmsMode())
            TextViewSMS.setOnClickListener((sender) -> setSmsMode(true));

        tpTextView TextViewInternet = findViewById(R.id.TextViewInternet);
        TextViewInternet.setTextColor(app4Relay.getSmsMode() ? 0xffaaaaaa : Color.BLACK);
        TextViewInternet.setDrawableStart(app4Relay.getSmsMode() ? R.drawable.internet_gray : R.drawable.internet);
        TextViewInternet.setDrawableEnd(app4Relay.getSmsMode() ? R.drawable.send_sms_gray : R.drawable.send_sms);
        TextViewInternet.setBackgroundResource(!app4Relay.getSmsMode() ? R.drawable.layout_border : 0);
        if (app4Relay.getSmsMode())
            TextViewInternet.setOnClickListener((sender) -> setSmsMode(false));

        FloatingActionButton FloatingActionButton = findViewById(R.id.FloatingActionButton);
        FloatingActionButton.setOnClickListener(sender -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.phone_number));
            EditText editText = new EditText(this);
            editText.setHint("09123456789");
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.add), (dialogInterface, i) -> {

                // An empty entry only shows a toast; the dialog still closes because the positive
                // button dismisses it.
                if (editText.length() == 0) {
                    Toast.makeText(Activity4RelaySettingsSMS.this, getString(R.string.please_enter_a_valid_contact_number), Toast.LENGTH_LONG).show();
                    return;
                }

                String no = editText.getText().toString();
                // An 11-digit number starting with 09 is turned into the +98 form, e.g.
                // "09123456789" becomes "+989123456789"; any other text is kept as typed.
                if (no.matches("09[0-9]{9}")) {
                    no = "+98" + no.substring(1);
                }

                // The duplicate check runs after that conversion, so "0912..." and "+98912..."
                // count as the same entry, but only against the numbers loaded so far.
                for (App4Relay.Number n : numbers) {
                    if (n.no.equals(no)) {
                        Toast.makeText(this, no + " " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // The editor opens in "Add" mode with the new number, and its result comes back to
                // addLauncher.
                Intent intent = new Intent(this, Activity4RelaySettingsEditSMS.class);
                intent.putExtra("No", no);
                intent.putExtra("Mode", "Add");
                addLauncher.launch(intent);
            });

            builder.show();

        });
    }

    /**
     * After confirmation, sends the SIM.Mode command with a JSON body such as {"SMS":true},
     * reports RESULT_OK and closes the screen; Skip leaves everything unchanged, and a
     * JSONException sends nothing and keeps the screen open.
     */
    private void setSmsMode(boolean sms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.device_will_be_restart));
        builder.setPositiveButton(getString(R.string.apply), (dialogInterface, i) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SMS", sms);
                app4Relay.sendCommand("SIM.Mode", jsonObject.toString());
                setResult(RESULT_OK);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getString(R.string.skip), null);
        builder.show();
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; a cancelled editor or missing data is ignored.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            App4Relay.Number number = (App4Relay.Number) result.getData().getSerializableExtra("Number");
            app4Relay.SMS.AddNumber(number);
        }
    });
    /**
     * The "Mode" extra picks the action: "Edit" replaces the entry named by "No" with the returned
     * Number, "Delete" removes it, and any other mode does nothing.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String mOde = result.getData().getStringExtra("Mode");
            String no = result.getData().getStringExtra("No");
            if (mOde.equals("Edit")) {
                App4Relay.Number number = (App4Relay.Number) result.getData().getSerializableExtra("Number");
                app4Relay.SMS.EditNumber(no, number);
            } else if (mOde.equals("Delete")) {
                app4Relay.SMS.RemoveNumber(no);
            }

        }
    });

    /**
     * Maps an input action code to its icon: 0 off, 1 on, 2 toggle, 3 disabled; any other value,
     * e.g. -1, falls back to the generic input icon.
     */
    int getInput(int iAct) {
        int res = R.drawable.input_icon;
        if (iAct == 0)
            res = R.drawable.input_off;
        else if (iAct == 1)
            res = R.drawable.input_on;
        else if (iAct == 2)
            res = R.drawable.input_toggle;
        else if (iAct == 3)
            res = R.drawable.input_disable;

        return res;
    }

    /**
     * Maps a relay action code the same way: 0 normally closed, 1 normally open, 2 toggle, 3
     * disabled, anything else the generic icon.
     */
    int getRelay(int rAct) {
        int res = R.drawable.normally_icon;
        if (rAct == 0)
            res = R.drawable.normally_close;
        else if (rAct == 1)
            res = R.drawable.normally_open;
        else if (rAct == 2)
            res = R.drawable.normally_toggle;
        else if (rAct == 3)
            res = R.drawable.normally_disable;

        return res;
    }

    /**
     * Maps a notification code: 0 none, 1 SMS, 2 call, 3 call and SMS; an unknown code shows a
     * question mark.
     */
    int getNotification(int iNot) {
        int res = R.drawable.question_mark;
        if (iNot == 0)
            res = R.drawable.cancel;
        else if (iNot == 1)
            res = R.drawable.sms;
        else if (iNot == 2)
            res = R.drawable.call1;
        else if (iNot == 3)
            res = R.drawable.call_sms;

        return res;
    }

    /**
     * Holds the views of one row so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private static class Holder {
        tpTextView txtNumber;
        ImageView ivEdit;
        ImageView ivInput1, ivInput2, ivInput3, ivInput4;
        ImageView ivRelay1, ivRelay2, ivRelay3, ivRelay4;
        ImageView ivInput1Notification, ivInput2Notification, ivInput3Notification, ivInput4Notification;
        ImageView ivRelay1Notification, ivRelay2Notification, ivRelay3Notification, ivRelay4Notification;

        Holder(View view) {
            txtNumber = view.findViewById(R.id.tpTextViewNumber);
            ivEdit = view.findViewById(R.id.ImageViewEdit);
            ivInput1 = view.findViewById(R.id.ImageViewInput1);
            ivInput2 = view.findViewById(R.id.ImageViewInput2);
            ivInput3 = view.findViewById(R.id.ImageViewInput3);
            ivInput4 = view.findViewById(R.id.ImageViewInput4);

            ivRelay1 = view.findViewById(R.id.ImageViewRelay1);
            ivRelay2 = view.findViewById(R.id.ImageViewRelay2);
            ivRelay3 = view.findViewById(R.id.ImageViewRelay3);
            ivRelay4 = view.findViewById(R.id.ImageViewRelay4);

            ivInput1Notification = view.findViewById(R.id.ImageViewNotificationInput1);
            ivInput2Notification = view.findViewById(R.id.ImageViewNotificationInput2);
            ivInput3Notification = view.findViewById(R.id.ImageViewNotificationInput3);
            ivInput4Notification = view.findViewById(R.id.ImageViewNotificationInput4);

            ivRelay1Notification = view.findViewById(R.id.ImageViewNotificationRelay1);
            ivRelay2Notification = view.findViewById(R.id.ImageViewNotificationRelay2);
            ivRelay3Notification = view.findViewById(R.id.ImageViewNotificationRelay3);
            ivRelay4Notification = view.findViewById(R.id.ImageViewNotificationRelay4);

        }
    }

    private class NumberAdapter extends ArrayAdapter<App4Relay.Number> {

        NumberAdapter(Context context, ArrayList<App4Relay.Number> objects) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A recycled row brings its Holder in the tag, so it is inflated and looked up only
            // when no view is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_sim_notifications, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (Holder) convertView.getTag();
            }

            App4Relay.Number number = getItem(position);

            String no = number.no;
            // A 13-character number is grouped for display, e.g. "+989123456789" becomes "+98
            // 912-345-6789"; other lengths are shown unchanged.
            if (no.length() == 13)
                no = no.substring(0, 3) + " " + no.substring(3, 6) + "-" + no.substring(6, 9) + "-" + no.substring(9, 13);
            holder.txtNumber.setText(no);
            // The listener is set again on every bind so a recycled row edits the number now
            // shown, not the one it held before.
            holder.ivEdit.setOnClickListener(v -> {
                Intent intent = new Intent(Activity4RelaySettingsSMS.this, Activity4RelaySettingsEditSMS.class);
                intent.putExtra("Mode", "Edit");
                intent.putExtra("Number", number);
                editLauncher.launch(intent);
            });

            // Each of iAct, rAct, iNot and rNot is read at indexes 0 to 3, so each array needs at
            // least four entries.
            holder.ivInput1.setImageResource(getInput(number.iAct[0]));
            holder.ivInput2.setImageResource(getInput(number.iAct[1]));
            holder.ivInput3.setImageResource(getInput(number.iAct[2]));
            holder.ivInput4.setImageResource(getInput(number.iAct[3]));

            holder.ivRelay1.setImageResource(getRelay(number.rAct[0]));
            holder.ivRelay2.setImageResource(getRelay(number.rAct[1]));
            holder.ivRelay3.setImageResource(getRelay(number.rAct[2]));
            holder.ivRelay4.setImageResource(getRelay(number.rAct[3]));

            holder.ivInput1Notification.setImageResource(getNotification(number.iNot[0]));
            holder.ivInput2Notification.setImageResource(getNotification(number.iNot[1]));
            holder.ivInput3Notification.setImageResource(getNotification(number.iNot[2]));
            holder.ivInput4Notification.setImageResource(getNotification(number.iNot[3]));

            holder.ivRelay1Notification.setImageResource(getNotification(number.rNot[0]));
            holder.ivRelay2Notification.setImageResource(getNotification(number.rNot[1]));
            holder.ivRelay3Notification.setImageResource(getNotification(number.rNot[2]));
            holder.ivRelay4Notification.setImageResource(getNotification(number.rNot[3]));

            return convertView;
        }

    }

}
