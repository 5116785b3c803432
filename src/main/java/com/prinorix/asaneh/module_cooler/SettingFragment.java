/*
 * Builds the cooler settings screen from an AppCooler that must be supplied through setAppCooler
 * before the view is created, because onCreateView reads it at once. Most rows open a separate
 * settings activity and pass the device MAC under the "MAC" extra. Toggles and sliders instead
 * encode their value as JSON and hand it to appCooler.sendCommand under a command name. The device
 * type string decides which model-specific block is set up: NPH31, NPH32, NPH33, or NPH345, which
 * reuses NPH33. The max-light slider and auto-light checkbox are kept as fields so sendNPH33 can
 * read both when either one changes.
 */
package com.prinorix.asaneh.module_cooler;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.tpTextView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends Fragment
{
    /**
     * Device model that supplies stored state and sends commands; it is null until setAppCooler is
     * called, and every listener below dereferences it.
     */
    private AppCooler appCooler;
    /**
     * Model-specific panels; only the NPH methods change their visibility.
     */
    private ConstraintLayout layoutNPH31, layoutNPH33;
    /**
     * Kept as a field because NPH345 hides it after the type dispatch has run.
     */
    private tpTextView txtThermometer;
    /**
     * Kept as fields so sendNPH33 can read the current slider and checkbox together, whichever of
     * them fired.
     */
    private SeekBar seekBarMaxLight;
    private CheckBox checkBoxAutoLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_cooler_setting, container, false);

        tpTextView txtFirmware = view.findViewById(R.id.TextViewFirmware);
        txtFirmware.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivitySettingsUpdate.class);
            // The target activity gets the MAC of this cooler; the other settings rows below
            // follow the same pattern.
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        tpTextView txtRemote = view.findViewById(R.id.TextViewRemote);
        txtRemote.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityCoolerSettingRemote.class);
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        txtThermometer = view.findViewById(R.id.TextViewThermometer);
        txtThermometer.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityCoolerSettingThermometer.class);
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        CheckBox checkBoxSmartThermostat = view.findViewById(R.id.CheckBoxSmartThermostat);

        //SmartThermostat only on NP-H34 and NP-H35
        if (appCooler.getType().equals("NP-H34") || appCooler.getType().equals("NP-H35"))
            checkBoxSmartThermostat.setVisibility(View.VISIBLE);
        else
            checkBoxSmartThermostat.setVisibility(View.GONE);

        // The stored state is applied before the listener is attached, so restoring it sends no
        // SmartTemp command; only user changes do.
        checkBoxSmartThermostat.setChecked(appCooler.smartThermostat);
        checkBoxSmartThermostat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Checking the box sends {"Value":true}.
                jsonObject.put("Value", isChecked);
                appCooler.sendCommand("SmartTemp", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tpTextView txtStartup = view.findViewById(R.id.TextViewStartup);
        txtStartup.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityCoolerSettingStartup.class);
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        tpTextView txtNotification = view.findViewById(R.id.TextViewNotification);
        txtNotification.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityCoolerSettingNotification.class);
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        layoutNPH31 = view.findViewById(R.id.LayoutNPH31);
        layoutNPH33 = view.findViewById(R.id.LayoutNPH33);

        // Any type not matched here runs no branch, so both model panels keep the visibility given
        // by the layout file.
        if (appCooler.getType().equals("NP-H31"))
            NPH31(view);
        else if (appCooler.getType().equals("NP-H32"))
            NPH32();
        else if (appCooler.getType().equals("NP-H33"))
            NPH33(view);
        else if (appCooler.getType().equals("NP-H34") || appCooler.getType().equals("NP-H35"))
            NPH345(view);

        Button buttonSetTime = view.findViewById(R.id.ButtonSetTime);
        buttonSetTime.setOnClickListener(v -> {
            // The phone's current local time is sampled when the button is clicked.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Calendar numbers the days 1 (Sunday) to 7 (Saturday), so Tuesday at 14:05 is sent as
            // {"Hour":14,"Minute":5,"DayOfWeek":3}.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Hour", hour);
                jsonObject.put("Minute", minute);
                jsonObject.put("DayOfWeek", dayOfWeek);
                appCooler.sendCommand("Time", jsonObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tpTextView txtWIFI = view.findViewById(R.id.TextViewWIFI);
        txtWIFI.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appCooler.getMac());
            startActivity(intent);
        });

        return view;
    }

    /**
     * Must be called before the fragment's view is created, because onCreateView and all its
     * listeners use this reference.
     */
    public void setAppCooler(AppCooler appCooler) {
        this.appCooler = appCooler;
    }

    /**
     * Shows the NP-H31 panel and binds the brightness, volume and revert controls. Each control
     * sends its own command with a single Value field.
     */
    void NPH31(View view) {
        layoutNPH33.setVisibility(View.GONE);
        layoutNPH31.setVisibility(View.VISIBLE);

        SeekBar seekBarBrightness = view.findViewById(R.id.SeekBarBrightness);
        // Progress is set before the listener is attached, and commands are sent only on touch
        // release, so restoring the value sends nothing.
        seekBarBrightness.setProgress(appCooler.getBrightness());
        seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Sending only when the finger lifts gives one command per drag instead of one per
            // progress step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Value", seekBar.getProgress());
                    appCooler.sendCommand("SetBrightness", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        SeekBar seekBarVolume = view.findViewById(R.id.SeekBarVolume);
        seekBarVolume.setProgress(appCooler.getVolume());
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Value", seekBar.getProgress());
                    appCooler.sendCommand("SetVolume", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        CheckBox checkBoxRevert = view.findViewById(R.id.CheckBoxRevert);
        checkBoxRevert.setChecked(appCooler.getRevert());
        checkBoxRevert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Value", isChecked);
                appCooler.sendCommand("SetRevert", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * NP-H32 has no model-specific controls, so both panels are hidden.
     */
    void NPH32() {
        layoutNPH33.setVisibility(View.GONE);
        layoutNPH31.setVisibility(View.GONE);
    }

    /**
     * Shows the light panel. The slider is offset by 20: a stored MaxLight of 80 appears as
     * progress 60, and sendNPH33 adds the 20 back, so progress 0 means 20.
     */
    void NPH33(View view) {
        layoutNPH31.setVisibility(View.GONE);
        layoutNPH33.setVisibility(View.VISIBLE);

        seekBarMaxLight = view.findViewById(R.id.SeekBarMaxLight);
        seekBarMaxLight.setProgress(appCooler.getMaxLight() - 20);
        seekBarMaxLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendNPH33();
            }
        });

        checkBoxAutoLight = view.findViewById(R.id.CheckBoxAutoLight);
        checkBoxAutoLight.setChecked(appCooler.getAutoLight());
        // Either control sends the full light state, so a change to one also resends the other's
        // current value.
        checkBoxAutoLight.setOnCheckedChangeListener((buttonView, isChecked) -> sendNPH33());
    }

    /**
     * NP-H34 and NP-H35 reuse the NP-H33 light panel and also hide the thermometer row.
     */
    void NPH345(View view) {
        NPH33(view);
        txtThermometer.setVisibility(View.GONE);
    }

    /**
     * Reads both fields, so it must only run after NPH33 has assigned them. For example, auto-dark
     * on with progress 60 sends {"AutoDark":true,"MaxLight":80} as Light.Set.
     */
    private void sendNPH33() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AutoDark", checkBoxAutoLight.isChecked());
            jsonObject.put("MaxLight", seekBarMaxLight.getProgress() + 20);

            appCooler.sendCommand("Light.Set", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
