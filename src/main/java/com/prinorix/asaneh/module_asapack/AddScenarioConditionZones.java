/*
 * Shows the pack's zones as a list and reports the zone the user taps to a registered listener.
 * setAsaPack must be called before the view is created, because onCreateView reads the zones from
 * it. Rows come from ZoneAdapter over the fragment's own zones list, and each row view is reused
 * through a Holder kept in its tag. Tapping a row's text sends that zone's getIndex value, not its
 * list position, through InterfaceZoneCondition.
 */
package com.prinorix.asaneh.module_asapack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioConditionZones extends Fragment{
    private AsaPack asaPack;
    private LayoutInflater inflater;

    /**
     * The adapter's backing list. It is cleared and refilled each time the view is created, so a
     * recreated view does not list the zones twice.
     */
    private final ArrayList<AsaPack.Zone> zones = new ArrayList<>();

    public AddScenarioConditionZones(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for ZoneAdapter, which inflates rows later with this same inflater.
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_condition_zones, container, false);
        zones.clear();
        zones.addAll(asaPack.getAllZones());

        ZoneAdapter adapter = new ZoneAdapter(getActivity(), zones);
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        return view;
    }

    public void setAsaPack(AsaPack asaPack){
        this.asaPack = asaPack;
    }

    /* Interface */
    private InterfaceZoneCondition interfaceZoneCondition;
    /**
     * Receives the chosen zone's own index from getIndex, which need not match its row position.
     */
    public interface InterfaceZoneCondition{
        void onSelect(int zone);
    }

    void setInterfaceZoneCondition(InterfaceZoneCondition interfaceZoneCondition){
        this.interfaceZoneCondition = interfaceZoneCondition;
    }

    /* Holder */
    private static class Holder{
        tpTextView txt;
        /**
         * Looks up the text view once, so a recycled row skips findViewById.
         */
        Holder(View view){
            txt = view.findViewById(R.id.TextView1);
        }
    }

    /* Adapter */
    private class ZoneAdapter extends ArrayAdapter<AsaPack.Zone> {
        ZoneAdapter(Context context, ArrayList<AsaPack.Zone> items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Holder holder;

            // A null convertView means there is no row to recycle, so a new row is inflated and
            // its Holder is stored as the tag. Otherwise the Holder is read back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_asapack_zone_condition, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (Holder) convertView.getTag();
            }

            AsaPack.Zone  zone = getItem(position);

            holder.txt.setText(zone.getName());
            // The listener is replaced on every bind, so a recycled row reports the zone now at
            // its position. Nothing is sent while no listener is set.
            holder.txt.setOnClickListener(view -> {
                if (interfaceZoneCondition != null){
                    interfaceZoneCondition.onSelect(getItem(position).getIndex());
                }
            });

            return convertView;
        }
    }
}
