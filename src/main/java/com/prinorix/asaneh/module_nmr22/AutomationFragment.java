/*
 * Shows an NMR22 device's automation scenarios in a list and lets the user create, rename, enable,
 * run, delay, edit and delete them. The list `scenarios` is filled from `NMR22.ScenarioO` and then
 * kept in step through the listener installed in onCreateView, whose callbacks all mutate it via
 * applyChange. User actions never change the list directly: they call Add, Edit or Remove on
 * `ScenarioO` or send a command. Creating a scenario takes two steps, a name dialog and then
 * AddScenarioActivity, joined through the `name` field. Editing or deleting goes through
 * ActivityNMR22EditScenario and editLauncher.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
     * Backing list shared with the ScenarioAdapter, so it is only cleared and refilled, never
     * replaced.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private LayoutInflater inflater;
    private ScenarioAdapter adapter;
    /**
     * Name typed in the create dialog, held until addLauncher's callback receives the new
     * scenario.
     */
    private String name = "";
    /**
     * Cleared by a touch on the rename zone of a row's name so that the row click following that
     * touch does not also open the editor.
     */
    private boolean rootOnClick = true;
    private NMR22 NMR22;

    public AutomationFragment(NMR22 nmr22) {
        this.NMR22 = nmr22;
    }

    /**
     * Runs a list mutation on the UI thread and then refreshes the adapter, since an
     * ArrayAdapter's data must change on the thread that draws it. Without an activity (the
     * fragment is detached) the change is applied directly with no refresh.
     */
    private void applyChange(Runnable change) {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                change.run();
                adapter.notifyDataSetChanged();
            });
        else
            change.run();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        // The listener is installed before Get is called at the end of this method, so any reply
        // delivered through it updates this fragment's list.
        NMR22.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                applyChange(() -> scenarios.add(scenario));
            }

            @Override
            public void onRemove(int i) {
                applyChange(() -> {
                    // Removal goes through the iterator, which avoids
                    // ConcurrentModificationException; every scenario carrying index i is removed,
                    // not just the first.
                    Iterator<ScenarioObject.Scenario> scenarioIterator = scenarios.iterator();
                    while (scenarioIterator.hasNext()) {
                        if (scenarioIterator.next().getIndex() == i)
                            scenarioIterator.remove();
                    }
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios1) {
                applyChange(() -> {
                    scenarios.clear();
                    scenarios.addAll(scenarios1);
                });
            }

            @Override
            public void onEdit(int i, ScenarioObject.Scenario scenario) {
                applyChange(() -> {
                    // Only the first scenario whose index equals i is replaced; if none matches,
                    // the list is left unchanged.
                    for (int l = 0; l < scenarios.size(); l++) {
                        if (scenarios.get(l).getIndex() == i) {
                            scenarios.set(l, scenario);
                            break;
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                    });
            }
        });
        // Seeds the list with the scenarios `ScenarioO` already holds, so rows show before any
        // callback arrives.
        scenarios.clear();
        scenarios.addAll(NMR22.ScenarioO.getScenarios());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                // Names are compared exactly and case-sensitively; a duplicate only shows a toast
                // and returns, so AddScenarioActivity is never opened for it.
                for (ScenarioObject.Scenario scenario1 : scenarios) {
                    if (scenario1.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", NMR22.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });
        NMR22.ScenarioO.Get();
        return view;
    }

    /**
     * Registered as a field initializer because fragments must register result launchers before
     * they are created. Only a non-null result intent is checked, not the result code; the
     * returned scenario gets the stored name and a fresh index before being sent to the device.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            // The index is a random unused value from 0 to 255 inclusive.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            NMR22.ScenarioO.Add(scenario);
        }
    });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A delete request is confirmed in a dialog first; the index comes from the "Index" extra,
        // with -1 when it is absent.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                if (result.getData().getBooleanExtra("Delete", false)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                    builder.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> NMR22.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                    builder.show();
                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                    NMR22.ScenarioO.Edit(scenario);
                }
            }
        }
    });

    /**
     * Binds each scenario to a row_nmr22_scenario row; every handler captures that row's item, and
     * changes are sent through `ScenarioO` rather than written to the list.
     */
    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            super(context, 0, scenarios);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            // Rows are recycled: a new view gets a Holder stored as its tag, and a reused view
            // takes its Holder back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_nmr22_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();
            rootOnClick = true;
            ScenarioObject.Scenario item = getItem(position);
            // An empty name falls back to the generic automation label.
            if (item.getName().length() > 0)
                holder.textAutomation.setText(item.getName());
            else {
                holder.textAutomation.setText(getString(R.string.automation));
            }
            // A touch on the rightmost 10% of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((view, motionEvent) -> {
                // Horizontal touch position as a percentage of the view's width: on a 400-px view,
                // a touch at x = 370 gives 370*100/400 = 92, which is 90 or more, so the rename
                // dialog opens.
                if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN) && ((int) (motionEvent.getX() * 100 / holder.textAutomation.getWidth()) >= 90)) {
                    rootOnClick = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.rename));
                    EditText editText = new EditText(getActivity());
                    editText.setText(item.getName());
                    builder.setView(editText);
                    builder.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                        item.setName(editText.getText().toString());
                        NMR22.ScenarioO.Edit(item);
                    });
                    builder.show();
                }
                // Returning false leaves the touch unconsumed, so the click still reaches the
                // row's listener, which then sees rootOnClick false and skips the editor.
                return false;
            });
            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(item.getEnabled() ? 0xff000000 : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(view -> {
                // Flips the flag on the shown item in place and sends the whole scenario as an
                // edit.
                item.setEnabled(!item.getEnabled());
                NMR22.ScenarioO.Edit(item);
            });
            holder.imagePlay.setOnClickListener(view -> {
                try {
                    JSONObject o = new JSONObject();
                    // The play command carries only the scenario index, e.g. index 7 gives
                    // {"I":7}.
                    o.put("I", item.getIndex());
                    NMR22.sendCommand("Scenario.Play", o.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            String delay = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                // Only unsigned digits can be typed.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
                    // Empty input is ignored silently. Text too long to fit an int fails to parse,
                    // becomes -1 and is rejected like any value outside 0 to 250.
                    if (editText.getText().length() > 0) {
                        int value;
                        try {
                            value = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            value = -1;
                        }
                        if ((value <= 250) && (value >= 0)) {
                            item.setDelay(value);
                            NMR22.ScenarioO.Edit(item);
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }

                });
                builder.show();
            });
            holder.conditionView.setScenario(item, NMR22);
            // A scenario that `ScenarioO` reports as conflicted gets a distinct border around its
            // condition.
            holder.conditionView.setBackgroundResource((NMR22.ScenarioO.isConflicted(item) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout));
            holder.executeView.setScenario(item, NMR22);
            // The row click opens the editor with the scenario and the device MAC; if a rename
            // touch came just before, it is swallowed and the flag is re-armed.
            convertView.setOnClickListener(view -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNMR22EditScenario.class);
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", NMR22.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return convertView;
        }
    }

    /**
     * Caches a row's child views so that recycled rows skip repeated findViewById lookups.
     */
    private static class Holder {
        tpTextView textAutomation;
        tpTextView tpEnabled;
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
