/*
 * Lists the SmartRelay's RF buttons and reports the code of a tapped row through a callback. Rows
 * with a code of 0 or less are greyed out, and tapping one shows a toast asking the user to pair a
 * code first. setSmartRelay must be called before the view is created.
 */
package com.prinorix.asaneh.module_smartrelay;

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

public class AddScenarioExecuteRF extends Fragment {

    public interface InterfaceExecuteRF {
        void onSelect(int rfCode);
    }

    private SmartRelay SmartRelay;
    private LayoutInflater inflater;
    /**
     * Owned list backing the adapter, refilled from SmartRelay each time the view is created.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    private InterfaceExecuteRF interfaceExecuteRF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_devices, container, false);

        // Clearing first keeps a recreated view from listing every RF button twice.
        rfCodes.clear();
        rfCodes.addAll(SmartRelay.RFButton.list());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);
        return view;
    }

    public void setSmartRelay(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

        RFCodeAdapter(Context context, ArrayList<Device.RFCode> resourceId) {
            super(context, 0, resourceId);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {

                holder = (Holder) convertView.getTag();
            }

            //noinspection DataFlowIssue
            final Device.RFCode rfCode = getItem(position);

            holder.txt.setText(rfCode.name);

            // Black for a code above 0, grey otherwise, using the same test as the click handler
            // below.
            holder.txt.setTextColor(rfCode.code > 0? 0xFF000000 : 0xFFAAAAAA);

            // The listener is put on the whole row and replaced on each bind, so recycled rows act
            // on their current item.
            convertView.setOnClickListener(v -> {

                // Only positive codes are reported. Otherwise the toast text is the pairing
                // prompt, a space and the button's name.
                if (rfCode.code > 0) {
                    if (interfaceExecuteRF != null)
                        interfaceExecuteRF.onSelect(rfCode.code);
                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + rfCode.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

    private static class Holder {

        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    public void setInterfaceExecuteRF(InterfaceExecuteRF interfaceExecuteRF) {
        this.interfaceExecuteRF = interfaceExecuteRF;
    }
}
