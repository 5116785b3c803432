/*
 * Shows the device's scenarios as a list of rows and keeps that list in step with the scenario
 * store in powerProtection.ScenarioO. The fragment first copies the store's cached scenarios,
 * registers a callback object, and calls the store's Get; the callbacks change the local list and
 * refresh the adapter. Creating and editing run through separate activities whose results come
 * back through two launchers and are sent to the store as Add, Edit or Remove. Rows are added,
 * replaced or removed only inside those callbacks. Each row also lets the user rename the
 * scenario, toggle it, set its delay or play it directly.
 */
package com.prinorix.asaneh.module_powerprotection;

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
    private PowerProtection powerProtection;
    private LayoutInflater inflater;
    /**
     * Backs the adapter; apart from the fill in onCreateView, it is changed only inside
     * applyChange.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    /**
     * Holds the name typed in the create dialog until the add activity returns and the new
     * scenario takes it.
     */
    private String name = "";
    /**
     * Shared by every row: a touch on a name's rename zone clears it so that the row click which
     * follows is swallowed, and that click sets it back.
     */
    private boolean rootOnClick = true;
    private ScenarioAdapter adapter;

    public AutomationFragment(final PowerProtection PowerProtection){
        this.powerProtection = PowerProtection;
    }

    /**
     * Runs a list change and then refreshes the adapter in one step on the UI thread, the thread
     * that draws the list.
     */
    private void applyChange(final Runnable change) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                change.run();
                adapter.notifyDataSetChanged();
            });
        } else {
            // No refresh here, since there is no attached activity showing the list.
            change.run();
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        this.inflater = inflater;
        final View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);
        // Every callback changes the list and refreshes the adapter together on the UI thread.
        // Once the fragment has no activity, the list is changed on the caller's thread.
        powerProtection.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(final ScenarioObject.Scenario Scenario) {
                applyChange(() -> scenarios.add(Scenario));
            }
            @Override
            public void onRemove(final int Index) {
                applyChange(() -> {
                    // The iterator's own remove lets the list shrink during the loop; every
                    // scenario with this index is dropped, not just the first.
                    for (final Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        final ScenarioObject.Scenario scenario = iterator.next();
                        if (scenario.getIndex() == Index) {
                            iterator.remove();
                        }
                    }
                });
            }

            @Override
            public void onGet(final ArrayList<ScenarioObject.Scenario> Scenarios) {
                applyChange(() -> {
                    // A full reply replaces the whole list and drops anything that is not in it.
                    scenarios.clear();
                    scenarios.addAll(Scenarios);
                });
            }

            @Override
            public void onEdit(final int Index, final ScenarioObject.Scenario Scenario) {
                applyChange(() -> {
                    // Only the first scenario with this index is replaced; an unknown index leaves
                    // the list unchanged.
                    for (int i = 0; i < scenarios.size(); i++) {
                        if (scenarios.get(i).getIndex() == Index) {
                            scenarios.set(i, Scenario);
                            break;
                        }
                    }
                });
            }

            @Override
            public void onError(final String ErrorText) {
                // Errors are shown only while the fragment is attached; otherwise they are
                // dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), ErrorText, Toast.LENGTH_SHORT).show());
                }
            }
        });
        // Seeds the list from the store's cache so that rows appear before any newer data comes
        // back.
        scenarios.clear();
        scenarios.addAll(powerProtection.ScenarioO.getScenarios());
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        ((FloatingActionButton) view.findViewById(R.id.FloatingActionButton)).setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            final EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // Names must be unique, compared exactly, so a name that differs only in letter
                // case is allowed.
                for (final ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        // Returning here only skips the add; the dialog closes anyway.
                        return;
                    }
                }
                // The name is kept aside because the add activity is given only the MAC, not the
                // name.
                name = editText.getText().toString();
                final Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", powerProtection.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });
        powerProtection.ScenarioO.Get();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The device no longer holds this fragment or its views; onCreateView sets a new callback.
        powerProtection.ScenarioO.setInterfaceScenario(null);
    }
    private void notifyDataAdapter() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
        }
    }
    /**
     * Registered as a field so that registration happens while the fragment is created, as the
     * result API requires. Any result that carries data is taken, whatever its result code.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            final ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            // The index is an unused one drawn from 0..255.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            // The local list is not touched here; rows are added only through onAdd.
            powerProtection.ScenarioO.Add(scenario);
        }
    });
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only a RESULT_OK result that carries data is acted on.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // A Delete flag takes precedence over any Scenario extra and asks for confirmation
                // before removing.
                if (result.getData().getBooleanExtra("Delete", false)) {
                    final AlertDialog.Builder aBuilder = new AlertDialog.Builder(getActivity());
                    aBuilder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                    aBuilder.setPositiveButton(getString(R.string.remove), (dialog, which) -> {
                        // Removes by the Index extra, or by -1 when that extra is missing.
                        powerProtection.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                    });
                    aBuilder.show();
                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                    final ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                    // Sends the editor's returned copy; the local row is replaced only through
                    // onEdit.
                    powerProtection.ScenarioO.Edit(scenario);
                }
            }
        }
    });

    /**
     * Caches a row's child views, found once when the row is inflated and then reached again
     * through the view's tag.
     */
    private static class Holder {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(final View view) {
            textAutomation = (tpTextView) view.findViewById(R.id.TextViewName);
            tpEnabled = (tpTextView) view.findViewById(R.id.SwitchEnabled);
            imagePlay = (ImageView) view.findViewById(R.id.ImageViewPlay);
            textDelay = (TextView) view.findViewById(R.id.TextViewDelay);
            conditionView = (ConditionView) view.findViewById(R.id.ConditionView1);
            executeView = (ExecuteView) view.findViewById(R.id.ExecuteView1);
        }
    }
    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(final Context ma, final ArrayList<ScenarioObject.Scenario> al) {
            super(ma, 0, al);
        }
        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            final Holder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.row_powerprotection_scenario, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            // Reset on each bind in case an earlier rename touch left it cleared.
            rootOnClick = true;
            final ScenarioObject.Scenario scenario = getItem(position);
            if (scenario.getName().length() > 0) {
                holder.textAutomation.setText(scenario.getName());
            } else {
                holder.textAutomation.setText(getString(R.string.automation));
            }
            // A touch on the right 10% of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The touch x is taken as a percentage of the name's width. With a width of
                    // 400 px, a touch at x 380 gives 95 and opens rename, while one at x 300 gives
                    // 75 and does not.
                    final int touchPosition = ((int) (event.getX() * 100.0f / holder.textAutomation.getWidth()));
                    if (touchPosition >= 90) {
                        // Blocks the row click that this touch would otherwise trigger.
                        rootOnClick = false;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        final EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Renames the object held in the local list before sending it, so the
                            // local copy already holds the new name.
                            scenario.setName(editText.getText().toString());
                            powerProtection.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                // Returning false leaves the touch unconsumed, so normal click handling still
                // runs.
                return false;
            });
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // Flips the flag on the shared object, then sends the whole scenario to the store.
                scenario.setEnabled(!scenario.getEnabled());
                powerProtection.ScenarioO.Edit(scenario);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    final JSONObject j = new JSONObject();
                    // The command body is JSON holding only the scenario index under the key I.
                    j.put("I", scenario.getIndex());
                    powerProtection.sendCommand("Scenario.Play", j.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            holder.textDelay.setText(scenario.getDelay() + " " + getString(R.string.seconds));
            holder.textDelay.setOnClickListener(v -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // An empty entry closes the dialog with no change.
                    if (editText.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            // Text that fails to parse, such as a number too big for an int,
                            // becomes -1 so the range check rejects it.
                            delay = -1;
                        }
                        // The accepted range is 0 to 250 inclusive: 250 is kept, while 251 shows
                        // the range message.
                        if (delay > 250 || delay < 0) {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        } else {
                            scenario.setDelay(delay);
                            powerProtection.ScenarioO.Edit(scenario);
                        }
                    }
                });
                builder.show();
            });
            holder.conditionView.setScenario(scenario, powerProtection);
            // Scenarios the store reports as conflicted get a distinct border.
            holder.conditionView.setBackgroundResource(powerProtection.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, powerProtection);
            // The editor receives the scenario and the device MAC, and editLauncher handles its
            // result.
            view.setOnClickListener(v -> {
                if (rootOnClick) {
                    final Intent intent = new Intent(getActivity(), ActivityPowerProtectionEditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", powerProtection.getMac());
                    editLauncher.launch(intent);
                } else {
                    rootOnClick = true;
                }
            });
            return view;
        }
    }

}
