/*
 * Lists one device's scenarios and lets the user create, edit, rename, enable or disable, delay,
 * play and remove them. Most actions send a request through appNMR41.ScenarioO. The shown list
 * gains or loses entries only when that object's callbacks report an add, remove, edit or full
 * list, and each callback posts its change to the main thread. The view first shows the cached
 * scenarios, then calls Get to refresh them. New scenarios go through a name dialog and
 * AddScenarioActivity; existing ones open ActivityNMR41EditScenario, whose result either edits the
 * scenario or, after confirmation, removes it.
 */
package com.prinorix.asaneh.module_nmr41;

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

    /**
     * Backing list of the adapter. It is changed in onCreateView and in the posted callbacks, and
     * read for duplicate names and for picking a free index.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    private LayoutInflater inflater;

    /**
     * Name typed in the create dialog, kept until addLauncher receives the new scenario.
     */
    private String name = "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept so onDestroyView releases exactly the listener this view registered.
     */
    private ScenarioObject.InterfaceScenario interfaceScenario;

    private AppNMR41 appNMR41;

    public AutomationFragment(AppNMR41 appNMR41) {
        this.appNMR41 = appNMR41;
    }

    /**
     * One flag for all rows. A right-edge touch on a name clears it so the row click that follows
     * does not open the editor; that click and each getView set it back.
     */
    private boolean rootOnClick = true;

    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The result code is not checked; any result with data adds a scenario. It uses the name
        // chosen in the create dialog and a random unused index from 0 to 255.
        if (result.getData() != null) {
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            appNMR41.ScenarioO.Add(scenario);
        }
    });

    /**
     * Cancelled results are ignored. A Delete extra asks for confirmation before removing by Index
     * (-1 if the extra is absent); otherwise a returned Scenario is sent as an edit.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (result.getData().getBooleanExtra("Delete", false)) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                dialog.setPositiveButton(getString(R.string.remove), (dialog1, which) -> {
                    appNMR41.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                });
                dialog.show();
            } else if (result.getData().getSerializableExtra("Scenario") != null) {
                ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                appNMR41.ScenarioO.Edit(scenario);
            }
        }
    });

    @Override
    public void onDestroyView() {
        // Unregisters the listener before the view goes, so later callbacks no longer touch this
        // list.
        appNMR41.ScenarioO.releaseInterfaceScenario(interfaceScenario);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // Callbacks post the list change and the adapter refresh to the UI thread.
        appNMR41.ScenarioO.setInterfaceScenario(interfaceScenario = new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    // Removes every entry with that index, not only the first.
                    for (Iterator<ScenarioObject.Scenario> it = scenarios.iterator(); it.hasNext(); ) {
                        ScenarioObject.Scenario item = it.next();

                        if (item.getIndex() == index)
                            it.remove();
                    }

                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios) {
                mainHandler.post(() -> {
                    AutomationFragment.this.scenarios.clear();
                    AutomationFragment.this.scenarios.addAll(scenarios);

                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                mainHandler.post(() -> {
                    // Replaces only the first entry with that index; an unknown index leaves the
                    // list unchanged but still refreshes.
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
            public void onError(String msg) {
                // Errors skip the toast when the fragment has no activity.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show());
            }
        });

        // Cached scenarios fill the list at once, before the device answers Get.
        scenarios.clear();
        scenarios.addAll(appNMR41.ScenarioO.getScenarios());

        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(getString(R.string.create_new_automation));

            EditText inputText = new EditText(getActivity());
            inputText.setHint(getString(R.string.automation_name));

            builder.setView(inputText);

            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // The duplicate check is an exact, case-sensitive match against the shown list. A
                // duplicate shows a toast and launches nothing; an empty name is allowed, and such
                // rows show the generic label.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(inputText.getText().toString())) {
                        Toast.makeText(getActivity(), inputText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                name = inputText.getText().toString();
                Intent intentAddScenario = new Intent(getActivity(), AddScenarioActivity.class);
                intentAddScenario.putExtra("MAC", appNMR41.getMac());
                addLauncher.launch(intentAddScenario);
            });

            builder.show();
        });

        // The answer arrives in onGet, which replaces the whole list.
        appNMR41.ScenarioO.Get();

        return view;
    }

    /**
     * Row view lookups, done once per inflated row and stored as its tag.
     */
    private static class Holder {
        private tpTextView textAutomation;
        private tpTextView tpEnabled;
        private ImageView imagePlay;
        private TextView textDelay;
        private ConditionView conditionView;
        private ExecuteView executeView;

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
        ScenarioAdapter(@NonNull Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            super(context, 0, scenarios);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            Holder holder;

            if (view == null) {
                view = inflater.inflate(R.layout.row_nmr41_scenario, parent, false);

                holder = new Holder(view);
                view.setTag(holder);
            } else
                holder = (Holder) view.getTag();

            // Rebinding a row clears any skip left by an earlier rename touch.
            rootOnClick = true;

            ScenarioObject.Scenario item = getItem(position);

            if (item.getName().length() > 0)
                holder.textAutomation.setText(item.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));

            // Touching the right 10% of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int pos = ((int) (event.getX() * 100.0F / holder.textAutomation.getWidth()));
                    // Touch x as a percentage of the width, cut to an int: x=270 on a 300px view
                    // gives 90, so the rename dialog opens. The listener returns false, so the
                    // view's normal touch handling still runs.
                    if (pos >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        dialog.setTitle(getString(R.string.rename));

                        EditText inputText = new EditText(getActivity());
                        inputText.setText(item.getName());

                        dialog.setView(inputText);

                        dialog.setPositiveButton(getString(R.string.rename), (dialog1, which) -> {
                            // The item is renamed in place at once, before the device confirms the
                            // edit.
                            item.setName(inputText.getText().toString());
                            appNMR41.ScenarioO.Edit(item);
                        });

                        dialog.show();
                    }
                }

                return false;
            });

            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));

            // Disabled scenarios use grey text.
            holder.tpEnabled.setTextColor(item.getEnabled() ? Color.BLACK : 0xFFAAAAAA);

            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);

            holder.tpEnabled.setOnClickListener(v -> {
                // The item is flipped in place and sent as an edit; the row shows the new state on
                // the next redraw.
                item.setEnabled(!item.getEnabled());
                appNMR41.ScenarioO.Edit(item);
            });

            holder.imagePlay.setOnClickListener(v -> {
                try {
                    // Play sends the scenario index under "I" straight through sendCommand; the
                    // local list is not changed.
                    JSONObject jEdit = new JSONObject();
                    jEdit.put("I", item.getIndex());
                    appNMR41.sendCommand("Scenario.Play", jEdit.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            holder.textDelay.setText(item.getDelay() + " " + getString(R.string.seconds));
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(getString(R.string.set_delay_in_seconds));

                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                dialog.setView(editText);

                dialog.setPositiveButton(getString(R.string.set), (dialog1, which) -> {
                    // Empty input does nothing. Text that is not a number becomes -1 and fails the
                    // range check; only 0 to 250 inclusive is saved, so "300" shows the range
                    // toast.
                    if (editText.getText().length() > 0) {
                        int seconds;
                        try {
                            seconds = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            seconds = -1;
                        }

                        if (seconds <= 250 && seconds >= 0) {
                            item.setDelay(seconds);
                            appNMR41.ScenarioO.Edit(item);
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });

                dialog.show();
            });

            holder.conditionView.setScenario(item, appNMR41);
            // Scenarios that ScenarioO reports as conflicted get a separate border.
            holder.conditionView.setBackgroundResource(appNMR41.ScenarioO.isConflicted(item) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(item, appNMR41);

            view.setOnClickListener(v -> {
                // Opens the editor unless a rename touch cleared the flag; in that case the click
                // only sets it again.
                if (rootOnClick) {
                    Intent edit_scenario = new Intent(getActivity(), ActivityNMR41EditScenario.class);
                    edit_scenario.putExtra("Scenario", item);
                    edit_scenario.putExtra("MAC", appNMR41.getMac());
                    editLauncher.launch(edit_scenario);
                } else
                    rootOnClick = true;
            });

            return view;
        }
    }
}
