/*
 * Shows an NSS12 device's scenarios and lets the user create, edit, delete, rename, enable, delay
 * and play them by sending commands to the device. onCreateView registers a listener on the
 * device, seeds the local list from the device's cached scenarios and then sends "Scenario.Get".
 * Only listener callbacks change the local list, always on the UI thread; the user's actions only
 * send commands. Two fields are shared across steps: name carries the typed name from the create
 * dialog to the add result, and rootOnClick lets a rename touch suppress the row click that
 * follows it. onDestroyView removes the listener.
 */
package com.prinorix.asaneh.module_nss12;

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
import com.prinorix.asaneh.module_nss12.NSS12.InterfaceScenario;
import com.prinorix.asaneh.module_nss12.NSS12.Scenario;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {
    private ScenarioAdapter adapter;
    private NSS12 nss12;
    /**
     * The adapter wraps this same list, so it is changed in place and then notifyDataSetChanged is
     * called; it must never be replaced.
     */
    private final ArrayList<NSS12.Scenario> scenarios = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the name typed in the create dialog until addLauncher's result arrives, because the
     * name is not passed to the launched activity.
     */
    private String name = "";
    /**
     * Shared by all rows: a touch in the rename zone sets it false so the row click right after it
     * skips the editor, and that click then sets it back to true.
     */
    private boolean rootOnClick = true;

    /**
     * nss12 must be non-null; every view method here dereferences it.
     */
    public AutomationFragment(NSS12 nss12) {
        this.nss12 = nss12;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_asapack_automation, container, false);
        // Replaces any earlier scenario listener on this device. Callbacks that change the list do
        // so together with the adapter refresh on the UI thread, skipping both once the fragment is
        // detached.
        nss12.setInterfaceScenario(new InterfaceScenario() {
            @Override
            public void onAdd(Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> { scenarios.add(scenario); adapter.notifyDataSetChanged(); });
            }

            @Override
            public void onRemove(int Index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // The iterator lets the loop remove entries while iterating, and it
                        // removes every entry with that index, not just the first.
                        for (Iterator<NSS12.Scenario> iterator = scenarios.iterator(); iterator.hasNext();) {
                            NSS12.Scenario scenario = iterator.next();
                            if (scenario.getIndex() == Index) {
                                iterator.remove();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(int Index, Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the first entry with a matching index is replaced; if none matches,
                        // the list is left unchanged.
                        for (int i = 0; i < scenarios.size(); i++)
                            if (scenarios.get(i).getIndex() == Index) {
                                scenarios.set(i, scenario);
                                break;
                            }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onAllScenarios(ArrayList<Scenario> scenarios) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Qualified because the parameter shadows the field; clear plus addAll
                        // keeps the list instance the adapter holds.
                        AutomationFragment.this.scenarios.clear();
                        AutomationFragment.this.scenarios.addAll(scenarios);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String Error) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), Error, Toast.LENGTH_LONG).show());
            }
        });
        // Cleared first because the field outlives the view and onCreateView can run again. The
        // cached list shows rows before any reply arrives.
        scenarios.clear();
        scenarios.addAll(nss12.getAllScenarios());
        ((ListView)view.findViewById(R.id.ListView1)).setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        ((FloatingActionButton)view.findViewById(R.id.FloatingActionButton)).setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {
                // The duplicate check is an exact, case-sensitive match against the names
                // currently listed; on a match a toast shows and nothing is launched.
                for (Scenario scenario: scenarios) {
                    if (scenario.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Stored before launching because the result callback reads it.
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", nss12.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });

        // Sent only after the listener is registered and the adapter attached.
        nss12.sendCommand("Scenario.Get");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops device callbacks from reaching this fragment's list once its view is gone.
        nss12.setInterfaceScenario(null);
    }

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created. Only non-null data is checked, not the result code. The returned
     * scenario takes the dialog's name and a fresh index from the currently listed scenarios, and
     * it is not added to the local list here.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Bundle extras;
        if (result.getData()!=null) {
            extras = result.getData().getExtras();
            Scenario scenario = (Scenario)extras.getSerializable("Scenario");
            scenario.setName(name);
            // The new scenario gets a random index from 0 to 255, chosen among indices not yet in use.
            scenario.setIndex(Device.unusedIndex(scenarios, NSS12.Scenario::getIndex));
            nss12.sendCommand("Scenario.Add", scenario.toString());
        }
    });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Runs only on RESULT_OK with data. The Delete flag takes precedence over a
                // returned scenario.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    if (result.getData().getBooleanExtra("Delete", false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        builder.setPositiveButton(getString(R.string.remove), (dialogInterface, i) ->
                                nss12.sendCommand("Scenario.Delete", "{\"I\":" + result.getData().getIntExtra("Index", -1) + "}"));
                        builder.show();
                    } else if (result.getData().getSerializableExtra("Scenario") != null) {
                        Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
                        nss12.sendCommand("Scenario.Edit", scenario.toString());
                    }
                }
            });

    /**
     * Caches the row's child lookups; it is stored as the row's tag so recycled rows skip
     * findViewById.
     */
    private static class ViewHolder {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;
        ViewHolder(View view) {
            this.textAutomation = view.findViewById(R.id.TextViewName);
            this.tpEnabled = view.findViewById(R.id.SwitchEnabled);
            this.imagePlay = view.findViewById(R.id.ImageViewPlay);
            this.textDelay = view.findViewById(R.id.TextViewDelay);
            this.conditionView = view.findViewById(R.id.ConditionView1);
            this.executeView = view.findViewById(R.id.ExecuteView1);
        }
    }

    private class ScenarioAdapter extends ArrayAdapter<Scenario> {
        ScenarioAdapter(Context context, ArrayList<Scenario> users) {
            super(context, 0, users);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_nss12_scenario, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Reset on every bind so a flag left false by an earlier rename touch does not swallow
            // the next click.
            rootOnClick = true;

            final Scenario scenario = getItem(position);
            // An empty name shows the generic automation label instead.
            if (scenario.getName().length() > 0)
                viewHolder.textAutomation.setText(scenario.getName());
            else
                viewHolder.textAutomation.setText(getString(R.string.automation));

            // A touch on the right 10% of the name opens the rename dialog instead of the editor
            viewHolder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction()==MotionEvent.ACTION_DOWN) {
                    // The touch x becomes a percentage of the width: on a 400 px view, x=380 gives
                    // 95 and opens rename, while x=200 gives 50 and does nothing.
                    int w = (int)(event.getX() * 100 / viewHolder.textAutomation.getWidth());
                    if (w >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                            // Mutates the listed object directly before sending the edit.
                            scenario.setName(editText.getText().toString());
                            nss12.sendCommand("Scenario.Edit", scenario.toString());
                        });
                        builder.show();
                    }
                }
                // Returning false lets the event go on to the row's click handling, where
                // rootOnClick decides what happens.
                return false;
            });

            viewHolder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            // 0xFFAAAAAA is an opaque grey for disabled scenarios.
            viewHolder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            viewHolder.tpEnabled.setDrawableEnd(scenario.getEnabled() ?
                    R.drawable.accept_black : R.drawable.accept_not);

            viewHolder.tpEnabled.setOnClickListener(view -> {
                // Flips the flag on the listed object, then sends the whole scenario.
                scenario.setEnabled(!scenario.getEnabled());
                nss12.sendCommand("Scenario.Edit", scenario.toString());
            });

            viewHolder.imagePlay.setOnClickListener(view -> {
                try {
                    // Play sends only {"I":index}; JSONException is caught and printed.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("I", scenario.getIndex());
                    nss12.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            String Delay = scenario.getDelay() + " " + getString(R.string.seconds);
            viewHolder.textDelay.setText(Delay);
            viewHolder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialogInterface, ii) -> {
                    // Empty input is ignored. Text that parseInt rejects, such as an overflowing
                    // number, becomes -1 and fails the range check. The allowed range is 0 to 250
                    // inclusive: "300" shows a toast, "30" is set.
                    if (editText.getText().length() > 0) {
                        int delay;
                        try { delay = Integer.parseInt(editText.getText().toString()); }
                        catch (NumberFormatException e) { delay = -1; }
                        if (delay > 250 || delay < 0)
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        else {
                            scenario.setDelay(delay);
                            nss12.sendCommand("Scenario.Edit", scenario.toString());
                        }
                    }
                });
                builder.show();
            });

            viewHolder.conditionView.setScenario(scenario, nss12);
            // Rows that nss12.isConflicted flags get the conflicted border.
            viewHolder.conditionView.setBackgroundResource(nss12.isConflicted(scenario) ?
                    R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);

            viewHolder.executeView.setScenario(scenario, nss12);

            // Opens the editor with the scenario and MAC unless a rename touch cleared
            // rootOnClick, in which case the click only resets the flag.
            convertView.setOnClickListener(v -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNSS12EditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", nss12.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });

            return convertView;
        }
    }
}
