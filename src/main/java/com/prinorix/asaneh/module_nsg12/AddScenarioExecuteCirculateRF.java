/*
 * Lets the user fill two loop slots with RF codes from the NSG12 code list, then passes both to a
 * listener when Next is pressed. Tapping a slot layout makes it the target and highlights it by
 * swapping border drawables between the two layouts. Tapping a row name writes that row's rf value
 * into the target slot, and showTexts redraws both labels from nsg12's name and image lookups.
 * Next checks slot 1, then slot 2, for -1 and shows a toast for the first empty one before calling
 * the listener. setNsg12 must be called before the view is created, because the code list is read
 * in onCreateView.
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

public class AddScenarioExecuteCirculateRF extends Fragment {

    private NSG12 nsg12;
    private InterfaceExecuteCirculateRF interfaceExecuteCirculateRF;
    private LayoutInflater inflater;
    private TextView txtLoop1, txtLoop2;
    private LinearLayout layout1, layout2;
    /**
     * Holds 1 or 2, naming the slot the next row tap fills. It starts at 1, so with no slot
     * touched, a row tap fills loop 1.
     */
    private int selected = 1;

    /**
     * -1 marks an empty slot. The rows only ever store a positive rf, so a set slot never looks
     * empty.
     */
    private int rf1 = -1, rf2 = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept for the adapter, which inflates rows with it outside this method.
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

        // The RF list is read once, when the view is created; nsg12 must already be set.
        RFAdapter adapter = new RFAdapter(getActivity(), nsg12.getRFCodes());
        ListView ListView1 = view.findViewById(R.id.ListView1);
        ListView1.setAdapter(adapter);

        Button ButtonNext = view.findViewById(R.id.ButtonNext);
        ButtonNext.setOnClickListener(v -> {

            // rf1 is checked before rf2, so with both empty only the loop-1 toast is shown.
            if (rf1 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_1_), Toast.LENGTH_SHORT).show());
            else if (rf2 == -1)
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_2_), Toast.LENGTH_SHORT).show());
            else if (interfaceExecuteCirculateRF != null)
                interfaceExecuteCirculateRF.onSelect(rf1, rf2);
        });

        return view;
    }

    /**
     * The setter is named setNsg12 here, not setNSG12 as in the IR version, so callers must use
     * this spelling.
     */
    public void setNsg12(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    /**
     * Redraws only the slots that hold a code. Each label gets the code's name and, as its start
     * drawable, the code's image from nsg12.
     */
    private void showTexts() {

        if (rf1 > -1){
            txtLoop1.setText(nsg12.getCodeName(rf1));
            txtLoop1.setCompoundDrawablesRelativeWithIntrinsicBounds(nsg12.getCodeImage(rf1), 0, 0, 0);
        }

        if (rf2 > -1){
            txtLoop2.setText(nsg12.getCodeName(rf2));
            txtLoop2.setCompoundDrawablesRelativeWithIntrinsicBounds(nsg12.getCodeImage(rf2), 0, 0, 0);
        }
    }

    //********************************** Interface **********************************
    public void setInterfaceExecuteCirculateRF(InterfaceExecuteCirculateRF value) {
        interfaceExecuteCirculateRF = value;
    }

    public interface InterfaceExecuteCirculateRF {
        /**
         * rf1 and rf2 are both positive and arrive in slot order.
         */
        void onSelect(int rf1, int rf2);
    }

    /**
     * Keeps the row's text and image views in its tag, so getView avoids findViewById on recycled
     * rows.
     */
    private static class Holder {
        TextView text;
        ImageView image;

        Holder(View view) {
            text = view.findViewById(R.id.TextView1);
            image = view.findViewById(R.id.ImageView1);
        }
    }

    private class RFAdapter extends ArrayAdapter<NSG12.RFCode> {

        RFAdapter(Context context, ArrayList<NSG12.RFCode> values) {
            super(context, 0, values);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            if (convertView == null) {

                // Inflation happens only when the ListView has no recycled row to reuse.
                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);

            } else {

                holder = (Holder) convertView.getTag();
            }

            final NSG12.RFCode item = getItem(position);
            holder.text.setText(item.name);
            // Unlike the IR rows, the icon comes from each code through getImageResource.
            holder.image.setImageResource(item.getImageResource());

            // Set on every bind, so a recycled row always acts for its current item.
            holder.text.setOnClickListener(view -> {

                // Only a paired code (rf above zero) is accepted here, and nothing stops the same
                // code from being chosen for both loops.
                if (item.rf <= 0)
                    return;

                // Writes into whichever slot selected names, replacing any code already there.
                if (selected == 1)
                    rf1 = item.rf;
                else
                    rf2 = item.rf;

                showTexts();
            });

            return convertView;
        }
    }
}
