/*
 * Shows one device's scenarios in a list and lets the user create, rename, enable, delay, play,
 * edit and remove them. onCreateView registers a callback on appNSS31.ScenarioO. It then fills the
 * shared scenarios list from the cached copy, binds ScenarioAdapter to that list and calls Get.
 * The callbacks replace, add, edit or remove list entries on the UI thread and refresh the
 * adapter. User actions do not add or remove entries themselves: they call ScenarioO.Add, Edit or
 * Remove, or send a command, and the list changes when the matching callback arrives.
 */
package com.prinorix.asaneh.module_nss31;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
    /**
     * Backing list of the adapter; ArrayAdapter works on this same list, so every change here must
     * be followed by notifyDataSetChanged on the UI thread.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    /**
     * Holds the name typed in the create dialog until addLauncher's result arrives and reads it;
     * empty before the first creation.
     */
    private String name = "";
    /**
     * Kept from onCreateView so the adapter can inflate its rows.
     */
    private LayoutInflater inflater;
    /**
     * One flag shared by all rows: a touch on a name's right edge clears it, so the next row click
     * is swallowed once and resets it to true.
     */
    private boolean rootOnClick = true;
    private AppNSS31 appNSS31;
    /**
     * Any result carrying data is accepted, whatever its result code. The scenario gets the
     * pending name and an index from Device.unusedIndex over the current list. It is passed to
     * ScenarioO.Add and only appears in the list when onAdd arrives.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            appNSS31.ScenarioO.Add(scenario);
        }
    });
    /**
     * Only RESULT_OK with data counts. The Delete flag wins over a returned Scenario: it asks for
     * confirmation first. Otherwise an edited Scenario is sent to Edit.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (result.getData().getBooleanExtra("Delete", false)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                builder.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> {
                    // The index is read from the same result intent when the user confirms; it is
                    // -1 if the extra is absent.
                    appNSS31.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                });
                builder.show();
            } else if (result.getData().getSerializableExtra("Scenario") != null) {
                ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                appNSS31.ScenarioO.Edit(scenario);
            }
        }
    });

    public AutomationFragment(AppNSS31 appNSS31) {
        this.appNSS31 = appNSS31;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View root = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        // The listener is set on every view creation. Callbacks that change the list do so together
        // with the adapter refresh on the UI thread; once the fragment is detached, neither happens.
        appNSS31.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                // If the fragment has no activity, the update is dropped and the list is left as
                // it was.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> { scenarios.add(scenario); adapter.notifyDataSetChanged(); });
            }

            @Override
            public void onRemove(int Index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Removes every entry with the given index, not just the first; the
                        // iterator allows removal while looping.
                        Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                        while (iterator.hasNext()) {
                            ScenarioObject.Scenario scenario = iterator.next();
                            if (scenario.getIndex() == Index)
                                iterator.remove();
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarioArrayList) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> { scenarios.clear(); scenarios.addAll(scenarioArrayList); adapter.notifyDataSetChanged(); });
            }

            @Override
            public void onEdit(int Index, ScenarioObject.Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Replaces only the first entry with a matching index; if none matches,
                        // the list is unchanged but still refreshed.
                        for (int i = 0; i < scenarios.size(); i++) {
                            if (scenarios.get(i).getIndex() == Index) {
                                scenarios.set(i, scenario);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String result) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show());
            }
        });
        // Clearing before refilling keeps a recreated view from showing duplicates; the cached
        // scenarios are shown until onGet answers the Get call below.
        scenarios.clear();
        scenarios.addAll(appNSS31.ScenarioO.getScenarios());
        ((ListView) root.findViewById(R.id.ListView1)).setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        ((FloatingActionButton) root.findViewById(R.id.FloatingActionButton)).setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.automation_name));
            builder.setView(input);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // Exact, case-sensitive match on the typed text: a duplicate shows a toast and
                // returns before the add activity opens. An empty name passes unless a scenario
                // already has an empty name.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(input.getText().toString())) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Stored for addLauncher, which sets it on the scenario the add activity returns.
                name = input.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", appNSS31.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });
        // Asks for the current scenarios; the answer arrives through onGet.
        appNSS31.ScenarioO.Get();
        return root;
    }

    /**
     * Caches a row's child views; it is stored as the row's tag so recycled rows skip the lookups.
     */
    private static class Holder {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View rowView) {
            textAutomation = (tpTextView) rowView.findViewById(R.id.TextViewName);
            tpEnabled = (tpTextView) rowView.findViewById(R.id.SwitchEnabled);
            imagePlay = (ImageView) rowView.findViewById(R.id.ImageViewPlay);
            textDelay = (TextView) rowView.findViewById(R.id.TextViewDelay);
            conditionView = (ConditionView) rowView.findViewById(R.id.ConditionView1);
            executeView = (ExecuteView) rowView.findViewById(R.id.ExecuteView1);
        }
    }


    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> values) {
            // Resource 0 because getView inflates its own row layout.
            super(context, 0, values);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            View rowView = convertView;

            // A row is inflated only when there is no recycled view to reuse.
            if (rowView == null) {
                LayoutInflater inflater = AutomationFragment.this.inflater;
                rowView = inflater.inflate(R.layout.row_nss31_scenario, parent, false);
                holder = new Holder(rowView);
                rowView.setTag(holder);
            } else {
                holder = (Holder) rowView.getTag();
            }

            // Reset on every bind, so a pending swallow is cancelled whenever any row is drawn.
            rootOnClick = true;
            ScenarioObject.Scenario scenario = getItem(position);
            // A scenario without a name shows the generic automation label.
            if (scenario.getName().length() > 0)
                holder.textAutomation.setText(scenario.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));
            // A touch on the rightmost 10% of the name opens the rename dialog instead of the row click
            holder.textAutomation.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touch position as a percent of the width: at width 200 px, a touch at x 185
                    // gives 92, which opens the rename dialog. Returning false leaves the event
                    // unconsumed, so the following row click sees the cleared flag and only resets
                    // it.
                    int x = (int) (motionEvent.getX() * 100 / holder.textAutomation.getWidth());
                    if (x >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText input = new EditText(getActivity());
                        input.setText(scenario.getName());
                        builder.setView(input);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Renames the list's own object before sending it to Edit; unlike
                            // creation, no duplicate-name check is made here.
                            scenario.setName(input.getText().toString());
                            appNSS31.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                return false;
            });

            // Enabled scenarios get black text and the accept icon; disabled ones get grey text
            // and the other icon.
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(view -> {
                // Flips the flag on the list's object and sends it with Edit.
                scenario.setEnabled(!scenario.getEnabled());
                appNSS31.ScenarioO.Edit(scenario);
            });

            holder.imagePlay.setOnClickListener(view -> {
                try {
                    // Sends Scenario.Play with the scenario index under key I, so index 3 sends
                    // {"I":3}.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("I", scenario.getIndex());
                    appNSS31.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            String str = scenario.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(str);
            holder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(input);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input is ignored. A non-number, for example one too large for int,
                    // becomes -1 and falls into the range message. Only 0 to 250 inclusive is
                    // stored and sent.
                    if (input.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            delay = -1;
                        }
                        if (delay > 250 || delay < 0)
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        else {
                            scenario.setDelay(delay);
                            appNSS31.ScenarioO.Edit(scenario);
                        }
                    }
                });
                builder.show();
            });

            holder.conditionView.setScenario(scenario, appNSS31);
            // The border marks scenarios that ScenarioO.isConflicted reports as conflicting.
            holder.conditionView.setBackgroundResource(appNSS31.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);

            holder.executeView.setScenario(scenario, appNSS31);

            // Opens the edit activity with the scenario and MAC, unless a rename touch just
            // cleared rootOnClick.
            rowView.setOnClickListener(view -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNSS31EditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", appNSS31.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return rowView;
        }
    }
}
