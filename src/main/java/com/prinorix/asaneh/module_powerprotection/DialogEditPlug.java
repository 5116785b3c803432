/*
 * Dialog that edits a plug's delay and its last-state option, then hands both values back through
 * InterfaceDialogValue. Callers must set the delay, last state, title and listener before show(),
 * because onCreate copies these fields into the views. The Set button reads the views back into
 * the same fields, reports them and dismisses the dialog.
 */
package com.prinorix.asaneh.module_powerprotection;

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

public class DialogEditPlug extends Dialog {
  private RadioButton rb1, rb2, rb3;
  private EditText etDelay;
  private int delay;
  private int lastState;
  private String title;

  public DialogEditPlug(@NonNull Context context) {
    super(context);

    title = getContext().getString(R.string.edit_plug_specification);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    setContentView(R.layout.dialog_powerprotection_edit_plug);

    etDelay = findViewById(R.id.EditText2);
    etDelay.setText(String.valueOf(delay));

    TextView txtTitle = findViewById(R.id.TextView1);
    txtTitle.setText(title);
    
    rb1 = findViewById(R.id.RadioButton1);
    rb2 = findViewById(R.id.RadioButton2);
    rb3 = findViewById(R.id.RadioButton3);
    
    // Last state 0, 1 and 2 check the first, second and third radio button. Any other value leaves
    // all three unchecked.
    if  (lastState == 0) {rb1.setChecked(true);}
    else if (lastState == 1) {rb2.setChecked(true);}
    else if (lastState == 2 ){rb3.setChecked(true);}

    Button btnSet = findViewById(R.id.Button1);
    btnSet.setOnClickListener(v -> {
      // An empty field counts as zero, and "0" is written back so the field shows the value that
      // is reported.
      if(etDelay.getText().length() > 0) {
        delay = Integer.parseInt(etDelay.getText().toString());
      }
      else{
        delay = 0;
        etDelay.setText("0");
      }

      // If no radio button is checked, lastState keeps the value it had before.
      if (rb1.isChecked()){lastState = 0;}
      else if(rb2.isChecked()){lastState = 1;}
      else if(rb3.isChecked()){lastState = 2;}

      // With no listener the values stay only in this dialog, and the dialog still closes.
      if(interfaceDialogValue != null){
        interfaceDialogValue.onSet(delay, lastState);
      }
      dismiss();
    });
  }

  void setTitle(String value){
    title = value;
  }

  void setDelay(int value){ delay = value; }
  void setLastState(int value){ lastState = value; }

  public interface InterfaceDialogValue{
    void onSet(int delay, int lastState);
  }
  void setInterfaceDialogValue(InterfaceDialogValue value){ interfaceDialogValue = value; }
  private InterfaceDialogValue interfaceDialogValue;
}
