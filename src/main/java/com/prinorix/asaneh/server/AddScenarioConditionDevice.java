/*
 * Shows a tappable list of named items with icons and reports the row the user picks to a
 * listener. The owner fills the list with addItem or clearItem and then calls notifyDataSetChanges
 * to redraw; a tap calls the listener with the row position and its name. The adapter is created
 * in onCreateView, so notifyDataSetChanges needs the view to exist first.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioConditionDevice extends Fragment {
    private LayoutInflater inflater;
    private final ArrayList<TItem> items = new ArrayList<>();
    private ItemAdapter adapter;
    private InterfaceItem interfaceItem;
    // ======================================================================================
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the adapter, which inflates rows with the same inflater.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_condition_device, container, false);
        ListView listView = view.findViewById(R.id.ListView1);
        // The adapter wraps the items list itself, so items added later show up after the adapter
        // is notified.
        listView.setAdapter(adapter = new ItemAdapter(getActivity(), items));
        return view;
    }
    // ======================================================================================
    private static class TItem {
        public String name;
        public int icon;

        TItem(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }
    }
    // ======================================================================================
    private class ItemAdapter extends ArrayAdapter<TItem> {
        ItemAdapter(Context context, ArrayList<TItem> tItems) {
            super(context, 0, tItems);
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // A recycled row is reused as is; only its text, icons and click listener are set
            // again.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.row_item_condition_device, parent, false);
            ((tpTextView) convertView).setText(getItem(position).name);
            ((tpTextView) convertView).setDrawables(getItem(position).icon, R.drawable.right, 0, 0);
            // Set on every bind, since a recycled row may now stand for another position.
            convertView.setOnClickListener(view -> {
                // With no listener set, taps are ignored.
                if (interfaceItem != null)
                    interfaceItem.onSelect(position, getItem(position).name);
            });
            return convertView;
        }
    }
    // ======================================================================================
    public void addItem(String name, int icon) {
        // Changes only the list; the screen shows it after notifyDataSetChanges.
        items.add(new TItem(name, icon));
    }
    // ======================================================================================
    public void clearItem() {
        items.clear();
    }
    // ======================================================================================
    public void notifyDataSetChanges() {
        // Would throw if called before onCreateView, because adapter is still null then.
        adapter.notifyDataSetChanged();
    }
    // ======================================================================================
    public void setInterfaceItem(InterfaceItem value) {
        interfaceItem = value;
    }
    // ======================================================================================
    public interface InterfaceItem {
        /**
         * index is the row position in the order the items were added.
         */
        void onSelect(int index, String name);
    }
    // ======================================================================================
}
