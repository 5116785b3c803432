/*
 * Shows and edits the SMS alert settings of an NSP51 device: which of five alarm kinds send
 * messages, and up to ten phone numbers that receive them. The device is fetched from the
 * application by the "MAC" intent extra. A callback is registered on its SMS object, and current
 * settings are requested with Get. Toggles, adds and removals only send requests; the flags and
 * the list change when the device answers through the callback, on the UI thread. Switching
 * between SMS and internet mode sends a "SIM.Mode" command and ends the screen with RESULT_OK.
 */
package com.prinorix.asaneh.module_nsp51;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNSP51SettingsSMS extends AppCompatActivity {

	/**
	 * These rows double as toggles: black text means the alarm is on, gray (0xffaaaaaa) means off.
	 */
	private TextView tvRelays, tvNetwork, tvVoltage, tvCurrent, tvTemperature;
	private EditText etContact;

	/**
	 * Last flags reported by onGet or onAlarms. Click handlers send all five values with one
	 * flipped, so these must reflect the device.
	 */
	private boolean network = false;
	private boolean relays = false;
	private boolean voltage = false;
	private boolean current = false;
	private boolean temperature = false;

	private NSP51 nsp51;

	/**
	 * Backing list of the adapter. It is changed only inside runOnUiThread blocks and in onCreate.
	 */
	private final ArrayList<String> numbers = new ArrayList<>();
	private NumberAdapter numberAdapter;

	/**
	 * Cached in onCreate and used by NumberAdapter.getView to inflate rows.
	 */
	private LayoutInflater inflater;

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {

		// Read back in onCreate to tell a restore from saved state apart from a fresh start.
		savedInstanceState.putBoolean("StateSaved", true); //to indicate data being saved
		super.onSaveInstanceState(savedInstanceState);

	}

	/**
	 * Asks the user to restart. On confirm, it schedules MainActivity to launch about 100 ms later
	 * through AlarmManager, then closes every activity of this task affinity.
	 */
	public void finishApp() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(getString(R.string.application_should_be_restarted));

		builder.setPositiveButton(getString(R.string.restart), (dialog, id) -> {

			Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code
			// 123456.
			PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
			finishAffinity();

		});

		builder.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		//check if data was being saved.
		if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {

			// Restored from saved state while MainActivity.initialized is false: the screen is not
			// built and the user is offered a restart instead.
			finishApp();
			return;

		}

		// Stays RESULT_CANCELED unless a mode switch is applied.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.activity_nsp51_settings_sms);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;

		});

		inflater = getLayoutInflater();

		// The cast assumes the device registered under this MAC is an NSP51.
		nsp51 = (NSP51) ((Asaneh) this.getApplication()).getDevice(getIntent().getStringExtra("MAC"));

		nsp51.SMS.setInterfaceSMS(new SMSObject.InterfaceSMS() {

			@Override
			public void onGet(boolean network1, boolean relays1, boolean voltage1, boolean current1, boolean temperature1, final ArrayList<String> numbers1) {

				// Callbacks touch views and the adapter, so the work is moved to the UI thread.
				runOnUiThread(() -> {

					network = network1;
					relays = relays1;
					voltage = voltage1;
					current = current1;
					temperature = temperature1;

					tvRelays.setTextColor(relays ? Color.BLACK : 0xffaaaaaa);
					tvNetwork.setTextColor(network ? Color.BLACK : 0xffaaaaaa);
					tvVoltage.setTextColor(voltage ? Color.BLACK : 0xffaaaaaa);
					tvCurrent.setTextColor(current ? Color.BLACK : 0xffaaaaaa);
					tvTemperature.setTextColor(temperature ? Color.BLACK : 0xffaaaaaa);

					// onGet replaces the whole list rather than merging.
					numbers.clear();
					numbers.addAll(numbers1);
					numberAdapter.notifyDataSetChanged();

				});

			}

			@Override
			public void onAddNumber(String number) {

				runOnUiThread(() -> {

					numbers.add(number);
					// The input is cleared only after the device confirms the addition.
					etContact.setText("");
					numberAdapter.notifyDataSetChanged();

				});

			}

			@Override
			public void onRemoveNumber(String number) {

				runOnUiThread(() -> {

					// Removes by value, the first equal string.
					numbers.remove(number);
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

			@Override
			public void onAlarms(boolean network1, boolean relays1, boolean voltage1, boolean current1, boolean temperature1)

			{

				// onAlarms updates the flags only; the number list is left as it is.
				runOnUiThread(() -> {

					network = network1;
					relays = relays1;
					voltage = voltage1;
					current = current1;
					temperature = temperature1;

					tvRelays.setTextColor(relays ? Color.BLACK : 0xffaaaaaa);
					tvNetwork.setTextColor(network ? Color.BLACK : 0xffaaaaaa);
					tvVoltage.setTextColor(voltage ? Color.BLACK : 0xffaaaaaa);
					tvCurrent.setTextColor(current ? Color.BLACK : 0xffaaaaaa);
					tvTemperature.setTextColor(temperature ? Color.BLACK : 0xffaaaaaa);

				});

			}

		});

		tpTextView tvSMS = (tpTextView) findViewById(R.id.TextViewSMS);

		// The active mode's row is drawn with a border and colour. Only the inactive row gets a
		// click listener, so tapping the current mode does nothing.
		tvSMS.setTextColor(nsp51.getSmsMode() ? Color.BLACK : 0xffaaaaaa);
		tvSMS.setDrawableStart(nsp51.getSmsMode() ? R.drawable.sms_receive : R.drawable.sms_receive_gray);
		tvSMS.setDrawableEnd(nsp51.getSmsMode() ? R.drawable.send_sms : R.drawable.send_sms_gray);
		tvSMS.setBackgroundResource(nsp51.getSmsMode() ? R.drawable.layout_border : 0);

		if (!nsp51.getSmsMode())
			tvSMS.setOnClickListener(v -> setSmsMode(true));

		tpTextView tvInternet = (tpTextView) findViewById(R.id.TextViewInternet);

		tvInternet.setTextColor(nsp51.getSmsMode() ? 0xffaaaaaa : Color.BLACK);
		tvInternet.setDrawableStart(nsp51.getSmsMode() ? R.drawable.internet_gray : R.drawable.internet);
		tvInternet.setDrawableEnd(nsp51.getSmsMode() ? R.drawable.send_sms_gray : R.drawable.send_sms);
		tvInternet.setBackgroundResource(nsp51.getSmsMode() ? 0 : R.drawable.layout_border);

		if (nsp51.getSmsMode())
			tvInternet.setOnClickListener(v -> setSmsMode(false));

		tvRelays = (TextView) findViewById(R.id.TextViewRelays);

		// The local flag is not flipped here; it changes when onAlarms reports back.
		tvRelays.setOnClickListener(v -> nsp51.SMS.Alarms(network, !relays, voltage, current, temperature));

		tvNetwork = (TextView) findViewById(R.id.TextViewNetwork);

		tvNetwork.setOnClickListener(v -> nsp51.SMS.Alarms(!network, relays, voltage, current, temperature));

		tvVoltage = (TextView) findViewById(R.id.TextViewVoltage);

		tvVoltage.setOnClickListener(v -> nsp51.SMS.Alarms(network, relays, !voltage, current, temperature));

		tvCurrent = (TextView) findViewById(R.id.TextViewCurrent);

		tvCurrent.setOnClickListener(v -> nsp51.SMS.Alarms(network, relays, voltage, !current, temperature));

		tvTemperature = (TextView) findViewById(R.id.TextViewTemperature);

		tvTemperature.setOnClickListener(v -> nsp51.SMS.Alarms(network, relays, voltage, current, !temperature));

		etContact = (EditText) findViewById(R.id.EditTextContact);

		Button btnDown = (Button) findViewById(R.id.ButtonDown);

		btnDown.setOnClickListener(v -> {

			String number = etContact.getText().toString().trim();

			// An 11-digit local number is normalised, for example "09121234567" becomes
			// "+989121234567". Other input is kept as typed.
			if (number.matches("09[0-9]{9}"))
				number = "+98" + number.substring(1);

			// The duplicate check uses the normalised form, so both spellings above count as the
			// same number. The limit of 10 is checked against the local list.
			if (numbers.contains(number))
				Toast.makeText(ActivityNSP51SettingsSMS.this, number + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
			else if (numbers.size() >= 10)
				Toast.makeText(ActivityNSP51SettingsSMS.this, getString(R.string.maximum_10_numbers_are_allowed), Toast.LENGTH_SHORT).show();
			else
				nsp51.SMS.AddNumber(number);

		});

		ListView listView = (ListView) findViewById(R.id.ListView1);
		// Starts empty; onGet fills it after the Get request below.
		numbers.clear();
		listView.setAdapter(numberAdapter = new NumberAdapter(this, numbers));

		// Requested last, because the callbacks use numberAdapter and the toggle views assigned
		// above.
		nsp51.SMS.Get();

	}

	@Override
	protected void onDestroy() {
		// nsp51 is null when onCreate returned early through finishApp.
		if (nsp51 != null)
			nsp51.SMS.setInterfaceSMS(null);
		super.onDestroy();
	}

	private void setSmsMode(boolean sms) {

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

		builder.setTitle(getString(R.string.device_will_be_restart));
		builder.setPositiveButton(getString(R.string.apply), (dialog, id) -> {

			try {

				JSONObject object = new JSONObject();
				// Payload such as {"SMS":true}.
				object.put("SMS", sms);

				nsp51.sendCommand("SIM.Mode", object.toString());

				// RESULT_OK tells the caller a mode change was sent.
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
	 * Holds the row's text view so recycled rows skip findViewById.
	 */
	private static class ViewHolder {

		tpTextView txt;

		ViewHolder(View row) {

			txt = (tpTextView) row.findViewById(R.id.TextView1);

		}

	}

	private class NumberAdapter extends ArrayAdapter<String> {

		NumberAdapter(Context context, ArrayList<String> list) {
			// Resource 0 is passed because getView inflates its own row layout.
			super(context, 0, list);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A recycled row already carries its holder as its tag.
			if (convertView == null) {

				convertView = inflater.inflate(R.layout.row_smartrelay_contact, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);

			} else
				holder = (ViewHolder) convertView.getTag();

			String number = getItem(position);
			// A stored number with at least 13 characters, as the normalised form has, is grouped:
			// "+989121234567" is shown as "+98 912-123-4567". A shorter entry is shown as
			// stored.
			if (number.length() >= 13)
				number = number.substring(0, 3) + " " + number.substring(3, 6) + "-" + number.substring(6, 9) + "-" + number.substring(9, 13);
			holder.txt.setText(number);

			// The listener is set on every bind, so it always refers to the row's current
			// position.
			holder.txt.setOnTouchListener((view, event) -> {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					float x = event.getX();
					// Touch position as a percent of the row width. For example, x = 380 on a
					// 400-pixel row gives 95, which opens the removal dialog.
					int xpercent = (int) (x * 100f / view.getWidth());

					// touch on the right edge of the row asks to remove the number
					if (xpercent > 90) {

						android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActivityNSP51SettingsSMS.this);

						builder.setTitle(getString(R.string.are_you_sure_to_remove));

						// The number is looked up by position when the dialog opens, not when
						// the removal is confirmed.
						final String item = getItem(position);
						builder.setPositiveButton(getString(R.string.remove), (dialog, id) -> nsp51.SMS.RemoveNumber(item));

						builder.show();

					}

				}

				// Returning false leaves the event to the view's normal handling.
				return false;

			});

			return convertView;

		}

	}

}
