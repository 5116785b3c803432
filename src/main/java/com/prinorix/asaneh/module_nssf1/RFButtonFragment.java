/*
 * Shows the RF codes known to an NSSF1 device and turns user actions into requests on
 * nssf1.RFButton. Results come back through the InterfaceRFButton callbacks registered in
 * onCreateView, which update the fragment's own copy of the list on the UI thread. The list first
 * shows the codes cached in RFButtonObject, then GetCodes asks the device for fresh ones, and a
 * swipe asks again. The remove button switches a selection mode on and off: turning it off sends
 * the checked positions. Each row's popup menu sends pair, rename or remove requests by row
 * position.
 */
package com.prinorix.asaneh.module_nssf1;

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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LayoutInflater inflater;
    /**
     * Backs the adapter directly, so every change to it is followed by notifyDataSetChanged. It is
     * filled by copying from RFButtonObject and changed only by reply callbacks, never by a
     * request on its own.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * When true every row shows its checkbox. A tap that turns it back to false sends the removal
     * of the checked rows.
     */
    private boolean deleteAll = false;
    private final NSSF1 nssf1;

    public RFButtonFragment(NSSF1 nssf1) {
        this.nssf1 = nssf1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that RFAdapter.getView can inflate rows with the same inflater.
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);
        // Each callback changes the list and refreshes the adapter on the UI thread.
        nssf1.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String Name) {
                // A new entry starts with code 0, which the adapter draws in black until an
                // RF.Pair reply stores a positive code.
                Device.RFCode rfcode = new Device.RFCode();
                rfcode.name = Name;
                rfcode.code = 0;
                rfcode.automation = false;
                // getActivity() is null once the fragment is detached, and the reply is then
                // dropped for the view. The same guard is used in every callback.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfcode);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onStatus(String Status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPair(int index, int code, String Status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Only the exact status "Successful" stores the code and recolours the
                        // row. Any other status text is shown as a toast and the list stays
                        // unchanged.
                        if (Status.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The argument is RFButtonObject's own list. Copying its elements keeps
                        // the adapter's backing list a separate ArrayList.
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                        // Ends the swipe indicator as soon as the codes arrive, without waiting
                        // for the 15 second fallback.
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // index is an int, so this removes by position, matching the position the
                        // request was sent with.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRename(int index, String Name) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        rfCodes.get(index).name = Name;
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show()
                    );
                }
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A swipe asks the device for the full list again. The onRFCodes callback replaces the
        // rows and stops the indicator.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nssf1.RFButton.GetCodes();
            // Stop the refresh indicator if no answer arrives in time
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
                }
            }, 15000L);
        });
        // Shows the cached codes at once, before the reply to the GetCodes call at the end of this
        // method arrives.
        rfCodes.clear();
        rfCodes.addAll(nssf1.RFButton.list());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));
        view.findViewById(R.id.FloatingActionButtonAdd).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));
            final EditText edittext = new EditText(getActivity());
            edittext.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(edittext);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message. A name equal to an existing entry
                // shows a toast and returns without sending. For example, "Gate" is refused while
                // a "Gate" row exists.
                if (edittext.getText().length() > 0) {
                    for (Device.RFCode code : rfCodes) {
                        if (code.name.equals(edittext.getText().toString())) {
                            Toast.makeText(getActivity(), edittext.getText().toString() + " " + getString(R.string.add), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // No row is added here; it appears only when the RF.Add reply reaches onAdd.
                    nssf1.RFButton.Add(edittext.getText().toString());
                }
            });
            builder.show();
        });
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButtonRemove);
        fab.setOnClickListener(v -> {
            // First tap: the flag becomes true, the icon becomes remove_all and the checkboxes
            // appear. Second tap: the flag becomes false, the icon becomes minus, the checkboxes
            // hide and the checked positions are sent.
            deleteAll = !deleteAll;
            fab.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if (!deleteAll) {
                // Positions are collected in ascending order. If nothing is checked, an empty
                // array is still sent.
                ArrayList<Integer> indexes = new ArrayList<>();
                // Rows 0 and 2 checked out of 3 give the positions [0, 2].
                for (int i = 0; i < rfCodes.size(); i++) {
                    Device.RFCode code = rfCodes.get(i);
                    if (code.selected) {
                        indexes.add(i);
                    }
                }
                // The rows are not removed here; onRemoveMultiple replaces the whole list with the
                // device's result.
                nssf1.RFButton.RemoveMultiple(indexes);
            }
        });
        // Requests fresh codes on every view creation, so the cached copy shown above is soon
        // replaced.
        nssf1.RFButton.GetCodes();
        return view;
    }

    /**
     * Reads rfCodes through ArrayAdapter, and reads deleteAll and inflater from the enclosing
     * fragment.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> rfcodes) {
            super(context, 0, rfcodes);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Holder holder;
            // A new row view is inflated only when no recycled view is offered. Its Holder is
            // stored in the tag, so later calls skip the findViewById lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            Device.RFCode item = getItem(position);
            holder.textView.setText(item.name);
            // A positive code means the entry is paired and is drawn green (13, 204, 10). Code 0
            // or less is drawn black.
            holder.textView.setTextColor(item.code > 0 ? Color.rgb(13, 204, 10) : Color.BLACK);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked, so restoring the state of a recycled
            // view writes into this row's item and not into the item the view showed before.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.selected = isChecked);
            holder.checkBox.setChecked(item.selected);
            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh asaneh = ((Asaneh) getActivity().getApplication());
                // The item ids 0, 1 and 2 are the values tested in the click handler below. All
                // three share order 2, so they keep the order in which they are added.
                popup.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popup.setOnMenuItemClickListener(item1 -> {
                    if (item1.getItemId() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        // The request carries the row position captured when this row was bound.
                        // The outcome arrives through onPair.
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> nssf1.RFButton.Pair(position));
                        builder.show();
                    } else if (item1.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText edittext = new EditText(getActivity());
                        edittext.setHint(rfCodes.get(position).name);
                        builder.setView(edittext);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String name = edittext.getText().toString();
                            // The check runs over all rows, including this one, so entering the
                            // row's current name is reported as already existing.
                            boolean Existed = false;
                            for (Device.RFCode rfCode : rfCodes) {
                                if (rfCode.name.equals(name)) {
                                    Existed = true;
                                    break;
                                }
                            }
                            if (name.length() == 0) {
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            } else if (Existed) {
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            } else {
                                // The list changes only when the RF.Rename reply reaches onRename.
                                nssf1.RFButton.Rename(position, edittext.getText().toString());
                            }
                        });
                        builder.show();
                    } else if (item1.getItemId() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + item.name + "?");
                        // The row stays in the list until the RF.Remove reply reaches onRemove
                        // with this position.
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> nssf1.RFButton.Remove(position));
                        builder.show();
                    }
                    return true;
                });
                popup.show();
            });
            return view;
        }
    }

    /**
     * Caches one row's views so recycled rows avoid repeated lookups.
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
