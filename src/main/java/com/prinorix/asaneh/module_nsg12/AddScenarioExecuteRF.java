/*
 * Lists the NSG12 RF codes as tappable rows, each with its own icon, and sends the tapped code to
 * a listener. Only codes with rf above zero are sent. Tapping any other row shows a long toast
 * asking the user to pair a code to that item first. setNSG12 has to be called before the view is
 * created, because onCreateView copies the RF list from it.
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

public class AddScenarioExecuteRF extends Fragment {

    /**
     * This list is owned by the fragment and refilled from nsg12 whenever the view is created. The
     * adapter reads from it.
     */
    private final ArrayList<NSG12.RFCode> rfCodeIns = new ArrayList<>();
    private NSG12 nsg12;
    private InterfaceExecuteRF interfaceExecuteRF;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored because getView inflates rows with it after onCreateView returns.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_devices, container, false);

        //********************** Get RF List **********************

        rfCodeIns.clear();
        rfCodeIns.addAll(nsg12.getRFCodes());

        //********************** Set ListView Adapter **********************

        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(new RFCodeAdapter(getActivity(), rfCodeIns));

        return view;
    }

    public void setNSG12(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    //********************************** Interface **********************************
    public void setInterfaceExecuteRF(InterfaceExecuteRF value) {
        interfaceExecuteRF = value;
    }

    public interface InterfaceExecuteRF {
        /**
         * code is always the positive rf value of the tapped row.
         */
        void onSelect(int code);
    }

    /**
     * Holds the row's text view in the row's tag, so recycled rows skip findViewById.
     */
    private static class Holder {
        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    private class RFCodeAdapter extends ArrayAdapter<NSG12.RFCode> {

        RFCodeAdapter(Context context, ArrayList<NSG12.RFCode> Codes) {
            super(context, 0, Codes);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            if (convertView == null) {

                // A new row is inflated only when there is no recycled view to reuse.
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {

                holder = (Holder) convertView.getTag();
            }

            final NSG12.RFCode item = getItem(position);

            holder.txt.setText(item.name);
            // The code's icon is drawn at the start of the text itself, since this row holder has
            // no separate image view.
            holder.txt.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getImageResource(), 0, 0, 0);

            // The click listener is set on the whole row and replaced on each bind, so a recycled
            // row acts for its current item.
            convertView.setOnClickListener(view -> {

                // An rf of zero or below counts as unpaired. For such a row the toast shows the
                // pairing message, a space and the item's name, and the listener is not called.
                if (item.rf > 0) {

                    if (interfaceExecuteRF != null)
                        interfaceExecuteRF.onSelect(item.rf);

                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + item.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

}
