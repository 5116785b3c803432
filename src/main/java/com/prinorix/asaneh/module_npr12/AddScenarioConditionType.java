/*
 * Shows the choice of condition type as clickable rows, and each row passes a numeric code to the
 * listener that the host activity registers. Timer sends 1, schedule sends 2, circulate sends 3
 * and internet sends 5. The RF row in the shared layout is hidden.
 */
package com.prinorix.asaneh.module_npr12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

//------------------------------------------------------------------
public class AddScenarioConditionType extends Fragment
{
    /**
     * Host callback. It stays null until setInterfaceScenario is called.
     */
    private InterfaceScenario interfaceScenario;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_4gang_add_scenario_condition_type, container, false);

        tpTextView TextViewRF = view.findViewById(R.id.TextViewRF);
        // GONE also removes the hidden row's space from the layout, so the other rows close up.
        TextViewRF.setVisibility(View.GONE);

        tpTextView TextViewTimer = view.findViewById(R.id.TextViewTimer);
        TextViewTimer.setOnClickListener(v ->
        {
            // Clicks made before a listener is registered do nothing.
            if (interfaceScenario != null)
                interfaceScenario.onSelected(1);
        });

        tpTextView TextViewSchedule = view.findViewById(R.id.TextViewSchedule);
        TextViewSchedule.setOnClickListener(v ->
        {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(2);
        });

        tpTextView TextViewCirculate = view.findViewById(R.id.TextViewCirculate);
        TextViewCirculate.setOnClickListener(v ->
        {
            if (interfaceScenario != null)
                interfaceScenario.onSelected(3);
        });

        tpTextView TextViewInternet = view.findViewById(R.id.TextViewInternet);
        TextViewInternet.setOnClickListener((v) ->
        {
            // Internet sends code 5, and no row here sends code 4.
            if (interfaceScenario != null)
                interfaceScenario.onSelected(5);
        });

        return view;
    }

	void setInterfaceScenario(InterfaceScenario interfaceScenario)
	{
		this.interfaceScenario = interfaceScenario;
	}

    public interface InterfaceScenario
    {
        void onSelected(int conditionType);
    }
}
//------------------------------------------------------------------
