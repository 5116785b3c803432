/*
 * Shows a grid of the RF codes held by nsg12 and lets the user refresh, add, send and remove them.
 * On view creation it registers a callback on nsg12 that replaces the shared rfCodes list or flags
 * individual codes, and every change is pushed to the grid through CodeAdapter on the UI thread.
 * Actions go back to nsg12 as named commands with JSON arguments ("RF.Send", "RF.Remove") or
 * through AddRFCode. The callback is cleared in onDestroyView so nsg12 stops calling into a view
 * that no longer exists.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_rf.DialogAddCode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFFragment extends Fragment {
	private final NSG12 nsg12;
    private SwipeRefreshLayout swipeRefreshLayout1;

    public RFFragment(NSG12 nsg12) {
		this.nsg12 = nsg12;
	}

	/**
	 * Backing list handed to CodeAdapter itself, so clearing and refilling it followed by
	 * notifyDataSetChanged is how the grid is updated; positions here are the indices sent in
	 * RF.Send and RF.Remove.
	 */
	private final ArrayList<NSG12.RFCode> rfCodes = new ArrayList<>();
    /**
     * deleteAll is the selection mode toggled by the remove button; allowUpdate is false between a
     * new list arriving and the UI thread finishing the swap, and getView skips binding while it
     * is false.
     */
    private boolean deleteAll = false, allowUpdate = true;
    private CodeAdapter adapter;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.fragment_rf_main, container, false);
        if(getActivity() != null) {
            //check for firmware file update
            ((Asaneh) getActivity().getApplication()).checkForFirmwareUpdate(getActivity(), nsg12);

            //set interface
            nsg12.setInterfaceRFCode(new NSG12.InterfaceRFCode() {
                @Override
                public void onCodes(ArrayList<NSG12.RFCode> codes) {
                    // Cleared before posting so any getView run before the swap leaves rows
                    // unbound instead of reading the list mid-replacement.
                    allowUpdate = false;
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            rfCodes.clear();
                            rfCodes.addAll(codes);
                            adapter.notifyDataSetChanged();
                            swipeRefreshLayout1.setRefreshing(false);
                            allowUpdate = true;
                        });
                    }
                }

                @Override
                public void onError(String error) {
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            swipeRefreshLayout1.setRefreshing(false);
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        });
                    }
                }

                @Override
                public void onSend(String rfName) {
                    // Every code whose name matches is flagged, not just the first; getView turns
                    // the flag into a one-second red highlight.
                    for(NSG12.RFCode c: rfCodes) {
                        if(c.name.equals(rfName)) {
                            c.sent = true;
                        }
                    }
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();
                        });
                    }
                }

                @Override
                public void onReceive(String rfName) {
                    // Same as onSend, but the flag produces a green highlight.
                    for(NSG12.RFCode c: rfCodes) {
                        if(c.name.equals(rfName)) {
                            c.received = true;
                        }
                    }
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            adapter.notifyDataSetChanged();
                        });
                    }
                }
            });

            //set list of rf codes
            GridView GridView1 = v.findViewById(R.id.GridView1);
            swipeRefreshLayout1 = v.findViewById(R.id.SwipeRefreshLayout1);
            swipeRefreshLayout1.setOnRefreshListener(() -> {
                nsg12.start();
                // Stops the spinner after 15 seconds even if nsg12 never answers with onCodes or
                // onError.
                new Handler().postDelayed(() -> {
                    if(getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            swipeRefreshLayout1.setRefreshing(false);
                        });
                    }
                }, 15 * 1000);
            });
            // Seeds the grid with what nsg12 already holds so it is not empty while start()
            // fetches fresh data.
            rfCodes.clear();
            rfCodes.addAll(nsg12.getRFCodes());
            GridView1.setAdapter(adapter = new CodeAdapter(getActivity(), rfCodes));

            //add rf codes
            FloatingActionButton FloatingActionButtonAdd = v.findViewById(R.id.FloatingActionButtonAdd);
            FloatingActionButtonAdd.setOnClickListener(v1 -> {
                String name = "RFCode";
                boolean found = true;
                int n = 1;
                // Finds the lowest free suffix by restarting the scan after each hit, so list
                // order does not matter. Example: with RFCode2 and RFCode1 present, n goes 1
                // (hit), 2 (hit), 3 (no hit), giving RFCode3.
                while (found) {
                    found = false;
                    for (int i = 0; i < rfCodes.size(); ++i) {
                        if (rfCodes.get(i).name.equals(name + n)) {
                            found = true;
                            ++n;
                            break;
                        }
                    }
                }
                name += n;
                DialogAddCode diag = new DialogAddCode(getActivity(), name);
                diag.setTitle(getString(R.string.adding_new_rf_signal));
                diag.setInterfaceAddCode((newName, typeAndCode) -> {
                    // The user may edit the suggested name, so it is checked again; a duplicate
                    // only shows a toast and nothing is added.
                    for (int i = 0; i < rfCodes.size(); ++i) {
                        if (rfCodes.get(i).name.equals(newName)) {
                            Toast.makeText(getActivity(), getString(R.string.repeated_name), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // The list is not changed here; the new code appears only when nsg12 delivers
                    // an updated list through onCodes.
                    nsg12.AddRFCode(newName, typeAndCode);
                });
                diag.show();
            });

            //remove rf codes
            FloatingActionButton FloatingActionButtonRemove = v.findViewById(R.id.FloatingActionButtonRemove);
            FloatingActionButtonRemove.setOnClickListener(v1 -> {
                // First tap enters selection mode and shows checkboxes; second tap leaves it and
                // sends the removal.
                deleteAll = !deleteAll;
                FloatingActionButtonRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
                adapter.notifyDataSetChanged();
                if (!deleteAll) {
                    // Collects positions of checked codes, e.g. checking the first and third rows
                    // sends [0,2].
                    JSONArray indices = new JSONArray();
                    for (int i = 0; i < rfCodes.size(); ++i) {
                        if (rfCodes.get(i).selected) {
                            indices.put(i);
                        }
                    }
                    nsg12.sendCommand("RF.Remove", indices.toString());
                }
            });

            //read the rf codes data
            nsg12.start();
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // Detaches the callback so later replies do not touch swipeRefreshLayout1 or the adapter
        // of a destroyed view.
        nsg12.setInterfaceRFCode(null);
        super.onDestroyView();
    }

    /**
     * Caches the row's child views in the row's tag so recycled rows skip findViewById.
     */
    static private class ViewHolder {
        TextView textView;
        ImageView imageView;
        CheckBox checkBox;

        ViewHolder(View v) {
            textView = v.findViewById(R.id.TextView1);
            imageView = v.findViewById(R.id.ImageView1);
            checkBox = v.findViewById(R.id.CheckBox1);
        }
    }

    private class CodeAdapter extends ArrayAdapter<NSG12.RFCode> {
        CodeAdapter(Context context, ArrayList<NSG12.RFCode> Codes) {
            super(context, 0, Codes);
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // While a new list is being swapped in, the recycled row is returned as it was, still
            // showing older content.
            if (allowUpdate) {
                final NSG12.RFCode code = getItem(position);
                holder.textView.setText(code.name);
                holder.imageView.setImageResource(code.getImageResource());
                holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
                // The listener is removed first because a recycled row still carries the previous
                // code's listener, and setChecked would otherwise write this row's state into that
                // other code.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(code.selected);
                holder.checkBox.setOnCheckedChangeListener((view, b) -> code.selected = b);
                // Gray marks a selected code; the sent or received colors below override it.
                convertView.setBackgroundColor(code.selected ? 0xFFAAAAAA : 0xFFFFFFFF);
                convertView.setOnClickListener(v -> {
                    // In selection mode a tap does nothing here; only the checkbox changes
                    // selection.
                    if (!deleteAll) {
                        AlertDialog.Builder db = new AlertDialog.Builder(getActivity());
                        db.setTitle(getString(R.string.do_you_send));
                        db.setPositiveButton(getString(R.string.send), (dialog, which) -> {
                            try {
                                JSONObject info = new JSONObject();
                                // Both position and name are sent so the receiver can identify the
                                // code by either.
                                info.put("Index", position);
                                info.put("Name", code.name);
                                nsg12.sendCommand("RF.Send", info.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        db.show();
                    }
                });

                final View rowView = convertView;
                // Flash lasts one second, after which the flag is reset so the next bind shows the
                // normal color. If both flags are set, green wins because it is applied last.
                if (code.sent) {
                    rowView.setBackgroundColor(0xFFFF5555);
                    new Handler().postDelayed(() -> {
                        // The flag lives on the code object, so the reset holds even if rowView
                        // has since been recycled for another position, though the white color is
                        // then applied to whatever row that view now shows.
                        code.sent = false;
                        rowView.setBackgroundColor(0xFFFFFFFF);
                    }, 1000);
                }
                if (code.received) {
                    rowView.setBackgroundColor(0xFF55FF55);
                    new Handler().postDelayed(() -> {
                        code.received = false;
                        rowView.setBackgroundColor(0xFFFFFFFF);
                    }, 1000);
                }
            }
            return convertView;
        }
    }
}
