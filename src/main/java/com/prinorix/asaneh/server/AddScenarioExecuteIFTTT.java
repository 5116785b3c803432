/*
 * Collects an IFTTT trigger name and URL for a scenario action and passes them to a listener once
 * both fields are filled. One button opens the IFTTT webhook settings page in a browser, and the
 * other checks the fields in order and calls the listener set through setInterfaceExecuteIFTTT.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteIFTTT extends Fragment {
    private InterfaceExecuteIFTTT interfaceExecuteIFTTT;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_execute_ifttt, container, false);
        EditText EditText1 = view.findViewById(R.id.EditText1);
        EditText EditText2 = view.findViewById(R.id.EditText2);
        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // Hands the settings page to whichever app handles ACTION_VIEW for web links.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ifttt.com/maker_webhooks/settings"));
            startActivity(browserIntent);
        });
        Button Button2 = view.findViewById(R.id.Button2);
        Button2.setOnClickListener(view1 -> {
            // Fields are checked in order: an empty trigger is reported first, and the URL is
            // checked only once the trigger is filled.
            if (EditText1.getText().length() == 0) {
                Toast.makeText(getActivity(), getString(R.string.enter_the_trigger_name), Toast.LENGTH_SHORT).show();
                EditText1.requestFocus();
            } else if (EditText2.getText().length() == 0) {
                Toast.makeText(getActivity(), getString(R.string.enter_your_url), Toast.LENGTH_SHORT).show();
                EditText2.requestFocus();
            } else if (interfaceExecuteIFTTT != null) {
                // Text is passed exactly as typed, with no trimming, so a name made only of spaces
                // passes the length check.
                String trigger = EditText1.getText().toString();
                String url = EditText2.getText().toString();
                interfaceExecuteIFTTT.onTrigger(trigger, url);
            }
        });
        return view;
    }
    // ======================================================================================
    public interface InterfaceExecuteIFTTT {
        void onTrigger(String trigger, String url);
    }
    // ======================================================================================
    public void setInterfaceExecuteIFTTT(InterfaceExecuteIFTTT value) {
        interfaceExecuteIFTTT = value;
    }
    // ======================================================================================
}
