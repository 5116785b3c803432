/*
 * Shows and edits the list of RF button codes stored on an NSRF1 device. Each user action, such as
 * add, pair, rename, remove, bulk remove, transmit or refresh, only sends a request through
 * nsrf1.RFButton. The list changes when the matching callback arrives, and those callbacks are
 * registered in onCreateView and cleared in onDestroyView. rfCodes is the one list the adapter
 * renders, and every callback edits it on the UI thread before notifying the adapter. A remove
 * button switches the rows into a checkbox mode, and pressing it again sends the checked
 * positions.
 */
package com.prinorix.asaneh.module_nsrf1;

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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place
     * and never replaced.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private final NSRF1 nsrf1;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * When true, rows show checkboxes, and switching it back to false sends the checked rows for
     * removal.
     */
    private boolean deleteAll = false;
    /**
     * Kept from onCreateView because the adapter inflates its rows with it.
     */
    private LayoutInflater inflater;
    private RFAdapter adapter;

    /**
     * The device is passed in directly, so this fragment depends on that instance for all requests
     * and callbacks.
     */
    public RFButtonFragment(NSRF1 nsrf1) {
        this.nsrf1 = nsrf1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // Set interface for RFButton Object
        nsrf1.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            // Each callback is skipped when the fragment has no activity, and otherwise runs on
            // the UI thread, so rfCodes is only touched there. Indices in these callbacks are
            // positions in rfCodes.
            @Override
            public void onAdd(String name) {
                // New signal added
                Device.RFCode code = new Device.RFCode();
                code.name = name;
                // Code 0 marks an unpaired signal, so its row text is black and transmit ignores
                // it until onPair sets a positive code.
                code.code = 0;
                code.automation = false;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(code);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String status) {
                // Show status message
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String result) {
                // Store paired code
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact result "Successful" stores the code, and any other result
                        // is shown as a toast.
                        if (result.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> codes) {
                // Replace list with received codes
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(codes);
                        adapter.notifyDataSetChanged();
                        // A full code list is the reply to GetCodes, so it also ends the refresh
                        // spinner.
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> codes) {
                // Replace list after removing signals
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(codes);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                // Remove signal
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // index is an int, so this removes by position and not by object.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String name) {
                // Rename signal
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.get(index).name = name;
                        adapter.notifyDataSetChanged();
                    });
            }

            // The code argument is not used, and the user only sees a fixed "transmitted" message.
            @Override
            public void onSent(int code) {
                // Signal transmitted
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(String status) {
                // Show error message
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

        });

        // Set swipe to refresh layout
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Requests the codes again. The delayed task stops the spinner after 15 seconds in
            // case no onRFCodes reply arrives.
            nsrf1.RFButton.GetCodes();
            // Make timer to stop refresh
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15 * 1000);
        });

        // Start Adapter
        adapter = new RFAdapter(getActivity(), rfCodes);
        // Shows the codes already cached in the helper at once, and the GetCodes call at the end
        // of onCreateView then asks the device for fresh ones.
        this.rfCodes.clear();
        this.rfCodes.addAll(nsrf1.RFButton.list());
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);

        // Add signal to list
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButtonAdd);
        fab.setOnClickListener(v -> {
            // Get name of signal
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));
            EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(input);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored and a name already in the list, compared exactly, is
                // refused. Nothing is added locally, and the row only appears when the onAdd
                // callback arrives.
                if (input.getText().length() <= 0)
                    return;

                // Check same name exists
                for (Device.RFCode code2 : rfCodes)
                    if (code2.name.equals(input.getText().toString())) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }

                // Add new signal
                nsrf1.RFButton.Add(input.getText().toString());
            });
            builder.show();
        });

        FloatingActionButton removeFab = view.findViewById(R.id.FloatingActionButtonRemove);
        // The first press shows the checkboxes with the remove_all icon, and the second hides them
        // and removes the checked rows.
        removeFab.setOnClickListener(view1 -> {
            deleteAll = !deleteAll;
            removeFab.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();

            // Positions are collected in ascending order and sent even when none are checked, and
            // the list is refreshed by onRemoveMultiple.
            if (!deleteAll) {
                // Send Index of Erased List
                ArrayList<Integer> IndexList = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++) {
                    if (rfCodes.get(i).selected)
                        IndexList.add(i);
                }
                nsrf1.RFButton.RemoveMultiple(IndexList);
            }
        });

        // Get codes when loading
        nsrf1.RFButton.GetCodes();
        return view;
    }

    /**
     * Clears the callback so device replies stop reaching this fragment once its views are gone.
     */
    @Override
    public void onDestroyView() {
        nsrf1.RFButton.setInterfaceRFButton(null);
        super.onDestroyView();
    }

    /**
     * Binds each RFCode to a row, and all actions on a row call the helper with the row position.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> users) {
            // The resource id 0 is never used for inflation, because getView inflates the row
            // layout itself.
            super(context, 0, users);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull final ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the tag, so the view lookups run only once
            // per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                // Existing view is reused, get the view holder
                holder = (ViewHolder) convertView.getTag();
            }

            Device.RFCode item = getItem(position);
            holder.textView.setText(item.name);
            // Paired codes, meaning code greater than 0, are shown in green and unpaired ones in
            // black.
            holder.textView.setTextColor(item.code > 0 ? 0xFF0DCC0A : Color.BLACK);

            // Listeners are set again on every bind because rows are recycled, and each one
            // captures the current item and position.
            holder.imageTransmit.setOnClickListener(view -> {
                if (item.code <= 0)
                    return;
                // Transmit Data
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.do_you_send) + " " + item.name + "?");
                builder.setPositiveButton(getString(R.string.send), (dialog, which) -> nsrf1.RFButton.Transmit(position));
                builder.show();
            });

            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The old listener is removed first so that setting a recycled checkbox's state does
            // not write into another item's selected flag.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.selected);
            holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> item.selected = b);

            // Menu ids 0, 1 and 2 choose pair, rename and remove, and each choice asks for
            // confirmation before sending a request.
            holder.imageMenu.setOnClickListener(view -> {
                PopupMenu menu = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh application = (Asaneh) getActivity().getApplication();
                menu.getMenu().add(0, 0, 2, application.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                menu.getMenu().add(0, 1, 2, application.setMenu(R.drawable.pen, getString(R.string.rename)));
                menu.getMenu().add(0, 2, 2, application.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                menu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> nsrf1.RFButton.Pair(position));
                        builder.show();

                    } else if (menuItem.getItemId() == 1) {
                        // Rename signal
                        AlertDialog.Builder renameBuilder = new AlertDialog.Builder(getActivity());
                        renameBuilder.setTitle(getString(R.string.rename));
                        EditText renameEdit = new EditText(getActivity());
                        renameEdit.setHint(rfCodes.get(position).name);
                        renameBuilder.setView(renameEdit);
                        // The name is rejected when empty or when any row already has it,
                        // including this row itself. Otherwise only a request is sent, and
                        // onRename updates the row.
                        renameBuilder.setPositiveButton(getString(R.string.rename), (dialog1, which1) -> {
                            String str = renameEdit.getText().toString();
                            boolean bFound = false;
                            for (Device.RFCode code : rfCodes)
                                if (code.name.equals(str)) {
                                    bFound = true;
                                    break;
                                }

                            if (str.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (bFound)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + str + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                nsrf1.RFButton.Rename(position, renameEdit.getText().toString());
                        });
                        renameBuilder.show();

                    } else if (menuItem.getItemId() == 2) {
                        // The row is only removed locally when the onRemove callback arrives.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + item.name + "?");
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> nsrf1.RFButton.Remove(position));
                        builder.show();
                    }
                    return true;
                });
                menu.show();
            });

            // Return the completed view to render on screen
            return convertView;
        }
    }

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    private static class ViewHolder {
        TextView textView;
        ImageView imageTransmit;
        CheckBox checkBox;
        ImageView imageMenu;

        ViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.TextView1);
            imageTransmit = (ImageView) view.findViewById(R.id.ImageViewTransmit);
            checkBox = (CheckBox) view.findViewById(R.id.CheckBox1);
            imageMenu = (ImageView) view.findViewById(R.id.ImageViewMenu);
        }
    }
}
