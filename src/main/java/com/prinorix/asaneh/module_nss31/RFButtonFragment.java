/*
 * Lists the RF remote codes held by `appNSS31.RFButton` and lets the user add, pair, rename and
 * remove them. User actions only call RFButton methods, and the shown list changes when the
 * matching callback arrives. Each callback edits the shared `rfcodes` list inside runOnUiThread
 * and then notifies `adapter`. The list is seeded from `RFButton.list()` and refreshed by
 * `GetCodes` on open and on pull-to-refresh. The remove button toggles a selection mode in which
 * rows show checkboxes. Leaving that mode sends the checked positions for bulk removal.
 */
package com.prinorix.asaneh.module_nss31;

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

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment {

    private final AppNSS31 appNSS31;
    private SwipeRefreshLayout swipeRefreshLayout;

    public RFButtonFragment(AppNSS31 appNSS31) {
        this.appNSS31 = appNSS31;
    }

    private LayoutInflater inflater;

    /**
     * Backing list of the adapter, shared by every callback and click handler. Each change is
     * followed by notifyDataSetChanged, and positions in it are the indices exchanged with
     * RFButton.
     */
    private final ArrayList<Device.RFCode> rfcodes = new ArrayList<>();
    private RFAdapter adapter;
    /**
     * True while rows show checkboxes for bulk removal. getView reads it on every bind.
     */
    private boolean deleteAll = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View v = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);

        appNSS31.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // A new entry starts with code 0, which getView draws in black until onPair stores
                // a positive code.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
                rfCode.code = 0;
                rfCode.automation = false;
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        rfcodes.add(rfCode);
                        adapter.notifyDataSetChanged();
                    });

            }

            @Override
            public void onStatus(String status) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),status,Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onPair(int index, int code, String result) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        // Only the exact string "Successful" stores the paired code at that index.
                        // Any other result is shown as a toast and the entry is left unchanged.
                        if (result.equals("Successful")){
                            rfcodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        }
                        else
                            Toast.makeText(getActivity(),result,Toast.LENGTH_SHORT).show();
                    });
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        // Replaces the whole list with the reported codes and stops the refresh
                        // spinner early, ahead of the 15000 ms fallback.
                        rfcodes.clear();
                        rfcodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        // Bulk removal replaces the list with what the callback reports instead of
                        // deleting indices locally.
                        rfcodes.clear();
                        rfcodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        // The int argument removes by position, so every later entry shifts down
                        // one index.
                        rfcodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRename(int index, String newName) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> {
                        rfcodes.get(index).name = newName;
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onSent(int index) {
                if (getActivity()!=null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),getString(R.string.transmitted),Toast.LENGTH_SHORT).show());
            }
        });


        swipeRefreshLayout = v.findViewById(R.id.SwiperRefreshLayout1);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNSS31.RFButton.GetCodes();
            // Fallback that clears the spinner after 15000 ms if onRFCodes never arrives. The
            // activity check skips this when the fragment is detached.
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
            }, 15000);
        });

        // The list is a fragment field that outlives its view. Clearing it first keeps entries
        // from doubling when onCreateView runs again on the same instance.
        rfcodes.clear();
        rfcodes.addAll(appNSS31.RFButton.list());

        ListView listView = v.findViewById(R.id.ListView1);
        // The adapter is assigned here, while the callbacks above only dereference it later when
        // they run.
        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfcodes));

        FloatingActionButton fabAdd = v.findViewById(R.id.FloatingActionButtonAdd);
        fabAdd.setOnClickListener(view -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(getString(R.string.adding_new_sensor));
            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.enter_sensor_name));
            dialog.setView(editText);
            dialog.setPositiveButton(getString(R.string.add), (dialogInterface, i) -> {
                // An empty name is ignored without a message. The duplicate check is an exact,
                // case-sensitive equals against the current list.
                if (editText.getText().length()>0) {
                    boolean ok = true;
                    for (Device.RFCode rfcode : rfcodes)
                        if (rfcode.name.equals(editText.getText().toString())) {
                            ok = false;
                            break;
                        }
                    if (ok)
                        appNSS31.RFButton.Add(editText.getText().toString());
                    else
                        Toast.makeText(getActivity(),editText.getText().toString() + " " + getString(R.string.is_existed_before),Toast.LENGTH_SHORT).show();
                }
            });
            dialog.show();
        });

        FloatingActionButton fabRemove = v.findViewById(R.id.FloatingActionButtonRemove);
        fabRemove.setOnClickListener(view -> {
            // The first tap shows checkboxes. The second hides them and sends the positions of all
            // checked rows: with rows 0 to 3 and rows 1 and 3 checked, RemoveMultiple receives [1,
            // 3]. An empty list is sent when nothing is checked, and selected flags are not reset
            // here.
            deleteAll = !deleteAll;
            fabRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
            adapter.notifyDataSetChanged();
            if (!deleteAll) {
                ArrayList<Integer> list = new ArrayList<>();

                for (int i = 0; i < rfcodes.size(); i++)
                    if (rfcodes.get(i).selected)
                        list.add(i);

                appNSS31.RFButton.RemoveMultiple(list);
            }
        });

        appNSS31.RFButton.GetCodes();

        return v;
    }

    /**
     * Caches the row's child views in the row's tag, so recycled rows skip the findViewById
     * lookups.
     */
    private static class ViewHolder {
        tpTextView textView;
        CheckBox checkBox;
        ImageView imageMenu;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.TextView1);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }

    private class RFAdapter extends ArrayAdapter<Device.RFCode> {

        RFAdapter(Context context, ArrayList<Device.RFCode> rfCodes) {
            super(context, 0, rfCodes);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            if (view == null) {
                // Uses the inflater saved in onCreateView, which must run before any row is drawn.
                view = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();

            Device.RFCode rfCode = getItem(position);

            viewHolder.textView.setText(rfCode.name);
            // Paired entries (code above 0) are drawn green and unpaired ones black.
            viewHolder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);
            viewHolder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
            // The old listener is removed before setChecked. Otherwise a recycled row's listener
            // would write this row's checked state into the entry it showed before.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(rfCode.selected);
            // Each bind attaches a listener for the current entry, so ticking a box changes only
            // that entry's selected flag.
            viewHolder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> rfCode.selected = b);
            viewHolder.imageMenu.setOnClickListener(view1 -> {

                PopupMenu popupMenu = new PopupMenu(getActivity(), viewHolder.imageMenu);

                Asaneh asaneh = ((Asaneh) getActivity().getApplication());

                // Item ids 0, 1 and 2 are matched in the click listener below. All three share
                // order 2, so they appear in insertion order.
                popupMenu.getMenu().add(0, 0, 2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, asaneh.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, asaneh.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId()==0){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.do_pair_));
                        // position is captured when the row is bound and is sent as the index into
                        // the list.
                        dialog.setPositiveButton(getString(R.string.pair), (dialogInterface, i) -> appNSS31.RFButton.Pair(position));
                        dialog.show();
                    }
                    else if (menuItem.getItemId() == 1){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        // The hint shows the current name. An empty field is rejected below rather
                        // than keeping that name.
                        editText.setHint(rfcodes.get(position).name);
                        dialog.setView(editText);
                        dialog.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                            String name = editText.getText().toString();
                            // b becomes true if any entry already has the name, including this
                            // entry, so renaming to the same name is refused.
                            boolean b = false;
                            for (Device.RFCode existing : rfcodes)
                                if (existing.name.equals(name)) {
                                    b = true;
                                    break;
                                }

                            // The empty check runs first, so an empty name gets the prompt rather
                            // than a duplicate message.
                            if (name.length()==0)
                                Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (b)
                                Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                appNSS31.RFButton.Rename(position, editText.getText().toString());
                        });
                        dialog.show();
                    }
                    else if (menuItem.getItemId() == 2){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        dialog.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> appNSS31.RFButton.Remove(position));
                        dialog.show();
                    }
                    // Returning true marks every menu click as handled, whichever item id it
                    // carried.
                    return true;
                });

                popupMenu.show();
            });

            return view;
        }
    }
}
