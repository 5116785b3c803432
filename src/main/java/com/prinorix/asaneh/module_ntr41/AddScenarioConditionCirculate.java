/*
 * Collects a circulate condition: a time window kept as minutes since midnight and two loop counts
 * from 1 to 60. Tapping a time label opens DialogTimeSelect. The loop counts change by typing or
 * with the plus and minus buttons. All values live in the fragment's fields, so they survive the
 * view being rebuilt when the activity shows this same instance again. Next sends them through
 * InterfaceConditionCirculate.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;
import com.prinorix.asaneh.app.DialogTimeSelect;

import java.util.Locale;

public class AddScenarioConditionCirculate extends Fragment
{
	private InterfaceConditionCirculate interfaceConditionCirculate;
	/**
	 * Minutes since midnight; 610 is 10:10 (610 / 60 = 10, 610 % 60 = 10) and 1340 is 22:20.
	 */
	private int startTime = 610;
	private int endTime = 1340;
	/**
	 * Loop counts, kept from 1 to 60 by the buttons and the entry checks.
	 */
	private int loop1 = 1;
	private int loop2 = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View v = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_circulate, container, false);
		final EditText editText1 = (EditText) v.findViewById(R.id.EditTextLoop1);
		final EditText editText2 = (EditText) v.findViewById(R.id.EditTextLoop2);
		
		final tpTextView textViewFrom = (tpTextView) v.findViewById(R.id.TextViewFrom);
		textViewFrom.setText(getStringTime(startTime));
		textViewFrom.setOnClickListener((View view) ->
		{
			final DialogTimeSelect dialog = new DialogTimeSelect(getActivity());
			dialog.setTitle(getString(R.string.from));
			// Splits stored minutes into the hour and minute the dialog expects.
			dialog.setHourMinute((startTime / 60), (startTime % 60));
			dialog.setInterfaceTimeSelect((int hour, int minute) ->
			{
				// For example, 7:05 gives 7 * 60 + 5 = 425.
				startTime = (hour * 60) + minute;
				textViewFrom.setText(getStringTime(startTime));
			});
			dialog.show();
		});
		
		final tpTextView textViewTo = (tpTextView) v.findViewById(R.id.TextViewTo);
		textViewTo.setText(getStringTime(endTime));
		textViewTo.setOnClickListener((View view) ->
		{
			final DialogTimeSelect dialog = new DialogTimeSelect(getActivity());
			dialog.setTitle(getString(R.string.to));
			dialog.setHourMinute((endTime / 60), (endTime % 60));
			dialog.setInterfaceTimeSelect((int hour, int minute) ->
			{
				endTime = (hour * 60) + minute;
				textViewTo.setText(getStringTime(endTime));
			});
			dialog.show();
		});
		
		editText1.setText(String.valueOf(loop1));
		// Typed text is committed to loop1 when the field loses focus or Next is pressed with a
		// value in 1..60.
		// Empty text leaves loop1 unchanged, and Reset restores 1.
		editText1.setOnFocusChangeListener((View view, boolean hasFocus) ->
		{
			if(!hasFocus)
			{
				if(editText1.getText().length() > 0)
				{
					int value;
					try
					{
						value = Integer.parseInt(editText1.getText().toString());
					}
					catch(NumberFormatException e)
					{
						// Non-numeric text becomes -1 so it falls into the out-of-range branch
						// below.
						value = -1;
					}
					if(value > 60 || value < 1)
					{
						final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
						dialog.setTitle(getString(R.string.enter_value_between_0_59));
						dialog.setCancelable(false);
						// Change refocuses the field for correction; loop1 keeps its last
						// committed value until a valid entry.
						dialog.setPositiveButton(getString(R.string.change), (DialogInterface dialogInterface, int k) -> editText1.requestFocus());
						dialog.setNegativeButton(getString(R.string.reset), (DialogInterface dialogInterface, int k) ->
						{
							loop1 = 1;
							editText1.setText(String.valueOf(1));
						});
						dialog.show();
					}
					else
					{
						loop1 = Integer.parseInt(editText1.getText().toString());
					}
				}
			}
		});
		
		final Button b1Inc = (Button) v.findViewById(R.id.ButtonLoop1Increase);
		b1Inc.setOnClickListener((View view) ->
		{
			// Stops at 60. The text is rewritten even at the limit, which replaces any typed value
			// that was never committed.
			if(loop1 < 60)
			{
				loop1++;
			}
			editText1.setText(String.valueOf(loop1));
		});
		
		final Button b1Dec = (Button) v.findViewById(R.id.ButtonLoop1Decrease);
		b1Dec.setOnClickListener((View view) ->
		{
			if(loop1 > 1)
			{
				loop1--;
			}
			editText1.setText(String.valueOf(loop1));
		});
		
		editText2.setText(String.valueOf(loop2));
		// Same commit rules as the first loop field, applied to loop2.
		editText2.setOnFocusChangeListener((View view, boolean focus) ->
		{
			if(!focus)
			{
				if(editText2.getText().length() > 0)
				{
					int value;
					try
					{
						value = Integer.parseInt(editText2.getText().toString());
					}
					catch(NumberFormatException e)
					{
						value = -1;
					}
					if(value > 60 || value < 1)
					{
						final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
						dialog.setTitle(getString(R.string.enter_value_between_1_60));
						dialog.setCancelable(false);
						dialog.setPositiveButton(getString(R.string.change), (DialogInterface dialogInterface, int k) -> editText2.requestFocus());
						dialog.setNegativeButton(getString(R.string.reset), (DialogInterface dialogInterface, int k) ->
						{
							loop2 = 1;
							editText2.setText(String.valueOf(1));
						});
						dialog.show();
					}
					else
					{
						loop2 = Integer.parseInt(editText2.getText().toString());
					}
				}
			}
		});
		
		final Button b2Inc = (Button) v.findViewById(R.id.ButtonLoop2Increase);
		b2Inc.setOnClickListener((View view) ->
		{
			if(loop2 < 60)
			{
				loop2++;
			}
			editText2.setText(String.valueOf(loop2));
		});
		
		final Button b2Dec = (Button) v.findViewById(R.id.ButtonLoop2Decrease);
		b2Dec.setOnClickListener((View view) ->
		{
			if(loop2 > 1)
			{
				loop2--;
			}
			editText2.setText(String.valueOf(loop2));
		});
		
		final Button buttonNext = (Button) v.findViewById(R.id.ButtonNext);
		buttonNext.setOnClickListener((View view) ->
		{
			// Commits typed loop text in 1..60, then sends the last committed values.
			loop1 = getTypedLoop(editText1, loop1);
			loop2 = getTypedLoop(editText2, loop2);
			// With no listener set, Next does nothing.
			if(interfaceConditionCirculate != null)
			{
				interfaceConditionCirculate.onCirculate(startTime, endTime, loop1, loop2);
			}
		});
		
		return v;
	}
	
	/**
	 * Returns the typed value when it parses to 1 to 60; otherwise it returns loop. For example,
	 * "75" or "" keeps loop.
	 */
	private int getTypedLoop(EditText editText, int loop)
	{
		try
		{
			final int value = Integer.parseInt(editText.getText().toString());
			if(value >= 1 && value <= 60)
			{
				return value;
			}
		}
		catch(NumberFormatException e)
		{
			// Empty or non-numeric text keeps the committed value.
		}
		return loop;
	}
	
	/**
	 * Formats minutes as two-digit HH:MM, so 1340 gives "22:20"; Locale.ROOT keeps the digits
	 * ASCII whatever the device language.
	 */
	private String getStringTime(int i)
	{
		final int hour = i / 60;
		final int minute = i % 60;
		return String.format(Locale.ROOT, "%1$02d", hour) + ":" + String.format(Locale.ROOT, "%1$02d", minute);
	}
	
	public interface InterfaceConditionCirculate
	{
		void onCirculate(int startTime, int endTime, int loop1, int loop2);
	}
	
	public void setInterfaceConditionCirculate(InterfaceConditionCirculate i)
	{
		interfaceConditionCirculate = i;
	}
}
