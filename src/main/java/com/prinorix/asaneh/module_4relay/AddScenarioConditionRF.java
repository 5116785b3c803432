/*
 * Lists the RF buttons stored on the device and reports the code of the one tapped. onCreateView
 * reloads the list from app4Relay on every view creation, so setApp4Relay must be called before
 * the fragment is shown. Rows whose code is not positive are greyed out, and tapping one shows a
 * toast asking to pair that button first instead of reporting anything.
 */
package com.prinorix.asaneh.module_4relay;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

public class AddScenarioConditionRF extends Fragment
{
    /**
     * Saved in onCreateView so the adapter can inflate its rows.
     */
    private LayoutInflater inflater;
    private App4Relay app4Relay;
    private InterfaceRFCondition interfaceRFCondition;
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    public AddScenarioConditionRF()
    {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_add_scenario_condition_rf, container, false);
        // Cleared and refilled so the list matches the device's current buttons each time the view
        // is built.
        rfCodes.clear();
        rfCodes.addAll(app4Relay.RFButton.list());
        RFCodeAdapter adapter = new RFCodeAdapter(getActivity(), rfCodes);
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);
        return view;
    }

    public void setApp4Relay(App4Relay app4Relay)
    {
        this.app4Relay = app4Relay;
    }

    void setInterfaceRFCondition(InterfaceRFCondition interfaceRFCondition)
    {
        this.interfaceRFCondition = interfaceRFCondition;
    }

    public interface InterfaceRFCondition
    {
        void onSelect(int value);
    }

    /**
     * Caches the row's TextView in the row tag, so recycled rows skip findViewById.
     */
    private static class Holder
    {
        TextView txt;

        Holder(View v)
        {
            txt = v.findViewById(R.id.TextView1);
        }
    }

    private class RFCodeAdapter extends ArrayAdapter<Device.RFCode>
    {
        RFCodeAdapter(Context context, ArrayList<Device.RFCode> obj)
        {
            // Resource 0 is passed because getView inflates its own row layout.
            super(context, 0, obj);
        }

        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public View getView(int position, View reuse, @NonNull ViewGroup parent)
        {
            View result = reuse;
            Holder holder;

            // A null reuse view means a new row must be inflated and tagged; otherwise the cached
            // holder is taken back.
            if (result == null)
            {
                result = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new Holder(result);
                result.setTag(holder);
            }
            else
            {
                holder = (Holder) result.getTag();
            }

            Device.RFCode rfCode = getItem(position);
            holder.txt.setText(rfCode.name);
            // A positive code means the button is paired, shown in black; an unpaired one is shown
            // grey.
            holder.txt.setTextColor(rfCode.code > 0 ? Color.BLACK : 0xffaaaaaa);
            // The listener is set again on every bind, so a recycled row reports the item now in
            // it rather than the one it first showed.
            result.setOnClickListener(view ->
            {
                if (rfCode.code > 0)
                {
                    if (interfaceRFCondition != null)
                        interfaceRFCondition.onSelect(rfCode.code);
                }
                else
                    Toast.makeText(getActivity(), getString(R.string.first_pair_a_code_to_) + " " + rfCode.name, Toast.LENGTH_LONG).show();
            });

            return result;
        }
    }
}
