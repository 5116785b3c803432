/*
 * A dialog for editing a relay's name, back time and last-state choice. Each setter stores its
 * value in a field and also updates the view if onCreate has already found it, so setters work
 * before or after the dialog is shown. onCreate copies the stored fields into the views. Tapping
 * the last-state image cycles through three states. OK reports the name, back time and state
 * through InterfaceDialogValue, then dismisses.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class DialogEditRelay extends Dialog {
	private TextView tvTitle;
	private EditText etName;
	private EditText etBackTime;
	private ImageView ivLastState;
	private tpTextView tvON;
	private tpTextView tvOFF;
	private tpTextView tvToggle;
	/**
	 * State code 0, 1 or 2 selects icon1, icon2 or icon3; getIcon shows unknown64 for any other
	 * value.
	 */
	private int last;
	private int icon1;
	private int icon2;
	private int icon3;
	private String name;
	private int backTime;
	/**
	 * These initializers run after super(context) has returned, so getContext() is already
	 * available. They supply the default title and hints used until the setters are called.
	 */
	private String title = getContext().getString(R.string.edit_relay_specification);
	private String hint1 = getContext().getString(R.string.off);
	private String hint2 = getContext().getString(R.string.on);
	private String hint3 = getContext().getString(R.string.last_recently);

	public DialogEditRelay(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_smartrelay_edit_relay);

		etName = findViewById(R.id.EditText1);
		etName.setText(name);

		etBackTime = findViewById(R.id.EditText2);
		etBackTime.setText(String.valueOf(backTime));

		tvTitle = findViewById(R.id.TextView1);
		tvTitle.setText(title);

		ivLastState = findViewById(R.id.ImageViewLastState);

		tvON = findViewById(R.id.TextViewON);
		tvON.setDrawableStart(icon1);
		tvON.setText(hint1);

		tvOFF = findViewById(R.id.TextViewOFF);
		tvOFF.setDrawableStart(icon2);
		tvOFF.setText(hint2);

		tvToggle = findViewById(R.id.TextviewLastRecently);
		tvToggle.setDrawableStart(icon3);
		tvToggle.setText(hint3);

		ivLastState.setImageResource(getIcon(last));
		ivLastState.setOnClickListener(v -> {
			// Cycles 0→1→2→0. A starting value outside that range, such as 5, goes to 0 on the
			// first tap.
			if (last < 2)
				last++;
			else
				last = 0;

			ivLastState.setImageResource(getIcon(last));
		});

		Button buttonOK = findViewById(R.id.Button1);
		buttonOK.setOnClickListener(v -> {
			name = etName.getText().toString();
			// An empty field is taken as 0, and the field is updated to show it.
			// Text that does not parse as an int keeps the dialog open.
			if (etBackTime.getText().length() > 0) {
				try {
					backTime = Integer.parseInt(etBackTime.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
			} else {
				backTime = 0;
				etBackTime.setText("0");
			}

			// The listener is optional; without one, OK just closes the dialog.
			if (interfaceDialogValue != null)
				interfaceDialogValue.onSet(name, backTime, last);

			dismiss();
		});
	}

	void setTitle(String title) {
		this.title = title;
		if (tvTitle != null)
			tvTitle.setText(title);
	}

	public void setName(String name) {
		this.name = name;
		if (etName != null)
			etName.setText(name);
	}

	public void setBackTime(int backTime) {
		this.backTime = backTime;
		if (etBackTime != null)
			etBackTime.setText(String.valueOf(backTime));
	}

	public void setLastState(int last) {
		this.last = last;
		if (ivLastState != null)
			ivLastState.setImageResource(getIcon(last));
	}

	private int getIcon(int state) {
		if (state == 0)
			return icon1;
		else if (state == 1)
			return icon2;
		else if (state == 2)
			return icon3;
		return R.mipmap.unknown64;
	}

	public void setIcons(int icon1, int icon2, int icon3) {
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;

		// onCreate assigns all three text views together, so checking one is enough to know the
		// views exist.
		if (tvON != null) {
			tvON.setDrawableStart(this.icon1);
			tvOFF.setDrawableStart(this.icon2);
			tvToggle.setDrawableStart(this.icon3);
		}
	}

	public void setHints(String hint1, String hint2, String hint3) {
		this.hint1 = hint1;
		this.hint2 = hint2;
		this.hint3 = hint3;

		if (tvON != null) {
			tvON.setText(this.hint1);
			tvOFF.setText(this.hint2);
			tvToggle.setText(this.hint3);
		}
	}

	public void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
		this.interfaceDialogValue = interfaceDialogValue;
	}

	private InterfaceDialogValue interfaceDialogValue;

	public interface InterfaceDialogValue {
		void onSet(String name, int backTime, int last);
	}
}
