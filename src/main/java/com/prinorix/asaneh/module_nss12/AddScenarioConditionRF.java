/*
 * Lists the device's RF button codes by name and reports the code of the tapped row through the
 * registered callback. The list is refilled from nss12.RFButton on each onCreateView, so setNss12
 * must be called before the fragment is shown. Rows are inflated with the inflater saved there.
 */
package com.prinorix.asaneh.module_nss12;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment {

    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private InterfaceRFCondition interfaceRFCondition;
    private NSS12 nss12;
    /**
     * Saved in onCreateView for use by the adapter.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_zones, container, false);

        // Cleared first so re-creating the view does not duplicate entries.
        rfCodes.clear();
        rfCodes.addAll(nss12.RFButton.list());

        RFAdapter rfAdapter = new RFAdapter(getActivity(), rfCodes);

        ListView lv = view.findViewById(R.id.ListView1);
        lv.setAdapter(rfAdapter);

        return view;
    }

    public void setNss12(NSS12 nss12) {
        this.nss12 = nss12;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition {
        void onSelect(int code);
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> rfAdapters) {
            // Layout resource 0 is never used, because getView inflates its own row layout.
            super(context, 0, rfAdapters);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {

            Holder holder;

            if (view == null) {

                view = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(view);
                view.setTag(holder);

            } else {

                holder = (Holder) view.getTag();

            }

            holder.txt.setText(getItem(position).name);

            // The listener is set on every call, so a recycled row reports the item at its current
            // position rather than the one it was first built for.
            view.setOnClickListener(v -> {

                if (interfaceRFCondition != null)
                    interfaceRFCondition.onSelect(getItem(position).code);

            });

            return view;
        }

    }

    /**
     * Caches the row's text view in the view tag, so recycled rows skip findViewById.
     */
    private static class Holder {

        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }
}
