/*
 * Shows the RF button codes from nps4x.RFButton.list() as a list and reports the tapped code
 * through InterfaceRFCondition.onSelect. setApp must be called before the view is created, because
 * onCreateView reads nps4x to fill the list. Rows whose code is greater than zero are drawn black
 * and can be selected. Other rows are drawn gray and only show a toast asking to pair a code
 * first.
 */
package com.prinorix.asaneh.module_nps4x;

import android.content.Context;
import android.graphics.Color;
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

    private InterfaceRFCondition interfaceRFCondition;
    /**
     * Kept from onCreateView so the adapter can inflate its rows with the same inflater.
     */
    private LayoutInflater inflater;
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private NPS4X nps4x;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Cleared before refilling so a recreated view does not show each code twice.
        rfCodes.clear();
        rfCodes.addAll(nps4x.RFButton.list());

        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);

        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return view;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    public void setApp(NPS4X nps4x) {
        this.nps4x = nps4x;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> scenarios) {
            super(context, 0, scenarios);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;

            // Rows are recycled: a new row is inflated and tagged with its ViewHolder only when
            // there is no view to reuse; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else viewHolder = (ViewHolder) convertView.getTag();

            Device.RFCode item = getItem(position);

            viewHolder.txt.setText(item.name);
            // A code of zero or below counts as unpaired and is drawn in opaque light gray instead
            // of black.
            viewHolder.txt.setTextColor(item.code > 0 ? Color.BLACK : 0xFFAAAAAA);

            // The listener is replaced on every bind, so a recycled row always reports the item at
            // its current position.
            convertView.setOnClickListener(v -> {
                if (item.code > 0) {
                    if (interfaceRFCondition != null) interfaceRFCondition.onSelect(item.code);
                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + item.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

    private static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
