/*
 * Shows and edits the SMS settings of an NSS12 device: six alarm-notification toggles, a list of
 * up to ten phone numbers, and the switch between SMS and internet mode. User actions never change
 * the screen directly. They call methods on nss12.SMS, and the screen changes only when the device
 * answers through the InterfaceSMS callbacks, which post their work with runOnUiThread. The
 * callbacks are registered first, the list and adapter are set up next, and only then does
 * getSettings ask for the current state. The six alarm booleans hold the last state the device
 * reported, and each toggle sends all six with one flipped.
 */
package com.prinorix.asaneh.module_nss12;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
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

public class ActivityNSS12SMS extends AppCompatActivity {

    /**
     * Looked up by the "MAC" intent extra. It stays null if onCreate leaves early through
     * finishApp.
     */
    private NSS12 nss12;
    private LayoutInflater inflater;
    private tpTextView textViewArm, textViewDisarm, textViewHome, textViewNetwork, textViewPower, textViewRelay;
    /**
     * Mirror the flags from the last onAlarms call and are all false until the first one arrives.
     * Click handlers send these values back, so a toggle changes only its own flag.
     */
    private boolean arm = false, disarm = false, home = false, network = false, power = false, relay = false;
    private EditText etContact;
    /**
     * Same instance the adapter wraps, so changing it and then calling notifyDataSetChanged
     * refreshes the ListView. The limit of ten is checked only in the add-button handler.
     */
    private final ArrayList<String> numbers = new ArrayList<>();
    private NumberAdapter adapter;

    @Override
    public void onSaveInstanceState(Bundle icicle) {
        // Marks a recreated instance so onCreate can tell it apart from a fresh launch.
        icicle.putBoolean("StateSaved", true);
        super.onSaveInstanceState(icicle);
    }

