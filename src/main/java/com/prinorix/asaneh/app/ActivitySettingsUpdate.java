/*
 * Firmware and maintenance screen for one device. Rollback, restart and factory reset each send a
 * device command through the application object after confirmation dialogs. checkFirmwareUpdate
 * posts an "UpdateModule" HTTP request for the main or beta channel. The reply enables the update
 * button or shows the beta button and warning, and stores the update code passed to
 * DialogUpdateModule. A main check runs on opening, and two text views start further main or beta
 * checks.
 */
package com.prinorix.asaneh.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySettingsUpdate extends AppCompatActivity {
    private Button buttonUpdate, buttonTestUpdate;
    private TextView textInfo, textWarning;
    private Device device;
    private Asaneh asaneh;
    /**
     * Stays -1 until a check returns "Success". The beta update dialog receives whatever value is
     * current when it opens.
     */
    private int code = -1;
    /** Same as code, written by main checks only, for the main update dialog. */
    private int mainCode = -1;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);

        super.onSaveInstanceState(outState);
    }

    /**
     * Shows the same non-dismissible restart dialog as the other settings screens. Its button
     * schedules MainActivity and closes the task.
     */
    private void finishApp(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            final AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);

            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_update);
        asaneh = (Asaneh)getApplication();
        // Here the layout is already set before this check, so the restart dialog appears over it.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        device = asaneh.getDevice(getIntent().getStringExtra("MAC"));

        findViewById(R.id.ButtonRollBack).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure));
            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> asaneh.sendCommand(device, "OTA.Rollback"));
            builder.show();
        });

        findViewById(R.id.TextViewRestart).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.just_restart));
            builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> asaneh.sendCommand(device, "OTA.Restart"));
            builder.show();
        });

        // Factory reset needs two confirmations: a first dialog, then a warning dialog with its
        // own layout whose button sends "ResetFactory".
        findViewById(R.id.TextViewResetFactory).setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure_to_reset));
            builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle(getString(R.string.warning));
                builder1.setView(R.layout.factory_reset_layout);
                builder1.setPositiveButton(getString(R.string.factory_reset), (dialog1, which1) -> asaneh.sendCommand(device, "ResetFactory"));
                builder1.show();
            });
            builder.show();
        });

        buttonUpdate = findViewById(R.id.ButtonUpdate);
        // The main dialog receives mainCode, which is still -1 if no main check has succeeded.
        // When the dialog reports back, the button is greyed and disabled.
        buttonUpdate.setOnClickListener(view -> {
            DialogUpdateModule dialogUpdateModule = new DialogUpdateModule(ActivitySettingsUpdate.this);
            dialogUpdateModule.setCancelable(false);
            dialogUpdateModule.setCode(device, 200, mainCode);
            dialogUpdateModule.setInterfaceDialogUpdate(() -> {
                buttonUpdate.setBackgroundResource(R.drawable.button_pressed);
                buttonUpdate.setEnabled(false);
            });
            dialogUpdateModule.show();
        });

        buttonTestUpdate = findViewById(R.id.ButtonBetaUpdate);
        // The beta path adds a confirmation first. After its dialog reports back, the beta button
        // and warning are hidden.
        buttonTestUpdate.setOnClickListener(view -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure));
            builder.setCancelable(true);
            builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
                DialogUpdateModule dialogUpdateModule = new DialogUpdateModule(ActivitySettingsUpdate.this);
                dialogUpdateModule.setCancelable(false);
                dialogUpdateModule.setCode(device, 200, code);
                dialogUpdateModule.setInterfaceDialogUpdate(() -> {
                    buttonTestUpdate.setVisibility(View.INVISIBLE);
                    textWarning.setVisibility(View.INVISIBLE);
                });
                dialogUpdateModule.show();
            });
            builder.show();
        });
        // Assigned after the listener above, which is fine because the listener only reads it when
        // the beta dialog reports back.
        textWarning = findViewById(R.id.TextViewWarning);

        findViewById(R.id.TextViewTestUpdate).setOnClickListener(view -> checkFirmwareUpdate(false));
        findViewById(R.id.TextViewFirmware).setOnClickListener(view -> checkFirmwareUpdate(true));

        CheckBox checkBox = findViewById(R.id.CheckBoxNotify);
        checkBox.setChecked(device.getCheckUpdate());
        checkBox.setOnCheckedChangeListener((button, is) -> device.setCheckUpdate(is));

        textInfo = findViewById(R.id.TextViewInfo);
        // Placeholder until the first check replies. A failed request leaves it in place.
        textInfo.setText(getString(R.string.checking_update_firmware));

        checkFirmwareUpdate(true);
    }

    /**
     * The request carries the device's MAC, type and versionCode, the account, and the channel
     * ("Main" or "Beta"). A failed request returns silently with the UI unchanged.
     */
    private void checkFirmwareUpdate(final boolean main){
        try {
            JSONObject json = new JSONObject();
            json.put("MAC", device.getMac());
            json.put("DeviceType", device.getType());
            json.put("InstallType", main ? "Main" : "Beta");
            json.put("Version", device.versionCode);
            json.put("Account", asaneh.getGmail());

            asaneh.sendHTTP(json.toString(), "UpdateModule", (response, success) -> {
                if (!success) {
                    return;
                }
                try {
                    final JSONObject result = new JSONObject(response);
                    final String status = result.getString("Status");
                    final String message = result.getString("Message");
                    // Status, Message and Rollback must all be present. A missing key jumps to the
                    // catch, which leaves the buttons as they were and shows a toast.
                    result.getBoolean("Rollback");
                    // A main result enables or greys the update button. A beta result shows or
                    // hides the beta button and its warning. Any status other than "Success" turns
                    // these off.
                    if (main) {
                        buttonUpdate.setEnabled(status.equals("Success"));
                        buttonUpdate.setBackgroundResource(status.equals("Success") ? R.drawable.button : R.drawable.button_pressed);
                    } else {
                        buttonTestUpdate.setVisibility(status.equals("Success") ? View.VISIBLE : View.INVISIBLE);
                        textWarning.setVisibility(status.equals("Success") ? View.VISIBLE : View.INVISIBLE);
                    }
                    // The server message is shown whatever the status.
                    textInfo.setText(message);
                    // Both channels write code, so the latest successful check decides the code
                    // the beta dialog will use; the main dialog uses the main channel's only.
                    if (status.equals("Success")) {
                        code = result.getInt("Code");
                        if (main)
                            mainCode = code;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ActivitySettingsUpdate.this,
                            getString(R.string.something_is_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
