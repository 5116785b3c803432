/*
 * Shows the action kinds for a scenario and reports the chosen kind as a code: relay 1, scenario
 * play 3, scenario enable 4. setConditionType must be called before the view is created, because
 * onCreateView reads the stored type only once to set visibility.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment
{
    /**
     * -1 means no condition type has been set. Any value other than 4 leaves both scenario items
     * visible.
     */
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_type, container, false);

        ((tpTextView) view.findViewById(R.id.TextViewRelay)).setOnClickListener(textViewRelay ->
        {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(1);
        });

        // Scenario actions are hidden for the circulate condition type
        tpTextView textViewScenarioEnabled = (tpTextView) view.findViewById(R.id.TextViewScenarioEnabled);
        textViewScenarioEnabled.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        textViewScenarioEnabled.setOnClickListener(textViewEnabled ->
        {
            // The scenario items do not send codes in layout order: enable sends 4 and play sends
            // 3.
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(4);
        });

        tpTextView textViewScenarioPlay = (tpTextView) view.findViewById(R.id.TextViewScenarioPlay);
        textViewScenarioPlay.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        textViewScenarioPlay.setOnClickListener(textViewScenarioPlay1 ->
        {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(3);
        });

        return view;
    }

    /**
     * Only affects a view created after this call; an existing view keeps its visibility.
     */
    void setConditionType(int type)
    {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType)
    {
        this.interfaceExecuteType = interfaceExecuteType;
    }

    public interface InterfaceExecuteType
    {
        void onSelect(int type);
    }
}
