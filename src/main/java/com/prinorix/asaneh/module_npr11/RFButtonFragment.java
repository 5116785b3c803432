/*
 * Manages a list of named RF codes: it lists them and adds, pairs, renames and removes entries.
 * User actions only send requests through appNPR11.RFButton. The shared rfCodes list, which also
 * backs RFAdapter, changes only when the matching InterfaceRFButton callback arrives, and each
 * callback posts its update to the UI thread. The remove button toggles a selection mode in which
 * rows show check boxes, and leaving that mode sends the checked positions for removal. Each row
 * opens a menu for pairing, renaming or removing that entry.
 */
package com.prinorix.asaneh.module_npr11;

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

    /**
     * Backs the adapter directly, so each change here needs a following notifyDataSetChanged.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final AppNPR11 appNPR11;
    /**
     * True while selection mode is on; getView reads it to show or hide each row's check box.
     */
    private boolean deleteAll = false;
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Kept so RFAdapter can inflate rows with the fragment's inflater.
     */
    private LayoutInflater inflater;

    public RFButtonFragment(AppNPR11 appNPR11) {
        this.appNPR11 = appNPR11;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);

        // Set before the GetCodes request at the end of this method, so the reply to that request
        // reaches this list.
        appNPR11.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // A new entry starts with code 0, which getView treats as unpaired and draws in
                // black.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                rfCode.code = 0;
                rfCode.automation = false;
                // Callbacks are dropped once the fragment has no activity, so late replies change
                // nothing.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String data) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int position, int code, String result) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact text Successful stores the code; any other result string
                        // is shown as a toast and the entry stays unchanged.
                        if (result.equals("Successful")) {
                            rfCodes.get(position).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // A full list replaces the local copy and also ends the pull-to-refresh
                        // spinner.
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The reply is the list that remains after removal, so it replaces the
                        // local copy instead of deleting by index.
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int position) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Removes by index, so the position must still match the local order when
                        // the reply arrives.
                        rfCodes.remove(position);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int position, String name) {
                // The name is set on the list at once; only the redraw is posted to the UI thread.
                rfCodes.get(position).name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int position) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNPR11.RFButton.GetCodes();
            // Fallback that clears the spinner after 15 seconds if no code list arrives.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // Shows the codes RFButton already holds right away; GetCodes below then requests a fresh
        // list.
        rfCodes.clear();
        rfCodes.addAll(appNPR11.RFButton.list());
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton addButton = view.findViewById(R.id.FloatingActionButtonAdd);
        addButton.setOnClickListener(view12 -> {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(getString(R.string.adding_new_rf_signal));

            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_rf_signal_name));
            alertDialog.setView(editText);

            alertDialog.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message.
                if (editText.getText().length() > 0) {
                    // Names are compared exactly and case-sensitively; a match shows a toast and
                    // returns before Add, so no request is sent.
                    for (Device.RFCode item : rfCodes) {
                        if (item.name.equals(editText.getText().toString())) {
                            Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The row appears only when onAdd comes back.
                    appNPR11.RFButton.Add(editText.getText().toString());
                }
            });
            alertDialog.show();
        });

        FloatingActionButton removeButton = view.findViewById(R.id.FloatingActionButtonRemove);
        removeButton.setOnClickListener(view13 -> {
            // The first tap turns selection mode on and shows check boxes; the second tap turns it
            // off and sends the checked positions.
            deleteAll = !deleteAll;
            removeButton.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if (!deleteAll) {
                // Positions are indices into rfCodes; if nothing is checked, an empty list is
                // still sent.
                ArrayList<Integer> positions = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        positions.add(i);
                appNPR11.RFButton.RemoveMultiple(positions);
            }
        });

        appNPR11.RFButton.GetCodes();
        return view;
    }

    /**
     * Binds each RFCode to a recycled row and wires the row menu to RFButton requests for that
     * position.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> users) {
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Row views are reused, and the Holder stored in the tag saves repeated findViewById
            // calls.
            Holder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            Device.RFCode item = getItem(position);
            holder.textView.setText(item.name);
            // Paired entries, those with a code above 0, are drawn green; code 0 stays black.
            holder.textView.setTextColor(item.code > 0 ? 0xff0dcc0a : Color.BLACK);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked, so restoring a recycled row's state
            // writes to this item and not to the row's previous item.
            holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> item.selected = b);
            holder.checkBox.setChecked(item.selected);
            Holder finalHolder = holder;
            holder.imageMenu.setOnClickListener(view -> {
                PopupMenu popupMenu = new PopupMenu(getActivity(), finalHolder.imageMenu);

                Asaneh asaneh = (Asaneh) getActivity().getApplication();
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                popupMenu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == 0) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.do_pair_));
                        // The result comes back through onPair with this position.
                        alertDialog.setPositiveButton(getString(R.string.pair), (dialog, which) -> appNPR11.RFButton.Pair(position));
                        alertDialog.show();
                    } else if (menuItem.getItemId() == 1) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.rename));

                        EditText editText = new EditText(getActivity());
                        // The current name is shown only as a hint; the field starts empty.
                        editText.setHint(rfCodes.get(position).name);
                        alertDialog.setView(editText);

                        alertDialog.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String checkedText = editText.getText().toString();
                            boolean exists = false;
                            // The check covers every entry, this one included, so keeping the
                            // current name counts as a duplicate.
                            for (Device.RFCode item1 : rfCodes) {
                                if (item1.name.equals(checkedText)) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (checkedText.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (exists)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + checkedText + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                appNPR11.RFButton.Rename(position, editText.getText().toString());
                        });
                        alertDialog.show();
                    } else if (menuItem.getItemId() == 2) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.are_you_sure_to_remove) + " " + item.name + "?");
                        // Removal is confirmed first; the list changes only when onRemove arrives.
                        alertDialog.setPositiveButton(getString(R.string.remove), (dialog, which) -> appNPR11.RFButton.Remove(position));
                        alertDialog.show();
                    }
                    // Returning true marks every menu click as handled.
                    return true;
                });

                popupMenu.show();
            });

            return convertView;
        }
    }

    /**
     * Caches a row's three child views and is built once for each inflated row.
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
