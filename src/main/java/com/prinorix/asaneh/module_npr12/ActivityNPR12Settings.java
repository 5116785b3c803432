/*
 * Shows the settings screen for one NPR12 device, looked up by the "MAC" intent extra, and sends
 * its settings changes to that device. The time button, the firmware, Wi-Fi, notification and
 * location rows, and the brightness slider all act on the same appNPR12 object. The four rows open
 * other settings activities and pass the device MAC on to them. The brightness slider sends a
 * single "Brightness" command when the user lifts their finger. If the screen is rebuilt from
 * saved state while MainActivity.initialized is false, the screen is not built and a restart
 * dialog is shown instead.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

//------------------------------------------------------------------
public class ActivityNPR12Settings extends AppCompatActivity
{

    /**
     * Device model this screen acts on. It is set in onCreate from the application's device lookup
     * and read by every click and slider listener.
     */
    private AppNPR12 appNPR12=null;

    //------------------------------------------------------------------
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // This marker lets onCreate tell a recreation from saved state apart from a fresh launch,
        // because a fresh launch gets a null bundle.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }
    /**
     * Shows a dialog that cannot be dismissed and whose only button relaunches MainActivity. It
     * schedules MainActivity through the alarm service and then closes the activities in this
     * task.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(
                getString(R.string.restart),
                (dialogInterface, i) ->
                {
                    Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
                    int mPendingIntentId = 123456;
                    // FLAG_CANCEL_CURRENT drops any pending intent already registered under the
                    // same request code, so only this launch remains scheduled.
                    PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
                    AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    // An RTC alarm set for about 100 ms from now starts MainActivity again after
                    // finishAffinity has closed the current activities.
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                    finishAffinity();

                });
        builder.show();
    }

    //------------------------------------------------------------------
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Check MainActivity Status
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
            {
                if (!MainActivity.initialized)
                {
                    finishApp();
                    // Returning before setContentView means no views or listeners are set up for a
                    // screen that is only waiting for the restart.
                    return;
                }
            }


        setContentView(R.layout.activity_npr12_settings);

        Asaneh app = (Asaneh) getApplication();
        // The cast throws ClassCastException if the device registered under this MAC is not an
        // AppNPR12.
        appNPR12 = (AppNPR12) app.getDevice(getIntent().getStringExtra("MAC"));

        Button buttonSetTime = (Button) findViewById(R.id.ButtonTime);
        buttonSetTime.setOnClickListener((v) -> appNPR12.SetTime());

        tpTextView TextViewFirmware = findViewById(R.id.TextViewFirmware);
        TextViewFirmware.setOnClickListener((v) ->
        {
            Intent activity = new Intent(this, ActivitySettingsUpdate.class);
            activity.putExtra("MAC", appNPR12.getMac());
            startActivity(activity);
        });

        tpTextView TextViewWIFI = findViewById(R.id.TextViewWIFI);
        TextViewWIFI.setOnClickListener((v) ->
        {
            Intent activity = new Intent(this, ActivitySettingAutoWiFiRestart.class);
            activity.putExtra("MAC", appNPR12.getMac());
            startActivity(activity);
        });

        tpTextView TextViewNotification = findViewById(R.id.TextViewNotification);
        TextViewNotification.setOnClickListener((v) ->
        {
            Intent activity = new Intent(this, ActivityNPR12SettingNotification.class);
            activity.putExtra("MAC", appNPR12.getMac());
            startActivity(activity);
        });

        tpTextView TextViewLocation = findViewById(R.id.TextViewLocation);
        TextViewLocation.setOnClickListener((v) ->
        {
            Intent activity = new Intent(this, ActivitySettingLocation.class);
            activity.putExtra("MAC", appNPR12.getMac());
            startActivity(activity);
        });

        SeekBar seekBar = (SeekBar) findViewById(R.id.SeekBar1);
        // The slider starts at the device's current brightness value.
        seekBar.setProgress(appNPR12.getBrightness());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }
            @Override
            public void onStopTrackingTouch(SeekBar source)
            {
                // Only onStopTrackingTouch sends anything, so one drag sends a single command with
                // the final value. For example, a release at 42 sends "Brightness" with the
                // payload {"Value":42}.
                try
                {
                    JSONObject json = new JSONObject();
                    json.put("Value", source.getProgress());
                    appNPR12.sendCommand("Brightness", json.toString());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

    }
    //------------------------------------------------------------------
}
//------------------------------------------------------------------