    /**
     * Cannot be dismissed. Restart schedules MainActivity about 100 ms ahead through AlarmManager,
     * then finishAffinity closes every activity in the task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 123456.
            // The two flags are distinct bits, so adding them equals OR-ing them.
            PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 123456, i, PendingIntent.FLAG_CANCEL_CURRENT + PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, pending);
            finishAffinity();
        });
        builder.show();
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @SuppressWarnings({"ConstantConditions"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance whose MainActivity is not initialized cannot continue. It returns
        // before setContentView and before the device lookup, so no other field is set.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nss12_sms);
        setTitle(getString(R.string.sms_center));
        inflater = getLayoutInflater();
        Asaneh application = (Asaneh) getApplication();
        // The cast assumes the device stored for this MAC is an NSS12.
        nss12 = (NSS12) application.getDevice(getIntent().getStringExtra("MAC"));
        application.setActivity(this);
        // Registered before getSettings so no reply is missed. The callbacks use etContact and
        // adapter, which are assigned later in onCreate but before getSettings sends its request.
        nss12.SMS.setInterfaceSMS(new SMSObject.InterfaceSMS() {
            @Override
            public void onAddNumber(String number) {
                runOnUiThread(() -> {
                    numbers.add(number);
                    // The device has confirmed the typed number, so the input is cleared.
                    etContact.setText("");
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemoveNumber(String number) {
                runOnUiThread(() -> {
                    // Removes the first equal string and does nothing if the number is absent.
                    numbers.remove(number);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAlarms(boolean arm, boolean disarm, boolean home, boolean network, boolean power, boolean relay) {
                runOnUiThread(() -> {
                    ActivityNSS12SMS.this.arm = arm;
                    ActivityNSS12SMS.this.disarm = disarm;
                    ActivityNSS12SMS.this.home = home;
                    ActivityNSS12SMS.this.network = network;
                    ActivityNSS12SMS.this.power = power;
                    ActivityNSS12SMS.this.relay = relay;
                    // Enabled alarms show black text and the normal icon. Disabled ones show grey
                    // (0xFFAAAAAA) and the grey or disabled icon.
                    textViewArm.setTextColor(arm ? Color.BLACK : 0xFFAAAAAA);
                    textViewArm.setDrawableStart(arm ? R.drawable.arm_off : R.drawable.arm_disable);
                    textViewDisarm.setTextColor(disarm ? Color.BLACK : 0xFFAAAAAA);
                    textViewDisarm.setDrawableStart(disarm ? R.drawable.disarm_off : R.drawable.disarm_disable);
                    textViewHome.setTextColor(home ? Color.BLACK : 0xFFAAAAAA);
                    textViewHome.setDrawableStart(home ? R.drawable.home_off : R.drawable.home_disable);
                    textViewNetwork.setTextColor(network ? Color.BLACK : 0xFFAAAAAA);
                    textViewNetwork.setDrawableStart(network ? R.drawable.disconnection_black : R.drawable.disconnection_gray);
                    textViewPower.setDrawableStart(power ? R.drawable.power_off_icon : R.drawable.power_off_gray);
                    textViewPower.setTextColor(power ? Color.BLACK : 0xFFAAAAAA);
                    textViewRelay.setTextColor(relay ? Color.BLACK : 0xFFAAAAAA);
                    textViewRelay.setDrawableStart(relay ? R.drawable.normally_icon : R.drawable.normally_sms);
                });
            }

            @Override
            public void onNumbers(ArrayList<String> numbers) {
                runOnUiThread(() -> {
                    // Appends without clearing. The list starts empty only because onCreate clears
                    // it before getSettings.
                    ActivityNSS12SMS.this.numbers.addAll(numbers);
                    adapter.notifyDataSetChanged();
                });
            }
        });
        tpTextView textViewSMS = findViewById(R.id.TextViewSMS);
        // The active mode gets the border and normal icons. Only the inactive option gets a click
        // listener, so tapping the current mode does nothing.
        textViewSMS.setTextColor(nss12.getSmsMode() ? Color.BLACK : 0xFFAAAAAA);
        textViewSMS.setDrawableStart(nss12.getSmsMode() ? R.drawable.sms_receive : R.drawable.sms_receive_gray);
        textViewSMS.setDrawableEnd(nss12.getSmsMode() ? R.drawable.send_sms : R.drawable.send_sms_gray);
        textViewSMS.setBackgroundResource(nss12.getSmsMode() ? R.drawable.layout_border : 0);
        if (!nss12.getSmsMode()) textViewSMS.setOnClickListener(v -> setSmsMode(true));
        tpTextView textViewInternet = findViewById(R.id.TextViewInternet);
        textViewInternet.setTextColor(nss12.getSmsMode() ? 0xFFAAAAAA : Color.BLACK);
        textViewInternet.setDrawableStart(nss12.getSmsMode() ? R.drawable.internet_gray : R.drawable.internet);
        textViewInternet.setDrawableEnd(nss12.getSmsMode() ? R.drawable.send_sms_gray : R.drawable.send_sms);
        textViewInternet.setBackgroundResource(!nss12.getSmsMode() ? R.drawable.layout_border : 0);
        if (nss12.getSmsMode()) textViewInternet.setOnClickListener(v -> setSmsMode(false));
        textViewArm = findViewById(R.id.TextViewArm);
        // The local flag does not change here. It flips only when the device echoes the new state
        // back through onAlarms.
        textViewArm.setOnClickListener(_v -> nss12.SMS.updateAlarms(!arm, disarm, home, network, power, relay));
        textViewDisarm = findViewById(R.id.TextViewDisarm);
        textViewDisarm.setOnClickListener(_v -> nss12.SMS.updateAlarms(arm, !disarm, home, network, power, relay));
        textViewHome = findViewById(R.id.TextViewHome);
        textViewHome.setOnClickListener(_v -> nss12.SMS.updateAlarms(arm, disarm, !home, network, power, relay));
        textViewNetwork = findViewById(R.id.TextViewNetwork);
        textViewNetwork.setOnClickListener(_v -> nss12.SMS.updateAlarms(arm, disarm, home, !network, power, relay));
        textViewPower = findViewById(R.id.TextViewPower);
        textViewPower.setOnClickListener(_v -> nss12.SMS.updateAlarms(arm, disarm, home, network, !power, relay));
        textViewRelay = findViewById(R.id.TextViewRelay);
        textViewRelay.setOnClickListener(_v -> nss12.SMS.updateAlarms(arm, disarm, home, network, power, !relay));
        findViewById(R.id.ImageViewContact).setOnClickListener(v -> {
            // Opens a picker for phone-number entries. contactLauncher handles the result.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            contactLauncher.launch(intent);
        });
        etContact = findViewById(R.id.EditTextContact);
        findViewById(R.id.ButtonDown).setOnClickListener(_v -> {
            String tmp_number = etContact.getText().toString();
            // An 11-digit number starting with 09 is rewritten in international form, for example
            // 09123456789 becomes +989123456789. Because this happens before the duplicate check,
            // both forms of the same number count as a duplicate.
            if (tmp_number.matches("09[0-9]{9}"))
                tmp_number = "+98" + tmp_number.substring(1);
            // Checks run in order: duplicate, then the ten-number limit, then empty input, which
            // is silently ignored. The list grows only when onAddNumber confirms the number.
            if (numbers.contains(tmp_number))
                Toast.makeText(this, tmp_number + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
            else if (numbers.size() >= 10)
                Toast.makeText(this, getString(R.string.maximum_10_numbers_are_allowed), Toast.LENGTH_SHORT).show();
            else if (!tmp_number.isEmpty())
                nss12.SMS.addNumber(tmp_number);
        });
        ListView listView = findViewById(R.id.ListView1);
        // Cleared before the adapter and before getSettings, so onNumbers fills the list from
        // empty.
        numbers.clear();
        listView.setAdapter(adapter = new NumberAdapter(this, numbers));
        nss12.SMS.getSettings();
    }

    @Override
    protected void onDestroy() {
        // Detaches the callbacks so later device replies do not touch this destroyed screen. The
        // null check covers the early return in onCreate.
        if (nss12 != null)
            nss12.SMS.setInterfaceSMS(null);
        super.onDestroy();
    }

    /**
     * Confirming sends the "SIM.Mode" command with a body like {"SMS":true}, then returns
     * RESULT_OK and closes. If building the JSON throws, only the stack trace is printed and the
     * activity stays open.
     */
    private void setSmsMode(boolean sms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.device_will_be_restart));
        builder.setPositiveButton(getString(R.string.apply), (dialog, which) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SMS", sms);
                nss12.sendCommand("SIM.Mode", jsonObject.toString());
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
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Needs both a returned intent and RESULT_OK. A cancelled pick changes nothing.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    Cursor cursor = managedQuery(result.getData().getData(), null, null, null, null);
                    cursor.moveToFirst();
                    // Spaces are removed first. For example, 0912 345 6789 becomes 09123456789 and
                    // then +989123456789. The result only fills the input, and the user must still
                    // press the add button.
                    String tmp_phoneNo = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                    if (tmp_phoneNo.length() == 11 && tmp_phoneNo.startsWith("0"))
                        tmp_phoneNo = "+98" + tmp_phoneNo.substring(1);
                    etContact.setText(tmp_phoneNo);
                }
            });

    /**
     * Stored as the row's tag so a recycled row reuses its text view without another findViewById.
     */
    private static class Holder {
        tpTextView txt;

        Holder(View v) {
            txt = v.findViewById(R.id.TextView1);
        }
    }

    private class NumberAdapter extends ArrayAdapter<String> {
        NumberAdapter(Context c, ArrayList<String> numbers) {
            // Passing 0 as the resource is fine because getView inflates its own row layout.
            super(c, 0, numbers);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public View getView(final int i, View v, final ViewGroup g) {
            Holder holder;
            if (v == null) {
                v = inflater.inflate(R.layout.row_asapack_contact, g, false);
                holder = new Holder(v);
                v.setTag(holder);
            } else holder = (Holder) v.getTag();
            String tmp_item = getItem(i);
            String number;
            // Splits a 13-character item into groups of 3, 3, 3 and 4. For example, +989123456789
            // is shown as +98 912-345-6789. Items of any other length are shown unchanged.
            if (tmp_item.length() == 13)
                number = tmp_item.substring(0, 3) + " " + tmp_item.substring(3, 6) + "-" + tmp_item.substring(6, 9) + "-" + tmp_item.substring(9, 13);
            else number = tmp_item;
            holder.txt.setText(number);
            // A new listener is set on every bind, so a recycled row always removes the item it
            // currently shows. Example: on a row 500 px wide, a touch at x=460 gives 460*100/500 =
            // 92, which is above 90 and opens the dialog.
            holder.txt.setOnTouchListener((v1, e) -> {
                // A touch on the rightmost tenth of the row asks to remove the number
                if (e.getAction() == MotionEvent.ACTION_DOWN)
                    if ((int) (e.getX() * 100 / v1.getWidth()) > 90) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNSS12SMS.this);
                        builder.setTitle(getString(R.string.remove));
                        // Removal is only requested here, for the number this row shows. The list
                        // shrinks when the device confirms through onRemoveNumber.
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> nss12.SMS.removeNumber(tmp_item));
                        builder.show();
                    }
                // Returns false so the touch is not consumed and normal handling continues.
                return false;
            });
            return v;
        }
    }
}
