/*
 * Shows the RF buttons held by the NMR32 app object as a list and passes the code of a tapped row
 * to a selection listener. setAppNMR32 must be called before the view is created, because
 * onCreateView reads appNMR32.RFButton.list() at once. The listener is read only when a row is
 * tapped, so it can be set any time before then. Rows whose code is zero or less are shown in
 * grey, and tapping one shows a toast asking to pair a code instead of calling the listener.
 */
package com.prinorix.asaneh.module_nmr32;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {
    /**
     * Kept from onCreateView so the adapter can inflate rows with the same inflater.
     */
    private LayoutInflater inflater;
    private AppNMR32 appNMR32;
    private InterfaceRFCondition interfaceRFCondition;
    /**
     * Backing list for the adapter; the adapter is built on this same list object, so refilling it
     * changes what the list shows.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first means a recreated view shows the RF buttons once instead of appending
        // them again to the earlier entries.
        rfCodes.clear();
        rfCodes.addAll(appNMR32.RFButton.list());

        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return view;
    }

    public void setAppNMR32(AppNMR32 app) {
        appNMR32 = app;
    }

    void setInterfaceRFCondition(InterfaceRFCondition InterfaceRFCondition) {
        interfaceRFCondition = InterfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

        RFCodeAdapter(Context context, ArrayList<Device.RFCode> data) {
            super(context, 0, data);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;

            // A new row is inflated only when the ListView has none to reuse; a reused row already
            // carries its Holder as its tag.
            if (convertView == null){
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else
                holder = (Holder) convertView.getTag();

            final Device.RFCode item = getItem(position);
            holder.txt.setText(item.name);
            // Black for codes above zero and light grey otherwise, the same test the click handler
            // uses to decide between calling back and showing the toast.
            holder.txt.setTextColor(item.code > 0 ? 0xFF000000 : 0xFFAAAAAA);

            // The listener is set again on every bind because a reused row may have shown another
            // item; the lambda captures this position's item.
            convertView.setOnClickListener(v -> {
                if (item.code > 0) {
                    if (interfaceRFCondition != null) {
                        interfaceRFCondition.onSelect(item.code);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
                }
            });

            return convertView;
        }
    }

    /**
     * Caches the row's TextView so reused rows skip findViewById.
     */
    private static class Holder {
        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
