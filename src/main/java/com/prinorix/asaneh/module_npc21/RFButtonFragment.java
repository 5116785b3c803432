/*
 * Lists the RF codes stored on an NPC21 module and lets the user add, pair, rename, remove and
 * bulk-remove them. User actions call methods on npc21.RFButton, and results come back through the
 * InterfaceRFButton callbacks registered in onCreateView, which change the rfCodes list that the
 * adapter draws. The list is first filled from RFButton.list() and then refreshed by a GetCodes
 * request. The remove button switches deleteAll on and off: the first press shows a checkbox on
 * each row, and the second sends the indexes of the checked rows for removal.
 */
package com.prinorix.asaneh.module_npc21;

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

public class RFButtonFragment extends Fragment
{
    private LayoutInflater inflater;

    private RFAdapter adapter;

    /**
     * Backing list of the adapter; positions in it are the indexes passed to Pair, Rename, Remove
     * and RemoveMultiple and received by onPair and onRemove.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();

    private final NPC21 npc21;

    private SwipeRefreshLayout swipeRefreshLayout;

    public RFButtonFragment(NPC21 npc21)
    {
        this.npc21 = npc21;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;

        View view = this.inflater.inflate(R.layout.fragment_smartrelay_rfbutton, container, false);

        // Registers this fragment as the RFButton listener each time the view is created. List
        // changes, adapter refreshes and toasts are posted to the UI thread, and they are skipped
        // once the fragment has no activity.
        npc21.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton()
        {
            @Override
            public void onAdd(String name)
            {
                // A new entry starts with code 0, so it is drawn in black until a pair succeeds,
                // and it is appended at the end of the list.
                Device.RFCode rfCode = new Device.RFCode();

                rfCode.name = name;

                rfCode.code = 0;

                rfCode.automation = false;

                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        rfCodes.add(rfCode);

                        adapter.notifyDataSetChanged();
                    });

            }

            @Override
            public void onStatus(String status)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());

            }

            @Override
            public void onPair(int index, int key, String status)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {

                        if (status.equals("Successful"))
                        {
                            // On success the key is stored at index, which must be a valid
                            // position in rfCodes; any other status is only shown as a toast.
                            rfCodes.get(index).code = key;

                            adapter.notifyDataSetChanged();

                        }

                        else

                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();

                    });

            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodes)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // A full code list replaces the current one and also stops the refresh
                        // spinner started by a swipe.
                        RFButtonFragment.this.rfCodes.clear();

                        RFButtonFragment.this.rfCodes.addAll(rfCodes);

                        adapter.notifyDataSetChanged();

                        swipeRefreshLayout.setRefreshing(false);

                    });

            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // Replaces the list with the entries that remain after a bulk removal; the
                        // refresh spinner is left as it is.
                        RFButtonFragment.this.rfCodes.clear();

                        RFButtonFragment.this.rfCodes.addAll(rfCodes);

                        adapter.notifyDataSetChanged();
                    });

            }

            @Override
            public void onRemove(int index)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // index is an int, so this removes by position and shifts every later
                        // entry down by one.
                        rfCodes.remove(index);

                        adapter.notifyDataSetChanged();
                    });

            }

            @Override
            public void onRename(int index, String name)
            {
                // The name is changed directly on the calling thread and even without an activity;
                // only the redraw is posted to the UI thread.
                rfCodes.get(index).name = name;

                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());

            }

            @Override
            public void onSent(int index)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());

            }

        });

        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);

        // A swipe requests the codes again; the spinner is cleared by onRFCodes or, failing that,
        // after 15 seconds.
        swipeRefreshLayout.setOnRefreshListener(() ->
        {
            npc21.RFButton.GetCodes();

            new Handler().postDelayed(() ->
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));

            }, 15000);

        });

        // rfCodes is a field that outlives the view, so it is cleared before refilling to avoid
        // duplicates when the view is created again.
        rfCodes.clear();
        rfCodes.addAll(npc21.RFButton.list());

        ListView listView = view.findViewById(R.id.ListView1);

        listView.setAdapter(adapter = new RFAdapter(getActivity(), rfCodes));

        FloatingActionButton floatingActionButton = view.findViewById(R.id.FloatingActionButtonAdd);

        floatingActionButton.setOnClickListener(v ->
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(getString(R.string.adding_new_rf_signal));

            final EditText editText = new EditText(getActivity());

            editText.setHint(getString(R.string.enter_rf_signal_name));

            builder.setView(editText);

            builder.setPositiveButton(getString(R.string.add), (dialog, which) ->
            {
                // An empty name is ignored, and a name already in the list only shows a toast and
                // returns, so no Add is sent.
                if (editText.getText().length() > 0)
                {
                    for (Device.RFCode rfCode : rfCodes)
                        if (rfCode.name.equals(editText.getText().toString()))
                        {
                            Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.add), Toast.LENGTH_SHORT).show();

                            return;
                        }

                    npc21.RFButton.Add(editText.getText().toString());
                }
            });
            builder.show();

        });

        FloatingActionButton floatingActionButton1 = view.findViewById(R.id.FloatingActionButtonRemove);

        floatingActionButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Leaving checkbox mode collects the checked positions in ascending order and
                // sends them, even when none are checked; the selected flags are not reset here.
                deleteAll = ! deleteAll;

                floatingActionButton1.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);

                adapter.notifyDataSetChanged();

                if (! deleteAll)
                {
                    ArrayList<Integer> indexes = new ArrayList<>();

                    for (int i = 0; i < rfCodes.size(); i++)
                        if (rfCodes.get(i).selected)
                            indexes.add(i);

                    npc21.RFButton.RemoveMultiple(indexes);

                }

            }

        });

        // Asks the device for its current codes on every view creation, in addition to the cached
        // list shown above.
        npc21.RFButton.GetCodes();

        return view;
    }

    /**
     * Caches the row views so recycled rows skip findViewById.
     */
    private static class Holder
    {
        ImageView imageMenu;

