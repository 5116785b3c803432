/*
 * Shows the RF device's scenarios in a list and turns user actions into ScenarioObject requests;
 * the list itself changes only when ScenarioObject reports back. scenarios is the local copy,
 * filled from getScenarios on creation and then kept in step by the InterfaceScenario callbacks.
 * Creating a scenario goes through a name dialog, AddScenarioActivity and addLauncher, while
 * tapping a row opens ActivityRFEditScenario, whose result editLauncher turns into a remove or an
 * edit. Row controls rename, toggle, play and set the delay, and each change is followed by an
 * Edit call or a play command.
 */
package com.prinorix.asaneh.module_rf;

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
    /**
     * Backing list of the adapter, changed on the main thread by the callbacks and in
     * onCreateView.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    /**
     * Bound to the main looper, so runnables posted from the callbacks run on the UI thread in
     * post order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppRF appRF;
    private LayoutInflater inflater;
    private ScenarioAdapter adapter;
    /**
     * Name typed in the create dialog, kept here until addLauncher gets the new scenario back.
     */
    private String name = "";
    /**
     * One flag for all rows, cleared when a touch opens the rename dialog so that the row click
     * that follows skips the editor, then set again.
     */
    private boolean rootOnClick = true;
    /**
     * Launchers are registered in field initializers, during construction and before the fragment
     * is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null) {
                    Bundle b = result.getData().getExtras();
                    assert b != null;
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) b.getSerializable("Scenario");
                    assert scenario != null;
                    // The name and the index are assigned here, not by the add activity. The index
                    // is drawn from 0 to 255, among indices not already in use when any are free.
                    scenario.setName(name);
                    scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                    appRF.ScenarioO.Add(scenario);
                }
            });
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Ignored unless the editor finished with RESULT_OK and returned data.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // A Delete result asks for confirmation first, and the Index extra defaults to
                    // -1 when absent.
                    if (result.getData().getBooleanExtra("Delete", false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                            appRF.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                        });
                        builder.show();
                    } else {
                        // Without a Scenario extra, nothing is sent.
                        if (result.getData().getSerializableExtra("Scenario") != null) {
                            Bundle b = result.getData().getExtras();
                            assert b != null;
                            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) b.getSerializable("Scenario");
                            assert scenario != null;
                            appRF.ScenarioO.Edit(scenario);
                        }
                    }
                }
            });

    /**
     * Keeps the device whose ScenarioObject backs this screen.
     */
    public AutomationFragment(AppRF device) {
        super();
        this.appRF = device;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        view.findViewById(R.id.View2).setBackgroundColor(Color.BLACK);
        // Each callback posts its list change and the adapter refresh to the UI thread.
        appRF.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                // Posted runnables run after onCreateView returns on the main thread, so adapter
                // is assigned by then even for a callback fired during setup.
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    // Removes every entry with that index, not just the first; the iterator lets
                    // entries go during the loop.
                    Iterator<ScenarioObject.Scenario> I = scenarios.iterator();
                    while (I.hasNext()) {
                        if (I.next().getIndex() == index) I.remove();
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios) {
                // Copied before posting, so the list shown is the one passed at callback time even
                // if the caller's list changes before the runnable runs.
                ArrayList<ScenarioObject.Scenario> copy = new ArrayList<>(scenarios);
                mainHandler.post(() -> {
                    AutomationFragment.this.scenarios.clear();
                    AutomationFragment.this.scenarios.addAll(copy);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    // Replaces only the first entry with that index; with no match the list stays
                    // unchanged but is still redrawn.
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
            public void onError(String message) {
                // Skipped when the fragment has no activity, since the toast needs one.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
        // Seeded from the cached scenarios so the list shows at once; Get below asks for a fresh
        // copy, which arrives through onGet.
        scenarios.clear();
        scenarios.addAll(appRF.ScenarioO.getScenarios());
        ListView listView = view.findViewById(R.id.ListView1);
        // The adapter wraps scenarios itself, so notifyDataSetChanged after any list change
        // redraws the rows.
        adapter = new ScenarioAdapter(getActivity(), scenarios);
        listView.setAdapter(adapter);
        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText edit = new EditText(getActivity());
            edit.setHint(getString(R.string.automation_name));
            builder.setView(edit);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // Names are compared exactly, case included, and a match shows a toast and returns
                // without launching; "Night" blocks a second "Night" but not "night".
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(edit.getText().toString())) {
                        Toast.makeText(getActivity(), edit.getText().toString() + " " +
                                getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Stored for addLauncher, which reads it when the new scenario comes back.
                name = edit.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", appRF.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });
        appRF.ScenarioO.Get();
        return view;
    }

    /**
     * Caches a row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private static class Holder {
        tpTextView textAutomation;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;
        tpTextView tpEnabled;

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
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> data) {
            super(context, 0, data);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            View view = convertView;
            // A new row is inflated only when no recycled view is offered.
            if (view == null) {
                view = inflater.inflate(R.layout.row_nsg11_scenario, parent, false);
                holder = new Holder(view);
                view.setTag(holder);

            } else {
                holder = (Holder) view.getTag();
            }
            // Reset on every bind so that a flag left from an earlier touch does not block this
            // row's click.
            rootOnClick = true;
            final ScenarioObject.Scenario scenario = getItem(position);
            assert scenario != null;
            if (scenario.getName().length() > 0)
                holder.textAutomation.setText(scenario.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // p is the touch position as a percent of the label width, and the right tenth
                    // opens rename; x 372 on a label 400 wide gives 93, while x 300 gives 75 and
                    // does nothing.
                    int p = (int) ((event.getX() * 100) / holder.textAutomation.getWidth());
                    if (p >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText edit = new EditText(getActivity());
                        edit.setText(scenario.getName());
                        builder.setView(edit);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Renames the bound object in place, then sends the edit.
                            scenario.setName(edit.getText().toString());
                            appRF.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                // Returns false so the touch is not consumed; a row click that follows sees
                // rootOnClick false, sets it back and skips the editor.
                return false;
            });
            holder.tpEnabled.setText(getString(scenario.getEnabled() ?
                    R.string.enabled : R.string.disabled));
            // Disabled scenarios show in light gray with the not-accepted drawable.
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // Flips the flag on the bound object before sending the edit.
                scenario.setEnabled(!scenario.getEnabled());
                appRF.ScenarioO.Edit(scenario);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    JSONObject Object = new JSONObject();
                    // The play command carries only the scenario index, under "I".
                    Object.put("I", scenario.getIndex());
                    appRF.sendCommand("Scenario.Play", Object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            String delay = scenario.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText edit = new EditText(getActivity());
                edit.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(edit);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input closes the dialog with no change.
                    if (edit.getText().length() > 0) {
                        int d;
                        try {
                            d = Integer.parseInt(edit.getText().toString());
                        } catch (NumberFormatException e) {
                            // too many digits for an int
                            d = -1;
                        }
                        // Accepts 0 to 250: "12" sets 12, "300" shows the range toast, and an
                        // overflow parsed as -1 is refused the same way.
                        if (d > 250 || d < 0) {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        scenario.setDelay(d);
                        appRF.ScenarioO.Edit(scenario);
                    }
                });
                builder.show();
            });
            holder.conditionView.setScenario(scenario, appRF);
            // The border marks a scenario that ScenarioObject reports as conflicted.
            holder.conditionView.setBackgroundResource(appRF.ScenarioO.isConflicted(scenario) ?
                    R.drawable.condition_conflicted_border_layout :
                    R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, appRF);
            view.setOnClickListener(v -> {
                // Opens the editor with the scenario and MAC unless a rename touch just cleared
                // the flag, in which case the click only resets it.
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityRFEditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", appRF.getMac());
                    editLauncher.launch(intent);
                } else rootOnClick = true;
            });
            return view;
        }
    }
}
