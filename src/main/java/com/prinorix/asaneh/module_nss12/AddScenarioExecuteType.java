/*
 * Offers six text options for an execute type, each reporting a fixed code from 1 to 6 through an
 * optional callback. Which options appear comes from a flag array that showStatusType fills. The
 * flags are applied only while the view is created, so showStatusType must run before onCreateView
 * to take effect. Flag i controls the option that reports code i+1.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment {
    /**
     * Eight flags, all visible by default; only indices 0 to 5 are copied in or read.
     */
    private final boolean[] showStatus = {true, true, true, true, true, true, true, true};
    private InterfaceExecuteType interfaceExecuteType;

    public interface InterfaceExecuteType {
        void onSelect(int type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nss12_add_scenario_execute_type, container, false);

        // Every option follows the same pattern: a click reports its code, and its flag chooses
        // between VISIBLE and GONE.
        tpTextView textStatus = view.findViewById(R.id.TextViewStatus);
        textStatus.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect(1);
        });
        // GONE also frees the option's space in the layout, so the remaining options close up.
        textStatus.setVisibility(showStatus[0] ? View.VISIBLE : View.GONE);

        tpTextView textRelays = view.findViewById(R.id.TextViewRelays);
        textRelays.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(2);
        });
        textRelays.setVisibility(showStatus[1] ? View.VISIBLE : View.GONE);

        tpTextView textSMS = view.findViewById(R.id.TextViewSMS);
        textSMS.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(3);
        });
        textSMS.setVisibility(showStatus[2] ? View.VISIBLE : View.GONE);

        tpTextView textScenarioEnabled = view.findViewById(R.id.TextViewScenarioEnabled);
        textScenarioEnabled.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(4);
        });
        textScenarioEnabled.setVisibility(showStatus[3] ? View.VISIBLE : View.GONE);

        tpTextView textScenarioPlay = view.findViewById(R.id.TextViewScenarioPlay);
        textScenarioPlay.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(5);
        });
        textScenarioPlay.setVisibility(showStatus[4] ? View.VISIBLE : View.GONE);

        tpTextView textSendRF = view.findViewById(R.id.TextViewSendRF);
        textSendRF.setOnClickListener(view2 -> {
            if (interfaceExecuteType != null) interfaceExecuteType.onSelect(6);
        });
        textSendRF.setVisibility(showStatus[5] ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Copies exactly the first six entries, so the argument needs at least six elements or
     * arraycopy throws IndexOutOfBoundsException. For example, {true, false, true, true, true,
     * true} hides only the relays option (code 2). A call after the view exists changes nothing on
     * screen until the view is created again.
     */
    void showStatusType(boolean[] showStatus) {
        System.arraycopy(showStatus, 0, this.showStatus, 0, 6);
    }

    /**
     * A null listener is allowed; taps are then ignored.
     */
    void setInterfaceExecuteType(InterfaceExecuteType interfaceExecuteType) {
        this.interfaceExecuteType = interfaceExecuteType;
    }
}
