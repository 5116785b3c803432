/*
 * Shows the device's scenarios in a list and turns user actions into scenario commands.
 * onCreateView registers a listener on the device's ScenarioObject, fills the local list from the
 * cached scenarios, and then calls Get() for a fresh list. The listener's add, remove, full-list
 * and edit replies change that list on the main thread. The floating button asks for a unique
 * name, opens AddScenarioActivity, and on return gives the scenario that name and a free index
 * before calling Add. Row controls rename, toggle, delay or play a scenario. A row tap opens
 * ActivityNMR32EditScenario, whose result edits or removes the scenario.
 */
package com.prinorix.asaneh.module_nmr32;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {
    private AppNMR32 appNMR32;
    private ScenarioAdapter adapter;
    /**
     * This list backs the adapter, so it is cleared and refilled in place rather than replaced; a
     * new list would not be seen by the adapter.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the name entered in the create dialog until the add activity returns, where it is
     * given to the new scenario.
     */
    private String name = "";
    /**
     * A touch on the rename area sets this false so the row click that follows skips opening the
     * editor; that click and every getView call set it back to true.
     */
    private boolean rootOnClick = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AutomationFragment(AppNMR32 appNMR32) {
        this.appNMR32 = appNMR32;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        // Each callback changes the list on the UI thread, even when the fragment is detached.
        // Only the adapter refresh needs an activity.
        appNMR32.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    if (getActivity() != null) adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    // Every entry with the given index is removed, duplicates included.
                    for (Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        ScenarioObject.Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index) iterator.remove();
                    }
                    if (getActivity() != null) adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> s) {
                // The incoming list is copied on the calling thread, so the posted task applies
                // its contents as they were when onGet ran.
                final ArrayList<ScenarioObject.Scenario> copy = new ArrayList<>(s);
                mainHandler.post(() -> {
                    scenarios.clear();
                    scenarios.addAll(copy);
                    if (getActivity() != null) adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    // Only the first entry with a matching index is replaced. If none matches, the
                    // edited scenario is not added.
                    for (int i = 0; i < scenarios.size(); i++)
                        if (scenarios.get(i).getIndex() == index) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    if (getActivity() != null) adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String Error) {
                // Errors are shown only while the fragment is attached and go through the
                // activity's UI thread rather than mainHandler.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), Error, Toast.LENGTH_SHORT).show());
            }
        });
        // The cached scenarios fill the list at once, and the reply to Get() below replaces them
        // through onGet.
        scenarios.clear();
        scenarios.addAll(appNMR32.ScenarioO.getScenarios());
        ListView list = view.findViewById(R.id.ListView1);
        list.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.automation_name));
            builder.setView(input);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // The name check is exact and case-sensitive. A duplicate shows a toast and closes
                // the dialog without opening the add screen.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(input.getText().toString())) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                name = input.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", appNMR32.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });
        appNMR32.ScenarioO.Get();
        return view;
    }

    /**
     * The launcher is registered as a field initializer, so registration happens while the
     * fragment is constructed, before it is created, as registerForActivityResult requires. Only
     * the presence of data is checked here, not the result code.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            // The index is a random unused value from 0 to 255.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            appNMR32.ScenarioO.Add(scenario);
        }
    });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A "Delete" result asks for confirmation and then removes by the "Index" extra, which is
        // -1 when absent. Otherwise a returned "Scenario" is sent as an edit.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                boolean remove = result.getData().getBooleanExtra("Delete", false);
                if (remove) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                    builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> appNMR32.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                    builder.show();
                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                    appNMR32.ScenarioO.Edit(scenario);
                }
            }
        }
    });

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenario) {
            super(context, 0, scenario);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflated rows keep their Holder in the view tag, so recycled rows skip the view
            // lookups.
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_nmr32_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else holder = (Holder) convertView.getTag();
            // Any row being drawn resets the flag, not only the row that was touched.
            rootOnClick = true;
            ScenarioObject.Scenario scenario = getItem(position);
            if (scenario.getName().length() > 0) holder.textAutomation.setText(scenario.getName());
            else holder.textAutomation.setText(getString(R.string.automation));
            // A touch on the rightmost tenth of the name opens the rename dialog
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The touch position is a percentage of the view's width. Example: width 400
                    // and x 372 give 93, which is 90 or more, so the rename dialog opens.
                    // Returning false leaves the event unconsumed.
                    final int X = (int) (event.getX() * 100.0f / holder.textAutomation.getWidth());
                    if (X >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText input = new EditText(getActivity());
                        input.setText(scenario.getName());
                        builder.setView(input);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            scenario.setName(input.getText().toString());
                            appNMR32.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                return false;
            });
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            // Opaque grey is used for disabled scenarios.
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // The scenario object is toggled in place, and the whole object is sent as an
                // edit.
                scenario.setEnabled(!scenario.getEnabled());
                appNMR32.ScenarioO.Edit(scenario);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    JSONObject json = new JSONObject();
                    // Play sends only the scenario index, under the key "I".
                    json.put("I", scenario.getIndex());
                    appNMR32.sendCommand("Scenario.Play", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            holder.textDelay.setText(scenario.getDelay() + " " + getString(R.string.seconds));
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));

                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(input);

                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    if (input.getText().length() > 0) {
                        int D;
                        // Example: "300" is above 250 and shows the range toast. "99999999999"
                        // overflows int, becomes -1 and also shows the toast. An empty field does
                        // nothing.
                        try {
                            D = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            D = -1;
                        }
                        if (D > 250 || D < 0)
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        else {
                            scenario.setDelay(D);
                            appNMR32.ScenarioO.Edit(scenario);
                        }
                    }

                });
                builder.show();
            });
            holder.conditionView.setScenario(scenario, appNMR32);
            // A conflicted scenario gets the conflict border around its conditions.
            holder.conditionView.setBackgroundResource(appNMR32.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, appNMR32);
            // If a rename touch has just cleared the flag, this click only resets it. Otherwise
            // the editor opens with the scenario and the MAC as extras.
            convertView.setOnClickListener(v -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNMR32EditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", appNMR32.getMac());
                    editLauncher.launch(intent);
                } else rootOnClick = true;
            });
            return convertView;
        }

    }

    /**
     * Holds the row's subviews, looked up once when the row is inflated.
     */
    private static class Holder {
        tpTextView textAutomation, tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View view) {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }
}
