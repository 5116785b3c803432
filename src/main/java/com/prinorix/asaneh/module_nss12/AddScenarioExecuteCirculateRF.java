/*
 * Lets the user pick two RF codes, one for each loop slot. Tapping Layout1 or Layout2 chooses
 * which slot the next list tap fills and highlights that box. Tapping a row's name stores that
 * row's code in the chosen slot and refreshes both loop labels. Next checks that both slots are
 * filled, shows a toast for the first one that is missing, and otherwise passes both codes to the
 * listener. setNSS12 must be called before the view is created, because onCreateView and showTexts
 * both read nss12.
 */
package com.prinorix.asaneh.module_nss12;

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

    private TextView txtLoop1;

    private TextView txtLoop2;

    private LinearLayout layout1;

    private LinearLayout layout2;

    /**
     * This is the slot the next row tap fills. It starts at 1, so the first tap fills loop 1
     * without touching either box. Any value other than 1 fills loop 2.
     */
    private int selected = 1;

    /**
     * -1 means no code has been chosen for the slot yet. Next refuses to continue while either
     * slot is -1, and showTexts leaves the label of an unset slot unchanged.
     */
    private int   rf1 = -1;
    private int   rf2 = -1;

    /**
     * The inflater is kept so the adapter can inflate rows later, outside onCreateView.
     */
    private LayoutInflater inflater;

    private NSS12 nss12;

    private InterfaceExecuteCirculateDevices interfaceExecuteCirculateDevices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_execute_circulate_rf, container, false);

        txtLoop1 = (TextView)view.findViewById(R.id.TextViewLoop1);
        txtLoop2 = (TextView)view.findViewById(R.id.TextViewLoop2);

        layout1 = (LinearLayout)view.findViewById(R.id.Layout1);
        // The handler uses layout2, which is assigned only below. This works because the handler
        // runs on a click, after onCreateView has set both fields.
        layout1.setOnClickListener(view1 -> {
            selected = 1;

            layout1.setBackgroundResource(R.drawable.layout_border);
            layout2.setBackgroundResource(R.drawable.edittext_border);
        });

        layout2 = (LinearLayout)view.findViewById(R.id.Layout2);
        layout2.setOnClickListener(view12 -> {
            selected = 2;

            layout1.setBackgroundResource(R.drawable.edittext_border);
            layout2.setBackgroundResource(R.drawable.layout_border);
        });

        // The adapter is built from nss12's RF list, so this throws if setNSS12 has not been
        // called first.
        RFAdapter adapter = new RFAdapter(getActivity(), nss12.RFButton.list());
        final ListView listView = (ListView)view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        Button b1 = (Button)view.findViewById(R.id.ButtonNext);
        b1.setOnClickListener(view13 -> {
            // Loop 1 is checked first, so when both slots are empty only the loop 1 toast appears.
            // The return keeps the listener from being called.
            if (rf1 == -1) {
                getActivity().runOnUiThread(()->
                        Toast.makeText(getActivity(),
                                getString(R.string.touch_to_select_loop_1_),
                                Toast.LENGTH_SHORT).show());
                return;
            }

            if (rf2 == -1) {
                getActivity().runOnUiThread(()->
                        Toast.makeText(getActivity(),
                                getString(R.string.touch_to_select_loop_2_),
                                Toast.LENGTH_SHORT).show());
                return;
            }

            if (interfaceExecuteCirculateDevices!=null)
                interfaceExecuteCirculateDevices.onSelect(rf1 , rf2);

        });

        return view;

    }

    public void setNSS12(NSS12 nss12) {
        this.nss12 = nss12;
    }


    private class RFAdapter extends ArrayAdapter<Device.RFCode>
    {
        RFAdapter(Context context, ArrayList<Device.RFCode> list)
        {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent)
        {
            Holder holder;
            // A recycled row reuses the Holder stored in its tag, which avoids a findViewById call
            // on every bind.
            if (convertView == null) {
                convertView   = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder        = new Holder(convertView);
                convertView.setTag(holder);
            } else
            {
                holder        = (Holder)convertView.getTag();
            }

            final Device.RFCode item = getItem(position);

            holder.text.setText(item.name);

            // The handler is set on the text view and replaced on every bind, so a recycled row
            // always writes its current item's code. For example, with selected 2, tapping a row
            // with code 5 sets rf2 to 5 and loop 2 shows GetRFName(5).
            holder.text.setOnClickListener(v -> {
                if (selected == 1) {
                    rf1 = item.code;
                } else {
                    rf2 = item.code;
                }
                showTexts();
            });

            return convertView;
        }
    }

    private static class Holder {

        TextView      text;

        Holder(View v)
        {
            text = (TextView)v.findViewById(R.id.TextView1);
        }
    }

    private void showTexts()
    {
        // Any code of 0 or more is shown. Only the unset value -1 is skipped.
        if (rf1 > -1)
            txtLoop1.setText(nss12.RFButton.GetRFName(rf1));

        if (rf2 > -1)
            txtLoop2.setText(nss12.RFButton.GetRFName(rf2));
    }

    public void setInterfaceExecuteCirculateDevices(InterfaceExecuteCirculateDevices x)
    {
        interfaceExecuteCirculateDevices = x;
    }

    public interface InterfaceExecuteCirculateDevices {
        void onSelect(int rf1, int rf2);
    }
}
