/*
 * Edits voice-assistant settings in a dialog: setData supplies the starting values, which onCreate
 * copies into a switch, a text field and two radio buttons, so it must be called before the dialog
 * is first shown. Pressing the set view reads the controls back, converts the language index (0
 * English, 1 Farsi) into a locale tag and passes everything to the registered listener.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class DialogVoiceAssistant extends Dialog
{

	private boolean enabled = false;
	private InterfaceDialogVoiceAssistant interfaceDialogVoiceAssistant;
	private EditText editText;
	/**
	 * Language holds 0 for English or 1 for Farsi; any other value leaves both radio buttons
	 * unchecked.
	 */
	private int similarity,language;

	public interface InterfaceDialogVoiceAssistant
	{
		void onData(boolean enabled,int similarity,String language);
	}

	public DialogVoiceAssistant(@NonNull Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		int ENGLISH = 0;
		int FARSI = 1;
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_voice_assistant);
		SwitchCompat switchCompat = findViewById(R.id.Switch1);
		switchCompat.setChecked(enabled);
		editText = findViewById(R.id.EditText1);
		editText.setText(String.valueOf(similarity));
		RadioButton radioButtonEnglish = findViewById(R.id.RadioItemEnglish);
		RadioButton radioButtonFarsi = findViewById(R.id.RadioItemFarsi);
		radioButtonEnglish.setChecked(language == ENGLISH);
		radioButtonFarsi.setChecked(language == FARSI);
		((tpTextView)findViewById(R.id.tpTextViewSet)).setOnClickListener(view ->
		{
			// With no listener registered the press does nothing and the dialog stays open.
			if (interfaceDialogVoiceAssistant != null)
			{
				enabled =  switchCompat.isChecked();
				try
				{
					similarity = Integer.parseInt(editText.getText().toString());
				}
				catch (NumberFormatException e)
				{
					// A non-integer entry leaves the dialog open without calling the listener,
					// though enabled has already been updated.
					return;
				}
				// If the English button is not checked, Farsi is chosen, including when neither is
				// checked.
				language = !radioButtonEnglish.isChecked() ? FARSI : ENGLISH;
				interfaceDialogVoiceAssistant.onData(enabled,similarity,language == ENGLISH ? "en-US" : "fa-IR");
				dismiss();
			}
		});
	}
	public void setInterfaceDialogVoiceAssistant(InterfaceDialogVoiceAssistant interfaceDialogVoiceAssistant)
	{
		this.interfaceDialogVoiceAssistant = interfaceDialogVoiceAssistant;
	}
	public void setData(boolean enabled, int similarity,int language)
	{
		this.enabled = enabled;
		this.similarity = similarity;
		this.language = language;
	}
}
