/*
 * Lists the device's RF buttons and lets the user pick one as a scenario condition. setNSP51 must
 * run before the view is created, because onCreateView reads the button list from the device.
 * Buttons with a code above zero are shown black and report that code through the callback when
 * tapped. Those without a code are grey, and tapping one shows a toast asking to pair it first.
 */
package com.prinorix.asaneh.module_nsp51;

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
    private NSP51 nsp51;
    private InterfaceRFCondition interfaceRFCondition;
    /**
     * Kept so the adapter can inflate row views with the fragment's inflater.
     */
    private LayoutInflater inflater;
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
        // The list is cleared and refilled each time the view is created, so showing the fragment
        // again neither repeats entries nor keeps stale ones.
        rfCodes.clear();
        rfCodes.addAll(nsp51.RFButton.list());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);
        return view;
    }

    private static class Holder {
        final TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    /**
     * Resource id 0 is passed because getView inflates its own row layout.
     */
    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

        RFCodeAdapter(Context context, ArrayList<Device.RFCode> codes) {
            super(context, 0, codes);
        }

        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            final Holder holder;
            // A new row is inflated only when there is no recycled view. A recycled row reuses the
            // holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();
            Device.RFCode button = getItem(position);
            holder.txt.setText(button.name);
            holder.txt.setTextColor(button.code > 0 ? 0xff000000 : 0xffaaaaaa);
            // The listener is attached on every bind because rows are recycled, so a tap always
            // acts on the item now shown in that row.
            convertView.setOnClickListener(view -> {
                if (button.code > 0) {
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(button.code);
                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + button.name, Toast.LENGTH_LONG).show();
            });
            return convertView;
        }
    }

    /**
     * Must be called before the fragment's view is created, or onCreateView has no device to read.
     */
    public void setNSP51(NSP51 nsp51) {
        this.nsp51 = nsp51;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int rfCode);
    }

}
