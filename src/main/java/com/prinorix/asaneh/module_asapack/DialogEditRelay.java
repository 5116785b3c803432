/*
 * Dialog for editing a relay's name, back time and mode. Callers pass values through setStatus and
 * optionally setTitle before showing it, since onCreate copies them into the views. The Set button
 * reads the views back, passes the values to InterfaceDialogValue.onSet if one is set, and
 * dismisses.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {

	public interface InterfaceDialogValue{
		void onSet(String name, int backTime, int lastMode);
	}

	private String name;
	/**
	 * lastMode maps 1 to ON, 0 to OFF and 2 to ON/OFF; any other value leaves all three radio
	 * buttons unchecked.
	 */
	private int backTime, lastMode;
	/**
	 * The default title is read from the context when the dialog is constructed.
	 */
	private String title = getContext().getString(R.string.edit_relay_specification);
	private EditText etName, etBackTime;
	private RadioButton itemON, itemOFF, itemONOFF;
	private InterfaceDialogValue interfaceDialogValue;

	public DialogEditRelay(@NonNull Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_asapack_relay_edit);

		etName = findViewById(R.id.EditText1);
		etName.setText(name);
		etBackTime = findViewById(R.id.EditText2);
		etBackTime.setText(String.valueOf(backTime));
		TextView textView = findViewById(R.id.TextView1);
		textView.setText(title);

		itemON = findViewById(R.id.ItemON);
		itemON.setChecked(lastMode == 1);
		itemOFF = findViewById(R.id.ItemOFF);
		itemOFF.setChecked(lastMode == 0);
		itemONOFF = findViewById(R.id.ItemONOFF);
		itemONOFF.setChecked(lastMode == 2);

		Button btnSet = findViewById(R.id.Button1);
		btnSet.setOnClickListener(view -> {
			name = etName.getText().toString();
			// If no radio button is checked, lastMode keeps its earlier value.
			if(itemON.isChecked()) {
				lastMode = 1;
			} else if (itemOFF.isChecked()) {
				lastMode = 0;
			} else if (itemONOFF.isChecked()) {
				lastMode = 2;
			}
			// A blank back-time field counts as 0 and is rewritten as "0"; a blank field with ON
			// selected gives onSet(name, 0, 1).
			if(etBackTime.getText().length() > 0) {
				backTime = Integer.parseInt(etBackTime.getText().toString());
			} else {
				backTime = 0;
				etBackTime.setText("0");
			}
			if(interfaceDialogValue != null) {
				interfaceDialogValue.onSet(name, backTime, lastMode);
			}
			dismiss();
		});
	}

	/**
	 * Read only in onCreate, so it must be called before the dialog is first shown.
	 */
	void setTitle(String title) {
		this.title = title;
	}

	void setStatus(String name, int backTime, int lastMode) {
		this.name = name;
		this.backTime = backTime;
		this.lastMode = lastMode;
	}

	void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
		this.interfaceDialogValue = interfaceDialogValue;
	}
}
