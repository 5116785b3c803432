/*
 * Shows the device's stored RF signals in a list and lets the user add, pair, rename and remove
 * them. Each user action calls a method on appNTR41.RFButton, which sends a request. Replies come
 * back through the InterfaceRFButton callback registered in onCreateView. That callback changes
 * the local rfCodes list on the UI thread and refreshes the adapter. The list is first filled from
 * the object's cached list, and the GetCodes reply then replaces it. onDestroyView unregisters the
 * callback.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlertDialog;
import android.content.Context;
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

    private final AppNTR41 appNTR41;
    /**
     * Backing list of the adapter; it is changed only on the UI thread, either in callbacks posted
     * with runOnUiThread or in click handlers.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private RFAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Selection mode: while true, every row shows its checkbox, and the remove button shows the
     * remove-all icon.
     */
    private boolean deleteAll = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so onDestroyView can release exactly the instance that was registered here.
     */
    private RFButtonObject.InterfaceRFButton interfaceRFButton;

    public RFButtonFragment(AppNTR41 app) {
        appNTR41 = app;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);
        // Each callback posts its work to the UI thread and does nothing once the fragment is
        // detached, when getActivity() returns null.
        appNTR41.RFButton.setInterfaceRFButton(interfaceRFButton = new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onStatus(String status) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onAdd(String name) {
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                // A code of 0 counts as unpaired, so getView draws the new row in black until a
                // pairing succeeds.
                rfCode.code = 0;
                rfCode.automation = false;
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    rfCodes.add(rfCode);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onPair(int index, int c, String status) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    // Only a "Successful" status writes the code into this list; any other status
                    // text is shown as a toast. RFButtonObject has already stored the code in its
                    // own cache before calling here.
                    if (status.equals("Successful")) {
                        rfCodes.get(index).code = c;
                        adapter.notifyDataSetChanged();
                    } else Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodesNew) {
                // The list change and the adapter refresh are posted to the UI thread together.
                // The copy holds the same RFCode objects as the source list.
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    rfCodes.clear();
                    rfCodes.addAll(rfCodesNew);
                    adapter.notifyDataSetChanged();
                    // A reply has arrived, so the pull-to-refresh spinner stops without waiting
                    // for the 15-second fallback.
                    swipeRefreshLayout.setRefreshing(false);
                });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodesNew) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    rfCodes.clear();
                    rfCodes.addAll(rfCodesNew);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    // Removes by position, matching the index that RFButtonObject just removed
                    // from its cache.
                    rfCodes.remove(index);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRename(int index, String name) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    rfCodes.get(index).name = name;
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNTR41.RFButton.GetCodes();
            // Fallback that stops the spinner after 15 seconds if no GetCodes reply arrives; it
            // checks getActivity() again because the fragment may have detached meanwhile.
            new Handler().postDelayed(() -> {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15 * 1000);
        });

        // The fragment instance and this field outlive its view, so the list is cleared before it
        // is refilled; otherwise re-creating the view would duplicate the rows. The cached list
        // lets the rows show before the device replies.
        rfCodes.clear();
        rfCodes.addAll(appNTR41.RFButton.list());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton floatingActionButtonAdd = view.findViewById(R.id.FloatingActionButtonAdd);
        floatingActionButtonAdd.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));
            EditText e = new EditText(getActivity());
            e.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(e);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name closes the dialog without sending anything and without a message.
                if (e.getText().length() == 0) return;
                // Case-sensitive exact match against the names currently shown; a duplicate is
                // rejected here, before any request is sent.
                for (Device.RFCode code : rfCodes)
                    if (code.name.equals(e.getText().toString())) {
                        Toast.makeText(getActivity(), e.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                // No row is added yet; it appears only when the RF.Add reply reaches onAdd.
                appNTR41.RFButton.Add(e.getText().toString());
            });
            builder.show();
        });

        FloatingActionButton floatingActionButtonRemove = view.findViewById(R.id.FloatingActionButtonRemove);
        floatingActionButtonRemove.setOnClickListener(v -> {
            // The first tap enters selection mode. The second tap leaves it and sends the selected
            // rows, for example rows 1 and 3 checked gives [1, 3]. The adapter refresh hides or
            // shows the checkboxes.
            deleteAll = !deleteAll;
            floatingActionButtonRemove.setImageResource(deleteAll ? R.drawable.remove_all: R.drawable.minus);
            adapter.notifyDataSetChanged();
            if (!deleteAll) {
                ArrayList<Integer> indexList = new ArrayList<>();
                // Indexes are collected in ascending order, which the end-first removal in
                // RFButtonObject relies on. If nothing is checked, an empty array is still sent.
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected) indexList.add(i);
                appNTR41.RFButton.RemoveMultiple(indexList);
            }
        });

        appNTR41.RFButton.GetCodes();

        return view;
    }

    /**
     * Caches the three row views so a recycled row skips the findViewById lookups; it is stored as
     * the row's tag.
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

    /**
     * Inflates rows with the fragment's inflater; the resource id 0 given to super is never used,
     * because getView builds every row itself.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> sources) {
            super(context, 0, sources);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            View row;
            if (convertView == null) {
                // A new row gets a new Holder; a recycled row reuses the Holder stored in its tag.
                row = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(row);
                row.setTag(holder);
            } else {
                row = convertView;
                holder = (Holder)row.getTag();
            }

            Device.RFCode item = getItem(position);

            holder.textView.setText(item.name);
            // paired codes are shown in green
            holder.textView.setTextColor(item.code > 0? 0xFF0DCC0A : 0xFF000000);
            holder.checkBox.setVisibility(deleteAll? View.VISIBLE : View.GONE);
            // The listener is bound to the current item before setChecked. With a recycled row,
            // setting the checkbox first would fire the old listener and overwrite the previous
            // item's selected flag.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> item.selected = isChecked);
            holder.checkBox.setChecked(item.selected);
            holder.imageMenu.setOnClickListener(view1 -> {
                PopupMenu popup = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh asaneh = ((Asaneh)getActivity().getApplication());
                // Item ids 0, 1 and 2 are the values the click listener below compares; all three
                // share order 2, so they keep insertion order.
                popup.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popup.setOnMenuItemClickListener(item1 -> {
                    if (item1.getItemId() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        // position is captured when the row is bound and is sent as the
                        // device-side index.
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> appNTR41.RFButton.Pair(position));
                        builder.show();
                    } else if (item1.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText input = new EditText(getActivity());
                        input.setHint(rfCodes.get(position).name);
                        builder.setView(input);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String name = input.getText().toString();
                            boolean repeatedName = false;
                            // Every entry is checked, including the one being renamed, so typing
                            // its current name is reported as already existing.
                            for (Device.RFCode code : rfCodes)
                                if (code.name.equals(name)) {
                                    repeatedName = true;
                                    break;
                                }
                            if (name.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (repeatedName)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                appNTR41.RFButton.Rename(position, input.getText().toString());
                        });
                        builder.show();
                    } else if (item1.getItemId() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + item.name + "?");
                        // As with pairing, the row stays until the RF.Remove reply reaches
                        // onRemove.
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> appNTR41.RFButton.Remove(position));
                        builder.show();
                    }
                    return true;
                });
                popup.show();
            });
            return row;
        }
    }

    @Override
    public void onDestroyView() {
        // The object clears its callback only if it is still this instance, so a newer fragment's
        // registration stays in place.
        appNTR41.RFButton.releaseInterfaceRFButton(interfaceRFButton);
        super.onDestroyView();
    }
}
