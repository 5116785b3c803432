/*
 * Lists the NPC21 device's automation scenarios and turns user actions into calls on
 * npc21.ScenarioO, whose callbacks then bring the local list up to date. onCreateView registers
 * those callbacks, fills the list from ScenarioO.getScenarios(), attaches the adapter and then
 * calls Get(); a later onGet replaces the whole list. Creating a scenario runs from the name
 * dialog to AddScenarioActivity, whose result is named, indexed and passed to Add. Tapping a row
 * opens ActivityNPC21EditScenario, whose result becomes an Edit or, after a confirmation dialog, a
 * Remove. All rows share the rootOnClick flag, so a rename touch on a row's name does not also
 * open the editor.
 */
package com.prinorix.asaneh.module_npc21;

import android.annotation.SuppressLint;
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

public class AutomationFragment extends Fragment
{
    private LayoutInflater inflater;
    private NPC21 npc21;
    private ScenarioAdapter adapter;
    /**
     * Backing list for the adapter and the only local copy; every callback changes it on the UI
     * thread and then refreshes the adapter.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    /**
     * Holds the name typed in the create dialog until addLauncher gets its result, because the
     * result callback cannot reach the dialog's text; only the latest create request's name is
     * kept.
     */
    private String name = "";

    /**
     * Shared by all rows: a touch on a name's rightmost tenth sets it false, and the row's click
     * listener then skips the editor once and sets it back to true.
     */
    private boolean rootOnClick = true;

