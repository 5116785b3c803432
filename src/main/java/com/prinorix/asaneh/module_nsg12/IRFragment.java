/*
 * Lists an NSG12 device's stored IR codes in a grid. The list can be refreshed, and codes can be
 * added, sent and removed. The fragment registers callbacks on nsg12 that replace the list or flag
 * codes as sent or received. Those callbacks touch the UI only through runOnUiThread, and
 * onDestroyView unregisters them. User actions go back to the device as named commands with JSON
 * payloads. The adapter reads the shared list and the deleteAll and allowUpdate flags, so changing
 * them and then calling notifyDataSetChanged redraws the rows.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IRFragment extends Fragment {

    /**
     * The adapter is built over this same list, so it is filled in place and never replaced.
     */
    private final ArrayList<NSG12.IRCode> irCodes = new ArrayList<>();
    private CodeAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private LayoutInflater inflater;
    /**
     * Selection mode for removal. While true, rows show checkboxes, and taps select rows instead
     * of sending codes.
     */
    private boolean deleteAll = false;
    /**
     * Set false as soon as a new code list arrives and true again once the list is replaced on the
     * UI thread. While false, getView returns rows unchanged.
     */
    private boolean allowUpdate = true;
    private final NSG12 nsg12;

    public IRFragment(NSG12 nsg12) {
        super();
        this.nsg12 = nsg12;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view;
        if (((Asaneh) getActivity().getApplication()).isTablet())
            view = inflater.inflate(R.layout.fragment_rf_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_rf_main_mobile, container, false);
        if (getActivity() == null)
            return view;
        // Callbacks may arrive off the UI thread. Each one skips its UI work when the fragment is
        // no longer attached.
        nsg12.setInterfaceIRCode(new NSG12.InterfaceIRCode() {
            @Override
            public void onCodes(ArrayList<NSG12.IRCode> list) {
                allowUpdate = false;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        irCodes.clear();
                        irCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout1.setRefreshing(false);
                        allowUpdate = true;
                    });
            }

            @Override
            public void onError(String err) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout1.setRefreshing(false);
                        Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();
                    });
            }

            @Override
            public void onSend(String name) {
                // Flags every code with the matching name. The adapter then flashes those rows red
                // and clears the flag.
                for (NSG12.IRCode r : irCodes)
                    if (r.name.equals(name))
                        r.sent = true;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onReceive(String name) {
                // Same as onSend, but the adapter flashes matching rows green.
                for (NSG12.IRCode r : irCodes)
                    if (r.name.equals(name))
                        r.received = true;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }
        });
        GridView gridView1 = view.findViewById(R.id.GridView1);
        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        // Asks the device to start again. The spinner is stopped after 15 seconds even if no list
        // or error arrives.
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            nsg12.start();
            new Handler().postDelayed(() -> {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
                    }
                    , 15000);
        });
        // Shows the codes nsg12 already holds right away, before the device replies to start().
        irCodes.clear();
        irCodes.addAll(nsg12.getIRCodes());
        gridView1.setAdapter(adapter = new CodeAdapter(getActivity(), irCodes));
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButtonAdd);
        fab.setOnClickListener(view1 -> {
            // Proposes the first free default name. With IRCode1 and IRCode2 taken, num climbs to
            // 3, giving IRCode3. The scan restarts after each bump, so list order does not matter.
            String name = "IRCode";
            int num = 1;
            boolean repeat = true;
            while (repeat) {
                repeat = false;
                for (int i = 0; i < irCodes.size(); i++)
                    if (irCodes.get(i).name.equals(name + num)) {
                        num++;
                        repeat = true;
                        break;
                    }
            }
            name += num;
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_ir_signal));
            EditText edt1 = new EditText(getActivity());
            edt1.setText(name);
            builder.setView(edt1);
            builder.setPositiveButton(getString(R.string.add), (dialogInterface, i) -> {
                // Reuses the click parameter i as the loop index. A name already in the list stops
                // with a toast, and nothing is sent.
                for (i = 0; i < irCodes.size(); i++)
                    if (irCodes.get(i).name.equals(edt1.getText().toString())) {
                        Toast.makeText(getActivity(), getString(R.string.repeated_name), Toast.LENGTH_LONG).show();
                        return;
                    }
                nsg12.AddIRCode(edt1.getText().toString());
            });
            builder.show();
        });
        FloatingActionButton fab1 = view.findViewById(R.id.FloatingActionButtonRemove);
        fab1.setOnClickListener(view1 -> {
            // The first tap enters selection mode. The second tap leaves it and sends the removal.
            deleteAll = !deleteAll;
            fab1.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if(!deleteAll) {
                JSONArray jArray = new JSONArray();
                // Sends list positions, not code IDs, so rows 0 and 2 selected give "[0,2]". An
                // empty array is sent when nothing is selected.
                for (int i = 0; i < irCodes.size(); i++)
                    if (irCodes.get(i).selected)
                        jArray.put(i);
                nsg12.sendCommand("IR.Remove", jArray.toString());
            }
        });
        nsg12.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the callbacks so nsg12 no longer calls into this fragment after its views are
        // gone.
        nsg12.setInterfaceIRCode(null);
        super.onDestroyView();
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip repeated lookups.
     */
    private static class ViewHolder {
        TextView textView;
        ImageView imageView;
        CheckBox checkBox;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.TextView1);
            imageView = view.findViewById(R.id.ImageView1);
            checkBox = view.findViewById(R.id.CheckBox1);
        }
    }

    private class CodeAdapter extends ArrayAdapter<NSG12.IRCode> {

        CodeAdapter(Context context, ArrayList<NSG12.IRCode> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            // Leaves a recycled row showing whatever it showed before while a list replacement is
            // pending.
            if (!allowUpdate)
                return convertView;
            NSG12.IRCode entry = getItem(position);
            viewHolder.textView.setText(entry.name);
            viewHolder.imageView.setImageResource(R.drawable.ir);
            viewHolder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is removed before setChecked. Otherwise, setting the check on a
            // recycled row would fire the listener still bound to the previous entry and change
            // that entry's selection.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(entry.selected);
            viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> entry.selected = isChecked);
            // Selected rows get a grey background and others white. A pending sent or received
            // flash below overrides this.
            convertView.setBackgroundColor(entry.selected ? 0xffaaaaaa : 0xffffffff);
            convertView.setOnClickListener(view -> {
                // Outside selection mode, a tap asks the device to send this code, identified by
                // its index and name.
                if (!deleteAll) {
                    try {
                        JSONObject jObject = new JSONObject();
                        jObject.put("Index", entry.ir);
                        jObject.put("Name", entry.name);
                        nsg12.sendCommand("IR.Send", jObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            final View rowView = convertView;
            // Flashes red for one second, then clears the flag and restores white on the row view
            // captured here. The Handler is made on the thread running getView.
            if(entry.sent) {
                rowView.setBackgroundColor(0xffff5555);
                new Handler().postDelayed(() -> {
                    entry.sent = false;
                    rowView.setBackgroundColor(0xffffffff);
                }, 1000);
            }
            // Checked after the sent case, so when both flags are set the row shows green.
            if(entry.received) {
                rowView.setBackgroundColor(0xff55ff55);
                new Handler().postDelayed(() -> {
                    entry.received = false;
                    rowView.setBackgroundColor(0xffffffff);
                }, 1000);
            }
            return convertView;
        }
    }
}
