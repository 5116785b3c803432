/*
 * Lists the RF codes of an App2Relay and reports the code number of the row the user taps.
 * setApp2Relay must be called before the view is created, because onCreateView reads
 * app2Relay.RFButton.list() to fill the list. Rows whose code is above 0 are black and go to the
 * InterfaceRFCondition callback. Other rows are grey and show a toast naming the button instead.
 */
package com.prinorix.asaneh.module_2relay;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    /**
     * Kept from onCreateView so the adapter can inflate rows with it.
     */
    private LayoutInflater inflater;
    /**
     * Backing list for the adapter. It is cleared and refilled on each onCreateView, so a
     * recreated view gets no duplicate rows.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFCondition interfaceRFCondition;
    private App2Relay app2Relay;

    public interface InterfaceRFCondition {
        void onSelect(int rf);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        rfCodes.clear();
        rfCodes.addAll(app2Relay.RFButton.list());

        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return view;
    }

    public void setApp2Relay(App2Relay app2Relay) {
        this.app2Relay = app2Relay;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        /**
         * Resource id 0 is passed because getView inflates its own row layout.
         */
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> users) {
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row gets a ViewHolder stored as its tag, and a reused row
            // takes that holder back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final Device.RFCode rfCode = getItem(position);
            viewHolder.txt.setText(rfCode.name);
            viewHolder.txt.setTextColor(rfCode.code > 0 ? Color.BLACK : 0xffaaaaaa);
            // The listener is set again on every bind, so a recycled row reports its current item,
            // not the one it first showed.
            convertView.setOnClickListener(view -> {
                // Codes of 0 or below are handled as unpaired. For example, code 5 calls
                // onSelect(5), while code 0 shows the toast. With no callback set, a tap on a
                // positive code does nothing.
                if (rfCode.code > 0) {
                    if (interfaceRFCondition != null) interfaceRFCondition.onSelect(rfCode.code);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + rfCode.name, Toast.LENGTH_LONG).show();
                }
            });
            return convertView;
        }
    }

    private static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
