/*
 * Shows the devices known to AsaPack as a list and turns user actions into AsaPack commands. It
 * registers an AsaPack.InterfaceDevice listener, fills the shared devices list from getAllDevices
 * and asks for a fresh list with "Device.Get". Device entries are then added or removed only
 * inside the listener callbacks, each posted to the UI thread and ending in an adapter notify.
 * Add, rename, delete, on/off and pairing actions only send commands and wait for callbacks. A
 * long press on a row starts a multi-select removal mode tracked by RemoveAll, and the parent's
 * floating button is hidden through InterfaceFABvisiblity until that mode ends.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DevicesDeviceFragment extends Fragment
{
    /**
     * Bar holding the cancel, remove and select-all controls. It is visible only while RemoveAll
     * mode is on.
     */
    private LinearLayout layoutRemoveAll;
    /**
     * The same list instance is handed to DeviceAdapter, so it is only cleared and refilled, never
     * reassigned. Every change to it must run on the UI thread and be followed by a notify call.
     */
    private final ArrayList<AsaPack.DeviceIn> devices = new ArrayList<>();
    private DeviceAdapter adapter;
    private ProgressBar progressBar;
    /**
     * True while multi-select removal mode is on. getView reads it to show or hide each row's
     * checkbox.
     */
    private boolean RemoveAll = false;
    private CheckBox checkBoxSelectAll;
    private final AsaPack asaPack;
    /**
     * Saved in onCreateView so that getView can inflate rows. It is null until onCreateView has
     * run.
     */
    private LayoutInflater inflater;
    /**
     * Set by the parent fragment and may be null, so every use is guarded.
     */
    private InterfaceFABvisiblity interfaceFABvisiblity;

    public DevicesDeviceFragment(AsaPack asaPack)
    {
        this.asaPack = asaPack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_asapack_devices_device, container, false);

        // The listener, the buttons and the adapter are all set up only while the fragment is
        // attached to an activity. Otherwise the bare layout is returned with no adapter.
        if (getActivity() != null)
        {
            // Each callback re-checks getActivity and posts its work with runOnUiThread, because
            // the fragment may be detached by the time AsaPack reports back.
            asaPack.setInterfaceDevice(new AsaPack.InterfaceDevice()
            {
                @Override
                public void onAllDevices(ArrayList<AsaPack.DeviceIn> devices)
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() ->
                        {
                            // Clears and refills the list in place so that the adapter, which
                            // holds this same instance, sees the new contents.
                            DevicesDeviceFragment.this.devices.clear();
                            DevicesDeviceFragment.this.devices.addAll(devices);
                            adapter.notifyDataSetChanged();
                        });
                }

                @Override
                public void onAddDevice(AsaPack.DeviceIn device)
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() ->
                        {
                            DevicesDeviceFragment.this.devices.add(device);
                            adapter.notifyDataSetChanged();
                        });
                }

                @Override
                public void onDeleteDevice(int index)
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() ->
                        {
                            // Matches on DeviceIn.index, not on list position, and removes every
                            // entry with that index. The iterator's remove avoids a
                            // ConcurrentModificationException during the loop.
                            Iterator<AsaPack.DeviceIn> iterator = devices.iterator();
                            while (iterator.hasNext())
                                if (iterator.next().index == index)
                                {
                                    iterator.remove();
                                }
                            adapter.notifyDataSetChanged();
                        });

                }

                @Override
                public void onError(String error)
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> Toast.makeText(asaPack.context, error, Toast.LENGTH_SHORT).show());
                }

                // Hides the progress bar that the pair and make buttons showed.
                @Override
                public void onAbort()
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() ->
                        {
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(getActivity(), getString(R.string.canceled), Toast.LENGTH_SHORT).show();
                        });
                }

                // On "Successful", sets the on or off flag of the device with the given index,
                // depending on mode. For example, status "Successful", mode "OFF" and index 3 set
                // off = true on device 3, so its OFF label turns red on the next draw. Any other
                // status is shown as a toast, and neither flag is ever cleared here.
                @Override
                public void onPairDevice(String status, String mode, int index)
                {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() ->
                        {
                            progressBar.setVisibility(View.GONE);
                            if (status.equals("Successful"))
                            {
                                for (AsaPack.DeviceIn device : devices)
                                {
                                    if (device.index == index)
                                    {
                                        if (mode.equals("ON"))
                                            device.on = true;
                                        else if (mode.equals("OFF"))
                                            device.off = true;
                                    }
                                }
                                adapter.notifyDataSetChanged();

                            } else
                                Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();


                        });
                }
            });
            // Sent after the listener is set, so that the resulting onAllDevices call has a
            // receiver.
            asaPack.sendCommand("Device.Get");

            layoutRemoveAll = view.findViewById(R.id.LayoutRemoveAll);

            Button buttonCancel = view.findViewById(R.id.ButtonCancel);
            // Leaves removal mode without sending anything, shows the floating button again and
            // clears every selection.
            buttonCancel.setOnClickListener(view1 ->
            {
                RemoveAll = false;
                adapter.notifyDataSetChanged();
                layoutRemoveAll.setVisibility(View.GONE);
                if (interfaceFABvisiblity != null)
                    interfaceFABvisiblity.onVisible(true);
                for (AsaPack.DeviceIn device : devices)
                    device.selected = false;
            });
            Button buttonRemoveAll = view.findViewById(R.id.ButtonRemoveAll);
            // Splits the selected devices into removable ones, whose indexes go into a JSON array,
            // and ones canDeleteDevice rejects, whose names are collected. If any device is
            // rejected, nothing is sent and removal mode stays on.
            buttonRemoveAll.setOnClickListener(view1 ->
            {
                JSONArray array = new JSONArray();
                boolean used = false;
                ArrayList<String> usedList = new ArrayList<>();

                for (int i = 0; i < devices.size(); i++)
                {
                    if (devices.get(i).selected)
                    {
                        if (!asaPack.canDeleteDevice(devices.get(i)))
                        {
                            used = true;
                            usedList.add(devices.get(i).name);
                        } else array.put(devices.get(i).index);
                    }
                }
                // Example: if "Lamp" is selected and used in automation, the dialog lists "Lamp",
                // and even the removable selections are not sent.
                if (used)
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(getString(R.string.can_t_remove));

                    String message = getString(R.string.these_devices_are_used_in_automation) + ":" + "\n";

                    for (String s : usedList)
                    {
                        message += s + "\n";
                    }
                    message += getString(R.string.can_t_remove_them);

                    TextView textView = new TextView(getActivity());
                    textView.setPadding(16, 16, 16, 16);
                    textView.setText(message);
                    alertDialog.setView(textView);
                    alertDialog.show();
                } else
                {
                    // With selected devices at indexes 2 and 5, the payload is "[2,5]". With none
                    // selected, it is "[]". The rows disappear only when AsaPack reports the
                    // deletions.
                    asaPack.sendCommand("Device.Remove", array.toString());

                    RemoveAll = false;
                    adapter.notifyDataSetInvalidated();
                    layoutRemoveAll.setVisibility(View.GONE);
                    if (interfaceFABvisiblity != null)
                        interfaceFABvisiblity.onVisible(true);
                    for (AsaPack.DeviceIn device : devices)
                        device.selected = false;
                }
            });
            checkBoxSelectAll = view.findViewById(R.id.CheckBoxSelectAll);
            // Checking the box selects every device. Unchecking it clears nothing, because it is
            // also unchecked programmatically when a single row is deselected, and that case must
            // keep the other selections.
            checkBoxSelectAll.setOnCheckedChangeListener((compoundButton, b) ->
            {
                if (b)
                    for (AsaPack.DeviceIn device : devices)
                        device.selected = true;
                adapter.notifyDataSetChanged();

            });
            progressBar = view.findViewById(R.id.ProgressBar1);

            // Shows what AsaPack already holds until onAllDevices replaces it.
            devices.clear();
            devices.addAll(asaPack.getAllDevices());

            ListView listView = view.findViewById(R.id.ListView1);
            adapter = new DeviceAdapter(getActivity(), devices);
            listView.setAdapter(adapter);
        }

        return view;
    }

    /**
     * Called from the parent's floating button, so onCreateView must already have run (adapter and
     * layoutRemoveAll must be set). It first leaves removal mode.
     */
    void AddDevice()
    {
        RemoveAll = false;
        adapter.notifyDataSetChanged();
        layoutRemoveAll.setVisibility(View.GONE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.add_device));

        EditText editText = new EditText(getActivity());
        editText.setHint(getString(R.string.device));

        alertDialog.setView(editText);
        alertDialog.setPositiveButton(getString(R.string.create), (dialogInterface, i) ->
        {
            // An empty entry falls back to this default name, which still goes through the
            // duplicate check below.
            String name = "Device";

            if (editText.getText().length() > 0)
                name = editText.getText().toString();

            // Duplicate names are checked against the local list only. A duplicate shows a toast
            // and sends nothing.
            for (AsaPack.DeviceIn device : devices)
                if (device.name.equals(name))
                {
                    Toast.makeText(getActivity(), getString(R.string.repeated_name) + " " + name, Toast.LENGTH_SHORT).show();
                    return;
                }
            // JSONObject.quote escapes the name, so an input such as a"b becomes {"Name":"a\"b"}.
            asaPack.sendCommand("Device.Add", "{\"Name\":" + JSONObject.quote(name) + "}");
        });
        alertDialog.show();
    }

    /**
     * Caches one row's child views so that the findViewById lookups happen once per inflated row.
     * It is stored in the row's tag.
     */
    private static class ViewHolder
    {
        LinearLayout layout2;
        TextView txt1;
        TextView txtOn;
        TextView txtOff;
        ImageView imgRFSetting;
        ImageView imgDelete;
        ImageView imgEdit;
        Button btnPairOn;
        Button btnMakeOn;
        Button btnMakeOff;
        Button btnPairOff;
        CheckBox checkBox;

        ViewHolder(View view)
        {
            layout2 = view.findViewById(R.id.Layout2);
            txt1 = view.findViewById(R.id.TextView1);
            txtOn = view.findViewById(R.id.TextViewOn);
            txtOff = view.findViewById(R.id.TextViewOff);
            imgRFSetting = view.findViewById(R.id.ImageViewRFSettings);
            imgDelete = view.findViewById(R.id.ImageViewDelete);
            imgEdit = view.findViewById(R.id.ImageViewEdit);
            btnPairOn = view.findViewById(R.id.ButtonPairOn);
            btnMakeOn = view.findViewById(R.id.ButtonMakeOn);
            btnMakeOff = view.findViewById(R.id.ButtonMakeOff);
            btnPairOff = view.findViewById(R.id.ButtonPairOff);
            checkBox = view.findViewById(R.id.CheckBox1);
        }
    }

    /**
     * Resource id 0 is passed because getView inflates row_asapack_device itself.
     */
    private class DeviceAdapter extends ArrayAdapter<AsaPack.DeviceIn>
    {
        DeviceAdapter(Context context, ArrayList<AsaPack.DeviceIn> devices)
        {
            super(context, 0, devices);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent)
        {
            ViewHolder holder;

            // Recycled rows keep their holder but still carry listeners bound to an earlier
            // device. That is why every listener and colour below is set again on each call.
            if (view == null)
            {
                view = inflater.inflate(R.layout.row_asapack_device, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else
            {
                holder = (ViewHolder) view.getTag();
            }
            // Rows beyond the list's current size are returned without being bound.
            if (position < devices.size())
            {
                AsaPack.DeviceIn device = getItem(position);

                holder.txt1.setText(device.name);

                // Bright green when the device's on flag is set, grey otherwise. The flag changes
                // only through onPairDevice.
                if (device.on)
                    holder.txtOn.setTextColor(0xFF00FFAA);
                else holder.txtOn.setTextColor(0xFFAAAAAA);

                // Sends Device.Send with this device's index and status ON, for example
                // {"Index":4,"Status":"ON"}. Nothing in the list changes locally.
                holder.txtOn.setOnClickListener(view1 ->
                {
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "ON");

                        asaPack.sendCommand("Device.Send", data.toString());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                });
                if (device.off)
                    holder.txtOff.setTextColor(0xFFFF0055);
                else
                    holder.txtOff.setTextColor(0xFFAAAAAA);
                holder.txtOff.setOnClickListener(view12 ->
                {
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "OFF");
                        asaPack.sendCommand("Device.Send", data.toString());
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                });
                // Toggles this row's panel holding the pair and make buttons.
                holder.imgRFSetting.setOnClickListener(view13 ->
                {
                    if (holder.layout2.getVisibility() == View.GONE)
                        holder.layout2.setVisibility(View.VISIBLE);
                    else if (holder.layout2.getVisibility() == View.VISIBLE)
                        holder.layout2.setVisibility(View.GONE);
                });
                // Deletes a single device only if canDeleteDevice allows it. The row is removed
                // when onDeleteDevice arrives.
                holder.imgDelete.setOnClickListener(view14 ->
                {
                    if (asaPack.canDeleteDevice(device))
                        asaPack.sendCommand("Device.Delete", "{\"Index\":" + device.index + "}");
                    else
                        Toast.makeText(getActivity(), "This device_black is used in automation", Toast.LENGTH_SHORT).show();
                });
                holder.imgEdit.setOnClickListener(view15 ->
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setTitle(getString(R.string.rename));

                    EditText editText = new EditText(getActivity());
                    editText.setText(device.name);
                    editText.setHint(device.name);

                    // An empty new name is ignored. The duplicate check skips a match equal to the
                    // old name, so keeping the same name still sends Device.Rename. With "Lamp"
                    // and "Fan" present, renaming Lamp to "Fan" is refused, while "Lamp" is sent.
                    alertDialog.setPositiveButton(getString(R.string.rename), (dialogInterface, i) ->
                    {
                        String oldName = device.name;
                        String newName = editText.getText().toString();

                        if (newName.length() > 0)
                        {
                            // Reject a name already used by another device
                            for (AsaPack.DeviceIn zone : devices)
                            {
                                if (zone.name.equals(newName))
                                {
                                    if (!newName.equals(oldName))
                                    {
                                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                            try
                            {
                                JSONObject data = new JSONObject();
                                data.put("Index", device.index);
                                data.put("Name", editText.getText().toString());
                                asaPack.sendCommand("Device.Rename", data.toString());
                            } catch (JSONException e) { e.printStackTrace(); }
                        }
                    });
                    alertDialog.setView(editText);
                    alertDialog.show();
                });

                // These four buttons all send Device.Pair, differing only in Status (ON or OFF)
                // and Mode (Pair or Make). Each shows the progress bar, which onPairDevice or
                // onAbort hides.
                holder.btnPairOn.setOnClickListener(view13 ->
                {
                    progressBar.setVisibility(View.VISIBLE);
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "ON");
                        data.put("Mode", "Pair");

                        asaPack.sendCommand("Device.Pair", data.toString());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                });
                holder.btnMakeOn.setOnClickListener(view13 ->
                {
                    progressBar.setVisibility(View.VISIBLE);
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "ON");
                        data.put("Mode", "Make");
                        asaPack.sendCommand("Device.Pair", data.toString());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                });
                holder.btnPairOff.setOnClickListener(view13 ->
                {
                    progressBar.setVisibility(View.VISIBLE);
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "OFF");
                        data.put("Mode", "Pair");

                        asaPack.sendCommand("Device.Pair", data.toString());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                });
                holder.btnMakeOff.setOnClickListener(view13 ->
                {
                    progressBar.setVisibility(View.VISIBLE);
                    try
                    {
                        JSONObject data = new JSONObject();
                        data.put("Index", device.index);
                        data.put("Status", "OFF");
                        data.put("Mode", "Make");
                        asaPack.sendCommand("Device.Pair", data.toString());

                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                });
                // The listener is removed before setChecked, so binding does not fire a listener
                // left over from a recycled row and flip another device's selected flag.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(device.selected);
                holder.checkBox.setOnCheckedChangeListener((compoundButton, b) ->
                {
                    // Toggles the flag instead of using b. This relies on selected matching the
                    // checkbox state, which the null-listener binding above keeps true.
                    device.selected = !device.selected;

                    // Unchecking any row also unchecks select-all. That listener then only
                    // redraws, because its state is false.
                    if (!b)
                        checkBoxSelectAll.setChecked(false);
                });
                holder.checkBox.setVisibility(RemoveAll ? View.VISIBLE : View.GONE);

                // A long press enters removal mode with all selections cleared and hides the
                // floating button. Returning false leaves the long click unconsumed.
                view.setOnLongClickListener(v ->
                {
                    layoutRemoveAll.setVisibility(View.VISIBLE);
                    RemoveAll = true;
                    checkBoxSelectAll.setChecked(false);
                    for (AsaPack.DeviceIn z : devices)
                        z.selected = false;
                    adapter.notifyDataSetChanged();

                    if (interfaceFABvisiblity != null)
                        interfaceFABvisiblity.onVisible(false);
                    return false;
                });
            }
            return view;
        }
    }

    public interface InterfaceFABvisiblity
    {
        void onVisible(boolean vis);
    }

    /**
     * DevicesFragment calls this right after creating the fragment, before it is shown.
     */
    void setInterfaceFABvisiblity(InterfaceFABvisiblity interfaceFABvisiblity)
    {
        this.interfaceFABvisiblity = interfaceFABvisiblity;
    }
}
