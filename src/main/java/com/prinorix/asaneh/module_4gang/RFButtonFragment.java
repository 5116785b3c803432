/*
 * Lists the RF signals stored on the four-gang device and lets the user add, pair, rename, remove
 * and bulk-remove them. Each user action only sends a request through app4Gang.RFButton. The local
 * list rfCodes changes when the matching callback comes back; these callbacks are registered in
 * onCreateView and run their work on the UI thread. rfCodes is the same list the adapter displays,
 * so each callback changes it in place and then calls notifyDataSetChanged. Both requests and
 * callbacks address rows by position, so the local order has to stay in step with the device's.
 */
package com.prinorix.asaneh.module_4gang;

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
     * Backing list handed to RFAdapter. It is final and only cleared and refilled, so the adapter
     * always sees the same instance.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * Kept so the adapter can inflate rows.
     */
    private LayoutInflater inflater;
    /**
     * True while bulk-delete mode is on. In that mode checkboxes are visible, and the next tap on
     * the remove button commits the selection.
     */
    private boolean deleteAll = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private final App4Gang app4Gang;
    private RFAdapter adapter;

    public RFButtonFragment(App4Gang app4Gang) {
        super();
        this.app4Gang = app4Gang;
    }

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        app4Gang.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // A new entry starts with code 0, which the row draws black as unpaired, until a
                // pair callback stores a real code.
                Device.RFCode code = new Device.RFCode();
                code.name = name;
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
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact status "Successful" stores the code at index. Any other
                        // status text is shown as a toast.
                        if (status.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> list) {
                if (getActivity() != null) {
                    // The device's list replaces the local one in place. This is also what stops
                    // the pull-to-refresh spinner before the timeout.
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // After a bulk removal, the returned list replaces the local one as a
                        // whole instead of removing positions one by one.
                        rfCodes.clear();
                        rfCodes.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Removes by position, so index must refer to the current local order.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String name) {
                // The name is changed on the calling thread. Only the redraw is posted to the UI
                // thread, and the redraw is skipped when the fragment is detached.
                rfCodes.get(index).name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),
                            getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A refresh asks the device for codes. The spinner stops either when onRFCodes runs or
        // when the delayed task below fires, whichever comes first.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            app4Gang.RFButton.GetCodes();

            // Stop refreshing after 15 seconds
            new Handler().postDelayed(() -> {
                // Handler() with no arguments uses the calling thread's looper, which here is the
                // UI thread running the refresh listener. The spinner is cleared after 15000 ms
                // even if no codes ever arrive.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }, 15000);
        });

        rfCodes.clear();
        // Seeds the list with what RFButton already holds, so rows appear before the GetCodes call
        // at the end of this method is answered.
        rfCodes.addAll(app4Gang.RFButton.list());

        ListView listView = view.findViewById(R.id.ListView1);
        adapter = new RFAdapter(getActivity(), rfCodes);
        listView.setAdapter(adapter);

        FloatingActionButton buttonAdd = view.findViewById(R.id.FloatingActionButtonAdd);
        buttonAdd.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));
            final EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message. A name equal to an existing one
                // (case-sensitive String.equals) shows a toast and returns.
                if (editText.getText().length() > 0) {
                    for (Device.RFCode value : rfCodes)
                        if (value.name.equals(editText.getText().toString())) {
                            Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + editText.getText().toString() + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            return;
                        }

                    // The row is not added here. It appears only when onAdd is called back.
                    app4Gang.RFButton.Add(editText.getText().toString());
                }
            });
            builder.show();
        });

        FloatingActionButton buttonRemove = view.findViewById(R.id.FloatingActionButtonRemove);
        buttonRemove.setOnClickListener(v -> {
            // The first tap enters selection mode and shows the checkboxes. The second tap leaves
            // it and sends the checked positions. For example, checking rows 0 and 2 sends [0, 2];
            // with nothing checked, an empty list is sent.
            deleteAll = !deleteAll;
            buttonRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();

            if (!deleteAll) {
                ArrayList<Integer> indexes = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        indexes.add(i);

                app4Gang.RFButton.RemoveMultiple(indexes);
            }
        });

        app4Gang.RFButton.GetCodes();
        return (view);
    }

    /**
     * Binds each RFCode to a row. The row's position is captured at bind time and reused by that
     * row's menu actions.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            Device.RFCode item = getItem(position);
            holder.textView.setText(item.name);
            // Green for a stored code above 0, black for an unpaired code of 0.
            holder.textView.setTextColor(item.code > 0 ? 0xFF0DCC0A : Color.BLACK);
            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The listener is detached before setChecked. Otherwise a recycled row's old listener
            // would write this item's checked state into the item it was previously bound to.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.selected);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.selected = isChecked;
            });

            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh app = (Asaneh) getActivity().getApplication();
                // Item IDs 0, 1 and 2 choose pair, rename and remove in the listener below. All
                // three share order 2, so they keep the order in which they were added.
                popup.getMenu().add(0, 0, 2, app.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, app.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, app.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popup.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                            // Sends the bound row position as the index of the signal to pair. The
                            // result comes back through onPair.
                            app4Gang.RFButton.Pair(position);
                        });

                        builder.show();
                    } else if (menuItem.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText editText = new EditText(getActivity());
                        editText.setHint(rfCodes.get(position).name);
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String name = editText.getText().toString();
                            // The check also compares against the row's own current name, so
                            // renaming a signal to its current name is refused as a duplicate.
                            boolean same = false;
                            for (Device.RFCode value : rfCodes)
                                if (value.name.equals(name))
                                    same = true;

                            // The empty-name check runs first. For example, an empty field shows
                            // the please-enter-a-name toast even when some entry's name is also
                            // empty.
                            if (name.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (same)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                app4Gang.RFButton.Rename(position, editText.getText().toString());
                        });
                        builder.show();
                    } else if (menuItem.getItemId() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + item.name + "?");
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            // Sends the row position. The row disappears only when onRemove
                            // reports that same index back.
                            app4Gang.RFButton.Remove(position);
                        });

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
     * Holds a row's child views. It is stored as the row's tag so recycled rows skip the
     * findViewById lookups.
     */
    private static class Holder {
        tpTextView textView;
        CheckBox checkBox;
        ImageView imageMenu;

        Holder(View v) {
            textView = v.findViewById(R.id.TextView1);
            checkBox = v.findViewById(R.id.CheckBox1);
            imageMenu = v.findViewById(R.id.ImageViewMenu);
        }
    }
}
