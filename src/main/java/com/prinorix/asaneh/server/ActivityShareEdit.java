/*
 * Edits one AppServer.TShare passed in as the Share extra: a guest id text and two checkboxes for
 * automation and settings. The result starts as RESULT_CANCELED, so leaving by back or the cancel
 * button returns nothing. Confirming with a non-empty guest id writes the widgets back into the
 * share and returns it with RESULT_OK.
 */
package com.prinorix.asaneh.server;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityShareEdit extends AppCompatActivity
{
    private CheckBox cbAutomation;
    private CheckBox cbSettings;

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
     * Offers a restart that cannot be dismissed: an alarm about 100 ms ahead starts MainActivity,
     * then this affinity's activities close.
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
        // On recreation with MainActivity.initialized false, setup is skipped and only the restart
        // dialog is shown.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false))
        {
            if (!MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_share_edit);
        // Setting the cancel result before anything else means any exit other than a valid confirm
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        Bundle bundle = getIntent().getExtras();
        // The Share extra is required: missing extras or a missing key fail at this line or where
        // the fields are read next.
        AppServer.TShare share = (AppServer.TShare) bundle.getSerializable("Share");
        EditText editTextGuestId = findViewById(R.id.EditText1);
        editTextGuestId.setText(share.guest);
        cbAutomation = findViewById(R.id.CheckBoxAutomation);
        cbSettings = findViewById(R.id.CheckBoxSettings);
        cbAutomation.setChecked(share.automation);
        cbSettings.setChecked(share.settings);
        ImageView imageView2 = findViewById(R.id.ImageView2);
        imageView2.setOnClickListener(v ->
        {
            // An empty guest id blocks the return; the toast explains why and focus moves to the
            // field.
            if(editTextGuestId.getText().length() == 0)
            {
                Toast.makeText(this, getString(R.string.enter_guest_id), Toast.LENGTH_SHORT).show();
                editTextGuestId.requestFocus();
            }
            else
            {
                // The deserialized share is changed in place and sent back as a new extra, so the
                // caller receives a copy to replace its own entry with.
                share.guest = editTextGuestId.getText().toString();
                share.automation = cbAutomation.isChecked();
                share.settings = cbSettings.isChecked();
                Intent data = new Intent();
                data.putExtra("Share", share);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(v ->
        {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
