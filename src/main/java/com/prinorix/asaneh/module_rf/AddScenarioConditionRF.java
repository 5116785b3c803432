/*
 * Shows the RF codes held by an AppRF as a tappable list and reports the rf number of the code the
 * user picks as a scenario condition. setAppRF must be called before the view is created, because
 * onCreateView copies appRF.getCodes() into the adapter's backing list. The listener set through
 * setInterfaceRFCondition receives the pick, and a code whose rf is not above zero only raises a
 * toast asking the user to pair a code first.
 */
package com.prinorix.asaneh.module_rf;

import android.annotation.SuppressLint;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    /**
     * Backing list of the adapter, owned by this fragment; it is refilled on every onCreateView
     * rather than replaced.
     */
    private final ArrayList<AppRF.CodeIn> rfCodeIns = new ArrayList<>();
    private LayoutInflater inflater;
    private AppRF appRF;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        View V = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first keeps the list from doubling when the same fragment instance builds its
        // view again, for example after returning from the back stack.
        rfCodeIns.clear();
        rfCodeIns.addAll(appRF.getCodes());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodeIns);
        ListView LV = V.findViewById(R.id.ListView1);
        LV.setAdapter(adapter);

        return V;
    }

    public void setAppRF(AppRF appRF) {
        this.appRF = appRF;
    }

    private InterfaceRFCondition interfaceRFCondition;
    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }
    public interface InterfaceRFCondition {
        void onSelect(int rf);
    }

    private class RFCodeAdapter extends ArrayAdapter<AppRF.CodeIn> {

        RFCodeAdapter(Context context, ArrayList<AppRF.CodeIn> users) {
            super(context, 0, users);
        }

        @SuppressLint("ViewHolder")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            final Holder holder;

            if (convertView == null) {

                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (Holder) convertView.getTag();
            }

            final AppRF.CodeIn code = getItem(position);

            holder.txt.setText(code.name);
            holder.txt.setCompoundDrawablesRelativeWithIntrinsicBounds(code.getImageResource(), 0, 0, 0);

            // The listener is set again on every bind, so a recycled row always reports the code
            // it now shows rather than the one it showed before.
            convertView.setOnClickListener(view -> {

                // Only codes with rf above zero are forwarded; with no listener set, a tap on such
                // a code does nothing.
                if (code.rf > 0) {
                    if (interfaceRFCondition != null) interfaceRFCondition.onSelect(code.rf);
                }
                else Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + code.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

    private static class Holder {
        TextView txt;

        Holder (View V) {
            txt = V.findViewById(R.id.TextView1);
        }
    }
}
