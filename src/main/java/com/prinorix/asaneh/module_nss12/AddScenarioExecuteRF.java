/*
 * Lists the RF codes taken from nss12. Tapping a row whose code is above 0 sends that code to the
 * listener. Tapping a row whose code is 0 or below shows a toast asking the user to pair a code
 * first. Paired rows are drawn in black and unpaired rows in grey. setNSS12 must be called before
 * the view is created.
 */
package com.prinorix.asaneh.module_nss12;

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

    private NSS12 nss12;

    private LayoutInflater inflater;

    /**
     * This list is owned by the fragment and is cleared before being refilled in onCreateView, so
     * recreating the view does not duplicate the rows.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    private InterfaceExecuteRF interfaceExecuteRF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_devices, container, false);

        rfCodes.clear();
        rfCodes.addAll(nss12.RFButton.list());

        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);

        ListView rfList = (ListView)view.findViewById(R.id.ListView1);
        rfList.setAdapter(rfCodeAdapter);

        return view;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode>
    {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> list)
        {
            super(context,0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent)
        {
            Holder holder;
            // A recycled row reuses the Holder stored in its tag instead of inflating and looking
            // up the view again.
            if (convertView == null) {
                convertView   = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder        = new Holder(convertView);
                convertView.setTag(holder);
            } else
            {
                holder        = (Holder)convertView.getTag();
            }

            final Device.RFCode rfCode = getItem(position);

            holder.txt.setText(rfCode.name);
            // The colors are opaque ARGB: black for codes above 0, light grey for the rest, which
            // matches the click rule below.
            holder.txt.setTextColor(rfCode.code > 0 ? 0xFF000000 : 0xFFAAAAAA);

            // The handler covers the whole row and is replaced on every bind, so a recycled view
            // acts on the item it currently shows.
            convertView.setOnClickListener(v -> {
                if (rfCode.code > 0)
                {
                    if (interfaceExecuteRF != null)
                        interfaceExecuteRF.onSelect(rfCode.code);
                }
                else {
                    // The toast joins the localized prompt and the row's name with a space.
                    String msg = getString(R.string.first_pair_a_code_to_) + " " + rfCode.name;
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                }
            });

            return convertView;
        }
    }

    private static class Holder {

        TextView txt;

        Holder(View v)
        {
            txt   = (TextView)v.findViewById(R.id.TextView1);
        }
    }

    public void setNSS12(NSS12 nss12) {
        this.nss12 = nss12;
    }

    public void setInterfaceExecuteRF(InterfaceExecuteRF x)
    {
        interfaceExecuteRF = x;
    }

    public interface InterfaceExecuteRF {
        void onSelect(int rfCode);
    }

}
