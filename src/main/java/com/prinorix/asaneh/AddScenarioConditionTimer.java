/*
 * Lets the user pick a time of day as an hour and a minute, then hands it to a listener as minutes
 * since midnight. Each field can be typed into or stepped with plus and minus buttons that stop at
 * 0–23 and 0–59. Typed text is checked only when its field loses focus. The hour and minute fields
 * hold the last accepted values, and the Next button pushes pending text through that check before
 * it compares the text with them and reports.
 */
package com.prinorix.asaneh;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class AddScenarioConditionTimer extends Fragment {
	private InterfaceConditionTimer interfaceConditionTimer;
	/**
	 * Last accepted hour, starting at 0. It is written by the focus check, the Reset button and
	 * the step buttons.
	 */
	private int hour = 0;
	private int minute = 0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_timer, container, false);
		
		final EditText editText_hour = view.findViewById(R.id.EditTextHour);
		editText_hour.setText(String.valueOf(hour));
		// Runs only when focus leaves the field, and empty text is left alone so the previous hour
		// is kept. An out-of-range value opens a dialog that can't be cancelled: Change returns
		// focus for another try, and Reset stores 0 and writes 0 back into the field.
		editText_hour.setOnFocusChangeListener((view12, b) -> {
			if (!b) {
				if (editText_hour.getText().length() > 0) {
					int value = Integer.parseInt(editText_hour.getText().toString());
					if (value > 23 || value < 0) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
						dialog.setTitle(getString(R.string.enter_value_between_0_23));
						dialog.setCancelable(false);
						dialog.setPositiveButton(getString(R.string.change), (dialog12, which) -> editText_hour.requestFocus());
						dialog.setNegativeButton(getString(R.string.reset), (dialog1, which) -> {
							hour = 0;
							editText_hour.setText(String.valueOf(0));
						});
						dialog.show();
					} else {
						hour = Integer.parseInt(editText_hour.getText().toString());
					}
				}
			}
		});
		
		Button buttonHourIncrease = view.findViewById(R.id.ButtonHourIncrease);
		buttonHourIncrease.setOnClickListener(view1 -> {
			// Stops at 23, so a press at the top only rewrites the text. The rewrite also replaces
			// any typed text with the stored value.
			if (hour < 23) hour++;
			editText_hour.setText(String.valueOf(hour));
		});
		
		Button buttonHourDecrease = view.findViewById(R.id.ButtonHourDecrease);
		buttonHourDecrease.setOnClickListener(view1 -> {
			if (hour > 0) hour--;
			editText_hour.setText(String.valueOf(hour));
		});
		
		final EditText editText_minute = view.findViewById(R.id.EditTextMinute);
		editText_minute.setText(String.valueOf(minute));
		editText_minute.setOnFocusChangeListener((view13, b) -> {
			if (!b) {
				if (editText_minute.getText().length() > 0) {
					int value = Integer.parseInt(editText_minute.getText().toString());
					if (value > 59 || value < 0) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
						dialog.setTitle(getString(R.string.enter_value_between_0_59));
						dialog.setCancelable(false);
						dialog.setPositiveButton(getString(R.string.change), (dialog1, which) -> editText_minute.requestFocus());
						dialog.setNegativeButton(getString(R.string.reset), (dialog12, which) -> {
							minute = 0;
							editText_minute.setText(String.valueOf(0));
						});
						dialog.show();
					} else {
						minute = Integer.parseInt(editText_minute.getText().toString());
					}
				}
			}
		});
		
		Button buttonMinuteIncrease = view.findViewById(R.id.ButtonMinuteIncrease);
		buttonMinuteIncrease.setOnClickListener(view14 -> {
			if (minute < 59) minute++;
			editText_minute.setText(String.valueOf(minute));
		});
		
		Button buttonMinuteDecrease = view.findViewById(R.id.ButtonMinuteDecrease);
		buttonMinuteDecrease.setOnClickListener(view15 -> {
			if (minute > 0) minute--;
			editText_minute.setText(String.valueOf(minute));
		});
		
		Button button = view.findViewById(R.id.ButtonNext);
		button.setOnClickListener(view16 -> {
			// Leaving a focused field runs its checks, so typed values are committed first.
			if (editText_hour.hasFocus()) editText_hour.clearFocus();
			if (editText_minute.hasFocus()) editText_minute.clearFocus();
			// A value turned back by the dialog is not reported.
			if (!isCommitted(editText_hour, hour) || !isCommitted(editText_minute, minute)) return;
			// Example: 7:30 is reported as 7 * 60 + 30 = 450. With no listener set, the press does
			// nothing further.
			if (interfaceConditionTimer != null) interfaceConditionTimer.onSelect(hour * 60 + minute);
		});
		
		return view;
	}
	
	/**
	 * True when the field is empty or its number equals the stored value. Text left out of range,
	 * such as 25 while hour is 9, blocks reporting.
	 */
	private static boolean isCommitted(EditText editText, int value) {
		return editText.getText().length() == 0 || Integer.parseInt(editText.getText().toString()) == value;
	}
	
	public void setInterfaceConditionTimer(InterfaceConditionTimer interfaceConditionTimer) {
		this.interfaceConditionTimer = interfaceConditionTimer;
	}
	
	public interface InterfaceConditionTimer {
		void onSelect(int time);
	}
}
