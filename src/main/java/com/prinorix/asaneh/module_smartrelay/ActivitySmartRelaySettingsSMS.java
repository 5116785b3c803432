/*
 * Configures a smart relay's SMS settings: two alert toggles (network and relays), a list of up to
 * ten phone numbers, and switching the device between SMS and internet mode. Requests go out
 * through the device's SMS object (Get, AddNumber, RemoveNumber, Alarms). The local list and the
 * toggle colors change only when the device answers through the InterfaceSMS callbacks, which hop
 * to the UI thread. The listener is registered in onCreate before the first Get and cleared in
 * onDestroy. Applying a mode change sends a SIM.Mode command and finishes with RESULT_OK; every
 * other exit leaves RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySmartRelaySettingsSMS extends AppCompatActivity
{
    /**
     * Device found by the "MAC" intent extra; its SMS member carries both the requests and the
     * callbacks.
     */
    private SmartRelay SmartRelay;
    private TextView tvNetwork, tvRelays;
    private EditText etContact;
    private LayoutInflater inflater;
    /**
     * These mirror the state the device last reported, so a toggle click sends one flag inverted
     * and the other unchanged.
     */
    private boolean network = false, relays = false;
    /**
     * Backing list shared by reference with the adapter, so it is always edited in place and never
     * replaced.
     */
    private final ArrayList<String> numbers = new ArrayList<>();
    private NumberAdapter numberAdapter;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // Lets onCreate tell a recreation after the process was killed apart from a first launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Used when the screen is restored but the app is not initialized: Restart schedules
     * MainActivity about 100 ms ahead through AlarmManager, then finishAffinity closes this task.
     */
    public void finishApp()
    {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle(getString(R.string.application_should_be_restarted));
        alertbox.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent that has the same request
            // code 123456.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

            finishAffinity();
        });
        alertbox.show();
    }

    // on start activity/screen
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The restart prompt appears only when the restored state carries StateSaved and
        // MainActivity.initialized is false; the return skips the layout and the device lookup.
        if((savedInstanceState != null) && savedInstanceState.getBoolean("StateSaved", false))
            if(!MainActivity.initialized)
            {
                finishApp();
                return;
            }

        // Stays the result unless setSmsMode's apply button switches it to RESULT_OK.
        setResult(Activity.RESULT_CANCELED);

        // screen activity
        setContentView(R.layout.activity_smart_relay_settings_sms);

        inflater = getLayoutInflater();

        // access smart relay object
        Asaneh asaneh = (Asaneh) this.getApplication();
        // The cast requires the device registered under this MAC to be a SmartRelay.
        SmartRelay = (SmartRelay) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        //add event receivers from smart relay
        SmartRelay.SMS.setInterfaceSMS(new SMSObject.InterfaceSMS()
        {
            @Override
            public void onGet(boolean network, boolean relays, ArrayList<String> numbers)
            {
                runOnUiThread(() ->
                {
                    ActivitySmartRelaySettingsSMS.this.network = network;
                    ActivitySmartRelaySettingsSMS.this.relays = relays;
                    // Black marks an enabled alert and gray a disabled one; the network line
                    // expresses the same mapping inverted.
                    tvRelays.setTextColor(ActivitySmartRelaySettingsSMS.this.relays ? 0xFF000000 : 0xFFAAAAAA);
                    tvNetwork.setTextColor(!ActivitySmartRelaySettingsSMS.this.network ? 0xFFAAAAAA : 0xFF000000);

                    // Refilled in place because the adapter holds this same list object.
                    ActivitySmartRelaySettingsSMS.this.numbers.clear();
                    ActivitySmartRelaySettingsSMS.this.numbers.addAll(numbers);
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAddNumber(String number)
            {
                runOnUiThread(() ->
                {
                    // A number is added, and the input cleared, only after the device confirms it.
                    ActivitySmartRelaySettingsSMS.this.numbers.add(number);
                    etContact.setText("");
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemoveNumber(String Number)
            {
                runOnUiThread(() ->
                {
                    // remove(Object) drops the first string equal to the reported number.
                    ActivitySmartRelaySettingsSMS.this.numbers.remove(Number);
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onClear()
            {
                runOnUiThread(() ->
                {
                    ActivitySmartRelaySettingsSMS.this.numbers.clear();
                    numberAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAlarms(boolean network, boolean relays)
            {
                runOnUiThread(() ->
                {
                    ActivitySmartRelaySettingsSMS.this.network = network;
                    ActivitySmartRelaySettingsSMS.this.relays = relays;
                    tvRelays.setTextColor(ActivitySmartRelaySettingsSMS.this.relays ? 0xFF000000 : 0xFFAAAAAA);
                    tvNetwork.setTextColor(!ActivitySmartRelaySettingsSMS.this.network ? 0xFFAAAAAA : 0xFF000000);
                });
            }
        });

        tpTextView tvSMS = findViewById(R.id.TextViewSMS);
        // The active mode is drawn black with a border and has no click handler; the inactive mode
        // is gray and clicking it offers to switch.
        tvSMS.setTextColor(SmartRelay.getSmsMode() ? 0xFF000000 : 0xFFAAAAAA);
        tvSMS.setDrawableStart(SmartRelay.getSmsMode() ? R.drawable.sms_receive : R.drawable.sms_receive_gray);
        tvSMS.setDrawableEnd(SmartRelay.getSmsMode() ? R.drawable.send_sms : R.drawable.send_sms_gray);
        tvSMS.setBackgroundResource(SmartRelay.getSmsMode() ? R.drawable.layout_border : 0);
        if(!SmartRelay.getSmsMode())
            tvSMS.setOnClickListener(v -> setSmsMode(true));

        tpTextView tvInternet = findViewById(R.id.TextViewInternet);
        tvInternet.setTextColor(SmartRelay.getSmsMode() ? 0xFFAAAAAA : 0xFF000000);
        tvInternet.setDrawableStart(SmartRelay.getSmsMode() ? R.drawable.internet_gray : R.drawable.internet);
        tvInternet.setDrawableEnd(SmartRelay.getSmsMode() ? R.drawable.send_sms_gray : R.drawable.send_sms);
        tvInternet.setBackgroundResource(!SmartRelay.getSmsMode() ? R.drawable.layout_border : 0);
        if(SmartRelay.getSmsMode())
            tvInternet.setOnClickListener(v -> setSmsMode(false));

        tvRelays = findViewById(R.id.TextViewRelays);
        // Sends the current network flag unchanged with relays inverted; the color only changes
        // when onAlarms reports back.
        tvRelays.setOnClickListener(v -> SmartRelay.SMS.Alarms(network, !relays));

        tvNetwork = findViewById(R.id.TextViewNetwork);
        tvNetwork.setOnClickListener(v -> SmartRelay.SMS.Alarms(!network, relays));

        // button for Add
        etContact = findViewById(R.id.EditTextContact);

        findViewById(R.id.ButtonDown).setOnClickListener(v -> {
            // Local mobile format becomes international, e.g. "09121234567" matches and becomes
            // "+98" + "9121234567" = "+989121234567"; other input is sent unchanged.
            String numberText = etContact.getText().toString().trim();
            if(numberText.matches("09[0-9]{9}"))
                numberText = "+98" + numberText.substring(1);

            // Both checks use the normalized text and the confirmed list, so an add the device has
            // not yet acknowledged is not counted.
            if(numbers.contains(numberText))
                Toast.makeText(ActivitySmartRelaySettingsSMS.this, numberText + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
            else if(numbers.size() >= 10)
                Toast.makeText(ActivitySmartRelaySettingsSMS.this, getString(R.string.maximum_10_numbers_are_allowed), Toast.LENGTH_SHORT).show();
            else
                SmartRelay.SMS.AddNumber(numberText);
        });

        // list view
        ListView lv = findViewById(R.id.ListView1);
        // Starts empty; the list fills only when onGet arrives.
        numbers.clear();
        numberAdapter = new NumberAdapter(this, numbers);
        lv.setAdapter(numberAdapter);

        // get smartrelay sms data
        SmartRelay.SMS.Get();
    }

    @Override
    protected void onDestroy() {
        // SmartRelay is still null when onCreate returned early on the restart path.
        if (SmartRelay != null)
            SmartRelay.SMS.setInterfaceSMS(null);
        super.onDestroy();
    }

    // adapter for phone number list
    private class NumberAdapter extends ArrayAdapter<String>
    {
        NumberAdapter(Context context, ArrayList<String> Number)
        {
            // Resource id 0 is fine because getView inflates each row itself.
            super(context, 0, Number);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // New rows get a ViewHolder stored as the tag; recycled rows reuse it and skip
            // findViewById.
            if(convertView == null)
            {
                convertView = inflater.inflate(R.layout.row_smartrelay_contact, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
                holder = (ViewHolder) convertView.getTag();

            final String number = getItem(position);
            // Numbers of 13 or more characters are grouped, e.g. "+989121234567" shows as "+98
            // 912-123-4567"; any characters past 13 are not shown, and shorter numbers appear as
            // stored.
            String numberDotted = number.length() < 13 ? number : number.substring(0, 3) + " " + number.substring(3, 6) + "-" + number.substring(6, 9) + "-" + number.substring(9, 13);
            holder.txt.setText(numberDotted);

            holder.txt.setOnTouchListener((v, event) ->
            {
                if(event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // Only a touch in the right tenth of the row opens the dialog, e.g. x 460 on a
                    // width of 500 gives 92.
                    int percent = (int) (100 * event.getX() / v.getWidth());
                    if(percent > 90)
                    {
                        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(ActivitySmartRelaySettingsSMS.this);
                        dialog.setTitle(getString(R.string.are_you_sure_to_remove));
                        // The removal is only requested here; the row disappears when
                        // onRemoveNumber comes back.
                        dialog.setPositiveButton(getString(R.string.remove), (dialog1, which) -> SmartRelay.SMS.RemoveNumber(getItem(position)));
                        dialog.show();
                    }
                }

                // Returning false leaves the touch for other handlers, such as the list's own.
                return false;
            });

            return convertView;
        }
    }

    private static class ViewHolder
    {
        tpTextView txt;

        ViewHolder(View v)
        {
            txt = v.findViewById(R.id.TextView1);
        }
    }

    /**
     * Confirms a mode switch that restarts the device: apply sends {"SMS":smsMode} as SIM.Mode,
     * marks RESULT_OK and closes; skip only dismisses.
     */
    private void setSmsMode(boolean smsMode)
    {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.device_will_be_restart));
        dialog.setPositiveButton(getString(R.string.apply), (dialog1, which) ->
        {
            try
            {
                JSONObject data = new JSONObject();
                data.put("SMS", smsMode);
                SmartRelay.sendCommand("SIM.Mode", data.toString());

                setResult(Activity.RESULT_OK);
                finish();
            }
            catch(JSONException e)
            {
                // If building the JSON fails, the screen stays open and the result is unchanged.
                e.printStackTrace();
            }
        });

        dialog.setNegativeButton(getString(R.string.skip), null);
        dialog.show();
    }
}
