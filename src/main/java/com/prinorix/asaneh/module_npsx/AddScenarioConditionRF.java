/*
 * Lets the user pick a paired RF button as a scenario condition. onCreateView copies the button
 * list from npsx into rfCodes and shows it through RFCodeAdapter. A tap on a row with a positive
 * code passes that code to the InterfaceRFCondition listener, while a row without one only shows a
 * toast. setNPSX must be called before the view is created, since onCreateView reads npsx, but the
 * listener may be set at any time because it is read on each tap.
 */
package com.prinorix.asaneh.module_npsx;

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
    private LayoutInflater inflater;
    private NPSX npsx;
    /**
     * Backing list of the adapter; it is cleared before being refilled so a recreated view does
     * not show each button twice.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFCondition interfaceRFCondition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the adapter, which inflates rows with it after this method returns.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        rfCodes.clear();
        rfCodes.addAll(npsx.RFButton.list());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setNPSX(NPSX npsx) {
        this.npsx = npsx;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Recycled rows carry their ViewHolder in the tag, so findViewById runs only once per
            // inflated row.
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final Device.RFCode rfCode = getItem(position);
            holder.txt.setText(rfCode.name);
            // A code above zero counts as paired: such names are drawn black, the rest grey (RGB
            // 170, 170, 170).
            holder.txt.setTextColor(rfCode.code > 0 ? Color.BLACK : Color.rgb(170, 170, 170));
            // The listener is set again on each bind because a recycled row may have shown a
            // different button before.
            convertView.setOnClickListener(v -> {
                if (rfCode.code > 0) {
                    if (interfaceRFCondition != null) {
                        interfaceRFCondition.onSelect(rfCode.code);
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + rfCode.name, Toast.LENGTH_LONG).show();
                }
            });
            return convertView;
        }
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    private static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
