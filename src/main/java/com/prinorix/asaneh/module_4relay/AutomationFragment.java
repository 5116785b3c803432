/*
 * Shows the scenarios of one four-relay device as a list and lets the user create, rename, enable
 * or disable, delay, play, edit and remove them. The fragment keeps its own copy of the scenarios.
 * That copy is seeded from app4Relay.ScenarioO when the view is built, and the InterfaceScenario
 * callbacks registered on ScenarioO keep it in step after that. Most row actions change the
 * scenario object and pass it to ScenarioO.Edit, while entries are added, replaced or dropped only
 * inside the callbacks. Creating a scenario takes two steps: a name dialog, then
 * AddScenarioActivity, with the name held in a field between them. Editing and removing go through
 * Activity4RelayEditScenario.
 */
package com.prinorix.asaneh.module_4relay;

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
     * The adapter wraps this same list object, so each change is made in place and followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();

    /**
     * Saved in onCreateView so ScenarioAdapter can inflate rows, so rows can only be built after
     * the view exists.
     */
    private LayoutInflater inflater;

    private ScenarioAdapter adapter;

    private App4Relay app4Relay;

    /**
     * Holds the name typed in the create dialog until addLauncher's result comes back, because
     * AddScenarioActivity is given only the MAC.
     */
    private String name = "";

    /**
     * One flag shared by all rows: a touch on the right end of a name clears it, so the next row
     * click only sets it back instead of opening the editor.
     */
    private boolean rootOnClick = true;

    /**
     * app4Relay supplies the ScenarioO store, the MAC passed to child activities and sendCommand
     * for playing a scenario.
     */
    public AutomationFragment(App4Relay app4Relay) {
        this.app4Relay = app4Relay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // Callbacks change the backing list and refresh the view together on the UI thread.
        // While the fragment has no activity, updates are dropped; the list is reseeded below.
        app4Relay.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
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
                        // An iterator is used so entries can be removed while looping; every entry
                        // with that index is dropped, not just the first.
                        Iterator<ScenarioObject.Scenario> scenarioIterator = scenarios.iterator();
                        while (scenarioIterator.hasNext()) {
                            ScenarioObject.Scenario scenario = scenarioIterator.next();
                            if (scenario.getIndex() == index)
                                scenarioIterator.remove();
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Replaces the whole copy with the received list rather than merging it.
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
                        // the list stays as it was but the view is still refreshed.
                        for (int i = 0; i < scenarios.size(); i++)
                            if (scenarios.get(i).getIndex() == index) {
                                scenarios.set(i, scenario);
                                break;
                            }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String msg) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show());
            }

        });

        // Shows ScenarioO's current scenarios at once; if onGet is later called, it replaces this
        // copy.
        scenarios.clear();
        scenarios.addAll(app4Relay.ScenarioO.getScenarios());

        ListView listView = (ListView) view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.FloatingActionButton);
        floatingActionButton.setOnClickListener(v -> {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(getString(R.string.create_new_automation));
            final EditText input = new EditText(getActivity());
            input.setHint(getString(R.string.automation_name));
            alertDialog.setView(input);
            alertDialog.setPositiveButton(getString(R.string.create), (dialog, which) -> {

                // Rejects a name that exactly matches, case included, one already listed, and
                // returns before the add activity starts; an empty name is refused only when
                // another scenario already has one.
                for (ScenarioObject.Scenario scenario : scenarios)
                    if (scenario.getName().equals(input.getText().toString())) {
                        Toast.makeText(getActivity(), input.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }

                name = input.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", app4Relay.getMac());
                addLauncher.launch(intent);
            });
            alertDialog.show();
        });

        // Called after the callbacks are registered, so a reply through onGet has a listener to
        // reach.
        app4Relay.ScenarioO.Get();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the callbacks so ScenarioO no longer calls into this fragment once its list view
        // is gone; the next onCreateView registers a new set.
        app4Relay.ScenarioO.setInterfaceScenario(null);
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Any result that carries data is taken, whatever its
     * result code.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            // The activity returns the new scenario as a Serializable extra named "Scenario".
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");

            scenario.setName(name);
            // This random unused index in 0–255 is what later Remove, Edit and Scenario.Play calls use to
            // identify the scenario.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));

            app4Relay.ScenarioO.Add(scenario);
        }
    });

    /**
     * Only a RESULT_OK result with data is handled. A true "Delete" extra comes first: it asks for
     * confirmation and then removes by the "Index" extra, with -1 if that extra is absent.
     * Otherwise a returned "Scenario" is sent to Edit, and a result with neither does nothing.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

            if (result.getData().getBooleanExtra("Delete", false)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                builder.setPositiveButton(getString(R.string.remove), (dialog, which) -> app4Relay.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                builder.show();
            } else if (result.getData().getSerializableExtra("Scenario") != null) {
                ScenarioObject.Scenario scenario1 = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                app4Relay.ScenarioO.Edit(scenario1);
            }
        }
    });

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {

        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios) {
            // Resource id 0 is passed because getView inflates row_4relay_scenario itself.
            super(context, 0, scenarios);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            // Recycled row views carry their Holder in the tag, so the child views are looked up
            // once per row view and not on each bind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_4relay_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            // Reset on every bind so a rename touch on one row does not block the next click on
            // another.
            rootOnClick = true;
            ScenarioObject.Scenario scenario = getItem(position);

            // Scenarios with an empty name show the generic automation label.
            if (scenario.getName().length() > 0)
                holder.textAutomation.setText(scenario.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));

            // A touch on the right tenth of the name opens the rename dialog instead of the row click
            holder.textAutomation.setOnTouchListener((v, event) -> {
                // The touch's x position becomes a whole percentage of the name's width: for
                // example, with a width of 300 and x = 275, 27500 / 300 = 91.6, cast to 91, which
                // opens the dialog, while x = 260 gives 86 and does not.
                if (event.getAction() == MotionEvent.ACTION_DOWN && ((int) (event.getX() * 100 / holder.textAutomation.getWidth())) >= 90) {
                    rootOnClick = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.rename));

                    final EditText input = new EditText(getActivity());
                    input.setText(scenario.getName());
                    builder.setView(input);
                    builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                        // Renames the object held in the list in place, then sends it through
                        // Edit.
                        scenario.setName(input.getText().toString());

                        app4Relay.ScenarioO.Edit(scenario);
                    });
                    builder.show();
                }

                // Returning false lets the touch continue, so the row's click listener still runs
                // and sees rootOnClick.
                return false;
            });

            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);

            holder.tpEnabled.setOnClickListener(v -> {
                // Flips the flag on the listed object and sends the whole scenario through Edit;
                // the label, colour and icon change on the next bind.
                scenario.setEnabled(!scenario.getEnabled());
                app4Relay.ScenarioO.Edit(scenario);
            });

            holder.imagePlay.setOnClickListener(v -> {
                try {
                    // Play sends only the scenario's index, so index 7 becomes the payload {"I":7}
                    // of the "Scenario.Play" command.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("I", scenario.getIndex());
                    app4Relay.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            String delay = scenario.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(v -> {
                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(getString(R.string.set_delay_in_seconds));

                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);

                alertDialog.setView(input);

                alertDialog.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input is ignored without a message. Text that fails to parse, for
                    // example a number too large for an int, becomes -1 and so falls into the
                    // range message. Only 0 to 250 inclusive is saved, so "250" is accepted and
                    // "251" is rejected.
                    if (input.getText().length() > 0) {
                        int s;
                        try {
                            s = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            s = -1;
                        }
                        if (s <= 250 && s >= 0) {
                            scenario.setDelay(s);
                            app4Relay.ScenarioO.Edit(scenario);
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.show();
            });

            // Both sub-views rebuild their content on every bind. A scenario that ScenarioO
            // reports as conflicted gets a different border around its condition.
            holder.conditionView.setScenario(scenario, app4Relay);
            holder.conditionView.setBackgroundResource(app4Relay.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, app4Relay);

            // Opens the edit activity with this scenario and the MAC, unless a rename touch has
            // just cleared rootOnClick; in that case it only sets the flag again.
            convertView.setOnClickListener(v -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), Activity4RelayEditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", app4Relay.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });

            return convertView;
        }
    }

    /**
     * Caches one row's child views; it is stored in the row view's tag.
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
