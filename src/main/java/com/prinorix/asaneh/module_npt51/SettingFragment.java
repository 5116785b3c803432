/*
 * Builds the device settings screen. Some entries open further settings activities, each given the
 * device MAC as the "MAC" extra, and some controls send JSON commands to the device through
 * appNPT51.sendCommand. The light and smart temperature controls start from values appNPT51
 * already holds, and their listeners are attached only afterwards, so the initial values are not
 * sent back. setAppNPT51 must be called before the view is created, because every handler reads
 * appNPT51.
 */
package com.prinorix.asaneh.module_npt51;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.tpTextView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends Fragment {

    /**
     * Set only through setAppNPT51, since no constructor takes it.
     */
    private AppNPT51 appNPT51;
    private SeekBar seekBarMaxLight;
    private CheckBox checkBoxAutoLight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_npt51_setting, container, false);

        tpTextView txtFirmware = view.findViewById(R.id.TextViewFirmware);
        txtFirmware.setOnClickListener((View v) ->{
            Intent intent = new Intent(getActivity(), ActivitySettingsUpdate.class);
            // The MAC is read at tap time, so the activity gets whichever device appNPT51 refers
            // to at that moment.
            intent.putExtra("MAC", appNPT51.getMac());
            startActivity(intent);
        });

        tpTextView txtRemote = view.findViewById(R.id.TextViewRemote);
        txtRemote.setOnClickListener((View v) ->{
            Intent intent = new Intent(getActivity(), ActivityNPT51SettingRemote.class);
            intent.putExtra("MAC", appNPT51.getMac());
            startActivity(intent);
        });
        tpTextView txtStartup = view.findViewById(R.id.TextViewStartup);
        txtStartup.setOnClickListener((View v) ->{
            Intent intent = new Intent(getActivity(), ActivityNPT51SettingStartup.class);
            intent.putExtra("MAC", appNPT51.getMac());
            startActivity(intent);
        });

        Button btnSetTime = view.findViewById(R.id.ButtonSetTime);
        btnSetTime.setOnClickListener((View v) ->{
            // Sends the phone's local time. Calendar numbers days from 1 for Sunday to 7 for
            // Saturday, so 14:05 on a Tuesday sends {"Hour":14,"Minute":5,"DayOfWeek":3}.
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int day = cal.get(Calendar.DAY_OF_WEEK);
            try{
                JSONObject json = new JSONObject();
                json.put("Hour", hour);
                json.put("Minute", minute);
                json.put("DayOfWeek", day);
                appNPT51.sendCommand("Time", json.toString());
            }
            catch(JSONException e){
                e.printStackTrace();
            }
        });

        seekBarMaxLight = view.findViewById(R.id.SeekBarMaxLight);
        // The bar's progress is the max light minus 20, so a stored value of 80 shows as progress
        // 60, and sendLight adds the 20 back.
        seekBarMaxLight.setProgress(appNPT51.getMaxLight() - 20);
        seekBarMaxLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendLight();
            }
        });
        checkBoxAutoLight = view.findViewById(R.id.CheckBoxAutoLight);
        // Checked before the listener is attached, so restoring the stored value does not trigger
        // a send.
        checkBoxAutoLight.setChecked(appNPT51.getAutoLight());
        // Either light control sends both values, since Light.Set carries AutoDark and MaxLight in
        // one command.
        checkBoxAutoLight.setOnCheckedChangeListener((compoundButton, b) ->{
            sendLight();
        });

        CheckBox cbSmartTemp = view.findViewById(R.id.CheckBoxSmartTemperature);
        cbSmartTemp.setChecked(appNPT51.smartThermostat);
        // Each toggle is sent at once as {"Value": isChecked}, with no confirmation.
        cbSmartTemp.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked)->{
            try{
                JSONObject json = new JSONObject();
                json.put("Value", isChecked);
                appNPT51.sendCommand("SmartTemp", json.toString());
            }
            catch(JSONException e){
                e.printStackTrace();
            }
        });

        tpTextView txtAutoWiFiRestart = view.findViewById(R.id.TextViewAutoRestart);
        txtAutoWiFiRestart.setOnClickListener((View v) ->{
            Intent intent = new Intent(getActivity(), ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appNPT51.getMac());
            startActivity(intent);
        });

        tpTextView txtNotification = view.findViewById(R.id.TextViewNotification);
        txtNotification.setOnClickListener((View v) ->{
            Intent intent = new Intent(getActivity(), ActivityNPT51SettingNotification.class);
            intent.putExtra("MAC", appNPT51.getMac());
            startActivity(intent);
        });



        return view;
    }

    public void setAppNPT51(AppNPT51 appNPT51) {
        this.appNPT51 = appNPT51;
    }

    /**
     * Reads both controls at send time, so onCreateView must have run first. With the box checked
     * and progress 60 it sends {"AutoDark":true,"MaxLight":80}.
     */
    private void sendLight(){
        try{
            JSONObject json = new JSONObject();

            json.put("AutoDark", checkBoxAutoLight.isChecked());
            json.put("MaxLight", seekBarMaxLight.getProgress()+20);
            appNPT51.sendCommand("Light.Set", json.toString());
        }
        catch(JSONException e){
            e.printStackTrace();
        }
    }
}
