/*
 * Shows a checklist of devices and returns the ticked ones. The caller fills it with setItems and
 * registers a callback before showing it. Each Device is wrapped in an Item whose selected flag
 * the row checkbox writes back, so selections survive row recycling. When Button1 is pressed, the
 * ticked devices are collected in list order, passed to the callback, and the dialog is dismissed.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class DialogAddDevicePlace extends Dialog
{
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * One list is shared by the adapter, as its backing data, and by the Button1 handler, which
     * reads the selected flags.
     */
    private final ArrayList<Item> items = new ArrayList<>();

    private InterfaceSelected interfaceSelected;

    public DialogAddDevicePlace(Context context) {
        super(context);
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_select_item);

        final ListView list1 = findViewById(R.id.ListView1);
        list1.setAdapter(new ItemAdapter(this.context, this.items));

        Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(v -> {
            // When nothing is ticked, an empty list is delivered. If no callback is set, the
            // dialog just closes.
            ArrayList<Device> selectedList = new ArrayList<>();
            for (Item item : items)
                if (item.selected)
                    selectedList.add(item.device);

            if (interfaceSelected != null)
                interfaceSelected.onSelectedList(selectedList);
            dismiss();
        });
    }

    /**
     * Appends rather than replaces, so calling it twice lists each device twice. Every new Item
     * starts unselected.
     */
    public void setItems(ArrayList<Device> devices){
        for (Device device : devices)
            this.items.add(new Item(device));
    }

    private static class ViewHolder
    {
        CheckBox checkBox;

        ViewHolder(View view){
            this.checkBox = view.findViewById(R.id.CheckBox1);
        }
    }

    private static class Item
    {
        public Device device;
        public boolean selected;

        Item(Device device)
        {
            this.device = device;
            this.selected = false;
        }
    }

    private class ItemAdapter extends ArrayAdapter<Item>
    {
        ItemAdapter(Context context, ArrayList<Item> list)
        {
            // The layout id is 0 because getView inflates its own row layout.
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent)
        {
            ViewHolder holder;
            if (convertView == null){
                convertView = inflater.inflate(R.layout.row_share_operation, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
                holder = (ViewHolder) convertView.getTag();

            holder.checkBox.setText(getItem(position).device.getName());
            // The listener is cleared before setChecked so that a recycled row's old listener does
            // not write this row's state into the previous item's flag.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(getItem(position).selected);
            // Captures position so that toggles update this row's Item.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> getItem(position).selected = isChecked);

            return convertView;
        }
    }

    public interface InterfaceSelected
    {
        void onSelectedList(ArrayList<Device> devices);
    }

    public void setInterfaceSelected(InterfaceSelected interfaceSelected) {
        this.interfaceSelected = interfaceSelected;
    }
}
