/*
 * Lets the user view and change SMS settings stored on a server. On creation it sends a "Select"
 * request and fills the switch, the inventory text and the mobile field from the reply. Pressing
 * the set view checks the mobile number locally and sends a "Save" request with the enabled flag,
 * account and number. When the reply asks for a code, a dialog collects it and sends it in a third
 * "Checkcode" request. All three requests go through the application's sendHTTP with the "sms"
 * target, and each callback gets the response text and a success flag.
 */
package com.prinorix.asaneh.server;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySMSManagement extends AppCompatActivity
{
    private SwitchCompat switchEnable;
    private TextView tvInventory;
    private EditText etMobile;

    /**
     * Values loaded from or about to be saved to the server. The Select callback writes them and
     * its UI lambda reads them back. The save handler overwrites enabled and mobile from the
     * widgets before sending.
     */
    private boolean enabled = false;
    private int stock = 0;
    private String mobile = "";

    /**
     * Marks the bundle so onCreate can tell a recreation from a fresh start.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its one button sets an RTC alarm about 100 ms ahead
     * that starts MainActivity, then closes every activity with this affinity, so the app comes
     * back from its entry screen.
     */
    private void finishApp()
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setCancelable(false);
        ad.setTitle(getString(R.string.application_should_be_restarted));
        ad.setPositiveButton(getString(R.string.restart), (di, i) ->
        {
            // Schedule a relaunch of the main activity, then close all activities
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A bundle carrying StateSaved means the activity is being recreated. If
        // MainActivity.initialized is false, the activity offers a restart and returns before any
        // layout or request is set up.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false))
        {
            if (!MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        // Replaces the action bar content with a custom view whose text is set to the screen
        // title.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.action_bar_general);
            TextView t = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
            t.setText(getString(R.string.sms_management));
        }
        setContentView(R.layout.activity_sms_management);
        Asaneh asaneh = (Asaneh) getApplication();
        switchEnable = (SwitchCompat) findViewById(R.id.SwitchEnabled);
        tvInventory = (TextView) findViewById(R.id.TextViewSMSInventory);
        TextView tvBuy = (TextView) findViewById(R.id.TextviewBuySMS);
        tvBuy.setOnClickListener(v ->
        {
            // Opens the purchase page in whatever app handles ACTION_VIEW for that address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/product/sms-pack/")));
        });
        etMobile = (EditText) findViewById(R.id.EditTextMobile);
        try
        {
            // The Select request asks for the account's SMS state. A JSONException while building
            // it or parsing the reply is only printed, so the widgets keep their layout defaults.
            JSONObject jObject = new JSONObject();
            jObject.put("Opration", "Select");
            jObject.put("Account", asaneh.getGmail());
            asaneh.sendHTTP(jObject.toString(), "sms", (response, result) ->
            {
                if (result)
                {
                    try
                    {
                        JSONObject jObject1 = new JSONObject(response);
                        // SMSEnabled arrives as an integer and only 1 turns the switch on, so 0 or
                        // 2 both mean off. A missing key throws before runOnUiThread, so no widget
                        // is updated.
                        enabled = jObject1.getInt("SMSEnabled") == 1;
                        stock = jObject1.getInt("Stock");
                        mobile = jObject1.getString("Mobile");
                        // The widgets are only changed inside runOnUiThread, so the parsed values
                        // are posted there.
                        runOnUiThread(() ->
                        {
                            switchEnable.setChecked(enabled);
                            // For example, a Stock of 25 shows as the sms_inventory text followed
                            // by " : 25".
                            String stockString = getString(R.string.sms_inventory) + " : " + stock;
                            tvInventory.setText(stockString);
                            etMobile.setText(mobile);
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tpTextView tpTextViewSet = findViewById(R.id.tpTextViewSet);
        tpTextViewSet.setOnClickListener(v ->
        {
            // matches needs the whole text to fit, so only exactly eleven digits starting with 09
            // pass, such as 09123456789. An empty field, spaces or a country prefix show the
            // invalid-number dialog and send nothing.
            if(!etMobile.getText().toString().matches("09[0-9]{9}"))
            {
                androidx.appcompat.app.AlertDialog.Builder ad = new androidx.appcompat.app.AlertDialog.Builder(this);
                ad.setTitle(getString(R.string.invalid_mobile_number));
                ad.setPositiveButton(getString(R.string.ok), null);
                ad.show();
            }
            else
            {
                // Copies the on-screen values into the fields at press time, so the request
                // reflects what the user sees.
                mobile = etMobile.getText().toString();
                enabled = switchEnable.isChecked();
                try
                {
                    JSONObject jObject = new JSONObject();
                    jObject.put("Opration", "Save");
                    // Enable is sent as 1 or 0, the same integer form that SMSEnabled uses in the
                    // Select reply.
                    jObject.put("Enable", enabled ? 1 : 0);
                    jObject.put("Account", asaneh.getGmail());
                    jObject.put("Mobile", mobile);
                    asaneh.sendHTTP(jObject.toString(), "sms", (response, result) ->
                    {
                        if (result)
                        {
                            try
                            {
                                JSONObject jObject1 = new JSONObject(response);
                                // Only a reply with Error false is acted on. A reply with Error
                                // true produces no message.
                                if(!jObject1.getBoolean("Error"))
                                {
                                    // Only this exact message leads to the code dialog. Any other
                                    // message counts as a finished save: it shows ok and closes
                                    // the screen.
                                    if(jObject1.getString("Message").equals("Check your Mobile For Code"))
                                    {
                                        androidx.appcompat.app.AlertDialog.Builder ad = new androidx.appcompat.app.AlertDialog.Builder(this);
                                        ad.setTitle(getString(R.string.enter_the_sent_code));
                                        // A plain EditText built in code holds the code the user
                                        // types into the dialog.
                                        final EditText input = new EditText(this);
                                        ad.setView(input);
                                        ad.setPositiveButton(getString(R.string.ok), (dialogInterface, i) ->
                                        {
                                            String newCode = input.getText().toString();
                                            try
                                            {
                                                JSONObject jObject2 = new JSONObject();
                                                // Checkcode sends only the account and the entered
                                                // code, not the mobile number. Only a reply with
                                                // Error true gives feedback, a failed toast; success
                                                // and a failed transport show nothing.
                                                jObject2.put("Opration", "Checkcode");
                                                jObject2.put("Account", asaneh.getGmail());
                                                jObject2.put("Code", newCode);

                                                asaneh.sendHTTP(jObject2.toString(), "sms", (response1, result1)->
                                                {
                                                    try
                                                    {
                                                        if(result1)
                                                        {
                                                            JSONObject jObject3 = new JSONObject(response1);
                                                            if (jObject3.getBoolean("Error"))
                                                            {
                                                                Toast.makeText(asaneh, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                });
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        });
                                        ad.show();
                                    }
                                    else
                                    {
                                        Toast.makeText(asaneh, getString(R.string.ok), Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else
                        {
                            // result is false when the Save request itself failed, so the user
                            // sees the failed toast and the screen stays open.
                            Toast.makeText(asaneh, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                        }

                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
