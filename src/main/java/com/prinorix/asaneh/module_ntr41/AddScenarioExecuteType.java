package com.prinorix.asaneh.module_ntr41;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

/**
 * Menu of action types. Each option sends a fixed code to the listener: 1 relays, 2 scenario
 * play, 3 scenario enabled, 4 commands to other modules on the hub.
 */
public class AddScenarioExecuteType extends Fragment {
    /**
     * Condition type, read only in onCreateView. A circulate condition (4) drives two relay sets,
     * so it offers neither scenario option.
     */
    private int type = -1;
    private InterfaceExecuteType interfaceExecuteType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ntr41_add_scenario_execute_type, container, false);
        int[] ids = {R.id.TextViewRelay, R.id.TextViewScenarioPlay, R.id.TextViewScenarioEnabled, R.id.TextViewOthers};
        for (int i = 0; i < ids.length; i++) {
            int code = i + 1;
            view.findViewById(ids[i]).setOnClickListener(v -> {
                if (interfaceExecuteType != null)
                    interfaceExecuteType.onSelect(code);
            });
        }
        view.findViewById(R.id.TextViewScenarioPlay).setVisibility(type != 4 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.TextViewScenarioEnabled).setVisibility(type != 4 ? View.VISIBLE : View.GONE);
        return view;
    }

    void setConditionType(int type) {
        this.type = type;
    }

    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }
}