        tpTextView textView;
        CheckBox checkBox;

        Holder(View v)
        {
            textView = v.findViewById(R.id.TextView1);
            checkBox = v.findViewById(R.id.CheckBox1);

            imageMenu = v.findViewById(R.id.ImageViewMenu);
        }
    }

    /**
     * Read by getView to show or hide each row's checkbox.
     */
    private boolean deleteAll = false;

    private class RFAdapter extends ArrayAdapter<Device.RFCode>
    {
        RFAdapter(Context context, ArrayList<Device.RFCode> list)
        {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent)
        {
            final Holder holder;

            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);

                holder = new Holder(convertView);

                convertView.setTag(holder);

            }

            else
                holder = (Holder) convertView.getTag();

            final Device.RFCode rfCode = getItem(position);

            holder.textView.setText(rfCode.name);

            // Green once a nonzero code is stored for the entry, black while its code is 0.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);

            holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);

            // The listener is set before setChecked so that a recycled row's checkbox updates this
            // entry, not the entry it showed before.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            holder.checkBox.setChecked(rfCode.selected);

            holder.imageMenu.setOnClickListener(v ->
            {
                PopupMenu popupMenu = new PopupMenu(getActivity(), holder.imageMenu);

                Asaneh application = (Asaneh) getActivity().getApplication();

                // Item ids 0, 1 and 2 pick pair, rename and remove in the click handler below; all
                // three share order 2.
                popupMenu.getMenu().add(0, 0, 2, application.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popupMenu.getMenu().add(0, 1, 2, application.setMenu(R.drawable.pen, getString(R.string.rename)));
                popupMenu.getMenu().add(0, 2, 2, application.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popupMenu.setOnMenuItemClickListener(item ->
                {
                    if (item.getItemId() == 0)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                        builder.setTitle(getString(R.string.do_pair_));

                        builder.setPositiveButton(getString(R.string.pair), (dialog, which) -> npc21.RFButton.Pair(position));

                        builder.show();
                    }
                    else

                        if (item.getItemId() == 1)
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                            builder.setTitle(getString(R.string.rename));

                            final EditText editText = new EditText(getActivity());

                            // The current name is only a hint, so the field starts empty and an
                            // empty entry is rejected.
                            editText.setHint(rfCodes.get(position).name);

                            builder.setView(editText);

                            builder.setPositiveButton(getString(R.string.rename), (dialog, which) ->
                            {
                                String name = editText.getText().toString();

                                boolean exist = false;

                                // The check includes this entry's own name, so renaming to the
                                // same name is reported as already existing.
                                for (Device.RFCode rfCode1 : rfCodes)
                                    if (rfCode1.name.equals(name))
                                    {
                                        exist = true;

                                        break;
                                    }

                                if (name.length() == 0)
                                    Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();

                                else
                                    if (exist)
                                        Toast.makeText(getActivity(), getString(R.string.the_name) + " [" + name + "] " + getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                                    else
                                        npc21.RFButton.Rename(position, editText.getText().toString());

                            });

                            builder.show();
                        }
                        else

                            if (item.getItemId() == 2)
                            {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_) + " " + rfCode.name + "?");

                                builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> npc21.RFButton.Remove(position));

                                builder.show();

                            }

                    // Returning true marks the menu click as handled.
                    return true;
                });

                popupMenu.show();

            });

            return convertView;
        }
    }

}
