/*
 * Offers the kinds of action a scenario can run and reports the pick to the listener: the relay
 * entry sends 1, the scenario-play entry sends 2 and the scenario-enabled entry sends 3. When the
 * condition type is 4, both scenario entries are hidden, so only the relay entry can be picked.
 */
package com.prinorix.asaneh.module_rf;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {

    /**
     * Condition type given by setConditionType; it is -1 by default, which leaves all three
     * entries visible.
     */
    private int type = -1;

    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View V = inflater.inflate(R.layout.fragment_4gang_add_scenario_execute_type, container, false);

        tpTextView relay = V.findViewById(R.id.TextViewRelay);
        relay.setDrawableStart(R.drawable.remote_black);
        relay.setOnClickListener(view -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(1);
        });

        tpTextView txt = V.findViewById(R.id.TextViewScenarioEnabled);
        txt.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        txt.setOnClickListener(v -> {
            // The scenario-enabled entry sends 3 and the scenario-play entry below sends 2, the
            // reverse of their order on screen.
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(3);
        });

        txt = V.findViewById(R.id.TextViewScenarioPlay);
        txt.setVisibility(type == 4 ? View.GONE : View.VISIBLE);
        txt.setOnClickListener(v -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(2);
        });

        return V;
    }

    /**
     * Must be called before the view is created; visibility is only set in onCreateView, so a
     * later call changes nothing on screen.
     */
    void setConditionType(int type) {
        this.type = type;
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceExecuteType interfaceExecuteType;
    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }
    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
    //----------------------------------------------------------------------------------------------
}
