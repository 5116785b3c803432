/*
 * Shows four remote-control slots of an AsaPack device and lets the user pair, rename or disable
 * each one. onCreate looks up the device by the "MAC" extra, registers a callback and then sends
 * "GetRemotes". Replies come back through that callback and are applied on the UI thread to the
 * four name fields and remove icons. User edits change the shared remotes list in place, and
 * sendChanges sends the whole list back as "UpdateRemotes". Slot index 0 to 3 maps to views 1 to
 * 4, and the callback is cleared again in onDestroy.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAsapackRemotes extends AppCompatActivity implements View.OnFocusChangeListener
{
	private EditText etRemote1, etRemote2, etRemote3, etRemote4;
	private ImageView remove1, remove2, remove3, remove4;
	
	private AsaPack asaPack;
	/**
	 * Slot being paired: set by an add button, then replaced by the index the device reports on
	 * success, which decides which row turns active.
	 */
	private int pairIndex = -1;
	
	/**
	 * One entry per slot, index 0 to 3. It is empty until onGetRemotes fills it, and every handler
	 * below that calls get(0..3) relies on it holding at least four entries.
	 */
	private final ArrayList<AsaPack.Remote> remotes = new ArrayList<>();
	
	
	/**
	 * Marks the saved state so that a later restore can be detected in onCreate.
	 *
	 * @param outState of application
	 */
	@Override
	public void onSaveInstanceState (@NonNull Bundle outState)
	{
		// The flag lets onCreate tell a system restore of this activity apart from a fresh launch,
		// where savedInstanceState is null.
		outState.putBoolean("StateSaved", true);
		
		super.onSaveInstanceState(outState);
	}
	
	private void finishApp ()
	{
		// Not cancelable, so the only way out is the restart button.
		AlertDialog.Builder builder = new AlertDialog.Builder(ActivityAsapackRemotes.this);
		builder.setCancelable(false);
		builder.setTitle(getString(R.string.application_should_be_restarted));
		
		builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
		{
			Intent intent = new Intent(getApplicationContext(), MainActivity.class);
			// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code
			// before the new one is scheduled.
			PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
			AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
			// Schedules MainActivity to start 100 ms from now, then finishAffinity closes every
			// activity of this task, so the app comes back up through its normal start path.
			alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
			
			finishAffinity();
		});
		
		builder.show();
	}
	
	
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState != null)     //restored state without an initialized application: ask for a restart
		{
			// When the activity is recreated but MainActivity.initialized is false, setup stops
			// here: no layout, no device lookup, and asaPack stays null.
			if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
			{
				finishApp();
				return;
			}
		}
		
		setContentView(R.layout.activity_asapack_remotes);
		setTitle(getString(R.string.remote_control));
		
		asaPack = (AsaPack) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
		asaPack.setInterfaceRemote(new AsaPack.InterfaceRemote()
		{
			@Override
			public void onPairRemote (String result, int index)
			{
				runOnUiThread(() ->
				{
					// Only the exact string "Successful" counts as success; any other result text
					// is shown to the user as it is.
					if (result.equals("Successful"))
					{
						pairIndex = index;
						remotes.get(index).enabled = true;
						
						if (pairIndex == 0)
						{
							remove1.setImageResource(R.drawable.remove_red);
							etRemote1.setTextColor(0xff000000);
						}
						else if (pairIndex == 1)
						{
							remove2.setImageResource(R.drawable.remove_red);
							etRemote2.setTextColor(0xff000000);
						}
						else if (pairIndex == 2)
						{
							remove3.setImageResource(R.drawable.remove_red);
							etRemote3.setTextColor(0xff000000);
						}
						else if (pairIndex == 3)
						{
							remove4.setImageResource(R.drawable.remove_red);
							etRemote4.setTextColor(0xff000000);
						}
					}
					else
						Toast.makeText(ActivityAsapackRemotes.this, result, Toast.LENGTH_LONG).show();
				});
			}
			
			@Override
			public void onGetRemotes (ArrayList<AsaPack.Remote> list)
			{
				runOnUiThread(() ->
				{
					// Clearing before addAll makes the list mirror the device exactly instead of
					// appending to old entries.
					remotes.clear();
					remotes.addAll(list);
					takeEffectRemotes();
				});
			}
			
			@Override
			public void onUpdateRemotes (String jsonStr)
			{
				runOnUiThread(() ->
				{
					// Unlike onGetRemotes, this overwrites fields of the existing entries, so the
					// list must already hold four.
					takeEffectRemotes(jsonStr);
				});
			}
			
			@Override
			public void onAbort ()
			{
				Toast.makeText(ActivityAsapackRemotes.this, getString(R.string.canceled), Toast.LENGTH_SHORT).show();
			}
		});
		
		// Sent only after the callback is registered, so the reply has a receiver.
		asaPack.sendCommand("GetRemotes", "");
		
		ImageView add1, add2, add3, add4;
		
		add1 = findViewById(R.id.ImageViewAdd1);
		add2 = findViewById(R.id.ImageViewAdd2);
		add3 = findViewById(R.id.ImageViewAdd3);
		add4 = findViewById(R.id.ImageViewAdd4);
		
		
		remove1 = findViewById(R.id.ImageViewRemove1);
		remove2 = findViewById(R.id.ImageViewRemove2);
		remove3 = findViewById(R.id.ImageViewRemove3);
		remove4 = findViewById(R.id.ImageViewRemove4);
		
		
		etRemote1 = findViewById(R.id.EditText1);
		etRemote2 = findViewById(R.id.EditText2);
		etRemote3 = findViewById(R.id.EditText3);
		etRemote4 = findViewById(R.id.EditText4);
		
		etRemote1.setOnFocusChangeListener(this);
		etRemote2.setOnFocusChangeListener(this);
		etRemote3.setOnFocusChangeListener(this);
		etRemote4.setOnFocusChangeListener(this);
		
		// Returning false leaves the action unconsumed, so the keyboard's default Done handling
		// still runs.
		etRemote1.setOnEditorActionListener((v, actionId, event) ->
		{
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				// A duplicate name is rejected with a toast and the list is left unchanged. For
				// example, if fields 1 and 3 both read "Gate", nothing is sent.
				if (isNameExists(1))
					Toast.makeText(this, etRemote1.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
				else
				{
					remotes.get(0).name = etRemote1.getText().toString();
					sendChanges();
				}
			}
			
			return false;
		});
		
		etRemote2.setOnEditorActionListener((v, actionId, event) ->
		{
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				if (isNameExists(2))
					Toast.makeText(this, etRemote2.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
				else
				{
					remotes.get(1).name = etRemote2.getText().toString();
					sendChanges();
				}
			}
			
			return false;
		});
		
		etRemote3.setOnEditorActionListener((v, actionId, event) ->
		{
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				if (isNameExists(3))
					Toast.makeText(this, etRemote3.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
				else
				{
					remotes.get(2).name = etRemote3.getText().toString();
					sendChanges();
				}
			}
			
			return false;
		});
		
		etRemote4.setOnEditorActionListener((v, actionId, event) ->
		{
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				if (isNameExists(4))
					Toast.makeText(this, etRemote4.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
				else
				{
					remotes.get(3).name = etRemote4.getText().toString();
					sendChanges();
				}
			}
			
			return false;
		});
		
		// The device receives the zero-based slot index in a small JSON body; the outcome arrives
		// later through onPairRemote.
		add1.setOnClickListener(v ->
		{
			pairIndex = 0;
			
			asaPack.sendCommand("PairRemote", "{\"Index\":0}");
		});
		
		add2.setOnClickListener(v ->
		{
			pairIndex = 1;
			
			asaPack.sendCommand("PairRemote", "{\"Index\":1}");
		});
		
		add3.setOnClickListener(v ->
		{
			pairIndex = 2;
			
			asaPack.sendCommand("PairRemote", "{\"Index\":2}");
		});
		
		add4.setOnClickListener(v ->
		{
			pairIndex = 3;
			
			asaPack.sendCommand("PairRemote", "{\"Index\":3}");
		});
		
		remove1.setOnClickListener(v ->
		{
			// Only an enabled slot is disabled and sent; tapping a gray icon does nothing. The
			// name is kept, so the slot shows in gray.
			if (remotes.get(0).enabled)
			{
				remotes.get(0).enabled = false;
				sendChanges();
			}
		});
		
		remove2.setOnClickListener(v ->
		{
			if (remotes.get(1).enabled)
			{
				remotes.get(1).enabled = false;
				sendChanges();
			}
		});
		
		remove3.setOnClickListener(v ->
		{
			if (remotes.get(2).enabled)
			{
				remotes.get(2).enabled = false;
				sendChanges();
			}
		});
		
		remove4.setOnClickListener(v ->
		{
			if (remotes.get(3).enabled)
			{
				remotes.get(3).enabled = false;
				sendChanges();
			}
		});
	}
	
	/**
	 * remoteNumber is one-based. The check compares the field texts, not the stored names, so two
	 * empty fields count as a match. Any number outside 1 to 4 returns false.
	 */
	private boolean isNameExists (int remoteNumber)
	{
		String name1 = etRemote1.getText().toString();
		String name2 = etRemote2.getText().toString();
		String name3 = etRemote3.getText().toString();
		String name4 = etRemote4.getText().toString();
		
		if (remoteNumber == 1)
		{
			if (name1.equals(name2))
				return true;
			else if (name1.equals(name3))
				return true;
			else return name1.equals(name4);
		}
		else if (remoteNumber == 2)
		{
			if (name2.equals(name1))
				return true;
			else if (name2.equals(name3))
				return true;
			else return name2.equals(name4);
		}
		else if (remoteNumber == 3)
		{
			if (name3.equals(name1))
				return true;
			else if (name3.equals(name2))
				return true;
			else return name3.equals(name4);
		}
		else if (remoteNumber == 4)
		{
			if (name4.equals(name1))
				return true;
			else if (name4.equals(name2))
				return true;
			else return name4.equals(name3);
		}
		
		return false;
	}
	
	/**
	 * Sends every slot in list order as [{"Name":...,"Enabled":...},...], so each change gives the
	 * device the full state and not just the slot that was edited.
	 */
	private void sendChanges ()
	{
		try
		{
			JSONArray remotesJsonArray = new JSONArray();
			
			for (AsaPack.Remote remote : remotes)
			{
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("Name", remote.name);
				jsonObject.put("Enabled", remote.enabled);
				
				remotesJsonArray.put(jsonObject);
			}
			
			asaPack.sendCommand("UpdateRemotes", remotesJsonArray.toString());
		}
		catch (JSONException e)
		{
			// On a JSON error the failure is only logged and no command is sent.
			e.printStackTrace();
		}
	}
	
	private void takeEffectRemotes (String jsonStr)
	{
		try
		{
			// Reads only the first four objects. If the array is shorter, the getJSONObject call
			// for the missing index throws, so earlier slots stay updated and later ones keep
			// their old values.
			JSONArray remotesJsonArray = new JSONArray(jsonStr);
			
			for (int i = 0; i < 4; i++)
			{
				JSONObject jsonObject = remotesJsonArray.getJSONObject(i);
				
				remotes.get(i).name = jsonObject.getString("Name");
				remotes.get(i).enabled = jsonObject.getBoolean("Enabled");
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		// Runs even after a parse error, so the views always show whatever the list holds.
		takeEffectRemotes();
	}
	
	private void takeEffectRemotes ()
	{
		etRemote1.setText(remotes.get(0).name);
		etRemote2.setText(remotes.get(1).name);
		etRemote3.setText(remotes.get(2).name);
		etRemote4.setText(remotes.get(3).name);
		
		// Enabled slots get black text and a red remove icon; disabled ones get light gray text
		// and a gray icon.
		etRemote1.setTextColor(remotes.get(0).enabled ? 0xff000000 : 0xffaaaaaa);
		remove1.setImageResource(remotes.get(0).enabled ? R.drawable.remove_red : R.drawable.remove_gray);
		
		etRemote2.setTextColor(remotes.get(1).enabled ? 0xff000000 : 0xffaaaaaa);
		remove2.setImageResource(remotes.get(1).enabled ? R.drawable.remove_red : R.drawable.remove_gray);
		
		etRemote3.setTextColor(remotes.get(2).enabled ? 0xff000000 : 0xffaaaaaa);
		remove3.setImageResource(remotes.get(2).enabled ? R.drawable.remove_red : R.drawable.remove_gray);
		
		// The condition is written the other way round but gives the same colours as the three
		// rows above.
		etRemote4.setTextColor(!remotes.get(3).enabled ? 0xffaaaaaa : 0xff000000);
		remove4.setImageResource(remotes.get(3).enabled ? R.drawable.remove_red : R.drawable.remove_gray);
	}
	
	
	@Override
	public void onFocusChange (final View v, final boolean hasFocus)
	{
		// Swaps the field border to show which name is being edited.
		v.setBackgroundResource(hasFocus ? R.drawable.edittext_editing : R.drawable.edittext_border);
	}
	
	@Override
	protected void onDestroy ()
	{
		// asaPack is null when onCreate stopped early for a restart. Clearing the callback stops
		// device replies from reaching this destroyed activity's views.
		if (asaPack != null)
			asaPack.setInterfaceRemote((AsaPack.InterfaceRemote) null);
		
		super.onDestroy();
	}
}
