/*
 * Lists the RF codes of an AppRF so the user can pick one as the code a scenario sends, and passes
 * its rf number to the listener set by setInterfaceExecuteRF. appRF must be set before the view is
 * created, since onCreateView reads its codes; a code whose rf is not above zero raises a toast
 * asking the user to pair a code first.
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

public class AddScenarioExecuteRF extends Fragment {

    private final ArrayList<AppRF.CodeIn> rfCodeIns = new ArrayList<>();
    private LayoutInflater inflater;
    private AppRF appRF;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        View V = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_devices, container, false);

        // The list is emptied before being refilled, so a view rebuilt by the same fragment
        // instance does not show each code twice.
        rfCodeIns.clear();
        rfCodeIns.addAll(appRF.getCodes());
        ListView LV = V.findViewById(R.id.ListView1);
        LV.setAdapter(new RFCodeAdapter(getActivity(), rfCodeIns));

        return V;
    }

    public void setAppRF(AppRF appRF) {
        this.appRF = appRF;
    }

    private InterfaceExecuteRF interfaceExecuteRF;
    public void setInterfaceExecuteRF(InterfaceExecuteRF interfaceExecuteRF) {
        this.interfaceExecuteRF = interfaceExecuteRF;
    }
    public interface InterfaceExecuteRF {
        void onSelect(int rf);
    }

    private class RFCodeAdapter extends ArrayAdapter<AppRF.CodeIn> {


        /**
         * Resource 0 is never used for inflating, since getView inflates row_smartrelay_rf_button
         * itself.
         */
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

            // A new listener is set on each bind so a recycled row reports its current code; with
            // no listener set, taps on paired codes are dropped.
            convertView.setOnClickListener(view -> {

                if (code.rf > 0) {
                    if (interfaceExecuteRF != null) interfaceExecuteRF.onSelect(code.rf);
                }
                else Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + code.name, Toast.LENGTH_LONG).show();
            });

            return convertView;
        }
    }

    private static class Holder {
        /**
         * Caches the row's TextView so a recycled row skips findViewById.
         */
        final TextView txt;

        Holder (View V) {
            txt = V.findViewById(R.id.TextView1);
        }
    }
}
