/*
 * Dialog for picking speed, delay and count with three seek bars, each using a fixed offset
 * between bar progress and value. setParameters must run before the dialog is first shown, because
 * onCreate reads the fields to set the starting positions and labels. While dragging, only the
 * labels change. OK converts the progress values back, passes them to InterfaceTimer with delay
 * multiplied by 1000, then dismisses.
 */
package com.prinorix.asaneh.module_nssf1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.prinorix.asaneh.R;

public class DialogTimerSettings extends Dialog {
	
	private int speed;
	private int delay;
	private int count;
	private InterfaceTimer interfaceTimer;
	
	public DialogTimerSettings(Context context) {
		super(context);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Transparent window background, so only the layout's own drawing shows around the
		// content.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_timer_setting_layout);
		
		AppCompatSeekBar seekSpeed = findViewById(R.id.SeekBar1);
		AppCompatSeekBar seekDelay = findViewById(R.id.SeekBar2);
		AppCompatSeekBar seekCount = findViewById(R.id.SeekBar3);
		
		final TextView tvCount = findViewById(R.id.TextViewCount);
		final TextView tvSpeed = findViewById(R.id.TextViewSpeed);
		final TextView tvDelay = findViewById(R.id.TextViewDelay);
		// Starting label 1100 - speed equals the listener's progress + 100, since progress is 1000
		// - speed. For example, speed 600 gives progress 400 and label 500.
		tvSpeed.setText(String.valueOf(1100 - speed));
		tvDelay.setText(String.valueOf(delay));
		seekSpeed.setProgress(1000 - speed);
		// Delay progress is offset by 1 and count progress by 4, matching the +1 and +4 in the
		// listeners and in the OK handler. Values outside the bar's range are clamped by the seek
		// bar.
		seekDelay.setProgress(delay - 1);
		seekCount.setProgress(count - 4);
		tvCount.setText(String.valueOf(count));
		
		seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int input, boolean b) {
				tvSpeed.setText(String.valueOf(input + 100));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			
			}
		});
		
		seekDelay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int input, boolean b) {
				tvDelay.setText(String.valueOf(input + 1));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			
			}
		});
		
		seekCount.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int input, boolean b) {
				tvCount.setText(String.valueOf(input + 4));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			
			}
		});
		
		findViewById(R.id.ButtonOk).setOnClickListener(view -> {
			// Inverts the offsets above. For example, delay progress 4 gives delay 5, which is
			// sent as 5000. With no listener set, the dialog just stores the values and closes.
			speed = 1000 - seekSpeed.getProgress();
			delay = seekDelay.getProgress() + 1;
			count = seekCount.getProgress() + 4;
			if (interfaceTimer != null)
				interfaceTimer.onSelected(speed, delay * 1000, count);
			dismiss();
		});
	}
	
	/**
	 * Delay here is in the units the bar shows; onSelected receives it multiplied by 1000.
	 */
	void setParameters(int speed, int delay, int count) {
		this.speed = speed;
		this.delay = delay;
		this.count = count;
	}
	
	public void setInterfaceTimer(InterfaceTimer interfaceTimer) {
		this.interfaceTimer = interfaceTimer;
	}
	
	/**
	 * Receives the chosen values when OK is pressed.
	 */
	public interface InterfaceTimer {
		void onSelected(int speed, int delay, int count);
	}
}
