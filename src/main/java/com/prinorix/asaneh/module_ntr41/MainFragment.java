/*
 * Shows the modules known to AppNTR41 in a list and keeps that list current. onCreateView starts a
 * firmware update check and registers a listener whose onList, onAdd and onEdit callbacks update
 * the shared modules list. It then seeds the list from appNTR41.getModules() and binds it to a
 * ModuleAdapter. The refresh and search buttons send "Modules.Get" and "Modules.Refresh". Each
 * row's second image opens a rename dialog that sends "Modules.Rename". onDestroyView unregisters
 * the listener.
 */
package com.prinorix.asaneh.module_ntr41;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment
{
    /**
     * Backing list of the adapter, changed in place so notifyDataSetChanged sees the updates.
     * onList and onAdd change it only on the UI thread.
     */
    private final ArrayList<Device> modules = new ArrayList<>();
    private final AppNTR41 appNTR41;
    private ModuleAdapter adapter;
    /**
     * Kept so that onDestroyView releases the same instance that was registered.
     */
    private AppNTR41.InterfaceModule interfaceModule;
    /**
     * Saved for the adapter's getView, which inflates rows outside onCreateView.
     */
    private LayoutInflater inflater;
    public MainFragment(AppNTR41 appNTR41)
    {
        this.appNTR41 = appNTR41;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_ntr41_main, container, false);

        ((Asaneh) getActivity().getApplication()).checkForFirmwareUpdate(getActivity(), appNTR41);

        // set module listener
        appNTR41.setInterfaceModule(interfaceModule = new AppNTR41.InterfaceModule() {
            @Override
            public void onList(ArrayList<Device> devices)
            {
                // The list change and the refresh are posted to the UI thread. They are skipped
                // when the fragment has no activity.
                if(getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Replaces the whole list with the devices reported, instead of merging
                        // them.
                        modules.clear();
                        modules.addAll(devices);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onAdd(Device device)
            {
                if(getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        modules.add(device);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(Device device)
            {
                // Matches devices by their 32-bit IP and copies the new MAC onto every match. One
                // refresh is posted per match, and none is posted when the fragment has no
                // activity.
                for(Device device1: modules)
                {
                    if(device1.getIP32() == device.getIP32())
                    {
                        device1.setMac(device.getMac());
                        if(getActivity() != null)
                            getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
                    }
                }
            }
        });

        // The fragment and this list outlive its view, so clearing first keeps a re-created view
        // from showing each module twice.
        modules.clear();
        modules.addAll(appNTR41.getModules());

        // The adapter wraps the modules list itself, which is why the listener edits that list and
        // then notifies.
        adapter = new ModuleAdapter(getActivity(), modules);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        ((tpTextView) view.findViewById(R.id.ButtonRefresh)).setOnClickListener(v -> appNTR41.
                sendCommand("Modules.Get"));

        ((tpTextView) view.findViewById(R.id.ButtonSearch)).setOnClickListener(v -> appNTR41.
                sendCommand("Modules.Refresh"));

        return view;
    }

    /**
     * Caches the row's child views in the row's tag, so findViewById runs only when a row is first
     * inflated.
     */
    private static class Holder
    {
        ImageView image1;
        TextView textView1, textView2;
        ImageView image2;
        Holder(View view)
        {
            image1 = view.findViewById(R.id.ImageView1);
            textView1 = view.findViewById(R.id.TextView1);
            textView2 = view.findViewById(R.id.TextView2);
            image2 = view.findViewById(R.id.ImageView2);
        }
    }

    private class ModuleAdapter extends ArrayAdapter<Device>
    {
        ModuleAdapter(Context context, ArrayList<Device> list)
        {
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View view = null;
            Holder holder;
            if(convertView == null)
            {
                view = inflater.inflate(R.layout.row_ntr41_module_layout, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            }
            else
            {
                view = convertView;
                // A recycled row already carries the Holder that was set when it was inflated.
                holder = (Holder) convertView.getTag();
            }

            Device device = this.getItem(position);
            holder.image1.setImageResource(device.getIcon());
            holder.textView1.setText(device.getName());
            holder.textView2.setText(device.getIP());

            // Set again on every bind, so a recycled row renames the device it shows now rather
            // than the one it first showed.
            holder.image2.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.rename));

                final EditText inputName = new EditText(getActivity());
                inputName.setHint(getString(R.string.enter_new_name));
                builder.setView(inputName);

                builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {

                    try
                    {
                        // Builds {"IP": <device.getIP32()>, "Name": <typed text>}. An empty name
                        // is sent as an empty string.
                        JSONObject data = new JSONObject();
                        data.put("IP", device.getIP32());
                        data.put("Name", inputName.getText().toString());
                        appNTR41.sendCommand("Modules.Rename", data.toString());
                    }
                    catch (JSONException e)
                    {
                        // If building the JSON fails, the trace is printed and no rename command
                        // is sent.
                        e.printStackTrace();
                    }
                });

                builder.show();
            });

            return view;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view goes away, so callbacks stop reaching this fragment's
        // adapter.
        appNTR41.releaseInterfaceModule(interfaceModule);
        super.onDestroyView();
    }
}
