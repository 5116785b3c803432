/*
 * Lists the device's RF buttons and reports the code of the tapped one through a callback.
 * onCreateView reads nsrf1 directly, so setNSRF1 must be called before the view is created. Rows
 * whose code is greater than 0 are black and selectable; the others are grey, and tapping one
 * shows a toast asking the user to pair a code first.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    private InterfaceRFCondition interfaceRFCondition;
    private NSRF1 nsrf1;
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * Saved so the adapter can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
        
        // Cleared before refilling so a recreated view does not list the buttons twice.
        rfCodes.clear();
        rfCodes.addAll(nsrf1.RFButton.list());

        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);
        
        return view;
    }

    public void setNSRF1(NSRF1 nsrf1) {
        this.nsrf1 = nsrf1;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {

        RFCodeAdapter(Context context, ArrayList<Device.RFCode> users) {
            // Resource id 0 is enough because getView inflates its own row layout.
            super(context, 0, users);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Reuses recycled rows, and the Holder stored in the tag avoids repeated findViewById
            // calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (Holder) convertView.getTag();
            }
            Device.RFCode item = this.getItem(position);

            holder.txt.setText(item.name);
            holder.txt.setTextColor(item.code > 0 ? 0xff000000 : 0xffaaaaaa);
            // The listener is set again on every bind so a recycled row reports its current item,
            // not the one it first showed.
            convertView.setOnClickListener(v -> {
                if( item.code > 0 ){
                    if( interfaceRFCondition != null ) interfaceRFCondition.onSelect(item.code);
                }
                else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_)+" "+item.name, Toast.LENGTH_LONG).show();
                }
            });
            return convertView;
        }      
    }
    
    private static class Holder {
        TextView txt;
        Holder(View convertView) {
            this.txt = convertView.findViewById(R.id.TextView1);
        }
    }

    /**
     * The callback receives a code only when it is greater than 0.
     */
    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition){
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int rf_key);
    }
}
