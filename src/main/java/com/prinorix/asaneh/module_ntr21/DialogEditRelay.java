/*
 * Edits a relay's name, back time and last mode, then passes the three values to a listener.
 * Callers fill the fields through the setters before the dialog is first shown, because onCreate
 * copies them into the views only at that point. The title comes from a string resource unless
 * setTitle replaces it. Button1 reads the views back into the fields, reports them and dismisses
 * the dialog.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class DialogEditRelay extends Dialog {
	/**
	 * This initializer runs after the Dialog constructor, so getContext already returns the
	 * context.
	 */
	private String name, title = getContext().getString(R.string.edit_relay_specification);
	private int backTime, lastMode;
	private EditText etName, etBackTime;
	private RadioButton radio1, radio2, radio3, radio4;
	private InterfaceDialogValue interfaceDialogValue;

	public DialogEditRelay(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_ntr21_relay);

		etName = findViewById(R.id.EditText1);
		etName.setText(name);

		etBackTime = findViewById(R.id.EditText2);
		etBackTime.setText(String.valueOf(backTime));

		((TextView) findViewById(R.id.TextView1)).setText(title);
		radio1 = findViewById(R.id.RadioButton1);
		// A lastMode from 0 to 3 checks one radio; any other value leaves all four unchecked.
		radio1.setChecked(lastMode == 0);
		radio2 = findViewById(R.id.RadioButton2);
		radio2.setChecked(lastMode == 1);
		radio3 = findViewById(R.id.RadioButton3);
		radio3.setChecked(lastMode == 2);
		radio4 = findViewById(R.id.RadioButton4);
		radio4.setChecked(lastMode == 3);

		((Button) findViewById(R.id.Button1)).setOnClickListener(view -> {
			name = etName.getText().toString();

			// An empty back time counts as 0, and the field is reset to show that 0.
			if (etBackTime.getText().length() > 0)
				backTime = Integer.parseInt(etBackTime.getText().toString());
			else {
				backTime = 0;
				etBackTime.setText("0");
			}

			// When no radio is checked, lastMode keeps its previous value.
			if (radio1.isChecked())
				lastMode = 0;
			else if (radio2.isChecked())
				lastMode = 1;
			else if (radio3.isChecked())
				lastMode = 2;
			else if (radio4.isChecked())
				lastMode = 3;

			if (interfaceDialogValue != null)
				interfaceDialogValue.onSet(name, backTime, lastMode);
			dismiss();
		});
	}

	void setTitle(String title) {
		this.title = title;
	}

	void setName(String name) {
		this.name = name;
	}

	void setBackTime(int backTime) {
		this.backTime = backTime;
	}

	void setLastMode(int lastMode) {
		this.lastMode = lastMode;
	}

	void setInterfaceDialogValue(InterfaceDialogValue interfaceDialogValue) {
		this.interfaceDialogValue = interfaceDialogValue;
	}

	public interface InterfaceDialogValue {
		void onSet(String name, int backTime, int lastMode);
	}
}
