/*
 * Shows the RF codes taken from appNMR41.RFButton as a list and reports the tapped code through
 * InterfaceRFCondition. setAppNMR41 has to be called before the view is created, because
 * onCreateView reads appNMR41 directly. The row adapter reuses the inflater saved in onCreateView.
 * A row whose code is not positive is greyed out, and tapping it shows a toast instead of
 * reporting a selection.
 */
package com.prinorix.asaneh.module_nmr41;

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
     * Backs the adapter. It is refilled on every view creation, so clearing it first keeps entries
     * from piling up when the view is recreated.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private LayoutInflater inflater;
    private AppNMR41 appNMR41;
    private InterfaceRFCondition interfaceRFCondition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved so that RFCodeAdapter.getView can inflate rows with the same inflater.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
        rfCodes.clear();
        rfCodes.addAll(appNMR41.RFButton.list());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ((ListView)view.findViewById(R.id.ListView1)).setAdapter(adapter);
        return view;
    }

    public void setAppNMR41(AppNMR41 asanehApp) {
        this.appNMR41 = asanehApp;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Holder pattern: the row's TextView is cached in the view tag, so a recycled row
            // skips findViewById.
            RFCodeAdapter.Holder holder;
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new RFCodeAdapter.Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (RFCodeAdapter.Holder)convertView.getTag();

            final Device.RFCode codeObj = getItem(position);
            holder.txt.setText(codeObj.name);
            // A code of 0 or below counts as not yet paired and is drawn in grey; positive codes
            // are black.
            holder.txt.setTextColor(codeObj.code > 0 ? Color.BLACK : 0xFFAAAAAA);
            // The listener is set again on every bind because convertView is recycled, so it must
            // capture this position's codeObj.
            convertView.setOnClickListener(view -> {
                if(codeObj.code > 0){
                    if(interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(codeObj.code);
                }else {
                    // Builds the hint from the string resource followed by the button name, e.g.
                    // "<resource text> Button A".
                    String str = getString(R.string.first_pair_a_code_to_) + " " + codeObj.name;
                    Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
                }
            });
            return convertView;
        }

        private class Holder {
            TextView txt;

            Holder(View view) {
                txt = view.findViewById(R.id.TextView1);
            }
        }
    }
}
