/*
 * Shows and edits the RF codes held by the device's RFButton helper. The fragment keeps its own
 * rfCodes list, seeded from RFButton.list() and then replaced or patched by the callbacks RFButton
 * fires; each change runs on the UI thread and is followed by an adapter redraw. User actions
 * never edit rfCodes directly. Add, pair, rename and remove go through RFButton, and the list
 * changes only when the matching callback returns. The remove button takes two presses: the first
 * shows check boxes, the second sends the checked positions.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment
{
    /**
     * Device whose RFButton helper does all the sending and fires every callback used here.
     */
    private final PowerProtection powerProtection;

    /**
     * Kept from onCreateView so the adapter can inflate rows.
     */
    private LayoutInflater inflater;
    /**
     * Backs the adapter. Positions in it are the indices passed to Pair, Rename, Remove and
     * RemoveMultiple and received by onPair, onRemove and onRename, so its order must match
     * RFButton's list.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * True while the row check boxes are shown; the remove button toggles it.
     */
    private boolean deleteAll = false;

    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RFButtonFragment(PowerProtection d) {
        powerProtection = d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater_, ViewGroup container, Bundle savedInstanceState)
    {
        inflater = inflater_;
        View view = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);

        // A callback can arrive while the fragment is detached. getActivity is then null and the
        // list change and refresh are skipped; the list is reloaded when the view is created.
        powerProtection.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // A new code starts at 0, so its row uses black text until onPair stores a
                // positive code.
                Device.RFCode b = new Device.RFCode();
                b.name = name;
                b.code = 0;
                b.automation = false;

                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(b);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int sindex, int code, String status)
            {
                if (getActivity() != null)
                {
                    getActivity().runOnUiThread(() -> {
                        // Only the exact status "Successful" stores the code; any other status
                        // text is shown as a toast and the entry stays as it was.
                        if (status.equals("Successful")) {
                            rfCodes.get(sindex).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
                }
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> RFCodes) {
                if (getActivity() != null)
                {
                    getActivity().runOnUiThread(() -> {
                        // Replaces the whole list with the device's list and ends a
                        // pull-to-refresh started by the swipe listener.
                        rfCodes.clear();
                        rfCodes.addAll(RFCodes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> RFCodes) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The device sends back the remaining codes, so the list is rebuilt
                        // instead of having entries removed one by one.
                        rfCodes.clear();
                        rfCodes.addAll(RFCodes);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String new_name) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.get(index).name = new_name;
                        adapter.notifyDataSetChanged();
                    });
            }
            @Override
            public void onSent(int code) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(
            () -> {
                // onRFCodes stops the spinner. If no reply comes, the delayed task below stops it
                // after 15000 ms. The Handler binds to the thread running the listener, which is
                // the main thread.
                powerProtection.RFButton.GetCodes();

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
                }, 15000L);
            }
        );

        // Shows the codes RFButton already holds at once. The GetCodes call at the end of this
        // method asks for a fresh list, which onRFCodes then swaps in.
        rfCodes.clear();
        rfCodes.addAll(powerProtection.RFButton.list());

        ListView list = (ListView) view.findViewById(R.id.ListView1);
        list.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton fabAdd = (FloatingActionButton) view.findViewById(R.id.FloatingActionButtonAdd);
        fabAdd.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));

            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(input);

            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // Empty input closes the dialog without a message. Names are compared with equals,
                // so the check is case-sensitive: with "Door" listed, "Door" is refused with a
                // toast but "door" is sent. The new row appears only after onAdd.
                if (input.getText().length() > 0)
                {
                    boolean existed = false;
                    for (Device.RFCode b : rfCodes)
                        if (b.name.equals(input.getText().toString())) {
                            existed = true;
                            break;
                        }

                    if (existed)
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                    else
                        powerProtection.RFButton.Add(input.getText().toString());
                }
            });

            builder.show();
        });

        FloatingActionButton fabRemove = (FloatingActionButton) view.findViewById(R.id.FloatingActionButtonRemove);
        fabRemove.setOnClickListener(v -> {
            // First press: deleteAll becomes true, the icon changes and every row shows its check
            // box. Second press: the check boxes hide and the positions of the checked entries are
            // sent. Example: rows 0 and 2 checked give [0, 2]; with none checked, an empty list is
            // still sent.
            deleteAll = !deleteAll;

            final int resource = (deleteAll) ? R.drawable.remove_all  : R.drawable.minus;
            fabRemove.setImageResource(resource);

            adapter.notifyDataSetChanged();

            if (!deleteAll)
            {
                ArrayList<Integer> arr = new ArrayList<>();
                for (int i = 0; i<rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        arr.add(i);

                powerProtection.RFButton.RemoveMultiple(arr);
            }
        });

        powerProtection.RFButton.GetCodes();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The device no longer holds this fragment or its views; onCreateView sets a new callback.
        powerProtection.RFButton.setInterfaceRFButton(null);
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode>
    {
        RFAdapter(Context c, ArrayList<Device.RFCode> arr) {
            super(c, 0, arr);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;

            // Rows are recycled, and the Holder keeps the looked-up views, so findViewById runs
            // once per inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            final Device.RFCode b = getItem(position);

            holder.textView.setText(b.name);
            // A positive code, as stored by a successful pair, colors the name with a fixed ARGB
            // color; any other code shows black.
            holder.textView.setTextColor((b.code > 0) ? 0xFF0DCC0A : Color.BLACK);

            holder.checkBox.setVisibility((deleteAll) ? View.VISIBLE : View.GONE);
            // The old listener is removed first. Otherwise setChecked on a recycled row would
            // write this state into the entry the row showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(b.selected);
            holder.checkBox.setOnCheckedChangeListener(
                (buttonView, isChecked) -> b.selected = isChecked
            );

            // The position is captured when the row is bound, and all three actions below use it
            // as the index.
            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), holder.imageMenu);

                Asaneh a = (Asaneh) getActivity().getApplication();
                // The click listener below switches on item ids 0, 1 and 2: pair, rename and
                // remove.
                popup.getMenu().add(Menu.NONE, 0, 2, a.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(Menu.NONE, 1, 2, a.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(Menu.NONE, 2, 2, a.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.do_pair_));
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> {
                            powerProtection.RFButton.Pair(position);
                        });
                        builder.show();
                    }
                    else if (item.getItemId() == 1)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));

                        final EditText input1 = new EditText(getActivity());
                        // The current name is only a hint, so the field starts empty, and
                        // confirming without typing gives the please-enter-a-name toast.
                        input1.setHint(rfCodes.get(position).name);
                        builder.setView(input1);

                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String text = input1.getText().toString();

                            // The duplicate check includes the entry being renamed, so renaming
                            // "Door" to "Door" is reported as already existing.
                            boolean existed = false;
                            for (Device.RFCode b1 : rfCodes)
                                if (b1.name.equals(text)) {
                                    existed = true;
                                    break;
                                }

                            if (text.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + text + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                powerProtection.RFButton.Rename(position, input1.getText().toString());
                        });
                        builder.show();
                    }
                    else if (item.getItemId() == 2)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + b.name + "?");
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            powerProtection.RFButton.Remove(position);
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

    private static class Holder
    {
        tpTextView textView;
        CheckBox checkBox;
        ImageView imageMenu;
        Holder(View v) {
            textView = (tpTextView) v.findViewById(R.id.TextView1);
            checkBox = (CheckBox) v.findViewById(R.id.CheckBox1);
            imageMenu = (ImageView) v.findViewById(R.id.ImageViewMenu);
        }
    }
}
