/*
 * Shows the kinds of scenario condition and reports the one tapped as a fixed string: "Time",
 * "Device", "Sunrise", "VoiceAssistant" or "IFTTT". Each option's click handler sends its string
 * to the listener, and does nothing while no listener is set.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment {
    /**
     * Null until setInterfaceScenario is called; taps are ignored until then.
     */
    private InterfaceScenario interfaceScenario;

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_condition, container, false);
        tpTextView TextViewSchedule = view.findViewById(R.id.TextViewSchedule);
        TextViewSchedule.setOnClickListener(view1 -> {
            if (interfaceScenario != null) {
                // The listener receives these exact strings, so a listener comparing against them
                // must match this spelling and case.
                interfaceScenario.onSelected("Time");
            }
        });
        tpTextView TextViewDevices = view.findViewById(R.id.TextViewDevices);
        TextViewDevices.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected("Device");
        });
        tpTextView TextViewSunrise = view.findViewById(R.id.TextViewSunrise);
        TextViewSunrise.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected("Sunrise");
        });
        tpTextView TextViewVoiceAssistant = view.findViewById(R.id.TextViewVoiceAssistant);
        TextViewVoiceAssistant.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected("VoiceAssistant");
        });
        tpTextView TextViewIFTTT = view.findViewById(R.id.TextViewIFTTT);
        TextViewIFTTT.setOnClickListener(view1 -> {
            if (interfaceScenario != null)
                interfaceScenario.onSelected("IFTTT");
        });
        return view;
    }
    // ======================================================================================
    public interface InterfaceScenario {
        void onSelected(String type);
    }
    // ======================================================================================
    void setInterfaceScenario(InterfaceScenario value) {
        // Package-private, so only classes in this package can set the listener.
        interfaceScenario = value;
    }
    // ======================================================================================
}
