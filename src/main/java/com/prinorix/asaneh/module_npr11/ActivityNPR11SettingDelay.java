/*
 * Screen for reading and changing the device's delay. The device object is found from the "MAC"
 * extra. `showDelay` is registered as its delay listener, and then "Delay.Get" is sent. The reply
 * moves the seek bar and disables Set. Each seek step is 10 seconds: dragging relabels the value
 * and enables Set, and Set sends "Delay.Set" with the chosen seconds. If the activity is rebuilt
 * from saved state while `MainActivity.initialized` is false, only a restart dialog is shown.
 */
package com.prinorix.asaneh.module_npr11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNPR11SettingDelay extends AppCompatActivity
{
	private AppNPR11 appNPR11;
	private TextView tvDelay;
	private SeekBar seekBar1;
	private Button buttonSet;

	/**
	 * Puts a marker in the saved state so `onCreate` can tell a restore from a fresh launch.
	 */
	@Override public void onSaveInstanceState(Bundle outState) { outState.putBoolean("StateSaved", true); super.onSaveInstanceState(outState); }
    /**
     * Non-cancelable dialog whose only button schedules `MainActivity` to launch about 100 ms
     * later through `AlarmManager` and closes every activity in the task. `FLAG_CANCEL_CURRENT`
     * replaces any earlier pending intent with request code 123456.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        // On such a restore this returns before the layout is set or any device lookup runs.
        if(savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }

		this.setContentView(R.layout.activity_npr11_setting_voltage);

		this.appNPR11 = (AppNPR11) ((Asaneh)this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));
		// Registered before "Delay.Get" is sent at the end of `onCreate`, so the reply has a
		// listener to reach.
		this.appNPR11.setInterfaceDelay(this::showDelay);
		
		this.tvDelay = this.findViewById(R.id.TextViewDelay);
		// delay holds seconds, as the device reports them; e.g. delay 60 shows "60 seconds".
		String message = this.appNPR11.delay + " " + getString(R.string.seconds);
		this.tvDelay.setText(message);
		this.seekBar1 = this.findViewById(R.id.SeekBar1);
        this.seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Runs for user drags and for `setProgress` calls alike, so the label always
                // follows the bar; e.g. progress 6 shows "60". Only user moves enable Set.
                String message = (seekBar.getProgress() * 10) + " " + getString(R.string.seconds);
                tvDelay.setText(message);
                if(fromUser) changed();
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        });
		
		this.buttonSet = this.findViewById(R.id.ButtonSet);
		this.buttonSet.setOnClickListener(view -> {
            try
            {
                JSONObject JO = new JSONObject();
                // Seconds are progress times 10, e.g. progress 12 sends 120.
                JO.put("Value", seekBar1.getProgress() * 10);
                appNPR11.sendCommand("Delay.Set", JO.toString());
            }
            catch(JSONException e) { e.printStackTrace(); }
        });

        // The answer comes back through `showDelay`.
        this.appNPR11.sendCommand("Delay.Get");
	}

	@Override protected void onDestroy()
	{
		// The device outlives this screen, so its delay listener is released here.
		if(appNPR11 != null) appNPR11.setInterfaceDelay(null);
		super.onDestroy();
	}
	
	/**
	 * `changed` and `fixed` switch Set between enabled and disabled, each with its matching
	 * background.
	 */
	private void changed() { buttonSet.setEnabled(true); buttonSet.setBackgroundResource(R.drawable.button); }
	private void fixed() { buttonSet.setEnabled(false); buttonSet.setBackgroundResource(R.drawable.button_pressed); }
	/**
	 * May be called off the UI thread, so all view work is posted to it. Integer division drops
	 * the last digit, e.g. 125 becomes progress 12 and shows "120 seconds". The `setProgress` call
	 * is not from the user, so it does not re-enable Set. `fixed` then disables Set until the next
	 * drag.
	 */
	private void showDelay (int value) {
	    runOnUiThread(() -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                seekBar1.setProgress(value / 10, true);
            else
                seekBar1.setProgress(value / 10);
            fixed();
        });
    }

}
