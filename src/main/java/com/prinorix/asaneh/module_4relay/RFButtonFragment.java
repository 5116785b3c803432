/*
 * Shows the RF codes of a relay device in a list and lets the user add, pair, rename and remove
 * them, one at a time or several at once. No button press changes the list itself: each one only
 * sends a request through app4Relay.RFButton, and rows change when the callback registered in
 * onCreateView reports the device's reply. Each callback posts its UI work to the UI thread. The
 * deleteAll flag is shared by the remove button and the adapter: the first press shows checkboxes
 * and the second sends the checked rows for removal.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device.RFCode;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {

    /**
     * Backing list handed to RFAdapter, so every change to it has to be followed by
     * notifyDataSetChanged on the UI thread; after a refill through addAll it holds the same
     * RFCode objects as the list the callback received.
     */
    private final ArrayList<RFCode> rfCodes = new ArrayList<>();
    private final App4Relay app4Relay;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RFAdapter adapter;
    private LayoutInflater inflater;
    /**
     * True while rows show checkboxes for multi-removal; flipped by the remove button and read in
     * getView for each row.
     */
    private boolean deleteAll = false ;

    /**
     * All device requests made by this fragment go through the RFButton field of the App4Relay
     * passed in here.
     */
    public RFButtonFragment(App4Relay app4Relay){
        this.app4Relay = app4Relay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        this.inflater = inflater; // to be used in Custom Adapter
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton,container,false);

        // Each callback returns early when the fragment has no activity, so a reply that arrives
        // after the fragment is detached leaves the rows unchanged.
        app4Relay.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {

            @Override
            public void onRFCodes(ArrayList<RFCode> rfCodes) {
                // A full list arrives, so the rows are replaced outright and the pull-to-refresh
                // spinner stops here, before the 15 second timer does.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onAdd(String name) {
                // The new entry is built locally with code 0, so its row is drawn in black, and it
                // is appended at the end, the same position at which RFButtonObject.process
                // appends its own entry.
                RFCode rfCode = new RFCode();
                rfCode.name = name ;
                rfCode.code = 0 ;
                rfCode.automation = false ;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });

            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity() , status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact string "Successful" stores the code in the row; any other
                        // status is shown as a toast and the row keeps its old code.
                        if (status.equals("Successful")){
                            rfCodes.get(index).code = code ;
                            adapter.notifyDataSetChanged();
                        }
                        else
                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<RFCode> rfCodes) {
                // The callback passes the whole remaining list, so the rows are replaced rather
                // than removed index by index.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Removing by position shifts the later rows up by one, matching the
                        // removal RFButtonObject makes in its own list.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String name) {
                // The name is changed on the calling thread and only the redraw is posted to the
                // UI thread.
                rfCodes.get(index).name = name ;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int index) {
                // The index is not used; every transmission gets the same toast.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "Transmitted", Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // Pull-to-refresh asks for the codes again; the spinner stops either in onRFCodes or when
        // this 15 second timer fires, and if the reply came first the timer's setRefreshing(false)
        // changes nothing.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            app4Relay.RFButton.GetCodes();
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });


        // Seeds the rows from the cached list so they show before the GetCodes reply below
        // arrives; clearing first drops rows left in the field by an earlier view of this
        // fragment.
        rfCodes.clear();
        rfCodes.addAll(app4Relay.RFButton.list());
        ListView listView = view.findViewById(R.id.ListView1) ;
        // The adapter field is assigned only here, after the callback above has been registered;
        // the callbacks and button handlers all use it.
        listView.setAdapter(adapter = new RFAdapter(getActivity(),rfCodes));


        // Add new RF button
        FloatingActionButton btnAdd = (FloatingActionButton)view.findViewById(R.id.FloatingActionButtonAdd);
        btnAdd.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));
            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message, and the duplicate check is exact and
                // case-sensitive against the rows shown; the row itself appears only when onAdd
                // reports back.
                if (editText.getText().length() > 0) {
                    boolean existed = false;
                    for (RFCode rfCode : rfCodes)
                        if (rfCode.name.equals(editText.getText().toString())) {
                            Toast.makeText(getActivity(),
                                    editText.getText().toString()+" "+getString(R.string.is_existed_before),
                                    Toast.LENGTH_SHORT).show();
                            existed = true;
                            break;
                        }
                    if (!existed)
                        app4Relay.RFButton.Add(editText.getText().toString());
                }
            });
            builder.show();
        });


        // delete multiple
        FloatingActionButton btnRemove = (FloatingActionButton)view.findViewById(R.id.FloatingActionButtonRemove);
        btnRemove.setOnClickListener(v -> {
            // For example, the first press sets deleteAll to true and shows the checkboxes with
            // the remove_all icon; the second press sets it to false, hides them and sends the
            // checked rows.
            deleteAll = !deleteAll ;

            btnRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);

            adapter.notifyDataSetChanged();

            if (!deleteAll) {
                // Indexes are collected in ascending order, e.g. rows 1 and 3 checked out of five
                // give [1, 3], which RFButtonObject.process removes from the end; with nothing
                // checked an empty list is still sent.
                ArrayList<Integer> indexes = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        indexes.add(i);
                app4Relay.RFButton.RemoveMultiple(indexes);
            }
        });

        // Asks the device for a fresh list each time the view is created; the reply arrives
        // through onRFCodes.
        app4Relay.RFButton.GetCodes();
        return view;
    }






    /**
     * Keeps the child views of one inflated row so that findViewById runs once per row; the holder
     * is stored in the row's tag and read back when the row is recycled.
     */
    private static class Holder {
        tpTextView textView;
        CheckBox checkBox;
        ImageView imageMenu;
        Holder(View view) {
            textView = view.findViewById(R.id.TextView1);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }

    private class RFAdapter extends ArrayAdapter<RFCode> {

        RFAdapter(Context context, ArrayList<RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                // A new row is inflated only when ListView has no recycled view to offer.
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button,parent,false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            RFCode rfCode = getItem(position);
            holder.textView.setText(rfCode.name);
            // A code above zero draws the name in green; zero, the value onAdd gives new entries,
            // draws it in black.
            holder.textView.setTextColor( rfCode.code > 0 ? 0xFF0DCC0A : Color.BLACK);
            holder.checkBox.setVisibility( deleteAll ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked; otherwise a recycled row's lambda
            // would copy the new item's checked state into the previous item's selected flag.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            // The item ids 0, 1 and 2 choose pair, rename or remove in the listener below; all
            // three use order 2, so they appear in the order they are added.
            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);

                Asaneh application = (Asaneh) getActivity().getApplication();
                popupMenu.getMenu().add(Menu.NONE, 0, 2, application.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(Menu.NONE, 1, 2, application.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(Menu.NONE, 2, 2, application.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        // The adapter position is sent as the index, so this list and the device's
                        // list have to stay in the same order.
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app4Relay.RFButton.Pair(position));
                        builder.show();
                    }
                    else if (item.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        // The current name is shown only as a hint, so the field starts empty.
                        editText.setHint(rfCodes.get(position).name);
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String newName = editText.getText().toString();
                            // Every row is checked, this one included, so entering the item's
                            // current name is rejected as a duplicate; the empty check comes first
                            // in the chain below.
                            boolean existed = false ;
                            for (RFCode r : rfCodes)
                                if (r.name.equals(newName)) {
                                    existed = true ;
                                    break;
                                }
                            if (newName.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(),getString(R.string.the_name)+" ["+newName+"] "+getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                app4Relay.RFButton.Rename(position, editText.getText().toString());
                        });
                        builder.show();
                    }
                    else if (item.getItemId() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The confirmation names the item, but the row is removed only when the
                        // onRemove reply arrives.
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            app4Relay.RFButton.Remove(position);
                        });
                        builder.show();
                    }

                    return true;
                });
                popupMenu.show();
            });

            return convertView;
        }
    }


}
