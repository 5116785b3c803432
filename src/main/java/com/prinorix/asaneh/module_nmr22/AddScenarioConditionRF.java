/*
 * Lists the device's RF codes and lets the user pick one as a scenario condition. Tapping a row
 * with a code above zero reports that code to the registered listener. Any other row shows a toast
 * asking the user to pair a code first. setNMR22 must be called before the view is created,
 * because onCreateView reads NMR22.RFButton.
 */
package com.prinorix.asaneh.module_nmr22;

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
    /**
     * The list is refilled from NMR22.RFButton.list() each time the view is created.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFCondition interfaceRFCondition;
    /**
     * Kept so the adapter can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;
    private NMR22 NMR22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first stops a recreated view from appending the same codes a second time.
        rfCodes.clear();
        rfCodes.addAll(NMR22.RFButton.list());
        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(this.getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return view;
    }

    public void setNMR22(NMR22 NMR22) {
        this.NMR22 = NMR22;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    /**
     * Binds each RFCode to a reused row and sets that row's tap behaviour.
     */
    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> rfButtons) {
            super(context, 0, rfButtons);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a ViewHolder stored in its tag, and a recycled row reuses it.
            if (row == null) {
                row = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new ViewHolder(row);
                row.setTag(holder);
            } else
                holder = (ViewHolder) row.getTag();

            Device.RFCode rfCode = getItem(position);

            holder.txt.setText(rfCode.name);
            // A code above zero is drawn black. Zero or negative is drawn grey and treated as
            // unpaired.
            holder.txt.setTextColor(rfCode.code > 0 ? 0xff000000 : 0xffaaaaaa);

            // The listener is reassigned on every bind, so a recycled row captures its current
            // rfCode and not an earlier one.
            row.setOnClickListener(view -> {
                if (rfCode.code > 0) {
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(rfCode.code);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + rfCode.name, Toast.LENGTH_LONG).show();
                }
            });

            return row;
        }
    }

    /**
     * Caches the row's TextView so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView txt;

        ViewHolder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
