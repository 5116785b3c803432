/*
 * Lets the user fill two loop slots with IR codes from the NSG12 code list, then hands both codes
 * to a listener when Next is pressed. Tapping a slot layout makes it the target and swaps the two
 * border drawables to highlight it. Tapping a row name stores that row's code in the target slot,
 * and showTexts then redraws both slot labels. Next checks slot 1, then slot 2, for the unset
 * value -1 and shows a toast for the first empty one. setNSG12 must be called before the view is
 * created, because onCreateView reads the code list from it.
 */
package com.prinorix.asaneh.module_nsg12;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteCirculateIR extends Fragment {

    private NSG12 nsg12;
    private InterfaceExecuteCirculateIR interfaceExecuteCirculateIR;
    private LayoutInflater inflater;
    private TextView txtLoop1, txtLoop2;
    private LinearLayout layout1, layout2;
    /**
     * Holds 1 or 2 and names the slot that the next row tap fills. It starts at 1, so a row tap
     * before either slot is touched fills loop 1.
     */
    private int selected = 1;

    /**
     * -1 means the slot has no code yet. Next refuses to continue while either slot still holds
     * it.
     */
    private long ir1 = -1, ir2 = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept because the adapter's getView inflates rows with it later.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_rf_add_scenario_execute_circulate_rf, container, false);

        //********************** Find Views and set Values **********************

        txtLoop1 = view.findViewById(R.id.TextViewLoop1);
        txtLoop2 = view.findViewById(R.id.TextViewLoop2);

        layout1 = view.findViewById(R.id.Layout1);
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

        // The code list is read once here, so nsg12 has to be set before this point.
        IRAdapter adapter = new IRAdapter(getActivity(), nsg12.getIRCodes());
        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(adapter);

        Button ButtonNext = view.findViewById(R.id.ButtonNext);
        ButtonNext.setOnClickListener(v -> {

            // ir1 is checked first, so when both slots are empty only the loop-1 toast appears.
            if (ir1 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_1_), Toast.LENGTH_SHORT).show());
            else if (ir2 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_2_), Toast.LENGTH_SHORT).show());
            else if (interfaceExecuteCirculateIR != null)
                interfaceExecuteCirculateIR.onSelect(ir1, ir2);
        });

        return view;
    }

    public void setNSG12(NSG12 nsg12) {
       this.nsg12 = nsg12;
    }

    /**
     * Refreshes only the slots whose value is above -1, so an unset slot keeps whatever text its
     * layout shows. The name and icon for each code come from nsg12.
     */
    private void showTexts() {

        if (ir1 > -1) {
            txtLoop1.setText(nsg12.getCodeName(ir1));
            txtLoop1.setCompoundDrawablesRelativeWithIntrinsicBounds(nsg12.getCodeImage(ir1), 0, 0, 0);
        }

        if (ir2 > -1) {
            txtLoop2.setText(nsg12.getCodeName(ir2));
            txtLoop2.setCompoundDrawablesRelativeWithIntrinsicBounds(nsg12.getCodeImage(ir2), 0, 0, 0);
        }
    }

    //********************************** Interface **********************************
    public void setInterfaceExecuteCirculateIR(InterfaceExecuteCirculateIR value) {
        interfaceExecuteCirculateIR = value;
    }

    public interface InterfaceExecuteCirculateIR {
        /**
         * The codes arrive in slot order: loop 1 first, then loop 2.
         */
        void onSelect(long ir1, long ir2);
    }

    /**
     * Caches the row's text and image views in the row's tag, so recycled rows skip findViewById.
     */
    private static class Holder {
        TextView text;
        ImageView image;

        Holder(View view) {
            text = view.findViewById(R.id.TextView1);
            image = view.findViewById(R.id.ImageView1);
        }
    }

    private class IRAdapter extends ArrayAdapter<NSG12.IRCode> {

        IRAdapter(Context context, ArrayList<NSG12.IRCode> values) {
            super(context, 0, values);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            if (convertView == null) {

                // A new row is inflated only when the ListView offers no recycled view.
                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {

                holder = (Holder) convertView.getTag();
            }

            final NSG12.IRCode item = getItem(position);
            holder.text.setText(item.name);
            // Every IR row shows the same generic IR icon, whatever the code.
            holder.image.setImageResource(R.drawable.ir);

            // The click listener is set again on each bind, so a recycled row stores the code of
            // the item it now shows, not the one it showed before.
            holder.text.setOnClickListener(view -> {

                // Any slot may take any code, so one code can fill both loops.
                if (selected == 1)
                    ir1 = item.ir;
                else
                    ir2 = item.ir;

                showTexts();
            });

            return convertView;
        }
    }

}
