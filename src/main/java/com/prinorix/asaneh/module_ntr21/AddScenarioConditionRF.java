/*
 * Shows the RF codes from appNTR21.RFButton as a list and reports the code the user picks through
 * InterfaceRFCondition. setAppNTR21 must be called before the view is created, because
 * onCreateView reads appNTR21.RFButton straight away. The inflater saved in onCreateView is what
 * the adapter uses to build rows. A row whose code is above zero is drawn in black and passes its
 * code on when clicked. Any other row is drawn grey and shows a toast asking the user to pair a
 * code first.
 */
package com.prinorix.asaneh.module_ntr21;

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
    private AppNTR21 appNTR21;
    private InterfaceRFCondition interfaceRFCondition;

    private LayoutInflater inflater;
    /**
     * Backs the adapter directly, so the list shows whatever this holds when the view is built.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for RFCodeAdapter.getView, which has no inflater of its own.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Cleared before refilling so that recreating the view does not append a second copy of
        // every code.
        rfCodes.clear();
        rfCodes.addAll(appNTR21.RFButton.list());
        RFCodeAdapter rfCodeAdapter = new RFCodeAdapter(getActivity(), rfCodes);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(rfCodeAdapter);

        return view;
    }

    public void setAppNTR21(AppNTR21 appNTR21) {
        this.appNTR21 = appNTR21;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    /**
     * Binds each RFCode to a recycled row, with a Holder kept in the row's tag so the TextView is
     * found only once.
     */
    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> users) {
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            AddScenarioConditionRF.Holder holder;
            // A new row is inflated and given a Holder, while a recycled row reuses the Holder
            // stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new AddScenarioConditionRF.Holder(convertView);
                convertView.setTag(holder);

            } else {
                holder = (AddScenarioConditionRF.Holder) convertView.getTag();
            }

            final Device.RFCode rfCode = getItem(position);
            holder.txt.setText(rfCode.name);
            // A code above zero counts as paired; a code of 0 gives grey text, rgb(170, 170, 170).
            holder.txt.setTextColor(rfCode.code > 0 ? Color.BLACK : Color.rgb(170, 170, 170));

            // The listener is set again on every bind because recycled rows would otherwise keep
            // the previous item's rfCode.
            convertView.setOnClickListener(v -> {
                if (rfCode.code > 0) {
                    // If no listener has been set, a click on a paired row does nothing.
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(rfCode.code);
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

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }
}
