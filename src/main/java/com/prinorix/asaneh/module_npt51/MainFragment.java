/*
 * Builds the main control screen for an AppNPT51 device: a temperature selector, fan speed icons,
 * a compressor indicator, and mode and state icons. Device reports arrive through three listeners
 * registered on appNPT51 and its Automatic object. Each listener posts its view updates to the UI
 * thread and skips them once the fragment has no activity. User actions go the other way as JSON
 * commands sent with sendCommand, picked through DialogSelectItem pop-ups whose 1-based answers
 * are mapped to each command's value. appNPT51 must be set before the view is created, and the
 * listeners are released when the view is destroyed.
 */
package com.prinorix.asaneh.module_npt51;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    /**
     * Must be set through the constructor or setAppNPT51 before onCreateView runs, because the
     * no-argument constructor leaves it null.
     */
    private AppNPT51 appNPT51;

    private ImageView ivFan;
    private ImageView ivFan1;
    private ImageView ivFan2;
    private ImageView ivFan3;
    private ImageView ivMode;
    private ImageView ivState;
    private ImageView ivCompressor;
    private TextView txtSetPoint;
    private TemperatureSelector selector;
    /**
     * Kept so onDestroyView can hand these same listener instances back to the release methods.
     */
    private AppNPT51.InterfaceStatus interfaceStatus;
    private AutomaticObject.InterfaceAutomatic interfaceAutomatic;
    private AutomaticObject.InterfaceThermostat interfaceThermostat;

    public MainFragment() {
    }

    public MainFragment(AppNPT51 app) {
        appNPT51 = app;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        // Assumes the activity's application is Asaneh. The tablet check picks one of two layouts,
        // and both must contain every view id looked up below.
        Asaneh asaneh = (Asaneh)getActivity().getApplication();

        if (asaneh.isTablet()){
            view = inflater.inflate(R.layout.fragment_npt51_main, container, false);
        }
        else{
            view = inflater.inflate(R.layout.fragment_npt51_main_mobile, container, false);
        }

        asaneh.checkForFirmwareUpdate(getActivity(), appNPT51);

        ivFan = view.findViewById(R.id.ImageViewFan);
        ivFan1 = view.findViewById(R.id.ImageViewFan1);
        ivFan2 = view.findViewById(R.id.ImageViewFan2);
        ivFan3 = view.findViewById(R.id.ImageViewFan3);
        ivMode = view.findViewById(R.id.ImageViewMode);
        ivState = view.findViewById(R.id.ImageViewState);
        ivCompressor = view.findViewById(R.id.ImageViewCompressor);
        txtSetPoint = view.findViewById(R.id.TextView1);

        selector = view.findViewById(R.id.TemperatureSelector1);
        // The ends of this range double as special settings: 14 is labelled with the "on" string,
        // 41 with the "off" string, and every value between them with the number itself.
        selector.setMin(14);
        selector.setMax(41);
        selector.setInterfaceValueTouched(new TemperatureSelector.InterfaceValueTouched() {
            @Override
            public void onTouched(int position) {

            }

            @Override
            public void onMoved(int position) {
                if (position == 14){
                    txtSetPoint.setText(getString(R.string.on));
                }
                else if (position == 41){
                    txtSetPoint.setText(getString(R.string.off));
                }
                else {
                    txtSetPoint.setText(String.valueOf(position));
                }
            }

            @Override
            public void onDone(int position) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("T", position);
                    appNPT51.sendCommand("Automatic.Thermostat.Set", json.toString());
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });

        appNPT51.setInterfaceStatus(interfaceStatus = new AppNPT51.InterfaceStatus() {
            @Override
            public void onStatus(int speed, int compressor) {
                // Reports can arrive after the fragment has left its activity, and they are
                // dropped then. Views change only inside runOnUiThread, so the callback itself may
                // run on any thread.
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        // Out-of-range values leave the icons as they are: a speed of 4 or more
                        // skips the fan icons, and a compressor value of 3 or more skips the
                        // indicator. Fan icons are cumulative, so speed 2 lights fan 1 and fan 2.
                        if (speed < 4){
                            ivFan1.setImageResource(speed>0 ? R.drawable.fan1_on : R.drawable.fan1_off);
                            ivFan2.setImageResource(speed>1 ? R.drawable.fan2_on : R.drawable.fan2_off);
                            ivFan3.setImageResource(speed>2 ? R.drawable.fan3_on : R.drawable.fan3_off);
                        }
                        if (compressor < 3){
                            ivCompressor.setVisibility(compressor != 0?View.VISIBLE:View.INVISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onAutoFan(int speed) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        // Speed 0 hides the fan icon and turns all three fan icons off, speed 1
                        // shows the auto icon, and any other value shows the plain fan icon.
                        ivFan.setVisibility(speed != 0?View.VISIBLE:View.INVISIBLE);
                        if (speed == 0){
                            ivFan1.setImageResource(R.drawable.fan1_off);
                            ivFan2.setImageResource(R.drawable.fan2_off);
                            ivFan3.setImageResource(R.drawable.fan3_off);
                        }
                        else{
                            ivFan.setImageResource(speed == 1?R.drawable.auto_green:R.drawable.fan_green);
                        }
                        // At speed 1 the three manual fan icons get a translucent gray filter and
                        // are disabled, so taps do nothing. Any other speed clears the filter with
                        // 0 and enables them again.
                        ivFan1.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan1.setEnabled(speed != 1);
                        ivFan2.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan2.setEnabled(speed != 1);
                        ivFan3.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan3.setEnabled(speed != 1);
                    });
                }
            }
        });
        appNPT51.Automatic.setInterfaceAutomatic(interfaceAutomatic = new AutomaticObject.InterfaceAutomatic() {
            @Override
            public void onSpeed(int speed) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        // Same icon and enable rules as onAutoFan, except that the fan speed icons
                        // are not switched off at speed 0.
                        ivFan.setVisibility(speed != 0?View.VISIBLE:View.INVISIBLE);
                        ivFan.setImageResource(speed == 1?R.drawable.auto_green:R.drawable.fan_green);

                        ivFan1.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan1.setEnabled(speed != 1);
                        ivFan2.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan2.setEnabled(speed != 1);
                        ivFan3.setColorFilter(speed==1?Color.argb(150, 200, 200, 200):0);
                        ivFan3.setEnabled(speed != 1);
                    });
                }
            }

            @Override
            public void onMode(int mode) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        // Mode values 1 to 4 follow the order of the mode dialog below, which
                        // sends its choice unchanged; any other value leaves the icon as it is.
                        if (mode == 1){
                            ivMode.setImageResource(R.drawable.temperature);
                        }
                        else if (mode == 2){
                            ivMode.setImageResource(R.drawable.circulate);
                        }
                        else if (mode == 3){
                            ivMode.setImageResource(R.drawable.schedule);
                        }
                        else if (mode == 4){
                            ivMode.setImageResource(R.drawable.timer);
                        }
                    });
                }
            }

            @Override
            public void onState(int state) {
                if (getActivity() != null){
                    getActivity().runOnUiThread(()->{
                        // State values 0 to 2 follow the state dialog below, which sends its
                        // 1-based choice minus one.
                        if (state == 0){
                            ivState.setImageResource(R.drawable.ventilation);
                        }
                        else if (state == 1){
                            ivState.setImageResource(R.drawable.cooling);
                        }
                        else if (state == 2){
                            ivState.setImageResource(R.drawable.heating);
                        }
                        // Each state report also resyncs the selector with the temperature held in
                        // Automatic.thermostat, even when the state value is not one of 0 to 2.
                        selector.setPosition(appNPT51.Automatic.thermostat.getTemperature());
                    });
                }
            }
        });
        appNPT51.Automatic.setInterfaceThermostat(interfaceThermostat = value->{
            if (getActivity() != null){
                getActivity().runOnUiThread(()->{
                    // Uses the same 14 and 41 label rule as onMoved, so the label matches the
                    // selector position set from the device's value.
                    int temp = value.getTemperature();
                    selector.setPosition(temp);
                    if (temp == 14){
                        txtSetPoint.setText(getString(R.string.on));
                    }
                    else if (temp == 41){
                        txtSetPoint.setText(getString(R.string.off));
                    }
                    else {
                        txtSetPoint.setText(String.valueOf(temp));
                    }
                });
            }
        });



        ivFan.setOnClickListener((View v) ->{
            DialogSelectItem dialog = new DialogSelectItem(getActivity());
            // The three choices map to Speed 0 to 2 through i - 1. For example, the second image
            // sends {"Speed":1}, which the listeners above draw as the auto icon.
            dialog.setImages(new int[]{R.drawable.off_green, R.drawable.auto_green, R.drawable.fan_green});
            dialog.setInterfaceSelectItem((int i)->{
                try {
                    JSONObject json = new JSONObject();
                    json.put("Speed", i - 1);
                    appNPT51.sendCommand("Automatic.Speed", json.toString());
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });
        ivFan1.setOnClickListener((View v)->{
            // Manual fan taps go straight to appNPT51, and these views are disabled while the
            // speed is 1.
            appNPT51.setFan1();
        });
        ivFan2.setOnClickListener((View v)->{
            appNPT51.setFan2();
        });
        ivFan3.setOnClickListener((View v)->{
            appNPT51.setFan3();
        });
        ivState.setOnClickListener((View v) ->{
            DialogSelectItem dialog = new DialogSelectItem(getActivity());
            dialog.setImages(new int[]{R.drawable.ventilation, R.drawable.cooling, R.drawable.heating});
            dialog.setInterfaceSelectItem((int i)->{
                // A state change needs confirmation: only the Yes button sends {"State": i - 1},
                // so choosing the third image sends {"State":2}, and dismissing the alert sends
                // nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String title = getString(R.string.are_you_sure_to_change_to_) + " : ";
                if (i == 1) {
                    title += getString(R.string.ventilation);
                } else if (i == 2) {
                    title += getString(R.string.cooling);
                } else if (i == 3) {
                    title += getString(R.string.heating);
                }
                builder.setTitle(title);
                builder.setPositiveButton(getString(R.string.yes), (dialog1, which) -> {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("State", i - 1);
                        appNPT51.sendCommand("Automatic.State", json.toString());
                    }
                    catch(JSONException e)
                    {
                        e.printStackTrace();
                    }
                });
                builder.show();
            });
            dialog.show();
        });
        ivMode.setOnClickListener((View v)->{
            DialogSelectItem dialog = new DialogSelectItem(getActivity());
            // Mode is sent as the 1-based choice itself, so the fourth image sends {"Mode":4}.
            dialog.setImages(new int[]{R.drawable.temperature, R.drawable.circulate, R.drawable.schedule, R.drawable.timer});
            dialog.setInterfaceSelectItem((int i)->{
                try {
                    JSONObject json = new JSONObject();
                    json.put("Mode", i);
                    appNPT51.sendCommand("Automatic.Mode", json.toString());
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        // Called only after every listener and click handler above is in place, so any report that
        // follows finds them registered.
        appNPT51.start();

        return view;
    }

    /**
     * Releases the exact listener instances registered in onCreateView, before the superclass
     * tears down the view.
     */
    @Override
    public void onDestroyView() {
        // the thermostat fragment or another MainFragment may hold these listeners by now
        appNPT51.releaseInterfaceStatus(interfaceStatus);
        appNPT51.Automatic.releaseInterfaceAutomatic(interfaceAutomatic);
        appNPT51.Automatic.releaseInterfaceThermostat(interfaceThermostat);
        super.onDestroyView();
    }

    /**
     * An alternative to the one-argument constructor, and it must be called before the view is
     * created.
     */
    public void setAppNPT51(AppNPT51 appNPT51) {
        this.appNPT51 = appNPT51;
    }
}
