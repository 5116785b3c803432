/*
 * Shows an NPSX device's RF codes in a list and lets the user add, pair, rename, remove or
 * bulk-remove them. Each user action only calls an npsx.RFButton method that sends a request. The
 * results come back through the InterfaceRFButton callbacks registered here, which update this
 * fragment's own rfCodes list and refresh the adapter. The list is first filled from
 * RFButton.list() and then refreshed by GetCodes, both when the view is created and on swipe. The
 * deleteAll flag is shared between the remove button and the adapter and controls whether the row
 * checkboxes are shown.
 */
package com.prinorix.asaneh.module_npsx;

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
import com.prinorix.asaneh.app.Device.RFCode;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {

    /**
     * Backing list of the adapter, which wraps this exact instance. Entries copied in by addAll
     * are the same RFCode objects held in RFButton's list, so a field written on either side is
     * seen by both.
     */
    private final ArrayList<RFCode> rfCodes = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * True while selection mode is on. getView reads it to show or hide each row's checkbox.
     */
    private boolean deleteAll = false;
    private final NPSX npsx;
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RFButtonFragment(NPSX n) {
        npsx = n;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for RFAdapter.getView, which inflates rows with it.
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // This replaces any previously registered listener. Each callback that changes the size of
        // rfCodes posts the change and the adapter refresh together when the fragment is attached.
        npsx.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String Name) {
                // A new entry starts with code 0, so getView draws it in black.
                RFCode r = new RFCode();
                r.name = Name;
                r.code = 0;
                r.automation = false;
                // When the fragment is detached, the update is skipped. The next onCreateView
                // reseeds the list from RFButton.list().
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(r);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String Status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int Code, String Status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact status "Successful" stores the code in the row. Any other
                        // status is shown as a toast and the row is left unchanged.
                        if (Status.equals("Successful")) {
                            rfCodes.get(index).code = Code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<RFCode> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                        // Stops the swipe spinner as soon as the list arrives, before the
                        // 15-second fallback runs.
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<RFCode> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Takes the list as it stands after the removal. Remaining rows shift
                        // down, so row positions captured by earlier menu clicks may now point
                        // elsewhere.
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onSent(int index) {
                // Shows the same transmitted message whatever the index is.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Calls remove(int), which removes by position, not by object.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String Name) {
                // The name is written on the calling thread. Only the adapter refresh is posted to
                // the UI thread.
                rfCodes.get(index).name = Name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Sends the request. The reply arrives through onRFCodes, which stops the spinner.
            npsx.RFButton.GetCodes();

            // Fallback: if no list arrives within 15000 ms, the spinner is stopped anyway. The
            // Handler is created inside the refresh listener, so it posts to the thread running
            // that listener.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // The field outlives the view. Clearing first keeps a recreated view from showing each
        // entry twice.
        rfCodes.clear();
        rfCodes.addAll(npsx.RFButton.list());

        ListView listView = view.findViewById(R.id.ListView1);
        adapter = new RFAdapter(getActivity(), rfCodes);
        listView.setAdapter(adapter);

        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButtonAdd);
        fab.setOnClickListener(v -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(getString(R.string.adding_new_rf_signal));

            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_rf_signal_name));
            alert.setView(editText);

            alert.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored and the dialog just closes.
                if (editText.getText().length() > 0) {
                    // The match is exact and case-sensitive, so "Gate" is rejected only if "Gate"
                    // exists; "gate" would still be allowed.
                    for (RFCode r : rfCodes)
                        if (r.name.equals(editText.getText().toString())) {
                            Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + editText.getText().toString() + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            return;
                        }
                    // No row is added here. It appears only when the device replies and onAdd
                    // runs.
                    npsx.RFButton.Add(editText.getText().toString());
                }
            });
            alert.show();
        });

        // First press enters selection mode; second press removes the selected codes.
        FloatingActionButton fabRemove = view.findViewById(R.id.FloatingActionButtonRemove);
        fabRemove.setOnClickListener(v -> {
            deleteAll = !deleteAll;
            fabRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            // Redraws every row so the checkboxes appear or disappear with the new mode.
            adapter.notifyDataSetChanged();

            if (!deleteAll) {
                // Indices are collected in ascending order; for example, checked rows 1 and 3 give
                // [1, 3]. RFButtonObject removes them from the end when the reply arrives.
                ArrayList<Integer> list = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        list.add(i);
                npsx.RFButton.RemoveMultiple(list);
            }
        });

        // Until the reply arrives, the list filled from RFButton.list() is shown.
        npsx.RFButton.GetCodes();
        return view;
    }

    /**
     * Caches a row's child views, so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private static class Holder {
        final tpTextView textView;
        final CheckBox checkBox;
        final ImageView imageMenu;

        Holder(View view) {
            textView = view.findViewById(R.id.TextView1);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }

    /**
     * Renders each RFCode as a row with a name, a selection checkbox and a popup menu. Rows are
     * recycled through convertView.
     */
    private class RFAdapter extends ArrayAdapter<RFCode> {

        RFAdapter(Context context, ArrayList<RFCode> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;

            // A row is inflated only when no recycled view is offered. Otherwise its Holder is
            // taken back from the view's tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            RFCode rfCode = getItem(position);

            holder.textView.setText(rfCode.name);
            // Any positive code draws the name in green; zero or a negative code draws it in
            // black.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : Color.BLACK);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The old listener is cleared before setChecked. Otherwise restoring the state on a
            // recycled row would write it into the RFCode the row showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);

            // The selection lives on the RFCode, so it survives scrolling and is read later by the
            // remove button.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            holder.imageMenu.setOnClickListener(v -> {
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);

                Asaneh CM = (Asaneh) getActivity().getApplication();
                popupMenu.getMenu().add(0, 0, 2, CM.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, CM.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, CM.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.do_pair_));

                        // Sends the row position. The result returns through onPair with that same
                        // index.
                        alert.setPositiveButton(getString(R.string.pair), (dialog, which) -> npsx.RFButton.Pair(position));
                        alert.show();
                    } else if (item.getItemId() == 1) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.rename));

                        EditText editText = new EditText(getActivity());
                        // The current name is only a hint and the field starts empty, so
                        // confirming without typing hits the "enter a name" toast.
                        editText.setHint(rfCodes.get(position).name);
                        alert.setView(editText);

                        alert.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            boolean existed = false;
                            String Name = editText.getText().toString();
                            // The check also compares against the row itself, so renaming an entry
                            // to its current name reports that the name already exists.
                            for (RFCode r : rfCodes)
                                if (r.name.equals(Name)) {
                                    existed = true;
                                    break;
                                }

                            if (Name.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + Name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                npsx.RFButton.Rename(position, editText.getText().toString());
                        });
                        alert.show();
                    } else if (item.getItemId() == 2) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + rfCode.name + "?");

                        // Removes by the position captured when the row was bound. onRemove then
                        // drops that index locally.
                        alert.setPositiveButton(getString(R.string.remove), (dialog, which) -> npsx.RFButton.Remove(position));
                        alert.show();
                    }
                    // Returning true marks every menu click as handled.
                    return true;
                });
                popupMenu.show();
            });

            return convertView;
        }
    }
}
