/*
 * Shows the device's list of RF codes and lets the user add, pair, rename and remove them. Button
 * and menu actions only call the shared RFButtonObject, which sends the command. The list changes
 * when the device's reply comes back through the callbacks registered in onCreateView, which copy
 * the change into this fragment's own rows and redraw. The rows are first filled from the object's
 * cache, then refreshed by a GetCodes request at the end of onCreateView and on each
 * pull-to-refresh. Row positions are sent as device indices, so this list must stay in the same
 * order as the object's.
 */
package com.prinorix.asaneh.module_nhl11;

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
     * The fragment's own copy of the rows behind the adapter. It is refilled from the object's
     * list and changed only by the callbacks, because Pair, Rename and Remove send a row's
     * position as the device index.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    /**
     * Kept so the adapter can inflate rows with it.
     */
    private LayoutInflater inflater;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RFAdapter adapter;
    /**
     * Selection mode flag: while true the row check boxes are shown. Flipping it back to false
     * sends the removal of the checked rows.
     */
    private boolean deleteAll = false;

    private NHL11 nhl11;
    public RFButtonFragment(NHL11 nhl11){
        this.nhl11 = nhl11;
    }

    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(
                R.layout.fragment_smartrelay_rfbutton, container, false);
        // Callbacks may arrive off the UI thread. Those that add, remove or refill rows change the
        // list and refresh the adapter together on the UI thread. When the fragment is detached,
        // nothing is changed or redrawn.
        nhl11.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            // The new row starts with code 0, so it draws black until a pair stores a positive
            // code.
            @Override
            public void onAdd(String name) {
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                rfCode.code = 0;
                rfCode.automation = false;
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        rfCodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onSent(int pos) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onStatus(String status) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),status, Toast.LENGTH_SHORT).show());
                }
            }

            // Only a status equal to "Successful" stores the code. Any other status is shown as a
            // toast and the row is left as it was.
            @Override
            public void onPair(int pos, int code, String status) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        if(status.equals("Successful")){
                            rfCodes.get(pos).code = code;
                            adapter.notifyDataSetChanged();
                        }else Toast.makeText(getActivity(),status, Toast.LENGTH_SHORT).show();
                    });
                }
            }

            // Replaces all rows with the object's list and stops the refresh spinner, which ends a
            // pull-to-refresh before its 15-second timeout.
            @Override
            public void onRFCodes(ArrayList<Device.RFCode> codes) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(codes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }
            }

            // The object has already removed the indices, so the rows are replaced by its
            // remaining list rather than removed one by one here.
            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> codes) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        rfCodes.clear();
                        rfCodes.addAll(codes);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRemove(int pos) {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> {
                        rfCodes.remove(pos);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRename(int pos, String name) {
                rfCodes.get(pos).name = name;
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
                }
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A pull asks the device for its codes. The spinner is stopped by onRFCodes when the reply
        // arrives, or by this 15,000 ms timer if none does.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            nhl11.RFButton.GetCodes();
            new Handler().postDelayed(() -> {
                if(getActivity() != null){
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
                }
            }, 1000 * 15);
        });
        // Shows the cached list at once; the request at the end of this method replaces it when
        // the device replies.
        rfCodes.clear();
        rfCodes.addAll(nhl11.RFButton.list());
        ListView lstRF = view.findViewById(R.id.ListView1);
        lstRF.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton floatingActionButtonAdd = view.findViewById(R.id.FloatingActionButtonAdd);
        floatingActionButtonAdd.setOnClickListener(v -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(getString(R.string.adding_new_rf_signal));
            EditText edt_rf = new EditText(getActivity());
            edt_rf.setHint(getString(R.string.enter_rf_signal_name));
            dialog.setView(edt_rf);
            dialog.setPositiveButton(getString(R.string.add), (dialog1, which) -> {
                // Empty names are ignored, and a name already in the list shows a toast and
                // returns before anything is sent. The row itself appears only when the device's
                // reply reaches onAdd.
                if (edt_rf.getText().length() > 0) {
                    for (Device.RFCode rfCode : rfCodes) {
                        if (rfCode.name.equals(edt_rf.getText().toString())) {
                            Toast.makeText(getActivity(), edt_rf.getText().toString() + " " + getString(R.string.add), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    nhl11.RFButton.Add(edt_rf.getText().toString());
                }
            });
            dialog.show();
        });
        FloatingActionButton floatingActionButtonRemove = view.findViewById(R.id.FloatingActionButtonRemove);
        floatingActionButtonRemove.setOnClickListener(view1 -> {
            // The first press enters selection mode and shows the check boxes. The second press
            // leaves it, collects the checked positions in ascending order and sends them, even
            // when none are checked. The ascending order matters because the object removes them
            // from last to first.
            deleteAll = !deleteAll;
            floatingActionButtonRemove.setImageResource(deleteAll? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if(!deleteAll) {
                ArrayList<Integer> selected = new ArrayList<>();
                for (int i = 0; i < rfCodes.size(); i++)
                    if (rfCodes.get(i).selected)
                        selected.add(i);
                nhl11.RFButton.RemoveMultiple(selected);
            }
        });
        // Asks the device for a fresh list; the reply arrives through onRFCodes.
        nhl11.RFButton.GetCodes();
        return view;
    }

    /**
     * Draws one row per code and opens a menu on each row whose actions send that row's position
     * as the device index.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> codes) {
            super(context, 0, codes);
        }
        public @NonNull View getView(int pos, View view, @NonNull ViewGroup viewGroup) {
            Holder holder;
            // Rows are recycled: a new view stores a Holder in its tag and a reused view takes it
            // back, so the view lookups run once per inflated row.
            if (view == null) {
                view = inflater.inflate(R.layout.row_powerprotection_rf_button, viewGroup, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            Device.RFCode rfCode = getItem(pos);
            holder.textView.setText(rfCode.name);
            // Green marks a positive code, such as one stored by a successful pair; code 0 draws
            // black.
            holder.textView.setTextColor(rfCode.code > 0? Color.rgb(13,204,10) : Color.BLACK);
            holder.checkBox.setVisibility(!deleteAll ? View.GONE : View.VISIBLE);
            // The old listener is cleared first. Otherwise setChecked on a recycled view would
            // fire it and write this row's state into the item the view showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);
            final Holder rowHolder = holder;
            holder.imageMenu.setOnClickListener(view2 -> {
                PopupMenu popup = new PopupMenu(getActivity(), rowHolder.imageMenu);
                Asaneh application = (Asaneh) getActivity().getApplication();
                // Item ids 0, 1 and 2 select pair, rename and remove in the click handler below.
                popup.getMenu().add(0, 0, 2, application.setMenu(R.drawable.remote_black,getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, application.setMenu(R.drawable.pen,getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, application.setMenu(R.drawable.delete_black,getString(R.string.remove)));
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.do_pair_));
                        dialog.setPositiveButton(getString(R.string.pair), (dialog1, which) -> nhl11.RFButton.Pair(pos));
                        dialog.show();
                    }else if (item.getItemId() == 1) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.rename));
                        EditText edt_rf = new EditText(getActivity());
                        edt_rf.setHint(rfCodes.get(pos).name);
                        dialog.setView(edt_rf);
                        // The rename is refused when the name is empty or when any row already has
                        // it, including this row's own current name. Only then is Rename sent, and
                        // the row changes when onRename arrives.
                        dialog.setPositiveButton(getString(R.string.rename), (dialog12, which) -> {
                            String name = edt_rf.getText().toString();
                            boolean flag = false;
                            for(Device.RFCode rf : rfCodes) if(rf.name.equals(name)) { flag = true; break;}
                            if(name.length() == 0) Toast.makeText(getActivity(),getString(R.string.please_enter_a_name),Toast.LENGTH_SHORT).show();
                            else if(flag) Toast.makeText(getActivity(),getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before),Toast.LENGTH_LONG).show();
                            else nhl11.RFButton.Rename(pos,edt_rf.getText().toString());
                        });
                        dialog.show();
                    }
                    else if (item.getItemId() == 2) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + rfCode.name + "?");
                        dialog.setPositiveButton(getString(R.string.remove), (dialog13, which) -> nhl11.RFButton.Remove(pos));
                        dialog.show();
                    }
                    return true;
                });
                popup.show();
            });
            return view;
        }
    }

    /**
     * Caches the row's text, check box and menu icon so that getView can reuse them.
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
