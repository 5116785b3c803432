/*
 * Shows the RF codes held by appNPR11.RFButton in a list and reports the code of a tapped row
 * through InterfaceRFCondition. setAppNPR11 must be called before the view is created, because
 * onCreateView reads appNPR11 to fill the list. Rows whose code is above zero report it. Other
 * rows only show a toast telling the user to pair that button first. The inflater passed to
 * onCreateView is kept so the adapter can inflate its rows.
 */
package com.prinorix.asaneh.module_npr11;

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
     * Final backing list shared with the adapter, which is created with this same instance; it is
     * refilled on each view creation rather than replaced.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * Stored so RFCodeAdapter.getView can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;
    private AppNPR11 appNPR11;
    private InterfaceRFCondition interfaceRFCondition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);

        // Clearing first keeps a recreated view from showing every code twice, since the list
        // outlives the view.
        rfCodes.clear();
        rfCodes.addAll(appNPR11.RFButton.list());

        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);

        return view;
    }

    public void setAppNPR11(AppNPR11 appNPR11) {
        this.appNPR11 = appNPR11;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition) {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    private static class Holder {
        TextView txt;

        Holder(View view) {
            txt = view.findViewById(R.id.TextView1);
        }
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode> {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // View-holder pattern: a new row gets a Holder stored in its tag, and a recycled row
            // reuses that Holder instead of looking up TextView1 again.
            Holder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else holder = (Holder) view.getTag();

            final Device.RFCode item = getItem(position);
            holder.txt.setText(item.name);
            // Unpaired codes are shown greyed out
            holder.txt.setTextColor((item.code > 0) ? 0xFF000000 : 0xFFAAAAAA);

            // The listener is set again on every call because a recycled row may still carry the
            // listener of the item it showed before.
            view.setOnClickListener(v -> {
                // A code of zero or below counts as unpaired, the same test that greys the text
                // above.
                if (item.code > 0) {
                    if (interfaceRFCondition != null) interfaceRFCondition.onSelect(item.code);
                } else
                    Toast.makeText(
                            getActivity(),
                            getString(R.string.first_pair_a_code_to_) + item.name,
                            Toast.LENGTH_LONG
                    ).show();
            });

            return view;
        }
    }

    public interface InterfaceRFCondition {
        void onSelect(int rf);
    }

}
