/*
 * Edits the thermostat threshold and sends it with "Automatic.Thermostat.Set". User edits stay
 * between 0 and 10: the minus and plus buttons stop at the bounds, and typed text is checked when
 * the field loses focus. A local Thermostat copy holds the pending value. The device callback
 * overwrites it and calls fixed() to disable Apply and Reset, while each local edit calls
 * changed() to enable them. setAppNPT51 must be called before the view is created.
 */
package com.prinorix.asaneh.module_npt51;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AutomaticThermostatFragment extends Fragment {
    private AppNPT51 appNPT51;
    private EditText        etThreshold;
    private Button          buttonThermostatApply;
    private TextView        txtThermostatReset;
    /**
     * Kept so onDestroyView releases exactly the listener this fragment registered.
     */
    private AutomaticObject.InterfaceThermostat interfaceThermostat;

    /**
     * Local working copy. The callback overwrites it, and the controls edit it until Apply sends
     * it.
     */
    private final AutomaticObject.Thermostat thermostat     = new AutomaticObject.Thermostat();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.fragment_npt51_automatic_thermostat, container, false);

        // The assignment inside the call stores the listener for the later release. The lambda
        // parameter hides the field, so the field is reached through this.thermostat.
        appNPT51.Automatic.setInterfaceThermostat(interfaceThermostat = thermostat -> {
            if (getActivity()!=null) {
                getActivity().runOnUiThread(() -> {
                    this.thermostat.setThreshold(thermostat.getThreshold());
                    this.thermostat.setTemperature(thermostat.getTemperature());
                    etThreshold.setText(String.valueOf(this.thermostat.getThreshold()));
                    // The shown values now match the device, so Apply and Reset go back to
                    // disabled.
                    fixed();
                });
            }
        });

        final Button buttonThermostatDecrease =  rootView.findViewById(R.id.ButtonThresholdDecrease);
        buttonThermostatDecrease.setOnClickListener(view -> {
            // The minus button stops at 0. changed() still runs at 0 even when the value did not
            // move.
            int val = this.thermostat.getThreshold();
            if (val > 0)
                this.thermostat.setThreshold(val-1);

            etThreshold.setText(String.valueOf(this.thermostat.getThreshold()));
            changed();
        });

        etThreshold = rootView.findViewById(R.id.EditTextThreshold);
        etThreshold.setText(String.valueOf(thermostat.getThreshold()));
        // Checked on focus loss. For example "12" shows the toast and takes the focus back, while
        // "7" with the threshold already at 7 changes nothing.
        etThreshold.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int val;
                try {
                    val = Integer.parseInt(etThreshold.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input is treated as out of range
                    val = -1;
                }
                // Valid values are 0 to 10 inclusive. The -1 set for bad input always fails this
                // check.
                if (val > 10 || val < 0) {
                    Toast.makeText(getActivity(),
                            getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                    etThreshold.requestFocus();
                } else if (val != thermostat.getThreshold()) {
                    thermostat.setThreshold(val);
                    changed();
                }
            }
        });

        final Button buttonThermostatIncrease =  rootView.findViewById(R.id.ButtonThresholdIncrease);
        buttonThermostatIncrease.setOnClickListener(view -> {
            int val = thermostat.getThreshold();
            // The plus button never raises the threshold above 10.
            if (val<10)
                thermostat.setThreshold(val + 1);

            etThreshold.setText(String.valueOf(thermostat.getThreshold()));
            changed();
        });

        buttonThermostatApply = rootView.findViewById(R.id.ButtonThermostatApply);
        // Apply starts disabled with the pressed look until an edit calls changed().
        buttonThermostatApply.setBackgroundResource(R.drawable.button_pressed);
        buttonThermostatApply.setEnabled(false);
        buttonThermostatApply.setOnClickListener(view -> {
            // Sends the local copy and does not call fixed(). The button stays enabled until the
            // callback delivers values.
            appNPT51.sendCommand("Automatic.Thermostat.Set", thermostat.toString());
        });

        txtThermostatReset = rootView.findViewById(R.id.TextViewThermostatReset);
        txtThermostatReset.setOnClickListener(view -> {
            // Reset only sets the value to 2 locally. It still has to be sent with Apply.
            thermostat.setThreshold(2);
            etThreshold.setText(String.valueOf(thermostat.getThreshold()));
            changed();
        });

        // Asks for the current settings. The values arrive through the listener registered above.
        appNPT51.sendCommand("Automatic.Get");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // MainFragment shares this listener and may have set its own by now
        appNPT51.Automatic.releaseInterfaceThermostat(interfaceThermostat);
        super.onDestroyView();
    }

    public void setAppNPT51(final AppNPT51 _appNPT51) {
        this.appNPT51 = _appNPT51;
    }

    /**
     * Marks the state as unsent: Apply is enabled and Reset turns blue and clickable.
     */
    private void changed() {
        buttonThermostatApply.setBackgroundResource(R.drawable.button);
        buttonThermostatApply.setEnabled(true);
        txtThermostatReset.setTextColor(Color.BLUE);
        txtThermostatReset.setEnabled(true);
    }

    /**
     * Marks the state as matching the device: Apply is disabled and Reset is greyed out and
     * disabled.
     */
    private void fixed() {
        buttonThermostatApply.setBackgroundResource(R.drawable.button_pressed);
        buttonThermostatApply.setEnabled(false);
        txtThermostatReset.setTextColor(0xFFAAAAAA);
        txtThermostatReset.setEnabled(false);
    }
}
