/*
 * Lists the device's automation scenarios and lets the user create, rename, enable, delay, play,
 * edit and remove them. The local scenarios list is filled from ScenarioO when the view is built.
 * After that it is kept in step by InterfaceScenario callbacks, which are registered in
 * onCreateView and cleared in onDestroyView. Row actions change the scenario object and pass it to
 * ScenarioO.Edit, or send Scenario.Play. A new automation goes through a name dialog,
 * AddScenarioActivity and addLauncher; an existing one goes through ActivityNPR11EditScenario and
 * editLauncher.
 */
package com.prinorix.asaneh.module_npr11;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment
{

	/**
	 * Caches a row's child views and is stored in the row's tag, so recycled rows skip
	 * findViewById.
	 */
	private static class Holder
	{
		TextView textDelay;
		ImageView imagePlay;
		tpTextView textAutomation;
		tpTextView tpEnabled;
		ConditionView conditionView;
		ExecuteView executeView;

		Holder(View v)
		{
			textAutomation = (tpTextView)v.findViewById(R.id.TextViewName);
			tpEnabled = (tpTextView)v.findViewById(R.id.SwitchEnabled);
			imagePlay = (ImageView)v.findViewById(R.id.ImageViewPlay);
			textDelay = (TextView)v.findViewById(R.id.TextViewDelay);
			conditionView = (ConditionView)v.findViewById(R.id.ConditionView1);
			executeView = (ExecuteView)v.findViewById(R.id.ExecuteView1);
		}
	}

	/**
	 * Rebinds text and every listener on each getView call, because a recycled row would otherwise
	 * keep handlers for the scenario it showed before.
	 */
	private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario>
	{

		ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios)
		{
			super(context, 0, scenarios);
		}

		@NonNull
		@Override
		public View getView(final int position, View cv, ViewGroup parent)
		{
			Holder holder;
			if(cv == null)
			{
				// Inflated with attachToRoot false, because the ListView adds the row itself.
				cv = inflater.inflate(R.layout.row_npr11_scenario, parent, false);
				holder = new Holder(cv);
				cv.setTag(holder);
			}
			else holder = (Holder)cv.getTag();

			// rootOnClick is one flag shared by all rows. It is reset on each bind and cleared by
			// the rename touch, so the row click that follows that same touch is swallowed once.
			rootOnClick = true;
			final ScenarioObject.Scenario item = getItem(position);
			// An empty name shows the generic automation label instead of a blank row.
			if(item.getName().length() > 0) holder.textAutomation.setText(item.getName());
			else holder.textAutomation.setText(getString(R.string.automation));

			// A touch on the right tenth of the name opens the rename dialog
			holder.textAutomation.setOnTouchListener((v,event) -> {
				// Example: on a 200 px wide name, a touch at x=185 gives 92.5, which is at least
				// 90, so the dialog opens. Returning false lets the touch reach the row click,
				// which rootOnClick then ignores.
				if((event.getAction() == MotionEvent.ACTION_DOWN) && ((100 * event.getX() / holder.textAutomation.getWidth()) >= 90))
				{
					rootOnClick = false;
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle(getString(R.string.rename));
					final EditText textname = new EditText(getActivity());
					textname.setText(item.getName());

					builder.setView(textname);
					builder.setPositiveButton(getString(R.string.rename),(dialog1,which) -> {
						item.setName(textname.getText().toString());
						appNPR11.ScenarioO.Edit(item);
					});
					builder.show();
				}
				return false;
			});

			// Label, colour and tick icon all follow the same enabled flag.
			holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
			holder.tpEnabled.setTextColor(item.getEnabled() ? Color.BLACK : 0xffaaaaaa);
			holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
			holder.tpEnabled.setOnClickListener(view -> {
				// The flag is flipped on the list's own object and then sent through Edit.
				item.setEnabled(!item.getEnabled());
				appNPR11.ScenarioO.Edit(item);
			});

			holder.imagePlay.setOnClickListener(view -> {
				try
				{
					// The Play payload is just the scenario index under key "I".
					JSONObject object = new JSONObject();
					object.put("I", item.getIndex());
					appNPR11.sendCommand("Scenario.Play", object.toString());
				}
				catch(JSONException e1)
				{
					e1.printStackTrace();
				}
			});

			holder.textDelay.setText(item.getDelay() + " " + getString(R.string.seconds));
			holder.textDelay.setOnClickListener(view -> {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(getString(R.string.set_delay_in_seconds));
				final EditText textId = new EditText(getActivity());
				textId.setInputType(InputType.TYPE_CLASS_NUMBER);
				builder.setView(textId);
				builder.setPositiveButton(getString(R.string.set),(dialog1,which) -> {
					// Empty input is ignored. Non-numeric text becomes -1 so the range check
					// rejects it. Only 0 to 250 inclusive is accepted, e.g. 300 shows the range
					// toast.
					if(textId.getText().length()>0)
					{
						int d;
						try
						{
							d = Integer.parseInt(textId.getText().toString());
						}
						catch(NumberFormatException e)
						{
							d = -1;
						}
						if(d > 250 || d < 0)
							Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
						else
						{
							item.setDelay(d);
							appNPR11.ScenarioO.Edit(item);
						}
					}
				});
				builder.show();
			});

			holder.conditionView.setScenario(item, appNPR11);
			// A scenario that ScenarioO reports as conflicted gets the conflict border.
			holder.conditionView.setBackgroundResource(appNPR11.ScenarioO.isConflicted(item) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
			holder.executeView.setScenario(item, appNPR11);

			// Opens the editor with the serialized scenario and the MAC, unless a rename touch has
			// just cleared rootOnClick.
			cv.setOnClickListener(view -> {
				if(rootOnClick)
				{
					Intent intent = new Intent(getActivity(), ActivityNPR11EditScenario.class);
					intent.putExtra("Scenario", item);
					intent.putExtra("MAC", appNPR11.getMac());
					editLauncher.launch(intent);
				}
				else rootOnClick = true;
			});
			return cv;
		}
	}

	/**
	 * Backing list shared with the adapter; the callbacks change it only on the main thread, where
	 * the adapter is notified.
	 */
	@NonNull
	private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
	private LayoutInflater inflater;

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Kept for the adapter, which inflates rows with it.
		this.inflater = inflater;
		View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
		// The listener is registered before the Get call at the end, so the reply to that call is
		// received.
		appNPR11.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario()
		{
			@Override
			public void onAdd(ScenarioObject.Scenario scenario)
			{
				// Callbacks may arrive off the UI thread, so the list change and the adapter
				// notify are posted to the UI thread together.
				new Handler(Looper.getMainLooper()).post(() -> {
					scenarios.add(scenario);
					adapter.notifyDataSetChanged();
				});
			}
			@Override
			public void onRemove(int index)
			{
				new Handler(Looper.getMainLooper()).post(() -> {
					// Removes every entry with this index, duplicates included.
					Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
					while(iterator.hasNext())
					{
						ScenarioObject.Scenario utemp = iterator.next();
						if(utemp.getIndex() == index) iterator.remove();
					}
					adapter.notifyDataSetChanged();
				});
			}

			@Override
			public void onGet(ArrayList<ScenarioObject.Scenario> scenarioss)
			{
				new Handler(Looper.getMainLooper()).post(() -> {
					// A full reply replaces the whole list.
					scenarios.clear();
					scenarios.addAll(scenarioss);
					adapter.notifyDataSetChanged();
				});
			}
			@Override
			public void onEdit(int index, ScenarioObject.Scenario scenario)
			{
				new Handler(Looper.getMainLooper()).post(() -> {
					// Only the first matching index is replaced; with no match the list is
					// unchanged, but the adapter is still notified.
					for(int i = 0; i < scenarios.size(); i++)
					{
						if(scenarios.get(i).getIndex() == index)
						{
							scenarios.set(i, scenario);
							break;
						}
					}
					adapter.notifyDataSetChanged();
				});
			}

			@Override
			public void onError(String text)
			{
				// Skipped when the fragment is detached, since getActivity is then null.
				if(getActivity() != null) getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show());
			}

		});
		// Cached scenarios fill the list at once, before the device answers the Get below.
		scenarios.clear();
		scenarios.addAll(appNPR11.ScenarioO.getScenarios());
		ListView listView = view.findViewById(R.id.ListView1);
		adapter = new ScenarioAdapter(getActivity(), scenarios);
		listView.setAdapter(adapter);
		FloatingActionButton button = (FloatingActionButton)view.findViewById(R.id.FloatingActionButton);
		button.setOnClickListener(view1 -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.create_new_automation));
			final EditText textId = new EditText(getActivity());
			textId.setHint(getString(R.string.automation_name));
			builder.setView(textId);
			builder.setPositiveButton(getString(R.string.create),(dialog, which) -> {
				// Rejects a name that exactly matches, case included, an existing scenario's name.
				for(ScenarioObject.Scenario scenario : scenarios)
				{
					if(scenario.getName().equals(textId.getText().toString()))
					{
						Toast.makeText(getActivity(), textId.getText().toString() + " " +getString(R.string.is_existed_before),
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// Stored in a field because addLauncher's callback reads it once the add screen
				// returns.
				name = textId.getText().toString();
				Intent intent = new Intent(getActivity(),AddScenarioActivity.class);
				intent.putExtra("MAC", appNPR11.getMac());
				addLauncher.launch(intent);
			});
			builder.show();
		});
		// Asks for a fresh scenario list; the reply arrives through onGet.
		appNPR11.ScenarioO.Get();
		return view;
	}

	@Override
	public void onDestroyView()
	{
		// Detaching the listener stops later callbacks from touching this view's list and adapter.
		appNPR11.ScenarioO.setInterfaceScenario(null);
		super.onDestroyView();
	}

	private String name = "";
	private ScenarioAdapter adapter;

	private AppNPR11 appNPR11;

	public AutomationFragment(AppNPR11 appNPR11)
	{
		this.appNPR11 = appNPR11;
	}

	/**
	 * Both launchers are registered as field initializers, i.e. before the fragment is created,
	 * which registerForActivityResult requires.
	 */
	private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {
				// Only checks for returned data; the result code is not checked here.
				if(result.getData() != null)
				{
					ScenarioObject.Scenario automation = (ScenarioObject.Scenario)result.getData().getExtras().getSerializable("Scenario");
					automation.setName(name);
					// The index is a random unused value from 0 to 255.
					automation.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
					appNPR11.ScenarioO.Add(automation);
				}
			});
	private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {
				// Both RESULT_OK and returned data are required before anything is sent.
				if(result.getResultCode() == Activity.RESULT_OK)
				{
					if(result.getData() != null)
					{
						// A Delete result asks for confirmation, then removes the returned Index
						// (-1 when the extra is absent).
						if(result.getData().getBooleanExtra("Delete", false))
						{
							AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
							builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
							builder.setPositiveButton(getString(R.string.remove),(dialog, which) -> {
								appNPR11.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
							});
							builder.show();
						}
						else if(result.getData().getSerializableExtra("Scenario") != null)
						{
							ScenarioObject.Scenario automation = (ScenarioObject.Scenario)result.getData().getExtras().getSerializable("Scenario");
							appNPR11.ScenarioO.Edit(automation);
						}
					}
				}
			});

	private boolean rootOnClick = true;
}
