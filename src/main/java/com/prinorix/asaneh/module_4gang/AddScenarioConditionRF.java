/*
 * Lists the RF codes from app4Gang.RFButton in a ListView and reports the tapped one through
 * InterfaceRFCondition. setApp4Gang must be called before the view is created, because
 * onCreateView reads the list from it. The callback can be set before or after that, since each
 * tap checks it for null. A code of zero or less is drawn grey. Tapping such a code shows a toast
 * asking the user to pair a code, and nothing is reported.
 */
package com.prinorix.asaneh.module_4gang;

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

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    /**
     * Receives the code of the tapped RF entry, which is always above zero.
     */
    public interface InterfaceRFCondition {
        void onSelect(int conditionCode);
    }

    /**
     * Kept from onCreateView so the adapter can inflate rows with it.
     */
    private LayoutInflater inflater;
    private App4Gang app4Gang;
    /**
     * Backing list of the adapter, refilled each time the view is created.
     */
    private final ArrayList<Device.RFCode> rfCodes=new ArrayList<>();
    private InterfaceRFCondition interfaceRFCondition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first stops entries from an earlier view creation from being listed twice.
        rfCodes.clear();
        rfCodes.addAll(app4Gang.RFButton.list());

        RFCodeAdapter rfCodeAdapter=new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView=rootView.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return rootView;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView==null){
                // A row is inflated only when ListView has none to recycle. A recycled row takes
                // its Holder from the tag, so findViewById runs once per row view.
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder=new Holder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder=(Holder) convertView.getTag();
            }

            final Device.RFCode rfCode=getItem(position);
            holder.txt.setText(rfCode.name);
            // A code above zero counts as paired and gets black text. Any other code gets light
            // grey.
            holder.txt.setTextColor(rfCode.code>0?Color.BLACK:0xFFAAAAAA);
            // The listener is replaced on each bind, so a recycled row reports the item now at its
            // position.
            convertView.setOnClickListener((v)->{
                if (rfCode.code>0) {
                    if (interfaceRFCondition!=null)
                        interfaceRFCondition.onSelect(rfCode.code);
                }
                else Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_)+rfCode.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

    private static class Holder {
        TextView txt;
        Holder(View view){
            txt=view.findViewById(R.id.TextView1);
        }
    }

    public void setApp4Gang(App4Gang app4Gang) {
        this.app4Gang = app4Gang;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

}
