/*
 * Edits the cooler's thermostat values for water, fan, speed and threshold in a local
 * AutomaticObject.Thermostat and sends them with "Automatic.Thermostat.Set" only when Apply is
 * pressed. The plus and minus buttons, a valid entry in a field when it loses focus, and the reset
 * link each update the local copy and call changed(), which enables Apply and reset. A thermostat
 * update from appCooler.Automatic overwrites the local copy and the fields, then calls fixed() to
 * disable both until the next edit. onCreateView registers that callback, wires the controls,
 * starts with Apply disabled and then sends "Automatic.Get". setAppCooler must be called before
 * the view is created.
 */
package com.prinorix.asaneh.module_cooler;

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
import com.prinorix.asaneh.app.Device;

public class AutomaticThermostatFragment extends Fragment {

    private AppCooler appCooler;
    /**
     * Local working copy that the controls change. It is final, so incoming updates copy values
     * into it instead of replacing it.
     */
    private final AutomaticObject.Thermostat thermostat = new AutomaticObject.Thermostat();
    /**
     * Kept as fields because the update callback and the reset link rewrite them outside the code
     * that creates them.
     */
    private EditText
            etWater,
            etFan,
            etSpeed,
            etThreshold;

    private Button buttonThermostatApply;
    private TextView txtThermostatReset;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cooler_automatic_thermostat, container, false);

        // Each value is copied into the local thermostat, and then the text fields are rewritten
        // from it.
        appCooler.Automatic.setInterfaceThermostat(newThermostat -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {

                    thermostat.setWater(newThermostat.getWater());
                    thermostat.setFan(newThermostat.getFan());
                    thermostat.setSpeed(newThermostat.getSpeed());
                    thermostat.setThreshold(newThermostat.getThreshold());

                    etWater.setText(thermostat.getWater() + "");
                    etFan.setText(thermostat.getFan() + "");
                    etSpeed.setText(thermostat.getSpeed() + "");
                    etThreshold.setText(thermostat.getThreshold() + "");

                    // The fields now match the reported state, so Apply and reset are turned off.
                    fixed();
                });
        });

        Button buttonWaterDecrease = view.findViewById(R.id.ButtonWaterDecrease);
        buttonWaterDecrease.setOnClickListener(v -> {
            int value = thermostat.getWater();
            // Stops at 0, so pressing at 0 leaves 0 but still rewrites the field and marks the
            // form changed.
            if (value > 0) thermostat.setWater(value - 1);

            etWater.setText(thermostat.getWater() + "");

            changed();
        });

        etWater = view.findViewById(R.id.EditTextWater);
        // Starts from the water value already held in appCooler.Automatic.thermostat.
        etWater.setText(appCooler.Automatic.thermostat.getWater() + "");
        // Checks the value when the field loses focus. Values from 0 to 60 inclusive are stored,
        // so 60 is kept and 61 is rejected. A rejected value shows a toast, takes focus back and
        // leaves the local copy unchanged.
        etWater.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int input_value = Device.parseField(etWater);
                if (input_value > 60 || input_value < 0) {

                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etWater.requestFocus();
                } else {
                    thermostat.setWater(input_value);

                    changed();
                }
            }
        });

        Button buttonWaterIncrease = view.findViewById(R.id.ButtonWaterIncrease);
        buttonWaterIncrease.setOnClickListener(v -> {
            int value = thermostat.getWater();
            // Stops at 60, so a press at 60 keeps 60.
            if (value < 60) thermostat.setWater(value + 1);

            etWater.setText(thermostat.getWater() + "");

            changed();
        });

        Button buttonFanDecrease = view.findViewById(R.id.ButtonFanDecrease);
        buttonFanDecrease.setOnClickListener(v -> {
            int value = thermostat.getFan();
            if (value > 0) thermostat.setFan(value - 1);

            etFan.setText(thermostat.getFan() + "");

            changed();
        });

        etFan = view.findViewById(R.id.EditTextFan);
        etFan.setText(thermostat.getFan() + "");
        // Uses the same 0 to 60 check as the water field.
        etFan.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int input_value = Device.parseField(etFan);
                if (input_value > 60 || input_value < 0) {

                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etFan.requestFocus();
                } else {
                    thermostat.setFan(input_value);

                    changed();
                }
            }
        });

        Button buttonFanIncrease = view.findViewById(R.id.ButtonFanIncrease);
        buttonFanIncrease.setOnClickListener(v -> {
            int value = thermostat.getFan();
            if (value < 60) thermostat.setFan(value + 1);

            etFan.setText(thermostat.getFan() + "");

            changed();
        });

        Button buttonSpeedDecrease = view.findViewById(R.id.ButtonSpeedDecrease);
        buttonSpeedDecrease.setOnClickListener(v -> {
            int value = thermostat.getSpeed();
            if (value > 0) thermostat.setSpeed(value - 1);

            etSpeed.setText(thermostat.getSpeed() + "");

            changed();
        });

        etSpeed = view.findViewById(R.id.EditTextSpeed);
        etSpeed.setText(thermostat.getSpeed() + "");
        // Uses the same 0 to 60 check as the water field.
        etSpeed.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int input_value = Device.parseField(etSpeed);
                if (input_value > 60 || input_value < 0) {

                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_59), Toast.LENGTH_SHORT).show();
                    etSpeed.requestFocus();
                } else {
                    thermostat.setSpeed(input_value);

                    changed();
                }
            }
        });

        Button buttonSpeedIncrease = view.findViewById(R.id.ButtonSpeedIncrease);
        buttonSpeedIncrease.setOnClickListener(v -> {
            int value = thermostat.getSpeed();
            if (value < 60) thermostat.setSpeed(value + 1);

            etSpeed.setText(thermostat.getSpeed() + "");

            changed();
        });

        Button buttonThresholdDecrease = view.findViewById(R.id.ButtonThresholdDecrease);
        buttonThresholdDecrease.setOnClickListener(v -> {
            int value = thermostat.getThreshold();
            if (value > 0) thermostat.setThreshold(value - 1);

            etThreshold.setText(thermostat.getThreshold() + "");

            changed();
        });

        etThreshold = view.findViewById(R.id.EditTextThreshold);
        etThreshold.setText(thermostat.getThreshold() + "");
        etThreshold.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int input_value = Device.parseField(etThreshold);
                // The threshold field accepts values from 0 to 10 inclusive.
                if (input_value > 10 || input_value < 0) {

                    Toast.makeText(getActivity(), getString(R.string.enter_value_between_0_10), Toast.LENGTH_SHORT).show();
                    etThreshold.requestFocus();
                } else {
                    thermostat.setThreshold(input_value);

                    changed();
                }
            }
        });

        Button buttonThresholdIncrease = view.findViewById(R.id.ButtonThresholdIncrease);
        buttonThresholdIncrease.setOnClickListener(v -> {
            int value = thermostat.getThreshold();
            // Steps up only from values below 9, so 8 becomes 9 and 9 stays 9.
            if (value < 9) thermostat.setThreshold(value + 1);

            etThreshold.setText(thermostat.getThreshold() + "");

            changed();
        });

        buttonThermostatApply = view.findViewById(R.id.ButtonThermostatApply);
        // Apply starts disabled with the pressed background until the first edit.
        buttonThermostatApply.setBackgroundResource(R.drawable.button_pressed);
        buttonThermostatApply.setEnabled(false);
        // Sends the local thermostat as its toString() text. Apply stays enabled afterwards until
        // a thermostat update calls fixed().
        buttonThermostatApply.setOnClickListener(v -> appCooler.sendCommand("Automatic.Thermostat.Set", thermostat.toString()));

        txtThermostatReset = view.findViewById(R.id.TextViewThermostatReset);
        txtThermostatReset.setOnClickListener(v -> {

            // Reset only loads these preset values into the local copy and the fields; nothing is
            // sent until Apply.
            thermostat.setWater(31);
            thermostat.setFan(30);
            thermostat.setSpeed(33);
            thermostat.setThreshold(2);

            etWater.setText(thermostat.getWater() + "");
            etFan.setText(thermostat.getFan() + "");
            etSpeed.setText(thermostat.getSpeed() + "");
            etThreshold.setText(thermostat.getThreshold() + "");

            changed();
        });

        // Asks for current state; the fields are overwritten when the thermostat callback fires.
        appCooler.sendCommand("Automatic.Get");

        return view;
    }

    /**
     * Must be called before onCreateView runs.
     */
    public void setAppCooler(AppCooler appCooler) {
        this.appCooler = appCooler;
    }

    /**
     * Marks the form as edited: Apply gets its normal background and is enabled, and the reset
     * link turns blue and clickable.
     */
    private void changed() {

        buttonThermostatApply.setBackgroundResource(R.drawable.button);
        buttonThermostatApply.setEnabled(true);
        txtThermostatReset.setTextColor(Color.BLUE);
        txtThermostatReset.setEnabled(true);
    }

    /**
     * Reverses changed(): Apply gets the pressed background and is disabled, and the reset link is
     * greyed out (opaque 0xFFAAAAAA) and disabled.
     */
    private void fixed() {

        buttonThermostatApply.setBackgroundResource(R.drawable.button_pressed);
        buttonThermostatApply.setEnabled(false);
        txtThermostatReset.setTextColor(0xFFAAAAAA);
        txtThermostatReset.setEnabled(false);
    }
}
