/*
 * Lists the NPC21's RF buttons and lets the user pick one as a scenario condition. onCreateView
 * reloads the list from npc21.RFButton.list() each time the view is built, so setNPC21 must be
 * called before the fragment is shown. Tapping a row whose code is above 0 passes that code to the
 * InterfaceRFCondition callback. A row with code 0 or less is drawn in the lighter colour and only
 * shows a toast asking for a code to be paired first.
 */
package com.prinorix.asaneh.module_npc21;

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
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private NPC21 npc21;
    private InterfaceRFCondition interfaceRFCondition;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so the adapter can inflate rows with the same inflater.
        this.inflater = inflater;
        final View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first keeps the list from collecting duplicates when the view is rebuilt after
        // the user steps back to this fragment.
        rfCodes.clear();
        rfCodes.addAll(npc21.RFButton.list());
        final RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);

        return view;
    }
    public void setNPC21(NPC21 npc21) {
        this.npc21 = npc21;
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
    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> users) {
            // The resource id is 0 because getView inflates its own row layout.
            super(context, 0, users);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // A recycled row already carries its ViewHolder in the tag, so only new rows are
            // inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                viewHolder = new AddScenarioConditionRF.ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (AddScenarioConditionRF.ViewHolder) convertView.getTag();
            }
            final Device.RFCode rfCode = getItem(position);
            viewHolder.txt.setText(rfCode.name);
            viewHolder.txt.setTextColor(rfCode.code > 0 ? 0xff000000 : 0xffaaaaaa);
            // The listener is set again on each bind so that it refers to the item now shown in a
            // recycled row.
            convertView.setOnClickListener(view -> {
                if (rfCode.code > 0) {
                    // With no callback set, a tap on a paired row does nothing.
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(rfCode.code);
                } else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + rfCode.name, Toast.LENGTH_LONG).show();
            });
            return convertView;
        }
    }
    public interface InterfaceRFCondition {
        void onSelect(int rfCode);
    }
}
