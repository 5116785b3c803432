/*
 * A list step showing the device's RF buttons. Tapping a paired button, one whose code is above 0,
 * reports its code through InterfaceRFCondition; tapping an unpaired one only shows a toast asking
 * to pair it first. setPowerProtection must be called before the view is created, because
 * onCreateView reads the button list from that device.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    private InterfaceRFCondition interfaceRFCondition;

    private LayoutInflater inflater;

    private PowerProtection powerProtection;

    /**
     * Backs the adapter and is refilled on each onCreateView, so every showing lists the device's
     * current buttons.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept so the adapter can inflate rows with it.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_powerprotection_add_scenario_condition_rf, container, false);
        rfCodes.clear();
        rfCodes.addAll(powerProtection.RFButton.list());
        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);
        return view;
    }

    public void setPowerProtection(PowerProtection powerProtection) {
        this.powerProtection = powerProtection;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

        RFCodeAdapter(Context context, ArrayList<Device.RFCode> rfCodeInfos) {
            super(context, 0, rfCodeInfos);
        }

        @Override
        public View getView(int position, View rowView, ViewGroup parent) {
            Holder holder;
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(rowView);
                rowView.setTag(holder);
            } else {
                holder = (Holder) rowView.getTag();
            }
            Device.RFCode rfCodeInfo = getItem(position);
            holder.txt.setText(rfCodeInfo.name);
            // Unpaired buttons (code 0 or below) are drawn in gray.
            holder.txt.setTextColor(rfCodeInfo.code > 0 ? Color.BLACK : 0xFFAAAAAA);
            rowView.setOnClickListener(v -> {
                if (rfCodeInfo.code > 0) {
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(rfCodeInfo.code);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + rfCodeInfo.name, Toast.LENGTH_LONG).show();
                }
            });
            return rowView;
        }
    }

    /**
     * Caches the row's text view so a recycled row skips findViewById.
     */
    private static class Holder {
        tpTextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int selectedCode);
    }

}
