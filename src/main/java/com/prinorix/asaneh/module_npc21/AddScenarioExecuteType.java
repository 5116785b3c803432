/*
 * Offers the kinds of action a scenario can run and sends a numeric code for the one tapped:
 * curtain 1, scenario play 2, scenario enabled 3. The host should call setConditionType before the
 * view is created, because the visibility of the scenario entries is decided only there.
 */
package com.prinorix.asaneh.module_npc21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {


    private InterfaceExecuteType interfaceExecuteType;
    /**
     * -1 means no condition type was given; with this default both scenario entries are shown.
     */
    private int type =-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_npc21_add_scenario_execute_type,container,false);

        tpTextView textView = view.findViewById(R.id.TextViewRelay);
        // The entry with the relay id is relabelled as curtain, and code 1 is what the host
        // receives for it.
        textView.setText(getString(R.string.curtain));
        textView.setOnClickListener(view1 -> {
            if(interfaceExecuteType!=null)
                interfaceExecuteType.onSelect(1);
        });


        textView = view.findViewById(R.id.TextViewScenarioEnabled);
        // With condition type 3 both scenario entries are hidden, leaving only the curtain action.
        textView.setVisibility(type !=3? View.VISIBLE:View.GONE);
        textView.setOnClickListener(view1 -> {
            if(interfaceExecuteType!=null)
                interfaceExecuteType.onSelect(3);
        });

        textView = view.findViewById(R.id.TextViewScenarioPlay);
        textView.setVisibility(type ==3? View.GONE:View.VISIBLE);
        textView.setOnClickListener(view1 -> {
            if(interfaceExecuteType!=null)
                interfaceExecuteType.onSelect(2);
        });
        return view;
    }

    void setConditionType(int type)
    {
        this.type =type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType)
    {
        this.interfaceExecuteType =interfaceExecuteType;
    }


    public interface InterfaceExecuteType
    {
        void onSelect(int type);
    }
}
