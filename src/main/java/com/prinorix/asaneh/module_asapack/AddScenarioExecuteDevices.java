/*
 * Lists the pack's devices and reports one device index with on or off to a listener when the user
 * taps a state label. The list first shows the devices already returned by getAllDevices. The
 * screen then installs an InterfaceDevice on the pack and sends "Device.Get". When the pack
 * answers through onAllDevices, the list is replaced in place and the adapter is notified.
 * onAllDevices is the only callback that does anything, and setAsaPack must be called before the
 * view is created.
 */
package com.prinorix.asaneh.module_asapack;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteDevices extends Fragment {
    private AsaPack asaPack;
    private LayoutInflater inflater;

    /**
     * The adapter's backing list. It is filled from getAllDevices first and later replaced by each
     * onAllDevices reply.
     */
    private final ArrayList<AsaPack.DeviceIn> devices = new ArrayList<>();
    private DeviceAdapter adapter;

    public AddScenarioExecuteDevices(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_devices, container, false);

        // Cleared first, so a recreated view does not list the devices twice.
        devices.clear();
        devices.addAll(asaPack.getAllDevices());

        // The listener is installed before "Device.Get" goes out, so the reply to that request has
        // a receiver.
        asaPack.setInterfaceDevice(new AsaPack.InterfaceDevice() {
            // Pairing, abort, delete, add and error events are ignored on this screen.
            @Override
            public void onPairDevice(String status, String mode, int index) {

            }

            @Override
            public void onAbort() {

            }

            @Override
            public void onDeleteDevice(int index) {

            }

            @Override
            public void onAddDevice(AsaPack.DeviceIn device) {

            }

            @Override
            public void onError(String ec) {

            }

            @Override
            public void onAllDevices(ArrayList<AsaPack.DeviceIn> devicesIn) {
                // Refills the same list object the adapter wraps, so no new adapter is needed.
                // Nothing is refreshed once the fragment is detached, since getActivity is then
                // null. The refill and the notify are posted to the UI thread together.
                if (getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        devices.clear();
                        devices.addAll(devicesIn);
                        adapter.notifyDataSetChanged();
                    });
                }

            }
        });
        // Requests the device list. The reply comes back through onAllDevices above.
        asaPack.sendCommand("Device.Get");

        // The adapter wraps the devices field itself, so the in-place refill in onAllDevices shows
        // once notifyDataSetChanged runs.
        adapter = new DeviceAdapter(getActivity(), devices);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setAsaPack(AsaPack asaPack){
        this.asaPack = asaPack;
    }

    /* Interface */
    private InterfaceExecuteDevice interfaceExecuteDevice;
    /**
     * Receives the device's own index, with true for on or false for off.
     */
    public interface InterfaceExecuteDevice{
        void onSelect(int device, boolean on);
    }
    void setInterfaceExecuteDevice(InterfaceExecuteDevice interfaceExecuteDevice){
        this.interfaceExecuteDevice = interfaceExecuteDevice;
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

            // A null convertView gets a new row with its Holder stored as the tag. Otherwise the
            // Holder is read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_device_execute, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (Holder) convertView.getTag();
            }

            AsaPack.DeviceIn  device = getItem(position);

            holder.text.setText(device.name);

            // The name is turned black only when the device supports at least one state.
            if (device.on || device.off){
                holder.text.setTextColor(Color.BLACK);
            }
            // The on label is colored and tappable only when device.on is set. Otherwise its
            // listener is cleared, so a reused row cannot report the previous device.
            if (device.on){
                holder.txtOn.setTextColor(Color.rgb(0, 255, 170));
                holder.txtOn.setDrawableEnd(R.drawable.right);
                // Sends device.index, not the row position, together with true.
                holder.txtOn.setOnClickListener(view -> {
                    if (interfaceExecuteDevice != null){
                        interfaceExecuteDevice.onSelect(device.index, true);
                    }
                });
            } else {
                holder.txtOn.setOnClickListener(null);
            }
            // The same rule applies to the off label, which reports false.
            if (device.off){
                holder.txtOff.setTextColor(Color.rgb(255, 0, 85));
                holder.txtOff.setDrawableEnd(R.drawable.right);
                holder.txtOff.setOnClickListener(view -> {
                    if (interfaceExecuteDevice != null){
                        interfaceExecuteDevice.onSelect(device.index, false);
                    }
                });
            } else {
                holder.txtOff.setOnClickListener(null);
            }

            return convertView;
        }
    }
}
