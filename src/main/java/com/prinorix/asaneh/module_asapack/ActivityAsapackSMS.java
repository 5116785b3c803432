/*
 * Lets the user manage a device's SMS features: the list of up to ten phone numbers it reports to,
 * five alarm flags that choose which events are reported, and the switch between SMS and internet
 * mode. Every change is sent as a request through the device's SMS object. The screen updates only
 * when that object calls back through the InterfaceSMS set in onCreate, and each callback reposts
 * its work with runOnUiThread. The shared numbers list backs the adapter and is changed by those
 * callbacks. It is cleared and bound to the list view before getSettings asks the device for its
 * current state.
 */
package com.prinorix.asaneh.module_asapack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAsapackSMS extends AppCompatActivity {
    //INIT
    private static class Holder {
        tpTextView txt;

        Holder(final View v) {
            txt = v.findViewById(R.id.TextView1);
        }
    }

    /**
     * Shows each stored number as one row, inflated with the activity's inflater, so onCreate must
     * set that field before the list is first drawn.
     */
    private class NumberAdapter extends ArrayAdapter<String> {
        NumberAdapter(final Context context, ArrayList<String> arrayList) {
            super(context, 0, arrayList);
        }

        @SuppressLint("SetTextI18n")
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A new row gets a fresh Holder stored as its tag, while a recycled row reads the one
            // it already has.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_contact, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String n = getItem(position);
            // Only 13-character numbers, the length the +98 prefixing below produces, are grouped
            // for display, e.g. "+981234567890" becomes "+98 123-456-7890"; other lengths show
            // exactly as stored.
            if(n.length() == 13) {
                n = n.substring(0, 3) + " " + n.substring(3, 6) + "-" + n.substring(6, 9) + "-" + n.substring(9, 13);
            }
            holder.txt.setText(n);
            // The listener is replaced on every bind, so the dialog always removes the number now
            // at this row's position.
            holder.txt.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching the right-most 10% of the row asks to remove the number
                    if((int) (event.getX() * 100F / v.getWidth()) > 90) {
                        // E.g. on a 500-pixel-wide row, x = 460 gives 92 and opens this dialog,
                        // while x = 450 gives exactly 90 and does not.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAsapackSMS.this);
                        builder.setTitle(getString(R.string.remove));
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            // Only sends the request; the row disappears when the device confirms
                            // through onRemoveNumber.
                            asaPack.SMS.removeNumber(getItem(position));
                        });
                        builder.show();
                    }
                }
                // Returning false leaves the touch unconsumed, so the list's own click and scroll
                // handling still runs.
                return false;
            });
            return convertView;
        }
    }

    private tpTextView textViewArm, textViewDisarm, textViewHome, textViewNetwork, textViewRelay;
    private NumberAdapter adapter;
    private AsaPack asaPack;
    /**
     * Last alarm flags the device reported; each click handler sends them back with only its own
     * flag inverted.
     */
    private boolean arm = false, disarm = false, home = false, network = false, relay = false;
    private EditText etContact;
    private LayoutInflater inflater;
    /**
     * Backing list of the adapter, changed only inside the UI-thread callbacks and the clear in
     * onCreate.
     */
    private final ArrayList<String> numbers = new ArrayList<>();

    /**
     * Reads the picked phone contact, removes spaces, and turns an 11-digit number that starts
     * with 0 into the +98 form, e.g. "01234567890" becomes "+981234567890". The result only fills
     * the input field and is sent when the add button is pressed. The launcher is registered as a
     * field because the activity result API requires registration before the activity starts.
     */
    private final ActivityResultLauncher<Intent> contactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    final Cursor cursor = managedQuery(result.getData().getData(), null, null, null, null);
                    cursor.moveToFirst();
                    String n = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                    if (n.length() == 11 && n.startsWith("0")) {
                        n = "+98" + n.substring(1);
                    }
                    etContact.setText(n);
                }
            }
    );

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Non-cancelable prompt. On confirm it schedules MainActivity to start about 100 ms later
     * through AlarmManager, then closes every activity in this task with finishAffinity, so the
     * app starts over from its main screen.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreation with saved state while MainActivity.initialized is false skips all setup,
        // returning before setContentView with every field still null, and offers a restart
        // instead.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }

        setContentView(R.layout.activity_asapack_sms);
        this.setTitle(getString(R.string.sms_center));
        this.inflater = this.getLayoutInflater();
        final Asaneh app = (Asaneh) this.getApplication();
        this.asaPack = (AsaPack) app.getDevice(getIntent().getStringExtra("MAC"));
        app.setActivity(this);

        this.asaPack.SMS.setInterfaceSMS(new SMSObject.InterfaceSMS() {
            @Override
            public void onAddNumber(String number) {
                runOnUiThread(() -> {
                    // A confirmed add also clears the input, so a typed number stays in the field
                    // until the device accepts it.
                    numbers.add(number);
                    etContact.setText("");
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean relay) {
                runOnUiThread(() -> {
                    // Stored so the click handlers below can invert the current value of each
                    // flag.
                    ActivityAsapackSMS.this.arm = arm;
                    ActivityAsapackSMS.this.disarm = disarm;
                    ActivityAsapackSMS.this.home = home;
                    ActivityAsapackSMS.this.network = network;
                    ActivityAsapackSMS.this.relay = relay;

                    // A set flag shows black text and its normal icon; a cleared flag shows the
                    // 0xFFAAAAAA color and its gray or disabled icon.
                    textViewArm.setTextColor(ActivityAsapackSMS.this.arm ? Color.BLACK : 0xFFAAAAAA);
                    textViewArm.setDrawableStart(ActivityAsapackSMS.this.arm ? R.drawable.arm_off : R.drawable.arm_disable);
                    textViewDisarm.setTextColor(ActivityAsapackSMS.this.disarm ? Color.BLACK : 0xFFAAAAAA);
                    textViewDisarm.setDrawableStart(ActivityAsapackSMS.this.disarm ? R.drawable.disarm_off : R.drawable.disarm_disable);
                    textViewHome.setTextColor(ActivityAsapackSMS.this.home ? Color.BLACK : 0xFFAAAAAA);
                    textViewHome.setDrawableStart(ActivityAsapackSMS.this.home ? R.drawable.home_off : R.drawable.home_disable);
                    textViewNetwork.setTextColor(ActivityAsapackSMS.this.network ? Color.BLACK : 0xFFAAAAAA);
                    textViewNetwork.setDrawableStart(ActivityAsapackSMS.this.network ? R.drawable.disconnection_black : R.drawable.disconnection_gray);
                    textViewRelay.setTextColor(ActivityAsapackSMS.this.relay ? Color.BLACK : 0xFFAAAAAA);
                    textViewRelay.setDrawableStart(ActivityAsapackSMS.this.relay ? R.drawable.normally_icon : R.drawable.normally_sms);
                });
            }

            @Override
            public void onNumbers(ArrayList<String> numbers) {
                runOnUiThread(() -> {
                    // Appends to the list that onCreate cleared; the list is not cleared again
                    // here.
                    ActivityAsapackSMS.this.numbers.addAll(numbers);
                    ActivityAsapackSMS.this.adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemoveNumber(String number) {
                runOnUiThread(() -> {
                    // Removes the first entry equal to the confirmed number and leaves the rest in
                    // order.
                    numbers.remove(number);
                    adapter.notifyDataSetChanged();
                });
            }
        });

        final tpTextView TextViewSMS = findViewById(R.id.TextViewSMS);
        // The active mode's row is drawn dark with a border and the other is dimmed; only the
        // dimmed row gets a click listener, so tapping the active mode does nothing.
        TextViewSMS.setTextColor(asaPack.getSmsMode() ? Color.BLACK : 0xFFAAAAAA);
        TextViewSMS.setDrawableStart(asaPack.getSmsMode() ? R.drawable.sms_receive : R.drawable.sms_receive_gray);
        TextViewSMS.setDrawableEnd(asaPack.getSmsMode() ? R.drawable.send_sms : R.drawable.send_sms_gray);
        TextViewSMS.setBackgroundResource(asaPack.getSmsMode() ? R.drawable.layout_border : 0);
        if(!asaPack.getSmsMode()) {
            TextViewSMS.setOnClickListener(view -> setSmsMode(true));
        }

        final tpTextView TextViewInternet = findViewById(R.id.TextViewInternet);
        TextViewInternet.setTextColor(asaPack.getSmsMode() ? 0xFFAAAAAA : Color.BLACK);
        TextViewInternet.setDrawableStart(asaPack.getSmsMode() ? R.drawable.internet_gray : R.drawable.internet);
        TextViewInternet.setDrawableEnd(asaPack.getSmsMode() ? R.drawable.send_sms_gray : R.drawable.send_sms);
        TextViewInternet.setBackgroundResource(asaPack.getSmsMode() ? 0 : R.drawable.layout_border);
        if(asaPack.getSmsMode()) {
            TextViewInternet.setOnClickListener(view -> setSmsMode(false));
        }

        textViewArm = findViewById(R.id.TextViewArm);
        // Each click sends all five flags with only this one inverted; the icon changes only after
        // onAlarms reports the new state.
        textViewArm.setOnClickListener(v -> asaPack.SMS.updateAlarms(!ActivityAsapackSMS.this.arm, disarm, home, network, relay));
        textViewDisarm = findViewById(R.id.TextViewDisarm);
        textViewDisarm.setOnClickListener(v -> asaPack.SMS.updateAlarms(arm, !ActivityAsapackSMS.this.disarm, home, network, relay));
        textViewHome = findViewById(R.id.TextViewHome);
        textViewHome.setOnClickListener(v -> asaPack.SMS.updateAlarms(arm, disarm, !ActivityAsapackSMS.this.home, network, relay));
        textViewNetwork = findViewById(R.id.TextViewNetwork);
        textViewNetwork.setOnClickListener(v -> asaPack.SMS.updateAlarms(arm, disarm, home, !ActivityAsapackSMS.this.network, relay));
        textViewRelay = findViewById(R.id.TextViewRelay);
        textViewRelay.setOnClickListener(v -> asaPack.SMS.updateAlarms(arm, disarm, home, network, !ActivityAsapackSMS.this.relay));

        final ImageView ImageViewContact = findViewById(R.id.ImageViewContact);
        ImageViewContact.setOnClickListener((View v) -> {
            // Asks the system for a phone-number entry from the contacts; the reply goes to
            // contactLauncher.
            final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            contactLauncher.launch(i);
        });

        etContact = findViewById(R.id.EditTextContact);

        final Button ButtonDown = findViewById(R.id.ButtonDown);
        ButtonDown.setOnClickListener(view -> {
            String n = etContact.getText().toString();
            // A local number of 0 followed by ten digits becomes the +98 form, e.g. "09123456789"
            // becomes "+989123456789", the 13-character form that the adapter groups.
            if (n.matches("09[0-9]{9}")) {
                n = "+98" + n.substring(1);
            }
            // Checks run in order: duplicate, then the ten-number limit, then empty input. Only a
            // new, non-empty number with fewer than ten stored is sent, and the list grows only
            // when onAddNumber confirms it.
            if (numbers.contains(n)) {
                Toast.makeText(ActivityAsapackSMS.this, n + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
            } else if (numbers.size() >= 10) {
                Toast.makeText(ActivityAsapackSMS.this, getString(R.string.maximum_10_numbers_are_allowed), Toast.LENGTH_SHORT).show();
            } else if (!n.isEmpty()) {
                asaPack.SMS.addNumber(n);
            }
        });

        final ListView LV = findViewById(R.id.ListView1);
        // Cleared and bound before getSettings so the device's reply fills an empty list that is
        // already attached to the adapter.
        numbers.clear();
        LV.setAdapter(adapter = new NumberAdapter(this, numbers));
        asaPack.SMS.getSettings();
    }

    /**
     * After confirmation it sends "SIM.Mode" with {"SMS":ok}, e.g. {"SMS":true} to switch to SMS.
     * It then returns RESULT_OK to the caller and closes this screen, since the dialog warns that
     * the device will restart.
     */
    private void setSmsMode(boolean ok) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.device_will_be_restart));
        builder.setPositiveButton(getString(R.string.apply), (dialog, which) -> {
            try {
                final JSONObject obj = new JSONObject();
                obj.put("SMS", ok);
                asaPack.sendCommand("SIM.Mode", obj.toString());
                setResult(RESULT_OK);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton(getString(R.string.skip), null);
        builder.show();
    }
}
