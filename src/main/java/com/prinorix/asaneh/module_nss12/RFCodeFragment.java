/*
 * Lists the RF codes held by an NSS12 device and lets the user add, pair, rename, remove and
 * transmit them. In onCreateView the fragment registers a callback object with nss12.RFButton and
 * seeds rfCodes from RFButton.list(); it releases that same object in onDestroyView. User actions
 * only send requests through RFButton or sendCommand, and the rfCodes list itself is changed only
 * in those callbacks and during view creation. Every callback that touches the view posts its work
 * to the UI thread and is dropped when the fragment has no activity.
 */
package com.prinorix.asaneh.module_nss12;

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
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RFCodeFragment extends Fragment {
    private final NSS12 nss12;
    /**
     * This is the same ArrayList the adapter wraps, so every add, remove or replace must be
     * followed by notifyDataSetChanged; its positions are the indexes passed to and received from
     * RFButton.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private RFAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in onCreateView and used by RFAdapter.getView, so rows can only be built after the view
     * has been created.
     */
    private LayoutInflater inflater;
    /**
     * Kept so that onDestroyView can release exactly the instance that was registered.
     */
    private RFButtonObject.InterfaceRFButton interfaceRFButton;

    public RFCodeFragment(NSS12 device) {
        nss12 = device;
    }

    void setInterfaceFABvisiblity(InterfaceFABvisiblity listener) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // The callbacks post to the UI thread before touching rfCodes or the adapter, except
        // onRename, which writes the name directly.
        nss12.RFButton.setInterfaceRFButton(interfaceRFButton = new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                // A new entry starts with code 0, which getView draws in black as unpaired until
                // onPair stores a real code.
                rfCode.code = 0;
                rfCode.automation = false;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onStatus(String message) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String message) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact text "Successful" stores the code; any other message is
                        // shown as a toast and the entry keeps its previous code. The index must
                        // still exist in rfCodes or get throws.
                        if (message.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> arrayList) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // A full reply replaces the whole list rather than merging, and it also
                        // ends the pull-to-refresh spinner.
                        rfCodes.clear();
                        rfCodes.addAll(arrayList);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> arrayList) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(arrayList);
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
            public void onRename(int index, String name) {
                // The name is written on the calling thread before the activity check, so it
                // changes even when the fragment is detached; only the redraw is skipped.
                rfCodes.get(index).name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "Transmitted", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onError(String error) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());

            }
        });


        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A pull asks the device for its codes; the onRFCodes reply normally stops the spinner,
        // and the delayed task below stops it after 15000 ms (15 s) either way.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nss12.RFButton.GetCodes();
            // Stop the refresh indicator if no answer arrives in time
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // The fragment and its list outlive a destroyed view, so clearing first keeps entries from
        // being duplicated when the view is created again.
        rfCodes.clear();
        rfCodes.addAll(nss12.RFButton.list());
        final ListView listView = view.findViewById(R.id.ListView1);
        // The adapter holds rfCodes itself, not a copy, which is why the callbacks only need
        // notifyDataSetChanged.
        adapter = new RFAdapter(getActivity(), rfCodes);
        listView.setAdapter(adapter);

        final FloatingActionButton fabAdd = view.findViewById(R.id.FloatingActionButtonAdd);
        fabAdd.setVisibility(View.GONE);

        final FloatingActionButton fabRemove = view.findViewById(R.id.FloatingActionButtonRemove);
        fabRemove.setVisibility(View.GONE);

        // The cached list from list() is shown at once, and this request replaces it when
        // onRFCodes answers.
        nss12.RFButton.GetCodes();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Without this release, callbacks would keep reaching an adapter and views that no longer
        // exist.
        nss12.RFButton.releaseInterfaceRFButton(interfaceRFButton);
        super.onDestroyView();
    }

    /**
     * Builds an add dialog. An empty name is ignored without feedback, and an exact,
     * case-sensitive duplicate is rejected with a toast; for example, with "Gate" present, "gate"
     * is still accepted. Nothing is added locally, because the entry appears only when onAdd
     * arrives.
     */
    void AddRF() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.adding_new_rf_signal));

        EditText et = new EditText(getActivity());
        et.setHint(getString(R.string.enter_rf_signal_name));
        builder.setView(et);

        builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {

            if (et.getText().length() > 0) {
                for (Device.RFCode rfCode : rfCodes)
                    if (rfCode.name.equals(et.getText().toString())) {
                        Toast.makeText(getActivity(), et.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                nss12.RFButton.Add(et.getText().toString());
            }
        });
        builder.show();
    }

    public interface InterfaceFABvisiblity {
        void onVisible(boolean isVisible);
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;
            // Recycled rows reuse their Holder from the tag, so findViewById runs once per
            // inflated row.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            final Device.RFCode rfCode = getItem(position);
            holder.textView.setText(rfCode.name);
            // Green means a paired code. For example, code 1234 is drawn green, while 0 or any
            // negative value is drawn black.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);
            holder.checkBox.setVisibility(View.GONE);

            // The listener is rebound on each call, so a recycled checkbox writes selected to the
            // row it currently shows.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh asaneh = (Asaneh) getActivity().getApplication();
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                menu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                menu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                menu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                menu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.do_pair_));
                        // The position captured when this row was bound is the index sent to the
                        // device.
                        dialog.setPositiveButton(getString(R.string.pair), (di, which) -> nss12.RFButton.Pair(position));
                        dialog.show();

                    } else if (item.getItemId() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));

                        EditText et = new EditText(getActivity());
                        et.setHint(rfCodes.get(position).name);
                        builder.setView(et);

                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String name = et.getText().toString();
                            boolean name_exist = false;
                            // The scan includes the entry being renamed, so entering its current
                            // name is refused as already existing.
                            for (Device.RFCode rfCode1 : rfCodes) {
                                if (rfCode1.name.equals(name)) {
                                    name_exist = true;
                                    break;
                                }
                            }

                            // The empty check comes first, so an empty name shows "please enter a
                            // name" even though the scan above ran.
                            if (name.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (name_exist)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                nss12.RFButton.Rename(position, et.getText().toString());
                        });
                        builder.show();
                    } else if (item.getItemId() == 2) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        // Only the request is sent here; the row disappears when onRemove reports
                        // the index back.
                        dialog.setPositiveButton(getString(R.string.remove), (di, which) -> nss12.RFButton.Remove(position));
                        dialog.show();
                    }
                    return true;
                });
                menu.show();
            });

            // Tapping a row transmits its stored code as JSON. For example, code 1234 becomes
            // {"Code":1234} sent with "RF.Send", and onSent then shows "Transmitted".
            convertView.setOnClickListener(v -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Code", rfCode.code);
                    nss12.sendCommand("RF.Send", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            return convertView;
        }
    }

    /**
     * Caches the three row views that getView updates on every bind.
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
