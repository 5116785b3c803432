/*
 * Lists the RF button codes known to a smart relay and lets the user add, pair, rename, transmit
 * and remove them, one at a time or in bulk. onCreateView registers a callback on
 * SmartRelay.RFButton, seeds rfCodes from its cached list, binds that list to RFAdapter and asks
 * the device for fresh codes. User actions go out as RFButton requests, and the callbacks update
 * rfCodes when results come back. rfCodes is shared between the adapter and the callbacks.
 * deleteAll switches every row between normal mode and checkbox selection mode. Positions passed
 * to RFButton are row indexes into rfCodes.
 */
package com.prinorix.asaneh.module_smartrelay;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {

    /**
     * The same instance is passed to RFAdapter, so changing this list and then calling
     * notifyDataSetChanged is how the ListView updates.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final SmartRelay SmartRelay;
    /**
     * When true, each row shows a checkbox. Turning it back off sends the checked rows for
     * removal.
     */
    private boolean deleteAll = false;
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so RFAdapter.getView can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;

    public RFButtonFragment(SmartRelay SmartRelay) {
        this.SmartRelay = SmartRelay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // Callbacks that change the size of rfCodes post the change with the adapter refresh to the
        // main thread. The getActivity check drops UI work once the fragment is detached.
        SmartRelay.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {

            @Override
            public void onAdd(String name) {
                // A new entry starts with code 0. Its row shows in black, and its transmit button
                // does nothing until a pair reply stores a positive code.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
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
            public void onPair(int position, int code, String messages) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact string "Successful" stores the new code. Any other
                        // message is shown as a toast, and the entry keeps its old code.
                        if (messages.equals("Successful")) {
                            rfCodes.get(position).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), messages, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCode) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Replaces the whole list with the device's copy and ends any
                        // pull-to-refresh spinner.
                        rfCodes.clear();
                        rfCodes.addAll(rfCode);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes1) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The callback carries the remaining entries, so the list is replaced
                        // wholesale instead of being removed index by index.
                        rfCodes.clear();
                        rfCodes.addAll(rfCodes1);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int position) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Entries after the removed index shift down by one, so later positions
                        // refer to different codes.
                        rfCodes.remove(position);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int position, String name) {
                // The name is changed on the shared entry directly, and only the adapter refresh
                // is posted to the main thread.
                rfCodes.get(position).name = name;

                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int code) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(String message) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
                }
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // The spinner normally stops when onRFCodes arrives. The delayed task stops it anyway
        // after 15000 ms, that is 15 seconds, if no reply comes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            SmartRelay.RFButton.GetCodes();

            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // Cleared first so that running onCreateView again for the same fragment instance does not
        // duplicate entries.
        rfCodes.clear();
        rfCodes.addAll(SmartRelay.RFButton.list());

        adapter = new RFAdapter(getActivity(), rfCodes);

        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter);

        FloatingActionButton addButton = view.findViewById(R.id.FloatingActionButtonAdd);
        addButton.setOnClickListener(v -> {

            AlertDialog.Builder dialogAdd = new AlertDialog.Builder(getActivity());
            dialogAdd.setTitle(getString(R.string.adding_new_rf_signal));

            final EditText editTextAdd = new EditText(getActivity());
            editTextAdd.setHint(getString(R.string.enter_rf_signal_name));
            dialogAdd.setView(editTextAdd);

            dialogAdd.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored silently. A name equal to an existing entry shows a
                // toast and adds nothing, and the match is case-sensitive, so an existing "Gate"
                // blocks "Gate" but not "gate".
                if (editTextAdd.getText().length() > 0) {

                    for (Device.RFCode rfCode : rfCodes) {
                        if (rfCode.name.equals(editTextAdd.getText().toString())) {
                            Toast.makeText(getActivity(), editTextAdd.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    SmartRelay.RFButton.Add(editTextAdd.getText().toString());
                }
            });

            dialogAdd.show();
        });

        FloatingActionButton removeButton = view.findViewById(R.id.FloatingActionButtonRemove);
        removeButton.setOnClickListener(v -> {
            // The first tap enters selection mode and switches the icon to remove_all. The next
            // tap leaves it and sends the indexes of the checked rows.
            deleteAll = !deleteAll;

            removeButton.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();

            // leaving delete mode removes the checked rows
            if (!deleteAll) {
                ArrayList<Integer> selectedDelete = new ArrayList<>();

                // For rows 0 to 3 with rows 1 and 3 checked, this sends [1, 3]. With nothing
                // checked, an empty list is still sent.
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        selectedDelete.add(i);

                SmartRelay.RFButton.RemoveMultiple(selectedDelete);
            }
        });

        // Initial fetch; the result arrives through onRFCodes.
        SmartRelay.RFButton.GetCodes();

        return view;
    }

    /**
     * Stored in each row's tag so a recycled row skips the findViewById lookups.
     */
    static private class ViewHolder {
        CheckBox checkBox;
        TextView textView;
        ImageView imageTransmit;
        ImageView imageMenu;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.TextView1);
            imageTransmit = view.findViewById(R.id.ImageViewTransmit);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View listItem = convertView;
            ViewHolder holder;

            // A null convertView means a fresh row to inflate. Otherwise the recycled row's holder
            // is reused, and every field and listener is rebound below.
            if (listItem == null) {
                listItem = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new ViewHolder(listItem);
                listItem.setTag(holder);
            } else
                holder = (ViewHolder) listItem.getTag();

            Device.RFCode rfCode = getItem(position);

            holder.textView.setText(rfCode.name);
            // Green text marks a paired entry (code > 0), and black marks an entry that has not
            // been paired yet.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : Color.BLACK);

            // The listener captures this binding's rfCode and position. It is replaced on every
            // bind because rows are recycled across positions.
            holder.imageTransmit.setOnClickListener(v -> {
                if (rfCode.code > 0) {
                    AlertDialog.Builder dialogAdd = new AlertDialog.Builder(getActivity());
                    dialogAdd.setTitle(getString(R.string.do_you_send) + " " + rfCode.name + "?");
                    dialogAdd.setPositiveButton(getString(R.string.send), (dialog, which) -> SmartRelay.RFButton.Transmit(position));
                    dialogAdd.show();
                }
            });

            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);

            // Detaching the listener first keeps setChecked on a recycled row from writing into
            // the selected flag of the entry the row showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);

                Asaneh asaneh = (Asaneh) (getActivity().getApplication());
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                popupMenu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(menuItem -> {

                    if (menuItem.getItemId() == 0) {
                        AlertDialog.Builder dialogAdd = new AlertDialog.Builder(getActivity());
                        dialogAdd.setTitle(getString(R.string.do_pair_));
                        dialogAdd.setPositiveButton(getString(R.string.pair), (dialog, which) -> SmartRelay.RFButton.Pair(position));
                        dialogAdd.show();

                    } else if (menuItem.getItemId() == 1) {
                        AlertDialog.Builder dialogRename = new AlertDialog.Builder(getActivity());
                        dialogRename.setTitle(getString(R.string.rename));

                        final EditText editText = new EditText(getActivity());
                        editText.setHint(rfCodes.get(position).name);
                        dialogRename.setView(editText);

                        dialogRename.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String newName = editText.getText().toString();
                            // The duplicate check covers every entry, including the one being
                            // renamed. Renaming "Gate" to "Gate" therefore reports that the name
                            // already exists.
                            boolean existed = false;

                            for (Device.RFCode rfCode1 : rfCodes)
                                if (rfCode1.name.equals(newName)) {
                                    existed = true;
                                    break;
                                }

                            if (newName.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + newName + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                SmartRelay.RFButton.Rename(position, editText.getText().toString());

                        });

                        dialogRename.show();

                    } else if (menuItem.getItemId() == 2) {
                        AlertDialog.Builder dialogRemove = new AlertDialog.Builder(getActivity());
                        dialogRemove.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        // Only sends the request. The row disappears when onRemove arrives with
                        // this position.
                        dialogRemove.setPositiveButton(getString(R.string.remove), (dialog, which) -> SmartRelay.RFButton.Remove(position));
                        dialogRemove.show();
                    }

                    return true;
                });

                popupMenu.show();
            });

            return listItem;
        }
    }
}
