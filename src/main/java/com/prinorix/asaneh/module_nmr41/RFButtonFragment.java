/*
 * Lists the RF codes held by the AppNMR41 RFButton object and lets the user add, pair, rename and
 * remove them, one at a time or several at once. User actions only send requests through RFButton
 * (Add, Pair, Rename, Remove, RemoveMultiple, GetCodes). The local rfCodes list changes only when
 * the InterfaceRFButton callbacks report a result, and each change runs on the UI thread followed
 * by notifyDataSetChanged. RFAdapter renders rfCodes directly, and positions in that list are the
 * indices sent with pair, rename and remove requests. The listener is set in onCreateView and
 * released in onDestroyView.
 */
package com.prinorix.asaneh.module_nmr41;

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
    private final AppNMR41 appNMR41;
    /**
     * Backs the adapter and is never reassigned. Its contents are replaced with clear/addAll so
     * the adapter keeps seeing the same list.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RFButtonObject.InterfaceRFButton interfaceRFButton;
    /**
     * Kept so RFAdapter.getView can inflate rows.
     */
    private LayoutInflater inflater;
    /**
     * Selection mode: while true, every row shows its check box.
     */
    private boolean deleteAll = false;

    public RFButtonFragment(AppNMR41 appNMR41) {
        this.appNMR41 = appNMR41;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        View layout = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);

        // The callbacks use adapter, which is only created further down, together with the list.
        appNMR41.RFButton.setInterfaceRFButton(interfaceRFButton = new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String rfName) {
                // A newly added code starts at 0, so it is drawn black until a successful pairing
                // stores a positive code.
                final Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = rfName;
                rfCode.code = 0;
                rfCode.automation = false;
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
                }
            }

            @Override
            public void onPair(final int index, final int newCode, final String status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Only the exact status "Successful" stores newCode at that list position;
                        // any other status is shown as a toast and nothing changes.
                        if (status.equals("Successful")) {
                            rfCodes.get(index).code = newCode;
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onRFCodes(final ArrayList<Device.RFCode> rfCodesList) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // This is the reply to GetCodes. The whole list is replaced and the
                        // refresh spinner is stopped.
                        rfCodes.clear();
                        rfCodes.addAll(rfCodesList);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            @Override
            public void onRemoveMultiple(final ArrayList<Device.RFCode> rfCodesList) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The reply to RemoveMultiple carries the full remaining list, so it
                        // replaces the contents instead of removing by index.
                        rfCodes.clear();
                        rfCodes.addAll(rfCodesList);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // ArrayList.remove(int) removes by position, so every later item moves
                        // down one place.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRename(int index, String newName) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        rfCodes.get(index).name = newName;
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });

        swipeRefreshLayout = layout.findViewById(R.id.SwiperRefreshLayout1);
        // Pull-to-refresh asks for the codes again. The spinner is stopped by onRFCodes, or by the
        // 15000 ms fallback if no reply comes.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNMR41.RFButton.GetCodes();
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }, 15000);
        });

        // Seeds the list with the codes RFButton already holds, so rows appear before the GetCodes
        // reply to the request sent at the end.
        rfCodes.clear();
        rfCodes.addAll(appNMR41.RFButton.list());
        final ListView listView = layout.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));
        FloatingActionButton floatingActionButtonAdd = layout.findViewById(R.id.FloatingActionButtonAdd);
        floatingActionButtonAdd.setOnClickListener(view -> {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(getString(R.string.adding_new_rf_signal));
            final EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_rf_signal_name));
            alertDialogBuilder.setView(editText);
            alertDialogBuilder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message. The duplicate check is exact and
                // case-sensitive: with "TV" present, entering "TV" shows a toast and sends
                // nothing, while "tv" is sent to Add.
                if (editText.getText().length() > 0) {
                    for (Device.RFCode rfCode : rfCodes) {
                        if (rfCode.name.equals(editText.getText().toString())) {
                            Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    appNMR41.RFButton.Add(editText.getText().toString());
                }
            });
            alertDialogBuilder.show();
        });

        final FloatingActionButton floatingActionButtonRemove = layout.findViewById(R.id.FloatingActionButtonRemove);
        floatingActionButtonRemove.setOnClickListener(view -> {
            // first press shows the check boxes, second press removes the selected codes
            deleteAll = !deleteAll;
            // The icon shows which press comes next: remove_all while selecting, minus otherwise.
            floatingActionButtonRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            // Redraws the rows so the check boxes appear or disappear.
            adapter.notifyDataSetChanged();
            // False after the toggle means this is the second press. Positions of the checked
            // codes are collected, e.g. checks on rows 0 and 2 give [0, 2]. RemoveMultiple is
            // called even when nothing is checked.
            if (!deleteAll) {
                final ArrayList<Integer> selectedCodes = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++) {
                    if (rfCodes.get(i).selected) {
                        selectedCodes.add(i);
                    }
                }
                appNMR41.RFButton.RemoveMultiple(selectedCodes);
            }
        });

        // First request for the codes; onRFCodes fills the list when the reply arrives.
        appNMR41.RFButton.GetCodes();
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Hands back the listener set in onCreateView before the view is torn down.
        appNMR41.RFButton.releaseInterfaceRFButton(interfaceRFButton);
        super.onDestroyView();
    }

    /**
     * Passes resource id 0 to the superclass because getView inflates
     * row_powerprotection_rf_button itself.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> rfcodes) {
            super(context, 0, rfcodes);
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            // Recycled rows reuse the Holder stored in their tag, so findViewById runs only once
            // per row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final Device.RFCode rfCode = getItem(position);
            holder.textView.setText(rfCode.name);
            // Paired codes (code > 0) are drawn green and unpaired ones black, as ARGB colour
            // values.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xff0dcc0a : 0xff000000);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked, so on a recycled row the check state is
            // written to this row's code and not to the previous item's.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);
            holder.checkBox.setChecked(rfCode.selected);
            // Menu item ids 0, 1 and 2 select pair, rename and remove. The position captured when
            // the row was bound is the index sent with each request.
            holder.imageMenu.setOnClickListener(view -> {
                final PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);
                final Asaneh asaneh = (Asaneh) getActivity().getApplication();
                popupMenu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setTitle(getString(R.string.do_pair_));
                        // Only sends the request; the outcome arrives through onPair.
                        alertDialogBuilder.setPositiveButton(getString(R.string.pair), (dialog, which) -> appNMR41.RFButton.Pair(position));
                        alertDialogBuilder.show();
                    } else if (item.getItemId() == 1) {
                        final AlertDialog.Builder alertDialogBuilderRename = new AlertDialog.Builder(getActivity());
                        alertDialogBuilderRename.setTitle(getString(R.string.rename));
                        final EditText editTextRename = new EditText(getActivity());
                        editTextRename.setHint(rfCodes.get(position).name);
                        alertDialogBuilderRename.setView(editTextRename);
                        alertDialogBuilderRename.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // The checks run in order: an empty name is rejected first, then any
                            // exact match with an existing name, including this code's own current
                            // name. Only then is Rename sent.
                            final String newName = editTextRename.getText().toString();
                            boolean found = false;
                            for (Device.RFCode rfCode1 : rfCodes) {
                                if (rfCode1.name.equals(newName)) {
                                    found = true;
                                    break;
                                }
                            }

                            if (newName.length() == 0) {
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            } else if (found) {
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + newName + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            } else {
                                appNMR41.RFButton.Rename(position, editTextRename.getText().toString());
                            }
                        });
                        alertDialogBuilderRename.show();
                    } else if (item.getItemId() == 2) {
                        final AlertDialog.Builder alertDialogBuilderRemove = new AlertDialog.Builder(getActivity());
                        // The title uses the name captured when the row was bound.
                        alertDialogBuilderRemove.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        alertDialogBuilderRemove.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            appNMR41.RFButton.Remove(position);
                        });
                        alertDialogBuilderRemove.show();
                    }
                    // Returns true for every item, marking the click as handled.
                    return true;
                });
                popupMenu.show();
            });
            return convertView;
        }
    }

    /**
     * Caches the three row views so recycled rows skip the lookups.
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
