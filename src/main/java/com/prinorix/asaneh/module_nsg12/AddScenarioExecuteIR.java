/*
 * Lists the NSG12 IR codes as tappable rows and sends the tapped code to a listener. Only codes
 * with ir above zero are treated as paired and sent. A tap on any other row shows a long toast
 * asking the user to pair a code to that item first. setNSG12 must be called before the view is
 * created, because onCreateView copies the code list from it.
 */
package com.prinorix.asaneh.module_nsg12;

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

import java.util.ArrayList;

public class AddScenarioExecuteIR extends Fragment {

    /**
     * The list belongs to this fragment and is refilled from nsg12 each time the view is created.
     * The adapter reads from this list.
     */
    private final ArrayList<NSG12.IRCode> irCodes = new ArrayList<>();
    private NSG12 nsg12;
    private AddScenarioExecuteIR.InterfaceExecuteIR interfaceExecuteIR;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is stored for getView, which builds rows after this method returns.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        //********************** Get IR List **********************

        irCodes.clear();
        irCodes.addAll(nsg12.getIRCodes());

        //********************** Set ListView Adapter **********************

        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(new AddScenarioExecuteIR.IRCodeAdapter(getActivity(), irCodes));

        return view;
    }

    public void setNSG12(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    //********************************** Interface **********************************
    public void setInterfaceExecuteIR(InterfaceExecuteIR value) {
        interfaceExecuteIR = value;
    }

    public interface InterfaceExecuteIR {
        /**
         * code is always the positive ir value of the tapped row.
         */
        void onSelect(long code);
    }

    /**
     * Caches the row's text view in the row's tag, so recycled rows skip findViewById.
     */
    private static class Holder {
        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    private class IRCodeAdapter extends ArrayAdapter<NSG12.IRCode> {

        IRCodeAdapter(Context context, ArrayList<NSG12.IRCode> Codes) {
            super(context, 0, Codes);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            if (convertView == null) {

                // A new row is inflated only when no recycled view is offered.
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {

                holder = (Holder) convertView.getTag();
            }

            final NSG12.IRCode item = getItem(position);

            holder.txt.setText(item.name);

            // The listener covers the whole row and is reset on each bind, so a recycled row acts
            // for its current item.
            convertView.setOnClickListener(view -> {

                // An ir of zero or below counts as unpaired. For an item named "TV" with ir 0, the
                // toast shows the pairing message followed by " TV", and the listener is not
                // called.
                if (item.ir > 0) {

                    if (interfaceExecuteIR != null)
                        interfaceExecuteIR.onSelect(item.ir);

                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

}
