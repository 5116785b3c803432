/*
 * Offers the action types and reports a fixed number for the chosen one through
 * InterfaceExecuteType. TextViewRelay reports 1, TextViewScenarioPlay 2 and
 * TextViewScenarioEnabled 3. If setConditionType(4) is called before the view is created, the two
 * scenario options are hidden and only the relay option is left.
 */
package com.prinorix.asaneh.module_4gang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    public interface InterfaceExecuteType {
        void onSelect(int position);
    }

    private InterfaceExecuteType interfaceExecuteType;
    /**
     * Condition type set by the caller. It is -1 until set, which keeps every option visible.
     */
    private int type=-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_4gang_add_scenario_execute_type, container, false);

        tpTextView TextViewRelay = rootView.findViewById(R.id.TextViewRelay);
        TextViewRelay.setOnClickListener((v)-> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });

        tpTextView TextViewScenarioEnabled = rootView.findViewById(R.id.TextViewScenarioEnabled);
        // The type is read only while the view is built, so a later setConditionType call has no
        // effect until the view is created again.
        TextViewScenarioEnabled.setVisibility(type==4?View.GONE:View.VISIBLE);
        TextViewScenarioEnabled.setOnClickListener((v)->{
            if (interfaceExecuteType !=null)
                interfaceExecuteType.onSelect(3);
        });

        tpTextView TextViewScenarioPlay = rootView.findViewById(R.id.TextViewScenarioPlay);
        TextViewScenarioPlay.setVisibility(type==4?View.GONE:View.VISIBLE);
        TextViewScenarioPlay.setOnClickListener((v)-> {
            if (interfaceExecuteType !=null)
                interfaceExecuteType.onSelect(2);
        });

        return rootView;
    }

    void setConditionType(int type) {
        this.type=type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }
}
