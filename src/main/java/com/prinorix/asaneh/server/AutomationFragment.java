/*
 * Shows the server's automation scenarios in a ListView and sends create, rename, delay, enable,
 * edit and delete actions to appServer.scenarioO. The server's answers come back through the
 * callbacks registered in onCreateView, and those callbacks change the local list on the main
 * thread. Adding takes two steps: add() asks for a name and keeps it in the name field, then
 * addLauncher's result handler reads that field when the create screen returns. Edits and
 * deletions come back through editLauncher from the editor screen that opens when a row is
 * clicked.
 */
package com.prinorix.asaneh.server;

import static android.app.Activity.RESULT_OK;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class AutomationFragment extends Fragment {
    /**
     * Application object, set in onCreateView; used for the onRun toasts and passed to each row's
     * condition and execute views.
     */
    private Asaneh asaneh;
    private AppServer appServer;
    private LayoutInflater inflater;
    /**
     * The adapter is built on this same list instance, so the code clears and refills it rather
     * than assigning a new list.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    /**
     * Name typed in the add() dialog, kept until addLauncher's result arrives; empty before the
     * first add.
     */
    private String name = "";
    private ScenarioAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One flag shared by all rows. A touch on a name's rename zone sets it to false so the row
     * click that follows that touch does not open the editor; that click resets it to true, and so
     * does every getView call.
     */
    private boolean rootOnClick = true;
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Bundle bundle = result.getData().getExtras();
                    // requireNonNull throws if the returned intent has no extras, and the cast
                    // needs the "Scenario" extra to hold a ScenarioObject.Scenario.
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) (Objects.requireNonNull(bundle).getSerializable("Scenario"));
                    scenario.setName(name);
                    // The index is one that no listed scenario holds. onEdit and onRemove match
                    // scenarios by this index.
                    scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                    // The local list is not changed here; the new scenario appears only when the
                    // server reports it through onAdd.
                    appServer.scenarioO.Add(scenario, appServer.getGmail());
                }
            });
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only a RESULT_OK result with data is handled; a cancelled editor changes
                // nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    if (result.getData().getBooleanExtra("Delete", false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        builder.setPositiveButton(getString(R.string.remove), (dialogInterface, btnId) ->
                                appServer.scenarioO.Remove(result.getData().getIntExtra("Index", -1), appServer.getGmail()));
                        builder.show();
                    } else if (result.getData().getSerializableExtra("Scenario") != null) {
                        Bundle bundle = result.getData().getExtras();
                        ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) (Objects.requireNonNull(bundle).getSerializable("Scenario"));
                        // The local copy is replaced in onEdit once the server reports the change,
                        // matched by index.
                        appServer.scenarioO.Edit(scenario, appServer.getGmail());
                    }
                }
            });

    public void add() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.create_new_automation));
        EditText editText = new EditText(getActivity());
        editText.setHint(getString(R.string.automation_name));
        builder.setView(editText);
        builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
            // Names are compared exactly and case-sensitively, so with "Night" already listed,
            // "Night" is refused with a toast but "night" passes.
            for (ScenarioObject.Scenario scenario : scenarios)
                if (scenario.getName().equals(editText.getText().toString())) {
                    Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                    return;
                }
            name = editText.getText().toString();
            addLauncher.launch(new Intent(getActivity(), AddScenarioActivity.class));
        });
        builder.show();
    }

    /**
     * Empties the list and redraws at once, then asks the server for the full list, which comes
     * back through onGet.
     */
    public void refresh() {
        scenarios.clear();
        adapter.notifyDataSetChanged();
        appServer.scenarioO.Get(appServer.getGmail());
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View rootView = inflater.inflate(R.layout.fragment_server_automation, container, false);
        // requireNonNull throws if the fragment is not attached to an activity.
        asaneh = (Asaneh) Objects.requireNonNull(getActivity()).getApplication();
        appServer = asaneh.appServer;
        // The server object is started and given the callbacks before the first Get, so the reply
        // to that request has a listener.
        appServer.start();
        // Each callback posts its list change and notifyDataSetChanged to the UI thread.
        appServer.scenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    // Replaces only the first scenario with the same index; if none matches, the
                    // list stays the same but is still redrawn.
                    for (int i = 0; i < scenarios.size(); i++)
                        if (scenarios.get(i).getIndex() == scenario.getIndex()) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    // The iterator lets entries be removed during the loop without a
                    // ConcurrentModificationException; every entry with that index is removed.
                    for (Iterator<ScenarioObject.Scenario> it = scenarios.iterator(); it.hasNext(); )
                        if (it.next().getIndex() == index)
                            it.remove();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios) {
                mainHandler.post(() -> {
                    // The parameter hides the field of the same name, so the field is reached
                    // through AutomationFragment.this.
                    AutomationFragment.this.scenarios.clear();
                    AutomationFragment.this.scenarios.addAll(scenarios);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String value) {
                // No toast is shown once the fragment has no activity.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), value, Toast.LENGTH_LONG).show());
            }

            @Override
            public void onRun(int error, String name) {
                mainHandler.post(() -> {
                    // Codes 1, 2 and 3 each map to one message; any other code shows nothing.
                    if (error == 1)
                        Toast.makeText(asaneh, asaneh.getString(R.string.scenario_is_disabled), Toast.LENGTH_SHORT).show();
                    else if (error == 2)
                        Toast.makeText(asaneh, asaneh.getString(R.string.scenarios_are_disabled), Toast.LENGTH_SHORT).show();
                    else if (error == 3)
                        Toast.makeText(asaneh, asaneh.getString(R.string.no_scenario_is_found), Toast.LENGTH_SHORT).show();
                });

            }
        });
        scenarios.clear();
        // Shows what scenarioO already holds straight away; the Get below then replaces it through
        // onGet.
        scenarios.addAll(appServer.scenarioO.getScenarios());
        ListView listView = rootView.findViewById(R.id.ListView1);
        // The callbacks above use adapter only inside posted runnables. onCreateView runs on the
        // main thread, so those runnables run after this assignment.
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        appServer.scenarioO.Get(appServer.getGmail());
        FloatingActionButton floatingActionButtonAutomation = rootView.findViewById(R.id.FloatingActionButton);
        floatingActionButtonAutomation.setVisibility(View.GONE);
        return rootView;
    }

    private void runScenario(String scenario) {
    }

    /**
     * Holds a row's child views in the row's tag so a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        TextView textAutomation;
        SwitchCompat switchEnabled;
        TextView textDelay;
        ConditionView conditionView;
        LinearLayout layoutExecutes;

        ViewHolder(View convertView) {
            textAutomation = convertView.findViewById(R.id.TextViewName);
            switchEnabled = convertView.findViewById(R.id.SwitchEnabled);
            textDelay = convertView.findViewById(R.id.TextViewDelay);
            conditionView = convertView.findViewById(R.id.ConditionView1);
            layoutExecutes = convertView.findViewById(R.id.LayoutExecutes);
        }
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {

        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            // Layout id 0 is passed because getView inflates its own row layout.
            super(context, 0, scenarios);
        }

        @NonNull
        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_server_scenario, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            // Clears any rename state left from an earlier touch whenever a row is drawn.
            rootOnClick = true;
            final ScenarioObject.Scenario scenario = getItem(position);
            // A scenario with an empty name is shown with the generic automation label.
            if (!scenario.getName().isEmpty())
                viewHolder.textAutomation.setText(scenario.getName());
            else
                viewHolder.textAutomation.setText(getString(R.string.automation));
            // A touch on the right 10% of the name opens the rename dialog instead of the editor
            viewHolder.textAutomation.setOnTouchListener((v, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // x is the touch position as a percentage of the label width. For a 400-pixel
                    // label, a touch at 370 gives 92, which opens rename; a touch at 300 gives 75,
                    // which leaves the click to open the editor.
                    int x = (int) (motionEvent.getX() * 100 / viewHolder.textAutomation.getWidth());
                    if (x >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // The scenario in the list is renamed directly before the edit is sent
                            // to the server.
                            scenario.setName(editText.getText().toString());
                            appServer.scenarioO.Edit(scenario, appServer.getGmail());
                        });
                        builder.show();
                    }
                }
                // Returning false lets the touch carry on to the row, whose click listener then
                // sees rootOnClick false and only resets it.
                return false;
            });
            // The old listener is removed first so that setting the checked state on a recycled
            // row does not send an Enable call.
            viewHolder.switchEnabled.setOnCheckedChangeListener(null);
            viewHolder.switchEnabled.setChecked(scenario.getEnabled() == 1);
            viewHolder.switchEnabled.setOnCheckedChangeListener((buttonView, isChecked) ->
                    appServer.scenarioO.Enable(position, isChecked ? 1 : 0, appServer.getGmail()));
            String textDelay = scenario.condition.delay + " " + getString(R.string.seconds);
            viewHolder.textDelay.setText(textDelay);
            viewHolder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input is ignored. A value from 0 to 250 is saved, so 30 is accepted
                    // and 300 brings the range toast.
                    if (editText.getText().length() > 0) {
                        int delay = Device.parseField(editText);
                        if (delay <= 250 && delay >= 0) {
                            // The listed scenario's delay is changed in place before the edit is
                            // sent.
                            scenario.condition.delay = delay;
                            appServer.scenarioO.Edit(scenario, appServer.getGmail());
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                builder.show();
            });
            viewHolder.conditionView.setScenario(scenario, asaneh);
            // A recycled row may still hold another scenario's execute views, so the container is
            // cleared and rebuilt for each draw.
            viewHolder.layoutExecutes.removeAllViews();
            for (int index = 0; index < scenario.executes.size(); index++) {
                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_server_execute, null);
                ExecuteView executeView = view.findViewById(R.id.ExecuteView1);
                executeView.setScenario(scenario.executes.get(index), asaneh);
                viewHolder.layoutExecutes.addView(view);
            }
            // A new listener is set on each draw so that it uses this row's current scenario.
            convertView.setOnClickListener(view -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityServerEditScenario.class);
                    // The scenario is passed as a Serializable extra and read back the same way in
                    // editLauncher.
                    intent.putExtra("Scenario", scenario);
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return convertView;
        }
    }
}
