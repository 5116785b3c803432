/*
 * Lets the user pick two RF codes, loop 1 and loop 2, for a circulate action and hands both rf
 * numbers to the listener. Tapping one of the two loop layouts makes it the active slot and
 * highlights it; tapping the text of a paired code in the list then stores that code's rf in the
 * active slot, and showTexts shows the name and image of each filled slot. The Next button only
 * reports once both slots hold a code, and appRF must be set before the view is created.
 */
package com.prinorix.asaneh.module_rf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class AddScenarioExecuteCirculateRF extends Fragment {

    /**
     * Labels that show the code chosen for each loop; they are written only by showTexts.
     */
    private TextView txtLoop1;
    private TextView txtLoop2;
    private LinearLayout layout1;
    private LinearLayout layout2;

    private AppRF appRF;
    private LayoutInflater inflater;

    /**
     * Which slot the next list tap fills: 1 fills loop 1 and 2 fills loop 2; it starts at loop 1.
     */
    private int selected = 1;
    /**
     * -1 marks a slot with no code yet; once set it always holds an rf above zero, because list
     * taps on codes with rf of zero or less return early.
     */
    private int rf1 = -1;
    private int rf2 = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.inflater = inflater;
        View V = inflater.inflate(R.layout.fragment_rf_add_scenario_execute_circulate_rf, container, false);

        txtLoop1 = V.findViewById(R.id.TextViewLoop1);
        txtLoop2 = V.findViewById(R.id.TextViewLoop2);

        layout1 = V.findViewById(R.id.Layout1);
        layout1.setOnClickListener(view -> {
            selected = 1;
            // The active slot gets the layout_border background and the other gets
            // edittext_border, so only one looks selected.
            layout1.setBackgroundResource(R.drawable.layout_border);
            layout2.setBackgroundResource(R.drawable.edittext_border);
        });

        layout2 = V.findViewById(R.id.Layout2);
        layout2.setOnClickListener(view -> {
            selected = 2;
            layout1.setBackgroundResource(R.drawable.edittext_border);
            layout2.setBackgroundResource(R.drawable.layout_border);
        });

        // The adapter wraps the list returned by getCodes() directly instead of a copy kept by
        // this fragment.
        RFAdapter adapter = new RFAdapter(getActivity(), appRF.getCodes());
        final ListView LV = V.findViewById(R.id.ListView1);
        LV.setAdapter(adapter);

        (V.findViewById(R.id.ButtonNext)).setOnClickListener(view -> {
            // Checks run in order: a missing loop 1 is reported before a missing loop 2, and the
            // listener only ever sees two set rf values. Both slots may hold the same code, since
            // nothing compares them.
            if (rf1 == -1) getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_1_), Toast.LENGTH_SHORT).show());
            else if (rf2 == -1) getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.touch_to_select_loop_2_), Toast.LENGTH_SHORT).show());
            else if (interfaceExecuteCirculateRF != null) interfaceExecuteCirculateRF.onSelect(rf1, rf2);
        });

        return V;
    }

    public void setAppRF(AppRF appRF) {
        this.appRF = appRF;
    }

    /**
     * Refreshes only slots that are set; for example with selected 2 and a tap on a code with rf
     * 7, rf2 becomes 7 and loop 2 shows getCodeName(7) with getCodeImage(7) at its start, while
     * loop 1 keeps what it showed.
     */
    private void showTexts() {
        if (rf1 > -1) {
            txtLoop1.setText(appRF.getCodeName(rf1));
            txtLoop1.setCompoundDrawablesRelativeWithIntrinsicBounds(appRF.getCodeImage(rf1), 0, 0, 0);
        }
        if (rf2 > -1) {
            txtLoop2.setText(appRF.getCodeName(rf2));
            txtLoop2.setCompoundDrawablesRelativeWithIntrinsicBounds(appRF.getCodeImage(rf2), 0, 0, 0);
        }
    }

    //----------------------------------------------------------------------------------------------
    private InterfaceExecuteCirculateRF interfaceExecuteCirculateRF;
    public void setInterfaceExecuteCirculateRF(InterfaceExecuteCirculateRF interfaceExecuteCirculateRF) {
        this.interfaceExecuteCirculateRF = interfaceExecuteCirculateRF;
    }
    public interface InterfaceExecuteCirculateRF {
        void onSelect(int rf1, int rf2);
    }
    //----------------------------------------------------------------------------------------------

    private class RFAdapter extends ArrayAdapter<AppRF.CodeIn> {

        RFAdapter(Context context, ArrayList<AppRF.CodeIn> users) {
            super(context, 0, users);
        }

        @SuppressLint("ViewHolder")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            final Holder holder;

            if (convertView == null) {

                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else {
                holder = (Holder) convertView.getTag();
            }

            final AppRF.CodeIn code = getItem(position);

            holder.text.setText(code.name);
            holder.image1.setImageResource(code.getImageResource());

            // Only the text is tappable, not the whole row. A code whose rf is not above zero
            // has not been paired and is ignored.
            holder.text.setOnClickListener(view -> {
                if (code.rf <= 0) return;
                if (selected == 1) rf1 = code.rf;
                else rf2 = code.rf;
                showTexts();
            });

            return convertView;
        }
    }

    private static class Holder {
        TextView text;
        ImageView image1;

        Holder (View V) {
            text = V.findViewById(R.id.TextView1);
            image1 = V.findViewById(R.id.ImageView1);
        }
    }
}
