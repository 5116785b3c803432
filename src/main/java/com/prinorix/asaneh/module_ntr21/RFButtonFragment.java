/*
 * Shows the RF codes held by appNTR21.RFButton in a list and lets the user add, pair, rename and
 * remove them. Each action goes to the device as a request through RFButtonObject. The fragment
 * keeps its own list, filled first from RFButton.list() and then replaced or edited by the
 * InterfaceRFButton callbacks it registers in onCreateView and clears in onDestroyView. Every
 * callback posts its change to the UI thread and skips it when the fragment has no activity. The
 * remove button toggles a selection mode in which the adapter shows check boxes, and its second
 * tap sends the checked indexes.
 */
package com.prinorix.asaneh.module_ntr21;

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

    private final AppNTR21 appNTR21;
    /**
     * Separate from RFButtonObject's own list. addAll copies element references, so after a load
     * both lists point at the same RFCode objects, while onAdd puts in a fresh object of its own.
     */
    private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RFAdapter adapter;
    /**
     * Selection mode flag: while true, the adapter shows a check box on every row and the remove
     * button shows the remove_all icon.
     */
    private boolean DeleteAll = false;
    /**
     * Saved from onCreateView because RFAdapter.getView inflates its rows with it.
     */
    private LayoutInflater inflater;

    public RFButtonFragment(AppNTR21 appNTR21) {
        this.appNTR21 = appNTR21;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view;

        view = inflater.inflate(R.layout.fragment_powerprotection_rfbutton, container, false);

        // Registered before the GetCodes call at the end of this method, so that call's reply has
        // a listener to reach.
        appNTR21.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton() {
            @Override
            public void onAdd(String name) {
                // Built here rather than taken from the object list. Code 0 marks it unpaired, so
                // its row text stays black until a successful pair.
                Device.RFCode rfCode = new Device.RFCode();
                rfCode.name = name;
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
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onPair(int index, int code, String status) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Only the exact text "Successful" updates the row's code, and any other
                        // status is shown as a toast. RFButtonObject has already stored the code
                        // in its own list by the time this runs.
                        if (status.equals("Successful")) {
                            rfCodes.get(index).code = code;
                            adapter.notifyDataSetChanged();
                        } else
                            Toast.makeText(getActivity(), status, Toast.LENGTH_SHORT).show();
                    });
                }
            }

            @Override
            public void onRFCodes(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The argument is RFButtonObject's own list, so its contents are copied
                        // into this fragment's list rather than the list itself being kept. The
                        // refresh spinner stops here when the reply arrives before the 15-second
                        // fallback.
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                    });
                }

            }

            @Override
            public void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        RFButtonFragment.this.rfCodes.clear();
                        RFButtonFragment.this.rfCodes.addAll(rfCodes);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // index is the position the device confirmed. It matches this list only
                        // while the list mirrors the object list in the same order.
                        rfCodes.remove(index);
                        adapter.notifyDataSetChanged();
                    });
                }
            }

            @Override
            public void onRename(int index, String name) {
                // The name is set before the post. When this RFCode is shared with the object
                // list, process has already set the same name.
                rfCodes.get(index).name = name;
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
                }
            }

            @Override
            public void onSent(int index) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
                }
            }
        });


        swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // A pull asks the device for its codes. The delayed post stops the spinner after 15 000 ms
        // in case no RF.GetCodes reply arrives, and onRFCodes stops it sooner when a reply does
        // arrive.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            appNTR21.RFButton.GetCodes();
            new Handler().postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
                }
            }, 15_000);
        });

        // Shows the last known codes at once. The GetCodes call at the end of this method replaces
        // them when the device answers.
        rfCodes.clear();
        rfCodes.addAll(appNTR21.RFButton.list());
        ListView listView = view.findViewById(R.id.ListView1);
        // The adapter is backed by rfCodes itself, so edits to that list appear after
        // notifyDataSetChanged.
        adapter = new RFAdapter(getActivity(), rfCodes);
        listView.setAdapter(adapter);

        FloatingActionButton fab_add = view.findViewById(R.id.FloatingActionButtonAdd);
        fab_add.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.adding_new_rf_signal));

            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.enter_rf_signal_name));
            builder.setView(input);

            builder.setPositiveButton(getString(R.string.add), (dialog, which) -> {
                // An empty name closes the dialog with no message. A name equal to an existing
                // one, compared exactly, gets a toast instead of a request.
                if (input.getText().length() > 0) {
                    boolean result = false;
                    for (Device.RFCode rfCode : rfCodes) {
                        if (rfCode.name.equals(input.getText().toString())) {
                            result = true;
                            break;
                        }
                    }
                    if (result) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                    } else {
                        // The list is not changed here. The row appears only when the device
                        // answers RF.Add and onAdd runs.
                        appNTR21.RFButton.Add(input.getText().toString());
                    }
                }
            });
            builder.show();
        });

        // First tap shows the check boxes, second tap removes the checked codes
        FloatingActionButton fab_remove = view.findViewById(R.id.FloatingActionButtonRemove);
        fab_remove.setOnClickListener(v -> {
            DeleteAll = !DeleteAll;
            fab_remove.setImageResource(DeleteAll ? R.drawable.remove_all : R.drawable.minus);
            // Redraws the rows so the check boxes appear or disappear with the new mode.
            adapter.notifyDataSetChanged();
            if (!DeleteAll) {
                // Indexes are gathered in ascending order. For example, checks on rows 1 and 3 of
                // four send [1,3], and RFButtonObject removes the reply's entries from last to
                // first.
                ArrayList<Integer> selected = new ArrayList<>();
                for (int a = 0; a < rfCodes.size(); a++) {
                    if (rfCodes.get(a).selected)
                        selected.add(a);
                }
                appNTR21.RFButton.RemoveMultiple(selected);
            }
        });

        appNTR21.RFButton.GetCodes();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The device no longer holds this fragment or its views.
        appNTR21.RFButton.setInterfaceRFButton(null);
    }

    /**
     * Binds each RFCode to a row_powerprotection_rf_button row and reuses recycled views through
     * the Holder stored in each view's tag.
     */
    private class RFAdapter extends ArrayAdapter<Device.RFCode> {
        RFAdapter(Context context, ArrayList<Device.RFCode> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, final ViewGroup parent) {
            View view;
            Holder holder;

            if (convertView == null) {
                view = inflater.inflate(R.layout.row_powerprotection_rf_button, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
                view = convertView;
            }

            Device.RFCode rfCode = getItem(position);

            holder.textView.setText(rfCode.name);
            // Paired codes (code above 0) show green and all others black.
            holder.textView.setTextColor(rfCode.code > 0 ? 0xFF0DCC0A : 0xFF000000);

            holder.checkBox.setVisibility(DeleteAll ? View.VISIBLE : View.GONE);
            // The old listener is removed first. Otherwise setChecked on a recycled row would fire
            // it and write into the RFCode that row showed before.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(rfCode.selected);

            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> rfCode.selected = isChecked);

            // position and rfCode are captured at bind time, so the menu actions send the row's
            // index as it was when the row was drawn.
            holder.imageMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(getActivity(), holder.imageMenu);
                Asaneh application = (Asaneh) getActivity().getApplication();

                // Item ids 0, 1 and 2 select pair, rename and remove in the click listener below.
                popup.getMenu().add(0, 0, 2, application.setMenu(R.drawable.remote_black, getString(R.string.pair)));
                popup.getMenu().add(0, 1, 2, application.setMenu(R.drawable.pen, getString(R.string.rename)));
                popup.getMenu().add(0, 2, 2, application.setMenu(R.drawable.delete_black, getString(R.string.remove)));

                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 0) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(RFButtonFragment.this.getString(R.string.do_pair_));
                        builder.setPositiveButton(RFButtonFragment.this.getString(R.string.pair), (dialog, which) -> appNTR21.RFButton.Pair(position));
                        builder.show();

                    } else if (item.getItemId() == 1) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(RFButtonFragment.this.getString(R.string.rename));

                        final EditText input = new EditText(getActivity());
                        input.setHint(rfCodes.get(position).name);
                        builder.setView(input);

                        builder.setPositiveButton(RFButtonFragment.this.getString(R.string.rename), (dialog, which) -> {
                            String name = input.getText().toString();
                            boolean result = false;
                            // The check includes the row being renamed, so entering its current
                            // name is reported as already existing.
                            for (Device.RFCode item1 : rfCodes) {
                                if (item1.name.equals(name)) {
                                    result = true;
                                    break;
                                }
                            }
                            // The empty check comes first, so an empty entry gets the enter-a-name
                            // toast rather than the duplicate one.
                            if (name.length() == 0)
                                Toast.makeText(getActivity(), RFButtonFragment.this.getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                            else if (result)
                                Toast.makeText(getActivity(), RFButtonFragment.this.getString(R.string.the_name) + " [" + name + "] " + RFButtonFragment.this.getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
                            else
                                appNTR21.RFButton.Rename(position, input.getText().toString());
                        });
                        builder.show();

                    } else if (item.getItemId() == 2) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The title uses the captured rfCode's name, and the request sends
                        // position as the index.
                        builder.setTitle(RFButtonFragment.this.getString(R.string.are_you_sure_to_remove) + " " + rfCode.name + "?");
                        builder.setPositiveButton(RFButtonFragment.this.getString(R.string.remove), (dialog, which) -> appNTR21.RFButton.Remove(position));
                        builder.show();

                    }
                    return true;
                });
                popup.show();
            });
            return view;
        }
    }

    /**
     * Holds the three row views, looked up once per inflated row so recycled rows skip
     * findViewById.
     */
    private static class Holder {
        final tpTextView textView;
        final CheckBox checkBox;
        final ImageView imageMenu;

        Holder(View view) {
            textView = view.findViewById(R.id.TextView1);
            checkBox = view.findViewById(R.id.CheckBox1);
            imageMenu = view.findViewById(R.id.ImageViewMenu);
        }
    }

}
