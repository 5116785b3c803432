/*
 * Shows the settings screen for one NSS31 device, looked up in the application object by the "MAC"
 * extra. If the activity is being rebuilt from saved state while MainActivity.initialized is
 * false, it only offers a restart dialog instead of building the screen. Otherwise, each settings
 * entry opens its own screen and passes the same MAC on, so that screen can look up the same
 * device. A seek bar edits the siren length and sends a "SirenLength" command to the device only
 * when the user lets go of it.
 */
package com.prinorix.asaneh.module_nss31;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSS31Settings extends AppCompatActivity {
	private AppNSS31 appNSS31;

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// The flag lets onCreate tell a rebuild from saved state apart from a fresh launch.
		savedInstanceState.putBoolean("StateSaved", true);
		super.onSaveInstanceState(savedInstanceState);
	}

	/**
	 * Shows a dialog the user cannot dismiss. Restart schedules MainActivity to open about 100 ms
	 * later through AlarmManager, then finishAffinity closes every activity in this task, so the
	 * app comes back up through MainActivity. FLAG_CANCEL_CURRENT replaces any pending intent
	 * already registered under the same request code.
	 */
	private void finishApp() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(getString(R.string.application_should_be_restarted));
		alertDialog.setPositiveButton(
				getString(R.string.restart),
				(dialog, which) -> {
					Intent nextActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
					int mPendingIntentId = 123456;
					PendingIntent restartIntent = PendingIntent.getActivity(
							getApplicationContext(),
							mPendingIntentId,
							nextActivityIntent,
							PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
					AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
					mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
					finishAffinity();
				});
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A saved "StateSaved" flag together with an uninitialized MainActivity means the app
		// state this screen needs is not set up, so only the restart dialog is shown.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
			finishApp();
		} else {
			this.setContentView(R.layout.activity_nss31_settings);
			// The cast assumes the device registered under this MAC is an AppNSS31.
			appNSS31 = (AppNSS31) ((Asaneh) this.getApplication()).getDevice(this.getIntent().getStringExtra("MAC"));

			findViewById(R.id.ButtonTime).setOnClickListener(v -> appNSS31.SetTime());
			findViewById(R.id.TextViewFirmware).setOnClickListener(v -> {
				Intent intent = new Intent(this, ActivitySettingsUpdate.class);
				intent.putExtra("MAC", appNSS31.getMac());
				startActivity(intent);
			});
			findViewById(R.id.TextViewRemote).setOnClickListener(v -> {
				Intent intent = new Intent(this, ActivityNSS31SettingRemote.class);
				intent.putExtra("MAC", appNSS31.getMac());
				startActivity(intent);
			});
			findViewById(R.id.TextViewWIFI).setOnClickListener(v -> {
				Intent intent = new Intent(this, ActivitySettingAutoWiFiRestart.class);
				intent.putExtra("MAC", appNSS31.getMac());
				startActivity(intent);
			});
			findViewById(R.id.TextViewNotification).setOnClickListener(v -> {
				Intent intent = new Intent(this, ActivityNSS31SettingNotification.class);
				intent.putExtra("MAC", appNSS31.getMac());
				startActivity(intent);
			});
			findViewById(R.id.TextViewLocation).setOnClickListener(v -> {
				Intent intent = new Intent(this, ActivitySettingLocation.class);
				intent.putExtra("MAC", appNSS31.getMac());
				startActivity(intent);
			});
			TextView tvMinutes = findViewById(R.id.TextViewInMinutes);
			SeekBar sbMinutes = findViewById(R.id.SeekBar1);
			// Seek bar progress is zero-based and one below the stored length, so a siren length
			// of 1 minute sits at progress 0.
			sbMinutes.setProgress(appNSS31.sirenLength - 1);
			// Lengths up to 60 show as minutes and anything larger shows as "for ever". For
			// example, a length of 61 sits at progress 60 and gets the "for ever" label.
			String minutesLabel = appNSS31.sirenLength <= 60 ? (appNSS31.sirenLength + " " + getString(R.string.minute_s_)) : getString(R.string.for_ever);
			tvMinutes.setText(minutesLabel);
			sbMinutes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar sb, int progress, boolean byUser) {
					// Uses the same mapping as the initial label, so the label always matches the
					// value that will be sent: progress 59 reads "60 minutes" and progress 60
					// reads "for ever".
					String minutesLabel = progress < 60 ? (progress + 1 + " " + getString(R.string.minute_s_)) : getString(R.string.for_ever);
					tvMinutes.setText(minutesLabel);
				}

				@Override
				public void onStartTrackingTouch(SeekBar sb) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar sb) {
					// The command goes out only on release, not on every step of a drag. For
					// example, releasing at progress 4 sends {"Value":5}.
					try {
						JSONObject jso = new JSONObject();
						jso.put("Value", sb.getProgress() + 1);
						appNSS31.sendCommand("SirenLength", jso.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
}
