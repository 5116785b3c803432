/*
 * Shows the device's scenarios as a list and lets the user add, edit, rename, enable, delay, play
 * and remove them through App2Relay.ScenarioO. User actions only call ScenarioO. The list itself
 * changes when ScenarioO calls back through the InterfaceScenario set in onCreateView, which
 * onDestroyView clears again. Adding goes through a name dialog and then AddScenarioActivity;
 * editing and deleting go through Activity2RelayEditScenario. Each result arrives in a launcher
 * registered as a field. The scenarios list is shared by the adapter, the duplicate-name check and
 * the index picker.
 */
package com.prinorix.asaneh.module_2relay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
    /**
     * Backing list of the adapter; the callbacks below change it on the main thread and then call
     * notifyDataSetChanged.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    private App2Relay app2Relay;
    private LayoutInflater inflater;
    /**
     * Name typed in the create dialog. It is kept here until the add result returns, because the
     * add intent carries only the MAC.
     */
    private String name = "";
    /**
     * Cleared when a touch opens the rename dialog, so the next row click does not also open the
     * editor. It is set back to true after that click and on each bind.
     */
    private boolean rootOnClick = true;
    private final ActivityResultLauncher<Intent> addLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Any result that carries data is treated as a new scenario, whatever its
                        // result code.
                        if (result.getData() != null) {
                            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                            scenario.setName(name);
                            // The index is drawn at random from the unused values in 0–255.
                            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                            // The list is not changed here; the new row appears when ScenarioO
                            // calls onAdd.
                            app2Relay.ScenarioO.Add(scenario);
                        }
                    });
    private final ActivityResultLauncher<Intent> editLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (result.getData() != null) {
                                // A delete result is confirmed in a dialog first. Only the
                                // positive button removes the scenario, by the Index extra, or by
                                // -1 when that extra is missing.
                                boolean delete = result.getData().getBooleanExtra("Delete", false);
                                if (delete) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                                    builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                                        app2Relay.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                                    });
                                    builder.show();
                                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                                    app2Relay.ScenarioO.Edit(scenario);
                                }
                            }
                        }
                    });

    /**
     * The fragment keeps the device passed in here and sends every scenario request through it.
     */
    public AutomationFragment(App2Relay device) {
        app2Relay = device;
    }

    @Override
    public void onDestroyView() {
        // Detaching the listener stops later replies from posting updates to a fragment whose
        // views are gone.
        app2Relay.ScenarioO.setInterfaceScenario(null);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View root = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        // Each callback posts the list update and the adapter refresh together to the UI thread.
        app2Relay.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Every scenario with the given index is removed, not just the first.
                    Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext())
                        if (iterator.next().getIndex() == index)
                            iterator.remove();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenariosAdd) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    scenarios.clear();
                    scenarios.addAll(scenariosAdd);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario edit) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Only the first row with a matching index is replaced; with no match the list
                    // stays as it is.
                    for (int i = 0; i < scenarios.size(); i++)
                        if (index == scenarios.get(i).getIndex()) {
                            scenarios.set(i, edit);
                            break;
                        }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String message) {
                // Skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
            }
        });

        // The cached scenarios fill the list at once. The Get call below asks for a fresh list,
        // and onGet replaces the whole list when it arrives.
        scenarios.clear();
        scenarios.addAll(app2Relay.ScenarioO.getScenarios());
        ListView list = root.findViewById(R.id.ListView1);
        list.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton fab = root.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText Name = new EditText(getActivity());
            Name.setHint(getString(R.string.automation_name));
            builder.setView(Name);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // Names are compared exactly, case included; an existing name blocks creation and
                // shows a toast.
                boolean EXIST = false;
                for (ScenarioObject.Scenario Scenario : scenarios) {
                    if (Scenario.getName().equals(Name.getText().toString())) {
                        EXIST = true;
                        break;
                    }
                }
                if (!EXIST) {
                    name = Name.getText().toString();
                    Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                    intent.putExtra("MAC", app2Relay.getMac());
                    addLauncher.launch(intent);
                } else
                    Toast.makeText(getActivity(), Name.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
            });
            builder.show();
        });

        app2Relay.ScenarioO.Get();

        return root;
    }

    /**
     * View holder kept in each row's tag, so a recycled row reuses the child views it already
     * looked up.
     */
    private static class Holder {
        tpTextView textAutomation, tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View row) {
            textAutomation = row.findViewById(R.id.TextViewName);
            tpEnabled = row.findViewById(R.id.SwitchEnabled);
            imagePlay = row.findViewById(R.id.ImageViewPlay);
            textDelay = row.findViewById(R.id.TextViewDelay);
            conditionView = row.findViewById(R.id.ConditionView1);
            executeView = row.findViewById(R.id.ExecuteView1);
        }
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            super(context, 0, scenarios);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            final Holder holder;
            if (row == null) {
                row = inflater.inflate(R.layout.row_2relay_scenario, parent, false);
                holder = new Holder(row);
                row.setTag(holder);
            } else
                holder = (Holder) row.getTag();

            // Each bind re-arms the row click.
            rootOnClick = true;
            final ScenarioObject.Scenario Scenario = getItem(position);

            // An empty name is shown as the generic automation title.
            if (Scenario.getName().length() > 0)
                holder.textAutomation.setText(Scenario.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));
            // A touch on the right tenth of the name opens the rename dialog instead of the row click
            holder.textAutomation.setOnTouchListener((view, event) -> {
                // The touch point is taken as a percentage of the text width. Example: width 400
                // and x 370 give 92, which opens rename; x 350 gives 87, which does not. Returning
                // false leaves the touch to normal click handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN && (int) (event.getX() * 100F / holder.textAutomation.getWidth()) >= 90) {
                    rootOnClick = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.rename));
                    final EditText name = new EditText(getActivity());
                    name.setText(Scenario.getName());
                    builder.setView(name);
                    builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                        // The listed Scenario object itself is renamed, then sent whole as an
                        // edit.
                        Scenario.setName(name.getText().toString());
                        app2Relay.ScenarioO.Edit(Scenario);
                    });
                    builder.show();
                }
                return false;
            });

            holder.tpEnabled.setText(getString(Scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            // Enabled scenarios get the dark color and accept icon; disabled ones get the grey
            // color and the other icon.
            holder.tpEnabled.setTextColor(Scenario.getEnabled() ? 0xff000000 : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(Scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // Flips the flag on the listed object itself and sends it whole as an edit.
                Scenario.setEnabled(!Scenario.getEnabled());
                app2Relay.ScenarioO.Edit(Scenario);
            });
            holder.imagePlay.setOnClickListener(view -> {
                try {
                    JSONObject object = new JSONObject();
                    // Play needs only the scenario index, sent under key I.
                    object.put("I", Scenario.getIndex());
                    app2Relay.sendCommand("Scenario.Play", object.toString());
                } catch (JSONException E) {
                    E.printStackTrace();
                }
            });
            holder.textDelay.setText(Scenario.getDelay() + " " + getString(R.string.seconds));
            holder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText DELAY = new EditText(getActivity());
                DELAY.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(DELAY);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input does nothing, and text that does not parse becomes -1 so it
                    // fails the range check. Only 0 to 250 seconds are accepted: 300 or -1 shows a
                    // toast, while 12 is stored and sent.
                    if (DELAY.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(DELAY.getText().toString());
                        } catch (NumberFormatException e) {
                            delay = -1;
                        }
                        if (delay > 250 || delay < 0)
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        else {
                            Scenario.setDelay(delay);
                            app2Relay.ScenarioO.Edit(Scenario);
                        }
                    }
                });
                builder.show();
            });
            holder.conditionView.setScenario(Scenario, app2Relay);
            // The conflicted border marks each scenario that ScenarioO reports as conflicting.
            holder.conditionView.setBackgroundResource(app2Relay.ScenarioO.isConflicted(Scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(Scenario, app2Relay);
            row.setOnClickListener(view -> {
                // When the rename touch cleared rootOnClick, this click only re-arms the flag.
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), Activity2RelayEditScenario.class);
                    intent.putExtra("Scenario", Scenario);
                    intent.putExtra("MAC", app2Relay.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return row;
        }
    }
}