    public AutomationFragment(NPC21 npc21) {
        this.npc21 = npc21;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // These callbacks post list changes and adapter updates through runOnUiThread. They do
        // nothing once the fragment is detached and getActivity() is null.
        npc21.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        scenarios.add(scenario);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Uses the iterator so entries can be removed during the walk; every entry
                        // with a matching index is dropped, not only the first.
                        Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                        while (iterator.hasNext())
                            if (iterator.next().getIndex() == index)
                                iterator.remove();
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        scenarios.clear();
                        scenarios.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the first entry with a matching index is replaced; if none matches,
                        // the list is unchanged but the adapter is still refreshed.
                        for (int i=0; i<scenarios.size(); i++) {
                            if (scenarios.get(i).getIndex() == index) {
                                scenarios.set(i, scenario);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String message) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
            }
        });

        // Clearing first stops a re-created view from appending copies, because this field
        // outlives the view.
        scenarios.clear();
        scenarios.addAll(npc21.ScenarioO.getScenarios());

        ListView listViewAutomation = (ListView) view.findViewById(R.id.ListView1);
        // The adapter wraps this same list object, so changes made by the callbacks show after
        // notifyDataSetChanged.
        adapter = new ScenarioAdapter(getActivity(), scenarios);
        listViewAutomation.setAdapter(adapter);

        FloatingActionButton fabAutomation = (FloatingActionButton) view.findViewById(R.id.FloatingActionButton);
        fabAutomation.setOnClickListener(v -> {
            AlertDialog.Builder adCreate = new AlertDialog.Builder(getActivity());
            adCreate.setTitle(getString(R.string.create_new_automation));

            final EditText editTextAutomation = new EditText(getActivity());
            editTextAutomation.setHint(getString(R.string.automation_name));
            adCreate.setView(editTextAutomation);

            adCreate.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // Names are compared exactly and case-sensitively; a match shows a toast and
                // returns before anything is launched. An empty name passes this check and is
                // later displayed with the generic automation label.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(editTextAutomation.getText().toString())) {
                        Toast.makeText(getActivity(), editTextAutomation.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                name = editTextAutomation.getText().toString();

                // Only the device MAC is passed; name and index are filled in when the result
                // comes back.
                Intent intentNew = new Intent(getActivity(), AddScenarioActivity.class);
                intentNew.putExtra("MAC", npc21.getMac());
                addLauncher.launch(intentNew);
            });
            adCreate.show();
        });

        // Get Scenario List
        npc21.ScenarioO.Get();

        return view;
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario>
    {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            // Resource id 0 because getView inflates every row itself rather than relying on the
            // base adapter.
            super(context, 0, scenarios);
        }

        @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_npc21_row_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // Each bind sets the flag back to true, so a false left by an earlier rename cannot
            // block the next row click.
            rootOnClick = true;
            final ScenarioObject.Scenario item = getItem(position);
            if (item.getName().length() > 0)
                holder.textAutomation.setText(item.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));
            // Position is taken as a percentage of the name's width: with width 400, x 370 gives
            // 92 and opens the rename dialog, while x 300 gives 75 and does nothing. Returning
            // false leaves the event unconsumed.
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if ((int) (event.getX() * 100.0f / holder.textAutomation.getWidth()) >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder adRename = new AlertDialog.Builder(getActivity());
                        adRename.setTitle(getString(R.string.rename));
                        final EditText editTextName = new EditText(getActivity());
                        editTextName.setText(item.getName());
                        adRename.setView(editTextName);
                        adRename.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Renaming changes the shared item in place before Edit, so the row
                            // reflects it at once; unlike create, no duplicate-name check is made.
                            item.setName(editTextName.getText().toString());
                            npc21.ScenarioO.Edit(item);
                        });
                        adRename.show();
                    }
                }
                return false;
            });
            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(item.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // Flips the flag on the list's own item and sends the whole scenario to Edit.
                item.setEnabled(!item.getEnabled());
                npc21.ScenarioO.Edit(item);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    // Play sends only the scenario's index, under key "I", with the
                    // "Scenario.Play" command.
                    JSONObject root = new JSONObject();
                    root.put("I", item.getIndex());
                    npc21.sendCommand("Scenario.Play", root.toString());
                }
                catch (JSONException e) { e.printStackTrace(); }
            });
            String delayText = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delayText);
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder adDelay = new AlertDialog.Builder(getActivity());
                adDelay.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText editTextDelay = new EditText(getActivity());
                editTextDelay.setInputType(InputType.TYPE_CLASS_NUMBER);
                adDelay.setView(editTextDelay);
                adDelay.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // An empty field is ignored silently. The accepted range is 0 to 250
                    // inclusive: 250 is saved through Edit, while 300 shows the range toast.
                    if (editTextDelay.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(editTextDelay.getText().toString());
                        } catch (NumberFormatException e) {
                            // too long for an int: treat as out of range
                            delay = -1;
                        }
                        if (delay <= 250 && delay >= 0) {
                            item.setDelay(delay);
                            npc21.ScenarioO.Edit(item);
                        } else {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                adDelay.show();
            });
            holder.conditionView.setScenario(item, npc21);
            // The border switches to the conflict style whenever ScenarioO.isConflicted reports
            // this scenario.
            holder.conditionView.setBackgroundResource(npc21.ScenarioO.isConflicted(item) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(item, npc21);
            convertView.setOnClickListener(v -> {
                // A click after a rename touch only re-arms the flag; otherwise the whole scenario
                // and the MAC go to the editor.
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNPC21EditScenario.class);
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", npc21.getMac());
                    editLauncher.launch(intent);
                } else {
                    rootOnClick = true;
                }
            });

            return convertView;
        }
    }

    /**
     * Registered as a field initializer, so registration happens when the fragment is constructed,
     * as registerForActivityResult requires. Any result that carries data is taken as a new
     * scenario, whatever its result code.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            // The index comes from Device.unusedIndex, given the indices already in the local
            // list, before the scenario goes to Add.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            npc21.ScenarioO.Add(scenario);
        }
    });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK with data is handled. The Delete flag takes precedence: removal waits for
        // the dialog and uses the Index extra, with -1 when it is missing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (result.getData().getBooleanExtra("Delete", false)) {
                AlertDialog.Builder adDelete = new AlertDialog.Builder(getActivity());
                adDelete.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                adDelete.setPositiveButton(getString(R.string.remove), (dialog, which) -> npc21.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                adDelete.show();
            } else if (result.getData().getSerializableExtra("Scenario") != null) {
                ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                // The returned scenario goes to Edit; the local list changes only when onEdit
                // comes back.
                npc21.ScenarioO.Edit(scenario);
            }
        }
    });

    /**
     * Caches the row's child views once per inflated row, so recycled rows skip findViewById.
     */
    private static class Holder
    {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View view)
        {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }
}
