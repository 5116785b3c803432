/*
 * Shows the RF codes held by app2Relay.RFButton in a list and lets the user add, pair, rename and
 * remove them. User actions only send commands through RFButton. The local rfCodes list changes
 * when RFButton replies through the InterfaceRFButton callbacks registered in onCreateView, which
 * then refresh the adapter on the UI thread. The list is first filled from RFButton.list() and
 * then refreshed by a GetCodes request at the end of onCreateView, or by a swipe. A remove button
 * toggles a selection mode, and leaving that mode sends all selected indexes in one request.
 */
package com.prinorix.asaneh.module_2relay;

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

    /**
     * True while the list is in multi-select delete mode; the adapter shows a check box on each
     * row only in this mode, and leaving the mode sends the removal request.
     */
    private boolean deleteAll = false;
    private final App2Relay app2Relay ;
    /**
     * The fragment's own copy of the codes, backing the adapter. Row positions in it are sent as
     * command indexes, so the callbacks keep it in step with RFButtonObject's list by replacing it
     * whole or editing it at the same index.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>() ;
    private RFAdapter adapter ;
    /**
     * Kept from onCreateView so the adapter can inflate row views.
     */
    private LayoutInflater inflater ;
    private SwipeRefreshLayout swipeRefreshLayout ;

    public RFButtonFragment(App2Relay app2Relay) {this.app2Relay = app2Relay ;}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);
        this.inflater = inflater ;
        // Each callback mirrors a change RFButtonObject has already applied to its own list, then
        // redraws the list on the UI thread; the redraw is skipped when the fragment has no
        // activity.
        app2Relay.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {

            @Override
            public void onRename(int Index, String Name) {
                rfCodes.get(Index).name = Name ;
                if (getActivity() != null) {getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());}
            }

            @Override
            public void onAdd(String name) {
                // A newly added code starts unpaired (code 0, drawn black in the list) and not
                // used by automation; pairing later sets its code.
                Device.RFCode rfCode = new Device.RFCode() ;
                rfCode.name = name ;
                rfCode.code = 0 ;
                rfCode.automation = false ;
                rfCodes.add(rfCode) ;
                if (getActivity() != null) {getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());}
            }

            @Override
            public void onStatus(String status) {
                if (getActivity() != null) {getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),status,Toast.LENGTH_SHORT).show());}
            }

            @Override
            public void onPair(int Index, int Code, String Status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Only a reply with status "Successful" stores the code; any other status
                        // is shown as a toast and the row keeps its old code.
                        if (Status.equals("Successful")) {
                            rfCodes.get(Index).code = Code ;
                            adapter.notifyDataSetChanged() ;
                        } else Toast.makeText(getActivity(),Status,Toast.LENGTH_SHORT).show() ;
                    });
                }
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> RFCodes) {
                // Replaces the list wholesale with the device's full list and stops the spinner
                // that a swipe refresh started.
                rfCodes.clear() ;
                rfCodes.addAll(RFCodes);
                if (getActivity() != null) getActivity().runOnUiThread(() -> {
                    adapter.notifyDataSetChanged() ;
                    swipeRefreshLayout.setRefreshing(false);
                }) ;
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> RFCodes) {
                // RFButtonObject passes its list after the removals, so copying it whole keeps the
                // indexes aligned instead of removing the same indexes here a second time.
                rfCodes.clear();
                rfCodes.addAll(RFCodes) ;
                if (getActivity() != null) {getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());}
            }

            @Override
            public void onSent(int Index) {
                if (getActivity() != null) {getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());}
            }

            @Override
            public void onRemove(int Index) {
                // Removes the same position RFButtonObject removed, keeping both lists
                // index-aligned.
                rfCodes.remove(Index) ;
                if (getActivity() != null) {getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());}
            }

        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1) ;
        swipeRefreshLayout.setOnRefreshListener(() -> {
            app2Relay.RFButton.GetCodes() ;
            // Stops the spinner after 15 seconds in case no RF.GetCodes reply arrives; a reply
            // stops it sooner through onRFCodes.
            new Handler().postDelayed(() -> {
                if (getActivity() != null) getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // Shows whatever RFButtonObject already holds, so the list is not empty while the GetCodes
        // request at the end is pending.
        rfCodes.clear();
        rfCodes.addAll(app2Relay.RFButton.list()) ;

        ListView listView = view.findViewById(R.id.ListView1) ;
        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton floatingActionButtonAdd = view.findViewById(R.id.FloatingActionButtonAdd) ;
        floatingActionButtonAdd.setOnClickListener((view1 -> {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity()) ;
            builder.setTitle(getString(R.string.adding_new_rf_signal)) ;
            EditText editText = new EditText(getActivity()) ;
            editText.setHint(getString(R.string.enter_rf_signal_name)) ;
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name is ignored without a message, and a name exactly equal
                // (case-sensitive) to an existing one is rejected with a toast. Otherwise only the
                // command is sent, and the row appears when the device's reply reaches onAdd.
                if (editText.getText().length() > 0) {
                    boolean existed = false;
                    for (Device.RFCode code: rfCodes) if (code.name.equals(editText.getText().toString())) {existed = true ; break ; }
                    if (!existed) {
                        app2Relay.RFButton.Add(editText.getText().toString());
                    } else Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                }
            }) ;
            builder.show();
        })) ;

        FloatingActionButton floatingActionButtonRemove = view.findViewById((R.id.FloatingActionButtonRemove)) ;
        floatingActionButtonRemove.setOnClickListener((view2 -> {
            // The first tap enters delete mode (remove_all icon, check boxes shown); the second
            // tap leaves it and sends the removal.
            deleteAll = !deleteAll ;
            floatingActionButtonRemove.setImageResource(deleteAll? R.drawable.remove_all: R.drawable.minus);
            adapter.notifyDataSetChanged() ;

            // Leaving delete mode removes every selected code
            if (!deleteAll) {
                // Collects the positions of checked rows in ascending order; for example, checks
                // on rows 0 and 2 give [0, 2]. With nothing checked, an empty list is still sent.
                ArrayList<Integer> indexes = new ArrayList<>() ;
                for (int i = 0; i < rfCodes.size(); i++) if (rfCodes.get(i).selected) indexes.add(i);
                app2Relay.RFButton.RemoveMultiple(indexes) ;
            }
        })) ;

        // Asks the device for its current list; the reply arrives through onRFCodes.
        app2Relay.RFButton.GetCodes() ;
        return view ;
    }

    /**
     * Binds each Device.RFCode to a row holding its name, a delete-mode check box and a menu icon,
     * reusing row views through ViewHolder.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        private RFAdapter(Context context, ArrayList<Device.RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder ;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false) ;
                holder = new ViewHolder(convertView) ;
                convertView.setTag(holder) ;
            } else holder = (ViewHolder) convertView.getTag() ;

            Device.RFCode rfCode = getItem(position) ;

            holder.textView.setText(rfCode.name);
            // A code above zero marks a paired button and is drawn green; zero, as set by onAdd,
            // is drawn black.
            holder.textView.setTextColor(rfCode.code > 0 ? Color.argb(0xff,0x0d,0xcc,0x0a) : Color.BLACK);

            holder.checkBox.setVisibility(deleteAll? View.VISIBLE : View.GONE);
            // The listener is replaced before setChecked so that a recycled row's old listener
            // cannot write this item's state into the previous item; the new listener then just
            // stores the same value back.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);
            holder.checkBox.setChecked(rfCode.selected);

            ViewHolder finalHolder = holder ;
            // Menu item ids 0, 1 and 2 select pair, rename and remove; each action asks for
            // confirmation in a dialog and then sends a command for this row's position.
            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), finalHolder.imageMenu);
                Asaneh asaneh = (Asaneh) getActivity().getApplication() ;
                popup.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2,  asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2,  asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));
                popup.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == 0) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity()) ;
                        builder.setTitle(getString(R.string.do_pair_)) ;
                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> app2Relay.RFButton.Pair(position)) ;
                        builder.show();
                    } else if (menuItem.getItemId() == 1) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity()) ;
                        builder.setTitle(getString(R.string.rename)) ;
                        EditText editText = new EditText(getActivity()) ;
                        // The current name is shown only as a hint, so the field starts empty.
                        editText.setHint(rfCodes.get(position).name) ;
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            String enteredName = editText.getText().toString();
                            boolean existed = false;
                            // The duplicate check includes this row, so entering its current name
                            // unchanged is refused as already existing.
                            for (Device.RFCode code : rfCodes) if (code.name.equals(enteredName)) {existed = true; break; }
                            if (enteredName.length() == 0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (existed)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + enteredName + "] "+getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else app2Relay.RFButton.Rename(position, editText.getText().toString());
                        }) ;
                        builder.show();
                    } else if (menuItem.getItemId() == 2) {
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity()) ;
                        builder.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name+"?") ;
                        // The list changes only when the device confirms through onRemove.
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> app2Relay.RFButton.Remove(position)) ;
                        builder.show();
                    }
                    return true;
                });
                popup.show();
            });

            return convertView ;
        }

    }

    /**
     * Holds a row's child views, found once per inflated row and stored as that view's tag.
     */
    private static class ViewHolder {
        tpTextView textView ;
        CheckBox checkBox ;
        ImageView imageMenu ;

        ViewHolder (View view) {
            textView = view.findViewById(R.id.TextView1) ;
            checkBox = view.findViewById(R.id.CheckBox1) ;
            imageMenu = view.findViewById(R.id.ImageViewMenu) ;
        }

    }

}
