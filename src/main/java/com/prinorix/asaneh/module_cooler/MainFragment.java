/*
 * Main cooler screen, showing the temperature and the water, fan, speed and automatic toggles. It
 * registers status, temperature and automatic-mode callbacks on the AppCooler, each of which
 * updates the views on the UI thread, and then starts the controller; a swipe-to-refresh starts it
 * again. Tapping a toggle sends the opposite of the last reported state but does not change the
 * view; icons change only when the next status report arrives. While automatic is on, taps on
 * water, fan and speed send nothing, and their icons switch to the disabled variants.
 */
package com.prinorix.asaneh.module_cooler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    private tpTextView txtTemperature;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private LinearLayout layoutWater,layoutFan,layoutSpeed,layoutAutomatic;
    private ImageView buttonWater,buttonFan,buttonSpeed,buttonAutomatic;
    private TextView textViewAutomatic;

    private final AppCooler appCooler;
    /**
     * Last reported states; before the first report the manual toggles read as on and automatic as
     * off.
     */
    private boolean water = true,fan = true,speed = true;
    private boolean automatic = false;

    public MainFragment(AppCooler app){ appCooler = app; }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the hosting application to be Asaneh; tablets get the wide layout and other
        // devices the mobile one.
        Asaneh asaneh = (Asaneh) getActivity().getApplication();
        View root;
        if(asaneh.isTablet()) root = inflater.inflate(R.layout.fragment_cooler_main,container,false);
        else root = inflater.inflate(R.layout.fragment_cooler_main_mobile, container,false);

        swipeRefreshLayout1 = root.findViewById(R.id.SwipeRefreshLayout1);
        // A pull restarts the controller; the spinner is stopped by the next status callback.
        swipeRefreshLayout1.setOnRefreshListener(appCooler::start);

        asaneh.checkForFirmwareUpdate(getActivity(),appCooler);

        appCooler.setInterfaceStatus((sWater, sFan, sSpeed, sAutomatic) -> {
            if(getActivity() != null) getActivity().runOnUiThread(() -> {
                swipeRefreshLayout1.setRefreshing(false);
                // Codes 0 and 1 set the flag, while 2 or more keep the previous value; e.g. sFan 2
                // leaves fan as it was.
                if(sWater < 2) water = sWater == 1;
                if(sFan < 2) fan = sFan == 1;
                if(sSpeed < 2) speed = sSpeed == 1;
                automatic = sAutomatic;

                buttonAutomatic.setImageResource(automatic?R.drawable.automatic_on :R.drawable.automatic_off);

                // border2 marks an active toggle and border1 an inactive one.
                layoutAutomatic.setBackgroundResource(automatic ? R.drawable.layout_border2 : R.drawable.layout_border1);
                layoutWater.setBackgroundResource(water ? R.drawable.layout_border2 : R.drawable.layout_border1);
                layoutFan.setBackgroundResource(fan ? R.drawable.layout_border2 : R.drawable.layout_border1);
                layoutSpeed.setBackgroundResource(speed ? R.drawable.layout_border2: R.drawable.layout_border1);

                // Manual mode shows the normal icons. Automatic mode shows the disabled variants,
                // which still tell on from off.
                if(!automatic) {
                    buttonWater.setImageResource(water ? R.drawable.water_on       : R.drawable.water_off      );
                    buttonFan.setImageResource(fan ? R.drawable.fan_on         : R.drawable.fan_off        );
                    buttonSpeed.setImageResource(speed ? R.drawable.speed_on       : R.drawable.speed_off      );
                } else {
                    buttonWater.setImageResource(water ? R.drawable.water_disable_on      : R.drawable.water_disable_off      );
                    buttonFan.setImageResource(  fan   ? R.drawable.fan_disable_on        : R.drawable.fan_disable_off        );
                    buttonSpeed.setImageResource(speed ? R.drawable.speed_disable_on      : R.drawable.speed_disable_off      );
                    // Modes 1 to 4 select the thermostat, circulate, schedule and timer labels;
                    // any other mode leaves the text unchanged.
                    if(appCooler.Automatic.mode == 1) textViewAutomatic.setText(getString(R.string.thermostat));
                    else if(appCooler.Automatic.mode == 2) textViewAutomatic.setText(getString(R.string.circulate));
                    else if(appCooler.Automatic.mode == 3) textViewAutomatic.setText(getString(R.string.schedule));
                    else if(appCooler.Automatic.mode == 4) textViewAutomatic.setText(getString(R.string.timer));
                }
            });
        });
        appCooler.setInterfaceTemperature(temperature -> {
            if (getActivity() != null) getActivity().runOnUiThread(() -> {
                String str = temperature + " °C";
                txtTemperature.setText(str);
            });
        });
        appCooler.Automatic.setInterfaceAutomatic(new AutomaticObject.InterfaceAutomatic() {
            @Override
            public void onMode(int mode) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    if (mode == 1) textViewAutomatic.setText(getString(R.string.thermostat));
                    else if (mode == 2) textViewAutomatic.setText(getString(R.string.circulate));
                    else if (mode == 3) textViewAutomatic.setText(getString(R.string.schedule));
                    else if (mode == 4) textViewAutomatic.setText(getString(R.string.timer));
                });
            }

            @Override
            public void onEnable(boolean enable) {}
        });

        layoutWater = root.findViewById(R.id.LayoutWater);
        buttonWater = root.findViewById(R.id.ButtonWater);
        layoutWater.setOnClickListener(view -> {
            // Sends the inverted state, e.g. water true sends {"Value":false}; taps are ignored in
            // automatic mode.
            if (!automatic) {
                try {
                    JSONObject field = new JSONObject();
                    field.put("Value", !water);
                    appCooler.sendCommand("SetWater", field.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        buttonFan = root.findViewById(R.id.ButtonFan);
        layoutFan = root.findViewById(R.id.LayoutFan);
        layoutFan.setOnClickListener(view -> {
            if(!automatic) {
                try {
                    JSONObject field = new JSONObject();
                    field.put("Value", !fan);
                    appCooler.sendCommand("SetFan", field.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        buttonSpeed = root.findViewById(R.id.ButtonSpeed);
        layoutSpeed = root.findViewById(R.id.LayoutSpeed);
        layoutSpeed.setOnClickListener(view -> {
            if(!automatic) {
                try {
                    JSONObject field = new JSONObject();
                    field.put("Value", !speed);
                    appCooler.sendCommand("SetSpeed", field.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        buttonAutomatic = root.findViewById(R.id.ImageViewAutomatic);
        layoutAutomatic = root.findViewById(R.id.LayoutAutomatic);
        // Unlike the manual toggles, this one sends in either mode, asking for automatic to be
        // flipped.
        layoutAutomatic.setOnClickListener(view -> {
            try {
                JSONObject field = new JSONObject();
                field.put("Enable", !automatic);
                appCooler.sendCommand("Automatic.Enable", field.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        textViewAutomatic = root.findViewById(R.id.TextViewAutomatic);
        // The label is taken from the controller's current mode before any callback arrives.
        if(appCooler.Automatic.mode == 1) textViewAutomatic.setText(getString(R.string.thermostat));
        else if(appCooler.Automatic.mode == 2) textViewAutomatic.setText(getString(R.string.circulate));
        else if(appCooler.Automatic.mode == 3) textViewAutomatic.setText(getString(R.string.schedule));
        else if(appCooler.Automatic.mode == 4) textViewAutomatic.setText(getString(R.string.timer));

        txtTemperature = root.findViewById(R.id.TextViewTemperature);
        // Shows the last known temperature until the temperature callback supplies a new one.
        txtTemperature.setText(appCooler.getTemperature());
        // Called only after every callback is registered and every view is found, since the
        // callbacks write into those views.
        appCooler.start();
        return root;
    }

    /**
     * Redraws the mode label from appCooler.Automatic.mode using the same 1-to-4 mapping; it
     * relies on textViewAutomatic, which onCreateView assigns.
     */
    public void resetMode(){
        if(appCooler.Automatic.mode == 1) textViewAutomatic.setText(getString(R.string.thermostat));
        else if(appCooler.Automatic.mode == 2) textViewAutomatic.setText(getString(R.string.circulate));
        else if(appCooler.Automatic.mode == 3) textViewAutomatic.setText(getString(R.string.schedule));
        else if(appCooler.Automatic.mode == 4) textViewAutomatic.setText(getString(R.string.timer));
    }

}
