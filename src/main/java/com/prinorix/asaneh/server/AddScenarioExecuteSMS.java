/*
 * Collects a phone number and a message text for an SMS step of a scenario and hands them to a
 * listener set by the host. The host registers an InterfaceExecuteSMS through
 * setInterfaceExecuteSMS. onCreateView wires the OK button, which checks both fields, rewrites
 * numbers in local form and calls onNumber with the message first and the number second. If no
 * listener is registered, a valid entry is silently dropped.
 */
package com.prinorix.asaneh.server;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteSMS extends Fragment
{
    private Toast toast;
    private final Context context;
    private InterfaceExecuteSMS interfaceExecuteSMS;

    public AddScenarioExecuteSMS (Context _context)
    {context = _context;}

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_execute_sms, container, false);
        // A single Toast is built with each view and reused by both warnings; it is cancelled and
        // given new text before each show.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

        //get ui
        EditText editTextPhone = view.findViewById(R.id.EditTextNumber);
        EditText editTextMessage = view.findViewById(R.id.EditTextMessage);
        Button buttonOk = view.findViewById(R.id.ButtonOK);

        //init
        buttonOk.setOnClickListener(v ->
        {
            // Only emptiness is checked, so input made only of spaces passes and is sent as typed.
            if (editTextPhone.getText().length() == 0)
            {
                toast.cancel();
                toast.setText(R.string.please_enter_a_valid_contact_number);
                toast.show();
                editTextPhone.requestFocus();
            } else if (editTextMessage.getText().length() == 0)
            {
                toast.cancel();
                toast.setText(R.string.please_enter_text_message);
                toast.show();
                editTextMessage.requestFocus();
            } else
            {
                String number = editTextPhone.getText().toString();
                // An 11-digit number starting with 09, such as 09123456789, loses its leading zero
                // and becomes +989123456789. Any other input, including a number already starting
                // with +98, is passed unchanged.
                if (number.matches("09[0-9]{9}"))
                    number = "+98" + number.substring(1);
                String message = editTextMessage.getText().toString();

                //call
                if (interfaceExecuteSMS != null)
                    interfaceExecuteSMS.onNumber(message, number);
            }
        });

        return view;
    }

    public interface InterfaceExecuteSMS
    {void onNumber (String message, String number);}

    public void setInterfaceExecuteSMS (InterfaceExecuteSMS _interface)
    {interfaceExecuteSMS = _interface;}
}
