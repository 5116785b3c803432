/*
 * Shows the scenarios stored on an NSG12 device and lets the user create, edit, rename, enable,
 * delay, play and delete them. Every change is sent through `nsg12.ScenarioO`, and the local
 * `scenarios` list changes only when its callbacks report back. The list is first seeded from the
 * cached scenarios and then replaced by the reply to `Get()`. Creating one is done in steps: a
 * dialog takes a unique name, `AddScenarioActivity` builds the scenario, and the result handler
 * adds the name and a free index. Tapping a row opens `ActivityIREditScenario`, whose result is
 * either a delete request or an edited scenario. The callback listener is set in `onCreateView`
 * and cleared in `onDestroyView`.
 */
package com.prinorix.asaneh.module_nsg12;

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
import androidx.annotation.NonNull;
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
    private NSG12 nsg12;
    /**
     * Backing list of the adapter; after setup it is changed only inside runnables posted to the
     * main thread, so the adapter sees changes in step with its refreshes.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScenarioAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Launchers are registered in field initializers because registration has to happen before the
     * fragment is started. Any result that carries data is taken as a new scenario.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            // The `Scenario` extra must hold a `ScenarioObject.Scenario`.
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(this.name);
            // The new scenario gets a random index in 0..255, among indices not already in use
            // when any are free.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            // The row appears only when `onAdd` reports it back, not at this point.
            nsg12.ScenarioO.Add(scenario);
        }
    });
    /**
     * Acts only on `RESULT_OK` with data. A `Delete` flag asks for confirmation and then removes
     * by the `Index` extra, which defaults to -1. Otherwise a returned `Scenario` is sent as an
     * edit.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK)
            if (result.getData() != null) {
                if (result.getData().getBooleanExtra("Delete", false)) {
                    android.app.AlertDialog.Builder alertDialogShutterRename = new AlertDialog.Builder(getActivity());
                    alertDialogShutterRename.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                    // Removal happens only on the positive button; the row goes away when
                    // `onRemove` arrives.
                    alertDialogShutterRename.setPositiveButton(getString(R.string.remove), (dialog, which) -> nsg12.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                    alertDialogShutterRename.show();
                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                    nsg12.ScenarioO.Edit(scenario);
                }
            }
    });
    /**
     * Carries the name typed in the create dialog across the launch of `AddScenarioActivity` until
     * `addLauncher` applies it.
     */
    private String name = "";
    /**
     * Shared by all rows. A touch in a name's rename zone clears it, so the row click that may
     * follow swallows that one click and sets it back to true.
     */
    private boolean rootOnClick = true;

    /**
     * `onCreateView` and the launchers use `nsg12` directly, so a null argument fails there.
     */
    public AutomationFragment(NSG12 nsg12) {
        this.nsg12 = nsg12;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        view.findViewById(R.id.View2).setBackgroundResource(R.drawable.line1);
        // Callbacks may arrive off the UI thread, so each posts its list change and the refresh
        // to the UI thread.
        nsg12.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int scenarioIndex) {
                mainHandler.post(() -> {
                    // Removes every entry whose index matches, including duplicates.
                    Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext()) {
                        ScenarioObject.Scenario scenario = iterator.next();
                        if (scenario.getIndex() == scenarioIndex)
                            iterator.remove();
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> get) {
                // The copy is taken on the calling thread, so later changes the caller makes to
                // `get` do not reach the posted update.
                ArrayList<ScenarioObject.Scenario> copy = new ArrayList<>(get);
                mainHandler.post(() -> {
                    scenarios.clear();
                    scenarios.addAll(copy);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    // Only the first entry with a matching index is replaced; if none matches, the
                    // list is unchanged but still refreshed.
                    for (int i = 0; i < scenarios.size(); i++) {
                        if (scenarios.get(i).getIndex() == index) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String error) {
                // A detached fragment has no activity, so the error is dropped.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
            }
        });
        // Seeds the list from the cached scenarios so rows show before the `Get()` reply replaces
        // them.
        scenarios.clear();
        scenarios.addAll(nsg12.ScenarioO.getScenarios());
        ListView listViewAutomation = view.findViewById(R.id.ListView1);
        listViewAutomation.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(view1 -> {
            AlertDialog.Builder alertDialogNewAutomation = new AlertDialog.Builder(getActivity());
            alertDialogNewAutomation.setTitle(getString(R.string.create_new_automation));
            final EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            alertDialogNewAutomation.setView(editText);
            alertDialogNewAutomation.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                // Names are compared exactly and case-sensitively against the local list; a
                // duplicate shows a toast and nothing is launched.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", nsg12.getMac());
                addLauncher.launch(intent);
            });
            alertDialogNewAutomation.show();
        });
        // The full list comes back through `onGet`, which replaces the seeded entries.
        nsg12.ScenarioO.Get();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the listener so later callbacks no longer post changes to this view's adapter.
        nsg12.ScenarioO.setInterfaceScenario(null);
        super.onDestroyView();
    }

    /**
     * Caches each row's child views and is stored as the row's tag, so recycled rows skip the
     * lookups.
     */
    private static class Holder {
        tpTextView textAutomation, tpEnabled;
        ConditionView conditionView;
        ExecuteView executeView;
        ImageView imagePlay;
        TextView textDelay;

        Holder(View view) {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> objects) {
            super(context, 0, objects);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            final View view;
            final Holder holder;
            if (convertView == null) {
                view = inflater.inflate(R.layout.row_rf_scenario, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
                view = convertView;
            }
            // Reset on each bind so a swallowed click cannot carry over to a rebound row.
            rootOnClick = true;
            final ScenarioObject.Scenario scenario = getItem(position);
            if (scenario.getName().length() > 0) {
                holder.textAutomation.setText(scenario.getName());
            } else {
                holder.textAutomation.setText(getString(R.string.automation));
            }
            // A touch on the right tenth of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((view1, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Converts the touch into a percentage of the name's width; for example, on a
                    // 400 px view a touch at x=370 gives 92 and opens rename, while x=300 gives 75
                    // and does not.
                    int touchX = (int) (event.getX() * 100.0f / holder.textAutomation.getWidth());
                    if (touchX >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder alertDialogShutterRename = new AlertDialog.Builder(getActivity());
                        alertDialogShutterRename.setTitle(getString(R.string.rename));
                        final EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        alertDialogShutterRename.setView(editText);
                        alertDialogShutterRename.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                            scenario.setName(editText.getText().toString());
                            nsg12.ScenarioO.Edit(scenario);
                        });
                        alertDialogShutterRename.show();
                    }
                }
                // Returns false so the touch is not consumed and normal handling goes on.
                return false;
            });
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.rgb(0, 0, 0) : Color.rgb(170, 170, 170));
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(view12 -> {
                // Toggles the state on the list's own object before sending it; the row shows the
                // new state on the next refresh.
                scenario.setEnabled(!scenario.getEnabled());
                nsg12.ScenarioO.Edit(scenario);
            });
            holder.imagePlay.setOnClickListener(view13 -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The play command carries only the scenario index, under key `I`.
                    jsonObject.put("I", scenario.getIndex());
                    nsg12.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            String strTextDelay = scenario.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(strTextDelay);
            holder.textDelay.setOnClickListener(view14 -> {
                AlertDialog.Builder alertDialogDelay = new AlertDialog.Builder(getActivity());
                alertDialogDelay.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText editTextDelay = new EditText(getActivity());
                editTextDelay.setInputType(InputType.TYPE_CLASS_NUMBER);
                alertDialogDelay.setView(editTextDelay);
                alertDialogDelay.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
                    // Empty input closes the dialog without any change.
                    if (editTextDelay.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(editTextDelay.getText().toString());
                        } catch (NumberFormatException e) {
                            // Non-numeric input becomes -1 so it fails the range check below; for
                            // example, "300" and "abc" both show the 0 to 250 warning, while "0"
                            // and "250" are accepted.
                            delay = -1;
                        }
                        if (delay > 250 || delay < 0) {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        scenario.setDelay(delay);
                        nsg12.ScenarioO.Edit(scenario);
                    }
                });
                alertDialogDelay.show();
            });
            holder.conditionView.setScenario(scenario, nsg12);
            // The condition area gets a conflict border when `isConflicted` reports a clash for
            // this scenario.
            holder.conditionView.setBackgroundResource(nsg12.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, nsg12);
            // Opens the editor with the scenario and the device MAC unless a rename touch just
            // cleared `rootOnClick`.
            view.setOnClickListener(view15 -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityIREditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", nsg12.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return view;
        }
    }
}
