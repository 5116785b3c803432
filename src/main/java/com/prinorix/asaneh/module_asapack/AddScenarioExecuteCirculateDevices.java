/*
 * Builds a pair of device actions, loop 1 and loop 2, each a device index with an on or off state,
 * and passes both to a listener when Next is pressed. Two layouts act as a slot selector: tapping
 * one sets selected to 1 or 2 and swaps the border drawables to highlight it. Each list row offers
 * on and off labels for the states a device supports. Tapping a label writes that device and state
 * into the selected slot, and showTexts then redraws the two summaries. Next refuses to continue
 * until both slots are filled, and setAsaPack must be called before the view is created.
 */
package com.prinorix.asaneh.module_asapack;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteCirculateDevices extends Fragment {
    private AsaPack asaPack;
    private LayoutInflater inflater;

    public AddScenarioExecuteCirculateDevices(){

    }

    private TextView txtLoop1, txtLoop2;
    /**
     * The slot that the next on/off tap fills, either 1 or 2. It starts at 1, so taps made before
     * either layout is touched go to loop 1.
     */
    private int selected = 1;
    /**
     * -1 means no device has been chosen for that slot yet. The Next button and showTexts both
     * test for this.
     */
    private int device1 = -1, device2 = -1;
    /**
     * The state paired with device1 and device2: true for on, false for off.
     */
    private boolean on1 = true, on2 = true;
    private LinearLayout layout1, layout2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_circulate_devices, container, false);

        txtLoop1 = view.findViewById(R.id.TextViewLoop1);
        txtLoop2 = view.findViewById(R.id.TextViewLoop2);

        layout1 = view.findViewById(R.id.Layout1);
        // Tapping the first box sends later row taps to loop 1 and moves the layout_border
        // highlight onto it.
        layout1.setOnClickListener(view14 -> {
            selected = 1;
            layout1.setBackgroundResource(R.drawable.layout_border);
            layout2.setBackgroundResource(R.drawable.edittext_border);
        });
        layout2 = view.findViewById(R.id.Layout2);
        // Mirror of the first box, for loop 2.
        layout2.setOnClickListener(view13 -> {
            selected = 2;
            layout1.setBackgroundResource(R.drawable.edittext_border);
            layout2.setBackgroundResource(R.drawable.layout_border);
        });

        // The adapter wraps the list returned by getAllDevices directly. This screen neither
        // copies it nor requests a refresh.
        DeviceAdapter deviceAdapter = new DeviceAdapter(getActivity(), asaPack.getAllDevices());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(deviceAdapter);

        Button button = view.findViewById(R.id.ButtonNext);
        button.setOnClickListener(view12 -> {
            // Loop 1 is checked first, so when both slots are empty only the loop 1 toast appears.
            if (device1 == -1){
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_1_), Toast.LENGTH_SHORT).show());
                return;
            }
            if (device2 == -1){
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_2_), Toast.LENGTH_SHORT).show());
                return;
            }

            // Passes both indices with their states. Nothing happens if no listener is set.
            if (interfaceExecuteCirculateDevices != null){
                interfaceExecuteCirculateDevices.onSelect(device1, on1, device2, on2);
            }
        });

        return view;
    }

    public void setAsaPack(AsaPack asaPack){
        this.asaPack = asaPack;
    }

    /**
     * Redraws each filled slot's summary by scanning getAllDevices for the entry whose index field
     * matches. It then appends a space and the localized on or off string. For example, device1 =
     * 3 with on1 false shows device 3's name followed by the off string. A slot still at -1 keeps
     * its current text.
     */
    private void showTexts(){
        if (device1 > -1){
            for (AsaPack.DeviceIn dvc : asaPack.getAllDevices()){
                if (dvc.index == device1){
                    txtLoop1.setText(dvc.name + " " +  getString((on1 ? R.string.on : R.string.off)));
                    break;
                }
            }
        }
        if (device2 > -1){
            for (AsaPack.DeviceIn dvc : asaPack.getAllDevices()){
                if (dvc.index == device2){
                    txtLoop2.setText(dvc.name + " " +  getString((on2 ? R.string.on : R.string.off)));
                }
            }
        }
    }

    /* Interface */
    private InterfaceExecuteCirculateDevices interfaceExecuteCirculateDevices;
    /**
     * Receives the two device indices with their states, in loop order.
     */
    public interface InterfaceExecuteCirculateDevices{
        void onSelect(int loop1, boolean on1, int loop2, boolean on2);
    }
    public void setInterfaceExecuteCirculateDevices(InterfaceExecuteCirculateDevices interfaceExecuteCirculateDevices){
        this.interfaceExecuteCirculateDevices = interfaceExecuteCirculateDevices;
    }

    /* Holder */
    private static class Holder{
        TextView text;
        tpTextView txtOn, txtOff;

        Holder(View view){
            text = view.findViewById(R.id.TextView1);
            txtOn = view.findViewById(R.id.TextViewOn);
            txtOff = view.findViewById(R.id.TextViewOff);
        }
    }

    /* Adapter */
    private class DeviceAdapter extends ArrayAdapter<AsaPack.DeviceIn> {
        DeviceAdapter(Context context, ArrayList<AsaPack.DeviceIn> items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Holder holder;

            // A null convertView gets a freshly inflated row with its Holder as the tag. Otherwise
            // the Holder stored earlier is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_device_execute, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (Holder) convertView.getTag();
            }

            AsaPack.DeviceIn  device = getItem(position);

            holder.text.setText(device.name);
            // The name is turned black only for a device that supports at least one state.
            if (device.on || device.off){
                holder.text.setTextColor(Color.BLACK);
            }

            // Only a device with the on flag gets a colored, tappable on label. Otherwise the
            // listener is cleared, so a recycled row cannot fire an earlier device's action.
            if (device.on){
                holder.txtOn.setTextColor(Color.rgb(0, 255, 170));
                holder.txtOn.setDrawableEnd(R.drawable.right);
                holder.txtOn.setOnClickListener(view -> {
                    // The layouts decide the slot: 1 writes device1/on1 and 2 writes device2/on2.
                    // showTexts then shows the change.
                    if (selected == 1){
                        device1 = device.index;
                        on1 = true;
                    } else if (selected == 2) {
                        device2 = device.index;
                        on2 = true;
                    }
                    showTexts();
                });
            } else {
                holder.txtOn.setOnClickListener(null);
            }
            // Same handling for the off label, except the slot's state is stored as false.
            if (device.off){
                holder.txtOff.setTextColor(Color.rgb(255, 0, 85));
                holder.txtOff.setDrawableEnd(R.drawable.right);
                holder.txtOff.setOnClickListener(view -> {
                    if (selected == 1){
                        device1 = device.index;
                        on1 = false;
                    } else if (selected == 2) {
                        device2 = device.index;
                        on2 = false;
                    }
                    showTexts();
                });
            } else {
                holder.txtOff.setOnClickListener(null);
            }

            return convertView;
        }
    }
}
