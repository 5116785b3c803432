/*
 * Shows the RF codes held by an AppRF instance in a grid, and lets the user add a code, send one,
 * or select several and remove them. onCreateView inflates a tablet or phone layout and registers
 * callbacks on AppRF. It then loads the current codes into codeIns, wires the refresh gesture and
 * the two buttons, and finally calls appRF.start(). Each callback posts its work with
 * runOnUiThread before it touches codeIns or the views, because AppRF may call it off the UI
 * thread. CodeAdapter binds rows from codeIns, the same list object the callbacks refill, and
 * reads deleteAll and allowUpdate on every bind.
 */
package com.prinorix.asaneh.module_rf;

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
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    private LayoutInflater inflater;
    private SwipeRefreshLayout swipeRefreshLayout1;
    private CodeAdapter adapter;
    /**
     * Backing list of the adapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the current contents.
     */
    private final ArrayList<AppRF.CodeIn> codeIns = new ArrayList<>();
    private final AppRF appRF;
    /**
     * True while the grid is in selection mode: checkboxes show, and the next press of the remove
     * button sends the selected rows.
     */
    private boolean deleteAll = false;
    /**
     * Cleared as soon as a new code list arrives and set again on the UI thread after the swap;
     * getView skips binding while it is false.
     */
    private boolean allowUpdate = true;

    public MainFragment(AppRF appRF) {
        this.appRF = appRF;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        FragmentActivity activity = getActivity();
        Asaneh asaneh = (Asaneh) activity.getApplication();

        View view;
        if (asaneh.isTablet())
            view = inflater.inflate(R.layout.fragment_rf_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_rf_main_mobile, container, false);

        FragmentActivity fragmentActivity = getActivity();
        // Everything below needs a host activity; without one the bare inflated view is returned
        // and AppRF is not started.
        if (fragmentActivity != null) {
            asaneh.checkForFirmwareUpdate(getActivity(), appRF);
            appRF.setInterfaceCode(new AppRF.InterfaceCode() {
                @Override
                public void onCodes(ArrayList<AppRF.CodeIn> codeIn) {
                    allowUpdate = false;
                    // The list swap and the spinner stop run on the UI thread, because the adapter
                    // and views may only be touched there.
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            codeIns.clear();
                            codeIns.addAll(codeIn);
                            adapter.notifyDataSetChanged();
                            swipeRefreshLayout1.setRefreshing(false);
                            allowUpdate = true;
                        });
                }

                @Override
                public void onError(String error) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            swipeRefreshLayout1.setRefreshing(false);
                            Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                        });
                }

                @Override
                public void onSend(int rf) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            // Marks every code with the matching rf value; the next bind paints
                            // those rows with the send highlight, which getView clears after one
                            // second.
                            for (AppRF.CodeIn codeIn : codeIns)
                                if (codeIn.rf == rf)
                                    codeIn.sent = true;
                            adapter.notifyDataSetChanged();
                        });
                }

                @Override
                public void onReceive(int rf) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            // Same as onSend, but for received signals, using the received flag
                            // and its own highlight.
                            for (AppRF.CodeIn codeIn : codeIns)
                                if (codeIn.rf == rf)
                                    codeIn.received = true;
                            adapter.notifyDataSetChanged();
                        });
                }

            });
            GridView gridView = view.findViewById(R.id.GridView1);
            swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
            // A pull restarts AppRF; the 15-second delayed post stops the spinner even if no
            // onCodes or onError callback arrives to do it.
            swipeRefreshLayout1.setOnRefreshListener(() -> {
                appRF.start();
                Handler handler1 = new Handler();
                handler1.postDelayed(() -> {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
                    }
                }, 15000);
            });

            // Shows the codes AppRF already holds until start() delivers a fresh list through
            // onCodes.
            codeIns.clear();
            codeIns.addAll(appRF.getCodes());

            adapter = new CodeAdapter(getActivity(), codeIns);
            gridView.setAdapter(adapter);

            FloatingActionButton fabAdd = view.findViewById(R.id.FloatingActionButtonAdd);
            fabAdd.setOnClickListener(v -> {
                // Suggests the first name from CodeIn1 to CodeIn30 not yet used; with CodeIn1 and
                // CodeIn3 taken it picks CodeIn2, and if all thirty are taken the suggestion stays
                // empty.
                String UserName = "";
                for (int i = 1; i < 31; i++) {
                    boolean match = true;
                    String name = "CodeIn" + i;
                    for (int j = 0; j < codeIns.size(); j++) {
                        if (codeIns.get(j).name.equals(name)) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        UserName = name;
                        break;
                    }
                }
                DialogAddCode dialogAddCode = new DialogAddCode(getActivity(), UserName);
                dialogAddCode.setTitle(getString(R.string.adding_new_rf_signal));
                dialogAddCode.setInterfaceAddCode((name, image) -> {
                    // Names must be unique among the listed codes; a repeat shows a toast and
                    // nothing is sent. The grid itself is not changed here.
                    for (int j = 0; j < codeIns.size(); j++) {
                        if (codeIns.get(j).name.equals(name)) {
                            Toast.makeText(getActivity(), getString(R.string.repeated_name), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    appRF.AddCode(name, image);
                });
                dialogAddCode.show();
            });

            FloatingActionButton fabRemove = view.findViewById(R.id.FloatingActionButtonRemove);
            fabRemove.setOnClickListener(view1 -> {
                // Each press flips selection mode and redraws the rows so the checkboxes appear or
                // hide.
                deleteAll = !deleteAll;
                fabRemove.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
                adapter.notifyDataSetChanged();
                // Leaving selection mode sends the grid positions of the selected codes as a JSON
                // array, so rows 0 and 2 give [0,2]; with none selected it sends [].
                if (!deleteAll) {
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < codeIns.size(); i++) {
                        if (codeIns.get(i).selected) {
                            array.put(i);
                        }
                    }
                    appRF.sendCommand("RemoveCodes", array.toString());
                }
            });

            // Called after the callbacks and adapter are in place, so the first reply finds both
            // ready.
            appRF.start();
        }

        return view;
    }

    /**
     * Binds one grid row per CodeIn, reusing row views through ViewHolder tags.
     */
    private class CodeAdapter extends ArrayAdapter<AppRF.CodeIn> {
        CodeAdapter(Context context, ArrayList<AppRF.CodeIn> users) {
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;

            if (view == null) {
                view = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (allowUpdate) {
                final AppRF.CodeIn codeIn = getItem(position);
                holder.textView.setText(codeIn.name);
                holder.imageView.setImageResource(codeIn.getImageResource());

                holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
                // The old listener is detached before setChecked so that a recycled row doesn't
                // write this item's state into the item it showed before.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(codeIn.selected);
                holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> codeIn.selected = b);
                // Selected rows get a grey background; the sent and received checks below can
                // override it.
                view.setBackgroundColor(codeIn.selected ? 0xFFAAAAAA : 0xFFFFFF);
                // Tapping a row asks for confirmation, then sends SendRF with the row position as
                // Index and the code name.
                view.setOnClickListener(view1 -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.do_you_send));
                    builder.setPositiveButton(getString(R.string.send), (dialogInterface, i) -> {
                        try {
                            JSONObject InfoJSON = new JSONObject();
                            InfoJSON.put("Index", position);
                            InfoJSON.put("Name", codeIn.name);
                            appRF.sendCommand("SendRF", InfoJSON.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    builder.show();
                });

                // A sent flag paints the row for one second, then clears the flag and resets the
                // background, so each send flashes once.
                if (codeIn.sent) {
                    view.setBackgroundColor(0xFFFF5555);
                    final View rowView = view;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        codeIn.sent = false;
                        rowView.setBackgroundColor(0xFFFFFF);
                    }, 1000);
                }

                if (codeIn.received) {
                    view.setBackgroundColor(0xFF55FF55);
                    final View rowView = view;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        codeIn.received = false;
                        rowView.setBackgroundColor(0xFFFFFF);
                    }, 1000);
                }
            }

            return view;
        }
    }

    /**
     * Caches the three child views of a row so that getView does not look them up on each bind.
     */
    private static class ViewHolder {
        TextView textView;
        ImageView imageView;
        CheckBox checkBox;

        ViewHolder(View view) {
            textView = view.findViewById(R.id.TextView1);
            imageView = view.findViewById(R.id.ImageView1);
            checkBox = view.findViewById(R.id.CheckBox1);
        }
    }

}
