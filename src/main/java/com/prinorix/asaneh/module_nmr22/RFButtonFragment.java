/*
 * Shows the RF codes held by NMR22.RFButton in a list and lets the user add, pair, rename and
 * remove them. Each user action only sends a request through that RFButtonObject, and the list
 * here changes when the matching reply comes back through the InterfaceRFButton callbacks
 * registered in onCreateView. All of these changes except the rename are posted to the UI thread.
 * RFAdapter draws rows from the shared rfCodes list, and the deleteAll flag switches the rows
 * between normal mode and a check-box selection mode. Rows and requests refer to entries by list
 * position.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlertDialog;
import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {
    /**
     * Supplies RFButton, the RFButtonObject that sends every request made here and reports the
     * replies back through the listener set in onCreateView.
     */
    private final NMR22 NMR22;
    /**
     * Backs the adapter and is refilled in place, never replaced. After a code-list reply its
     * elements are the same RFCode objects as in the RFButtonObject cache, so a row's selected
     * flag is set on those shared objects.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RFAdapter adapter;
    /**
     * True while selection mode is shown; getView reads it to show or hide each row's check box.
     */
    private boolean deleteAll = false;
    private LayoutInflater inflater;

    public RFButtonFragment(NMR22 NMR22) {
        this.NMR22 = NMR22;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so RFAdapter can inflate its rows with the same inflater.
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);
        // RFButtonObject holds one listener, so this registration replaces any earlier one. Each
        // callback checks getActivity() and drops its UI work when the fragment has no activity.
        NMR22.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String Name) {
                // Builds a separate entry for the view with code 0, so the new row is drawn black
                // until it is paired.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = Name;
                rfCode.code = 0;
                rfCode.automation = false;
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
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    // Only the exact status "Successful" stores the code. Any other status is
                    // shown as a toast and the row keeps its old code and colour.
                    if (status.equals("Successful")) {
                        rfCodes.get(index).code = code;
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> codes) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(() -> {
                    // Clears and refills instead of assigning a new list, because the adapter was
                    // built on this list instance.
                    rfCodes.clear();
                    rfCodes.addAll(codes);
                    adapter.notifyDataSetChanged();
                    // Stops the spinner as soon as the list arrives, before the 15-second fallback
                    // below.
                    swipeRefreshLayout.setRefreshing(false);
                });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> codes) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The argument is the cache after the removal, so copying it keeps both
                        // lists aligned.
                        rfCodes.clear();
                        rfCodes.addAll(codes);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // An int argument removes by position, the same index the reply removed
                        // from the cache.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String name) {
                // The name is set on the calling thread, and only the redraw is posted to the UI
                // thread.
                rfCodes.get(index).name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int state) {
                if (getActivity() == null) return;
                // Shows a fixed transmitted message whatever state is passed.
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });
        swipeRefreshLayout = v.findViewById(R.id.SwiperRefreshLayout1);
        // Pull to refresh asks for the code list again, and the reply ends the spinner in
        // onRFCodes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            NMR22.RFButton.GetCodes();
            // Fallback so the spinner does not run forever: if no reply arrives within 15000 ms,
            // it is stopped anyway.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });
        // Seeds the list from the cache so the last known codes show before the GetCodes reply
        // below arrives.
        rfCodes.clear();
        rfCodes.addAll(NMR22.RFButton.list());
        ListView listview = v.findViewById(R.id.ListView1);
        listview.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton fab = v.findViewById(R.id.FloatingActionButtonAdd);
        fab.setOnClickListener(view -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(getString(R.string.adding_new_rf_signal));
            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            alert.setView(input);
            alert.setPositiveButton(getString(R.string.add), (dialogInterface, i) -> {
                // An empty name closes the dialog without sending anything.
                if (!(input.getText().length() > 0)) return;
                // Exact, case-sensitive comparison against the names currently shown. A match
                // shows a toast and sends nothing.
                for (Device.RFCode rfCode : rfCodes)
                    if (rfCode.name.equals(input.getText().toString())) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                // No row is added here. It appears when the RF.Add reply reaches onAdd.
                NMR22.RFButton.Add(input.getText().toString());
            });
            alert.show();
        });
        FloatingActionButton removeFab = v.findViewById(R.id.FloatingActionButtonRemove);
        // First click shows the check boxes, the next one removes the selected codes
        removeFab.setOnClickListener(view -> {
            // The first click turns selection mode on. The second turns it off, restores the minus
            // icon, hides the check boxes and then sends the checked positions in ascending order.
            // For example, rows 1 and 3 checked in a list of five are sent as [1, 3]. An empty
            // list is sent when nothing is checked.
            deleteAll = !deleteAll;
            removeFab.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if (!deleteAll) {
                ArrayList<Integer> arrayList = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++) if (rfCodes.get(i).selected) arrayList.add(i);
                NMR22.RFButton.RemoveMultiple(arrayList);
            }
        });
        // Requests a fresh list each time the view is created.
        NMR22.RFButton.GetCodes();
        return v;
    }

    /**
     * Caches a row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private static class ViewHolder {
        tpTextView textView;
        CheckBox checkBox;
        ImageView imageMenu;

        ViewHolder(@NonNull View v) {
            textView = v.findViewById(R.id.TextView1);
            checkBox = v.findViewById(R.id.CheckBox1);
            imageMenu = v.findViewById(R.id.ImageViewMenu);
        }
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> rfCodeList) {
            super(context, 0, rfCodeList);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // Inflates only when ListView offers no recycled row to reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else holder = (ViewHolder) convertView.getTag();
            Device.RFCode rfCode = getItem(position);

            holder.textView.setText(rfCode.name);
            // A code above 0 draws the name green and anything else draws it black. For example,
            // the code 0 set in onAdd gives black.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // A recycled row still carries the listener bound to its previous RFCode. Without this
            // reset, setChecked would write this row's state into that earlier entry.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);
            holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> rfCode.selected = b);
            // Re-bound on every getView so the menu acts on this row's current position and entry.
            holder.imageMenu.setOnClickListener(view -> {
                final PopupMenu menu = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh global = ((Asaneh) getActivity().getApplication());
                // Item ids 0, 1 and 2 choose the pair, rename and remove branches below.
                menu.getMenu().add(Menu.NONE, 0, 2, global.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                menu.getMenu().add(Menu.NONE, 1, 2, global.setMenu(R.drawable.pen, getString(R.string.rename)));
                menu.getMenu().add(Menu.NONE, 2, 2, global.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                menu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == 0) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.do_pair_));
                        // Sends the position captured when the row was bound, and the code arrives
                        // later through onPair.
                        alert.setPositiveButton(getString(R.string.pair), (dialogInterface, i) -> NMR22.RFButton.Pair(position));
                        alert.show();
                    } else if (menuItem.getItemId() == 1) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.rename));
                        final EditText input = new EditText(getActivity());
                        // The hint shows the current name while the field itself starts empty.
                        input.setHint(rfCodes.get(position).name);
                        alert.setView(input);
                        alert.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                            String s = input.getText().toString();
                            boolean existed = false;
                            // The check includes this entry's own name, so renaming an entry to
                            // the name it already has is refused as existing.
                            for (Device.RFCode rfCode1 : rfCodes)
                                if (rfCode1.name.equals(s)) {
                                    existed = true;
                                    break;
                                }
                            // Emptiness is tested first, so an empty field reports the missing
                            // name and not a duplicate.
                            if (s.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + s + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else NMR22.RFButton.Rename(position, input.getText().toString());
                        });
                        alert.show();
                    } else if (menuItem.getItemId() == 2) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        alert.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> NMR22.RFButton.Remove(position));
                        alert.show();
                    }
                    // Returning true marks the menu click as handled.
                    return true;
                });
                menu.show();
            });
            return convertView;
        }
    }
}
