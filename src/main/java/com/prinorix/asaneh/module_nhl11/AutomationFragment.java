/*
 * Lists a device's automations from `nhl11.ScenarioO` and keeps the list in step with that
 * object's add, remove, get and edit callbacks. All list changes are posted to the main thread
 * before the adapter is notified. New automations are named in a dialog and then built in
 * `AddScenarioActivity`. When it returns, the result is given a free index and added. Tapping a
 * row opens `ActivityNHL11EditScenario`, whose result becomes an edit or a confirmed removal. Each
 * row also allows renaming, toggling enabled, playing and setting a delay. Every change is sent
 * through `ScenarioO` and shows up in the list only when the matching callback arrives.
 */
package com.prinorix.asaneh.module_nhl11;

import android.annotation.SuppressLint;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
     * Set only through the constructor. The fragment has no no-argument constructor.
     */
    private NHL11 nhl11;

    /**
     * Backing list of the adapter. Callbacks post their change and notifyDataSetChanged to the UI
     * thread.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScenarioAdapter adapter;
    private LayoutInflater inflater;


    public AutomationFragment(NHL11 nhl11) {
        this.nhl11 = nhl11;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // The listener is set on each view creation, so every callback refers to the current
        // `adapter`. Each callback except `onError` posts its list change and the adapter refresh
        // together to the main thread.
        nhl11.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                // The list changes and the adapter is notified on the UI thread.
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }


            @Override
            public void onRemove(int index) {
                mainHandler.post(() -> {
                    // Every entry with a matching index is removed, not just the first. An
                    // iterator is used so removal is allowed during the loop.
                    for (Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        ScenarioObject.Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index) {
                            iterator.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios) {
                // The callback's list is copied before posting, so later changes to it by the
                // caller cannot alter what the main thread applies.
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
                    // Only the first entry with a matching index is replaced. If none matches, the
                    // list is left as it is and only redrawn.
                    for (int i = 0; i < scenarios.size(); i++) {
                        ScenarioObject.Scenario s = scenarios.get(i);
                        if (s.getIndex() == index) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String error) {
                // If the fragment is detached, the error is dropped.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());
            }
        });
        // The list is seeded with the scenarios already known so rows appear before the refresh
        // requested by `Get()` arrives through `onGet`.
        scenarios.clear();
        scenarios.addAll(nhl11.ScenarioO.getScenarios());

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
                // Names must be new. The check is an exact, case-sensitive match against the shown
                // list. On a clash, the dialog closes without opening the editor.
                for (ScenarioObject.Scenario scenario : scenarios) {
                    if (scenario.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The name is kept in a field because the result callback only gets the built
                // scenario and applies this name to it.
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", nhl11.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });

        // Asks for a fresh list. The answer replaces the whole list in `onGet`.
        nhl11.ScenarioO.Get();
        return view;
    }

    private String name = "";
    /**
     * Registered in a field initializer, that is, during construction, which meets the rule that
     * result launchers be registered before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult
            (
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult activityResult) {
                            // Only the presence of returned data is checked here, not the result
                            // code.
                            if (activityResult.getData() != null) {
                                ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) activityResult.getData().getExtras().getSerializable("Scenario");
                                scenario.setName(name);
                                // Index drawn from 0 to 255 inclusive, among indices not already
                                // in use when any are free.
                                scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                                nhl11.ScenarioO.Add(scenario);
                            }
                        }
                    }
            );
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult
            (
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult activityResult) {
                            // Both a Delete flag and a Scenario extra may arrive. The Delete flag
                            // wins, and the removal waits for the user to confirm.
                            if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                                if (activityResult.getData().getBooleanExtra("Delete", false)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                                    // The index is read from the result when Remove is pressed. If
                                    // it is missing, -1 is sent.
                                    builder.setPositiveButton(getString(R.string.remove), (dialogInterface, i) -> nhl11.ScenarioO.Remove(activityResult.getData().getIntExtra("Index", -1)));
                                    builder.show();
                                } else {
                                    if (activityResult.getData().getSerializableExtra("Scenario") != null) {
                                        ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) activityResult.getData().getExtras().getSerializable("Scenario");
                                        nhl11.ScenarioO.Edit(scenario);
                                    }
                                }
                            }
                        }
                    }
            );

    /**
     * Caches each row's child views in the row's tag so recycled rows skip the `findViewById`
     * lookups.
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

    /**
     * Shared by all rows. A rename touch sets it false so the row click that follows only resets
     * it instead of opening the editor.
     */
    private boolean rootOnClick = true;

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> arrayList) {
            super(context, 0, arrayList);
        }

        @SuppressLint("ClickableViewAccessibility")
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            Holder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_nhl11_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            // Reset on every bind so a flag left false by an earlier rename touch does not block
            // the next row click.
            rootOnClick = true;
            ScenarioObject.Scenario item = getItem(position);
            if (item.getName().length() > 0) {
                holder.textAutomation.setText(item.getName());
            } else {
                holder.textAutomation.setText(getString(R.string.automation));
            }
            holder.textAutomation.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // a touch on the rightmost tenth of the name opens the rename dialog
                    int x = (int) (motionEvent.getX() * 100 / holder.textAutomation.getWidth());
                    if (x >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        editText.setText(item.getName());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {
                            item.setName(editText.getText().toString());
                            nhl11.ScenarioO.Edit(item);
                        });
                        builder.show();
                    }
                }
                // The touch is not consumed, so the row can still get the click. `rootOnClick`
                // then decides whether that click opens the editor.
                return false;
            });

            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
            // Opaque black when enabled, light grey when disabled.
            holder.tpEnabled.setTextColor(item.getEnabled() ? 0xff000000 : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(view -> {
                // The local item is flipped before `Edit` is sent. The row is rebuilt when the
                // `onEdit` callback posts the replacement.
                item.setEnabled(!item.getEnabled());
                nhl11.ScenarioO.Edit(item);
            });

            holder.imagePlay.setOnClickListener(view -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The play command's body is a JSON object with the scenario's index under key
                    // `I`, for example {"I":7}.
                    jsonObject.put("I", item.getIndex());
                    nhl11.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            String delayText = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delayText);
            holder.textDelay.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
                    // Empty input closes the dialog with no change.
                    if (editText.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            // Input that does not parse as an int, such as a digit string too
                            // large for int, becomes -1 so it fails the range check below.
                            delay = -1;
                        }
                        // Only whole seconds from 0 to 250 inclusive are accepted. For example,
                        // 250 is stored and 251 shows the range message.
                        if (delay > 250 || delay < 0) {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        } else {
                            item.setDelay(delay);
                            nhl11.ScenarioO.Edit(item);
                        }
                    }
                });
                builder.show();
            });


            holder.conditionView.setScenario(item, nhl11);
            // Conflicted scenarios get a different border, as decided by `ScenarioO.isConflicted`.
            holder.conditionView.setBackgroundResource(nhl11.ScenarioO.isConflicted(item) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);

            holder.executeView.setScenario(item, nhl11);

            // Each bind gives the click handler this row's current item, which is sent whole to
            // the editor as the Scenario extra.
            convertView.setOnClickListener(view -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNHL11EditScenario.class);
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", nhl11.getMac());
                    editLauncher.launch(intent);
                } else rootOnClick = true;
            });

            return convertView;
        }
    }
}
