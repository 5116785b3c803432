/*
 * Lets the user choose two RF codes, one for loop 1 and one for loop 2, from the SmartRelay's RF
 * button list, and reports them through a callback. Tapping one of the two loop layouts picks
 * which slot the next list tap fills and highlights that slot. Each row tap writes the row's code
 * into the active slot and refreshes the two labels. The Next button checks that both slots hold a
 * code, shows a toast if either is empty, and only then calls onSelect. setSmartRelay has to be
 * called before the view is created, because onCreateView reads the RF list from it.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioExecuteCirculateRF extends Fragment {

    /**
     * Callback that receives the loop 1 code and then the loop 2 code, called only once both have
     * been chosen.
     */
    public interface InterfaceExecuteCirculateDevices {
        public void onSelect(int loop1, int loop2);
    }

    private SmartRelay SmartRelay;
    /**
     * Slot (1 or 2) that the next row tap writes into. It starts at 1, so the first pick goes to
     * loop 1 until the second layout is tapped.
     */
    private int selected = 1;
    /**
     * A value of -1 means no code has been chosen yet. Next and showTexts both test for it, so the
     * value must stay -1 until a row is tapped.
     */
    private int rf1 = -1;
    private int rf2 = -1;
    private TextView txtLoop1, txtLoop2;
    private LinearLayout layout1, layout2;


    /**
     * Kept so the adapter's getView can inflate rows. It is only set in onCreateView, so rows
     * can't be built before that.
     */
    private LayoutInflater inflater;

    private InterfaceExecuteCirculateDevices interfaceExecuteCirculateDevices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_circulate_rf, container, false);

        txtLoop1 = view.findViewById(R.id.TextViewLoop1);
        txtLoop2 = view.findViewById(R.id.TextViewLoop2);
        layout1 = view.findViewById(R.id.Layout1);
        // Choosing a slot swaps the two backgrounds, so only the active slot shows layout_border.
        layout1.setOnClickListener(v -> {
            selected = 1;
            layout1.setBackgroundResource(R.drawable.layout_border);
            layout2.setBackgroundResource(R.drawable.edittext_border);
        });

        layout2 = view.findViewById(R.id.Layout2);
        layout2.setOnClickListener(v -> {
            selected = 2;
            layout1.setBackgroundResource(R.drawable.edittext_border);
            layout2.setBackgroundResource(R.drawable.layout_border);
        });

        // Reads SmartRelay here, so setSmartRelay must already have been called when the view is
        // created.
        RFAdapter adapter = new RFAdapter(getActivity(), SmartRelay.RFButton.list());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        Button nextButton = view.findViewById(R.id.ButtonNext);
        nextButton.setOnClickListener(v -> {

            // Slots are checked in order: an empty loop 1 is reported before an empty loop 2, and
            // onSelect runs only when both are set and a listener exists.
            if (rf1 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_1_), Toast.LENGTH_SHORT).show());

            else if (rf2 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_2_), Toast.LENGTH_SHORT).show());

            else if (interfaceExecuteCirculateDevices != null)
                interfaceExecuteCirculateDevices.onSelect(rf1, rf2);
        });
        return view;
    }

    public void setSmartRelay(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    /**
     * Only slots holding a code get a new label; an unset slot keeps its layout text. The name
     * comes from GetRFName using the stored code, not from the row text.
     */
    private void showTexts() {
        if (rf1 > -1)
            txtLoop1.setText(SmartRelay.RFButton.GetRFName(rf1));
        if (rf2 > -1)
            txtLoop2.setText(SmartRelay.RFButton.GetRFName(rf2));
    }

    /**
     * Lists the RF codes, one row per code, with the name shown in the row's TextView1.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> resourceId) {
            super(context, 0, resourceId);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses a recycled row and its Holder when one is passed in, and only inflates and
            // tags a new row otherwise.
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {

                holder = (Holder) convertView.getTag();
            }

            //noinspection DataFlowIssue
            final Device.RFCode rf = getItem(position);

            holder.text.setText(rf.name);

            // The listener is set again on every bind, replacing the one on a recycled row, so
            // each tap uses the item for the current position.
            holder.text.setOnClickListener(v -> {
                // For example, with selected = 2 and a row code of 5, rf2 becomes 5 and showTexts
                // updates the loop 2 label.
                if (selected == 1)
                    rf1 = rf.code;
                else
                    rf2 = rf.code;
                showTexts();
            });

            return convertView;
        }
    }

    private static class Holder {

        TextView text;

        Holder(View view) {
            text = view.findViewById(R.id.TextView1);
        }
    }

    public void setInterfaceExecuteCirculateDevices(InterfaceExecuteCirculateDevices interfaceExecuteCirculateDevices) {
        this.interfaceExecuteCirculateDevices = interfaceExecuteCirculateDevices;
    }
}
