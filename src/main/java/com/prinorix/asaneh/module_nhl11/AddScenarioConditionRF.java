/*
 * Lists the device's RF buttons and reports the chosen button's code as an RF scenario condition.
 * setApp must be called before the view is created, because onCreateView reloads the list from
 * nhl11.RFButton each time it runs. The inner adapter inflates one row per button and reuses rows
 * through a ViewHolder kept in the view tag. A row's click calls the callback only when its code
 * is above zero; otherwise it shows a toast built from a string resource and the button name.
 */
package com.prinorix.asaneh.module_nhl11;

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
    private NHL11 nhl11;
    /**
     * Kept from onCreateView so the adapter can inflate rows with it.
     */
    private LayoutInflater inflater;
    /**
     * Cleared and refilled on every onCreateView, so returning to this step shows the current list
     * without duplicates.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        rfCodes.clear();
        rfCodes.addAll(nhl11.RFButton.list());

        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    private static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> arrayListNumberObject) {
            super(context, 0, arrayListNumberObject);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                view = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else viewHolder = (ViewHolder) view.getTag();

            Device.RFCode item = this.getItem(position);
            viewHolder.txt.setText(item.name);
            // Rows with a code of zero or below are drawn dimmed, matching the click rule below.
            viewHolder.txt.setTextColor(item.code > 0 ? 0xff000000 : 0xffaaaaaa);
            // A new listener is set each time a row is bound, so a recycled row never keeps the
            // item from its previous position.
            view.setOnClickListener(view1 -> {
                if (item.code > 0) {
                    if (interfaceRFCondition != null) interfaceRFCondition.onSelect(item.code);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + (item.name), Toast.LENGTH_LONG).show();
                }
            });
            return view;
        }
    }

    public void setApp(NHL11 nhl11) {
        this.nhl11 = nhl11;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

}
