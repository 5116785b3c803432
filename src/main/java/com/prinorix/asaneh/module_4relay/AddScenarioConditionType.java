/*
 * Presents a list of condition kinds for a new scenario and reports the chosen kind as an integer
 * code to a listener. onCreateView inflates the layout and binds each text view to its own fixed
 * code. The listener comes from setInterfaceScenario, and a tap made while it is null does
 * nothing.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioConditionType extends Fragment
{
    /**
     * Receiver of the chosen code. It stays null until setInterfaceScenario is called, so every
     * click handler checks it before calling.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflating with attachToRoot false hands the view back to the fragment, and the container
        // attaches it. Attaching here as well would add the view twice.
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_condition_type, container, false);

        ((tpTextView) view.findViewById(R.id.TextViewRF)).setOnClickListener(textViewRF ->
        {
            // Codes follow the order of the items: RF 1, timer 2, schedule 3, circulate 4,
            // internal temperature 5, external temperature 6, humidity 7, input 8. The internet
            // item below sends 10, so no item here sends 9.
            if (interfaceScenario != null) interfaceScenario.onSelected(1);
        });

        ((tpTextView) view.findViewById(R.id.TextViewTimer)).setOnClickListener(textViewTimer ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(2);
        });

        ((tpTextView) view.findViewById(R.id.TextViewSchedule)).setOnClickListener(textViewSchedule ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(3);
        });

        ((tpTextView) view.findViewById(R.id.TextViewCirculate)).setOnClickListener(textViewCirculate ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(4);
        });

        ((tpTextView) view.findViewById(R.id.TextViewTemperatureInternal)).setOnClickListener(textViewTemperatureInternal ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(5);
        });

        ((tpTextView) view.findViewById(R.id.TextViewTemperatureExternal)).setOnClickListener(textViewTemperatureExternal ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(6);
        });

        ((tpTextView) view.findViewById(R.id.TextViewHumidity)).setOnClickListener(textViewHumidity ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(7);
        });

        ((tpTextView) view.findViewById(R.id.TextViewInput)).setOnClickListener(textViewInput ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(8);
        });

        ((tpTextView) view.findViewById(R.id.TextViewInternet)).setOnClickListener(textViewInternet ->
        {
            if (interfaceScenario != null) interfaceScenario.onSelected(10);
        });

        return view;
    }

    void setInterfaceScenario(InterfaceScenario interfaceScenario)
    {
        this.interfaceScenario = interfaceScenario;
    }

    /**
     * Callback contract: type is one of the codes sent by the handlers above.
     */
    public interface InterfaceScenario
    {
        void onSelected(int type);
    }
}
