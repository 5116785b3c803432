/*
 * Lists the RF codes held by nsp51.RFButton and lets the user add, pair, rename, remove and
 * transmit them. Each action only sends a request through RFButton. The list changes when the
 * device answers through the InterfaceRFButton callbacks, which post their work to the UI thread
 * and redraw the adapter. Positions sent to RFButton and indices received in callbacks both refer
 * to the order of the local list. The listener is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.prinorix.asaneh.module_nsp51;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.Device.RFCode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {
    private final NSP51 nsp51;
    private RFAdapter adapter;
    private LayoutInflater inflater;
    /**
     * This is the adapter's own backing list, so callbacks change its contents in place with
     * clear, addAll, add or remove and then call notifyDataSetChanged.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Selection mode: while true every row shows a checkbox, and switching it off sends the
     * checked rows for removal.
     */
    private boolean deleteAll = false;

    public RFButtonFragment(NSP51 nsp51) {
        this.nsp51 = nsp51;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View rootView = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        nsp51.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                RFCode rfCode = new RFCode();
                rfCode.name = name;
                // A new entry starts with code 0, meaning not yet paired. It is drawn black and
                // cannot be transmitted until onPair gives it a code above 0.
                rfCode.code = 0;
                rfCode.automation = false;
                if (getActivity() != null)  getActivity().runOnUiThread(() -> {
                    rfCodes.add(rfCode);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String status) {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> {
                    // Only a Successful status stores the paired code at index; any other status
                    // is shown as a toast instead.
                    if (status.equals("Successful")) {
                        rfCodes.get(index).code = code;
                        adapter.notifyDataSetChanged();
                    } else
                        Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onRFCodes(ArrayList<RFCode> rfCodes) {
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    RFButtonFragment.this.rfCodes.clear();
                    RFButtonFragment.this.rfCodes.addAll(rfCodes);
                    adapter.notifyDataSetChanged();
                    // A fresh list also ends the pull-to-refresh spinner.
                    swipeRefreshLayout.setRefreshing(false);
                });
            }

            @Override
            public void onRemoveMultiple(ArrayList<RFCode> rfCodes) {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> {
                    // After a bulk removal, the list sent back replaces the local one wholesale
                    // instead of indices being removed one by one.
                    RFButtonFragment.this.rfCodes.clear();
                    RFButtonFragment.this.rfCodes.addAll(rfCodes);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> {
                    // index is the removed entry's position in the local list.
                    rfCodes.remove(index);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRename(int index, String name) {
                // The name is changed on the calling thread; only the redraw is posted to the UI
                // thread.
                rfCodes.get(index).name = name;
                if (getActivity() != null)  getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int code) {
                // The transmitted code is not shown; every confirmation uses the same message.
                if (getActivity() != null)  getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(String error) {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nsp51.RFButton.GetCodes();
            // onRFCodes normally stops the spinner. This 15000 ms timer stops it anyway when no
            // list arrives.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)  getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // Shows the codes RFButton already holds straight away. The GetCodes request sent before
        // returning replaces them once the device answers.
        rfCodes.clear();
        rfCodes.addAll(nsp51.RFButton.list());
        ListView listViewMain = rootView.findViewById(R.id.ListView1);
        adapter = new RFAdapter(getActivity(), rfCodes);
        listViewMain.setAdapter(adapter);

        FloatingActionButton fabAdd = rootView.findViewById(R.id.FloatingActionButtonAdd);
        fabAdd.setOnClickListener(v -> {
            AlertDialog.Builder builderAddButton = new AlertDialog.Builder(getActivity());
            builderAddButton.setTitle(getString(R.string.adding_new_rf_signal));

            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            builderAddButton.setView(input);

            builderAddButton.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // Empty names are ignored without a message. A name equal, case-sensitively, to an
                // existing one shows a toast and nothing is sent. The new row appears only when
                // the device reports it through onAdd.
                if (input.getText().length() > 0) {
                    for (RFCode rfCode : rfCodes) {
                        if (rfCode.name.equals(input.getText().toString())) {
                            Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    nsp51.RFButton.Add(input.getText().toString());
                }
            });
            builderAddButton.show();
        });

        FloatingActionButton fabNali = rootView.findViewById(R.id.FloatingActionButtonRemove);
        fabNali.setOnClickListener(v -> {
            // The first tap enters selection mode and shows checkboxes; the second tap leaves it
            // and sends the checked rows.
            deleteAll = !deleteAll;
            fabNali.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();

            if (!deleteAll) {
                // Indices are collected in ascending order, and the request is sent even when
                // nothing is checked.
                ArrayList<Integer> rfCodeN = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        rfCodeN.add(i);
                nsp51.RFButton.RemoveMultiple(rfCodeN);
            }
        });
        nsp51.RFButton.GetCodes();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the callbacks so later device replies no longer touch this fragment's list or
        // views.
        nsp51.RFButton.setInterfaceRFButton(null);
    }

    private class RFAdapter extends ArrayAdapter<RFCode> {
        RFAdapter(Context context, ArrayList<RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @SuppressLint("SetTextI18n")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled, so a ViewHolder is made once per inflated row and every listener
            // below is bound again for the current position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_smartrelay_rf_button, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            RFCode rfCode = getItem(position);
            viewHolder.textView.setText(rfCode.name);
            // Paired codes (code above 0) are drawn in opaque green, unpaired ones in black.
            viewHolder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);
            viewHolder.imageTransmit.setOnClickListener(v -> {
                // Unpaired entries have nothing to send, so tapping transmit does nothing for
                // them; otherwise the position is sent as the index to transmit.
                if (rfCode.code > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.do_you_send) + " " + rfCode.name + "?");
                    builder.setPositiveButton(getString(R.string.send), (dialog, which) -> nsp51.RFButton.Transmit(position));
                    builder.show();
                }
            });

            viewHolder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked. Otherwise setting the state of a
            // recycled row would write it into the item the row showed before.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(rfCode.selected);
            viewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            viewHolder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), viewHolder.imageMenu);
                Asaneh app = (Asaneh)getActivity().getApplication();
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                popup.getMenu().add(0, 0, 2, app.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, app.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, app.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        AlertDialog.Builder pairAlertDialog = new AlertDialog.Builder(getActivity());
                        pairAlertDialog.setTitle(getString(R.string.do_pair_));
                        pairAlertDialog.setPositiveButton(getString(R.string.pair), (dialog, which) -> nsp51.RFButton.Pair(position));
                        pairAlertDialog.show();
                    } else if (item.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));

                        final EditText input = new EditText(getActivity());
                        input.setHint(rfCodes.get(position).name);
                        builder.setView(input);

                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String name = input.getText().toString();
                            // The duplicate check includes this entry, so renaming it to its
                            // current name is refused. An empty name is reported ahead of a
                            // duplicate.
                            boolean existed = false;
                            for (RFCode rfCode1 : rfCodes) {
                                if (rfCode1.name.equals(name)) {
                                    existed = true;
                                    break;
                                }
                            }
                            if (name.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else {
                                // Only the request is sent; the shown name changes when onRename
                                // arrives.
                                nsp51.RFButton.Rename(position, input.getText().toString());
                            }
                        });
                        builder.show();
                    } else if (item.getItemId() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        // Removal is by position, and the row disappears only when the device's
                        // onRemove reply arrives.
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> nsp51.RFButton.Remove(position));
                        builder.show();
                    }
                    return true;
                });
                popup.show();
            });

            return convertView;
        }
    }

    /**
     * Caches the four row views so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView textView;
        ImageView imageTransmit;
        CheckBox checkBox;
        ImageView imageMenu;

        ViewHolder (View view) {
            textView = view.findViewById(R.id.TextView1);
            imageTransmit = view.findViewById(R.id.ImageViewTransmit);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }
}
