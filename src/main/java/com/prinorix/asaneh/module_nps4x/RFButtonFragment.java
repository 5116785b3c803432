/*
 * Shows the module's stored RF codes in a list and turns user actions into requests on
 * nps4x.RFButton, whose replies come back through the listener registered in onCreateView and
 * update the list. The fragment keeps its own list, filled from the cached list on creation and
 * then replaced or edited by each callback before the adapter is told to redraw. Add, pair, rename
 * and remove only send a request; the row changes when the reply arrives. The remove button
 * toggles a selection mode, and leaving that mode sends the checked row indices in one batch.
 */
package com.prinorix.asaneh.module_nps4x;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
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
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {
    private NPS4X nps4x;
    /**
     * Row positions in this list are sent to the module as indices, so they name the right code
     * only while this list keeps the same order as the list held by RFButtonObject.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private RFAdapter adapter;
    /**
     * True while rows show checkboxes for batch removal; the adapter reads it on every redraw.
     */
    private boolean deleteAll = false;
    /**
     * Kept so the adapter can inflate rows with the same inflater.
     */
    private LayoutInflater inflater;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RFButtonFragment(NPS4X nps4x) {
        this.nps4x = nps4x;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // Callbacks that change the size of rfCodes post the change with the adapter refresh to
        // the UI thread.
        nps4x.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // A fresh entry starts with code 0, so its row stays black until a pair succeeds.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                rfCode.code = 0;
                rfCode.automation = false;
                // Without an attached activity the update is skipped, so this list misses the
                // entry until the next refresh.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());

            }

            @Override
            public void onPair(int index, int code, String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only a reply whose status is exactly "Successful" stores the code here;
                        // any other status is shown as a toast and the row keeps its old code.
                        if (status.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The entries of the reply list are copied into the fragment's own list,
                        // so later adds or removes on either list do not change the other's size;
                        // the refresh indicator is stopped here when the answer arrives.
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });

            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes) {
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
                        // The index comes from the module's reply and is used directly against
                        // this list's order.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String name) {
                // Unlike the other callbacks, the name is written before posting; only the redraw
                // goes through the UI thread.
                rfCodes.get(index).name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int code) {
                // The sent code is not used; each send report just shows the transmitted message.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A pull asks the module for the full list again; onRFCodes stops the indicator when the
        // reply comes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nps4x.RFButton.GetCodes();
            // Stop the refresh indicator if no answer arrives in time
            (new Handler()).postDelayed(() -> {
                // The 15000 ms timer runs even when the reply came first, in which case it only
                // sets refreshing to false again; the activity check skips it once the fragment is
                // detached.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // Shows the last cached list at once, before the request at the end of this method brings
        // a fresh one.
        rfCodes.clear();
        rfCodes.addAll(nps4x.RFButton.list());

        ListView listView = view.findViewById(R.id.ListView1);
        adapter = new RFAdapter(getActivity(), rfCodes);
        listView.setAdapter(adapter);

        FloatingActionButton fab;
        fab = view.findViewById(R.id.FloatingActionButtonAdd);
        fab.setOnClickListener(clicked -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(getString(R.string.adding_new_rf_signal));
            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            alertDialog.setView(input);
            alertDialog.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // Empty input closes the dialog without a request or a message.
                if (input.getText().length() > 0) {
                    boolean existed = false;
                    // Names must be unique among the listed codes; the comparison is exact, so
                    // with "Lamp" listed, "lamp" still passes.
                    for(Device.RFCode rfCode:rfCodes){
                        if(rfCode.name.equals(input.getText().toString())){
                            existed = true;
                            break;
                        }
                    }
                    if (!existed) {
                        // The row is only added when the module answers RF.Add, through onAdd.
                        nps4x.RFButton.Add(input.getText().toString());
                    } else
                        Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + input.getText().toString() + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                }
            });
            alertDialog.show();
        });
        fab = view.findViewById(R.id.FloatingActionButtonRemove);
        fab.setOnClickListener(clicked -> {
            // The first press turns on delete mode and shows checkboxes; the next press turns it
            // off and sends the checked rows.
            deleteAll = !deleteAll;
            ((FloatingActionButton) clicked).setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            // Leaving delete mode removes the selected codes
            if (!deleteAll) {
                // Indices are collected in ascending order, which RFButtonObject relies on when it
                // removes from the end; for example rows 1 and 3 checked gives [1, 3], and with
                // nothing checked an empty list is still sent.
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++) {
                    if (rfCodes.get(i).selected)
                        list.add(i);
                }
                nps4x.RFButton.RemoveMultiple(list);
            }
        });
        // Requests a fresh list each time the view is built.
        nps4x.RFButton.GetCodes();
        return view;
    }

    /**
     * Binds RFCode entries to rows; a row is inflated only when there is no view to reuse, and its
     * Holder is kept in the view tag for later binds.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> users) {
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            final Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            final Device.RFCode item = getItem(position);
            holder.textView.setText(item.name);
            // A code above zero, set after a successful pair or a refresh, draws the name green;
            // zero draws it black.
            holder.textView.setTextColor(item.code > 0 ? 0xFF0DCC0A : Color.BLACK);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is cleared before setChecked so that restoring the state of a recycled
            // row does not write into the item that row showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.selected);
            // The selection lives on the RFCode itself, so it survives scrolling and is read when
            // delete mode ends.
            holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> item.selected = b);
            holder.imageMenu.setOnClickListener(clicked -> {
                final PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh asaneh = (Asaneh) (getActivity().getApplication());
                // Item ids 0, 1 and 2 select pair, rename and remove below; all share order 2, so
                // they appear in the order they are added.
                popupMenu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popupMenu.setOnMenuItemClickListener(item1 -> {
                    if (item1.getItemId() == 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.do_pair_));
                        // The position captured at bind time is sent as the index.
                        alertDialog.setPositiveButton(getString(R.string.pair), (dialog, which) -> nps4x.RFButton.Pair(position));
                        alertDialog.show();
                    } else if (item1.getItemId() == 1) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.rename));
                        final EditText input = new EditText(getActivity());
                        // The hint shows the current name; leaving the field empty is refused
                        // rather than keeping that name.
                        input.setHint(rfCodes.get(position).name);
                        alertDialog.setView(input);
                        alertDialog.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String newName = input.getText().toString();
                            boolean existed = false;
                            // The check includes this row itself, so renaming to the current name
                            // is reported as already existing.
                            for (Device.RFCode rfCode : rfCodes) {
                                if (rfCode.name.equals(newName)) {
                                    existed = true;
                                    break;
                                }
                            }
                            if (newName.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + newName + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else {
                                nps4x.RFButton.Rename(position, input.getText().toString());
                            }
                        });
                        alertDialog.show();
                    } else if (item1.getItemId() == 2) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + item.name + "?");
                        // Removal goes by the bound position; the row leaves the list when the
                        // RF.Remove reply reaches onRemove.
                        alertDialog.setPositiveButton(getString(R.string.remove), (dialog, which) -> nps4x.RFButton.Remove(position));
                        alertDialog.show();
                    }
                    return true;
                });
                popupMenu.show();
            });

            return convertView;
        }
    }

    /**
     * Caches the row's three views so each inflated row looks them up only once.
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
}
